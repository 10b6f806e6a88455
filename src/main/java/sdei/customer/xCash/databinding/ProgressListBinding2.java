/*
 * Binds a list screen that switches between a progress bar and a RecyclerView from a Boolean flag
 * and shows a message in the empty-state text. setMessage sets dirty bit 1 and setLoading sets bit
 * 2, each requesting a rebind. executeBindings takes and clears the mask, updates visibility when
 * bit 2 or 4 is set, and updates the text when bit 1 or 4 is set.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomTextView;

public class ProgressListBinding2 extends MessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ProgressBar progressBar;
    /**
     * Bit 1 marks a new message, bit 2 a new flag and bit 4 a full invalidation; invalidateAll in
     * the constructor replaces the starting -1L with 4.
     */
    private long mDirtyFlags = -1L;

    public ProgressListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 view slots, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 2 and 1 go to the MessageListBinding constructor. Its container, recyclerView
        // and emptyText fields are untagged below.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (CustomTextView) bindings[1]);

        this.container.setTag(null);

        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);

        this.recyclerView.setTag(null);

        this.emptyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 62 routes to setMessage and 30 to setLoading; any other id returns false.
        if (62 == variableId) {
            setMessage((String) variable);
        } else if (30 == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMessage(@Nullable String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Stores the flag in showEmpty under variable id 30; the visibility logic in executeBindings
     * reads that field.
     */
    public void setLoading(@Nullable Boolean loading) {
        this.showEmpty = loading;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String message1 = this.message;
        Boolean showEmpty1 = this.showEmpty;
        int emptyProgressVisibility = 0;
        int emptyTextVisibility = 0;

        long emptyDirty = dirtyFlags & 6L;
        // safeUnbox turns a null flag into false. When neither bit 2 nor bit 4 is dirty, isEmpty
        // stays false without reading the flag.
        boolean isEmpty = (emptyDirty != 0L) && ViewDataBinding.safeUnbox(showEmpty1);
        if (emptyDirty != 0L) {
            if (isEmpty) {
                dirtyFlags |= 16L;
                dirtyFlags |= 64L;
            } else {
                dirtyFlags |= 8L;
                dirtyFlags |= 32L;
            }
        }

        // A true flag gives emptyProgressVisibility 8 (GONE) and emptyTextVisibility 0 (VISIBLE).
        // The block below then shows the progress bar and hides the list; false does the reverse.
        // Both values are computed on every pass but applied only under mask 6.
        emptyProgressVisibility = isEmpty ? 8 : 0; // isEmpty? GONE : VISIBLE;
        emptyTextVisibility = isEmpty ? 0 : 8; //isEmpty? VISIBLE: GONE;

        if ((6L & dirtyFlags) != 0) {
            this.progressBar.setVisibility(emptyTextVisibility);
            this.recyclerView.setVisibility(emptyProgressVisibility);
        }
        // Mask 5 covers a new message or an invalidation; a null message is passed to the text
        // view as is.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, message1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits for executeBindings.
            return mDirtyFlags != 0;
        }
    }
}
