/*
 * Holds the views of a registration form (title, submit button, name field, the email, password
 * and phone TextInputLayouts, and the enclosing ScrollView), plus a bindable RegistrationViewModel
 * set through setViewModel. The constructor only stores references and registers no nested
 * bindings.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.loginRegistration.registration.RegistrationViewModel;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class RegistrationBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final FloatingActionButton submitButton;
    @NonNull
    public final CustomEditText nameEditText;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Written only through setViewModel; no member here reads it.
     */
    @Bindable
    protected RegistrationViewModel viewModel;

    protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView titleText, FloatingActionButton submitButton, CustomEditText nameEditText, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout phoneLayout, ScrollView scrollView, View view) {
        // Each stored argument goes into the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.nameEditText = nameEditText;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);
}
