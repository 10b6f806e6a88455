/*
 * Abstract binding with two bindable variables, a click listener named state and a top-up history
 * model, whose nullable setters concrete subclasses implement; it holds no view references.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TopUpHistoryBinding extends  ViewDataBinding {

    @Bindable
    protected sdei.customer.xCash.utilsG.ViewClickListener state;
    @Bindable
    protected sdei.customer.xCash.web.model.topUp.TopUpHistoryModel history;

    protected TopUpHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(@Nullable sdei.customer.xCash.utilsG.ViewClickListener State);
    public abstract void setHistory(@Nullable sdei.customer.xCash.web.model.topUp.TopUpHistoryModel History);
}
