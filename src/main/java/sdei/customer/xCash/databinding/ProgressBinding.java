/*
 * Concrete BaseListBinding that switches between a ProgressBar and the RecyclerView list according
 * to the loading flag. setLoading, or setVariable with id 30, records a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object lock. When loading is
 * true it shows the progress bar and hides the list, and otherwise it does the reverse.
 * invalidateAll forces the same pass for the current value. The three views come from mapBindings
 * slots 0 (root LinearLayout), 1 (list) and 2 (progress bar).
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends sdei.customer.xCash.databinding.BaseListBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public ProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array. No included layouts or id-only
        // views are declared, which is why sIncludes and sViewsWithIds are both null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // This guarantees one pass even if setLoading is never called. A null loading then unboxes
        // to false, so the list shows and the progress bar is GONE.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a loading change and bit 0x2 a full invalidation. executeBindings acts when
     * either bit passes its 0x3 mask.
     */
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
        // Only variable id 30 is accepted. Any other id returns false and leaves the state
        // untouched.
        if (30 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // change that arrives during a pass survives for the next one.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setLoading(true) leaves mDirtyFlags at 0x1, which passes the 0x3 mask.
        // safeUnbox gives true, so progressBar becomes VISIBLE and list becomes GONE. With
        // setLoading(null) it unboxes to false and the result is the opposite.
        int progressBarVisibility = 0;
        java.lang.Boolean loading = mLoading;
        int recyclerViewVisibility = 0;
        boolean loadingBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                if (loadingBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read (androidx.databinding.ViewDataBinding.safeUnbox(loading)) ? View.VISIBLE : View.GONE
            progressBarVisibility = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (androidx.databinding.ViewDataBinding.safeUnbox(loading)) ? View.GONE : View.VISIBLE
            recyclerViewVisibility = ((loadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
            this.list.setVisibility(recyclerViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
