/*
 * Screen where the user enters a six-digit one-time code sent by SMS or email, driven by
 * PinVerificationPresenter. The launch helpers put an isPhone flag and the OtpModel into the
 * intent. initPresenter reads the flag to pick the title, then setupViews reads the model, binds
 * the presenter and pin entry, and shows either the formatted phone number or the email. An SMS
 * retriever is started so an incoming message can fill the pin field, and its listener is cleared
 * in onDestroy.
 */
package sdei.customer.xCash.features.pinVerification;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.PinEntryBinding3;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.SmsReceiver;
import sdei.customer.xCash.web.model.OtpModel;

public class PinVerificationActivity extends
    BaseActivity<PinEntryBinding3, PinVerificationPresenter> implements
    PinVerificationView {


  private boolean isPhone;
  private OtpModel otpModel;


  public static void launchEmailVerification(Context context, OtpModel otpModel) {
    Intent intent = new Intent(context, PinVerificationActivity.class);
    intent.putExtra("isPhone", false);
    intent.putExtra("data", otpModel);
    context.startActivity(intent);
  }

  public static void launchPhoneVerification(Context context, OtpModel otpModel) {
    Intent intent = new Intent(context, PinVerificationActivity.class);
    intent.putExtra("isPhone", true);
    intent.putExtra("data", otpModel);
    context.startActivity(intent);
  }


  private void startSmsRetriever() {
    getContext();
    // Only once the retriever starts successfully is a static listener registered on SmsReceiver;
    // that listener refers to this activity until onDestroy resets it to null.
    Task<Void> task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsRetriever();
    task.addOnSuccessListener(new OnSuccessListener<Void>() {
      @Override
      public void onSuccess(Void aVoid) {
        SmsReceiver.setListener(new SmsReceiver.SmsListener() {
          @Override
          public void onMessageReceived(String messageText) {

            // Only texts of at least six characters are copied into the pin field; shorter
            // messages are ignored.
            if (messageText.length() >= 6) {
              getBinding().pinEntry.setText(messageText);
            }

          }

          @Override
          public void onTimeout() {

          }
        });
      }

    });

    task.addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(@NonNull Exception e) {

      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pin_verification;
  }

  @Override
  public void setupViews() {

    startSmsRetriever();

    setToolbarTitle("");
    otpModel = (OtpModel) getIntent().getSerializableExtra("data");

    // Without an OtpModel there is nothing to verify or resend, so the screen closes before any
    // binding happens.
    if (otpModel == null) {
      finish();
      return;
    }

    getBinding().setPinModel(getPresenter());

    getBinding().pinEntry.focus();
    getPresenter().bindPinEntry(getBinding().pinEntry);

    if (isPhone) {
      String phoneNumber = otpModel.getPhoneNumber();
      // A ten-character number is split 3-3-4, so "5551234567" becomes "555 123 4567"; other
      // lengths are shown unchanged.
      if (phoneNumber.length() == 10) {
        phoneNumber =
            phoneNumber.substring(0, 3) + " " + phoneNumber.substring(3, 6) + " " + phoneNumber
                .substring(6, phoneNumber.length());
      }
      getBinding().setPinText(phoneNumber);
    } else {
      getBinding().setPinText(otpModel.getEmail());
    }
    // The presenter needs this model before any verify or resend call, because those calls read
    // getOtpModel.
    getPresenter().setOtpModel(otpModel);
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected void initPresenter() {

    @StringRes
    int title;
    // Without the extra, the screen defaults to email verification.
    isPhone = getIntent().getBooleanExtra("isPhone", false);
    if (isPhone) {
      title = R.string.verify_phone_number;
    } else {
      title = R.string.verify_email;
    }

    setPresenter(new PinVerificationPresenter(getString(title)));
    getPresenter().attachView(this);
  }

  @Override
  public void onVerificationDone() {
  }

  @Override
  public void onDestroy() {
    SmsReceiver.setListener(null);
    super.onDestroy();
  }

  @Override
  public boolean isPhone() {
    return isPhone;
  }
}
