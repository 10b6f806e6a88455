/*
 * Binds the mobile top-up screen to a MobileTopUpBindings model. The phone-number field is bound
 * both ways to the autocomplete input, the submit-enabled field drives the submit button, four
 * views forward clicks to model methods, and an included toolbar has its own HomeHeaderBinding.
 * Setting the model, or a change in either observable field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * that depend on them, re-registering the observed fields as it goes. Typed text flows back
 * through mCallback into the phone-number field.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.topUp.mobileTopUp.MobileTopUpBindings;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public class MobileTopUpBinding2 extends MobileTopUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the toolbar layout into slot 6. mapBindings stores that
        // layout's binding there, and the constructor casts it to HomeHeaderBinding.
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"}, new int[]{6}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id; the other slots hold views tagged for binding
        // expressions.
        sViewsWithIds.put(R.id.container, 7);
    }

    // dirty bits: 0x1 submit-enabled field, 0x2 header binding, 0x4 phone number field, 0x8 topUpModel, 0x10 full rebind
    private long mDirtyFlags = -1;
    /**
     * Root, logo and title are held here rather than in the parent class, so their tags can be
     * cleared and the clear and history listeners attached.
     */
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final ImageView mLogoImage;
    @NonNull
    private final CustomTextView mTitleText;

    public MobileTopUpBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 amount input, 2 logo, 3 icon, 4 submit button, 5 title, 6 header
        // binding, 7 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MobileTopUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange: 0 submit-enabled field, 1 header, 2
        // phone-number field.
        super(bindingComponent, root, 3,
                (AppCompatAutoCompleteTextView) bindings[1],
                (FrameLayout) bindings[7],
                (ImageView) bindings[3],
                (CustomButton) bindings[4],
                (HomeHeaderBinding) bindings[6]);
        amountInput.setTag(null);
        iconImage.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        mLogoImage = (ImageView) bindings[2];
        mLogoImage.setTag(null);
        mTitleText = (CustomTextView) bindings[5];
        mTitleText.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass sets every view, including the text
        // watcher, which is only installed under 0x10.
        invalidateAll();
    }

    private boolean onChangeStringField(ObservableField<String> field, int fieldId) {
        // fieldId 0 means the whole field changed, which is what ObservableField.set reports;
        // returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooleanField(ObservableField<Boolean> field, int fieldId) {
        // Same rule for the submit-enabled field; bit 0x1 refreshes only the button's enabled
        // state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(HomeHeaderBinding headerBinding, int fieldId) {
        // Changes on the header binding only mark 0x2; the header's own views are refreshed
        // through executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending state is reset to the full-rebind bit. Since 0x10 is
            // inside every mask tested in executeBindings (0x1c, 0x18, 0x19, 0x10), every block
            // runs.
            mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so it redraws in the same pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBooleanField((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
            case 2:
                return onChangeStringField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id of the topUpModel variable; returning false for any other id tells the
        // caller this layout lacks it.
        if (5 == variableId) {
            setTopUpModel((sdei.customer.xCash.features.topUp.mobileTopUp.MobileTopUpBindings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopUpModel(@Nullable sdei.customer.xCash.features.topUp.mobileTopUp.MobileTopUpBindings TopUpModel) {
        this.topUpModel = TopUpModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that variable 5 changed.
        // requestRebind schedules one executeBindings pass, so several setter calls before it runs
        // are applied together.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change arriving while views are
            // being set adds new bits and another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean topUpModelSubmitEnabledFieldGet = false;
        java.lang.String topUpModelPhoneNumberFieldGet1 = null;
        sdei.customer.xCash.features.topUp.mobileTopUp.MobileTopUpBindings topUpModel = this.topUpModel;
        androidx.databinding.ObservableField<java.lang.String> topUpModelPhoneNumberField = null;
        sdei.customer.xCash.databinding.MobileTopUpBinding2.FourthClickListener topUpModelOnContactsClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> topUpModelSubmitEnabledField = null;
        sdei.customer.xCash.databinding.MobileTopUpBinding2.ThirdClickListener topUpModelOnClearClickAndroidViewViewOnClickListener = null;
        sdei.customer.xCash.databinding.MobileTopUpBinding2.SecondClickListener topUpModelOnSubmitClickAndroidViewViewOnClickListener = null;
        sdei.customer.xCash.databinding.MobileTopUpBinding2.FirstClickListener topUpModelOnHistoryClickAndroidViewViewOnClickListener = null;

        // 0x1c covers the phone field (0x4), the model (0x8) and a full rebind (0x10). For
        // example, a set() on the phone field alone marks 0x4, so this block and the setText below
        // run, but the listener and button blocks do not.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (topUpModel != null) {
                    // read topUpModel::phoneNumberField
                    topUpModelPhoneNumberField = topUpModel.getPhoneNumberField();
                }
                // Moves the slot-2 listener onto the current field, or drops it when the field is
                // null, so later changes on the field reach onChangeStringField.
                updateRegistration(2, topUpModelPhoneNumberField);

                if (topUpModelPhoneNumberField != null) {
                    // read topUpModel::phoneNumberField.get()
                    topUpModelPhoneNumberFieldGet1 = topUpModelPhoneNumberField.get();
                }
        }
        // Listeners depend only on the model reference, so 0x18 rebuilds them on a new model or a
        // full rebind, not on field changes.
        if ((dirtyFlags & 0x18L) != 0) {

                if (topUpModel != null) {
                    // read topUpModel::onContactsClick
                    topUpModelOnContactsClickAndroidViewViewOnClickListener = (((mFourthListener == null) ? (mFourthListener = new FourthClickListener()) : mFourthListener).bindViewModel(topUpModel));
                }

                if (topUpModel != null) {
                    // read topUpModel::onSubmitClick
                    topUpModelOnSubmitClickAndroidViewViewOnClickListener = (((mSecondListener == null) ? (mSecondListener = new SecondClickListener()) : mSecondListener).bindViewModel(topUpModel));
                }

                if (topUpModel != null) {
                    // read topUpModel::onHistoryClick
                    topUpModelOnHistoryClickAndroidViewViewOnClickListener = (((mFirstListener == null) ? (mFirstListener = new FirstClickListener()) : mFirstListener).bindViewModel(topUpModel));
                }

                if (topUpModel != null) {
                    // read topUpModel::onClearClick
                    topUpModelOnClearClickAndroidViewViewOnClickListener = (((mThirdListener == null) ? (mThirdListener = new ThirdClickListener()) : mThirdListener).bindViewModel(topUpModel));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                if (topUpModel != null) {
                    // read topUpModel::submitEnabledField
                    topUpModelSubmitEnabledField = topUpModel.getSubmitEnabledField();
                }
                updateRegistration(0, topUpModelSubmitEnabledField);

                if (topUpModelSubmitEnabledField != null) {
                    // read topUpModel::submitEnabledField.get()
                    topUpModelSubmitEnabledFieldGet = safeUnbox(topUpModelSubmitEnabledField.get());
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The setText adapter leaves the view alone when the text has not changed, which keeps
            // the write-back from mCallback from resetting the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, topUpModelPhoneNumberFieldGet1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full rebind; mCallback then runs after each text
            // change in the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The icon opens contacts, the logo clears, the title opens history, and the submit
            // button submits.
            this.iconImage.setOnClickListener(topUpModelOnContactsClickAndroidViewViewOnClickListener);
            this.mLogoImage.setOnClickListener(topUpModelOnClearClickAndroidViewViewOnClickListener);
            this.mTitleText.setOnClickListener(topUpModelOnHistoryClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(topUpModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.submitButton.setEnabled(topUpModelSubmitEnabledFieldGet);
        }
        // Runs the included header's pending bindings in the same pass.
        executeBindingsOn(headerLayout);
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener 
    {
        private MobileTopUpBindings value;
        /**
         * Returns this when a model is given and null otherwise, so a null model removes the click
         * listener. onClick forwards to onHistoryClick on the model held at click time.
         */
        public FirstClickListener bindViewModel(MobileTopUpBindings value) {
            this.value = value;
			return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHistoryClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener 
    {
        private MobileTopUpBindings value;
        public SecondClickListener bindViewModel(MobileTopUpBindings value) {
            this.value = value;
			return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener 
    {
        private MobileTopUpBindings value;
        public ThirdClickListener bindViewModel(MobileTopUpBindings value) {
            this.value = value;
			return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }
    public static class FourthClickListener implements android.view.View.OnClickListener 
    {
        private MobileTopUpBindings value;
        public FourthClickListener bindViewModel(MobileTopUpBindings value) {
            this.value = value;
			return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactsClick(arg0);
        }
    }
    /**
     * Listener objects are kept across passes; a rebind only changes the model they forward to.
     */
    private FourthClickListener mFourthListener;
    private ThirdClickListener mThirdListener;
    private SecondClickListener mSecondListener;
    private FirstClickListener mFirstListener;
    private androidx.databinding.InverseBindingListener
            mCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // writes the edited text back into topUpModel::phoneNumberField
                java.lang.String tvAndroidTextStringValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
                boolean phoneNumberPhoneNumberFieldJavaLangObjectNull = false;
                java.lang.String phoneNumberPhoneNumberFieldJavaLangObjectNullphoneNumberFieldSetPhoneNumber = null;
                androidx.databinding.ObservableField<java.lang.String> phoneNumberPhoneNumberField = null;
                sdei.customer.xCash.features.topUp.mobileTopUp.MobileTopUpBindings topUpModel = MobileTopUpBinding2.this.topUpModel;
                boolean topUpModelJavaLangObjectNull = false;

                // With no model or no phone field, the edit is dropped. Otherwise set() fires the
                // field's callbacks, which mark 0x4 and rebind the input with the text it already
                // holds.
                topUpModelJavaLangObjectNull = (topUpModel) != (null);
                if (topUpModelJavaLangObjectNull) {

                    phoneNumberPhoneNumberField = topUpModel.getPhoneNumberField();

                    phoneNumberPhoneNumberFieldJavaLangObjectNull = (phoneNumberPhoneNumberField) != (null);
                    if (phoneNumberPhoneNumberFieldJavaLangObjectNull) {

                        phoneNumberPhoneNumberFieldJavaLangObjectNullphoneNumberFieldSetPhoneNumber = tvAndroidTextStringValue;

                        phoneNumberPhoneNumberField.set(phoneNumberPhoneNumberFieldJavaLangObjectNullphoneNumberFieldSetPhoneNumber);
                    }
                }
        }
    };
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included header has changes not yet bound.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
