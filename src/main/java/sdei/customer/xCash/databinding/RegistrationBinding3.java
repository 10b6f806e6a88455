/*
 * Concrete binding for a phone-number entry step that ties an AddPhoneNumberViewModel's phone text
 * and validity to an input field and a next button. The phone text is bound in both directions.
 * Setting the view model, or a change in either observable field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views tied to the bits it took. The first pass runs with the invalidate-all bit, which
 * every mask includes, and that pass also installs the watcher that copies typed text into the
 * model.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberViewModel;
import sdei.customer.xCash.widgets.CustomEditText;

public class RegistrationBinding3 extends RegistrationBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the one id-only view, the phone TextInputLayout, to slot 3 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayoutPhone, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomEditText phoneInput;
    @NonNull
    private final FloatingActionButton nextButton;
    // listeners
    private RegistrationClickHandler onNextClickListener;
    // writes the typed phone number back into the view model
    private InverseBindingListener phoneInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            AddPhoneNumberViewModel viewModel = mViewModel;
            // Nothing is written when there is no view model or its phoneNumber field is null.
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phoneNumber;
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhoneValid
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public RegistrationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the phone input and the next button at 0 to 2, and the
        // TextInputLayout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RegistrationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, matching ids 0 and 1 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on each view now that mapBindings has located it.
        this.rootLayout.setTag(null);
        this.phoneInput = (CustomEditText) bindings[1];
        this.phoneInput.setTag(null);
        this.nextButton = (FloatingActionButton) bindings[2];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views reflect the model once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits, since 0x8 alone already makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value of -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id of the viewModel variable; any other id is reported as unhandled by
        // returning false.
        if (51 == variableId) {
            setViewModel((AddPhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddPhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers that variable 51 changed, then schedules a pass.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.isPhoneValid and 1 is viewModel.phoneNumber, as
                // registered in executeBindings.
                return onChangeViewModelValid((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValid(ObservableField<Boolean> ViewModelValid, int fieldId) {
        // fieldId 0 means the whole ObservableField changed; returning true makes ViewDataBinding
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelValidGet = false;
        View.OnClickListener viewModelOnNextClickListener = null;
        ObservableField<Boolean> viewModelValid = null;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        AddPhoneNumberViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the validity, view-model and invalidate-all bits. For example, setting
            // only the view model leaves 0x4, which enters both this branch and the phone branch,
            // because 0x4 & 0xd and 0x4 & 0xe are both nonzero.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPhoneValid
                    viewModelValid = viewModel.isPhoneValid;
                }
                // Moves the observer for local field 0 onto the current isPhoneValid field, or
                // drops it for null, so a replaced model stops triggering rebinds.
                updateRegistration(0, viewModelValid);

                // safeUnbox turns a missing field or a null value into false, which leaves the
                // next button disabled.
                viewModelValidGet = ViewDataBinding.safeUnbox(viewModelValid != null ? viewModelValid.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhone = viewModel.phoneNumber;
                }
                // Same re-registration as above for local field 1 and the phoneNumber field.
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The click handler is created once and reused; with a null model setValue returns
            // null, which clears the button's listener below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel::onNextClick
                viewModelOnNextClickListener = (((onNextClickListener == null) ? (onNextClickListener = new RegistrationClickHandler()) : onNextClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // text echoed back from the watcher does not reset the cursor.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the invalidate-all pass installs the watcher; later passes keep the same one.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.nextButton.setEnabled(viewModelValidGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.nextButton.setOnClickListener(viewModelOnNextClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RegistrationClickHandler implements View.OnClickListener{
        private AddPhoneNumberViewModel value;
        public RegistrationClickHandler setValue(AddPhoneNumberViewModel value) {
            this.value = value;
            // Returning null for a null model means the button gets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onNextClick on the model that was last passed to
            // setValue.
            this.value.onNextClick(arg0); 
        }
    }
}
