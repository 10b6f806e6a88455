package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backendstub.Customer;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.pinVerification.PinVerificationActivity;
import sdei.customer.xCash.features.pinVerification.VerifyDoneActivity;
import sdei.customer.xCash.features.splash.PreSplashActivity;

/** Job 2: sign up with names, an invite code, a new phone and its OTP. */
public class SignUpTest extends AccountTestBase {

    @Test
    public void aNewCustomerSignsUpWithAReferralCode() {
        preferences().setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        tap(waitForScreen(ContinueLoginSignupActivity.class), "Continue");

        RegistrationActivity names = waitForScreen(RegistrationActivity.class);
        type(names, "Enter first name", "Malee");
        type(names, "Enter last name", "Srisuk");
        tap(names, "I have referral code");
        type(names, "Referral code", "SUDA2024");
        tapFab(names);

        AddPhoneNumberActivity phoneStep = waitForScreen(AddPhoneNumberActivity.class);
        type(phoneStep, "Enter your mobile number", "0855550101");
        tapFab(phoneStep);

        PinVerificationActivity otp = waitForScreen(PinVerificationActivity.class);
        otp.getBinding().pinEntry.setText(server.state().lastOtpFor("0855550101"));
        tapFab(otp);
        VerifyDoneActivity done = waitForScreen(VerifyDoneActivity.class);
        assertTrue(visibleTexts(done).contains(done.getString(customer.dlc.xcash.R.string.congratulations_n_your_account_is_created)));
        waitForScreen(MainTabsActivity.class);

        Customer created = server.state().customerByPhone("0855550101");
        assertEquals("Malee Srisuk", created.fullName());
        assertEquals("1002", created.referredBy);
        assertEquals(created.id, preferences().getUserId());
        assertEquals(created.getAccessToken(), preferences().getAccessToken());
    }
}
