/*
 * Binds a swipe-to-refresh list screen, where two Boolean variables, refreshing and loading,
 * control the visibility of a progress bar, the SwipeRefreshLayout and a message text.
 * setRefreshing sets dirty bit 2 and setLoading sets bit 1, and each then requests a rebind.
 * invalidateAll sets bit 4, which both masks contain, so the first pass applies both.
 * executeBindings unboxes each Boolean, treating null as false, and gives the progress bar and the
 * refresh layout opposite visibilities, so they are never visible together.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public class ListRefreshBinding2 extends RefreshListBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    // Views
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final ProgressBar progressBar;

    public ListRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 5 slots are: root 0, refresh layout 1, message text 2, progress bar 3, and the
        // recycler view at 4. The recycler view is the only one found by id through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ListRefreshBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,  0, (RecyclerView) objects[4], (SwipeRefreshLayout) objects[1],
                (CustomTextView) objects[2]);

        container = (FrameLayout) objects[0];
        container.setTag(null);
        progressBar = (ProgressBar) objects[3];
        progressBar.setTag(null);
        // refreshLayout and messageText are superclass fields that the super call assigns, so
        // their tags can be cleared only after it returns.
        refreshLayout.setTag(null);
        messageText.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because masks 5 and 6 both contain it, so both visibility
            // blocks run on the next pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
            case 1 :
                return false;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object modelView) {

        boolean variableSet = true;
        // Id 30 sets refreshing and id 39 sets loading. Any other id returns false and changes
        // nothing, and a value that is not a Boolean fails on the cast.
        if (30 == variableId) {

            setRefreshing((Boolean) modelView);
        }
        else if (39 == variableId) {

            setLoading((Boolean) modelView);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRefreshing(@Nullable Boolean refreshing) {
        this.refreshing = refreshing;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.loading;
        Boolean refreshing = this.refreshing;

        int isLoadingViewGONEViewVISIBLE = 0;
        boolean loadingViewVISIBLEViewGONE = false;
        boolean refreshingViewGONEViewVISIBLE = false;
        int isRefreshingViewVISIBLEViewGONE = 0;
        int refreshingViewGONEViewVISIBLEPbAndroidVISIBLE = 0;




        // Mask 5 means loading changed or everything was invalidated. For example, loading true
        // makes the message text VISIBLE, while false or null makes it GONE.
        if ((dirtyFlags & 5) != 0) {
            // safeUnbox maps null to false, so a null loading is handled the same as false.
            loadingViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 5) != 0) {
                if(loadingViewVISIBLEViewGONE) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }

            // read Loading ? View.VISIBLE : View.GONE
            isLoadingViewGONEViewVISIBLE = (loadingViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 6 means refreshing changed or everything was invalidated. For example, refreshing
        // true shows the progress bar and hides the refresh layout, and false or null does the
        // reverse.
        if ((dirtyFlags & 6) != 0) {
            refreshingViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(refreshing);
            if((dirtyFlags & 6) != 0) {
                if(refreshingViewGONEViewVISIBLE) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 128;
                }
            }

            // read Refreshing ? View.GONE : View.VISIBLE
            isRefreshingViewVISIBLEViewGONE = (refreshingViewGONEViewVISIBLE) ? (View.GONE) : (View.VISIBLE);
            // read Refreshing ? View.VISIBLE : View.GONE
            refreshingViewGONEViewVISIBLEPbAndroidVISIBLE = (refreshingViewGONEViewVISIBLE) ? (View.VISIBLE) : (View.GONE);
        }
        // Both setVisibility calls share one condition and one boolean, so the progress bar and
        // the refresh layout are always updated together.
        if ((dirtyFlags & 6) != 0) {
            this.progressBar.setVisibility(refreshingViewGONEViewVISIBLEPbAndroidVISIBLE);
            this.refreshLayout.setVisibility(isRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 5) != 0) {
            this.messageText.setVisibility(isLoadingViewGONEViewVISIBLE);
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expressions, so it is found by id instead of by tag,
        // and its tag is not cleared.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
}
