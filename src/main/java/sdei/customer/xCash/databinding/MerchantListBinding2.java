/*
 * Binds a list screen's busy flag to two views: a view held by the superclass as divider, and the
 * empty-message text. Setting busy marks bit 0x1 and requests a rebind, and executeBindings then
 * takes the flags and sets both visibilities in the same pass. There are no includes and no
 * observable fields to watch, so setBusy and invalidateAll are the only ways to trigger an update.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class MerchantListBinding2 extends RefreshListBinding2  {

    /**
     * There are no included layouts. The seven slots hold the root, two bound views, and four
     * id-only views at 3 to 6 that are handed to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.swiperefresh, 5);
        sViewsWithIds.put(R.id.layoutMerchantCategory, 6);
    }
    /**
     * Bit 0x1 is busy and 0x2 a full refresh. Starting at -1 keeps everything dirty until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout layoutContent;
    @NonNull
    private final CustomTextView tvEmpty;

    public MerchantListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MerchantListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (View) bindings[3]
            , (CustomEditText) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.tvEmpty = (CustomTextView) bindings[2];
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is handled. A non-Boolean value throws ClassCastException, and any other id
        // returns false.
        if (30 == variableId) {
            setBusy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets the bit under the lock so it cannot race with executeBindings
     * clearing the flags, notifies observers of this binding, and schedules a rebind.
     */
    @Override
    public void setBusy(@Nullable java.lang.Boolean Busy) {
        this.mBusy = Busy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a busy change made during this
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean busy = mBusy;
        boolean busy_1 = false;
        int convertViewVisibilityBooleanGone = 0;
        int tvEmptyVisibilityBooleanInvisibleIntVisible = 0;

        // A null busy counts as false. For example, busy true makes divider VISIBLE and tvEmpty
        // INVISIBLE, which hides the message but keeps its space. False or null makes divider GONE
        // and tvEmpty VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read busy, null counts as false
                    busy_1 = safeUnbox(busy);
                if((dirtyFlags & 0x3L) != 0) {
                    if(busy_1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read busy ? View.VISIBLE : View.GONE
                    convertViewVisibilityBooleanGone = busy_1 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read busy ? View.INVISIBLE : View.VISIBLE
                    tvEmptyVisibilityBooleanInvisibleIntVisible = busy_1 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Both visibilities are set in the same pass, so the two views always reflect the same
        // busy value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.divider.setVisibility(convertViewVisibilityBooleanGone);
            this.tvEmpty.setVisibility(tvEmptyVisibilityBooleanInvisibleIntVisible);
        }
    }

}
