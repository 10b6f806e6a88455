package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.xCashStatement.summary.SummaryClickListener;
import sdei.customer.xCash.features.xCashStatement.summary.SummaryModel;
import sdei.customer.xCash.widgets.CashView;

/**
 * Base for a cash summary view. The CashView is exposed as cashView, and mActions and mSummary
 * have no setters declared at this level.
 */
public abstract class CashSummaryBinding extends ViewDataBinding {

    protected CashSummaryBinding(Object component, View root,
                                 int localFieldCount, CashView cashView) {
        super(component, root, localFieldCount);
        this.cashView = cashView;
    }

    @Bindable
    protected SummaryClickListener mActions;

    @Bindable
    protected SummaryModel mSummary;

    @NonNull
    public final CashView cashView;
}
