/*
 * Concrete SearchBarBinding2 that toggles a ProgressBar against the result list from the
 * refreshing flag and keeps an included toolbar binding in step. setRefreshing sets bit 0x2, and
 * invalidateAll sets 0x4 and also invalidates the toolbar. A toolbar change reported through
 * onFieldChange sets 0x1. executeBindings reads and clears the bits under the lock and updates the
 * two visibilities only when 0x2 or 0x4 is set. It always finishes by running the toolbar's
 * pending bindings.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

public class SearchProgressBinding extends sdei.customer.xCash.databinding.SearchBarBinding2   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout in slot 0 includes layout_toolbarwith_xcash_dark, whose binding lands in
        // slot 3. The search_bar view is found by id and placed in slot 4, giving five slots in
        // all.
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbarwith_xcash_dark"}
            , new int[] {3}
            , new int[] {R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public SearchProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange maps to the
        // toolbar binding. Slots 1, 4 and 3 supply resultList, searchInput and toolbarInclude.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (sdei.customer.xCash.widgets.CustomEditText) bindings[4]
            , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout's
        // views.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this object has no dirty bits, pending work in the included toolbar still
        // counts as pending here.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 57 is accepted. Other ids return false.
        if (57 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so a toolbar change does not
                        // recompute the visibilities. It only marks work as pending, and the next
                        // pass still runs the toolbar's bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        java.lang.Boolean refreshing = mRefreshing;
        int recyclerViewVisibility = 0;
        boolean loadingBoolean = false;

        // Example: setRefreshing(true) sets 0x2, and 0x2 & 0x6 is non-zero. refreshing unboxes to
        // true, so the progress bar becomes VISIBLE and resultList becomes GONE. With only 0x1
        // set, 0x1 & 0x6 is 0 and both views keep their previous visibility.
        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing)
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
            if ((dirtyFlags & 0x6L) != 0) {
                if (loadingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read (androidx.databinding.ViewDataBinding.safeUnbox(refreshing)) ? View.VISIBLE : View.GONE
            progressBarVisibility = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(refreshing)) ? View.GONE : View.VISIBLE
            recyclerViewVisibility = ((loadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            this.resultList.setVisibility(recyclerViewVisibility);
        }
        // This runs on every pass, whatever bits were set, so the toolbar's pending bindings are
        // applied together with this layout's.
        executeBindingsOn(this.toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
