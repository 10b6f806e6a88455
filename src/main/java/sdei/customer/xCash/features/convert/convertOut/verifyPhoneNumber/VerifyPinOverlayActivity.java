/*
 * Collects a six-character OTP for the convert-out flow, verifies it with the server and returns
 * it to the launching fragment. initViews starts the SMS retriever, makes a complete six-character
 * entry trigger verifyOtp, and turns the title text into a "send again" link that requests a new
 * OTP. Every request goes through subscribeRequest, which runs it on the io scheduler, delivers it
 * on the main thread and keeps it in a CompositeDisposable that is cleared in onDestroy. A
 * successful verification finishes with RESULT_OK and the typed PIN under "dataG"; closing
 * finishes with RESULT_CANCELED, both under request code 902.
 */
package sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import customer.dlc.xcash.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import org.json.JSONObject;

import retrofit2.HttpException;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.databinding.PinEntryBinding;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.setPin.SetPinView;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.SmsReceiver;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;
import sdei.customer.xCash.widgets.LoadingDialog;
import sdei.customer.xCash.widgets.PinEntryEditText;

public class VerifyPinOverlayActivity extends BaseActivityNoPresenter<PinEntryBinding> implements SetPinView {

   /**
    * Bound to the layout through isEnabled; set true on every PIN change and false after a failed
    * verification.
    */
   public ObservableField<Boolean> enabledField = new ObservableField<>();

   /**
    * Holds the OTP reference from the most recent resend response.
    */
   private String otpRef;

   /**
    * Created lazily by showProgress and reused for every later request.
    */
   private LoadingDialog progressDialog;

   /**
    * Holds every request subscription so onDestroy can dispose of them together.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();

   /**
    * Started from the fragment, so the result comes back through the fragment's onActivityResult;
    * the context only builds the intent.
    */
   public static void launch(Context context, ConvertOutFragment fragment, String data) {
      Intent intent = new Intent(context, VerifyPinOverlayActivity.class);
      intent.putExtra("data", data);
      fragment.startActivityForResult(intent, 902);
   }

   @Override
   public void closeClicked(View view) {
      CommonUtils.hideKeyboard(this, getBinding().pinInput);
      // Returning the launch intent hands the caller back its own "data" extra along with the
      // cancel code.
      setResult(Activity.RESULT_CANCELED, getIntent());
      finish();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_set_pin;
   }

   @Override
   public String getScreenTitle() {
      // The title is the OTP prompt string, a space, then the stored phone number.
      return getString(R.string.enter_otp_msg_convertout) + " " + getAppPreferences().getPhoneNumber();
   }

   @Override
   public ObservableField<Boolean> isEnabled() {
      return enabledField;
   }

   /**
    * The view argument is never read, which lets verifyOtp call this with null. Because the launch
    * intent is reused, the result carries both "data" and the PIN under "dataG".
    */
   public void nextClicked(View view) {
      CommonUtils.hideKeyboard(this, getBinding().pinInput);
      Intent intent = getIntent();
      intent.putExtra("dataG", getBinding().pinInput.getText().toString());
      setResult(Activity.RESULT_OK, intent);
      finish();
   }

   /**
    * Does nothing when no dialog has been created yet.
    */
   public void dismissProgress() {
      if (progressDialog != null) {
         progressDialog.cancel();
      }
   }

   public void showProgress() {
      // The isShowing check keeps overlapping requests, such as a resend during verification, from
      // showing the same dialog twice.
      if (progressDialog == null) {
         progressDialog = new LoadingDialog(this, R.mipmap.ic_launcher);
      }
      if (!progressDialog.isShowing()) {
         progressDialog.show();
      }
   }

   // Fills the PIN field from an incoming SMS.
   private void startSmsRetriever() {

      SmsRetrieverClient client = SmsRetriever.getClient(this);
      Task<Void> task = client.startSmsRetriever();


      // The SMS listener is registered only after the retriever starts; on failure nothing happens
      // and the PIN has to be typed by hand.
      task.addOnSuccessListener(new OnSuccessListener<Void>() {
         @Override
         public void onSuccess(Void aVoid) {

            SmsReceiver.setListener(new SmsReceiver.SmsListener() {
               @Override
               public void onMessageReceived(String msg) {
                  // Messages shorter than 6 characters are ignored; longer ones are put into the
                  // field unchanged.
                  if (msg.length() >= 6) {
                     getBinding().pinInput.setText(msg);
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

   /**
    * On success it records the verification and finishes through nextClicked with RESULT_OK. On
    * error it records an invalid OTP and sets enabledField to false, leaving the screen open for
    * another try.
    */
   private void verifyOtp(String otp) {
      showProgress();
      subscribeRequest(createApi(AccountApi.class).verifyOtp(otp),
         new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onSuccess(BaseModel<Object> data) {
               dismissProgress();

                  AnalyticsTracker2.getInstance().trackOtpVerified(getAppPreferences().getPhoneNumber());
                  nextClicked(null);

            }

            @Override
            public void onError(String error) {

               dismissProgress();
               AnalyticsTracker2.getInstance().trackInvalidOtp(getAppPreferences().getPhoneNumber());
               enabledField.set(false);
            }
         });
   }

   protected <V> void subscribeRequest(Observable<V> observable, ResultCallback<V> callback) {
      // Only responses whose BaseModel reports success reach onSuccess. Other responses go to
      // onError with the response message. The unchecked cast requires the observable to emit a BaseModel.
      disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
         .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
         .subscribeWith(new DisposableObserver<V>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull V v) {
               // The raw cast means a non-BaseModel emission fails here with ClassCastException,
               // which RxJava routes to onError below.
               BaseModel<V> response = (BaseModel<V>) v;
               if (response.isSuccess()) {
                  callback.onSuccess(v);
               } else {
                  callback.onError(response.getMessage());
               }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
               try {
                  // Failures that are not HTTP errors, such as a lost connection, fail this cast
                  // and reach the catch, so the callback gets the exception's message instead.
                  HttpException exception = (HttpException) e;
                  String errorResponse = exception.response().errorBody().string();


                  // The error body must be a JSON object with a "message" string; otherwise
                  // JSONException sends control to the catch.
                  JSONObject jObjError = new JSONObject(errorResponse);
                  String message = jObjError.getString("message");
                  callback.onError(message);
               } catch (Exception exception) {
                  callback.onError(exception.getMessage());
                  exception.printStackTrace();
               }
            }

            @Override
            public void onComplete() {

            }
         }));
   }

   @Override
   public void onDestroy() {
      // Clearing before super.onDestroy disposes of pending requests, so a late response cannot
      // call back into a destroyed activity.
      disposables.clear();
      super.onDestroy();
   }

   /**
    * Builds a new service from the shared Retrofit instance on every call.
    */
   protected final <G> G createApi(Class<G> clazz) {
      return ApplicationClass.getRetrofit().create(clazz);
   }

   @Override
   protected void initViews() {

      // Started before the PIN listener is set, so an SMS can fill the field as soon as the screen
      // opens.
      startSmsRetriever();

      enabledField.set(true);
      getIntent().getStringExtra("data");

      getBinding().titleText.setVisibility(View.VISIBLE);

      getBinding().pinInput.focus();
      // Both callbacks set enabledField back to true, which undoes the false left by a failed
      // verification once the user edits the PIN.
      getBinding().pinInput.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
         @Override
         public void onPinEntered(CharSequence str) {
            enabledField.set(true);
            // Only an entry of exactly 6 characters is verified; for example "12345" just
            // re-enables the state and returns.
            if (str.toString().length() != 6) {
               return;
            }
            verifyOtp(str.toString());
         }

         @Override
         public void onPinChanged(CharSequence str) {
            enabledField.set(true);
         }
      });

      // Binds this activity as the SetPinView, so the layout reads its title, enabled state and
      // click handlers from here.
      getBinding().setPinState(this);


      getBinding().titleText.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            showProgress();
            // Resends an OTP to the stored phone number. Success stores otpRef and shows the
            // server's message, and the request is tracked only when that dialog reports a value;
            // an error shows the error text.
            subscribeRequest(createApi(AccountApi.class).sendOtpByPhone(getAppPreferences().getPhoneNumber()),
               new ResultCallback<BaseModel<OtpModel>>() {
                  @Override
                  public void onSuccess(BaseModel<OtpModel> data) {
                     dismissProgress();
                     otpRef = data.getData().getOtpRef();
                     DialogManager.getInstance().showMessage(VerifyPinOverlayActivity.this, data.getMessage(), new Callback<String>() {
                        @Override
                        public void onValue(String data) {


                              AnalyticsTracker2.getInstance().trackOtpRequested(getAppPreferences().getPhoneNumber());

                        }
                     });

                  }

                  @Override
                  public void onError(String error) {
                     dismissProgress();
                     showMessage(error);
                  }
               });
         }
      });
      // Sets the "send again" label after the click listener has been attached.
      getBinding().titleText.setText(R.string.send_otp_again);
   }
}
