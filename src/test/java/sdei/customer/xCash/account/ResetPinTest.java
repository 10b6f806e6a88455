/*
 * Takes customer 1001 from the splash to the main tabs, opens the PIN prompt and follows its
 * Forgot PIN link to the reset screen. There it asks for an OTP, lets a simulated SMS broadcast
 * fill the code in, and sets a new PIN twice. Robolectric does not deliver activity results by
 * itself, so each SetPin screen's result intent is fed back to the verification screen by hand
 * with receiveResult. The test ends on the done screen and checks that the new PIN is stored on
 * the server and on the device.
 */
package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.huawei.hms.common.api.CommonStatusCodes;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.sms.ReadSmsManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.appSettings.securitySettings.resetPin.ResetPinActivity;
import sdei.customer.xCash.features.appSettings.securitySettings.resetPin.ResetPinVerificationActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.pinVerification.VerifyDoneActivity;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.splash.PreSplashActivity;

/** Job 8: reset a forgotten PIN through an OTP sent to the customer's phone. */
public class ResetPinTest extends AccountTestBase {

    /** The logged-in customer 1001 at the PIN prompt, asking to reset the PIN. */
    private ResetPinActivity resetScreen() {
        signIn("1001");
        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        MainTabsActivity main = waitForScreen(MainTabsActivity.class);
        // Waits until loading the profile has stored the customer's phone number, which the reset
        // screen shows after its subtitle.
        waitUntil(() -> "0812345678".equals(preferences().getPhoneNumber()));
        // The PIN prompt compares what is typed against the stored PIN, as SetPinTest shows, so
        // one is set before the prompt opens.
        preferences().setPin("123456");
        SetPinActivity.startEnterPin(main);
        // startNext launches the prompt that startEnterPin asked for from the main screen, and the
        // Forgot PIN link is tapped on it.
        tap(startNext(), "Forgot PIN?");
        return waitForScreen(ResetPinActivity.class);
    }

    /** ReadSmsManager's broadcast of a text message, as Huawei Mobile Services sends it. */
    private static void receiveSms(String message) {
        // The broadcast carries a SUCCESS status and the message text under ReadSmsManager's extra
        // keys. The idle after sending lets the receiver's work run before the test reads the pin
        // entry.
        Bundle extras = new Bundle();
        extras.putParcelable(ReadSmsManager.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(ReadSmsManager.EXTRA_SMS_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(ReadSmsManager.READ_SMS_BROADCAST_ACTION).putExtras(extras));
        shadowIdle();
    }

    private static SetPinActivity typePin(String pin) {
        SetPinActivity setPin = waitForScreen(SetPinActivity.class);
        setPin.getBinding().pinInput.setText(pin);
        return setPin;
    }

    @Test
    public void theOtpFromTheSmsLetsTheCustomerSetANewPin() {
        ResetPinActivity reset = resetScreen();
        // a phone with Huawei Mobile Services reads the SMS through ReadSmsManager
        PackageInfo hms = new PackageInfo();
        hms.packageName = "com.huawei.hwid";
        shadowOf(reset.getPackageManager()).installPackage(hms);
        assertTrue(visibleTexts(reset).contains(reset.getString(R.string.reset_pin_sub_title) + " 0812345678"));
        tap(reset, "Get OTP");
        ResetPinVerificationActivity verify = waitForScreen(ResetPinVerificationActivity.class);

        // The message has text after the code, and the assertion below checks that the screen took
        // exactly the code out of it.
        receiveSms(server.state().lastOtpFor("0812345678") + " is your verification code");
        assertEquals(server.state().lastOtpFor("0812345678"), verify.getBinding().pinEntry.getText().toString());
        tapFab(verify);

        SetPinActivity newPin = typePin("246810");
        // The first prompt's result is the new PIN. Handing it back makes the verification screen
        // open a second prompt, which the next typePin waits for.
        shadowOf(verify).receiveResult(shadowOf(verify).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(newPin).getResultIntent());
        // The same PIN typed again serves as the confirmation. A different value here would not
        // lead to the done screen this test expects.
        SetPinActivity confirm = typePin("246810");
        shadowOf(verify).receiveResult(shadowOf(verify).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(confirm).getResultIntent());

        VerifyDoneActivity done = waitForScreen(VerifyDoneActivity.class);
        assertTrue(visibleTexts(done).contains("PIN changed"));
        // Both the server's copy and the device's copy must now hold the new PIN.
        assertEquals("246810", server.state().customerById("1001").pin);
        assertEquals("246810", preferences().getPin());
    }
}
