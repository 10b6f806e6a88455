/*
 * Binds a list screen with an included toolbar to two nullable flags. Empty controls a message
 * text, and Progress swaps a progress bar with the list. Each setter stores its flag, marks a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits and sets visibility
 * only for the views whose bits are marked. The toolbar binding is watched as local field 0,
 * invalidated with this one, and executed at the end of every pass.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.widgets.CustomTextView;

public class RecyclerProgressBinding extends ContentListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    // 0x1: toolbar, 0x2: Empty, 0x4: Progress, 0x8: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView textView;
    @NonNull
    private final ProgressBar progressBar;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The root includes the dark toolbar layout, whose binding goes in slot 4 of the five-slot
        // array. VIEW_IDS is null, so no view is looked up by id.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{4}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        VIEW_IDS = null;
    }

    public RecyclerProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private RecyclerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent keeps the list from slot 1 and the toolbar binding from slot 4; the message
        // text and progress bar stay in this class.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (HomeHeaderBinding) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (CustomTextView) bindings[2];
        this.textView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A change in the included toolbar's field 0 marks bit 0x1 and returns true so a rebind is
     * scheduled.
     */
    private boolean onToolbarChanged(HomeHeaderBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both masks used below (0xa and 0xc), so a full refresh rewrites
                // all three visibilities.
                dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((HomeHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 39 sets Empty and id 30 sets Progress; any other id returns false.
        boolean variableSet = true;
        if (39 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (30 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        this.Empty = Empty;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setShowProgress(@Nullable Boolean Progress) {
        this.Progress = Progress;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean Empty = this.Empty;
        Boolean Progress = this.Progress;
        int EmptyViewGONEBooleanVISIBLEViewGONE = 0;
        int textViewVISIBLEBooleanGONEViewVISIBLE = 0;
        int progressBarGONEBooleanVISIBLEViewGONE = 0;
                // Example: setEmpty(true) leaves 0x2, and 0x2 & 0xa is nonzero, so the message
                // text becomes VISIBLE. Null or false gives GONE.
                if ((dirtyFlags & 0xaL) != 0) {
                         if (((dirtyFlags & 0xaL) != 0) ? safeUnbox(Empty) : false) {
                                dirtyFlags |= 0x80L;
                        }                        else {
                                dirtyFlags |= 0x40L;
                        }
                        EmptyViewGONEBooleanVISIBLEViewGONE = ((safeUnbox(Empty)) ? ( View.VISIBLE) : ( View.GONE));
                }
                // One flag drives two views in opposite ways. Progress true shows the bar and
                // hides the list; false or null hides the bar and shows the list.
                if ((dirtyFlags & 0xcL) != 0) {
                         if (((dirtyFlags & 0xcL) != 0) ? safeUnbox(Progress) : false) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                        progressBarGONEBooleanVISIBLEViewGONE = ((safeUnbox(Progress)) ? ( View.VISIBLE) : ( View.GONE));
                        textViewVISIBLEBooleanGONEViewVISIBLE = ((safeUnbox(Progress)) ? ( View.GONE) : ( View.VISIBLE));
                }
        if ((dirtyFlags & 0xaL) != 0) {
            this.textView.setVisibility(EmptyViewGONEBooleanVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.progressBar.setVisibility(progressBarGONEBooleanVISIBLEViewGONE);
            this.recyclerView.setVisibility(textViewVISIBLEBooleanGONEViewVISIBLE);
        }
        // Runs on each pass so the toolbar's pending bindings are applied as well.
        ViewDataBinding.executeBindingsOn(this.toolbar);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar counts as pending even when this binding has no bits set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
