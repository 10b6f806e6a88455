package sdei.customer.xCash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdei.customer.xCash.features.intro.AppIntroActivity;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.splash.PreSplashActivity;
import sdei.customer.xCash.features.splash.SplashActivity;
import sdei.customer.xCash.utilsG.Anim.CircularReveal.CircularRevealActivity;

/** The launch jobs: first run, second run, and a saved session. */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheIntroThenTheWelcomeScreen() {
        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppIntroActivity intro = waitForScreen(AppIntroActivity.class);

        tap(intro.findViewById(customer.dlc.xcash.R.id.skipButton));
        ContinueLoginSignupActivity welcome = waitForScreen(ContinueLoginSignupActivity.class);

        assertTrue(welcome.getBinding().imagePager.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, welcome.getBinding().tvTerms.getVisibility());
        assertTrue(welcome.getBinding().tvTerms.getText().length() > 0);
        // The intro is shown once: the flag it clears sends the next launch straight on.
        assertTrue(!preferences().isFirstLaunch(welcome));
        // The push token the splash fetched is kept under the name the requests read it by.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(),
                preferences().getDeviceToken(welcome));
    }

    @Test
    public void secondRunOpensTheWelcomeScreenDirectly() {
        preferences().setFirstLaunch(RuntimeEnvironment.getApplication(), false);

        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));

        waitForScreen(ContinueLoginSignupActivity.class);
    }

    @Test
    public void theRevealScreenClosesOnceTheSplashOpens() {
        preferences().setFirstLaunch(RuntimeEnvironment.getApplication(), false);

        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        CircularRevealActivity reveal = waitForScreen(CircularRevealActivity.class);
        waitForScreen(SplashActivity.class);

        // Back from the next screens must not land on the empty, fully revealed overlay.
        assertTrue(reveal.isFinishing());
    }

    @Test
    public void savedSessionLoadsTheProfileAndOpensTheMainTabs() {
        signIn("1001");

        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitForScreen(MainTabsActivity.class);

        // fetchUserInfo stores the profile the stand-in holds for that customer.
        waitUntil(() -> "Somchai".equals(preferences().getFirstName()));
    }
}
