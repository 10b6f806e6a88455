/*
 * Abstract binding base for a password input row. It holds the toggle button, submit button, input
 * field and its TextInputLayout, plus three bindable values (text, password visibility and hint)
 * that a concrete subclass stores through the abstract setters and applies to the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;

public abstract class PasswordFieldBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton toggleButton;

    @NonNull
    public final CustomButton submitButton;
    @NonNull
    public final CustomEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Protected so subclass setters can assign these before requesting a rebind.
     */
    @Bindable
    protected String text;
    @Bindable
    protected Boolean passwordVisible;
    @Bindable
    protected String hint;

    protected PasswordFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton toggleButton, CustomButton  submitButton, CustomEditText inputField,
            TextInputLayout inputLayout, LinearLayout RootLayout) {
        // _localFieldCount tells the data binding base how many observable fields the subclass
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setText(@Nullable String Text);

    public abstract void setPasswordVisible(@Nullable  Boolean passwordVisible);

    public abstract void setHint(@Nullable String Hint);
}
