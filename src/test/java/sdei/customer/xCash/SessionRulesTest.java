/*
 * Launches the splash with a stored session of seed customer 1001 and checks what the profile
 * fetch leads to for a rejected token, a raised minimum version and an unreachable server.
 */
package sdei.customer.xCash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.splash.PreSplashActivity;
import sdei.customer.xCash.utilsG.UserPreferences;

/** BasePresenter.subscribeRequest's rules, met on the saved-session launch (profile fetch). */
public class SessionRulesTest extends AppTest {

    /**
     * Signs in first so the intro is marked as seen, then replaces the token with the one under
     * test.
     */
    private static UserPreferences launchWithSession(String token) {
        UserPreferences preferences = signIn("1001");
        preferences.saveAccessToken(token);
        launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return preferences;
    }

    @Test
    public void anExpiredSessionIsClearedAndTheAppRestartsAtTheSplash() {
        UserPreferences preferences = launchWithSession("no-longer-valid");

        // The splash starts again and, with the session gone, sends the user to the welcome screen.
        waitForScreen(ContinueLoginSignupActivity.class);
        // Both the stored user id and the in-memory token end up as empty strings, not null.
        assertEquals("", preferences.getUserId());
        assertEquals("", ApplicationClass.getAccessToken());
    }

    @Test
    public void updateRequiredShowsTheServersMessage() {
        // The whole class shares one server, so the finally block sets the minimum back to 1.0.0.
        server.state().setMinimumVersion("99");
        try {
            launchWithSession(server.state().customerById("1001").getAccessToken());
            waitUntil(() -> dialogMessage() != null);
        } finally {
            server.state().setMinimumVersion("1.0.0");
        }
        assertEquals(server.state().getForceUpdateMessage(), dialogMessage());
    }

    @Test
    public void aNetworkFailureShowsTheConnectionMessage() {
        System.setProperty("xcash.baseUrl", "http://127.0.0.1:1/api/");
        try {
            launchWithSession(server.state().customerById("1001").getAccessToken());
            waitUntil(() -> dialogMessage() != null);
        } finally {
            System.setProperty("xcash.baseUrl", server.baseUrl());
        }
        assertEquals("Please check your network connection", dialogMessage());
    }
}
