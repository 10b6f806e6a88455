/*
 * Handles an incoming AppsFlyer referral link. It shows the splash layout in a loading state,
 * passes the intent to the SDK and registers a conversion listener. When the SDK reports app-open
 * attribution, the listener stores the invite code from the link and routes guests to registration
 * and everyone else to the splash screen. An attribution failure also goes to the splash screen.
 * The listener is unregistered when the activity is destroyed.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import customer.dlc.xcash.R;

import java.util.Map;

import sdei.customer.xCash.databinding.ProgressBinding3;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.splash.SplashActivity;

public class AppsFlyerReferralHandlerActivity extends BaseActivityNoPresenter<ProgressBinding3> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        // Any exception from inflating the stub is printed and swallowed, so the AppsFlyer setup
        // below still runs.
        getBinding().setLoading(true);
        try {
            getBinding().container.getViewStub().inflate();
        } catch (Exception e) {
            e.printStackTrace();
        }

        initAppsFlyer();
    }

    private void initAppsFlyer() {
        try {
            // Blocks the calling thread for one second before the intent is handed to the SDK.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The deep-link intent is passed to the SDK before the conversion listener is registered
        // below.
        AppsFlyerLib.getInstance().performOnDeepLinking(getIntent(), AppsFlyerReferralHandlerActivity.this);

        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                try {
                    String uniqueId = conversionData.get("link");
                    if (uniqueId != null && !uniqueId.isEmpty()) {
                        // the referral code is the last path segment of the link
                        int idx = uniqueId.lastIndexOf('/') + 1;
                        // The code is the text after the last '/': "a/b/CODE12" gives idx 4 and
                        // stores "CODE12". A link with no '/' gives idx 0 and stores the whole
                        // string.
                        getAppPreferences().setInviteCode(uniqueId.substring(idx));
                        // Cleared only when a non-empty link value was found and stored.
                        getAppPreferences().setPendingReferral(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This runs outside the try block, so navigation happens even when the link is
                // missing or parsing throws.
                if (getAppPreferences().isGuest())
                    RegistrationActivity.start(AppsFlyerReferralHandlerActivity.this);
                else
                    SplashActivity.start(AppsFlyerReferralHandlerActivity.this);
            }

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
            }

            // Install conversion data is ignored and its failure is only logged. Only app-open
            // attribution or attribution failure moves the user on.
            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("AppsFlyer_4.8.7", "error onInstallConversionFailure : " + errorMessage);
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("AppsFlyer_4.8.7", "error onAttributionFailure : " + errorMessage);
                SplashActivity.start(AppsFlyerReferralHandlerActivity.this);
            }
        };

        AppsFlyerLib.getInstance().registerConversionListener(this, conversionDataListener);
    }

    @Override
    public void onDestroy() {
        // Unregisters the SDK's conversion listener in onDestroy.
        AppsFlyerLib.getInstance().unregisterConversionListener();
        super.onDestroy();
    }
}
