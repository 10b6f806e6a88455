/*
 * Walks from the splash past the welcome screen's Login entry and the phone step to the OTP
 * screen, then checks three outcomes. The right code stores the customer's id and access token and
 * opens the main tabs. A code with a wrong last character is refused with the server's message and
 * stores nothing. The resend link sends nothing during its cooldown, and the newest code is the
 * one that works. Time for the cooldown is advanced with the main looper's idleFor, not waited
 * out.
 */
package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.pinVerification.PinVerificationActivity;
import sdei.customer.xCash.features.splash.PreSplashActivity;

/** Job 3: log in with phone and OTP. */
public class PhoneLoginTest extends AccountTestBase {

    private PinVerificationActivity otpScreenFor(String phone) {
        // Clearing the first-launch flag skips the intro, so the welcome screen comes straight
        // after the splash.
        preferences().setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        tap(waitForScreen(ContinueLoginSignupActivity.class), "Login");
        AddPhoneNumberActivity phoneStep = waitForScreen(AddPhoneNumberActivity.class);
        type(phoneStep, "Enter your mobile number", phone);
        tapFab(phoneStep);
        return waitForScreen(PinVerificationActivity.class);
    }

    @Test
    public void anExistingCustomerLogsInWithTheOtp() {
        PinVerificationActivity otp = otpScreenFor("0812345678");
        // The OTP screen shows the number grouped 3-3-4: "0812345678" is shown as "081 234 5678".
        assertEquals(true, visibleTexts(otp).contains("081 234 5678"));

        otp.getBinding().pinEntry.setText(server.state().lastOtpFor("0812345678"));
        tapFab(otp);
        waitForScreen(MainTabsActivity.class);

        assertEquals("1001", preferences().getUserId());
        assertEquals(server.state().customerById("1001").getAccessToken(), preferences().getAccessToken());
    }

    @Test
    public void aWrongOtpIsRefusedWithTheServersMessage() {
        PinVerificationActivity otp = otpScreenFor("0898765432");
        String code = server.state().lastOtpFor("0898765432");
        // Keeps the first five characters and appends a sixth that differs from the code's own
        // sixth: "123459" becomes "123450" and "123454" becomes "123459", so the entry never
        // matches.
        otp.getBinding().pinEntry.setText(code.substring(0, 5) + (code.charAt(5) == '9' ? '0' : '9'));
        tapFab(otp);

        waitUntil(() -> snackbarText(otp) != null);
        assertEquals("Invalid OTP. Please try again.", snackbarText(otp));
        // An empty user id shows that no session was stored after the refusal.
        assertEquals("", preferences().getUserId());
    }

    @Test
    public void resendWaitsOutItsCooldown() {
        PinVerificationActivity otp = otpScreenFor("0861112233");
        int sent = server.state().getOtps().size();

        tap(otp, "Didn't get the code?");
        waitUntil(() -> server.state().getOtps().size() == sent + 1);
        // One simulated second after the resend, the countdown reads 8 s. A tap on it must send
        // nothing. The nine seconds after that bring the total to ten, which ends the cooldown, so
        // the link text is back for the tap below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(visibleTexts(otp).contains("Resend code in 8 s"));
        tap(otp, "Resend code in");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(sent + 1, server.state().getOtps().size());

        // After the cooldown, a second resend adds one more code, so the code count is two above
        // where it started.
        tap(otp, "Didn't get the code?");
        waitUntil(() -> server.state().getOtps().size() == sent + 2);
        // the newest code is the one that logs in
        otp.getBinding().pinEntry.setText(server.state().lastOtpFor("0861112233"));
        tapFab(otp);
        waitForScreen(MainTabsActivity.class);
        assertEquals("1003", preferences().getUserId());
    }
}
