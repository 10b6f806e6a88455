/*
 * Binds a warning screen to a WarningAlertView: title, message and button text come from the
 * model, and the action button forwards clicks to onPrimaryClicked. setWarningModel marks bit 0x1
 * and invalidateAll bit 0x2, and executeBindings reads everything under mask 0x3, so any change
 * rewrites all four bound properties of the views. The button's visibility is derived from its
 * text, and a reusable WarningClickListener carries the current model.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.warningFragment.WarningAlertView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class WarningBinding extends WarningFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final CustomTextView titleView;

    @NonNull
    private final CustomTextView subtitleView;

    @NonNull
    private final CustomButton actionButton;

    /**
     * Created on the first bind with a model and rebound to the current model on each later one.
     */
    private WarningClickListener clickListener;

    private long dirtyFlags = -1L;

    public WarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views from binding tags: root layout, title, subtitle and action button at
        // indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the model is a plain object, so only setWarningModel and
        // invalidateAll trigger rebinds, and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (CustomTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.actionButton = (CustomButton) bindings[3];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setWarningModel((WarningAlertView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setWarningModel(@Nullable WarningAlertView warningModel) {
        this.warningModel = warningModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Pending bits are taken and cleared under the lock, so a model set mid-bind schedules
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String SubtitleText = null;
        WarningAlertView viewModel = this.warningModel;
        int buttonVisibility = 0;
        String Title = null;
        String ButtonText = null;
        WarningClickListener warningActionListner = null;
        boolean PrimaryActionButtonTitleEmptyStringBoolean = false;

        // 0x3 matches a new model or a full refresh. With no model the texts and listener stay
        // null and the flag stays false, so the button is GONE and its click handler is removed.
        if ((dirtyFlags & 0x3L) !=  0) {

            if (viewModel !=  null) {
                // read warningModel.buttonText
                ButtonText = viewModel.getButtonText();
                // read !"".equals(warningModel.buttonText)
                PrimaryActionButtonTitleEmptyStringBoolean = !"".equals(ButtonText);
                if (clickListener == null) {
                    clickListener = new WarningClickListener();
                }
                // bind returns this same listener, now holding the current model.
                warningActionListner = clickListener.bind(viewModel);
                // read warningModel.title
                Title = viewModel.getTitle();
                // read warningModel.message
                SubtitleText = viewModel.getMessage();
            }

            if ((dirtyFlags & 0x3L) !=  0) {
                if (PrimaryActionButtonTitleEmptyStringBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // The button is shown only when the button text is not the empty string.
            buttonVisibility = (PrimaryActionButtonTitleEmptyStringBoolean) ? View.VISIBLE : View.GONE;

        }

        if ((dirtyFlags & 0x3L) !=  0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, SubtitleText);

            // Null when no model is set, which clears the button's click handler.
            this.actionButton.setOnClickListener(warningActionListner);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, ButtonText);
            this.actionButton.setVisibility(buttonVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags !=  0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reusable click handler that forwards clicks to onPrimaryClicked of the model it was last
     * bound to.
     */
    public static class WarningClickListener  implements View.OnClickListener{
        private WarningAlertView presenter;

        public WarningClickListener bind(WarningAlertView Presenter) {
            this.presenter = Presenter;
            // Null for a null model, so the button ends up with no click handler.
            return (Presenter == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.presenter.onPrimaryClicked(arg0);
        }
    }
}
