/*
 * Pushes a single nullable String, the note, into a text view in a layout that also holds a button
 * and a RecyclerView. setNote stores the value, raises a dirty bit and requests a rebind.
 * executeBindings consumes the bits under the lock and writes the note through
 * TextViewBindingAdapter. The button and the RecyclerView are only located and handed to the base
 * class; no expression here binds them.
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
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class SeeAllBinding extends ButtonRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // These two views are found by resource id and placed in slots 2 and 3; the root in slot 0
        // and the text view in slot 1 are found by binding tag.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recyclerView, 2);
        VIEWS_WITH_IDS.put(R.id.btnSeeAll, 3);
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final CustomTextView textView;
    /**
     * Bit 0x1 marks a new note and 0x2 a full invalidation; -1 keeps hasPendingBindings true until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public SeeAllBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private SeeAllBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (CustomButton) objects[3]
                , (RecyclerView) objects[2]
        );
        this.mRoot = (LinearLayout) objects[0];
        // Binding tags are cleared once the views are captured, as they are only needed for
        // mapping.
        this.mRoot.setTag(null);
        this.textView = (CustomTextView) objects[1];
        this.textView.setTag(null);
        setRootTag(view);
        // Forces a first pass so the text view is written even if no note is ever set, in which
        // case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the binding id of the note variable; any other id is refused with false.
        if (62 == variableId) {
            setNote((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNote(@Nullable String Text) {
        // Stored before the dirty bit is raised so the pass that consumes the bit sees the new
        // text.
        this.note = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-reset under the lock lets a setNote arriving during binding schedule
        // another pass rather than be dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textViewText = null;
        String text = this.note;

        if ((dirtyFlags & 0x3L) != 0) {
            // read text
            textViewText = text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit; a null note passes through as null text.
            TextViewBindingAdapter.setText(this.textView, textViewText);
        }
    }
}
