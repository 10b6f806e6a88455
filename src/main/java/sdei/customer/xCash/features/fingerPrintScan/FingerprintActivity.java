/*
 * Puts a protected action behind a fingerprint check and returns the outcome to the caller as an
 * activity result. Static helpers choose the route first: with no PIN saved the user is sent to
 * set one, otherwise this screen or the PIN entry screen opens. On open, initViews checks the
 * sensor, permission, enrolled fingerprints and a secure lock screen. When all of these pass,
 * createKey makes a keystore AES key that needs user authentication, initCipher binds a cipher to
 * it, and FingerprintAuthCallback runs the scan. createKey must run before initCipher because it
 * assigns the keyStore field that initCipher loads.
 */
package sdei.customer.xCash.features.fingerPrintScan;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import customer.dlc.xcash.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import sdei.customer.xCash.databinding.LottieRelativeBinding;
import sdei.customer.xCash.features.appSettings.securitySettings.SecuritySettingsActivity;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.UserPreferences;

public class FingerprintActivity extends BaseActivityNoPresenter<LottieRelativeBinding> {
    private KeyStore keyStore;
    private Cipher cipher;
    private TextView errorText;

    /**
     * When the stored PIN is empty, this shows a message whose confirmation opens security
     * settings and returns true, so callers must stop their own flow. When a PIN exists it shows
     * nothing and returns false.
     */
    public static boolean promptSetPinIfMissing(final Context context, UserPreferences prefs) {
        if (prefs.getPin().isEmpty()) {
            DialogManager.getInstance().showMessage(context, context.getString(R.string.set_pin_to_continue),
                    new Callback<String>() {
                        @Override
                        public void onValue(String data) {
                            SecuritySettingsActivity.start(context);
                        }
                    });
            return true;
        }
        return false;
    }

    /**
     * The context must be an Activity because of the cast. The result reaches that activity's
     * onActivityResult under request code 78: RESULT_OK for a matched finger, RESULT_CANCELED
     * otherwise.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FingerprintActivity.class);
        ((Activity) context).startActivityForResult(intent, 78);
    }

    /**
     * The PIN check runs first, so with no PIN neither the fingerprint screen nor PIN entry opens.
     * With fingerprint disabled in preferences, PIN entry is used instead.
     */
    public static void startFingerprintOrSetPin(Context context, UserPreferences prefs) {
        if (promptSetPinIfMissing(context, prefs))
            return;
        if (prefs.isFingerprintEnabled())
            launch(context);
        else
            SetPinActivity.startEnterPin(context);
    }


    @TargetApi(23)
    public boolean initCipher() {
        try {
            // AES/CBC/PKCS7 matches the block mode and padding fixed for the key in createKey; a
            // keystore key rejects a cipher that uses other modes.
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }


        try {
            // Loading with null initialises the Android keystore, which takes no stream or
            // password; getKey on an unloaded KeyStore throws KeyStoreException.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("androidG", null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @TargetApi(23)
    protected void createKey() {
        try {
            // This assignment is the only place keyStore is set, and initCipher depends on it.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            e.printStackTrace();
        }
        KeyGenerator keyGenerator;
        try {
            keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

        } catch (NoSuchAlgorithmException |
                NoSuchProviderException e) {
            throw new RuntimeException("Failed to get KeyGenerator instance", e);
        }


        try {
            keyStore.load(null);
            // The key is built under the same alias that initCipher reads. Because it requires
            // user authentication, the cipher only works once FingerprintManager authenticates
            // through the CryptoObject.
            keyGenerator.init(
                    new KeyGenParameterSpec.Builder("androidG",
                            KeyProperties.PURPOSE_ENCRYPT |
                                    KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(
                                    KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());
            // A key is generated on every call, so each opening of the screen produces a new key
            // under the alias.
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException |
                InvalidAlgorithmParameterException
                | CertificateException | IOException exc) {
            throw new RuntimeException(exc);

        }
    }

    @Override
    protected void initViews() {
        setToolbarTitle("");
        KeyguardManager keyguardManager = (KeyguardManager)
                getSystemService(KEYGUARD_SERVICE);

        errorText = findViewById(R.id.errorText);
        // Every error text below invites a tap, and the tap always opens the system security
        // settings, whichever error is shown.
        errorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            }
        });

        // FingerprintManager exists only from API 23. Below that, with a null service or with no
        // sensor, control falls to the end of the method and the screen closes with
        // RESULT_CANCELED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager)
                    getSystemService(FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    // There is no return here, so this text is set and the screen then finishes at
                    // the end of the method.
                    errorText.setText("Your Device does not have a Fingerprint Sensor");
                } else {
                    // On these errors the screen stays open so the user can tap through to settings
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.USE_FINGERPRINT) !=
                            PackageManager.PERMISSION_GRANTED) {
                        errorText.setText(
                                "Fingerprint authentication permission not enabled," +
                                        "Tap to open settings");
                        return;
                    } else {
                        if (!fingerprintManager.hasEnrolledFingerprints()) {
                            errorText.setText("Register at least one fingerprint " +
                                    "in Settings,Tap to open settings.");
                            return;
                        } else {
                            if (!keyguardManager.isKeyguardSecure()) {
                                errorText.setText(
                                        "Lock screen security not enabled in Settings,Tap to open settings");
                                return;
                            } else {
                                // The key comes before the cipher because initCipher loads the
                                // keyStore that createKey assigned.
                                createKey();
                                if (initCipher()) {
                                    FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                                    FingerprintAuthCallback helper = new FingerprintAuthCallback(FingerprintActivity.this);
                                    // The callback delivers true only on a matched finger, which
                                    // sets RESULT_OK; any other outcome sets RESULT_CANCELED. The
                                    // screen then finishes, so the caller's onActivityResult sees
                                    // the outcome.
                                    helper.authenticate(fingerprintManager, cryptoObject, new Callback<Boolean>() {
                                        @Override
                                        public void onValue(Boolean data) {
                                            if (data) {
                                                AnalyticsTracker2.getInstance().trackFingerprintVerified();
                                                setResult(RESULT_OK);
                                            } else {
                                                AnalyticsTracker2.getInstance().trackInvalidFingerprint();
                                                setResult(RESULT_CANCELED);
                                            }
                                            finish();
                                        }
                                    });
                                }
                                // This leaves the screen open for the asynchronous scan result;
                                // the cancel below is reached only on the paths with no
                                // fingerprint support.
                                return;
                            }
                        }
                    }
                }
            }
        }

        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fingerprint;
    }

    @Override
    public void setToolbarTitle(String title) {
        // The passed title is ignored. The toolbar is always blank, with a close icon in place of
        // the up arrow.
        super.setToolbarTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
    }
}
