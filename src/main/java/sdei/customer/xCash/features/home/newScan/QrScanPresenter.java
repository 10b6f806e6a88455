/*
 * Handles a scanned QR code in two requests: checkSpecialQr asks the voucher API whether the code
 * needs a security check, and submitSpecialQr redeems it. When a check is needed, a fingerprint or
 * PIN screen is started, and handleActivityResult submits only after a success result or a
 * matching PIN. qrCode carries the scanned value between these steps. After redeeming, the user
 * info is refetched and a web page shows the result, while onUserFetched finishes the scanning
 * activity.
 */
package sdei.customer.xCash.features.home.newScan;

import android.app.Activity;
import android.content.Intent;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.VoucherApi;
import sdei.customer.xCash.web.model.BaseModel;

public class QrScanPresenter extends BasePresenter<ScanView> {

  /**
   * Set by checkSpecialQr and read by submitSpecialQr, which may run much later from an activity
   * result.
   */
  private String qrCode;

  @Override
  protected void onUserFetched() {
    super.onUserFetched();
    ((Activity) getView().getContext()).finish();
  }

  private void submitSpecialQr() {
    getView().showLoading2();
    subscribeRequest(
        createService(VoucherApi.class).redeemSpecialQrCode(qrCode, "1"),
        new ResultCallback<BaseModel<Object>>() {
          @Override
          public void onError(String message) {
            getView().showError(message);
          }

          @Override
          public void onSuccess(BaseModel<Object> data) {
            getView().hideLoading();
            fetchUserInfo();
            ShowWebPageNormalActivity.launch(getView().getContext(), data.getData().toString(), "specialqr");
          }
        }
    );
  }

  public void checkSpecialQr(String qrValue) {
    qrCode = qrValue;
    getView().showLoading2();
    // Scanning stops while the code is checked, so another decode can't start the flow again; on
    // error it restarts unless scanning was suspended.
    getView().stopScanning();
    subscribeRequest(
        createService(VoucherApi.class).specialQrCodeInfo(qrValue),
        new ResultCallback<BaseModel<SpecialQrModel>>() {
          @Override
          public void onError(String message) {
            getView().startScanIfAllowed();
            getView().showMessage(message);
          }

          @Override
          public void onSuccess(BaseModel<SpecialQrModel> data) {
            getView().hideLoading();
            // Suspending keeps onResume from restarting the camera when the fingerprint, PIN or
            // web page screen returns.
            getView().suspendScanning();
            if (data.getData().isSecurityCheck())
              FingerprintActivity.startFingerprintOrSetPin(getView().getContext(),
                  getView().getAppPreferences());
            else submitSpecialQr();
          }
        }
    );
  }

  // request 78 is the fingerprint check, request 77 the PIN entry
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 78) {
        submitSpecialQr();
      } else if (requestCode == 77) {
          // The entered PIN is compared with the one stored in app preferences; a mismatch shows
          // an error and leaves the code unredeemed.
          String enteredPin = data.getStringExtra("data");
          if (enteredPin.equals(getView().getAppPreferences().getPin())) {
              submitSpecialQr();
            AnalyticsTracker2.getInstance().trackCustomerPinVerified();
          } else {
            getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
            AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
          }
      }

    } else {
      // A failed or cancelled fingerprint check offers the PIN screen instead; answering no leaves
      // scanning suspended.
      if (requestCode == 78) {

        DialogManager.getInstance().showYesNoDialog(getView().getContext(), getView().getContext().getString(R.string.try_6_digit_pin), new Callback<Boolean>() {
          @Override
          public void onValue(Boolean yes) {
            if(yes)
              SetPinActivity.startEnterPin(getView().getContext());
          }
        });
      }
    }
  }
}
