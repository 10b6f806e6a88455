/*
 * Binds a single string variable to the text view of a small layout, and hands the layout's frame,
 * found by id, to the superclass. setText stores the string in label, sets dirty bit 1 and
 * requests a rebind; executeBindings takes and clears the bits under a lock and updates the text
 * when bit 1 or the full-rebind bit 2 is set.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public class FrameTextBinding2 extends FrameTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final CustomTextView textView;
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The frame view has no binding tag, so it is located by its id and placed in slot 2 of
        // the 3-slot bindings array.
        viewsWithIds.put(R.id.layout, 2);
    }

    public FrameTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private FrameTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2]
        );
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
            // Bit 2 forces the text to be set on the next pass even if setText was never called.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 62 is the only variable this layout accepts; any other id returns false.
        if (62 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String textString) {
        this.label = textString;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting in one locked step keeps a setText on another thread from having
        // its bit cleared before it is seen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textString = this.label;

        // Mask 0x3 covers bit 1 from setText and bit 2 from invalidateAll; after setText alone the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and the text is updated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textString);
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
