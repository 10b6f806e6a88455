package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.editProfile.accountSettings.AccountSettingsListener;

/**
 * Abstract binding for the account settings screen; a subclass implements setAccountSettings and
 * binds from mAccountSettings.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding{
    @Bindable
    protected AccountSettingsListener mAccountSettings;
    @NonNull
    public final HomeHeaderBinding toolbarBinding;

    protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeHeaderBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // setContainedBinding is called with the field only after it is assigned, so it receives
        // the toolbar itself rather than an unset field.
        this.setContainedBinding(this.toolbarBinding);
    }

    public abstract void setAccountSettings(@Nullable AccountSettingsListener accountSettings);
}
