package sdei.customer.xCash.features.loginRegistration.continueLoginSignup;

import android.view.View;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;

/**
 * Welcome screen actions: sign up (names, then phone), log back in (phone only) or look around as
 * a guest.
 */
public class LoginSignupViewModel extends BasePresenter<LoginSignupView> {

    /**
     * Sign-up starts at the name step. RegistrationActivity then opens the phone step, and the
     * stored first name makes the PIN verification create the account.
     */
    public void onContinueClicked(View view) {
        getView().getAppPreferences().clearRegistrationData();
        RegistrationActivity.start(getView().getContext());
    }

    /**
     * A returning customer goes straight to the phone step. With no stored first name the PIN
     * verification logs in by phone.
     */
    public void onBackClicked(View view) {
        getView().getAppPreferences().clearRegistrationData();
        AddPhoneNumberActivity.start(getView().getContext());
    }

    /**
     * A guest has no customer id; the main tabs open with the guest limits and this screen is
     * finished along with everything below it.
     */
    public void onSkipClicked(View view) {
        AnalyticsTracker.getInstance().trackGuestUser(getView().getContext());
        MainTabsActivity.restart(getView().getContext());
    }
}
