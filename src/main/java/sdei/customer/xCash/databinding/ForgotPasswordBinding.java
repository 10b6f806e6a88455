/*
 * Declares the abstract binding for the forgot password screen. It exposes its floating action
 * button and holds a bindable ForgotPasswordViewModel, which subclasses set through
 * setForgotPasswordModel.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.loginRegistration.forgotPassword.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    /**
     * The view model read by the layout's binding expressions; it is changed only through the
     * abstract setter.
     */
    @Bindable
    protected ForgotPasswordViewModel forgotPasswordModel;

    /**
     * Keeps only the fab; the password input layout and divider arguments are accepted but not
     * stored.
     */
    protected ForgotPasswordBinding(Object bindingComponent, View root, int variableId, FloatingActionButton fab, TextInputLayout passwordInputLayout, View passwordDivider) {
        super(bindingComponent, root, variableId);
        this.fab = fab;
    }

    public abstract void setForgotPasswordModel(@Nullable ForgotPasswordViewModel model);

}
