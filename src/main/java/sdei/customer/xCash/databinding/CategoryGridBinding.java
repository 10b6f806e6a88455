/*
 * Binds a layout of three linear columns in which six copies of one included category layout sit,
 * three in the second column and three in the third, and forwards every binding step to those six
 * child bindings. The first column, at slot 0, is the layout's root. The shared mDirtyFlags word
 * holds one bit per child plus an all bit. onFieldChange sets a child's bit when that child
 * reports a whole-object change, and invalidateAll sets the all bit and invalidates every child.
 * executeBindings clears the word and runs each child's pending work, and hasPendingBindings
 * reports true while this word or any child still has work.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

public class CategoryGridBinding  extends ShortcutsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: indices 0 to 2 hold the three columns and 3 to 8 the included
        // layouts, matching the count of 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the second column, hosts the includes stored at indices 3, 4 and 5; the name,
        // index and layout arrays must have the same length.
        sIncludes.setIncludes(
            1, new String[] {"inflator_categories", "inflator_categories", "inflator_categories"}
            , new int[] {3, 4, 5}
            , new int[] {R.layout.inflator_categories, R.layout.inflator_categories, R.layout.inflator_categories});
        // Slot 2, the third column, hosts the includes stored at indices 6, 7 and 8.
        sIncludes.setIncludes(
            2, new String[] {"inflator_categories", "inflator_categories", "inflator_categories"}
            , new int[] {6, 7, 8}
            , new int[] {R.layout.inflator_categories, R.layout.inflator_categories, R.layout.inflator_categories});
        // No views are mapped by resource id, so mapBindings fills the array only from the
        // layout's binding tags and the includes declared above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout columnOne;
    @NonNull
    private final android.widget.LinearLayout columnTwo;
    @NonNull
    private final android.widget.LinearLayout columnThree;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * all bit 0x40.
     */
    private long mDirtyFlags = -1L;

    public CategoryGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns 9 entries indexed as declared in
        // sIncludes; the private constructor then casts each entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, which is where
        // onFieldChange gets its ids 0 to 5. The includes are passed interleaved as 3, 6, 4, 7, 5,
        // 8, alternating between the second and third column, so the argument order decides which
        // inherited field each include lands in.
        super(bindingComponent, root, 6
            , (sdei.customer.xCash.databinding.ServiceLayoutBinding) bindings[3]
            , (sdei.customer.xCash.databinding.ServiceLayoutBinding) bindings[6]
            , (sdei.customer.xCash.databinding.ServiceLayoutBinding) bindings[4]
            , (sdei.customer.xCash.databinding.ServiceLayoutBinding) bindings[7]
            , (sdei.customer.xCash.databinding.ServiceLayoutBinding) bindings[5]
            , (sdei.customer.xCash.databinding.ServiceLayoutBinding) bindings[8]
        );
        // Each captured view has its binding tag cleared, and setRootTag then marks the root as
        // belonging to this binding.
        this.columnOne = (android.widget.LinearLayout) bindings[0];
        this.columnOne.setTag(null);
        this.columnTwo = (android.widget.LinearLayout) bindings[1];
        this.columnTwo.setTag(null);
        this.columnThree = (android.widget.LinearLayout) bindings[2];
        this.columnThree.setTag(null);
        setRootTag(root);
        // Runs last, so the flags are set and the first rebind is requested only after every field
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-child bits, because the all bit
                // already covers them.
                mDirtyFlags = 0x40L;
        }
        // Each child has to be invalidated as well, since executeBindings here only runs a child's
        // own pending work and would otherwise leave an untouched child's views as they were.
        this.firstTab.invalidateAll();
        this.thirdTab.invalidateAll();
        this.fifthTab.invalidateAll();
        this.secondTab.invalidateAll();
        this.fourthTab.invalidateAll();
        this.sixthTab.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 each map to one included binding; any other id falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onCategoryItem0Changed((sdei.customer.xCash.databinding.ServiceLayoutBinding) object, fieldId);
            case 1 :
                return onCategoryItem1Changed((sdei.customer.xCash.databinding.ServiceLayoutBinding) object, fieldId);
            case 2 :
                return onCategoryItem2Changed((sdei.customer.xCash.databinding.ServiceLayoutBinding) object, fieldId);
            case 3 :
                return onCategoryItem3Changed((sdei.customer.xCash.databinding.ServiceLayoutBinding) object, fieldId);
            case 4 :
                return onCategoryItem4Changed((sdei.customer.xCash.databinding.ServiceLayoutBinding) object, fieldId);
            case 5 :
                return onCategoryItem5Changed((sdei.customer.xCash.databinding.ServiceLayoutBinding) object, fieldId);
        }
        return false;
    }
        // field id 0 signals a change of the whole included binding
        private boolean onCategoryItem0Changed(sdei.customer.xCash.databinding.ServiceLayoutBinding CategoryItem0, int fieldId) {
            // Sets bit 0x1 and returns true so the framework schedules a rebind; the methods below
            // repeat this pattern with bits 0x2 to 0x20 for items 1 to 5.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onCategoryItem1Changed(sdei.customer.xCash.databinding.ServiceLayoutBinding CategoryItem1, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onCategoryItem2Changed(sdei.customer.xCash.databinding.ServiceLayoutBinding CategoryItem2, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onCategoryItem3Changed(sdei.customer.xCash.databinding.ServiceLayoutBinding CategoryItem3, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onCategoryItem4Changed(sdei.customer.xCash.databinding.ServiceLayoutBinding CategoryItem4, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onCategoryItem5Changed(sdei.customer.xCash.databinding.ServiceLayoutBinding CategoryItem5, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The word is cleared before the children run, so a change reported while they execute
        // sets a fresh bit and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run in the same order that invalidateAll uses: first, third and fifth, then
        // second, fourth and sixth.
        executeBindingsOn(this.firstTab);
        executeBindingsOn(this.thirdTab);
        executeBindingsOn(this.fifthTab);
        executeBindingsOn(this.secondTab);
        executeBindingsOn(this.fourthTab);
        executeBindingsOn(this.sixthTab);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flags are checked under the lock; the children are polled afterwards
            // without holding it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any single child makes the whole grid report pending, even when no bit
        // is set here.
        if (firstTab.hasPendingBindings()) {
            return true;
        }
        if (thirdTab.hasPendingBindings()) {
            return true;
        }
        if (fifthTab.hasPendingBindings()) {
            return true;
        }
        if (secondTab.hasPendingBindings()) {
            return true;
        }
        if (fourthTab.hasPendingBindings()) {
            return true;
        }
        if (sixthTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /* flag mapping
        flags 0-5 (0x1L-0x20L): included category layouts
        flag 6 (0x40L): all
    flag mapping end*/
}
