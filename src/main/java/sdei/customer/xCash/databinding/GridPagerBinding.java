/*
 * Hosts four MerchantDetailBinding includes, two in each of two LinearLayouts, and keeps them in
 * step. This binding holds no variables and updates no views of its own. Invalidation, execution
 * and pending-work checks are each passed on to all four includes. A change reported by an include
 * only sets a dirty bit here, so a rebind is scheduled.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

public class GridPagerBinding extends FourButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: 0 is the root, 1 and 2 are the row layouts, and 3 to 6 are the
        // included layouts, two per row in order. The super call casts slots 3 to 6 in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"fragment_grid_pager", "fragment_grid_pager"}, new int[]{3, 4}, new int[]{R.layout.fragment_grid_pager, R.layout.fragment_grid_pager});
        sIncludes.setIncludes(2, new String[]{"fragment_grid_pager", "fragment_grid_pager"}, new int[]{5, 6}, new int[]{R.layout.fragment_grid_pager, R.layout.fragment_grid_pager});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the four includes (local fields 0 to 3); 0x10 marks a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout gridContainer1;
    @NonNull
    private final LinearLayout gridContainer2;
    @NonNull
    private final LinearLayout gridContainer3;

    public GridPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GridPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves ids 0 to 3, which onFieldChange maps to the four
        // includes.
        super(bindingComponent, root, 4
            , (MerchantDetailBinding) bindings[3]
            , (MerchantDetailBinding) bindings[4]
            , (MerchantDetailBinding) bindings[5]
            , (MerchantDetailBinding) bindings[6]
            );
        this.gridContainer1 = (LinearLayout) bindings[0];
        this.gridContainer1.setTag(null);
        this.gridContainer2 = (LinearLayout) bindings[1];
        this.gridContainer2.setTag(null);
        this.gridContainer3 = (LinearLayout) bindings[2];
        this.gridContainer3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit and also invalidates each include, so all five bindings
            // redo their work.
            mDirtyFlags = 0x10L;
        }
        firstButton.invalidateAll();
        secondButton.invalidateAll();
        thirdButton.invalidateAll();
        fourthButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one include to one bit, from case 0 to 0x1 through case 3 to 0x8. The
        // handler methods below are declared out of numeric order, but each keeps its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeGridPager1((sdei.customer.xCash.databinding.MerchantDetailBinding) object, fieldId);
            case 1 :
                return onChangeGridPager2((sdei.customer.xCash.databinding.MerchantDetailBinding) object, fieldId);
            case 2 :
                return onChangeGridPager3((sdei.customer.xCash.databinding.MerchantDetailBinding) object, fieldId);
            case 3 :
                return onChangeGridPager4((sdei.customer.xCash.databinding.MerchantDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGridPager1(sdei.customer.xCash.databinding.MerchantDetailBinding GridPager1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGridPager4(sdei.customer.xCash.databinding.MerchantDetailBinding GridPager4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGridPager3(sdei.customer.xCash.databinding.MerchantDetailBinding GridPager3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGridPager2(sdei.customer.xCash.databinding.MerchantDetailBinding GridPager2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything, since no variable is held
        // here.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Own bits are simply cleared because no view here reads them. The actual view updates
        // happen inside the four includes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstButton);
        ViewDataBinding.executeBindingsOn(secondButton);
        ViewDataBinding.executeBindingsOn(thirdButton);
        ViewDataBinding.executeBindingsOn(fourthButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include that still has work.
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        if (thirdButton.hasPendingBindings()) {
            return true;
        }
        if (fourthButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
