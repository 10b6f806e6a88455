/*
 * Abstract binding for a code-entry layout: it exposes the input field as a public view reference
 * and holds one bindable handler object, which concrete subclasses receive through setViewModel.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CodeVerificationBinding extends  ViewDataBinding {

    @NonNull
    public final sdei.customer.xCash.widgets.CustomEditText codeInput;
    @Bindable
    protected sdei.customer.xCash.features.vouchers.codeVerification.CodeVerificationHandlers viewModel;

    protected CodeVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , sdei.customer.xCash.widgets.CustomEditText codeInput
        , android.widget.LinearLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
    }
    /**
     * The parameter is marked nullable, so implementations must accept clearing the handler.
     */
    public abstract void setViewModel(@Nullable sdei.customer.xCash.features.vouchers.codeVerification.CodeVerificationHandlers ViewModel);
}
