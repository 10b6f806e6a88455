/*
 * Robolectric tests of paying a merchant online from the payment screen that the shop picker
 * opens, checked against the server's transactions and balances. openPayment builds the
 * MerchantPaymentData the screen reads from its "data" extra, with a picture address under the
 * server's base URL, and lastPayment finds the newest online payment. Typing the amount fills the
 * points field; clearing that field sends the whole amount to the card, and amounts above 1000
 * also need the payment web page confirmed.
 */
package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backendstub.Transaction;
import customer.dlc.xcash.R;
import sdei.customer.xCash.features.merchantDetails.newDetails.payment.MerchantPaymentActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.payment.MerchantPaymentData;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;

/** Pay a merchant online (after picking its shop): points only, by card, above 1000 on the payment page. */
public class PayOnlineTest extends PayTestBase {

    /** The payment screen as the shop picker opens it (MerchantPaymentActivity.start). */
    private static MerchantPaymentActivity openPayment() {
        MerchantPaymentData data = new MerchantPaymentData("2001", "3004", "Cafe Amazon - Chidlom",
                server.baseUrl() + "images/merchant_2001.png", "10", "");
        return launch(MerchantPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantPaymentActivity.class).putExtra("data", data));
    }

    private static Transaction lastPayment() {
        // Walks back from the newest transaction; with no online payment the index falls below
        // zero and get throws, failing the test.
        for (int i = server.state().getTransactions().size() - 1; ; i--) {
            Transaction t = server.state().getTransactions().get(i);
            if (Transaction.ONLINE_PAYMENT.equals(t.type)) {
                return t;
            }
        }
    }

    @Test
    public void pointsCoveringTheAmountPayOnline() {
        signInWithBalance("1002");
        MerchantPaymentActivity pay = openPayment();
        pay.getBinding().amountInput.setText("120");
        // Typing 120 fills the points field with 120, as the balance covers it.
        waitUntil(() -> "120".equals(pay.getBinding().nameInput.getText().toString()));

        tap(pay.findViewById(R.id.payButton));
        enterPin(pay, "654321");

        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        assertTrue(visibleTexts(receipt).contains("120.00 THB"));
        assertEquals(120, lastPayment().points, 0.001);
        // All 120 paid in points leaves 1002 with 200.
        assertEquals(200, server.state().customerById("1002").balance, 0.001);
    }

    @Test
    public void theRestIsChargedToTheCardOrAbove1000PaidOnThePaymentPage() throws Exception {
        signInWithBalance("1001");
        double before = server.state().customerById("1001").balance;
        MerchantPaymentActivity pay = openPayment();
        pay.getBinding().amountInput.setText("400");
        waitUntil(() -> pay.getBinding().nameInput.getText().length() > 0);
        // Emptying the points field sends all 400 to the card.
        pay.getBinding().nameInput.setText("");
        tap(pay.findViewById(R.id.payButton));
        enterPin(pay, "123456");
        waitForScreen(TransactionCompleteActivity.class);
        assertTrue(lastPayment().extra.get("payment_via").getAsString().startsWith("card"));
        // 40 points come back on the 400 card payment.
        assertEquals(before + 40, server.state().customerById("1001").balance, 0.001);

        MerchantPaymentActivity big = openPayment();
        big.getBinding().amountInput.setText("2000");
        waitUntil(() -> big.getBinding().nameInput.getText().length() > 0);
        big.getBinding().nameInput.setText("");
        tap(big.findViewById(R.id.payButton));
        enterPin(big, "123456");
        // 2000 is above 1000, so the card payment goes through the web page and is recorded as
        // "web card".
        confirmWebPage(big);
        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        assertTrue(visibleTexts(receipt).contains("2,000.00 THB"));
        assertEquals("web card", lastPayment().extra.get("payment_via").getAsString());
        // A further 200 points come back on the 2000, on top of the earlier 40.
        assertEquals(before + 40 + 200, server.state().customerById("1001").balance, 0.001);
    }
}
