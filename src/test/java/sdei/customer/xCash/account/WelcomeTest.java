/*
 * Checks where each of the welcome screen's three buttons leads. welcome() reaches that screen the
 * way a returning launch does, by clearing the first-launch flag before starting the pre-splash.
 * Each test then taps one button and waits for the expected next activity.
 */
package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.splash.PreSplashActivity;

/** Job 1: the welcome screen's continue, login and skip. */
public class WelcomeTest extends AccountTestBase {

    private ContinueLoginSignupActivity welcome() {
        // Without clearing the flag, the pre-splash would not route to the welcome screen that
        // waitForScreen expects.
        preferences().setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return waitForScreen(ContinueLoginSignupActivity.class);
    }

    @Test
    public void continueOpensTheNameStep() {
        tap(welcome(), "Continue");
        waitForScreen(RegistrationActivity.class);
    }

    @Test
    public void loginOpensThePhoneStep() {
        tap(welcome(), "Login");
        waitForScreen(AddPhoneNumberActivity.class);
    }

    @Test
    public void skipOpensTheMainTabsAsAGuest() {
        ContinueLoginSignupActivity welcome = welcome();
        tap(welcome, "Skip");
        waitForScreen(MainTabsActivity.class);
        // Skip must also finish the welcome screen and mark the session as a guest, not only open
        // the tabs.
        assertTrue(welcome.isFinishing());
        assertTrue(preferences().isGuest());
    }
}
