/*
 * Keeps an app settings screen in sync with an AppSettingsHandler. Four switches mirror its
 * auto-login, fingerprint, SMS and email ObservableField<Boolean> values, and a text view shows
 * its language label and forwards clicks to onChangeLanguageClicked. Setting the handler,
 * invalidating, or a change in any registered field ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears those bits and refreshes only the views whose
 * mask matches. Toggling a switch goes the other way: an InverseBindingListener writes isChecked()
 * back into the matching field. The included toolbar binding is invalidated, polled and executed
 * alongside this one.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.appSettings.AppSettingsHandler;
import sdei.customer.xCash.widgets.CustomTextView;

public class AppSettingsBinding4 extends AppSettingsBinding3  {

    /**
     * Static layout description shared by every instance and read by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 7 must match the slot count passed to mapBindings. setIncludes(0, …) says the
        // view in slot 0 contains the toolbar layout, whose own binding is stored in slot 6 and
        // handed to the superclass constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbarwith_xcash_dark"},
            new int[]{6}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        // No view is looked up by id alone here, so slots 1 to 5 all come from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SwitchCompat switchOne;
    @NonNull
    private final SwitchCompat switchTwo;
    @NonNull
    private final SwitchCompat switchThree;
    @NonNull
    private final SwitchCompat switchFour;
    @NonNull
    private final CustomTextView actionButton;
    // variables
    private AppSettingsClickListener clickListener;
    /**
     * Runs when switchOne's checked state changes; it is wired in executeBindings under the 0x80
     * bit. It copies isChecked() into the handler's auto-login field and does nothing if no
     * handler is set or that field is null.
     */
    private InverseBindingListener firstSwitchListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the checked state of switchOne back to appSettings.getAutoLoginState()
            boolean shouldClear = switchOne.isChecked();
            AppSettingsHandler appSettings = mAppSettings;
            // appSettings != null
            boolean autoLoginStateJavaLangObjectNull = (appSettings != null);
            ObservableField<Boolean> autoLoginState = null;
            if (autoLoginStateJavaLangObjectNull) {
                // appSettings.getAutoLoginState()
                autoLoginState = appSettings.getAutoLoginState();

                // appSettings.getAutoLoginState() != null
                autoLoginStateJavaLangObjectNull = (autoLoginState != null);
                if (autoLoginStateJavaLangObjectNull) {
                    // appSettings.getAutoLoginState().set(boolean)
                    autoLoginState.set(shouldClear);
                }
            }
        }
    };
    /**
     * Same write-back as firstSwitchListener, here for switchTwo and the handler's fingerprint
     * field.
     */
    private InverseBindingListener secondSwitchListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the checked state of switchTwo back to appSettings.getFingerprintState()
            boolean shouldClear = switchTwo.isChecked();
            AppSettingsHandler appSettings = mAppSettings;
            // appSettings != null
            boolean fingerprintStateJavaLangObjectNull = (appSettings != null);
            ObservableField<Boolean> fingerprintState = null;
            if (fingerprintStateJavaLangObjectNull) {
                // appSettings.getFingerprintState()
                fingerprintState = appSettings.getFingerprintState();

                // appSettings.getFingerprintState() != null
                fingerprintStateJavaLangObjectNull = (fingerprintState != null);
                if (fingerprintStateJavaLangObjectNull) {
                    // appSettings.getFingerprintState().set(boolean)
                    fingerprintState.set(shouldClear);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for switchThree and the handler's SMS field.
     */
    private InverseBindingListener thirdSwitchListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the checked state of switchThree back to appSettings.getSmsState()
            boolean shouldClear = switchThree.isChecked();
            AppSettingsHandler appSettings = mAppSettings;
            // appSettings != null
            boolean smsStateJavaLangObjectNull = (appSettings != null);
            ObservableField<Boolean> smsState = null;
            if (smsStateJavaLangObjectNull) {
                // appSettings.getSmsState()
                smsState = appSettings.getSmsState();

                // appSettings.getSmsState() != null
                smsStateJavaLangObjectNull = (smsState != null);
                if (smsStateJavaLangObjectNull) {
                    // appSettings.getSmsState().set(boolean)
                    smsState.set(shouldClear);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for switchFour and the handler's email field.
     */
    private InverseBindingListener fourthSwitchListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the checked state of switchFour back to appSettings.getEmailState()
            boolean shouldClear = switchFour.isChecked();
            AppSettingsHandler appSettings = mAppSettings;
            // appSettings != null
            boolean emailStateJavaLangObjectNull = (appSettings != null);
            ObservableField<Boolean> emailState = null;
            if (emailStateJavaLangObjectNull) {
                // appSettings.getEmailState()
                emailState = appSettings.getEmailState();

                // appSettings.getEmailState() != null
                emailStateJavaLangObjectNull = (emailState != null);
                if (emailStateJavaLangObjectNull) {
                    // appSettings.getEmailState().set(boolean)
                    emailState.set(shouldClear);
                }
            }
        }
    };

    /**
     * Builds the seven-slot view array from the inflated root, using the static include and id
     * tables above, and passes it to the private constructor.
     */
    public AppSettingsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppSettingsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching local ids 0
        // to 5 in onFieldChange. Array slot 6 holds the included toolbar binding.
        super(bindingComponent, root, 6
            , (HomeHeaderBinding) bindings[6]
            );
        // Each view's tag is cleared once the view is taken from the array, because the tag only
        // marked it for lookup by mapBindings.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchOne = (SwitchCompat) bindings[1];
        this.switchOne.setTag(null);
        this.switchTwo = (SwitchCompat) bindings[2];
        this.switchTwo.setTag(null);
        this.switchThree = (SwitchCompat) bindings[3];
        this.switchThree.setTag(null);
        this.switchFour = (SwitchCompat) bindings[4];
        this.switchFour.setTag(null);
        this.actionButton = (CustomTextView) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Ending construction with a full invalidation makes the first pass bind every view and
        // wire the four switch listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than ORing, and every mask in executeBindings contains
     * 0x80. The next pass therefore rereads all fields and rewires the listeners, and the toolbar
     * is fully invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any local bit is set or the included toolbar still has pending work. The flag
     * check uses the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 5 is recognised and goes to setAppSettings; any other id returns false and
     * leaves state untouched. A value that is not an AppSettingsHandler throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setAppSettings((AppSettingsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every field mask includes, so a new handler (or null) makes the next
     * pass reread all five fields and re-register their observers. Example: 0x40 & 0xc1 is
     * nonzero, so switchOne is refreshed, but 0x40 & 0x80 is zero, so the listeners are not
     * rewired.
     */
    @Override
    public void setAppSettings(@Nullable AppSettingsHandler appSettings) {
        this.mAppSettings = appSettings;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable, by its local id, to the handler that sets that
     * field's bit; returning true makes the base class request a rebind. Ids 0 and 2 to 5 are
     * registered in executeBindings, and id 1 is the toolbar.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettingsAutoLoginState((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
            case 2 :
                return onChangeAppSettingsLanguageLabel((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAppSettingsSmsState((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeAppSettingsFingerprintState((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeAppSettingsEmailState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField uses for a whole-value change, marks bit 0x1; other
     * property ids return false. The other onChange handlers below apply the same rule with their
     * own bit.
     */
    private boolean onChangeAppSettingsAutoLoginState(ObservableField<Boolean> appSettingsAutoLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings. It only leaves this binding pending, so
     * the next pass reaches executeBindingsOn for the toolbar.
     */
    private boolean onChangeToolbar(HomeHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsLanguageLabel(ObservableField<String> appSettingsLanguageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsSmsState(ObservableField<Boolean> appSettingsSmsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsFingerprintState(ObservableField<Boolean> appSettingsFingerprintState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsEmailState(ObservableField<Boolean> appSettingsEmailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    /**
     * Snapshots the dirty bits and zeroes them under the lock, so a change arriving mid-pass sets
     * a fresh bit for the next pass instead of being lost. Each mask combines its own field bit
     * with 0x40 (new handler) and 0x80 (full invalidation).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String languageLabelAppSettingsLanguageLabelGet = null;
        AppSettingsHandler appSettings = mAppSettings;
        ObservableField<Boolean> autoLoginStateAppSettingsAutoLoginState = null;
        ObservableField<Boolean> emailStateAppSettingsEmailState = null;
        AppSettingsClickListener appSettingsOnChangeLanguageClickedAndroidViewViewOnClickListener = null;
        Boolean smsStateAppSettingsSmsStateGet = null;
        Boolean fingerprintStateAppSettingsFingerprintStateGet = null;
        ObservableField<String> languageLabelAppSettingsLanguageLabel = null;
        ObservableField<Boolean> smsStateAppSettingsSmsState = null;
        Boolean autoLoginStateAppSettingsAutoLoginStateGet = null;
        Boolean emailStateAppSettingsEmailStateGet = null;
        ObservableField<Boolean> fingerprintStateAppSettingsFingerprintState = null;

        // 0xfd is every bit except the toolbar's 0x2, so a toolbar-only change skips all the reads
        // below.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: if only the auto-login field changed, dirtyFlags is 0x1. Only this block
            // and the switchOne update below run, because 0x1 & 0xc1 is nonzero and 0x1 appears in
            // no other mask.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (appSettings != null) {
                        // read appSettings.autoLoginState
                        autoLoginStateAppSettingsAutoLoginState = appSettings.getAutoLoginState();
                    }
                    // Registers the current field under local id 0, or drops the old registration
                    // when it is null, so later set() calls on it reach onFieldChange. It runs
                    // even without a handler so that a previous field stops being observed.
                    updateRegistration(0, autoLoginStateAppSettingsAutoLoginState);


                    if (autoLoginStateAppSettingsAutoLoginState != null) {
                        // read appSettings.autoLoginState.get()
                        autoLoginStateAppSettingsAutoLoginStateGet = autoLoginStateAppSettingsAutoLoginState.get();
                    }
            }
            // The email, fingerprint, SMS and language blocks repeat the same read, register and
            // get steps, with local ids 5, 4, 3 and 2.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (appSettings != null) {
                        // read appSettings.emailState
                        emailStateAppSettingsEmailState = appSettings.getEmailState();
                    }
                    updateRegistration(5, emailStateAppSettingsEmailState);


                    if (emailStateAppSettingsEmailState != null) {
                        // read appSettings.emailState.get()
                        emailStateAppSettingsEmailStateGet = emailStateAppSettingsEmailState.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (appSettings != null) {
                        // read appSettings.fingerprintState
                        fingerprintStateAppSettingsFingerprintState = appSettings.getFingerprintState();
                    }
                    updateRegistration(4, fingerprintStateAppSettingsFingerprintState);


                    if (fingerprintStateAppSettingsFingerprintState != null) {
                        // read appSettings.fingerprintState.get()
                        fingerprintStateAppSettingsFingerprintStateGet = fingerprintStateAppSettingsFingerprintState.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (appSettings != null) {
                        // read appSettings.smsState
                        smsStateAppSettingsSmsState = appSettings.getSmsState();
                    }
                    updateRegistration(3, smsStateAppSettingsSmsState);


                    if (smsStateAppSettingsSmsState != null) {
                        // read appSettings.smsState.get()
                        smsStateAppSettingsSmsStateGet = smsStateAppSettingsSmsState.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (appSettings != null) {
                        // read appSettings.languageLabel
                        languageLabelAppSettingsLanguageLabel = appSettings.getLanguageLabel();
                    }
                    updateRegistration(2, languageLabelAppSettingsLanguageLabel);


                    if (languageLabelAppSettingsLanguageLabel != null) {
                        // read appSettings.languageLabel.get()
                        languageLabelAppSettingsLanguageLabelGet = languageLabelAppSettingsLanguageLabel.get();
                    }
            }
            // Runs on a new handler or a full invalidation. With no handler the local listener
            // stays null, and the button's click listener is cleared further down.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read appSettings != null
                    if (appSettings != null) {


                        // A single listener instance is created lazily and reused; withAppSettings
                        // repoints it at the current handler.
                        if (clickListener == null) {

                                clickListener = new AppSettingsClickListener();
                        }
                        appSettingsOnChangeLanguageClickedAndroidViewViewOnClickListener = clickListener.withAppSettings(appSettings);
                    }
            }
        }
        // safeUnbox turns a null Boolean into false, so a missing handler or field leaves the
        // switch unchecked.
        if ((dirtyFlags & 0xc1L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchOne, ViewDataBinding.safeUnbox(autoLoginStateAppSettingsAutoLoginStateGet));
        }
        // Listener wiring depends on no field, so it runs only on a full invalidation, such as the
        // one from the constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            // Passing a null OnCheckedChangeListener means only the inverse listener reacts to
            // each switch.
            CompoundButtonBindingAdapter.setListeners(this.switchOne, (CompoundButton.OnCheckedChangeListener)null, firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchTwo, (CompoundButton.OnCheckedChangeListener)null, secondSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchThree, (CompoundButton.OnCheckedChangeListener)null, thirdSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchFour, (CompoundButton.OnCheckedChangeListener)null, fourthSwitchListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchTwo, ViewDataBinding.safeUnbox(fingerprintStateAppSettingsFingerprintStateGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchThree, ViewDataBinding.safeUnbox(smsStateAppSettingsSmsStateGet));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchFour, ViewDataBinding.safeUnbox(emailStateAppSettingsEmailStateGet));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Receives either the shared listener bound to the current handler, or null.
            this.actionButton.setOnClickListener(appSettingsOnChangeLanguageClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, languageLabelAppSettingsLanguageLabelGet);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        ViewDataBinding.executeBindingsOn(mToolbar);
    }
    // Listener Stub Implementations
    public static class AppSettingsClickListener implements View.OnClickListener{
        /**
         * The handler that the shared listener forwards clicks to; it is replaced on each
         * withAppSettings call.
         */
        private AppSettingsHandler appSettings;

        /**
         * Returns null for a null handler, so the button ends up with no click listener.
         */
        public AppSettingsClickListener withAppSettings(AppSettingsHandler appSettings) {
            this.appSettings = appSettings;
            return (appSettings == null) ? null : this;
        }
        /**
         * Passes the clicked view to the handler's onChangeLanguageClicked.
         */
        @Override
        public void onClick(View arg0) {
            this.appSettings.onChangeLanguageClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appSettings.autoLoginState
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): appSettings.languageLabel
        flag 3 (0x8L): appSettings.smsState
        flag 4 (0x10L): appSettings.fingerprintState
        flag 5 (0x20L): appSettings.emailState
        flag 6 (0x40L): appSettings
        flag 7 (0x80L): null
    flag mapping end*/
}
