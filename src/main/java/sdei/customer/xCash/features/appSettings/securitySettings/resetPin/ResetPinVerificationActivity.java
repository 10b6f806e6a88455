/*
 * Verifies the reset code and then leads into choosing a new PIN. The screen takes the OtpModel
 * from its launching intent, marks it as a reset and gives it to a PinVerificationPresenter bound
 * to the PIN entry field. At the same time it listens for the incoming SMS through Huawei's
 * ReadSmsManager or Google's SMS Retriever and types a received code into the field. After
 * onVerificationDone it opens SetPinActivity, and that flow's results come back through
 * onActivityResult, first to start PIN confirmation and then to pass the returned value to
 * changePassword. The static SmsReceiver listener is cleared when verification is done and when
 * the activity is destroyed.
 */
package sdei.customer.xCash.features.appSettings.securitySettings.resetPin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.huawei.hms.support.sms.ReadSmsManager;

import customer.dlc.xcash.R;

import com.huawei.hmf.tasks.OnCompleteListener;

import sdei.customer.xCash.databinding.PinEntryBinding3;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.pinVerification.PinVerificationPresenter;
import sdei.customer.xCash.features.pinVerification.PinVerificationView;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.SmsReceiver;
import sdei.customer.xCash.web.model.OtpModel;

public class ResetPinVerificationActivity extends BaseActivity<PinEntryBinding3, PinVerificationPresenter> implements PinVerificationView {


    /**
     * Set from the launching intent in setupViews. If the intent carries no model, the activity
     * finishes.
     */
    private OtpModel otpModel;


    /**
     * The OtpModel travels as a Serializable extra under "data", which setupViews reads back with
     * getSerializableExtra. An "isPhone" flag is stored next to it.
     */
    public static void start(Context context, OtpModel otpModel) {
        Intent intent = new Intent(context, ResetPinVerificationActivity.class);
        intent.putExtra("isPhone", true);
        intent.putExtra("data", otpModel);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin_verification;
    }

    @Override
    public void setupViews() {
        startSmsListening();
        setToolbarTitle("");
        otpModel = (OtpModel) getIntent().getSerializableExtra("data");
        if (otpModel == null) {
            finish();
            return;
        }

        // The model is flagged as a reset before the presenter receives it at the end of
        // setupViews.
        otpModel.setResetPin(true);

        getBinding().setPinModel(getPresenter());
        getBinding().pinEntry.focus();
        getPresenter().bindPinEntry(getBinding().pinEntry);
        String phone = (otpModel.getPhoneNumber());
        // Only numbers of exactly ten characters are grouped 3-3-4, so "0123456789" is shown as
        // "012 345 6789". Numbers of any other length are shown unchanged.
        if (phone.length() == 10) {
            phone = phone.substring(0, 3) + " " + phone.substring(3, 6) + " " + phone.substring(6, phone.length());
        }
        getBinding().setPinText(phone);
        getPresenter().setOtpModel(otpModel);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new PinVerificationPresenter(getString(R.string.enter_otp)));
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, such as the user backing out, are ignored.
        if (resultCode == RESULT_OK) {
            // request codes of the PIN entry screens
            if (requestCode == 77) {
                SetPinActivity.startConfirmPin(getContext());
            } else if (requestCode == 76) {
                // The "data" extra returned by the PIN screen is what the presenter submits.
                getPresenter().changePassword(data.getStringExtra("data"));
            }
        }
    }

    @Override
    public void onVerificationDone() {
        // Removing the listener once verification is done stops a late SMS from overwriting the
        // entry field.
        SmsReceiver.setListener(null);
        SetPinActivity.startWithTitle(getContext(), getString(R.string.enter_new_pin));
    }

    @Override
    public boolean isPhone() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The static listener is an inner class that refers to this activity's binding, so it is
        // cleared before the activity goes away.
        SmsReceiver.setListener(null);
        super.onDestroy();
    }


    /**
     * A code listener is set on SmsReceiver only after the platform SMS service has started
     * successfully. If the service does not start, no listener is set and the code has to be typed
     * by hand.
     */
    private void startSmsListening() {
        // HMS devices read the code through ReadSmsManager, the others through the SMS Retriever API
        if (CommonUtils.isHmsUsable(getContext())) {
            com.huawei.hmf.tasks.Task<Void> task = ReadSmsManager.start((Context) this);
            task.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(com.huawei.hmf.tasks.Task<Void> task) {
                    if (task.isSuccessful()) {
                        SmsReceiver.setListener(new SmsReceiver.SmsListener() {
                            @Override
                            public void onMessageReceived(String otp) {
                                // A message shorter than six characters is ignored, and a longer
                                // one is written into the field in full.
                                if (otp.length() >= 6) {
                                    getBinding().pinEntry.setText(otp);
                                }
                            }

                            @Override
                            public void onTimeout() {
                            }
                        });

                    }
                }
            });
        } else {
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    SmsReceiver.setListener(new SmsReceiver.SmsListener() {
                        @Override
                        public void onMessageReceived(String otp) {
                            // Same six-character rule as the HMS branch.
                            if (otp.length() >= 6) {
                                getBinding().pinEntry.setText(otp);
                            }
                        }

                        @Override
                        public void onTimeout() {
                        }
                    });
                }
            });

            // A failure to start is ignored, which leaves manual entry as the only way to enter
            // the code.
            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
        }
    }


}
