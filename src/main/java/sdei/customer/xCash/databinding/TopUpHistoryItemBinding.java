/*
 * Renders one top-up history row from a TopUpHistoryModel: title, icon, date, amount, a status
 * line built from a top_up string resource and the reference, and a detail text. The model's
 * expanded flag switches visibility: when expanded, the title and amount are hidden and the arrow
 * shown, and the reverse when collapsed. Taps anywhere on the root row reach onItemClick through a
 * PositionClickListener created in the constructor. onItemClick hands the view and the current
 * history to a ViewClickListener. Dirty bits are 0x1 for the history, 0x2 for the listener and 0x4
 * for a full refresh; executeBindings repaints the row when 0x1 or 0x4 is set.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.topUp.TopUpHistoryModel;
import sdei.customer.xCash.widgets.AutoResizeTextView;
import sdei.customer.xCash.widgets.CustomTextView;

public class TopUpHistoryItemBinding extends TopUpHistoryBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final AutoResizeTextView mTitleText;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final ImageView mArrow;
    @NonNull
    private final CustomTextView mDateText;
    @NonNull
    private final CustomTextView mAmountText;
    @NonNull
    private final CustomTextView mStatusText;
    @NonNull
    private final CustomTextView mDetailText;
    @Nullable
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public TopUpHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views, in slots 0 to 7, are collected with no id lookup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopUpHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleText = (sdei.customer.xCash.widgets.AutoResizeTextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[2];
        this.mIcon.setTag(null);
        this.mArrow = (android.widget.ImageView) bindings[3];
        this.mArrow.setTag(null);
        this.mDateText = (sdei.customer.xCash.widgets.CustomTextView) bindings[4];
        this.mDateText.setTag(null);
        this.mAmountText = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.mAmountText.setTag(null);
        this.mStatusText = (sdei.customer.xCash.widgets.CustomTextView) bindings[6];
        this.mStatusText.setTag(null);
        this.mDetailText = (sdei.customer.xCash.widgets.CustomTextView) bindings[7];
        this.mDetailText.setTag(null);
        setRootTag(root);
        // A single listener serves the row; onItemClick ignores both the 1 given here and the
        // position it receives.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 takes the click listener and id 17 the history row; any other id returns false.
        if (5 == variableId) {
            setState((ViewClickListener) variable);
        } else if (17 == variableId) {
            setHistory((TopUpHistoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable ViewClickListener state) {
        this.state = state;
        synchronized (this) {
            // No mask in executeBindings contains 0x2, so swapping the listener redraws nothing;
            // taps read the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHistory(@Nullable TopUpHistoryModel history) {
        this.history = history;
        synchronized (this) {
            // Bit 0x1 is in the 0x5 mask, so the whole row is rebuilt from the new history.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing expanded or other values inside the same model shows
        // only after setHistory or invalidateAll.
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The current history is read when tapped; without a listener the tap is ignored.
        TopUpHistoryModel history = this.history;
        ViewClickListener topupstateNullable = this.state;
        boolean topupstateNonNull = (topupstateNullable != null);
        if (topupstateNonNull) {
            topupstateNullable.onClickWithData(view, history);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so updates arriving mid-pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int historyExpandedTitleTextVisibility = 0;
        int historyExpandedArrowVisibility = 0;
        int historyExpandedAmountVisibility = 0;
        java.lang.String historyTopUpRef = null;
        java.lang.String historyLogo = null;
        java.lang.String historyDate = null;
        java.lang.String historyExpandedTopupTextHistoryTopUpRefJavaLangString = null;
        boolean historyExpanded = false;
        java.lang.String historyTitle = null;
        java.lang.String historyExpandedTopupTextDetailH = null;
        java.lang.String historyAmount = null;
        TopUpHistoryModel historyTopUp = this.history;
        java.lang.String historyExpandedTopupTextDetailCBAT = null;
        boolean historyDateJavaLangObjectNullBoolean = false;

        // With a null history, expanded stays false: the title and amount show, the arrow is
        // hidden, the date becomes empty and the other texts are null.
        if ((dirtyFlags & 0x5L) != 0) {

            if (historyTopUp != null) {
                // read history.expanded
                historyExpanded = historyTopUp.isExpanded();
                // read history.title
                historyTitle = historyTopUp.getTitle();
                // read history.amount
                historyAmount = historyTopUp.getAmount();
                // read history.detail
                historyExpandedTopupTextDetailH = historyTopUp.getDetail();
                // read history.logo
                historyLogo = historyTopUp.getLogo();
                // read history.date
                historyDate = historyTopUp.getDate();
                // read history.topUpRef
                historyTopUpRef = historyTopUp.getTopUpRef();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (historyExpanded) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (historyExpanded) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read history.expanded ? View.INVISIBLE : View.VISIBLE
            historyExpandedTitleTextVisibility = ((historyExpanded) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read history.expanded ? View.VISIBLE : View.INVISIBLE
            historyExpandedArrowVisibility = ((historyExpanded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read history.expanded ? View.GONE : View.VISIBLE
            historyExpandedAmountVisibility = ((historyExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read history.date == null
            historyDateJavaLangObjectNullBoolean = (historyDate == null);


            // read the top_up label, " : ", history.topUpRef and the baht sign
            historyExpandedTopupTextHistoryTopUpRefJavaLangString = mStatusText.getResources().getString(R.string.top_up) + " : " + historyTopUpRef + "\u0e3f";
            if ((dirtyFlags & 0x5L) != 0) {
                if (historyDateJavaLangObjectNullBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read history.date == null ? "" : history.date
            historyExpandedTopupTextDetailCBAT = ((historyDateJavaLangObjectNullBoolean) ? ("") : (historyDate));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The whole root row is clickable; the listener is set only on a full refresh, since
            // it never changes.
            this.mRoot.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, historyTitle);
            this.mTitleText.setVisibility(historyExpandedTitleTextVisibility);
            // The logo path, which may be null, goes to loadImageOrTransparent.
            ImageBindingAdapters.loadImageOrTransparent(this.mIcon, historyLogo);
            this.mArrow.setVisibility(historyExpandedArrowVisibility);
            TextViewBindingAdapter.setText(this.mDateText, historyExpandedTopupTextDetailCBAT);
            TextViewBindingAdapter.setText(this.mAmountText, historyAmount);
            this.mAmountText.setVisibility(historyExpandedAmountVisibility);
            TextViewBindingAdapter.setText(this.mStatusText, historyExpandedTopupTextHistoryTopUpRefJavaLangString);
            // The detail text is set whatever the expanded state is.
            TextViewBindingAdapter.setText(this.mDetailText, historyExpandedTopupTextDetailH);
        }
    }
}
