/*
 * Checks the account settings screen for seed customer 1002. The linked e-mail and phone are
 * shown, and the Facebook entry shows the not-available text. The e-mail row opens the add-e-mail
 * screen and the Facebook row starts the Facebook login. Rows are found by their visible text and
 * tapped through the parent of the text view.
 */
package sdei.customer.xCash.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.addEmail.AddEmailActivity;
import sdei.customer.xCash.features.editProfile.accountSettings.AccountSettingsActivity;
import sdei.customer.xCash.features.editProfile.viewProfile.ViewProfileActivity;

/** Account settings: the linked e-mail, phone and Facebook of the session. */
public class AccountSettingsTest extends ProfileScreenTest {

    @Test
    public void linkedAccountsAreShownAndTheEmailRowOpensAddEmail() {
        signIn("1002");
        // The profile screen stores the server's profile, which this screen reads.
        ViewProfileActivity profile = open(ViewProfileActivity.class);
        // Waiting for the name ensures the profile has been fetched and stored before the settings
        // screen opens.
        waitUntil(() -> visibleTexts(profile).contains("Suda Wongsawat"));

        AccountSettingsActivity settings = open(AccountSettingsActivity.class);
        assertTrue(visibleTexts(settings).contains("suda.w@mail.example"));
        assertTrue(visibleTexts(settings).contains("0898765432"));
        // The not-available string stands in the row of the account that isn't linked, Facebook.
        assertTrue(visibleTexts(settings).contains(settings.getString(R.string.not_available)));

        java.util.ArrayList<android.view.View> email = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches a substring regardless of case, and the tap uses the first
        // match.
        settings.getWindow().getDecorView().findViewsWithText(email, "suda.w@mail.example", android.view.View.FIND_VIEWS_WITH_TEXT);
        tap((android.view.View) email.get(0).getParent());
        waitForScreen(AddEmailActivity.class);
    }

    @Test
    public void theFacebookRowOpensTheFacebookLogin() {
        signIn("1002");
        // No profile screen is opened first here, because this test only needs the Facebook row,
        // which it finds by the not-available text.
        AccountSettingsActivity settings = open(AccountSettingsActivity.class);
        java.util.ArrayList<android.view.View> facebook = new java.util.ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(facebook, settings.getString(R.string.not_available),
                android.view.View.FIND_VIEWS_WITH_TEXT);
        tap((android.view.View) facebook.get(0).getParent());

        // The login is started for a result, so it is read from the activities started for a
        // result rather than from the plain started queue.
        android.content.Intent login = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(com.facebook.FacebookActivity.class.getName(), login.getComponent().getClassName());
        // Facebook's login screen opens on the AndroidX versions that Facebook's SDK declares.
        assertTrue(launch(com.facebook.FacebookActivity.class, login).getCurrentFragment() != null);
    }
}
