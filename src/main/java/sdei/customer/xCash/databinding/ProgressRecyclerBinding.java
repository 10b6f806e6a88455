/*
 * Binds a layout holding a recycler, a message text and a progress bar, driven by two nullable
 * Boolean variables: loading shows or hides the progress bar, and visible shows or hides the
 * message text. Each setter sets its own dirty bit and requests a rebind. executeBindings then
 * updates only the view whose bit, or the full-rebind bit, is set.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

public class ProgressRecyclerBinding extends RecyclerTextBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler view is found by its id and stored at index 3; the other three views are
        // found by tag at indexes 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public ProgressRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler and the message text go to the superclass constructor, so messageText is an
        // inherited field whose tag is cleared right after.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (sdei.customer.xCash.widgets.CustomTextView) bindings[1]
            );
        this.messageText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 selects loading and id 39 selects visible; other ids return false. Both casts
        // expect a Boolean, so any other type throws ClassCastException.
        if (30 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean value) {
        this.mLoading = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setVisible(@Nullable java.lang.Boolean value) {
        this.mVisible = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.Boolean visible = mVisible;
        java.lang.Boolean loading = mLoading;
        // The initial 0 equals View.VISIBLE, but it is only applied when the 0x6 test passes, and
        // that test also assigns it.
        int progressBarVisibility = 0;
        int messageTextVisibility;
        // 0x5 means visible changed or a full rebind. safeUnbox maps a null Boolean to false, so
        // clearing visible hides the message text (GONE).
        if ((dirtyFlags & 0x5L) != 0) {
            boolean visibleValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            messageTextVisibility = ((visibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            messageTextVisibility = 0;
        }
        // Worked case: setLoading(true) leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero, the
        // progress bar becomes VISIBLE, while 0x2 & 0x5 is zero, so the message text keeps its
        // current visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x6L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            progressBarVisibility = ((loadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.messageText.setVisibility(messageTextVisibility);
        }
    }
    // bit 0: visible, bit 1: loading, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
