/*
 * Declares a bindable Merchant and a Callback for a merchant detail layout, with an abstract
 * setter for each and no view fields; the constructor only forwards the base ViewDataBinding
 * arguments.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.web.model.Merchant;

public abstract class MerchantDetailBinding extends ViewDataBinding {
    @Bindable
    protected Merchant merchant;
    @Bindable
    protected Callback listener;

    protected MerchantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable Callback listener);

    public abstract void setMerchant(@Nullable Merchant merchant);

}
