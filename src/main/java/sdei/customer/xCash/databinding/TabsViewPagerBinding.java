/*
 * Binds a tabbed layout whose only bound child is an included toolbar layout, held as a
 * HomeHeaderBinding. The class binds no values of its own. invalidateAll and hasPendingBindings
 * are passed on to the toolbar binding, and onFieldChange sets the toolbar bit when that binding
 * reports a change. executeBindings only clears the bits and runs the toolbar's pending bindings.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

public class TabsViewPagerBinding extends TabsBinding2{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots. The FrameLayout in slot 1 includes layout_toolbarwith_xcash_dark, and that
        // include's binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1, new String[] {"layout_toolbarwith_xcash_dark"}, new int[] {2}, new int[] {R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card, tab layout and pager are found by id and placed in slots 3, 4 and 5.
        sViewsWithIds.put(R.id.cardViewTab, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TabsViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabsViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[3]
                , (sdei.customer.xCash.widgets.ScrollableViewPager) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so a full rebind here also rebinds the
        // toolbar's views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is accepted, and its value is cast to String, so a non-String value throws
        // ClassCastException.
        if (62 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings within this pass, so its views are current when
        // this pass finishes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
