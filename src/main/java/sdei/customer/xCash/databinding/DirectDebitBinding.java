/*
 * Abstract binding with no view references and two bindable variables, a click listener named
 * state and a direct-debit bank model; concrete subclasses implement both nullable setters that
 * store them.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DirectDebitBinding extends  ViewDataBinding {

    @Bindable
    protected sdei.customer.xCash.utilsG.ViewClickListener state;
    @Bindable
    protected sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel bank;

    protected DirectDebitBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(@Nullable sdei.customer.xCash.utilsG.ViewClickListener State);
    public abstract void setBank(@Nullable sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel Bank);
}
