/*
 * Binds a toolbar layout to a ToolbarScreen. The title goes into labelText, the back-button flag
 * decides whether actionLayout is shown, and closeButton forwards clicks to the screen's
 * backPressed. setItem stores the screen, sets a dirty bit and calls requestRebind, which
 * schedules executeBindings. That method snapshots and clears the bits under a lock before it
 * touches any view. The constructor maps the view tree into a five-slot array, passes three slots
 * to the superclass and ends with invalidateAll so that the first pass binds everything.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

public class CashViewBinding2 extends CashViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cashView is found by id. It lands in slot 4 of the bindings array, which the
        // constructor passes up as the CashView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cashView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout actionLayout;
    // listeners
    private CashViewBinding2.BackPressClickHandler backPressClickHandler;

    public CashViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts below fix the slot order: 0 root LinearLayout, 1 ImageButton, 2 action
        // LinearLayout, 3 CustomTextView, 4 CashView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CashViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (sdei.customer.xCash.widgets.CashView) bindings[4]
                , (android.widget.ImageButton) bindings[1]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[3]
        );
        // Each mapped view has its tag cleared once it is held in a field.
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[2];
        this.actionLayout.setTag(null);
        this.labelText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidateAll bit, and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending viewModel bit is dropped. That is
            // harmless because 0x2 alone still matches the 0x3 mask in executeBindings, so every
            // view is rebound.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled. The value is cast to ToolbarScreen, so an object of another type
        // throws ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setItem((sdei.customer.xCash.features.ToolbarScreen) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable sdei.customer.xCash.features.ToolbarScreen Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the rebind is scheduled; the views change
        // only later, when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class BackPressClickHandler implements android.view.View.OnClickListener{
        private sdei.customer.xCash.features.ToolbarScreen target;
        /**
         * Returns this for a non-null target and null otherwise, so the result can be installed
         * directly as the click listener.
         */
        public BackPressClickHandler setTarget(sdei.customer.xCash.features.ToolbarScreen value) {
            target = value;
            return (value == null) ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever screen setTarget stored last.
            target.backPressed(arg0);
         }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear use the same lock as the setters. A setter that runs after
            // this point sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.features.ToolbarScreen viewModel = this.viewModel;
        java.lang.String viewModelGetTitle = null;
        int actionLayoutVisible = 0;
        boolean viewModelIsBackButtonShown = false;
        CashViewBinding2.BackPressClickHandler viewModelBackPressedAndroidViewViewANDROIDXDatabindingViewDataBindingSafeUnboxViewModelIsBackButtonShownAndroidViewViewGONE = null;

        // Mask 0x3 covers both viewModel (0x1) and invalidateAll (0x2). A single
        // BackPressClickHandler is created lazily, then reused and retargeted on each pass. With a
        // null viewModel the title stays null, the flag stays false and the handler stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel
            if (viewModel != null) {
                // read viewModel.isBackButtonShown()
                viewModelIsBackButtonShown = viewModel.isBackButtonShown();
                // read viewModel.getTitle()
                viewModelGetTitle = viewModel.getToolbarTitle();

                    // read viewModel::backPressed
                    viewModelBackPressedAndroidViewViewANDROIDXDatabindingViewDataBindingSafeUnboxViewModelIsBackButtonShownAndroidViewViewGONE = ((backPressClickHandler == null) ? (backPressClickHandler = new CashViewBinding2.BackPressClickHandler()) : backPressClickHandler).setTarget(viewModel);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsBackButtonShown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read viewModel.isBackButtonShown() ? View.VISIBLE : View.GONE
            actionLayoutVisible = ((viewModelIsBackButtonShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isBackButtonShown() true makes actionLayout VISIBLE. False, or a null
        // viewModel, makes it GONE; a null viewModel also installs a null click listener on
        // closeButton, so clicks there do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(viewModelBackPressedAndroidViewViewANDROIDXDatabindingViewDataBindingSafeUnboxViewModelIsBackButtonShownAndroidViewViewGONE);
            this.actionLayout.setVisibility(actionLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
