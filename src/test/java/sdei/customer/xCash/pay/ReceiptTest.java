/*
 * Drives the receipt and wait screens with data from a real payment call. payAtCounter posts a
 * counter payment through the app's Retrofit client and returns the receipt model, and openReceipt
 * launches TransactionCompleteActivity with that model and the shop and screenshot extras. Each
 * test first signs in a different seed customer, so the payment is charged to that session. The
 * tests then check the screen's texts, the saved image file, and server state that taps on the
 * screen change.
 */
package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.features.transactionComplete.wait.TransactionWaitActivity;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.ScanRequestModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

/** The receipt: details, favourite, lucky-draw banners, saved receipt image; the wait screen. */
public class ReceiptTest extends PayTestBase {

    /** Pays 100 at the counter of shop 3001 as the pay screen does, and returns the receipt it gets. */
    private static TransactionCompleteModel payAtCounter() {
        // The model carries the merchant's QR text, the amount and the points to redeem, all given
        // as strings.
        ScanRequestModel model = new ScanRequestModel();
        model.setMerchantQrCode("SHOP:3001");
        model.setTotalAmount("100");
        model.setRedeemedPoints("100");
        // blockingFirst waits on the calling thread for the first response, so the transaction
        // exists on the server before any screen opens.
        return ApplicationClass.getRetrofit().create(PaymentApi.class).xPoint(model).blockingFirst().getData();
    }

    /** The receipt as a shop payment opens it with a screenshot (TransactionCompleteActivity.startForShopWithScreenshot). */
    private static TransactionCompleteActivity openReceipt(TransactionCompleteModel receipt) {
        // The receipt model travels under "data", and both flags are true; the first test's wait
        // for an image file relies on the screenshot flag.
        return launch(TransactionCompleteActivity.class, new Intent(RuntimeEnvironment.getApplication(), TransactionCompleteActivity.class)
                .putExtra("data", receipt).putExtra("is_shop", true).putExtra("screen_shot", true));
    }

    @Test
    public void theReceiptShowsThePaymentSavesItsImageAndTogglesTheFavourite() {
        signInWithBalance("1001");
        // The storage permissions are granted before the screen opens, because the check below
        // waits on a file under the app's external pictures directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        TransactionCompleteModel model = payAtCounter();
        TransactionCompleteActivity receipt = openReceipt(model);

        // The amount sent as "100" is shown with two decimals and the currency, as "100.00 THB",
        // and the transaction id is shown with a leading '#'.
        assertTrue(visibleTexts(receipt).contains("100.00 THB"));
        assertTrue(visibleTexts(receipt).contains("#" + model.getTransactionId()));
        // The file name joins "receipt", the transaction id and ".png", so an id of 42 would give
        // receipt42.png.
        File image = new File(receipt.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "receipt" + model.getTransactionId() + ".png");
        // The file appears some time after launch, so the test polls until it exists rather than
        // checking once.
        waitUntil(image::exists);

        // the shop's merchant is one of the seed customer's favourites: a tap removes it, the next adds it back
        tap(receipt.getBinding().closeButton);
        // Each tap is followed by a wait on the server's own list, so the second tap cannot toggle
        // the favourite before the first request has landed.
        waitUntil(() -> !server.state().favouriteMerchants("1001").contains("2001"));
        tap(receipt.getBinding().closeButton);
        waitUntil(() -> server.state().favouriteMerchants("1001").contains("2001"));
    }

    @Test
    public void aLuckyDrawBannerGivesItsPointsAndShowsThePage() {
        signInWithBalance("1002");
        TransactionCompleteActivity receipt = openReceipt(payAtCounter());
        // The balance is read after the counter payment, so the +10 checked below counts only the
        // banner's points.
        double before = server.state().customerById("1002").balance;

        // The banners fill the pager after launch, so the test waits for a first child before
        // tapping it.
        waitUntil(() -> receipt.getBinding().imagePager.getChildCount() > 0);
        tap(receipt.getBinding().imagePager.getChildAt(0));

        ShowWebPageNormalActivity page = waitForScreen(ShowWebPageNormalActivity.class);
        // The 0.001 tolerance is needed because balances are doubles.
        assertEquals(before + 10, server.state().customerById("1002").balance, 0.001);
        // privilege_type is read as a string from the transaction's extra JSON.
        assertEquals("2", server.state().lastTransaction().extra.get("privilege_type").getAsString());
        assertTrue(shadowOf(page.getBinding().webView).getLastLoadedUrl().contains("web/reward/"));
    }

    @Test
    public void theWaitScreenShowsItsTexts() {
        signInWithBalance("1003");
        // The wait screen gets the amount and the transaction id as ready-made strings, and it
        // shows them as "250.00 THB" and "#TX00000099".
        TransactionWaitActivity wait = launch(TransactionWaitActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TransactionWaitActivity.class).putExtra("data", "250.00").putExtra("dataG", "TX00000099"));
        assertTrue(visibleTexts(wait).containsAll(java.util.Arrays.asList("250.00 THB", "#TX00000099")));
    }
}
