/*
 * Follows points texted to a phone-book number that is not yet a member, from the sender's PIN to
 * the receiver's one-time claim. Customer 1001 sends 30 to the only contact, and the app answers
 * by starting an SMS intent whose last word is the link. The test then clears user data to act as
 * the receiver's device and opens the link through DeepLinkHandleActivity. It signs up with that
 * number and lands on the main tabs, where the new customer is credited. Opening the same intent
 * again must show the used-link message and leave both balances alone.
 */
package sdei.customer.xCash.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backendstub.Customer;
import customer.dlc.xcash.R;
import sdei.customer.xCash.account.AccountTestBase;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActivity;
import sdei.customer.xCash.features.transfer.transferNow.TransferNowActivity;
import sdei.customer.xCash.features.transfer.transferToContact.TransferActivity;
import sdei.customer.xCash.features.transfer.transferToAnyone.DeepLinkHandleActivity;

/** A transfer texted to a phone that is not yet a member: its owner signs up and receives it once. */
public class SmsTransferLinkTest extends TransferAppTest {

    @Test
    public void theTextedLinksReceiverSignsUpAndThePointsMoveOnce() {
        signInWithBalance("1001");
        // A single contact, so the contacts list is expected to hold exactly one row.
        phoneBook(new String[]{"Mom", "+66 81 111 1111"});
        TransferMainActivity main = launch(TransferMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferMainActivity.class).putExtra("data", false));
        tap(labelled(main, main.getString(R.string.transfer_to_contact)));
        TransferActivity contacts = waitForScreen(TransferActivity.class);
        waitUntil(() -> count(contacts.getBinding().resultList) == 1);
        clickRow(contacts.getBinding().resultList, "Mom");
        TransferNowActivity send = waitForScreen(TransferNowActivity.class);
        // The amount is set directly. The button opens the PIN prompt, and enterPin passes the
        // prompt's result back to this screen.
        send.getBinding().amountEditText.setText("30");
        tap(send.getBinding().donateButton);
        enterPin(send, "123456");
        waitUntil(send::isFinishing);
        // After the send screen finishes, the next started activity is the SMS intent carrying the
        // body in "sms_body".
        String sms = shadowOf(send).getNextStartedActivity().getStringExtra("sms_body");
        // Takes the text after the last space. For a body ending "...here. LINK" this gives LINK,
        // which requires the link to be the final word and to contain no space.
        String link = sms.substring(sms.lastIndexOf(' ') + 1);

        // Mom's phone: not signed in; she taps the link in the SMS and signs up with her number.
        preferences().clearUserData();
        // The explicit component makes the intent open the handler directly, without going through
        // intent filters.
        Intent opened = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), DeepLinkHandleActivity.class);
        launch(DeepLinkHandleActivity.class, opened);
        ContinueLoginSignupActivity start = waitForScreen(ContinueLoginSignupActivity.class);
        tap(labelled(start, start.getString(R.string.continue_text)));
        // 0811111111 is the contact's +66 81 111 1111 written in national form, and the server is
        // queried with that same number below.
        AccountTestBase.signUp(waitForScreen(RegistrationActivity.class), "0811111111");
        waitForScreen(MainTabsActivity.class);

        // Looked up only after the main tabs show, by which point sign-up has finished.
        Customer mom = server.state().customerByPhone("0811111111");
        waitUntil(() -> mom.balance == 30.0);
        // 1250.50, the sender's balance in the other tests, less the 30 sent, gives 1220.50.
        assertEquals(1220.50, server.state().customerById("1001").balance, 0.001);

        // The same link opened again moves nothing.
        launch(DeepLinkHandleActivity.class, opened);
        waitForScreen(MainTabsActivity.class);
        // dialogMessage reads the message the app shows for the refused claim.
        waitUntil(() -> "This transfer link has already been used".equals(dialogMessage()));
        assertEquals(30.0, mom.balance, 0.001);
        assertEquals(1220.50, server.state().customerById("1001").balance, 0.001);
    }
}
