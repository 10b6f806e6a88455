package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.budiyev.android.codescanner.SimulatedCamera;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backendstub.Transaction;
import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.donate.DonateActivity;
import sdei.customer.xCash.features.home.newScan.ScanVoucherActivity;
import sdei.customer.xCash.features.home.present.PresentActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayHandlerActivity;
import sdei.customer.xCash.features.transfer.transferNow.TransferNowActivity;

/** Show my code / scan a code, and the special QR scanner. */
public class ScanTest extends PayTestBase {

    /** The scanner as the home screen's "scan" button starts it (PresentActivity.start). */
    private static PresentActivity openScanner() {
        return launch(PresentActivity.class, new Intent(RuntimeEnvironment.getApplication(), PresentActivity.class));
    }

    @Test
    public void myCodeIsShownAndAScannedShopCodeOpensThePaymentAfterThePin() {
        signInWithBalance("1001");
        // as the home screen's "payment code" button starts it
        PresentActivity present = launch(PresentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PresentActivity.class).putExtra("is_scan", false));
        // the card shows the customer's QR code image, served by the stand-in
        ViewGroup card = (ViewGroup) find(present, androidx.cardview.widget.CardView.class, 0).getChildAt(0);
        ImageView qr = (ImageView) card.getChildAt(1);
        waitUntil(() -> qr.getDrawable() != null);

        SimulatedCamera.showCode("SHOP:3001");
        enterPin(present, "123456");

        XpointXpayHandlerActivity pay = waitForScreen(XpointXpayHandlerActivity.class);
        waitUntil(() -> visibleTexts(pay).contains("Cafe Amazon - Siam"));
    }

    @Test
    public void aCharityCodeOpensTheDonationAndAMemberCodeTheTransfer() {
        signInWithBalance("1001");
        PresentActivity scanner = openScanner();
        SimulatedCamera.showCode("NOT-A-CODE");
        waitUntil(() -> "Invalid QR code".equals(ShadowToast.getTextOfLatestToast()));
        // the scanner goes on: the next code is read
        SimulatedCamera.showCode("SHOP:3005");
        DonateActivity donate = waitForScreen(DonateActivity.class);
        assertTrue(visibleTexts(donate).toString(), visibleTexts(donate).contains("Thai Red Cross Society"));

        openScanner();
        SimulatedCamera.showCode("CUSTOMER:1002");
        TransferNowActivity transfer = waitForScreen(TransferNowActivity.class);
        waitUntil(() -> visibleTexts(transfer).toString().contains("Suda"));
    }

    @Test
    public void aSpecialCodeWithASecurityCheckGivesItsPointsAfterThePin() {
        signInWithBalance("1002");
        double before = server.state().customerById("1002").balance;
        PresentActivity scanner = openScanner();

        SimulatedCamera.showCode("SPECIAL-WELCOME");
        enterPin(scanner, "654321");

        ShowWebPageNormalActivity page = waitForScreen(ShowWebPageNormalActivity.class);
        Transaction t = server.state().lastTransaction();
        assertEquals(Transaction.BONUS, t.type);
        assertEquals(before + 20, server.state().customerById("1002").balance, 0.001);
        assertEquals(server.baseUrl() + "web/reward/" + t.transactionId, shadowOf(page.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void theSpecialScannerRedeemsACodeOnceAndRefusesItAgain() {
        signInWithBalance("1003");
        ScanVoucherActivity scanner = launch(ScanVoucherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanVoucherActivity.class).putExtra("data", "Scan"));

        SimulatedCamera.showCode("SPECIAL-QUICK5");
        ShowWebPageNormalActivity page = waitForScreen(ShowWebPageNormalActivity.class);
        assertEquals(85, server.state().customerById("1003").balance, 0.001);
        assertTrue(shadowOf(page.getBinding().webView).getLastLoadedUrl().contains("web/reward/"));
        waitUntil(scanner::isFinishing);

        ScanVoucherActivity again = launch(ScanVoucherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanVoucherActivity.class).putExtra("data", "Scan"));
        SimulatedCamera.showCode("SPECIAL-QUICK5");
        waitUntil(() -> visibleTexts(again).contains("You have already used this code"));
        assertEquals(85, server.state().customerById("1003").balance, 0.001);
    }
}
