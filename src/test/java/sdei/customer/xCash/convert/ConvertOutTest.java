/*
 * Walks convert-out partners that use a package list: the user taps a package, passes a phone
 * check, confirms and enters the PIN. The test then reads the server's last transaction and the
 * customer's balance. openPackages waits until the first package label is drawn, and confirmAndPin
 * covers the shared ending. Each overlay is started for a result, so the tests hand each result
 * back to the fragment in the order the flow opens them. A number the partner does not know must
 * end on a sign-up screen with no transaction written.
 */
package sdei.customer.xCash.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import backendstub.Transaction;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.features.convert.convertOut.confirmation.ConvertConfirmActivity;
import sdei.customer.xCash.features.convert.convertOut.notRegisteredOnTruePoint.NotTruePointMemberActivity;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.ConfirmPhoneNumberOverlayActivity;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.VerifyPinOverlayActivity;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp.SendOTPOverlayActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class ConvertOutTest extends ConvertTestBase {

    /**
     * The firstPackage label belongs to a package row; waiting for it makes sure the list has
     * loaded before any tap.
     */
    private static ConvertOutFragment openPackages(String partner, String firstPackage) {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, false, partner);
        ConvertOutFragment out = waitForScreen(ConvertOutFragment.class);
        waitUntil(() -> findText(out.getWindow().getDecorView(), firstPackage) != null);
        return out;
    }

    /** The confirmation page, then the PIN, as both flows end. */
    private static void confirmAndPin(ConvertOutFragment out) {
        ConvertConfirmActivity confirm = waitForScreen(ConvertConfirmActivity.class);
        tap(confirm, "Confirm");
        // The confirm screen's result must reach the caller before enterPin, which takes the next
        // started activity as the PIN prompt.
        deliverResult(out, confirm);
        enterPin(out);
    }

    @Test
    public void truePointPackageConvertsOutAfterOtp() {
        ConvertOutFragment out = openPackages("TruePoint", "100");
        double before = balance();
        tap(out, "200");
        SendOTPOverlayActivity send = waitForScreen(SendOTPOverlayActivity.class);
        // The wait is for the presenter's enabled flag to turn false before Submit is tapped.
        waitUntil(() -> !send.getPresenter().getEnabled().get());
        tap(send, "Submit");
        waitUntil(send::isFinishing);
        deliverResult(out, send);
        VerifyPinOverlayActivity otp = waitForScreen(VerifyPinOverlayActivity.class);
        // The OTP is read from the server's record for the customer's phone, so the test types
        // exactly what was sent; the overlay finishes once the OTP is accepted.
        otp.getBinding().pinInput.setText(server.state().lastOtpFor("0812345678"));
        waitUntil(otp::isFinishing);
        deliverResult(out, otp);
        confirmAndPin(out);
        waitForScreen(TransactionCompleteActivity.class);
        Transaction t = server.state().lastTransaction();
        assertEquals(Transaction.CONVERT_OUT, t.type);
        assertEquals(before - 200, balance(), 0.001);
    }

    @Test
    public void sevenElevenTierConvertsOutWithRedirect() {
        ConvertOutFragment out = openPackages("7-Eleven ALL member", "50");
        double before = balance();
        tap(out, "50");
        ConfirmPhoneNumberOverlayActivity phone = waitForScreen(ConfirmPhoneNumberOverlayActivity.class);
        tap(phone, "Confirm");
        deliverResult(out, phone);
        confirmAndPin(out);
        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);
        // The receipt must carry the redirect flag and a redirect URL built from the server base,
        // the web/mstamp path and the new transaction id.
        assertTrue(receipt.getIntent().getBooleanExtra("show_7_11_redirect_button", false));
        TransactionCompleteModel model = (TransactionCompleteModel) receipt.getIntent().getSerializableExtra("data");
        assertEquals(server.baseUrl() + "web/mstamp/" + server.state().lastTransaction().transactionId, model.getRedirectUrl());
        assertEquals(before - 50, balance(), 0.001);
    }

    @Test
    public void nonMemberIsSentToTruePointSignUp() {
        ConvertOutFragment out = openPackages("TruePoint", "100");
        // Saving a different phone makes the partner check fail for this user; the transaction
        // count is taken before the tap so the final check shows nothing was written.
        preferences().savePhoneNumber("0898765432");
        int transactions = server.state().getTransactions().size();
        tap(out, "100");
        SendOTPOverlayActivity send = waitForScreen(SendOTPOverlayActivity.class);
        Activity notMember = waitForScreen(NotTruePointMemberActivity.class);
        // The OTP overlay finishes itself when it routes to the not-a-member screen.
        assertTrue(send.isFinishing());
        assertTrue(visibleTexts(notMember).contains("*878*9#"));
        assertEquals(transactions, server.state().getTransactions().size());
    }
}
