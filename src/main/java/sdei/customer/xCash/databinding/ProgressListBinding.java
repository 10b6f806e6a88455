/*
 * Binds a list screen holding a progress bar, a title text and a RecyclerView, whose visibilities
 * come from two Boolean variables, refreshing and emptyVisible. The setters store a value, set its
 * dirty bit and request a rebind. executeBindings unboxes each Boolean only when its own bit or
 * the all bit is dirty, turns it into View visibility constants and applies them. emptyVisible
 * drives two views in opposite directions, while refreshing drives the title view alone.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

public class ProgressListBinding extends ListRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id and stored at slots 4 and 5 of the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.titleCardView, 4);
        sViewsWithIds.put(R.id.swiperefresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView titleView;

    private long mDirtyFlags = -1L;

    public ProgressListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 1, the swipe-refresh layout from slot 5 and the card from slot 4 go
        // to the super class; with no observed fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.titleView = (sdei.customer.xCash.widgets.CustomTextView) bindings[3];
        this.titleView.setTag(null);
        // itemsList is the inherited RecyclerView field, so its tag is cleared here together with
        // the other bound views.
        this.itemsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all bit 0x4 matches both the 0x5 and 0x6 masks, so the first pass sets all
                // three visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 39 is refreshing and 30 is emptyVisible, the ids the setters notify; any other id
            // returns false.
            if (39 == variableId) {
                setRefreshing((java.lang.Boolean) variable);
            }
            else if (30 == variableId) {
                setEmptyVisible((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEmptyVisible(@Nullable java.lang.Boolean EmptyVisible) {
        this.emptyVisible = EmptyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a setter that runs
            // mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean refreshing = this.refreshing;
        java.lang.Boolean emptyVisible = this.emptyVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyVisible = false;
        int refreshingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefreshing = false;
        int emptyLayoutViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset refreshing counts as false.
            androidxDatabindingViewDataBindingSafeUnboxRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRefreshing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(refreshing) ? View.VISIBLE : View.GONE
                refreshingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRefreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null emptyVisible likewise counts as false.
            androidxDatabindingViewDataBindingSafeUnboxEmptyVisible = androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmptyVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEmptyVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxEmptyVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(emptyVisible) ? View.GONE : View.VISIBLE
                emptyLayoutViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEmptyVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked example: emptyVisible true gives the progress bar VISIBLE and itemsList GONE;
        // false or null gives the progress bar GONE and itemsList VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyVisibleViewVISIBLEViewGONE);
            this.itemsList.setVisibility(emptyLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // refreshing true shows the title view; false or null hides it with GONE.
            this.titleView.setVisibility(refreshingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no included child bindings to
            // poll.
            return mDirtyFlags != 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): refreshing
        flag 1 (0x2L): emptyVisible
        flag 2 (0x4L): all
        higher flags record which visibility branch was taken
    flag mapping end*/
}
