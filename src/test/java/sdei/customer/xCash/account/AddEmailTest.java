/*
 * Signs customer 1003 in and opens the add-email screen from a bare activity. It then checks both
 * outcomes of submitting an address. A new address is stored on the device and on the server, a
 * mail is recorded and the screen closes. An address already registered to another account leaves
 * the screen open with a snackbar.
 */
package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sdei.customer.xCash.features.addEmail.AddEmailActivity;

/** Job 5: a logged-in customer adds an e-mail address. */
public class AddEmailTest extends AccountTestBase {

    private AddEmailActivity addEmailScreen() {
        signIn("1003");
        // The screen is started from a throwaway activity, and the cast relies on startNext
        // returning the activity that start launched.
        AddEmailActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        return (AddEmailActivity) startNext();
    }

    @Test
    public void theEmailIsSentStoredAndTheScreenCloses() {
        AddEmailActivity screen = addEmailScreen();
        type(screen, "Enter email", "niran.new@mail.example");
        tapFab(screen);

        // The request completes asynchronously, so the test polls until the screen finishes before
        // it checks the toast and the stored values.
        waitUntil(screen::isFinishing);
        assertEquals("A verification link has been sent to niran.new@mail.example", ShadowToast.getTextOfLatestToast());
        assertEquals("niran.new@mail.example", preferences().getEmail());
        assertEquals("niran.new@mail.example", server.state().customerById("1003").email);
        assertTrue(server.state().getSentMails().containsKey("niran.new@mail.example"));
    }

    @Test
    public void anEmailOfAnotherAccountIsRefused() {
        AddEmailActivity screen = addEmailScreen();
        // "niran" is not a full address, so after idling lets the validation run, the button must
        // still be disabled.
        type(screen, "Enter email", "niran");
        shadowIdle();
        assertFalse(fabEnabled(screen));
        // The server state holds this address for another customer, so the server refuses it and
        // the screen shows the refusal in a snackbar.
        type(screen, "Enter email", "suda.w@mail.example");
        tapFab(screen);

        waitUntil(() -> snackbarText(screen) != null);
        assertEquals("This e-mail address is already registered with another account", snackbarText(screen));
        assertFalse(screen.isFinishing());
    }
}
