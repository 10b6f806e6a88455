/*
 * Callbacks SplashPresenter uses to navigate and to read its delay in milliseconds.
 */
package sdei.customer.xCash.features.splash;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface SplashView extends BaseContract.BaseView<SplashPresenter> {
    void openLoginSignup();

    void openMainTabs();

    long getSplashDelay();
}
