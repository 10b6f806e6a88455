/*
 * Backs the More screen: it holds the formatted cash balance that the layout observes and handles
 * each menu click, mostly by opening another screen with the view's context. Logout asks for
 * confirmation, shows loading, sends the logout request and hands the outcome to LogoutCallback.
 * Methods that call getView() need a view attached, which MoreFragment does right after
 * constructing the presenter.
 */
package sdei.customer.xCash.features.refresh;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.appSettings.AppSettingsActivity;
import sdei.customer.xCash.features.appSettings.securitySettings.SecuritySettingsActivity;
import sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.GenerateReferralLinkActivity;
import sdei.customer.xCash.features.creditCards.CreditCardListActivity;
import sdei.customer.xCash.features.editProfile.accountSettings.AccountSettingsActivity;
import sdei.customer.xCash.features.editProfile.viewProfile.ViewProfileActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.more.contactUs.ContactUsActivity;
import sdei.customer.xCash.features.more.showHtml.ShowHtmlActivity;
import sdei.customer.xCash.features.notifications.NotificationsTabActivity;
import sdei.customer.xCash.features.sellProduct.billingAddress.SelectBillingAddressActivity;
import sdei.customer.xCash.features.xCashStatement.XcashStatementTabActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.api.AccountApi;

public class MorePresenter extends BasePresenter<MoreView> implements MoreClickListener {

    private ObservableField<String> balance = new ObservableField<>();

    /**
     * The balance is formatted once, at construction.
     */
    public MorePresenter(String balance) {
        this.balance.set(formatBalance(balance));
    }

    /**
     * The integer part is grouped with US commas and the fraction text is kept as written. For
     * example, "1234.5" splits into "1234" and ".5", giving "1,234" + ".5" = "1,234.5". A value
     * that already contains a comma is returned as is. A value BigDecimal cannot parse, an empty
     * string included, is returned unchanged after the exception is printed.
     */
    private String formatBalance(String balance) {
        try {
            if (balance.contains(","))
                return balance;
            String integerPart = balance;
            String decimalPart = "";
            if (balance.contains(".")) {
                integerPart = balance.substring(0, balance.indexOf("."));
                // The decimal part keeps its dot and is not rounded, so "10.999" stays "10.999".
                decimalPart = balance.substring(balance.indexOf("."));
            }
            NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
            // trim lets surrounding spaces in the integer part through to BigDecimal, and a sign
            // is kept, so "-1234" gives "-1,234".
            return numberFormat.format(new BigDecimal(integerPart.trim())) + decimalPart;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return balance;
        }
    }

    @Override
    public void onProfileClick(View view) {
        AnalyticsTracker2.getInstance().trackProfileSettingsTab();
        ViewProfileActivity.launch(getView().getContext());
    }

    @Override
    public void onTermsClick(View view) {
        ShowHtmlActivity.start(getView().getContext(), "terms");
    }

    @Override
    public void onStatementClick(View view) {
        XcashStatementTabActivity.openHistory(getView().getContext());
    }

    @Override
    public void onCreditCardsClick(View view) {
        CreditCardListActivity.start(getView().getContext());
    }

    @Override
    public void onAboutUsClick(View view) {
        ShowHtmlActivity.start(getView().getContext(), "aboutus");
    }

    @Override
    public void onAppSettingsClick(View view) {
        AnalyticsTracker2.getInstance().trackAppSettings();
        AppSettingsActivity.start(getView().getContext());
    }

    @Override
    public void onPrivacyClick(View view) {
        ShowHtmlActivity.start(getView().getContext(), "privacy");
    }

    @Override
    public void onRateAppClick(View view) {
        // The market scheme opens the store app directly; when no app handles it, the web store
        // page is opened instead.
        Uri uri = Uri.parse("market://details?id=com.example.app");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it in its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            getView().getContext().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            getView().getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")));
        }
    }

    @Override
    public void onSecurityClick(View view) {
        AnalyticsTracker2.getInstance().trackSecuritySettings();
        SecuritySettingsActivity.start(getView().getContext());
    }

    @Override
    public void onReferralClick(View view) {
        // This uses the clicked view's context instead of the attached view's context.
        GenerateReferralLinkActivity.start(view.getContext());
    }

    @Override
    public void onContactClick(View view) {
        ContactUsActivity.start(getView().getContext());
    }

    @Override
    public void onNotificationsClick(View view) {
        NotificationsTabActivity.start(getView().getContext());
    }

    @Override
    public void onLogoutClick(View view) {
        // Nothing happens on No. On Yes, loading shows until LogoutCallback hides it or the screen
        // closes.
        DialogManager.getInstance().showYesNoDialog(getView().getContext(), getView().getContext().getString(R.string.are_u_sure_logout),
                confirmed -> {
                    if (confirmed) {
                        getView().showLoading2();
                        // subscribeRequest and createService are inherited from BasePresenter. The
                        // response goes to LogoutCallback, which reaches the screen through this
                        // presenter's view.
                        subscribeRequest(createService(AccountApi.class).logout(),
                                new LogoutCallback(MorePresenter.this));
                    }
                });
    }

    @Override
    public void onFacebookClick(View view) {
        try {
            getView().getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/examplepage/")));
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFaqClick(View view) {
        // The FAQ page opens in the in-app web screen, titled with the FAQs string.
        ShowWebPageNormalActivity.launch(getView().getContext(), "https://www.company.example/faq/app", getView().getContext().getString(R.string.faqs));
    }

    @Override

    public void onAccountSettingsClick(View view) {
        AnalyticsTracker2.getInstance().trackAccountSettings();
        AccountSettingsActivity.start(getView().getContext());
    }


    @Override
    public ObservableField<String> getBalance() {
        return balance;
    }

    @Override
    public void onManageAddressClick(View v) {
        // Like the referral handler, this takes its context from the clicked view.
        SelectBillingAddressActivity.startSelectionWithTitle(v.getContext(), v.getContext().getString(R.string.manage_address));

    }
}
