/*
 * Tests for donating points to a charity, with and without a certificate address. openDonate
 * reaches the donate screen as a user does: charity 2004's page, its primary button, and a wait
 * for the charity's name and merchant id. The full flow runs amount, remarks, donate, PIN, the
 * certificate question, address choice and receipt, and is checked against the customer's newest
 * transaction on the stub server and the change in balance. The rules test checks that an amount
 * above the balance or no amount starts no screen and adds no transaction.
 */
package sdei.customer.xCash.shop;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backendstub.Transaction;
import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.features.donate.DonateActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.sellProduct.billingAddress.SelectBillingAddressActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

/** Donate points to a charity, with or without a certificate address. */
public class DonateTest extends ShopTestBase {

    /** The donate screen as the user reaches it: the charity's page, then its donate button. */
    private static DonateActivity openDonate() {
        ShopMerchantDetailsActivity page = launch(ShopMerchantDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopMerchantDetailsActivity.class).putExtra("data", "2004"));
        // infoLayout becomes visible once the merchant's details have loaded.
        waitUntil(() -> page.getBinding().infoLayout.getVisibility() == View.VISIBLE);
        AppTest.tap(page.getBinding().primaryButton);
        DonateActivity donate = waitForScreen(DonateActivity.class);
        waitUntil(() -> visibleTexts(donate).contains("Thai Red Cross Society"));
        org.junit.Assert.assertTrue(visibleTexts(donate).containsAll(java.util.List.of("Merchant ID:", "M2004")));
        return donate;
    }

    @Test
    public void donateWithACertificateAddress() {
        signInWithPin();
        // Read first so the balance can be checked to drop by exactly the donated 100.
        double before = server.state().customerById("1001").balance;
        // Submitting the address list without choosing a row is expected to send this first saved
        // address.
        String addressId = server.state().addressesOf("1001").get(0).get("id").getAsString();

        DonateActivity donate = openDonate();
        donate.getBinding().amountEditText.setText("100");
        ((EditText) bound(donate.getBinding(), "remarksInput")).setText("For the flood relief");
        tap(donate.getBinding().donateButton);
        // Donating asks for the PIN, which enterPin answers.
        enterPin(donate, "123456");

        AlertDialog certificate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(donate.getString(customer.dlc.xcash.R.string.do_you_want_donte_certificate), dialogMessage());
        // Answering yes to the certificate question opens the saved addresses.
        certificate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SelectBillingAddressActivity addresses = waitForScreen(SelectBillingAddressActivity.class);
        waitUntil(() -> visibleTexts(addresses).contains("Somchai Jaidee"));
        addresses.getBinding().btnSubmit.performClick();
        // The chosen address goes back to the donate screen as an activity result, after which the
        // donation is made.
        returnResult(donate, addresses);

        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        // The receipt screen gets the transaction in its "data" extra.
        TransactionCompleteModel shown = (TransactionCompleteModel) receipt.getIntent().getSerializableExtra("data");
        Transaction t = last("1001");
        assertEquals(Transaction.DONATE, t.type);
        assertEquals(t.transactionId, shown.getTransactionId());
        assertEquals("2004", t.merchantId);
        assertEquals("For the flood relief", t.extra.get("remarks").getAsString());
        assertEquals(addressId, t.extra.get("certificate_address_id").getAsString());
        // Balances are doubles, so they are compared within 0.001.
        assertEquals(before - 100, server.state().customerById("1001").balance, 0.001);
    }

    @Test
    public void donateRules() {
        signInWithPin();
        DonateActivity donate = openDonate();
        int count = server.state().transactionsOf("1001").size();

        // More points than the balance holds: the field says so and nothing starts.
        donate.getBinding().amountEditText.setText("5000");
        tap(donate.getBinding().donateButton);
        assertEquals(donate.getString(customer.dlc.xcash.R.string.insufficient_redeem_points),
                String.valueOf(donate.getBinding().amountLayout.getError()));
        // startNext returning null means no screen was started.
        assertEquals(null, startNext());

        // No amount: the button does nothing.
        donate.getBinding().amountEditText.setText("");
        tap(donate.getBinding().donateButton);
        assertEquals(null, startNext());
        // Neither refused attempt added a transaction.
        assertEquals(count, server.state().transactionsOf("1001").size());
    }

    static Transaction last(String customer) {
        // The newest transaction is the last in the server's list, and an empty list throws.
        java.util.List<Transaction> all = server.state().transactionsOf(customer);
        return all.get(all.size() - 1);
    }
}
