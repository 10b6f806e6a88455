package sdei.customer.xCash.features.editProfile.accountSettings;

import android.view.View;

/**
 * Data-binding surface of the account settings screen: the status text of each linked account and
 * the click that adds or links it.
 */
public interface AccountSettingsListener
{
    String getEmailStatus();

    String getPhoneStatus();

    String getFacebookName();

    void onAddEmailClick(View view);

    void onAddPhoneClick(View view);

    void onFacebookLoginClick(View view);
}
