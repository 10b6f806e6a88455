/*
 * Binds an account settings screen: three row layouts get click handlers and three text views get
 * status or name strings, all read from one AccountSettingsListener, while an included toolbar
 * binding is kept in step. Setters and the toolbar's change callback set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits, and it writes to this
 * screen's views only when the listener bit or the full-refresh bit is set. The toolbar is
 * executed at the end of every pass. Three small listener stubs are created once and re-pointed at
 * the current listener on each pass.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.editProfile.accountSettings.AccountSettingsListener;
import sdei.customer.xCash.widgets.CustomTextView;

public class AccountSettingsBindingImpl extends AccountSettingsBinding {

    /**
     * Describes the one include: the layout under root index 0 is the toolbar layout, and its
     * binding goes into slot 7 of the 8-slot array that mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Null, so mapBindings gets no extra id-to-slot table for this layout.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbarwith_xcash_dark"},
                new int[] {7}, new int[] {R.layout.layout_toolbarwith_xcash_dark});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Cached click stubs, each created on the first pass with a non-null listener and reused on
     * later passes.
     */
    private FirstClickListener mAccountSettingsOnAddEmailClickAndroidViewViewOnClickListener;
    private SecondClickListener mAccountSettingsOnAddPhoneClickAndroidViewViewOnClickListener;
    private ThirdClickListener mAccountSettingsOnFacebookLoginClickAndroidViewViewOnClickListener;
    // 0x1: toolbar binding changed, 0x2: accountSettings changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;
    /**
     * Slots 0 to 6 of the bindings array are cast into these view fields in the constructor; slot
     * 7 is the toolbar.
     */
    @NonNull
    private final LinearLayout profileLayout;
    @NonNull
    private final LinearLayout emailRow;
    @NonNull
    private final CustomTextView phoneStatusText;
    @NonNull
    private final LinearLayout phoneRow;
    @NonNull
    private final CustomTextView emailStatusText;
    @NonNull
    private final LinearLayout facebookRow;
    @NonNull
    private final CustomTextView facebookNameText;

    /**
     * mapBindings fills an 8-entry array, with views at 0 to 6 and the toolbar binding at 7, which
     * the private constructor then unpacks.
     */
    public AccountSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private AccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is the only observed field, and onFieldChange
        // handles it as local field 0.
        super(bindingComponent, root, 1
                , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[7]
        );
        this.profileLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once its reference is held in a field.
        this.profileLayout.setTag(null);
        this.emailRow = (LinearLayout) bindings[1];
        this.emailRow.setTag(null);
        this.phoneStatusText = (CustomTextView) bindings[2];
        this.phoneStatusText.setTag(null);
        this.phoneRow = (LinearLayout) bindings[3];
        this.phoneRow.setTag(null);
        this.emailStatusText = (CustomTextView) bindings[4];
        this.emailStatusText.setTag(null);
        this.facebookRow = (LinearLayout) bindings[5];
        this.facebookRow.setTag(null);
        this.facebookNameText = (CustomTextView) bindings[6];
        this.facebookNameText.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every field is assigned, because it uses toolbarBinding.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4, which passes the 0x6 mask in executeBindings. It also
     * invalidates the toolbar before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar reports its own
     * pending bindings. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. A pass with only 0x1 set leaves this screen's
     * views alone, because 0x1 & 0x6 is 0, and just re-executes the toolbar.
     */
    private boolean onChangeToolbarBinding(sdei.customer.xCash.databinding.HomeHeaderBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the accountSettings variable, the same id that setAccountSettings sends to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (5 == variableId) {
            setAccountSettings((AccountSettingsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountSettings(@Nullable AccountSettingsListener AccountSettings) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // pending pass reads the new listener. A null listener is accepted; the next pass then
        // clears all six bound values.
        this.mAccountSettings = AccountSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. If accountSettings is null they stay null, so the rows lose
        // their click listeners and the three texts are set to null.
        java.lang.String accountSettingsFacebook = null;
        java.lang.String accountSettingsPhoneStatus = null;
        AccountSettingsListener accountSettings = mAccountSettings;
        android.view.View.OnClickListener accountSettingsOnAddEmailClickAndroidViewViewOnClickListener = null;
        java.lang.String accountSettingsEmailStatus = null;
        android.view.View.OnClickListener accountSettingsOnFacebookLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accountSettingsOnAddPhoneClickAndroidViewViewOnClickListener = null;

        // 0x6 covers a listener change (0x2) and a full invalidate (0x4). Example: after
        // setAccountSettings the flags are 0x2, and 0x2 & 0x6 = 0x2, so the values are read; a
        // toolbar-only change gives 0x1 & 0x6 = 0, so they are not.
        if ((dirtyFlags & 0x6L) != 0) {



                    if (accountSettings != null) {
                        // read accountSettings::onAddEmailClick
                        accountSettingsOnAddEmailClickAndroidViewViewOnClickListener = (((mAccountSettingsOnAddEmailClickAndroidViewViewOnClickListener == null) ? (mAccountSettingsOnAddEmailClickAndroidViewViewOnClickListener = new FirstClickListener()) : mAccountSettingsOnAddEmailClickAndroidViewViewOnClickListener).setAccountSettings(accountSettings));
                        accountSettingsEmailStatus = accountSettings.getEmailStatus();
                        // read accountSettings::onAddPhoneClick
                        accountSettingsOnAddPhoneClickAndroidViewViewOnClickListener = (((mAccountSettingsOnAddPhoneClickAndroidViewViewOnClickListener == null) ? (mAccountSettingsOnAddPhoneClickAndroidViewViewOnClickListener = new SecondClickListener()) : mAccountSettingsOnAddPhoneClickAndroidViewViewOnClickListener).setAccountSettings(accountSettings));
                        // read accountSettings::onFacebookLoginClick
                        accountSettingsOnFacebookLoginClickAndroidViewViewOnClickListener = (((mAccountSettingsOnFacebookLoginClickAndroidViewViewOnClickListener == null) ? (mAccountSettingsOnFacebookLoginClickAndroidViewViewOnClickListener = new ThirdClickListener()) : mAccountSettingsOnFacebookLoginClickAndroidViewViewOnClickListener).setAccountSettings(accountSettings));
                        // read accountSettings.phoneStatus
                        accountSettingsPhoneStatus = accountSettings.getPhoneStatus();
                        // read accountSettings.facebookName
                        accountSettingsFacebook = accountSettings.getFacebookName();
                    }
        }
        // Uses the same mask as the read block, so views are written only on passes where their
        // values were just read. Different masks would write null values to the views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.emailRow.setOnClickListener(accountSettingsOnAddEmailClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneStatusText, accountSettingsPhoneStatus);
            this.phoneRow.setOnClickListener(accountSettingsOnAddPhoneClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailStatusText, accountSettingsEmailStatus);
            this.facebookRow.setOnClickListener(accountSettingsOnFacebookLoginClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facebookNameText, accountSettingsFacebook);
        }
        // The toolbar goes to executeBindingsOn on every pass, whatever bits were set, so a toolbar-only change
        // (0x1) still reaches it.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private AccountSettingsListener value;
        /**
         * Stores the listener and returns this stub, or null when the listener is null. A null
         * listener therefore leaves the view with no click listener rather than one holding a null
         * reference.
         */
        public FirstClickListener setAccountSettings(AccountSettingsListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to onAddEmailClick of the listener stored by the
            // last setAccountSettings call.
            this.value.onAddEmailClick(arg0); 
        }
    }
    /**
     * Same pattern as FirstClickListener, but the click goes to onAddPhoneClick.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private AccountSettingsListener value;
        public SecondClickListener setAccountSettings(AccountSettingsListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddPhoneClick(arg0); 
        }
    }
    /**
     * Same pattern again, but the click goes to onFacebookLoginClick.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private AccountSettingsListener value;
        public ThirdClickListener setAccountSettings(AccountSettingsListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFacebookLoginClick(arg0); 
        }
    }
}
