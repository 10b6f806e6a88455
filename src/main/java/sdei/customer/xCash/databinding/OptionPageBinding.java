/*
 * Binds a shared toolbar layout to a ToolbarScreen. setViewModel stores the screen, marks a dirty
 * bit and requests a rebind. executeBindings then reads the back-button flag, title and icon
 * resource, and uses them to set texts, visibilities, the start drawable and the click handler.
 * The views reach the HomeHeaderBinding constructor through a mapBindings array. Clicks on
 * firstLayout go through one BackClickListener, created on first use and re-pointed at each new
 * screen.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.widgets.AutoResizeTextView;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class OptionPageBinding extends HomeHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts noIncludes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Views located by id rather than by binding tag get the fixed slots 6 to 10 in the
        // mapBindings array; slots 0 to 5 come from tagged views.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgBtnBack, 6);
        viewIds.put(R.id.btnImg, 7);
        viewIds.put(R.id.tvOptionTitle, 8);
        viewIds.put(R.id.cashView, 9);
        viewIds.put(R.id.tvTitle2, 10);
    }

    /**
     * Created lazily on the first pass with a non-null screen and reused afterwards; it holds only
     * the most recently bound screen.
     */
    private BackClickListener backClickHandler;

    /**
     * Bit 0x1 means a new screen and bit 0x2 a full invalidation. The initial all-ones value is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public OptionPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills an 11-slot array, which matches slots 0 to 10 read by the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, noIncludes, viewIds));
    }

    private OptionPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the order of the HomeHeaderBinding constructor's parameters, not in
        // slot order; for example, slot 5 is the action button and slot 7 the image.
        super(bindingComponent, view, 0
                , (CustomButton) bindings[5]
                , (ImageView) bindings[7]
                , (CashView) bindings[9]
                , (LinearLayout) bindings[3]
                , (ImageButton) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (CustomTextView) bindings[8]
                , (AutoResizeTextView) bindings[2]
                , (CustomTextView) bindings[10]
        );
        // map views
        this.actionButton.setTag(null);
        // Clears the tags by which mapBindings found these tagged views.
        this.headerLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; nothing is lost, because
            // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the bound screen are observed, so only setViewModel or invalidateAll can
        // cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 5 is accepted, the same id that setViewModel notifies; any other id
        // returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            this.setViewModel((ToolbarScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; it resets the toolbar to its default state on the next pass.
     */
    @Override
    public void setViewModel(@Nullable ToolbarScreen viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a setViewModel call during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0; // reset
        }
        final ToolbarScreen feature = this.viewModel;
        BackClickListener optionClick = null;
        String titleValue = null;
        int iconValue = 0;
        int backButtonVisibility = 0;
        int otherButtonVisibility = 0;
        // With a null screen the defaults stand: the back button is hidden, the icon is 0 so
        // actionButton and thirdLayout are gone, the title is null and firstLayout gets no click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean showBackButton = false;
            if (feature != null) {
                showBackButton = feature.isBackButtonShown();
                if (backClickHandler == null) {
                    this.backClickHandler = new BackClickListener();
                }
                // bindFeature re-points the shared listener at the current screen and returns it,
                // so no new listener is allocated on each pass.
                optionClick = backClickHandler.bindFeature(feature);
                titleValue = feature.getToolbarTitle();
                iconValue = feature.getIconRes();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showBackButton) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: isBackButtonShown true with getIconRes 0 shows headerLayout and hides both
            // actionButton and thirdLayout.
            backButtonVisibility = showBackButton ? View.VISIBLE : View.GONE;
            boolean isIconEmpty = iconValue == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isIconEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            otherButtonVisibility = isIconEmpty ? View.GONE : View.VISIBLE;
        }
        // bind data to UI View
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.actionButton, Converters.convertColorToDrawable(iconValue));
            this.actionButton.setVisibility(otherButtonVisibility);
            this.headerLayout.setVisibility(backButtonVisibility);
            // A null listener removes any click handler from firstLayout.
            this.firstLayout.setOnClickListener(optionClick);
            this.thirdLayout.setVisibility(otherButtonVisibility);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    /**
     * Forwards a click to the bound screen's backPressed together with the clicked view.
     * firstLayout gets this listener only when bindFeature returned it, which happens only for a
     * non-null screen.
     */
    public static class BackClickListener implements View.OnClickListener {
        private ToolbarScreen feature;

        public BackClickListener bindFeature(ToolbarScreen feature) {
            this.feature = feature;
            return feature == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            feature.backPressed(view);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
