/*
 * Holds the text typed on the forgot-password screen and recomputes isEmailValid on every change.
 * The send click posts that text to the forgot-password endpoint. The response goes to the view's
 * onOtpSent, and an error string goes to showMessage.
 */
package sdei.customer.xCash.features.loginRegistration.forgotPassword;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;

public class ForgotPasswordViewModel extends BasePresenter<ForgotPasswordView> {

    /**
     * Two-way bound input that holds either an e-mail address or a phone number; it starts as ""
     * so the validity check never reads null at construction.
     */
    public final ObservableField<String> email = new ObservableField<>();
    public ObservableField<Boolean> isEmailValid = new ObservableField<>();

    public ForgotPasswordViewModel() {
        email.set("");
        isEmailValid.set(false);
        email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Runs after every change to email, so isEmailValid always reflects the latest
                // text.
                isEmailValid.set(isEmailOrPhoneValid());
            }
        });
    }

    // Accepts an e-mail address or a number longer than six characters
    private boolean isEmailOrPhoneValid() {
        // For example, "1234567" passes (digits, 7 characters), "123456" fails (only 6), and
        // "1234.56" also passes because the pattern allows one decimal part.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email.get()).matches() || (email.get().matches("\\d+(?:\\.\\d+)?") && email.get().length() > 6);
    }

    public void onSendOtpClick(View view) {
        // The loading indicator is shown before the request starts.
        getView().showLoading2();
        AccountApi accountApi = createService(AccountApi.class);
        // The request sends the current text whatever isEmailValid holds; this method does not
        // check it.
        subscribeRequest(accountApi.forgotPassword(email.get()), new ResultCallback<BaseModel<OtpModel>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<OtpModel> model) {
                getView().onOtpSent(model);
            }
        });
    }

}
