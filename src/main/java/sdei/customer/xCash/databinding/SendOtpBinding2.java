/*
 * Binds a phone-number confirmation sheet to a SendOtpCallbacks object. It shows the phone number,
 * routes the submit and close buttons to the callbacks, and switches between two panels according
 * to the observable Boolean returned by getEnabled. setCallbacks marks bit 0x2, and a value change
 * inside the observed field arrives through onFieldChange as bit 0x1. executeBindings takes the
 * bits, re-registers the observed field, and applies the text, listeners and visibilities. The two
 * listener classes are created once and then pointed at the current callbacks on each pass that
 * reads them.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp.SendOtpCallbacks;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class SendOtpBinding2 extends SendOtpBinding  {

    /**
     * There are no included layouts. The nine slots hold the bound views plus three id-only views
     * at 6 to 8, which go to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts
            sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSpace, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvSubText, 8);
    }
    // listeners
    private ActionClickListener mActionListener;
    /**
     * Both listeners are created lazily in executeBindings and reused afterwards; setValue changes
     * which callbacks they forward to.
     */
    private CloseClickListener mCloseListener;
    /**
     * Bit 0x1 means the observed enabled field changed, 0x2 that the callbacks were replaced, and
     * 0x4 a full refresh. Starting at -1 keeps everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final CustomTextView tvPhone;
    @NonNull
    private final LinearLayout layoutContent;
    @NonNull
    private final ImageButton btnClose;

    public SendOtpBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SendOtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: the Boolean field registered in executeBindings under
        // local id 0.
        super(bindingComponent, root, 1
            , (CustomButton) bindings[3]
            , (LinearLayout) bindings[1]
            , (Space) bindings[6]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[7]
            );
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPhone = (CustomTextView) bindings[2];
        this.tvPhone.setTag(null);
        this.layoutContent = (LinearLayout) bindings[4];
        this.layoutContent.setTag(null);
        this.btnClose = (ImageButton) bindings[5];
        this.btnClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is handled, through an unchecked cast. Any other id returns false.
        if (5 == variableId) {
            setCallbacks((SendOtpCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callbacks, sets bit 0x2 under the lock so it cannot race with executeBindings
     * clearing the flags, notifies observers, and schedules a rebind that rereads the text, the
     * listeners and the observed field.
     */
    @Override
    public void setCallbacks(@Nullable SendOtpCallbacks viewModel) {
        this.mOtpModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports a change with field id 0. A new Boolean value therefore sets bit
     * 0x1 and returns true, which requests a rebind that rereads the value.
     */
    private boolean onChangeViewModelField(ObservableField<Boolean> ViewModelField, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change that arrives during this
        // pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendOtpCallbacks viewModel = mOtpModel;
        int containerVisibility = 0;
        int layoutContentVisibility = 0;
        java.lang.String viewModelGetPhoneNumber = null;
        ActionClickListener viewModelConfirmClickListener = null;
        CloseClickListener viewModelCloseClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLoadingOtpProgressDialog = null;
        boolean viewModelIsShowLoadingOtpProgressDialogBooleanValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // The phone number is read only when the view model is replaced or on a full refresh.
            // Changing it inside the same view model shows nothing until setCallbacks or
            // invalidateAll runs. A null view model leaves both listeners null, so both clicks are
            // cleared.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (mActionListener == null) {
                    mActionListener = new ActionClickListener();
                }
                viewModelConfirmClickListener = mActionListener.setValue(viewModel);

                // read viewModel.getPhoneNumber()
                viewModelGetPhoneNumber = viewModel.getPhoneNumber();

                if (mCloseListener == null) {
                    mCloseListener = new CloseClickListener();
                }
                viewModelCloseClickListener = mCloseListener.setValue(viewModel);
            }

                // getEnabled is read on every pass through this block, including field-only
                // changes, so the registration below always follows the current callbacks' field.
                if (viewModel != null) {
                    // read viewModel.getEnabled()
                    viewModelIsShowLoadingOtpProgressDialog = viewModel.getEnabled();
                }


                // Moves the watch from any earlier field to this one, or drops it when the
                // callbacks or their field are null. Without this registration, set calls on the
                // field would never reach onFieldChange.
                updateRegistration(0, viewModelIsShowLoadingOtpProgressDialog);


                    // read viewModel.getEnabled().get(), null counts as false
                    viewModelIsShowLoadingOtpProgressDialogBooleanValue = safeUnbox(viewModelIsShowLoadingOtpProgressDialog != null ? viewModelIsShowLoadingOtpProgressDialog.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsShowLoadingOtpProgressDialogBooleanValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // For example, a field holding true shows layoutContent and makes container
                    // GONE. False, a null value or no callbacks at all shows container and makes
                    // layoutContent GONE.
                    layoutContentVisibility = viewModelIsShowLoadingOtpProgressDialogBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    containerVisibility = viewModelIsShowLoadingOtpProgressDialogBooleanValue ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A field-only change (bit 0x1) skips this block, so the text and both click listeners
        // keep what the last callbacks change set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(viewModelConfirmClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelGetPhoneNumber);
            this.btnClose.setOnClickListener(viewModelCloseClickListener);
        }
        // Both panels are switched in the same pass, so exactly one of them is visible.
        if ((dirtyFlags & 0x7L) != 0) {
            this.container.setVisibility(containerVisibility);
            this.layoutContent.setVisibility(layoutContentVisibility);
        }
    }
    /**
     * Forwards a submit click to whatever callbacks were last given to setValue. setValue returns
     * this, or null for a null value, so its result can go straight to setOnClickListener.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private SendOtpCallbacks value;
        public ActionClickListener setValue(SendOtpCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onConfirmClicked(arg0);
        }
    }
    /**
     * Works the same way as ActionClickListener but forwards to closeClicked. Like that class,
     * setValue returns null for null callbacks.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        private SendOtpCallbacks value;
        public CloseClickListener setValue(SendOtpCallbacks value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.closeClicked(arg0);
        }
    }
}
