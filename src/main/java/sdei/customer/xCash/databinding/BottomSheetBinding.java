/*
 * Binds a coordinator-layout root that holds a linear layout and two included layouts, a
 * bottom-sheet content layout and a dark toolbar layout. It has no variables of its own and mainly
 * passes invalidation, pending-binding checks and execution on to the two included bindings. Its
 * dirty flags record only a full invalidation (0x4) and change reports from the included content
 * (0x1) and toolbar (0x2) bindings. The public constructor maps the view tree into a four-slot
 * array, and the private one hands slots 3 and 2 to the superclass before clearing tags and
 * invalidating.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

public class BottomSheetBinding extends HeaderContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 is the root, 1 the linear layout, 2 the toolbar include and 3
        // the content include. Each setIncludes call names the parent slot (0 or 1) whose children
        // contain that include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_bottom_sheet"}, new int[]{3}, new int[]{R.layout.content_bottom_sheet});
        sIncludes.setIncludes(1, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{2}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = null;
    }

    // views
    @NonNull private final CoordinatorLayout mCoordinatorLayout;
    @NonNull private final LinearLayout mContentLayout;

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll counts
     * as pending; invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, mapBindings
                (bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases routed in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (TextPairBinding) bindings[3], (HomeHeaderBinding) bindings[2]
        );
        // initialize components
        this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view in the tree.
        this.mCoordinatorLayout.setTag(null);
        this.mContentLayout = (LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);

        setRootTag(root);
        // Forces the first bind, so both included layouts are bound on the next frame.
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too; otherwise their views would keep stale
        // content after a full rebind.
        contentLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Indicates if the layout will be rebound at the next frame.
     *
     * @return true if the layout is invalidated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state is the OR of this binding and both includes; for example, flags of 0 with
        // a dirty toolbar still return true.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content include and field 1 the toolbar include, in the order the
        // superclass received them; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((TextPairBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(TextPairBinding bottomSheet, int fieldId) {
        // Only field id 0, meaning the whole object, marks the include dirty; any other property
        // id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(HomeHeaderBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change that arrives during execution
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }

        // executeBindingsOn runs each include's pending bindings at once, content first and then
        // toolbar.
        ViewDataBinding.executeBindingsOn(contentLayout);
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

}
