/*
 * Buys vouchers through VoucherPurchaseActivity. openPurchase fetches the voucher's details
 * through the app's client and launches the screen with them, and pay taps the pay button and
 * answers the PIN prompt. Each test then waits for the screen to finish with RESULT_OK. The checks
 * read the server's state: the customer's newest voucher code, the last transaction and the
 * balance. The points to redeem live in nameInput, which the screen fills in itself before a test
 * may overwrite it.
 */
package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backendstub.Transaction;
import backendstub.VoucherCode;
import customer.dlc.xcash.R;
import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.voucherPurchase.VoucherPurchaseActivity;
import sdei.customer.xCash.web.api.VoucherApi;
import sdei.customer.xCash.web.model.VoucherModel;

/** Buy a voucher: with points only, by card, and above 1000 THB on the payment page. */
public class VoucherPurchaseTest extends PayTestBase {

    /** The purchase screen as the voucher details screen starts it, with the voucher it loaded. */
    private static VoucherPurchaseActivity openPurchase(String voucherId) {
        // blockingFirst fetches the voucher synchronously, so the screen opens with its full
        // details already loaded.
        VoucherModel voucher = ApplicationClass.getRetrofit().create(VoucherApi.class)
                .getVoucherDetail(voucherId).blockingFirst().getData();
        return launch(VoucherPurchaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoucherPurchaseActivity.class).putExtra("data", voucher));
    }

    /** Pays with the PIN and waits for the screen to hand its result to the voucher details screen. */
    private static void pay(VoucherPurchaseActivity purchase, String pin) {
        // The pay tap is what starts the PIN prompt, so enterPin has to come after it.
        tap(purchase.findViewById(R.id.payButton));
        enterPin(purchase, pin);
    }

    private static VoucherCode lastCode(String customerId) {
        // The test takes the list's final entry as the code just issued; an empty list would throw
        // IndexOutOfBoundsException.
        List<VoucherCode> codes = server.state().voucherCodesOf(customerId);
        return codes.get(codes.size() - 1);
    }

    @Test
    public void pointsCoveringThePriceRedeemTheVoucher() {
        signInWithBalance("1002");
        int before = server.state().voucherCodesOf("1002").size();
        VoucherPurchaseActivity purchase = openPurchase("5002");
        // the points to redeem fill in with the price
        waitUntil(() -> "100".equals(purchase.getBinding().nameInput.getText().toString()));

        pay(purchase, "654321");

        waitUntil(purchase::isFinishing);
        // The result code is read from the shadow, because no caller screen receives it here.
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
        // Exactly one code is added, so the purchase issued no duplicate.
        assertEquals(before + 1, server.state().voucherCodesOf("1002").size());
        assertEquals("5002", lastCode("1002").voucherId);
        assertEquals(220, server.state().customerById("1002").balance, 0.001);
    }

    @Test
    public void theRestOfThePriceIsChargedToTheSavedCard() {
        signInWithBalance("1001");
        VoucherPurchaseActivity purchase = openPurchase("5001");
        // The test waits for the screen's own fill-in before overwriting it, or the screen's value
        // could replace the typed 20.
        waitUntil(() -> purchase.getBinding().nameInput.getText().length() > 0);
        // 20 points leave the rest of the price unpaid, and the test expects that rest to be
        // charged to the saved card.
        purchase.getBinding().nameInput.setText("20");

        pay(purchase, "123456");

        waitUntil(purchase::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
        Transaction t = server.state().lastTransaction();
        assertEquals(Transaction.VOUCHER_PURCHASE, t.type);
        // The transaction records the 20 points typed, not the amount the screen proposed.
        assertEquals(20, t.points, 0.001);
        assertTrue(t.extra.get("payment_via").getAsString().startsWith("card"));
        // The new code carries the same transaction id, which ties the charge to the voucher.
        assertEquals(t.transactionId, lastCode("1001").transactionId);
    }

    @Test
    public void aVoucherTheCustomerHoldsACodeOfCanBeBoughtAgain() {
        signInWithBalance("1001");
        // The customer holds a code for 5001 before buying it again.
        VoucherCode held = server.state().newVoucherCode("1001", "5001");
        VoucherPurchaseActivity purchase = openPurchase("5001");
        waitUntil(() -> purchase.getBinding().nameInput.getText().length() > 0);
        purchase.getBinding().nameInput.setText("20");

        pay(purchase, "123456");

        waitUntil(purchase::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
        assertEquals("5001", lastCode("1001").voucherId);
        // The reference check shows that a new code object was issued instead of the held one
        // being reused.
        assertTrue(lastCode("1001") != held);
    }

    @Test
    public void aPriceAbove1000IsPaidOnThePaymentPage() throws Exception {
        // a voucher dearer than the seed's (the stand-in's state is per test class)
        server.state().find("vouchers", "id", "5002").addProperty("price", "1500");
        signInWithBalance("1001");
        double before = server.state().customerById("1001").balance;
        // The price was changed before the voucher is fetched, so the purchase screen sees 1500.
        VoucherPurchaseActivity purchase = openPurchase("5002");
        waitUntil(() -> purchase.getBinding().nameInput.getText().length() > 0);
        // 100 points leave 1400 of the 1500 to pay, which is above 1000, so the payment goes to
        // the web page.
        purchase.getBinding().nameInput.setText("100");

        pay(purchase, "123456");
        // confirmWebPage confirms the page and delivers the page screen's result to this screen,
        // which has to happen before the purchase can finish.
        confirmWebPage(purchase);

        waitUntil(purchase::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
        assertEquals("5002", lastCode("1001").voucherId);
        // Only the 100 points leave the balance; the remaining 1400 is paid on the page.
        assertEquals(before - 100, server.state().customerById("1001").balance, 0.001);
    }
}
