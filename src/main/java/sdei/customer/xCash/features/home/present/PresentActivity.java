/*
 * Hosts a screen that either shows the user's own payment QR code and barcode or runs a ZXing
 * camera scanner, with a receiving variant used for transfers. initPresenter reads the launch
 * extras into receiving and the initial scan mode, and builds the presenter from them. setupViews
 * then wires the binding, asks the presenter to load the user's code, and configures the scanner
 * so decoded text goes back to the presenter. The presenter stops and restarts the camera through
 * resumeScanning and pauseScanning, and each change to its scanning field updates the title and
 * analytics here.
 */
package sdei.customer.xCash.features.home.present;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ScannerBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.model.UserHelpPagesModel;

public class PresentActivity extends BaseActivity<ScannerBinding, PresentPresenter> implements PresentView {
    /**
     * True only when launched through startReceiving. Scanned text then goes straight to the
     * transfer lookup instead of being classified first.
     */
    private boolean receiving = false;
    private CodeScanner codeScanner;
    private UserHelpPagesModel userHelp;
    /**
     * Whether the screen is in scan mode rather than showing the user's code. It is seeded from
     * the is_scan extra, which defaults to true, and later mirrored from the presenter's scanning
     * field.
     */
    private boolean isScan;

    /**
     * Launches with no extras, so receiving is false and isScan defaults to true, and the screen
     * opens in scan mode.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PresentActivity.class));
    }


    /**
     * Opens in display mode: with is_scan false, the presenter starts with scanning false and the
     * title shows the payment code.
     */
    public static void startPaymentCode(Context context) {
        Intent intent = new Intent(context, PresentActivity.class);
        intent.putExtra("is_scan", false);
        context.startActivity(intent);
    }


    /**
     * Opens in receiving mode. is_scan is left unset, so it defaults to true and the scanner
     * opens, and the titles always read transfer.
     */
    public static void startReceiving(Context context) {
        Intent intent = new Intent(context, PresentActivity.class);
        intent.putExtra("data", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_present;
    }

    @Override
    public void setToolbarTitle(String title) {
        super.setToolbarTitle(title);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_arrow_white);
    }


    @Override
    public void setupViews() {
        // Receiving takes precedence, then scan mode. For example, startPaymentCode gives
        // receiving false and isScan false, so the title is the payment code.
        setToolbarTitle(receiving ? getString(R.string.transfer) : (!isScan ? getString(R.string.payment_code) : getString(R.string.scan)));
        getBinding().codeLabel.setText(receiving ? R.string.receiving_code : R.string.payment_code);
        // The button stays hidden until the help pages load. showUserHelp makes it visible, and a
        // failed load removes it.
        getBinding().helpButton.setVisibility(View.INVISIBLE);
        getBinding().setPresenter(getPresenter());
        getPresenter().loadQrCode();
        // ZXing
        CodeScannerView codeScannerView = findViewById(R.id.scanner_view);
        codeScanner = new CodeScanner(this, codeScannerView);
        codeScanner.setAutoFocusMode(AutoFocusMode.SAFE);
        codeScanner.setAutoFocusInterval(1000);
        codeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {
                CommonUtils.playFeedback(PresentActivity.this);
                // Feedback plays at once, while the handling runs 151 ms later on the main thread.
                new android.os.Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            return;
                        }
                        if(codeScanner.isFlashEnabled()) {
                            codeScanner.setFlashEnabled(false);
                        }
                        // Stopping the preview keeps further frames from triggering more decodes
                        // while the request runs. On failure, the presenter restarts it through
                        // resumeScanning.
                        codeScanner.stopPreview();
                        // Receiving mode skips type verification and treats the text as the
                        // transfer recipient.
                        if (receiving)
                            getPresenter().checkTransferUser(result.getText());
                        else
                            getPresenter().handleScannedCode(result.getText());
                    }
                }, 151);

            }
        });

        // Does nothing until showUserHelp has stored the help data. Opening the menu clears the
        // new-content badge and its saved flag.
        getBinding().helpButton.setOnClickListener(v -> {
            if (userHelp != null) {
                getBinding().helpIcon.setVisibility(View.GONE);
                getAppPreferences().clearHelpPagesUpdated(PresentActivity.this);
                DialogManager.getInstance().showScanInfoMenu(this, v, userHelp);
            }
        });
        // Registered after the constructor set the initial value, so it fires only on later
        // start/stop toggles. The analytics event for the initial mode is sent in initPresenter
        // instead.
        getPresenter().scanning.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                isScan = getPresenter().scanning.get();
                updateTitle();
                if (isScan) {
                    if(receiving) {
                        AnalyticsTracker2.getInstance().trackScanToTransfer();
                    } else {
                        AnalyticsTracker2.getInstance().trackScan();
                    }
                } else {
                    AnalyticsTracker2.getInstance().trackShowQr();
                }
            }
        });
    }

    /**
     * Sets the in-layout title text with the same precedence that setupViews used for the toolbar
     * title.
     */
    public void updateTitle() {
        getBinding().titleText.setText(receiving ? getString(R.string.transfer) : (isScan ? getString(R.string.scan) : getString(R.string.payment_code)));
    }
    @Override
    public void showQrCode(String code) {
        getBinding().setTitle(code);
    }

    @Override
    public void showBarcode(String code) {
        getBinding().setCode(code);
    }

    @Override
    public void hideHelpButton(String error) {
        getBinding().helpButton.setVisibility(View.GONE);
    }

    @Override
    public void showUserHelp(UserHelpPagesModel data) {
        this.userHelp = data;
        // A fresh update sets a saved flag, so the badge keeps showing on later visits until the
        // help button clears it.
        if (data.isUpdated()) {
            getBinding().helpIcon.setVisibility(View.VISIBLE);
            getAppPreferences().setHelpPagesUpdated(PresentActivity.this, true);
        } else {
            getBinding().helpIcon.setVisibility(getAppPreferences().isHelpPagesUpdated(PresentActivity.this) ? View.VISIBLE : View.GONE);
        }
        getBinding().helpButton.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return PresentActivity.this;
    }

    @Override
    public void resumeScanning() {
        if (!codeScanner.isPreviewActive()) {
            codeScanner.startPreview();
        }
    }


    @Override
    public boolean isReceiving() {
        return receiving;
    }

    @Override
    protected void initPresenter() {
        // The extras must be read before the presenter is created, because its scanning field is
        // seeded from isScan.
        receiving = getIntent().getBooleanExtra("data", false);
        isScan = getIntent().getBooleanExtra("is_scan", true);
        setPresenter(new PresentPresenter(isScan));
        getPresenter().attachView(this);
        if(isScan) {
            if(receiving) {
                AnalyticsTracker2.getInstance().trackScanToTransfer();
            } else {
                AnalyticsTracker2.getInstance().trackScan();
            }
        } else {
            AnalyticsTracker2.getInstance().trackShowQr();
        }
    }

    @Override
    public void showLogo(String logo) {
        getBinding().setHint(logo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 79 is handled here: a successful result loads the transaction details, and any
        // other result is ignored. Every other request code goes to the presenter.
        if (requestCode == 79) {
            if (resultCode == Activity.RESULT_OK) {
                getPresenter().loadTransactionComplete();
            }
        } else
            getPresenter().handleActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onPause() {
        codeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the preview on every resume, since onPause released the camera.
        codeScanner.startPreview();
    }

    @Override
    public void pauseScanning() {
        // Releases the camera only if a preview is running. onStopScanClick calls this before
        // switching scanning off.
        if (codeScanner.isPreviewActive()) {
            codeScanner.releaseResources();
        }
    }
}
