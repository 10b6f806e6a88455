/*
 * Drives a search screen from two Boolean variables. searchEnabled sets the submit button's
 * enabled state, and canSubmit chooses between showing a title text and showing the results list.
 * Each setter ORs its own bit and requests a rebind. executeBindings unboxes, null-safely, only
 * the values whose bit or the full-invalidation bit 0x4 is set, and updates just the affected
 * views. Nothing is observed, so onFieldChange returns false.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class SearchBarBinding extends SearchInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six slots: the root at 0, the results list at 1, a title text at 2 and the submit button
        // at 3 come from binding tags, while slots 4 and 5 are found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAddTitle, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final CustomTextView titleText;

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[3]
            , (RecyclerView) bindings[1]
            , (CustomEditText) bindings[5]
            , (CustomTextView) bindings[4]
            );
        this.mSubmitButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.mResultsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, which both masks 0x5 and 0x6 contain, so the next pass updates every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 20 and 39 go to the two setters, and any other id returns false. A non-Boolean value
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setSearchEnabled((Boolean) variable);
        }
        else if (39 == variableId) {
            setCanSubmit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchEnabled(@Nullable Boolean searchEnabled) {
        this.mSearchEnabled = searchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCanSubmit(@Nullable Boolean canSubmit) {
        this.mCanSubmit = canSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter called during the pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canSubmitUnboxed = false;
        Boolean searchEnabled = mSearchEnabled;
        boolean searchEnabledUnboxed = false;
        Boolean canSubmit = mCanSubmit;

        // 0x6 is canSubmit's bit 0x2 plus 0x4, and 0x5 is searchEnabled's 0x1 plus 0x4. Example:
        // after only setCanSubmit(true) the flags are 0x2, so just the visibility lines run and
        // the button keeps its enabled state.
        if ((dirtyFlags & 0x6L) != 0) {
            // read canSubmit == null ? false : canSubmit
            canSubmitUnboxed = ViewDataBinding.safeUnbox(canSubmit);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read searchEnabled == null ? false : searchEnabled
            searchEnabledUnboxed = ViewDataBinding.safeUnbox(searchEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null searchEnabled unboxes to false and disables the button.
            this.mSubmitButton.setEnabled(searchEnabledUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The two views are exclusive. canSubmit true shows titleText and sets the list to
            // GONE; false or null does the reverse.
            this.titleText.setVisibility(((canSubmitUnboxed) ? (View.VISIBLE) : (View.GONE)));
            this.mResultsList.setVisibility(((canSubmitUnboxed) ? (View.GONE) : (View.VISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchEnabled
        flag 1 (0x2L): canSubmit
        flag 2 (0x4L): null
    flag mapping end*/
}
