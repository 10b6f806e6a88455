/*
 * Binds a linear root that holds an included dark toolbar and a frame layout found by id. The
 * frame layout is left to whoever uses this binding, and only binding work for the toolbar include
 * is relayed. Dirty bit 0x1 marks a toolbar change and 0x2 a full invalidation; executeBindings
 * clears both and runs the toolbar's pending bindings at once.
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

import customer.dlc.xcash.R;

public class HistoryFragmentBinding extends ToolbarFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 the root, 1 the toolbar include placed inside it, and 2 the
        // frame layout located by R.id.historyFragment rather than by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{1}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.historyFragment, 2);
    }

    // views
    @NonNull private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public HistoryFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings
                (bindingComponent, root, 3,
                        sIncludes, sViewsWithIds));
    }

    private HistoryFragmentBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // One observed field, the toolbar, is registered; slots 2 and 1 go to the superclass as
        // the frame and toolbar bindings.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2], (HomeHeaderBinding) bindings[1]
        );
        // initialize components
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes its views.
        toolbarLayout.invalidateAll();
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
        // Returns true while the toolbar still has work, even if this binding's own flags are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(HomeHeaderBinding toolbar, int fieldId) {
        // Only a whole-object change (field id 0) marks the toolbar dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // No variables exist, so every id is reported as set without storing anything.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the toolbar runs, so changes made during the run schedule
            // another pass.
            mDirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

}
