/*
 * Drives the one-time-code screen. It tracks whether six characters have been entered and verifies
 * the code with AccountApi. It then continues into phone login, account signup or phone save,
 * depending on stored preferences. A resend action requests a new code by phone or email and
 * starts a nine-second cooldown whose countdown is published through resendText. The view must
 * call bindPinEntry before verify is clicked, and setOtpModel before any request that reads
 * getOtpModel.
 */
package sdei.customer.xCash.features.pinVerification;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.FirebaseEventLogger;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.api.ReferralApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;
import sdei.customer.xCash.web.model.UserModel;
import sdei.customer.xCash.widgets.PinEntryEditText;

public class PinVerificationPresenter extends BasePresenter<PinVerificationView> {

  /**
   * Observable fields for the layout's data binding; isPinComplete becomes true once exactly six
   * characters are entered.
   */
  public ObservableField<Boolean> isPinComplete = new ObservableField<>();
  public ObservableField<String> resendText = new ObservableField<>();
  public ObservableField<String> titleText = new ObservableField<>();
  private OtpModel otpModel;
  /**
   * Non-null only while a resend cooldown runs. onResendClicked uses it to refuse repeat requests,
   * and detachView cancels it.
   */
  private CountDownTimer resendTimer;
  private PinEntryEditText pinEntry;


  public PinVerificationPresenter(String title) {
    isPinComplete.set(false);
    resendText.set("");
    titleText.set(title);
  }

  /**
   * Logs in with the OTP model's phone number. On success it saves the user, records the login for
   * analytics and restarts the main tabs screen. On failure it shows the error and tracks the
   * failed login together with the error message.
   */
  private void loginByPhone() {

    getView().showLoading2();
    AccountApi accountApi = createService(AccountApi.class);
    subscribeRequest(accountApi.login(getOtpModel().getPhoneNumber()),
        new ResultCallback<BaseModel<UserModel>>() {

          @Override
          public void onError(String errorMessage) {
            getView().showMessage(errorMessage);
            AnalyticsTracker2.getInstance().trackLogin(getOtpModel().getPhoneNumber(), "", "",
                errorMessage);
          }

          @Override
          public void onSuccess(BaseModel<UserModel> model) {

            // The user is stored first because the analytics calls that follow read the user id
            // back from preferences.
            getView().getAppPreferences().saveUser(model.getData(), false);

            FirebaseEventLogger.getInstance().logEvent(getView().getContext(),
                getView().getAppPreferences().getUserId());

            ApplicationClass
                .trackCustomerId(false, getView().getAppPreferences().getUserId());

            AnalyticsTracker2.getInstance().trackLogin(model.getData().getPhoneNumber(),
                model.getData().getFirstName(), model.getData().getLastName(), null);
            AnalyticsTracker2.getInstance()
                .setMediaSource(getView().getAppPreferences().getMediaSource(getView().getContext()));
            getView().hideLoading();

            MainTabsActivity.restart(getView().getContext());
          }
        });
  }

  /**
   * Requests a new code by email; on success the returned model replaces the current one through
   * setOtpModel, which keeps the forgot-password flag.
   */
  private void resendOtpToEmail() {
    ApplicationClass.clearRetrofit();
    AccountApi accountApi = createService(AccountApi.class);
    subscribeRequest(accountApi.sendOtpByEmail(getOtpModel().getEmail()),
        new ResultCallback<BaseModel<OtpModel>>() {

          @Override
          public void onError(String errorMessage) {
            getView().showMessage(errorMessage);
          }

          @Override
          public void onSuccess(BaseModel<OtpModel> model) {
            setOtpModel(model.getData());
          }
        });
  }

  /**
   * Same as the email path but by phone, and a successful request is also tracked as an OTP
   * request.
   */
  private void resendOtpToPhone() {

    AccountApi accountApi = createService(AccountApi.class);
    subscribeRequest(accountApi.sendOtpByPhone(getOtpModel().getPhoneNumber()),
        new ResultCallback<BaseModel<OtpModel>>() {

          @Override
          public void onError(String errorMessage) {
            getView().showMessage(errorMessage);
          }

          @Override
          public void onSuccess(BaseModel<OtpModel> model) {
            AnalyticsTracker2.getInstance().trackOtpRequested(getOtpModel().getPhoneNumber());
            setOtpModel(model.getData());
          }
        });
  }

  /**
   * Picks one of two requests depending on whether a user id is stored. With no id, it signs up a
   * new account from the saved profile fields; on success it stores the user, logs analytics,
   * registers a company invitation if there is one, and opens VerifyDoneActivity. With an id, it
   * saves the verified phone, marks the phone as verified, posts an empty UserModel on EventBus
   * and finishes the activity. Both paths share the single subscribeRequest call at the end.
   */
  private void completeSignup() {

    // Raw types let the two branches assign requests and callbacks with different model types to
    // the same variables.
    Observable request;
    ResultCallback resultCallback;

    if (getView().getAppPreferences().getUserId().isEmpty()) {

      AccountApi accountApi = createService(AccountApi.class);
      getView().showLoading2();
      request = accountApi
          .signup(getView().getAppPreferences().getFirstName(),
              getView().getAppPreferences().getLastName(), getView().getAppPreferences().getEmail(),
              getView().getAppPreferences().getPhoneNumber(),
              getView().getAppPreferences().getInviteCode());
      resultCallback = new ResultCallback<BaseModel<UserModel>>() {

            @Override
            public void onError(String errorMessage) {
              getView().showMessage(errorMessage);
              AnalyticsTracker2.getInstance()
                  .trackNewSignup(getView().getAppPreferences().getPhoneNumber(),
                      getView().getAppPreferences().getFirstName(),
                      getView().getAppPreferences().getLastName(), errorMessage,
                      getView().getAppPreferences().getInviteCode());
            }

            @Override
            public void onSuccess(BaseModel<UserModel> model) {
              getView().getAppPreferences().saveUser(model.getData(), true);

              FirebaseEventLogger.getInstance()
                  .logEvent(getView().getContext(), getView().getAppPreferences().getUserId());

              AnalyticsTracker.getInstance()
                  .trackSignup(getView().getContext(), getView().getAppPreferences());
              // The invitation call does not change where the user goes: both its success and
              // error paths open VerifyDoneActivity, and the error path shows the message first.
              if (getView().getAppPreferences().isCompanyInvite()) {
                getView().showLoading2();
                ReferralApi referralApi = createService(ReferralApi.class);
                subscribeRequest(referralApi
                        .registerViaCompanyInvitation(getView().getAppPreferences().getInviteCode(),
                            getView().getAppPreferences().getPhoneNumber()),
                    new ResultCallback<BaseModel<Object>>() {
                      @Override
                      public void onError(String errorMessage) {
                        getView().showMessage(errorMessage);
                        // The done message depends on the OTP model: forgot-password flows get the
                        // new-password text, all others the account-created text.
                        VerifyDoneActivity
                            .start2(getView().getContext(),
                                getOtpModel().isForgotPswd() ? R.string.new_password_created
                                    : R.string.congratulations_n_your_account_is_created);
                      }

                      @Override
                      public void onSuccess(BaseModel<Object> model) {
                        VerifyDoneActivity
                            .start2(getView().getContext(),
                                getOtpModel().isForgotPswd() ? R.string.new_password_created
                                    : R.string.congratulations_n_your_account_is_created);
                      }
                    });
              } else {
                VerifyDoneActivity
                    .start2(getView().getContext(),
                        getOtpModel().isForgotPswd() ? R.string.new_password_created
                            : R.string.congratulations_n_your_account_is_created);
              }
            }
          };
    } else {

      AccountApi accountApi = createService(AccountApi.class);

      request = accountApi.savePhone(getView().getAppPreferences().getPhoneNumber());
      resultCallback = new ResultCallback<BaseModel<Object>>() {

            @Override
            public void onError(String errorMessage) {
              getView().showMessage(errorMessage);
            }

            @Override
            public void onSuccess(BaseModel<Object> model) {
              getView().getAppPreferences().setPhoneVerified(true);
              EventBus.getDefault().post(new UserModel());

              ((Activity) getView().getContext()).finish();
            }
          };
    }
    subscribeRequest(request, resultCallback);
  }

  /**
   * Sends the entered code to the server. On success, a reset-pin OTP hands control back to the
   * view through onVerificationDone. Otherwise an empty stored first name leads to loginByPhone,
   * and a non-empty one to completeSignup.
   */
  private void verifyOtp(String pin) {

    getView().showLoading2();
    AccountApi accountApi = createService(AccountApi.class);
    subscribeRequest(accountApi.verifyOtp(pin),
        new ResultCallback<BaseModel<Object>>() {

          @Override
          public void onError(String errorMessage) {
            // A failed check is tracked as an invalid code against the OTP model's phone number.
            AnalyticsTracker2.getInstance().trackInvalidOtp(getOtpModel().getPhoneNumber());
            getView().showMessage(errorMessage);
          }

          @Override
          public void onSuccess(BaseModel<Object> model) {

            getView().hideLoading();
            AnalyticsTracker2.getInstance().trackOtpVerified(getOtpModel().getPhoneNumber());

            if (getOtpModel().isResetPin()) {
              getView().onVerificationDone();
            } else {

              if (getView().getAppPreferences().getFirstName().isEmpty()) {
                loginByPhone();
              } else {
                completeSignup();
              }
            }
          }
        });
  }

  /**
   * Cancelling the timer here keeps onTick and onFinish from reaching getView after the view is
   * detached.
   */
  @Override
  public void detachView() {

    if (resendTimer != null) {
      resendTimer.cancel();
      resendTimer = null;
    }
    super.detachView();
  }

  /**
   * Verifies only when the field holds exactly six characters; any other length just resets
   * isPinComplete to false.
   */
  public void onVerifyClicked(View view) {

    if (pinEntry.getText().toString().length() == 6) {
      verifyOtp(pinEntry.getText().toString());
    } else {
      isPinComplete.set(false);
    }
  }

  public OtpModel getOtpModel() {
    return otpModel;
  }

  /**
   * Must run before onVerifyClicked, which reads the stored field. The listener keeps
   * isPinComplete in step with the text: a completed entry sets it to true, and each change sets
   * it to whether the length is exactly six, skipping null.
   */
  public void bindPinEntry(PinEntryEditText pinEntry) {

    this.pinEntry = pinEntry;
    pinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {

      @Override
      public void onPinEntered(CharSequence str) {
        isPinComplete.set(true);
      }

      @Override
      public void onPinChanged(CharSequence s) {
        if (s != null) {
          isPinComplete.set(s.length() == 6);
        }
      }
    });

    resendText.set(getView().getContext().getString(R.string.didn_t_get_the_code));
  }

  /**
   * Does nothing while a cooldown runs. Otherwise it requests a code over the channel the view
   * reports and starts a 9000 ms timer that ticks every 1000 ms. With 8400 ms left, for example,
   * the text shows 8, because the integer division truncates. When the timer ends, the prompt text
   * returns and resendTimer is cleared so the next click is allowed.
   */
  public void onResendClicked(View view) {

    if (resendTimer != null) {
      return;
    }

    if (getView().isPhone()) {
      resendOtpToPhone();
    } else {
      resendOtpToEmail();
    }

    // The timer starts as soon as the request is sent, not when it succeeds, so a failed resend
    // still blocks another try until the cooldown ends.
    resendTimer = new CountDownTimer(9000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        resendText.set(String.format(getView().getContext().getString(R.string.resend_code_in),
            millisUntilFinished / 1000));
      }

      @Override
      public void onFinish() {
        resendText.set(getView().getContext().getString(R.string.didn_t_get_the_code));
        resendTimer = null;
      }
    }.start();
  }

  /**
   * Sends the new pin to the server and saves it locally only after success. VerifyDoneActivity
   * then shows the pin-changed message and the current activity finishes, which requires the
   * view's context to be an Activity for the cast.
   */
  public void changePassword(final String newPin) {

    getView().showLoading2();
    AccountApi accountApi = createService(AccountApi.class);
    subscribeRequest(accountApi.changePin(newPin),
        new ResultCallback<BaseModel<Object>>() {

          @Override
          public void onError(String errorMessage) {
            getView().showMessage(errorMessage);
          }

          @Override
          public void onSuccess(BaseModel<Object> model) {
            getView().hideLoading();
            getView().getAppPreferences().setPin(newPin);

            VerifyDoneActivity.start2(getView().getContext(), R.string.pin_changed);
            ((Activity) getView().getContext()).finish();
          }
        });
  }

  /**
   * Carries the forgot-password flag over from the model already held, so a model returned by a
   * resend keeps the flow it started with. The first call just stores the model; once a model is
   * held, the argument must be non-null.
   */
  public void setOtpModel(OtpModel otpModel) {
    if (this.otpModel != null) {
      otpModel.setForgotPswd(this.otpModel.isForgotPswd());
    }
    this.otpModel = otpModel;
  }
}
