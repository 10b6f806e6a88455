package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.xCashStatement.mSummary.SummaryClickListener;
import sdei.customer.xCash.features.xCashStatement.mSummary.SummaryModel;
import sdei.customer.xCash.widgets.CashView;

/**
 * Base for a cash mSummary view. The CashView is exposed as btnHistory, and presenter and mSummary
 * have no setters declared at this level.
 */
public abstract class CashSummaryBinding extends ViewDataBinding {

    protected CashSummaryBinding(Object component, View root,
                                 int localFieldCount, CashView cashView) {
        super(component, root, localFieldCount);
        this.btnHistory = cashView;
    }

    @Bindable
    protected SummaryClickListener presenter;

    @Bindable
    protected SummaryModel mSummary;

    @NonNull
    public final CashView btnHistory;
}
