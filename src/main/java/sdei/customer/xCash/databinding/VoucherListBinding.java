/*
 * Switches between a message view and the item list based on one Boolean. setHasItems stores that
 * Boolean in the inherited refreshing field and marks 0x1, and invalidateAll marks 0x2.
 * executeBindings clears the flags under the lock and, if either bit is set, gives the two views
 * opposite visibilities.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public class VoucherListBinding extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tvAddNew and swiperefresh are mapped by id to slots 3 and 4 and are only handed to the
        // base class.
        sViewsWithIds.put(R.id.tvAddNew, 3);
        sViewsWithIds.put(R.id.swiperefresh, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView textView8;
    private long mDirtyFlags = -1L;

    public VoucherListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VoucherListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView8 = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.textView8.setTag(null);
        // itemList, which the base class holds, had a mapping tag too and is cleared the same way
        // as the views above.
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so it reapplies both visibilities even when no value
                // was set.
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
        // Only id 39 is accepted, the same id setHasItems reports. Any other id returns false.
        if (39 == variableId) {
            setHasItems((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasItems(@Nullable Boolean HasItems) {
        this.refreshing = HasItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a value set during this pass queue a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int refreshingViewGONEViewVISIBLE = 0;
        int refreshingViewVISIBLEViewGONE = 0;
        java.lang.Boolean HasItems = refreshing;

        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox maps null to false. Example: true shows textView8 and hides
                    // itemList, while false or null hides textView8 and shows itemList.
                    boolean HasItemsUnboxed = safeUnbox(HasItems);
                if((dirtyFlags & 0x3L) != 0) {
                    if(HasItemsUnboxed) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                    refreshingViewGONEViewVISIBLE = HasItemsUnboxed ? (View.GONE) : (View.VISIBLE);
                    refreshingViewVISIBLEViewGONE = HasItemsUnboxed ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // The two visibilities are always opposite, so exactly one of the two views is
                    // visible after each pass.
                    this.textView8.setVisibility(refreshingViewVISIBLEViewGONE);
                    this.itemList.setVisibility(refreshingViewGONEViewVISIBLE);
        }
    }
}
