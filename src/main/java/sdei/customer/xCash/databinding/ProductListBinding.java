/*
 * Binds a list screen that has no variables. The root, an included toolbar binding and two views
 * found by id are resolved once and passed to the parent. The only observed object is the toolbar,
 * at local slot 0. A change there, or invalidateAll, sets dirty bits; executeBindings then just
 * clears them and flushes the toolbar's bindings.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

public class ProductListBinding extends RecyclerLayoutBinding  {

    /**
     * The root's single include goes to slot 1, and the two id-mapped views fill slots 2 and 3 of
     * the four-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{1},
                new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.recyclerViewWithProducts, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the toolbar.
        super(bindingComponent, root, 1, (RecyclerView)bindings[2], (LinearLayout)bindings[3], (HomeHeaderBinding)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeToolbar(HomeHeaderBinding toolbar, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation, while bit 1 comes from toolbar changes.
            this.mDirtyFlags = 2L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return localFieldId != 0 ?
                false :
                this.onChangeToolbar((HomeHeaderBinding)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view of this layout depends on data, so clearing the flags is the only work
            // before the toolbar is flushed.
            this.mDirtyFlags = 0L;
        }

        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The binding is pending if its own flags are set or the toolbar still has work.
        return this.toolbarBinding.hasPendingBindings();
    }

}
