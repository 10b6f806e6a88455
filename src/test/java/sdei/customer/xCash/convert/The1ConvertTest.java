/*
 * Drives the convert flows through the UI against the test server and checks the customer's
 * balance before and after each conversion. Each test opens the convert tabs and taps a partner,
 * passing true in the convert-in tests and false in the convert-out test. It fills the partner
 * screen through submit, then waits for whichever screen must come next. Convert-in tests compare
 * the receipt with the server's last transaction. The convert-out test also passes a member check
 * and a confirmation screen. The withdrawn-partner test edits the server's shared catalog and puts
 * the entry back in a finally block.
 */
package sdei.customer.xCash.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;

import backendstub.Transaction;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.convertIn.the1.The1ConvertActivity;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.features.convert.convertOut.confirmation.ConvertConfirmActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class The1ConvertTest extends ConvertTestBase {

    /** Types a code or card number on The 1 screen, taps Convert and enters the PIN. */
    private static void submit(The1ConvertActivity screen, String value) {
        // The order matters: the value must be in the field before Convert is tapped, and the PIN
        // prompt only exists after that tap.
        screen.getBinding().amountEditText.setText(value);
        tap(screen, "Convert");
        enterPin(screen);
    }

    @Test
    public void the1CodeConvertsIn() {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, true, "The 1");
        The1ConvertActivity the1 = waitForScreen(The1ConvertActivity.class);
        // Read after the screen is open and just before submitting, so the later difference is
        // exactly what this conversion moved.
        double before = balance();
        submit(the1, "THE1GIFT100");
        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        // The receipt screen receives its model as the Serializable "data" extra, so the
        // transaction id it shows can be matched with the server's record.
        TransactionCompleteModel model = (TransactionCompleteModel) receipt.getIntent().getSerializableExtra("data");
        assertEquals(server.state().lastTransaction().transactionId, model.getTransactionId());
        assertEquals(Transaction.CONVERT_IN, server.state().lastTransaction().type);
        // The 0.001 tolerance absorbs double rounding; the asserted credit for this code is 100.
        assertEquals(before + 100, balance(), 0.001);
    }

    @Test
    public void partnerCodeConvertsInOnce() {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, true, "Partner codes");
        The1ConvertActivity screen = waitForScreen(The1ConvertActivity.class);
        double before = balance();
        submit(screen, "PARTNER50");
        waitForScreen(TransactionCompleteActivity.class);
        assertEquals(before + 50, balance(), 0.001);

        // The same code is submitted a second time on the still-open screen; the server must
        // refuse it with a message, and the balance must stay at before + 50.
        submit(screen, "PARTNER50");
        waitUntil(() -> visibleTexts(screen).contains("This code has already been used"));
        assertEquals(before + 50, balance(), 0.001);
    }

    @Test
    public void partnerWithdrawnWhileOpenShowsTheServersMessageOnConvert() {
        ConvertMainTabActivity tabs = openConvert();
        // The partner with id "20" is removed only after the convert tabs have loaded, so the tabs
        // still list it while the server no longer knows it.
        JsonObject partner = server.state().find("point_issuers", "id", "20");
        server.state().catalog("point_issuers").remove(partner);
        try {
            tapPartner(tabs, true, "Partner codes");
            The1ConvertActivity screen = waitForScreen(The1ConvertActivity.class);
            // Opening the screen already fails to load the partner's details, so a first snackbar
            // appears; it is kept to tell it apart from the one the convert attempt raises.
            waitUntil(() -> snackbar(screen) != null);
            TextView detailsError = snackbar(screen);
            double before = balance();
            submit(screen, "PARTNER50");
            // Compares by reference: the convert error must be a different snackbar text view from
            // the details error, not the same one still showing.
            waitUntil(() -> snackbar(screen) != null && snackbar(screen) != detailsError);
            assertEquals("Point issuer not found", snackbar(screen).getText().toString());
            assertEquals(before, balance(), 0.001);
        } finally {
            // Restored in finally so the shared server catalog is whole for later tests even when
            // an assertion above fails.
            server.state().catalog("point_issuers").add(partner);
        }
    }

    private static TextView snackbar(The1ConvertActivity screen) {
        // Looks up the Material library's snackbar text id in the whole window; it returns null
        // while no snackbar is shown.
        return screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void the1TierConvertsOutAfterMemberCheckAndConfirmation() {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, false, "The 1");
        ConvertOutFragment tiers = waitForScreen(ConvertOutFragment.class);
        // The tier list is filled from the server, so the test waits for the "1000" tier before
        // tapping it.
        waitUntil(() -> findText(tiers.getWindow().getDecorView(), "1000") != null);
        tap(tiers, "1000");
        The1ConvertActivity the1 = waitForScreen(The1ConvertActivity.class);
        double before = balance();
        // For a convert-out, the submitted value is a member card number; the server's member
        // check must lead to a confirmation screen that shows the member's name.
        submit(the1, "2010000012345");
        ConvertConfirmActivity confirm = waitForScreen(ConvertConfirmActivity.class);
        assertTrue(visibleTexts(confirm).contains("Somchai Jaidee"));
        tap(confirm, "Confirm");
        // The confirmation screen's result is handed back to the partner screen, which then
        // completes the conversion.
        deliverResult(the1, confirm);
        waitForScreen(TransactionCompleteActivity.class);
        assertEquals(Transaction.CONVERT_OUT, server.state().lastTransaction().type);
        // The "1000" tier takes 100 from the balance, as the assertion states.
        assertEquals(before - 100, balance(), 0.001);
    }
}
