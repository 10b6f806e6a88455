/*
 * Exercises finding a receiver and sending points. TransferMainActivity lists synced contacts and
 * favourites; without a synced list it syncs the phone book, and in search mode it finds members
 * by phone. A direct send with the PIN must move the balances and show the receipt. From the
 * contacts screen, a member opens the send screen while a non-member gets an SMS link and nothing
 * moves. An amount over the balance is refused before the PIN prompt.
 */
package sdei.customer.xCash.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.features.transfer.transferNow.TransferNowActivity;
import sdei.customer.xCash.features.transfer.transferToContact.TransferActivity;
import sdei.customer.xCash.web.model.TransferUserModel;

/** Finding someone to pay, picking from the phone book and sending points. */
public class TransferTest extends TransferAppTest {

    /**
     * "data" true opens the search mode that the second test uses.
     */
    private static Intent transferScreen(boolean search) {
        return new Intent(RuntimeEnvironment.getApplication(), TransferMainActivity.class).putExtra("data", search);
    }

    @Test
    public void syncedContactsAndFavouritesAreListedAndAPersonOpensSendPoints() {
        signIn("1001");
        // An empty phone book; for 1001 the two rows come from contacts already synced on the
        // server.
        phoneBook();
        TransferMainActivity screen = launch(TransferMainActivity.class, transferScreen(false));
        waitUntil(() -> count(screen.getBinding().list) == 2);
        rows(screen.getBinding().list);
        assertTrue(visibleTexts(screen).contains("Niran Chaiyo"));

        // The favourites filter narrows the list to one person.
        tap(screen.findViewById(R.id.radioFav));
        waitUntil(() -> count(screen.getBinding().list) == 1);
        rows(screen.getBinding().list);
        assertTrue(visibleTexts(screen).contains("Suda Wongsawat"));

        // clickRow taps the row's first child, which is the part that listens for clicks.
        clickRow(screen.getBinding().list, "Suda Wongsawat");
        TransferNowActivity send = waitForScreen(TransferNowActivity.class);
        waitUntil(() -> visibleTexts(send).contains("Suda"));
        // No merchant line appears, so the receiver is shown as a person.
        assertFalse(visibleTexts(send).contains("Merchant ID:"));
    }

    @Test
    public void withoutASyncedListThePhoneBookIsSyncedAndSearchFindsByPhone() {
        signIn("1002");
        phoneBook(new String[]{"Dad", "081-234-5678"}, new String[]{"Pizza shop", "021234567"});
        TransferMainActivity screen = launch(TransferMainActivity.class, transferScreen(false));
        // Of the two numbers, only one belongs to a member, so one row remains despite the dashes
        // in that number.
        waitUntil(() -> count(screen.getBinding().list) == 1);
        rows(screen.getBinding().list);
        assertTrue(visibleTexts(screen).contains("Dad"));
        // The sync stored the phone-book name under the matched customer's id.
        assertEquals("Dad", server.state().syncedContacts("1002").get("1001"));

        TransferMainActivity search = launch(TransferMainActivity.class, transferScreen(true));
        // A partial phone number typed into the search field is enough to find the member.
        search.getBinding().amountInput.setText("0861");
        waitUntil(() -> count(search.getBinding().list) == 1);
        rows(search.getBinding().list);
        assertTrue(visibleTexts(search).contains("Niran Chaiyo"));
    }

    @Test
    public void sendingPointsWithThePinMovesThemAndShowsTheReceipt() {
        signInWithBalance("1001");
        TransferUserModel receiver = new TransferUserModel();
        receiver.id = "1002";
        receiver.setFirstName("Suda Wongsawat");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferNowActivity.class)
                .putExtra("data", receiver).putExtra("dataG", false).putExtra("transferType", 23);
        TransferNowActivity send = launch(TransferNowActivity.class, intent);
        // The email appears only after the screen has loaded the receiver by id, since the model
        // built here has no email.
        waitUntil(() -> visibleTexts(send).contains("suda.w@mail.example"));

        send.getBinding().amountEditText.setText("100");
        tap(send.getBinding().donateButton);
        enterPin(send, "123456");

        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        assertTrue(visibleTexts(receipt).contains("100.00 THB"));
        // 1250.50 less 100 gives 1150.50, and the receiver's 320 plus 100 gives 420.0.
        assertEquals(1150.50, server.state().customerById("1001").balance, 0.001);
        assertEquals(420.0, server.state().customerById("1002").balance, 0.001);
    }

    @Test
    public void aPhoneBookMemberOpensSendPointsAndAnOtherNumberGetsALinkBySms() {
        signInWithBalance("1001");
        phoneBook(new String[]{"Suda", "089-876-5432"}, new String[]{"Mom", "+66 81 111 1111"});
        TransferMainActivity main = launch(TransferMainActivity.class, transferScreen(false));
        tap(labelled(main, main.getString(R.string.transfer_to_contact)));
        TransferActivity contacts = waitForScreen(TransferActivity.class);
        // Both contacts are listed, member or not.
        waitUntil(() -> count(contacts.getBinding().resultList) == 2);

        clickRow(contacts.getBinding().resultList, "Suda");
        TransferNowActivity toMember = waitForScreen(TransferNowActivity.class);
        waitUntil(() -> visibleTexts(toMember).contains("suda.w@mail.example"));

        // The contacts screen still exists after the first send screen opened, so its list can be
        // tapped again.
        clickRow(contacts.getBinding().resultList, "Mom");
        TransferNowActivity toPhone = waitForScreen(TransferNowActivity.class);
        toPhone.getBinding().amountEditText.setText("50");
        tap(toPhone.getBinding().donateButton);
        enterPin(toPhone, "123456");
        waitUntil(toPhone::isFinishing);

        Intent sms = shadowOf(toPhone).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // +66 81 111 1111 without the plus sign and spaces becomes 66811111111.
        assertEquals("smsto:66811111111", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Hi, I transferred you 50 xCash"));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(toPhone).getResultCode());
        // Nothing moves until the receiver opens the link.
        assertEquals(1250.50, server.state().customerById("1001").balance, 0.001);
    }

    @Test
    public void anAmountOverTheBalanceIsRefusedBeforeThePin() {
        signInWithBalance("1003");
        TransferUserModel receiver = new TransferUserModel();
        receiver.id = "1001";
        TransferNowActivity send = launch(TransferNowActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TransferNowActivity.class).putExtra("data", receiver).putExtra("dataG", false));

        // 80.5 is more than 1003's balance of 80.0.
        send.getBinding().amountEditText.setText("80.5");
        tap(send.getBinding().donateButton);
        // The error shows the balance with two decimals.
        assertTrue(send.getBinding().amountLayout.getError().toString().contains("80.00"));
        // Nothing was started, so the PIN prompt never opened.
        assertEquals(null, shadowOf(send).getNextStartedActivity());
        assertEquals(80.0, server.state().customerById("1003").balance, 0.001);
    }
}
