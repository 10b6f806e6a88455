/*
 * Each test runs on a Robolectric device set up with a fingerprint sensor, one enrolled finger, a
 * secure lock screen, the fingerprint permission and the in-memory key store. The test opens the
 * scan screen from a bare caller and drives the sensor through its shadow. A recognised finger
 * finishes the screen with RESULT_OK and an unknown one with RESULT_CANCELED. With no enrolled
 * finger, the screen stays open and points to Settings. Any change to the device, such as the
 * finger count in the last test, has to be made before scanScreen opens the screen.
 */
package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.Security;

import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;

/** Job 7: the fingerprint check answers its caller (request 78) with success or failure. */
public class FingerprintTest extends AccountTestBase {

    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    private FingerprintManager fingerprints;

    /** A phone with a sensor, one enrolled finger, a secure lock screen and a key store. */
    @Before
    public void device() {
        Context app = RuntimeEnvironment.getApplication();
        // Security.addProvider adds nothing when a provider of the same name is already installed,
        // so any existing "AndroidKeyStore" is removed first to let DeviceKeyStore answer under
        // that name.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new DeviceKeyStore());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        fingerprints = app.getSystemService(FingerprintManager.class);
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // A stored PIN and an enabled fingerprint setting are put in place, so that
        // startFingerprintOrSetPin opens the fingerprint screen, which scanScreen casts to.
        preferences().setPin("123456");
        preferences().setFingerprintEnabled(true);
    }

    private ShadowFingerprintManager sensor() {
        // The Robolectric shadow of the real manager lets a test set hardware detection, the
        // number of enrolled fingers and the outcome of authentication.
        return Shadow.extract(fingerprints);
    }

    private FingerprintActivity scanScreen() {
        FingerprintActivity.startFingerprintOrSetPin(caller, preferences());
        // peek leaves the started intent queued, so startNext can still launch it after the
        // request code 78 is checked.
        assertEquals(78, shadowOf(caller).peekNextStartedActivityForResult().requestCode);
        return (FingerprintActivity) startNext();
    }

    @Test
    public void aRecognisedFingerAnswersSuccess() {
        FingerprintActivity scan = scanScreen();
        // Opening the screen has already generated a key under the alias "androidG" through
        // DeviceKeyStore.Generator.
        assertTrue(DeviceKeyStore.KEYS.containsKey("androidG"));

        // The result is checked straight after this call with no idling, so the screen must finish
        // within the authentication callback itself.
        sensor().authenticationSucceeds();

        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    }

    @Test
    public void anUnknownFingerAnswersFailure() {
        FingerprintActivity scan = scanScreen();

        sensor().authenticationFails();

        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }

    @Test
    public void withoutAnEnrolledFingerTheScreenSendsToSettings() {
        // Set before the screen opens: with zero enrolled fingers, the screen shows the Settings
        // hint and stays open.
        sensor().setDefaultFingerprints(0);
        FingerprintActivity scan = scanScreen();

        assertFalse(scan.isFinishing());
        assertTrue(visibleTexts(scan).contains("Register at least one fingerprint in Settings,Tap to open settings."));
    }
}
