/*
 * Screen contract for the welcome screen, whose presenter is LoginSignupViewModel.
 */
package sdei.customer.xCash.features.loginRegistration.continueLoginSignup;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface LoginSignupView extends BaseContract.BaseView<LoginSignupViewModel> {
}
