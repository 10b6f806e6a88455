/*
 * Binds one monthly summary row: a header layout, a clickable layout, a cash view held by the
 * superclass and seven text views. setSummary and setActions store their variable and set a dirty
 * bit. executeBindings fills the texts and the cash total from the summary, and it attaches the
 * click listener only on a full rebind. A tap on the clickable layout reaches onItemClick through
 * PositionClickListener, which hands the current summary to the current actions listener.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SummaryItemBinding extends CashSummaryBinding implements sdei.customer.xCash.callback.PositionClickListener.ItemClickCallback {

    /**
     * There are no includes and no views found by id alone, so all ten views are looked up by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView titleText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView subtitleText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView detailText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView dateText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView statusText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView amountText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView referenceText;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SummaryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the cash view, which goes to the superclass, so the local fields take indexes
        // 0, 1 and 3 to 9.
        super(bindingComponent, root, 0, (sdei.customer.xCash.widgets.CashView) bindings[2]);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[4];
        this.subtitleText.setTag(null);
        this.detailText = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.detailText.setTag(null);
        this.dateText = (sdei.customer.xCash.widgets.CustomTextView) bindings[6];
        this.dateText.setTag(null);
        this.statusText = (sdei.customer.xCash.widgets.CustomTextView) bindings[7];
        this.statusText.setTag(null);
        this.amountText = (sdei.customer.xCash.widgets.CustomTextView) bindings[8];
        this.amountText.setTag(null);
        this.referenceText = (sdei.customer.xCash.widgets.CustomTextView) bindings[9];
        this.referenceText.setTag(null);
        this.cashView.setTag(null);
        setRootTag(root);
        // Created once; it calls back into onItemClick with id 1 when the clickable layout is
        // tapped.
        mCallback2 = new sdei.customer.xCash.callback.PositionClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x4, which passes both the 0x6 and 0x4
        // tests, so the first pass fills the texts and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable reports changes.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 selects the actions listener and id 17 the summary; unknown ids return false.
        if (5 == variableId) {
            setActions((sdei.customer.xCash.features.xCashStatement.summary.SummaryClickListener) variable);
        } else if (17 == variableId) {
            setSummary((sdei.customer.xCash.features.xCashStatement.summary.SummaryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActions(@Nullable sdei.customer.xCash.features.xCashStatement.summary.SummaryClickListener Actions) {
        // Bit 0x1 is set, yet executeBindings updates no view for it alone, because the listener
        // is only read when the row is clicked.
        this.mActions = Actions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setSummary(@Nullable sdei.customer.xCash.features.xCashStatement.summary.SummaryModel Summary) {
        this.mSummary = Summary;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared together under the lock, so a setter that runs
            // during this pass marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.features.xCashStatement.summary.SummaryModel summary = mSummary;
        java.lang.String summaryTotal = null;
        java.lang.String summaryXpayFee;
        java.lang.String summaryWithdraw;
        java.lang.String summaryMonthYear;
        java.lang.String summaryDeposit;
        java.lang.String summaryCommission;
        java.lang.String summaryRedeem;
        java.lang.String summaryCollect;

        // Summary values are read only when the summary changed or on a full rebind and a summary
        // is present; otherwise every text is null, so clearing the summary blanks the row.
        if ((dirtyFlags & 0x6L) != 0 && summary != null) {
            summaryCommission = summary.getCommission();
            summaryCollect = summary.getCollect();
            summaryXpayFee = summary.getXpayFee();
            summaryWithdraw = summary.getWithdraw();
            summaryTotal = summary.getTotal();
            summaryRedeem = summary.getRedeem();
            summaryMonthYear = summary.getMonthYear();
            summaryDeposit = summary.getDeposit();
        } else {
            summaryDeposit = null;
            summaryCommission = null;
            summaryXpayFee = null;
            summaryWithdraw = null;
            summaryCollect = null;
            summaryRedeem = null;
            summaryMonthYear = null;
        }
        // Each summary field goes to a view with a different name: month-year to titleText,
        // deposit to subtitleText, commission to detailText, withdraw to dateText, xpay fee to
        // statusText, redeem to amountText and collect to referenceText. The total goes through
        // CashView.setTotal.
        if ((dirtyFlags & 0x6L) != 0) {
            sdei.customer.xCash.widgets.CashView.setTotal(this.cashView, summaryTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, summaryMonthYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, summaryDeposit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, summaryCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, summaryWithdraw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, summaryXpayFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, summaryRedeem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, summaryCollect);
        }
        // Runs only on a full rebind. For example, after setSummary alone the flags are 0x2, so
        // the texts refresh but the listener is not reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clickableLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The fields are read at tap time, so the latest summary and actions apply; with no
        // actions listener the tap does nothing, while a null summary is still passed on.
        sdei.customer.xCash.features.xCashStatement.summary.SummaryModel summary = mSummary;

        sdei.customer.xCash.features.xCashStatement.summary.SummaryClickListener actions = mActions;

        boolean actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {
            actions.onSummaryClick(view, summary);
        }
    }

    // bit 0: actions, bit 1: summary, bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
