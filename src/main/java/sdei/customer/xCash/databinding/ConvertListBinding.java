/*
 * Binds a screen layout with a top and a bottom container, two included layouts, a list and a
 * status text to two variables: a status string and a loading flag. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock, updates only the views whose bits are set, and then runs the included bindings.
 * Changes reported by the included bindings arrive through onFieldChange and mark their own bits,
 * and hasPendingBindings also counts any pending work in those bindings.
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

import sdei.customer.xCash.widgets.CustomTextView;

public class ConvertListBinding extends RecyclerStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final LinearLayout layoutBottom;
    @NonNull
    private final CustomTextView textConvert;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 16.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 4 and 5 of the bindings array are included layouts placed inside the views at
        // slots 0 and 1; slots 6 and 7 are views found by id rather than by binding tag.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{4}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        includes.setIncludes(1, new String[]{"inflator_convert_in"}, new int[]{5}, new int[]{R.layout.inflator_convert_in});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutList, 6);
        viewsWithIds.put(R.id.recyclerView, 7);
    }

    public ConvertListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the inflated root, and the private constructor
        // hands those slots to the superclass and the fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ConvertListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange: 0
        // for the toolbar include and 1 for the convert-in include.
        super(bindingComponent, root, 2, (LinearLayout) bindings[6], (ConvertInBinding3) bindings[5], (RecyclerView) bindings[7], (HomeHeaderBinding) bindings[4], (CustomTextView) bindings[2]
        );
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.textConvert = (CustomTextView) bindings[3];
        this.textConvert.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind bit; both masks in executeBindings include it, so the next
            // pass sets the status text and the title visibility whichever variable changed.
            mDirtyFlags = 16;
        }
        includedLayout.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
            case 1:
                return onChangeInflatorConvertIn((ConvertInBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(HomeHeaderBinding homeHeaderBinding, int fieldId) {
        // Only field id 0, a change to the included binding as a whole, marks bit 1; other field
        // ids return false and are reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInflatorConvertIn(ConvertInBinding3 inflatorConvertIn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setStatusText((String) variable);
        } else if (31 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusText(@Nullable String statusText) {
        // Bit 4 marks the status text; notifyPropertyChanged uses the same id 15 that setVariable
        // matches, and requestRebind schedules executeBindings.
        this.statusText = statusText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean isLoading) {
        // Bit 8 marks the loading flag, paired with id 31 in setVariable.
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running on another thread cannot
            // have its bit lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statusText = this.statusText;
        Boolean isLoading = this.isLoading;

        int isLoadingViewGoneFlag = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null flag into false, so a null isLoading hides the title.
            boolean safeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
            if ((dirtyFlags & 0x18L) != 0) {
                if (safeUnboxIsLoading) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE: isLoading true gives 0 and the title shows,
            // while false or null gives 8.
            isLoadingViewGoneFlag = safeUnboxIsLoading ? 0 : 8;
        }
        // Mask 0x14 covers the status-text bit 4 and the full-rebind bit 16; mask 0x18 likewise
        // covers the loading bit 8 and bit 16.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textConvert, statusText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleText.setVisibility(isLoadingViewGoneFlag);
        }
        // The included bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied here too.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
