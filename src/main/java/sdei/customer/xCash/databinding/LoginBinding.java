/*
 * Holds the login button, the email TextInputLayout and the form layout of a login screen, plus a
 * bindable LoginViewModel set through setViewModel.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.loginRegistration.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton loginButton;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final LinearLayout formLayout;

    /**
     * Written only through setViewModel; this class stores the reference and does not read it.
     */
    @Bindable
    protected LoginViewModel viewModel;

    /**
     * Each stored argument goes into the field of the same name.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton loginButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, LinearLayout formLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.emailLayout = emailLayout;
        this.formLayout = formLayout;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
