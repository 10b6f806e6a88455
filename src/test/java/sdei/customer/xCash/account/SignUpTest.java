/*
 * Drives sign-up end to end through real activities against the server that AccountTestBase holds,
 * then checks what the server recorded and what preferences kept. Two tests walk the whole path:
 * one from the launcher through the welcome screen with a typed invite code, one from a deep link
 * whose nested company code carries the invitation. Two tests stop on the name step to show that a
 * bad invite code, or a name with digits, starts no next screen. Each test starts from its own
 * launch, so no order between them is needed.
 */
package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backendstub.Customer;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.pinVerification.VerifyDoneActivity;
import sdei.customer.xCash.features.splash.PreSplashActivity;
import sdei.customer.xCash.features.transfer.transferToAnyone.DeepLinkHandleActivity;

/** Job 2: sign up with names, an invite code, a new phone and its OTP. */
public class SignUpTest extends AccountTestBase {

    @Test
    public void aNewCustomerSignsUpWithAReferralCode() {
        // Marking first launch as done sends the pre-splash past any first-run path to the welcome
        // screen that the next tap expects.
        preferences().setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        tap(waitForScreen(ContinueLoginSignupActivity.class), "Continue");

        RegistrationActivity names = waitForScreen(RegistrationActivity.class);
        tap(names, "I have referral code");
        type(names, "Referral code", "SUDA2024");
        // The invite code must be typed before signUp, which fills the remaining steps for this
        // phone and returns the final screen, so that the code goes along with the names.
        VerifyDoneActivity done = signUp(names, "0855550101");
        assertTrue(visibleTexts(done).contains(done.getString(customer.dlc.xcash.R.string.congratulations_n_your_account_is_created)));
        waitForScreen(MainTabsActivity.class);

        // The customer is looked up by phone because the server assigns the id; the expected
        // referrer is the customer the server links to the typed code.
        Customer created = server.state().customerByPhone("0855550101");
        assertEquals("Malee Srisuk", created.fullName());
        assertEquals("1002", created.referredBy);
        // Matching both the id and the token shows the app stored the session from the sign-up
        // response instead of staying a guest.
        assertEquals(created.id, preferences().getUserId());
        assertEquals(created.getAccessToken(), preferences().getAccessToken());
    }

    @Test
    public void aGuestWhoOpensACompanyLinkSignsUpThroughTheInvitation() {
        // The outer link wraps an encoded inner link, and the company code sits in the inner
        // query, so it is found only if the handler decodes and parses the nested URL.
        String link = "https://links.example/?link=" + Uri.encode("http://app.example/?type=company_points&unique_code=ACME2024");
        launch(DeepLinkHandleActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), DeepLinkHandleActivity.class));

        signUp(waitForScreen(RegistrationActivity.class), "0855550102");
        Customer created = server.state().customerByPhone("0855550102");
        // The bonus is written asynchronously, so the test polls until a transaction with that
        // title appears instead of checking once.
        waitUntil(() -> server.state().transactionsOf(created.id).stream()
                .anyMatch(t -> "Company invitation bonus: Acme Logistics Co., Ltd.".equals(t.title)));
        assertEquals("ACME2024", created.companyCode);
    }

    @Test
    public void anUnknownReferralCodeKeepsTheUserOnTheNameStep() {
        RegistrationActivity names = launch(RegistrationActivity.class, null);
        type(names, "Enter first name", "Malee");
        // With only the first name filled, the action button stays off; both names are needed
        // before it can be tapped.
        assertFalse(fabEnabled(names));
        type(names, "Enter last name", "Srisuk");
        tap(names, "I have referral code");
        type(names, "Referral code", "NOSUCH1");
        tapFab(names);

        waitUntil(() -> snackbarText(names) != null);
        assertEquals("Invalid referral code", snackbarText(names));
        // An empty invite code in preferences shows the rejected code was not kept.
        assertEquals("", preferences().getInviteCode());
        assertEquals(null, shadowOf(names).getNextStartedActivity());
    }

    @Test
    public void aNameWithDigitsIsRefused() {
        RegistrationActivity names = launch(RegistrationActivity.class, null);
        type(names, "Enter first name", "Malee2");
        type(names, "Enter last name", "Srisuk");
        tapFab(names);

        // The refusal is read from the error on the binding's emailLayout, and no next started
        // activity shows the step did not advance.
        assertEquals(names.getString(customer.dlc.xcash.R.string.special_char_not_allowed),
                String.valueOf(names.getBinding().emailLayout.getError()));
        assertEquals(null, shadowOf(names).getNextStartedActivity());
    }
}
