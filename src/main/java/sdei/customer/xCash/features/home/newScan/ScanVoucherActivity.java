/*
 * Camera screen that decodes QR codes with the code scanner library and hands each result to the
 * scan presenter. A decode stops the preview and plays feedback. After a short delay it turns the
 * flash off and calls checkSpecialQr. The preview is released in onPause and restarted in onResume
 * through startScanIfAllowed, which scanSuspended blocks once the presenter has moved on to a
 * security check or redemption.
 */
package sdei.customer.xCash.features.home.newScan;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScannerView;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.internal.base.BaseActivityNoBinding;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.LoadingDialog;

public class ScanVoucherActivity extends BaseActivityNoBinding<QrScanPresenter> implements ScanView {

    private LoadingDialog loadingDialog;
    private com.budiyev.android.codescanner.CodeScanner codeScanner;

    /**
     * Set only by suspendScanning and never cleared, so once true the preview stays off for the
     * rest of this activity.
     */
    private boolean scanSuspended = false;

    /**
     * The flag is static and shared by every instance; setupViews resets it for each new screen.
     */
    private static boolean flashOn = false;
    private ImageButton flashButton;

    public static void start(Context context, String data) {
        Intent starter = new Intent(context, ScanVoucherActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    public void showError(String error) {
        // An error from the redeem request closes the whole screen after the toast.
        CommonUtils.showToast(error, getContext(), true);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.layoutBtnBack).setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("data");
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        findViewById(R.id.layoutTitle).setVisibility(View.GONE);

        ((CashView) findViewById(R.id.cashView)).setTextCash(UserPreferences.getInstance(this).getCashBalance());
        CodeScannerView scannerView = findViewById(R.id.scanner_view);
        codeScanner = new com.budiyev.android.codescanner.CodeScanner(this, scannerView);
        codeScanner.setAutoFocusMode(AutoFocusMode.SAFE);
        codeScanner.setAutoFocusInterval(1000);
        // The library runs this callback off the main thread, so the preview stop is posted to the
        // UI thread and the presenter call goes through a main-looper handler.
        codeScanner.setDecodeCallback(result -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopScanning();
                }
            });
            CommonUtils.playFeedback(ScanVoucherActivity.this);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // switch the flash off before handling the scanned code
                    if (flashOn) {
                        flashOn = false;
                        codeScanner.setFlashEnabled(flashOn);
                        flashButton.setImageResource(flashOn ? R.mipmap.ic_flash_off : R.mipmap.ic_flash);
                    }
                    getPresenter().checkSpecialQr(result.getText());
                }
            }, 151);
        });
        flashOn = false;
        flashButton = findViewById(R.id.btnFlash);
        // Each tap flips the shared flag and applies it to the torch and the button icon together,
        // keeping both in step.
        flashButton.setOnClickListener(v -> {
            flashOn = !flashOn;
            codeScanner.setFlashEnabled(flashOn);
            flashButton.setImageResource(flashOn ? R.mipmap.ic_flash_off : R.mipmap.ic_flash);
        });
        codeScanner.startPreview();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists yet, since showLoading2 creates it lazily.
        if (loadingDialog != null)
            loadingDialog.cancel();
    }

    @Override
    protected void initPresenter() {
        setPresenter(new QrScanPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void startScanIfAllowed() {
        // Starts the preview only when the presenter has not suspended scanning and the preview is
        // not already running, so repeated calls from onResume and error handling don't restart
        // it.
        if (!scanSuspended && !codeScanner.isPreviewActive())
            codeScanner.startPreview();
    }

    @Override
    public void showLoading2() {
        // One dialog is created on first use and then reused; the showing check keeps a second
        // show from stacking.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, R.mipmap.ic_launcher);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fingerprint and PIN results arrive here and go on to the presenter, which redeems the
        // stored code.
        getPresenter().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        // Releases the camera whenever the screen leaves the foreground; onResume restarts it
        // unless scanning is suspended.
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScanIfAllowed();
    }

    @Override
    public void suspendScanning() {
        scanSuspended = true;
    }

    @Override
    public void stopScanning() {
        // The check makes repeated stops harmless, since both the decode callback and
        // checkSpecialQr call this.
        if (codeScanner.isPreviewActive()) {
            codeScanner.releaseResources();
            codeScanner.stopPreview();
        }
    }
}
