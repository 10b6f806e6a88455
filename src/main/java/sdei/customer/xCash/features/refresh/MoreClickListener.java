/*
 * Lists the handlers that the More screen layout binds its rows to, each taking the clicked view,
 * plus the observable balance text that the layout displays. MorePresenter implements it and is
 * set as the binding item.
 */
package sdei.customer.xCash.features.refresh;

import android.view.View;

import androidx.databinding.ObservableField;

public interface MoreClickListener {

    void onProfileClick(View view);

    void onTermsClick(View view);

    void onStatementClick(View view);

    void onCreditCardsClick(View view);

    void onAboutUsClick(View view);

    void onAppSettingsClick(View view);

    void onPrivacyClick(View view);

    void onRateAppClick(View view);

    void onSecurityClick(View view);

    void onReferralClick(View view);

    void onContactClick(View view);

    void onNotificationsClick(View view);

    void onLogoutClick(View view);

    void onFacebookClick(View view);

    void onFaqClick(View view);

    void onAccountSettingsClick(View view);

    /**
     * The field is observable, so a value set on it updates the bound view.
     */
    ObservableField<String> getBalance();

    void onManageAddressClick(View view);
}
