/*
 * Runs one fingerprint scan and reduces the framework's four callback kinds to a single Boolean
 * for the caller: true on success, false on an error, a failed match or a help hint. Every event
 * calls the stored callback, so the caller acts on the first one.
 */
package sdei.customer.xCash.features.fingerPrintScan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import sdei.customer.xCash.utilsG.Callback;

@RequiresApi
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    private Context appContext;
    private Callback<Boolean> callback;

    public FingerprintAuthCallback(Context context) {
        appContext = context;
    }

    public void authenticate(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject, Callback<Boolean> callback) {
        CancellationSignal cancellationSignal = new CancellationSignal();
        this.callback = callback;
        // The callback is stored before this check, but when permission is missing the scan never
        // starts and the callback is never called.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // With a null handler the framework posts events on the main looper. The cancellation
        // signal is local, so nothing can cancel this scan later.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

    }

    /**
     * The text is not used; only the success flag reaches the caller.
     */
    public void deliverResult(String result, Boolean success) {
        callback.onValue(success);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        deliverResult("Fingerprint Authentication error\n" + errString, false);
    }

    @Override
    public void onAuthenticationFailed() {
        deliverResult("Fingerprint Authentication failed.", false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        deliverResult("Fingerprint Authentication help\n" + helpString, false);
    }

    @Override
    public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {
        deliverResult("Fingerprint Authentication succeeded.", true);
    }
}
