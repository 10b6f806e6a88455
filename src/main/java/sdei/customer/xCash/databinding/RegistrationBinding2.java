/*
 * Abstract binding base for a registration screen that holds its TextInputLayout and an
 * AddPhoneNumberViewModel; a concrete subclass implements setViewModel to store the model and
 * refresh the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberViewModel;

public abstract class RegistrationBinding2 extends ViewDataBinding {
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Protected so the subclass setter can assign it before requesting a rebind.
     */
    @Bindable
    protected AddPhoneNumberViewModel mViewModel;

    protected RegistrationBinding2(Object _bindingComponent, View _root,  int _localFieldCount, TextInputLayout inputLayout ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
    }

    public abstract void setViewModel(@Nullable AddPhoneNumberViewModel ViewModel);
}
