/*
 * Binds the registration layout to a RegistrationViewModel. Six observable fields of the view
 * model drive titles, visibility, the enabled state and text, and three text watchers copy typed
 * text back into view-model fields. Setters and field callbacks set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits and updates only the views whose
 * masks match. Bit 0x80, set by invalidateAll and so by the constructor, refreshes every view and
 * attaches the watchers once. Each observable is registered in its own slot, 0 to 5, so a change
 * to it returns through onFieldChange as one bit.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.loginRegistration.registration.RegistrationViewModel;
import sdei.customer.xCash.widgets.CustomEditText;
import sdei.customer.xCash.widgets.CustomTextView;

public class ReferralCodeBinding extends RegistrationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private final CustomEditText mboundView1;
    private final CustomEditText mboundView5;
    /**
     * Both listener objects are created on the first pass that has a view model, then re-pointed
     * on later passes.
     */
    private SubmitClickListener mSubmitListener;
    private SkipClickListener mSkipListener;
    /**
     * Watcher for nameEditText: its text goes into viewModel.lastName, the same field
     * executeBindings writes into nameEditText under mask 0xc8, so both directions use one field.
     * Nothing is written when the view model or the field is null.
     */
    private InverseBindingListener mReferralCodeWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String inviteCode = TextViewBindingAdapter.getTextString(nameEditText);
            RegistrationViewModel registrationViewModel = viewModel;
            boolean javaLangObjectViewModelNull = (registrationViewModel != null);
            if (javaLangObjectViewModelNull) {

                ObservableField<String> referralCode = registrationViewModel.lastName;
                boolean viewModelReferralCode = (referralCode != null);
                if (viewModelReferralCode) {
                    referralCode.set(inviteCode);
                }
            }
        }
    };
    /**
     * Watcher for mboundView1, paired with firstName, which executeBindings also shows in that
     * view under mask 0xc2.
     */
    private InverseBindingListener mFirstNameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String firstName = TextViewBindingAdapter.getTextString(mboundView1);
            RegistrationViewModel registrationViewModel = viewModel;
            boolean javaLangObjectViewModelNull = (registrationViewModel != null);
            if (javaLangObjectViewModelNull) {

                ObservableField<String> registrationViewModelFirstNameGet = registrationViewModel.firstName;
                boolean viewModelFirstName = (registrationViewModelFirstNameGet != null);
                if (viewModelFirstName) {
                    registrationViewModelFirstNameGet.set(firstName);
                }
            }
        }
    };
    /**
     * Watcher for mboundView5: its text goes to inviteCode, the field executeBindings writes into
     * mboundView5 under mask 0xe0.
     */
    private InverseBindingListener mLastNameWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String lastName = TextViewBindingAdapter.getTextString(mboundView5);
            RegistrationViewModel registrationViewModel = viewModel;
            boolean javaLangObjectViewModelNull = (registrationViewModel != null);
            if (javaLangObjectViewModelNull) {

                ObservableField<String> inviteCodeRegistrationViewModel = registrationViewModel.inviteCode;
                boolean viewModelInviteCode = (inviteCodeRegistrationViewModel != null);
                if (viewModelInviteCode) {
                    inviteCodeRegistrationViewModel.set(lastName);
                }
            }
        }
    };
    /**
     * Bits, in slot order 0 to 5: 0x1 inviteApplied, 0x2 firstName, 0x4 showInviteField, 0x8
     * lastName, 0x10 canProceed and 0x20 inviteCode. Then 0x40 is the view model and 0x80 full
     * refresh. onFieldChange links these by slot number, not by its handler names.
     */
    private long mDirtyFlags = -1;

    static {
        // These slots match the casts in the private constructor: 7 is passed as the toolbar view,
        // 8 as the scroll view, and 9 and 10 as the two input layouts.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.inputLayoutFirst, 9);
        sViewsWithIds.put(R.id.inputLayoutLast, 10);
    }

    public ReferralCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReferralCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots handled in onFieldChange. Slots 3, 6, 2 and 4 become
        // titleText, submitButton, nameEditText and phoneLayout; slots 0, 1 and 5 are kept as
        // fields of this class.
        super(bindingComponent, root, 6
                , (CustomTextView) bindings[3]
                , (FloatingActionButton) bindings[6]
                , (CustomEditText) bindings[2]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[4]
                , (ScrollView) bindings[8]
                , (View) bindings[7]
        );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.nameEditText.setTag(null);
        this.phoneLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (CustomEditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which fills every view and attaches the watchers.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every view-writing mask in executeBindings contains 0x80, so the next pass refreshes
            // all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits matter.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 17 is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        // Bit 0x40 is in every mask that reads view-model fields or builds listeners, so a new
        // view model re-reads all six fields and moves their registrations to it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; each handler reacts only
        // to fieldId 0 and sets the bit listed on mDirtyFlags.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelReferralCode((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelShowReferral((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstName(ObservableField<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReferralCode(ObservableField<String> ViewModelReferralCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowReferral(ObservableField<Boolean> ViewModelShowReferral, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastName(ObservableField<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this pass sets fresh bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFirstNameGet = null;
        ObservableField<String> ViewModelFirstName = null;
        ObservableField<Boolean> ViewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ObservableField<String> ViewModelLastName = null;
        int viewModelInviteAppliedViewModelShowReferralViewModelShowReferralGetViewModelShowReferral = 0;
        ObservableField<Boolean> ViewModelShowReferral = null;
        boolean viewModelShowReferralGetViewModelInviteAppliedViewModelInviteAppliedGetVi = false;
        boolean viewModelInviteAppliedViewModelInviteAppliedGet = false;
        String viewModelLastNameGet = null;
        int viewModelShowReferralGetViewModelShowReferral1 = 0;
        ObservableField<Boolean> ViewModelInviteApplied = null;
        String viewModelInviteCode$ = null;
        ObservableField<String> ViewModelInviteCode = null;
        View.OnClickListener viewModelOnNextClickJavaLangObjectNullViewModelOnNextClickViewModelOnVi2 = null;
        View.OnClickListener viewModelOnNextClickJavaLangObjectNullViewModelOnNextClickViewModelOnVi = null;
        // The view model is read once, so the whole pass works on one object.
        RegistrationViewModel ViewModel = viewModel;
        String descriptor = null;

        // Mask 0xe1: the title depends on inviteApplied and inviteCode, so a change to either, a
        // new view model or a full refresh recomputes it.
        if ((dirtyFlags & 0xe1L) != 0) {
            if (ViewModel != null) {
                ViewModelInviteApplied = ViewModel.inviteApplied;
            } else {
                ViewModelInviteApplied = null;
            }
            updateRegistration(0, ViewModelInviteApplied);
            // A null field or null value counts as false.
            viewModelInviteAppliedViewModelInviteAppliedGet = safeUnbox(ViewModelInviteApplied != null ? ViewModelInviteApplied.get() : null);
            // 0x800: the title shows the applied code, 0x400: the title invites to enter one
            if (viewModelInviteAppliedViewModelInviteAppliedGet) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (ViewModel != null) {
                ViewModelFirstName = ViewModel.firstName;
            } else {
                ViewModelFirstName = null;
            }
            updateRegistration(1, ViewModelFirstName);
            if (ViewModelFirstName != null) {
                viewModelFirstNameGet = ViewModelFirstName.get();
            } else {
                viewModelFirstNameGet = null;
            }
        }
        // Both listeners wrap the same view model: SubmitClickListener ends up on titleText and
        // SkipClickListener on submitButton.
        if ((dirtyFlags & 0xc0L) != 0L && ViewModel != null) {
            if (mSubmitListener == null) {
                mSubmitListener = new SubmitClickListener();
            }
            viewModelOnNextClickJavaLangObjectNullViewModelOnNextClickViewModelOnVi2 = mSubmitListener.withViewModel(ViewModel);

            if (mSkipListener == null) {
                mSkipListener = new SkipClickListener();
            }
            viewModelOnNextClickJavaLangObjectNullViewModelOnNextClickViewModelOnVi = mSkipListener.withViewModel(ViewModel);
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            if (ViewModel != null) {
                ViewModelShowReferral = ViewModel.showInviteField;
            } else {
                ViewModelShowReferral = null;
            }
            updateRegistration(2, ViewModelShowReferral);
            // Null counts as false. Example: true sets titleText GONE (8) and phoneLayout VISIBLE
            // (0); false shows titleText and hides phoneLayout.
            viewModelShowReferralGetViewModelInviteAppliedViewModelInviteAppliedGetVi = safeUnbox(ViewModelShowReferral != null ? ViewModelShowReferral.get() : null);
            if (viewModelShowReferralGetViewModelInviteAppliedViewModelInviteAppliedGetVi) {
                // These higher bits record in the local copy which branch was taken.
                dirtyFlags |= 0x200L | 0x2000L;
            } else {
                dirtyFlags |= 0x100L | 0x1000L;
            }
            if (viewModelShowReferralGetViewModelInviteAppliedViewModelInviteAppliedGetVi) {
                viewModelShowReferralGetViewModelShowReferral1 = 8;
            } else {
                viewModelShowReferralGetViewModelShowReferral1 = 0;
            }
            if (viewModelShowReferralGetViewModelInviteAppliedViewModelInviteAppliedGetVi) {
                viewModelInviteAppliedViewModelShowReferralViewModelShowReferralGetViewModelShowReferral = 0;
            } else {
                viewModelInviteAppliedViewModelShowReferralViewModelShowReferralGetViewModelShowReferral = 8;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (ViewModel != null) {
                ViewModelLastName = ViewModel.lastName;
            } else {
                ViewModelLastName = null;
            }
            updateRegistration(3, ViewModelLastName);
            if (ViewModelLastName != null) {
                viewModelLastNameGet = ViewModelLastName.get();
            } else {
                viewModelLastNameGet = null;
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (ViewModel != null) {
                ViewModelLoading = ViewModel.canProceed;
            } else {
                ViewModelLoading = null;
            }
            updateRegistration(4, ViewModelLoading);
            // Decides below whether submitButton is enabled; a null field or value leaves it
            // disabled.
            viewModelLoadingGet = safeUnbox(ViewModelLoading != null ? ViewModelLoading.get() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (ViewModel != null) {
                ViewModelInviteCode = ViewModel.inviteCode;
            } else {
                ViewModelInviteCode = null;
            }
            updateRegistration(5, ViewModelInviteCode);
            if (ViewModelInviteCode != null) {
                viewModelInviteCode$ = ViewModelInviteCode.get();
            } else {
                viewModelInviteCode$ = null;
            }
        }
        // Runs only on a pass where inviteApplied read true, since 0x800 is set just above in the
        // local copy. Example: inviteCode "AB12" gives the referral_code string, a space, then
        // AB12.
        if ((dirtyFlags & 0x800L) != 0) {
            if (ViewModel != null) {
                ViewModelInviteCode = ViewModel.inviteCode;
            }
            updateRegistration(5, ViewModelInviteCode);
            if (ViewModelInviteCode != null) {
                viewModelInviteCode$ = ViewModelInviteCode.get();
            }
            descriptor = this.titleText.getResources().getString(R.string.referral_code)
                    + " " + viewModelInviteCode$;

        }
        // When no invite is applied the title becomes the i_have_referral_code string instead of
        // the applied-code text.
        if ((dirtyFlags & 0xe1L) != 0) {
            if (!viewModelInviteAppliedViewModelInviteAppliedGet) {
                descriptor = this.titleText.getResources().getString(R.string.i_have_referral_code);
            }
        }

        // Only with a view model are the listeners non-null; otherwise both views get null and
        // lose their click handling.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.titleText.setOnClickListener(viewModelOnNextClickJavaLangObjectNullViewModelOnNextClickViewModelOnVi2);
            this.submitButton.setOnClickListener(viewModelOnNextClickJavaLangObjectNullViewModelOnNextClickViewModelOnVi);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // Written under the same mask as the values that feed descriptor.
            TextViewBindingAdapter.setText(this.titleText, descriptor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.titleText.setVisibility(viewModelShowReferralGetViewModelShowReferral1);
            this.phoneLayout.setVisibility(viewModelInviteAppliedViewModelShowReferralViewModelShowReferralGetViewModelShowReferral);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // The button follows canProceed directly: true enables it, false or null disables it.
            this.submitButton.setEnabled(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.nameEditText, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Attached only on full refresh, so each watcher is added once.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, mReferralCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mFirstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mLastNameWatcher);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, viewModelFirstNameGet);
        }
        // inviteCode fills mboundView5; together with the watcher, edits there flow back into the
        // same field.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(mboundView5, viewModelInviteCode$);
        }
    }

    /**
     * Static listener re-pointed at the current view model; a null view model makes withViewModel
     * return null, which clears the click target.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private RegistrationViewModel viewModel;

        public SubmitClickListener withViewModel(RegistrationViewModel ViewModel) {
            this.viewModel = ViewModel;
            return (ViewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to onAddInviteClick; executeBindings attaches this listener to
            // titleText.
            this.viewModel.onAddInviteClick(view);
        }
    }

    public static class SkipClickListener implements View.OnClickListener {
        private RegistrationViewModel viewModel;

        public SkipClickListener withViewModel(RegistrationViewModel ViewModel) {
            this.viewModel = ViewModel;
            return (ViewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to onNextClick; executeBindings attaches this listener to
            // submitButton.
            this.viewModel.onNextClick(view);
        }
    }

}
