/*
 * Binds a layout holding a tab strip and a graph view and hands both to the base class without
 * binding any data. No variables are stored, and executeBindings only clears the pending flag.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

public class GraphTabBinding extends DashboardGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id: the tab strip goes to slot 1 and the graph to slot 2, and
        // the constructor passes them to the base class.
        sViewsWithIds.put(R.id.tabSlot, 1);
        sViewsWithIds.put(R.id.customgraph, 2);
    }

    @NonNull
    private final FrameLayout mRoot;
    private long mDirtyFlags = -1L;

    public GraphTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GraphTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (sdei.customer.xCash.bargraph.GraphView) bindings[2]
                , (sdei.customer.xCash.features.dashboard.TabLayout) bindings[1]
        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for a full refresh.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only clears the flag that hasPendingBindings
        // checks.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
