/*
 * Tracks the e-mail and password fields and keeps isLoginEnabled true only while both are
 * non-empty. Change callbacks on either field recompute it. A login click clears the shown error
 * and displays loading.
 */
package sdei.customer.xCash.features.loginRegistration.login;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import sdei.customer.xCash.features.internal.base.BasePresenter;

public class LoginViewModel extends BasePresenter<LoginView> {

    /**
     * Starts false and is recomputed by both field callbacks registered in the constructor.
     */
    public ObservableField<Boolean> isLoginEnabled = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    public LoginViewModel() {
        email.set("");
        password.set("");
        isLoginEnabled.set(false);
        // Both fields are initialised to "" above, before the callbacks are added, so isFormValid
        // never reads null from them at startup.
        email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                isLoginEnabled.set(isFormValid());
            }
        });
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                isLoginEnabled.set(isFormValid());
            }
        });
    }

    private boolean isFormValid() {
        // For example, email "a" with password "" gives false, and "a" with "b" gives true.
        return !email.get().isEmpty() && !password.get().isEmpty();
    }

    public void onLoginClick(View view) {
        // null removes any earlier error text before loading is shown.
        getView().showError(null);
        getView().showLoading2();
    }

}
