/*
 * Decides which screen follows the splash. startFlow checks for a saved device token. If none is
 * saved, it fetches a push token from HMS when usable, or otherwise from Firebase, and saves it.
 * In both paths it then posts this presenter as a Runnable after getSplashDelay. run refuses
 * rooted devices on the non-HMS path with a dialog that closes the activity. Otherwise
 * navigateNext loads the session and opens the intro, login/signup or main tabs, based on the
 * stored user id and the first-launch flag.
 */
package sdei.customer.xCash.features.splash;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.intro.AppIntroActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.RootUtils;

/**
 * Implements Runnable so that it can post itself as the delayed navigation step.
 */
public class SplashPresenter extends BasePresenter<SplashView> implements Runnable {

    private void navigateNext() {
        // Sets the application token from preferences, which now hold any token saved during
        // requestPushToken.
        ApplicationClass.setDeviceToken(getView().getAppPreferences().getDeviceToken(getView().getContext()));
        ApplicationClass.loadSession(getView().getAppPreferences());

        // No stored customer id means nobody is logged in yet
        if (getView().getAppPreferences().getUserId().isEmpty()) {
            AnalyticsTracker.getInstance().trackOpenApp(getView().getContext(), "new");
            // A first launch shows the intro; later launches go straight to login/signup.
            if (getView().getAppPreferences().isFirstLaunch(getView().getContext())) {
                AppIntroActivity.start(getView().getContext());
            } else {
                getView().openLoginSignup();
            }
        } else {
            AnalyticsTracker.getInstance().trackOpenApp(getView().getContext(), getView().getAppPreferences().getUserId());
            fetchUserInfo();
            ApplicationClass.trackCustomerId(false, getView().getAppPreferences().getUserId());
            getView().openMainTabs();
        }
    }

    private void requestPushToken() {
        if (CommonUtils.isHmsUsable(getView().getContext())) {
            // Any exception while fetching the HMS token is only printed, and the delayed run is
            // still posted, so navigation continues without a saved token.
            new Handler().post(() -> {
                try {
                    String appId = AGConnectServicesConfig.fromContext(getView().getContext()).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(getView().getContext()).getToken(appId, "HCM");
                    if (!TextUtils.isEmpty(token))
                        getView().getAppPreferences().saveToken(getView().getContext(), token);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Inside the lambda, this still refers to the SplashPresenter, so the presenter
                // itself is posted.
                new Handler().postDelayed(this, getView().getSplashDelay());

            });
        } else {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener((Activity) getView().getContext(), new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                            String token = instanceIdResult.getToken();
                            getView().getAppPreferences().saveToken(getView().getContext(), token);
                            new Handler().postDelayed(SplashPresenter.this, getView().getSplashDelay());

                        }
                    });
        }
    }

    public void startFlow() {
        String token = getView().getAppPreferences().getDeviceToken(getView().getContext());
        // A null token and an empty token both count as missing.
        if (token == null || token.isEmpty()) {
            requestPushToken();
        } else
            new Handler().postDelayed(this, getView().getSplashDelay());
    }

    @Override
    public void run() {
        // Returns without acting if the view was detached during the delay.
        if (getView() == null)
            return;
        // The root check runs only when HMS is not usable. On a rooted device the dialog's
        // callback finishes the activity and navigation is skipped.
        if(!CommonUtils.isHmsUsable(getView().getContext())){
            if (RootUtils.isDeviceRooted()) {
                DialogManager.getInstance().showMessage(getView().getContext(), "Unable to run xCash in Rooted device.", new Callback<String>() {
                    @Override
                    public void onValue(String value) {
                        ((Activity) SplashPresenter.this.getView().getContext()).finish();
                    }
                });
                return;
            }
        }


        navigateNext();
    }
}
