/*
 * Contract the name-entry screen implements to show per-field name errors and report whether
 * registration continues by phone.
 */
package sdei.customer.xCash.features.loginRegistration.registration;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface RegistrationView extends BaseContract.BaseView<RegistrationViewModel> {
    void showFirstNameError(String message);

    void showLastNameError(String message);

    boolean isPhoneFlow();
}
