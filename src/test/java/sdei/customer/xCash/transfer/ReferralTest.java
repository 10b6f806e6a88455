/*
 * Drives the refer-and-earn screen and the invited-friends list under Robolectric against the test
 * server held in `server`. Each test signs in a seeded customer and opens
 * GenerateReferralLinkActivity through openReferAndEarn. It then waits for the "N friend joined"
 * text before acting, because the code and the counts arrive from the server after launch.
 * Customer 1001 has one joined friend and 1002 has none, which decides whether the list opens. The
 * tests check the clipboard, the toast, the share chooser, link routing, the friends list and
 * whether a spinner is left showing.
 */
package sdei.customer.xCash.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.AppsFlyerReferralHandlerActivity;
import sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.GenerateReferralLinkActivity;
import sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.invitedList.InvitedListActivity;

/** Refer and earn, and the friends who joined. */
public class ReferralTest extends TransferAppTest {

    /**
     * Uses the base class's launch with an explicit intent that has no extras, so the screen loads
     * whatever belongs to the signed-in customer.
     */
    private static GenerateReferralLinkActivity openReferAndEarn() {
        return launch(GenerateReferralLinkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GenerateReferralLinkActivity.class));
    }

    @Test
    public void referAndEarnShowsTheCodeAndCountsThenCopiesAndSharesIt() {
        signIn("1001");
        GenerateReferralLinkActivity screen = openReferAndEarn();
        // The count text shows only once the server has answered, so the code check and the taps
        // below run against loaded data.
        waitUntil(() -> visibleTexts(screen).contains("1 " + screen.getString(R.string.friend_joined)));
        assertTrue(visibleTexts(screen).contains("SOMCHAI10"));

        tap(screen.findViewById(R.id.btnCopy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is read; it must hold the bare code.
        assertEquals("SOMCHAI10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.referral_code_copied), ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.btnShare));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser wraps the real share intent in EXTRA_INTENT. Its text must end with the
        // code, then a space, then the link built from that code.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" SOMCHAI10 https://xcashapp.onelink.me/joLR/SOMCHAI10"));
        // A friend's tap on that link opens the app's referral screen.
        assertEquals(AppsFlyerReferralHandlerActivity.class.getName(), screen.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://xcashapp.onelink.me/joLR/SOMCHAI10")).addCategory(Intent.CATEGORY_BROWSABLE), 0).activityInfo.name);

        // A phone grants the manifest's INTERNET permission at install; Facebook's web share dialog checks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        // Each getNextStartedActivity call consumes one queued intent. The chooser was taken
        // above, so this reads the activity started by this tap.
        tap(screen.findViewById(R.id.btnFB));
        assertEquals(com.facebook.FacebookActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInvitedFriendsListShowsWhoJoined() {
        signIn("1001");
        GenerateReferralLinkActivity screen = openReferAndEarn();
        waitUntil(() -> visibleTexts(screen).contains("1 " + screen.getString(R.string.friend_joined)));

        // The count is 1 here, so the tap is expected to open the list screen.
        tap(screen.findViewById(R.id.btnShowAllFriendsEarn));
        InvitedListActivity friends = waitForScreen(InvitedListActivity.class);
        // count returns -1 until an adapter is set, so waiting for 1 means the adapter exists and
        // holds the one friend.
        waitUntil(() -> count(friends.getBinding().list) == 1);
        // The return value is unused; the call lays the rows out so that visibleTexts can find
        // their texts.
        rows(friends.getBinding().list);
        // The friend's name and the points earned from them must both appear in the laid-out row.
        assertTrue(visibleTexts(friends).containsAll(java.util.Arrays.asList("Niran Chaiyo", "50.00 Points")));
    }

    @Test
    public void withNoFriendJoinedTheListDoesNotOpen() {
        signIn("1002");
        GenerateReferralLinkActivity screen = openReferAndEarn();
        // Customer 1002 shows a count of 0 together with their own code.
        waitUntil(() -> visibleTexts(screen).contains("0 " + screen.getString(R.string.friend_joined)));
        assertTrue(visibleTexts(screen).contains("SUDA2024"));

        tap(screen.findViewById(R.id.btnShowAllFriendsEarn));
        // With zero friends the tap queues no activity, so the queue yields null.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void friendsTappedBeforeTheCountsArriveDoNothing() {
        signIn("1001");
        GenerateReferralLinkActivity screen;
        // The stand-in answers no request while the test holds its state, so the counts are not in yet.
        synchronized (server.state()) {
            screen = openReferAndEarn();
            tap(screen.findViewById(R.id.btnShowAllFriendsEarn));
            // The tap lands before the counts arrive and must not start the list screen.
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        }
        // Once the lock is released, the counts still load, so the early tap did not break the
        // screen.
        waitUntil(() -> visibleTexts(screen).contains("1 " + screen.getString(R.string.friend_joined)));
    }

    @Test
    public void anEmptyFriendsListLeavesNoSpinnerTurning() {
        signIn("1002");
        // The list screen is opened directly rather than from refer-and-earn, with both string
        // extras set to zero.
        InvitedListActivity friends = launch(InvitedListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvitedListActivity.class).putExtra("data", "0").putExtra("dataG", "0.00"));
        // A count of 0, unlike -1, means the adapter is set and simply empty.
        waitUntil(() -> count(friends.getBinding().list) == 0);
        // The whole window is searched, so a spinner anywhere in it fails the test.
        assertFalse(spinnerShown(friends.getWindow().getDecorView()));
    }

    /**
     * Walks the view tree depth first and returns true at the first ProgressBar for which isShown
     * holds. That requires the bar and every ancestor to be visible and attached.
     */
    private static boolean spinnerShown(android.view.View view) {
        if (view instanceof android.widget.ProgressBar && view.isShown()) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (spinnerShown(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
