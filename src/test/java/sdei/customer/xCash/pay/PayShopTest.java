/*
 * Robolectric tests of paying a shop after scanning its code, on XpointXpayHandlerActivity or the
 * older PaymentViaActivity, checked against server transactions and balances. openPayment starts
 * the screen with the scanned code as its "data" extra and waits for the shop name the lookup
 * returns; pickChannel chooses a channel in the card overlay and returns it to the payment screen.
 * The total goes into phoneInput and the screen fills amountInput with the points to redeem; tests
 * clear or change that field to split the total between points and another channel. Card payments
 * above 1000, the wallet and internet banking need confirmWebPage before the receipt appears.
 */
package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import java.util.Arrays;

import customer.dlc.xcash.R;
import org.robolectric.RuntimeEnvironment;

import backendstub.Transaction;
import sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia.PaymentViaActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayHandlerActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.bankSelection.DirectDebitBankSelectionActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.selectCardOverlay.SelectCardOverlayActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.trueMoney.EnterTrueMoneyNumberActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.widgets.CustomEditText;

/** Pay a shop after scanning its code: at the counter, by card, TrueMoney, internet banking. */
public class PayShopTest extends PayTestBase {

    /** The payment screen as the scanner opens it for a shop code (XpointXpayHandlerActivity.start). */
    private static XpointXpayHandlerActivity openPayment(String code) {
        XpointXpayHandlerActivity pay = launch(XpointXpayHandlerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), XpointXpayHandlerActivity.class).putExtra("data", code));
        waitUntil(() -> visibleTexts(pay).contains("Cafe Amazon - Siam"));
        return pay;
    }

    /** The Glide request of the screen's merchant picture (it names the address it loads). */
    private static String pictureRequest(XpointXpayHandlerActivity pay) throws Exception {
        // Reads the binding's private ivBanner field by reflection, takes the Glide target stored
        // in the view's tag and reads its private "full" field; its text names the requested model
        // address, which the test searches.
        java.lang.reflect.Field picture = pay.getBinding().getClass().getDeclaredField("ivBanner");
        picture.setAccessible(true);
        Object request = ((android.view.View) picture.get(pay.getBinding())).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field full = request.getClass().getDeclaredField("full");
        full.setAccessible(true);
        return String.valueOf(full.get(request));
    }

    @Test
    public void payingAtTheCounterRedeemsPointsAfterTheShopPin() throws Exception {
        signInWithBalance("1002");
        double before = server.state().customerById("1002").balance;
        XpointXpayHandlerActivity pay = openPayment("SHOP:3001");
        // the screen's picture is the merchant's, from the address the shop lookup gives
        assertTrue(pictureRequest(pay).contains("[model=" + server.baseUrl() + "images/logo_2001.png,"));

        // phoneInput takes the total; the screen then fills the points field.
        pay.getBinding().phoneInput.setText("100");
        // the points to redeem follow the total (up to the balance)
        waitUntil(() -> "100".equals(pay.getBinding().amountInput.getText().toString()));
        tap(pay.findViewById(R.id.payButton));
        enterPin(pay, "1234");

        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        // The customer's last transaction is the scan-to-pay one; its id also appears on the
        // receipt after "#".
        Transaction t = server.state().transactionsOf("1002").get(server.state().transactionsOf("1002").size() - 1);
        assertEquals(Transaction.SCAN_TO_PAY, t.type);
        assertEquals(100, t.points, 0.001);
        assertEquals(before - 100, server.state().customerById("1002").balance, 0.001);
        assertTrue(visibleTexts(receipt).containsAll(Arrays.asList("100.00 THB", "#" + t.transactionId)));
    }

    @Test
    public void payingByCardChargesTheDefaultCardAndCollectsPoints() {
        signInWithBalance("1001");
        double before = server.state().customerById("1001").balance;
        XpointXpayHandlerActivity pay = openPayment("SHOP:3001");

        pay.getBinding().phoneInput.setText("500");
        waitUntil(() -> "500".equals(pay.getBinding().amountInput.getText().toString()));
        // An empty points field puts the whole 500 on the default card, so 50 comes back.
        pay.getBinding().amountInput.setText("");
        tap(pay.findViewById(R.id.payViaAppOption));
        tap(pay.findViewById(R.id.payButton));

        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        assertTrue(visibleTexts(receipt).contains("500.00 THB"));
        // nothing redeemed; 10% of the card payment comes back as points
        assertEquals(before + 50, server.state().customerById("1001").balance, 0.001);
    }

    @Test
    public void payingMoreThan1000ByCardGoesThroughThePaymentPage() throws Exception {
        signInWithBalance("1001");
        double before = server.state().customerById("1001").balance;
        XpointXpayHandlerActivity pay = openPayment("SHOP:3001");

        pay.getBinding().phoneInput.setText("3000");
        waitUntil(() -> pay.getBinding().amountInput.getText().length() > 0);
        // Of 3000, 500 is paid in points and 2500 by card; above 1000 the card part goes through
        // the web page.
        pay.getBinding().amountInput.setText("500");
        tap(pay.findViewById(R.id.payViaAppOption));
        tap(pay.findViewById(R.id.payButton));
        confirmWebPage(pay);

        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        assertTrue(visibleTexts(receipt).toString(), visibleTexts(receipt).contains("3,000.00 THB"));
        // Worked: 500 redeemed, then 10% of the 2500 card part, 250, collected.
        assertEquals(before - 500 + 250, server.state().customerById("1001").balance, 0.001);
    }

    /** Picks a payment channel in the card picker the second tap on "pay via app" opens. */
    private static void pickChannel(XpointXpayHandlerActivity pay, int row) {
        tap(pay.findViewById(R.id.payViaAppOption));
        tap(pay.findViewById(R.id.payViaAppOption));
        SelectCardOverlayActivity picker = waitForScreen(SelectCardOverlayActivity.class);
        clickRow(picker.getBinding().itemList, row);
        // Hands the picker's result back to the payment screen, which keeps the chosen channel.
        returnResult(pay, picker);
    }

    @Test
    public void payingByTrueMoneyGoesThroughItsPage() throws Exception {
        signInWithBalance("1002");
        XpointXpayHandlerActivity pay = openPayment("SHOP:3001");
        pay.getBinding().phoneInput.setText("200");
        waitUntil(() -> pay.getBinding().amountInput.getText().length() > 0);
        pay.getBinding().amountInput.setText("");
        // rows: the saved cards (none), TrueMoney, internet banking
        pickChannel(pay, 0);
        tap(pay.findViewById(R.id.payButton));

        EnterTrueMoneyNumberActivity number = waitForScreen(EnterTrueMoneyNumberActivity.class);
        number.getBinding().inputField.setText("0898765432");
        tap(number.getBinding().submitButton);
        // The entered number goes back to the payment screen before its web page is confirmed.
        returnResult(pay, number);
        confirmWebPage(pay);

        waitForScreen(TransactionCompleteActivity.class);
        Transaction t = server.state().lastTransaction();
        assertEquals(Transaction.COLLECT, t.type);
        // A COLLECT of 20 points is 10% of the 200 paid, credited to 1002.
        assertEquals(20, t.points, 0.001);
        assertEquals("1002", t.customerId);
    }

    @Test
    public void theTrueMoneyPromptOffersTheNumberPaidWithLast() {
        signInWithBalance("1001");
        XpointXpayHandlerActivity pay = openPayment("SHOP:3001");
        pay.getBinding().phoneInput.setText("200");
        waitUntil(() -> pay.getBinding().amountInput.getText().length() > 0);
        pay.getBinding().amountInput.setText("");
        // rows: the saved card, TrueMoney, internet banking
        pickChannel(pay, 1);
        pay.findViewById(R.id.payButton).performClick();

        EnterTrueMoneyNumberActivity number = waitForScreen(EnterTrueMoneyNumberActivity.class);
        // The number field is prefilled with the one 1001 paid with last.
        waitUntil(() -> "0891234567".equals(number.getBinding().inputField.getText().toString()));
    }

    @Test
    public void payingByInternetBankingGoesThroughTheBankPage() throws Exception {
        signInWithBalance("1003");
        double before = server.state().customerById("1003").balance;
        XpointXpayHandlerActivity pay = openPayment("SHOP:3001");
        pay.getBinding().phoneInput.setText("300");
        waitUntil(() -> pay.getBinding().amountInput.getText().length() > 0);
        pay.getBinding().amountInput.setText("");
        // Customer 1003, like 1002, has no saved card, so row 1 is internet banking.
        pickChannel(pay, 1);
        tap(pay.findViewById(R.id.payButton));

        DirectDebitBankSelectionActivity banks = waitForScreen(DirectDebitBankSelectionActivity.class);
        clickRow(banks.getBinding().recyclerList, 0);
        returnResult(pay, banks);
        String page = confirmWebPage(pay);

        waitForScreen(TransactionCompleteActivity.class);
        // The last path segment of the confirmed page is the web payment id, looked up to check
        // its kind.
        assertEquals("direct_debit", server.state().webPayment(page.substring(page.lastIndexOf('/') + 1)).kind);
        // 30 points come back on the 300 paid through the bank.
        assertEquals(before + 30, server.state().customerById("1003").balance, 0.001);
    }

    @Test
    public void theOlderPayAtStoreFormPaysAfterTheShopPin() {
        signInWithBalance("1002");
        double before = server.state().customerById("1002").balance;
        PaymentViaActivity form = launch(PaymentViaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentViaActivity.class).putExtra("data", "SHOP:3002"));
        waitUntil(() -> visibleTexts(form).contains("Tops Market - Sukhumvit 41"));

        // First field is the total (200), second the points (50).
        find(form, CustomEditText.class, 0).setText("200");
        find(form, CustomEditText.class, 1).setText("50");
        // 150 is left to pay: the form offers the channels it may be paid by
        waitUntil(() -> visibleTexts(form).contains("150.00 THB"));
        tap(withText(form, "Credit card"));
        enterPin(form, "4321");

        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        assertTrue(visibleTexts(receipt).contains("200.00 THB"));
        // 50 points redeemed; the shop's special rate (15%) of the 150 paid at the counter comes back
        assertEquals(before - 50 + 22.5, server.state().customerById("1002").balance, 0.001);
    }

    @Test
    public void thePaymentChecksTheAmountThePointsAndTheShopPin() {
        signInWithBalance("1003");
        double before = server.state().customerById("1003").balance;
        XpointXpayHandlerActivity pay = openPayment("SHOP:3001");
        // Paying with no total shows the valid-amount message.
        tap(pay.findViewById(R.id.payButton));
        waitUntil(() -> visibleTexts(pay).contains(pay.getString(R.string.enter_valid_amount)));

        pay.getBinding().phoneInput.setText("500");
        waitUntil(() -> pay.getBinding().amountInput.getText().length() > 0);
        // 400 points are more than 1003 can redeem, so the error appears on the total's layout.
        pay.getBinding().amountInput.setText("400");
        assertEquals(pay.getString(R.string.insufficient_redeem_points), pay.getBinding().phoneLayout.getError().toString());

        pay.getBinding().amountInput.setText("50");
        tap(pay.findViewById(R.id.payButton));
        // Wrong shop PIN 9999 ends in a dialog and the balance stays unchanged.
        enterPin(pay, "9999");
        waitUntil(() -> "Incorrect shop PIN".equals(dialogMessage()));
        assertEquals(before, server.state().customerById("1003").balance, 0.001);
    }
}
