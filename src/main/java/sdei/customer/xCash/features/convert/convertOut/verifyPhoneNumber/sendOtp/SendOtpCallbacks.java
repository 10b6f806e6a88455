/*
 * Binding contract for the send-OTP layout: enabled state, close and confirm clicks, and the phone
 * number to display.
 */
package sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp;

import android.view.View;

import androidx.databinding.ObservableField;

public interface SendOtpCallbacks {
   ObservableField<Boolean> getEnabled();

   void closeClicked(View view);

   void onConfirmClicked(View view);

   String getPhoneNumber();
}
