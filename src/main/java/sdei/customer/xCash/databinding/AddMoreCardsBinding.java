/*
 * Binds a layout whose root is a CoordinatorLayout holding a logo image, a title text, an add-more
 * button and a RecyclerView. mapBindings finds these views once, and the constructor hands them to
 * ListBinding. There are no variables or observable fields, so a binding pass only clears the
 * dirty flag.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public class AddMoreCardsBinding extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root, which gives the five
        // slots passed to mapBindings and the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.imgAddCardLogo, 1);
        sViewsWithIds.put(R.id.tvAddTitle, 2);
        sViewsWithIds.put(R.id.btnAddMore, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout mCoordinatorLayout;

    public AddMoreCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddMoreCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding can register, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[3],
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (CustomTextView) bindings[2]);
        mCoordinatorLayout = (CoordinatorLayout) bindings[0];
        mCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

}
