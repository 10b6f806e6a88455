/*
 * Shows a confirmation overlay on the send-OTP layout with its own callbacks instead of a
 * presenter: the description is centred, the hint is cleared and hidden, and the submit button
 * reads "confirm". Closing finishes with RESULT_CANCELED and confirming finishes with RESULT_OK,
 * both delivered to the caller under request code 903. The phone number shown comes from the
 * stored app preferences.
 */
package sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.SendOtpBinding;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp.SendOtpCallbacks;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public class ConfirmPhoneNumberOverlayActivity extends BaseActivityNoPresenter<SendOtpBinding> {

   /**
    * The context is cast to Activity to start for a result, so passing any other Context type
    * throws ClassCastException; the result goes to that activity, not to a fragment.
    */
   public static void launch(Context context, ConvertOutPackagesModel data) {
      Intent intent = new Intent(context, ConfirmPhoneNumberOverlayActivity.class);
      intent.putExtra("data", data);
      ((Activity) context).startActivityForResult(intent, 903);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_send_otpoverlay;
   }

   @Override
   protected void initViews() {

      getBinding().descriptionText.setText(R.string.title_for_confirm_7_11_overlay);
      getBinding().descriptionText.setGravity(Gravity.CENTER);
      getBinding().hintText.setText("");
      getBinding().hintText.setVisibility(View.GONE);
      getBinding().submitButton.setText(R.string.confirm);

      // The anonymous callbacks close over the activity, so setResult and finish act on this
      // overlay.
      getBinding().setCallbacks(new SendOtpCallbacks() {
         @Override
         public ObservableField<Boolean> getEnabled() {
            // A new field holding false is built on every call, so each read by the binding gets a
            // separate object.
            return new ObservableField<Boolean>(false);
         }

         @Override
         public void closeClicked(View view) {
            setResult(RESULT_CANCELED);
            finish();
         }

         @Override
         public void onConfirmClicked(View view) {
            setResult(RESULT_OK);
            finish();
         }

         @Override
         public String getPhoneNumber() {
            return getAppPreferences().getPhoneNumber();
         }
      });
   }
}
