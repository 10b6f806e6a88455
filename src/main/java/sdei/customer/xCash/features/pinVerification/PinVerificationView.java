/*
 * Lets the presenter ask which channel is being verified and report a completed reset-pin check.
 */
package sdei.customer.xCash.features.pinVerification;

import sdei.customer.xCash.features.internal.base.mvp.MvpView;

public interface PinVerificationView extends
    MvpView<PinVerificationPresenter> {

  void onVerificationDone();

  boolean isPhone();
}
