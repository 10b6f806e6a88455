/*
 * Abstract binding base for the add-card form. It keeps final references to the name, number,
 * expiry and CVV inputs, their TextInputLayout wrappers and the included toolbar binding. A
 * protected CardFormFields variable is marked bindable and is supplied through the abstract
 * setViewModel.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sdei.customer.xCash.features.creditCards.addCreditCard.CardFormFields;

public abstract class AddCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText cvvEditText;
    @NonNull
    public final TextInputLayout cvvLayout;
    @NonNull
    public final TextInputEditText expiryEditText;
    @NonNull
    public final TextInputLayout expiryLayout;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText numberEditText;
    @NonNull
    public final TextInputLayout numberLayout;
    @NonNull
    public final HomeHeaderBinding toolbarLayout;
    @Bindable
    protected CardFormFields viewModel;

    public abstract void setViewModel(@Nullable CardFormFields cardFormFields);

    protected AddCreditCardBinding(Object obj, View view, int i, EditText nameEditText, TextInputEditText numberEditText, TextInputEditText expiryEditText, TextInputEditText cvvEditText, TextInputLayout nameLayout, TextInputLayout numberLayout, TextInputLayout expiryLayout, TextInputLayout cvvLayout, HomeHeaderBinding toolbarLayout) {
        super(obj, view, i);
        this.nameEditText = nameEditText;
        this.numberEditText = numberEditText;
        this.expiryEditText = expiryEditText;
        this.cvvEditText = cvvEditText;
        this.nameLayout = nameLayout;
        this.numberLayout = numberLayout;
        this.expiryLayout = expiryLayout;
        this.cvvLayout = cvvLayout;
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar binding as contained in this one, so the toolbar binding is linked
        // to this binding as its parent instead of standing alone.
        setContainedBinding(this.toolbarLayout);
    }
}
