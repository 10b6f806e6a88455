/*
 * Holds the email text and a live validity flag for the add-email screen, and submits a valid
 * address to the email verification endpoint. On success it stores the email, clears the
 * pending-email flag, posts a UserModel event and closes the screen.
 */
package sdei.customer.xCash.features.addEmail;

import android.app.Activity;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.UserModel;

public class AddEmailViewModel extends BasePresenter<AddEmailView> {


    public ObservableField<String> emailField = new ObservableField<>();
    public ObservableField<Boolean> emailValidField = new ObservableField<>();

    public AddEmailViewModel() {

        // Starting the fields at "" and false keeps them non-null before any input or prefill.
        emailField.set("");
        emailValidField.set(false);

        // Each change to the text recomputes emailValidField, so the flag tracks the current
        // email.
        emailField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                emailValidField.set(isEmailValid());
            }
        });
    }

    private boolean isEmailValid() {
        String email = emailField.get();
        // Tests the whole text against Android's EMAIL_ADDRESS pattern through matches().
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void prefillEmail(){
        String email = getView().getAppPreferences().getEmail();
        emailField.set(email);
    }



    public void submitEmail(View view) {

        // Invalid input only shows a message, and no request is sent.
        if (!isEmailValid()) {
            getView().showMessage(getView().getContext().getString(R.string.enter_email));
            return;
        }
         getView().showLoading2();


        subscribeRequest(createService(AccountApi.class).emailVerification(
         emailField.get()), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);

            }

            @Override
            public void onSuccess(BaseModel<Object> result) {
                CommonUtils.showToast(result.getMessage(),getView().getContext(),true);
                // The stored email changes only after the server accepts it.
                getView().getAppPreferences().setEmail(emailField.get());
                getView().getAppPreferences().setAddEmailPending( false );
                EventBus.getDefault().post(new UserModel());
                ((Activity)getView().getContext()).finish();
            }
        });

    }





}
