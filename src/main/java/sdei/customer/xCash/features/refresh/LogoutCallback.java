/*
 * Handles the reply to the logout request. On success and on error alike it ends the analytics
 * session, clears stored user data, opens the login or signup screen and closes the current
 * activity, so the user is logged out locally whatever the server replied.
 */
package sdei.customer.xCash.features.refresh;

import android.app.Activity;

import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.model.BaseModel;

class LogoutCallback implements ResultCallback<BaseModel<Object>> {
    final MorePresenter presenter;

    LogoutCallback(MorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        // The try block means a failure here, such as a view context that is not an Activity, is
        // only printed after a network error.
        try {
            AnalyticsTracker2.getInstance().resetSession();
            AnalyticsTracker2.getInstance().trackLogOut();
            presenter.getView().getAppPreferences().clearUserData();
            ContinueLoginSignupActivity.start(presenter.getView().getContext());
            ((Activity) presenter.getView().getContext()).finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(BaseModel<Object> result) {
        AnalyticsTracker2.getInstance().trackLogOut();
        // Loading is hidden before the screen is left.
        presenter.getView().hideLoading();
        AnalyticsTracker2.getInstance().resetSession();
        presenter.getView().getAppPreferences().clearUserData();
        ContinueLoginSignupActivity.start(presenter.getView().getContext());
        ((Activity) presenter.getView().getContext()).finish();
    }
}
