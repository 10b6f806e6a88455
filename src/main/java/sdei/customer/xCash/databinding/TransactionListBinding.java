/*
 * Holds a LinearLayout that contains the transactions, and two bindable values, a
 * TransactionClickListener and a TransactionListModel, set through abstract setters.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.dashboard2.TransactionClickListener;
import sdei.customer.xCash.web.model.TransactionListModel;

public abstract class TransactionListBinding extends ViewDataBinding {
    @Bindable
    protected TransactionClickListener listener;
    @Bindable
    protected TransactionListModel transactionModel;
    @NonNull
    public final LinearLayout transactionList;

    protected TransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout transactionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionList = transactionList;
    }

    /**
     * setViewModel takes a TransactionClickListener, the same type as the listener field, and
     * setTransaction takes the TransactionListModel.
     */
    public abstract void setViewModel(@Nullable TransactionClickListener viewModel);

    public abstract void setTransaction(@Nullable TransactionListModel transaction);
}
