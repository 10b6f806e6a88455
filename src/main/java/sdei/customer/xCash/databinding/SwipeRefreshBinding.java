/*
 * Binds a list screen that switches between a progress bar and a RecyclerView according to a
 * nullable loading flag; the superclass holds the list and a SwipeRefreshLayout. setLoading stores
 * the flag, sets dirty bit 0x1 and requests a rebind. executeBindings unboxes the flag and gives
 * the two views opposite visibilities.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeRefreshBinding extends RefreshRecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has no binding expression, so it is found by id into slot 3, while
        // the root, list and progress bar at slots 0 to 2 are found by tag.
        sViewsWithIds.put(customer.dlc.xcash.R.id.swiperefresh, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;

    public SwipeRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the RecyclerView at 1, the ProgressBar at 2 and
        // the SwipeRefreshLayout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwipeRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with 0x2, the full-invalidation bit. It lies in
            // mask 0x3, so both visibilities are set on the first pass even before setLoading is
            // called.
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
        // 30 must equal the id sent by notifyPropertyChanged in setLoading; any other id returns
        // false.
        if (30 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x1 is also in mask 0x3, so even setting the same value again rebinds both
            // views.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a setLoading call made during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        int loadingViewVISIBLELoadingViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int loadingViewGONELoadingViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            // safeUnbox turns a null Boolean into false, so an unset loading flag shows the list
            // and hides the progress bar.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLELoadingViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.GONE : View.VISIBLE
                loadingViewGONELoadingViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loading true makes the progress bar VISIBLE and the list GONE; false or null
            // reverses that, and GONE removes the hidden view from the layout.
            this.mboundView2.setVisibility(loadingViewVISIBLELoadingViewGONE);
            this.list.setVisibility(loadingViewGONELoadingViewVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
