/*
 * Splash screen that prepares the device token and delegates the choice of the next screen to
 * SplashPresenter. initPresenter is the entry point. It initializes Firebase and starts an
 * asynchronous instance-ID request, then creates and attaches the presenter and calls startFlow.
 * The presenter calls back openLoginSignup or openMainTabs and reads getSplashDelay. The Firebase
 * listener and the presenter's own steps both set ApplicationClass's device token independently,
 * in whichever order their callbacks arrive.
 */
package sdei.customer.xCash.features.splash;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import customer.dlc.xcash.R;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.internal.base.BaseActivityNoBinding;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.utilsG.CommonUtils;

public class SplashActivity extends BaseActivityNoBinding<SplashPresenter> implements SplashView {

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    public static void start(Context context) {
        // Launches without a request code and applies the app's transition animation.
        context.startActivity(new Intent(context, SplashActivity.class));
        CommonUtils.animateTransition(context);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void openMainTabs() {
        MainTabsActivity.restart(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {

        // Firebase is initialized here so the FirebaseInstanceId call just below has an
        // initialized app to use.
        FirebaseApp.initializeApp(this);

        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String newToken = instanceIdResult.getToken();

                        // A stored device token takes precedence over the Firebase one
                        if (getAppPreferences().getDeviceToken(getContext()) != null) {
                            ApplicationClass.setDeviceToken(getAppPreferences().getDeviceToken(getContext()));
                        } else {
                            ApplicationClass.setDeviceToken(newToken);

                        }
                        Log.e("deviceToken", "token received");
                    }
                });

        // The view must be attached before startFlow, because startFlow immediately reads
        // preferences through getView.
        setPresenter(new SplashPresenter());
        getPresenter().attachView(this);
        getPresenter().startFlow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public void openLoginSignup() {
        ContinueLoginSignupActivity.start(this);
    }

    @Override
    public long getSplashDelay() {
        // Milliseconds the presenter waits before running its navigation step.
        return 500L;
    }


}
