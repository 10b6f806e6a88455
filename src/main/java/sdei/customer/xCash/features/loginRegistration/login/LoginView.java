/*
 * Contract for the login screen that lets the view model set or clear the e-mail field error.
 */
package sdei.customer.xCash.features.loginRegistration.login;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface LoginView extends BaseContract.BaseView<LoginViewModel> {
    void showError(String message);
}
