/*
 * Abstract binding base for a transfer-user item. It exposes two bindable variables, a click
 * listener and a TransferUserModel, which a subclass sets through the two abstract setters; the
 * constructor holds no view references and only forwards to ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.transfer.transferToContact.OnTransferUserClickListener;
import sdei.customer.xCash.web.model.TransferUserModel;

public abstract class TransferUserBinding extends ViewDataBinding {
    @Bindable
    protected OnTransferUserClickListener contactViewModel;
    @Bindable
    protected TransferUserModel transferUserModel;

    protected TransferUserBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Both setters accept null, so a subclass must handle a missing listener or model.
     */
    public abstract void setContactViewModel(@Nullable OnTransferUserClickListener transferToUserClickListener);

    public abstract void setTransferUserModel(@Nullable TransferUserModel transferUserModel);
}
