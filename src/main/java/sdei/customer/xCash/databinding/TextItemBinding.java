/*
 * Binds one string variable, the title, to the text view of a two-view layout. setTitle stores the
 * value, sets dirty bit 1 and requests a rebind; executeBindings clears the bits under a lock and
 * sets the text when bit 1 or the full-rebind bit 2 is present.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.widgets.CustomTextView;

public class TextItemBinding extends TitleBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final CustomTextView textView;
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are located by binding tag, since no ids are mapped, and fill the two slots
        // of the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textView = (CustomTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the title to be applied on the next pass even before setTitle is
            // called.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object bindingVariable) {
        // Id 8 is the only variable accepted; setVariable reports any other id as not handled.
        if (8 == variableId) {
            this.setTitle((String) bindingVariable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and reset in one locked step, so a setTitle on another thread cannot
        // have its bit cleared before it is seen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;

        // After setTitle the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text view receives
        // the new title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
