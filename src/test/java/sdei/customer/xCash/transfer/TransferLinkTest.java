/*
 * Covers transfer-to-anyone links from both ends. share drives the sender from
 * TransferMainActivity through the amount and PIN to TransferDeepLinkActivity. It waits for the
 * link to fill the binding's title, then taps share. sharedLink also waits until the server has
 * saved that URL, and receivers open it through DeepLinkHandleActivity via opened. The tests check
 * the shared text and the saved sender, a claim moving points once and clearing the pending key, a
 * second claimer being refused, and a non-transfer URL still reaching the home screen.
 */
package sdei.customer.xCash.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backendstub.DeepLink;
import sdei.customer.xCash.databinding.LoadingBinding;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActivity;
import sdei.customer.xCash.features.transfer.transferNow.TransferNowActivity;
import sdei.customer.xCash.features.transfer.transferToAnyone.DeepLinkHandleActivity;
import sdei.customer.xCash.features.transfer.transferToAnyone.TransferDeepLinkActivity;

/** Transfer links: made and shared by the sender, opened by the receiver. */
public class TransferLinkTest extends TransferAppTest {

    /**
     * The explicit component opens the handler directly for any URL, including one that is not a
     * transfer link.
     */
    private static Intent opened(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), DeepLinkHandleActivity.class);
    }

    /**
     * Linear scan of the server's saved links by exact URL. It returns null until the app has
     * saved the link, which is what the waits poll for.
     */
    private static DeepLink saved(String link) {
        for (DeepLink d : server.state().getDeepLinks()) {
            if (d.getUrl().equals(link)) {
                return d;
            }
        }
        return null;
    }

    /** The sender transfers the amount to anyone and shares the link the app makes; returns the share screen. */
    private static TransferDeepLinkActivity share(String senderId, String amount) {
        signInWithBalance(senderId);
        TransferMainActivity main = launch(TransferMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferMainActivity.class).putExtra("data", false));
        tap(labelled(main, main.getString(customer.dlc.xcash.R.string.transfer_to_anyone)));
        TransferNowActivity send = waitForScreen(TransferNowActivity.class);
        send.getBinding().amountEditText.setText(amount);
        tap(send.getBinding().donateButton);
        // The PIN is read from the sender's server record, so any seeded sender works.
        enterPin(send, server.state().customerById(senderId).pin);

        TransferDeepLinkActivity share = waitForScreen(TransferDeepLinkActivity.class);
        LoadingBinding binding = (LoadingBinding) share.getBinding();
        // The title stays null until the link has been generated; after that it holds the link.
        waitUntil(() -> binding.getTitle() != null);
        // This tap starts the ACTION_SEND sheet that the first test reads from the queue.
        tap(labelled(share, share.getString(customer.dlc.xcash.R.string.share_transfer_link)));
        return share;
    }

    /** A link the sender shared (and the app saved), for the receiver to open. */
    private static String sharedLink(String senderId, String amount) {
        String link = ((LoadingBinding) share(senderId, amount).getBinding()).getTitle();
        // Saving happens after sharing, so opening the link earlier could find no record on the
        // server.
        waitUntil(() -> saved(link) != null);
        return link;
    }

    @Test
    public void transferToAnyoneBuildsTheLinkSharesItAndRecordsIt() {
        TransferDeepLinkActivity share = share("1001", "40");
        String link = ((LoadingBinding) share.getBinding()).getTitle();
        assertTrue(visibleTexts(share).contains(link));
        // The receiver's tap on that link opens the app's link screen.
        assertEquals(DeepLinkHandleActivity.class.getName(), share.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0).activityInfo.name);

        // The first activity queued after share is the plain ACTION_SEND itself, with no chooser
        // around it.
        Intent sheet = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sheet.getAction());
        // The text ends with the amount phrase and then the link.
        assertTrue(sheet.getStringExtra(Intent.EXTRA_TEXT).endsWith("40 xCash, please receive via the link here. " + link));
        waitUntil(() -> saved(link) != null);
        // The saved record names the signed-in sender.
        assertEquals("1001", saved(link).getSenderId());
    }

    @Test
    public void anOpenedTransferLinkIsClaimedByTheHomeScreen() {
        String link = sharedLink("1001", "40");
        signInWithBalance("1002");

        launch(DeepLinkHandleActivity.class, opened(link));
        waitForScreen(MainTabsActivity.class);

        // 1002 goes from 320 to 360 by receiving 40, and 1001 from 1250.50 to 1210.50.
        waitUntil(() -> server.state().customerById("1002").balance == 360.0);
        assertEquals(1210.50, server.state().customerById("1001").balance, 0.001);
        // An empty pending key means the home screen has finished the claim and will not try it
        // again.
        waitUntil(() -> preferences().getPendingTransferKey(RuntimeEnvironment.getApplication()).isEmpty());
    }

    @Test
    public void aLinkAlreadyClaimedShowsTheServersMessageAndMovesNothing() {
        String link = sharedLink("1001", "10");
        signInWithBalance("1002");
        launch(DeepLinkHandleActivity.class, opened(link));
        waitForScreen(MainTabsActivity.class);
        // Waiting for the first claim to finish keeps it from overlapping the second receiver's
        // attempt.
        waitUntil(() -> preferences().getPendingTransferKey(RuntimeEnvironment.getApplication()).isEmpty());
        // The sender's balance is taken after the first claim, so the check below covers only the
        // second attempt.
        double before = server.state().customerById("1001").balance;

        signInWithBalance("1003");
        launch(DeepLinkHandleActivity.class, opened(link));
        waitForScreen(MainTabsActivity.class);
        waitUntil(() -> "This transfer link has already been used".equals(dialogMessage()));
        assertEquals(before, server.state().customerById("1001").balance, 0.001);
        // 1003 keeps its 80.0.
        assertEquals(80.0, server.state().customerById("1003").balance, 0.001);
    }

    @Test
    public void aLinkThatIsNoTransferLinkOpensTheApp() {
        signInWithBalance("1002");
        // A URL that is not a transfer link still routes to the main tabs.
        launch(DeepLinkHandleActivity.class, opened("https://links.pointsapp.example/"));
        waitForScreen(MainTabsActivity.class);
    }
}
