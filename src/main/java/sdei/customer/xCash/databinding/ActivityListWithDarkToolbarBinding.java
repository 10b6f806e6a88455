/*
 * Binds a list screen that has an included dark toolbar, a swipe-to-refresh container, a list and
 * a progress bar. One nullable Boolean loading value decides whether the list or the progress bar
 * is shown. setLoading stores the value, marks dirty bit 0x2 and requests a rebind, while
 * invalidateAll marks bit 0x4 and also invalidates the included toolbar binding. executeBindings
 * takes and clears the bits under the object lock and recomputes both visibilities when either bit
 * is set. It then runs the toolbar's pending bindings on every pass.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

public class ActivityListWithDarkToolbarBinding extends RefreshListBinding5 {

    /**
     * Puts the included dark toolbar in slot 3 of the mapped view array, with its include tag
     * inside the root view at slot 0. The count of 5 matches the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The swipe-refresh view has an id but no binding expression, and is mapped to slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{3}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swiperefresh, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityListWithDarkToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityListWithDarkToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 3 go to the superclass as the list, the refresh layout and the toolbar
        // binding. The 1 reserves one observed local field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to find these views while mapping.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation replaces any earlier bits with 0x4.
            // That bit lies inside the 0x6 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 30 is the only one accepted. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (30 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null value is stored as it is and later unboxed to false, which shows the list and hides
     * the progress bar.
     */
    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.refreshing = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty, using bit 0x1. That bit is
        // outside the 0x6 mask, so it never recomputes the visibilities; it only lets a pass run
        // that re-executes the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing under the lock means a setLoading call made during a pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingViewListVisibility = 0;
        java.lang.Boolean loading = this.refreshing;
        int loadingViewVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false. For example, loading = true gives the progress bar
            // VISIBLE and the list GONE, while false or null gives the reverse.
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x6L) != 0) {
                if (loadingValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            loadingViewListVisibility = loadingValue ? android.view.View.GONE : android.view.View.VISIBLE;
            loadingViewVisibility = loadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(loadingViewVisibility);
            this.list.setVisibility(loadingViewListVisibility);
        }
        // Runs whatever the dirty bits are, so the included toolbar is bound each time this
        // binding executes.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
