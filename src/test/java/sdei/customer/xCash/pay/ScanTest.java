/*
 * Exercises PresentActivity in its two modes, showing the customer's own code and scanning,
 * together with ScanVoucherActivity. SimulatedCamera.showCode feeds text as if a code were in
 * front of the camera, and each test then waits for the screen the app opens next. Outcomes are
 * checked on screen texts and on the server's state: balances, the last transaction and its type.
 * shownCode decodes the QR bitmap the app draws, using ZXing, so the code one member displays is
 * the exact text another member's scanner receives.
 */
package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.budiyev.android.codescanner.SimulatedCamera;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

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
        // No is_scan extra is put here, unlike the "show my code" launches, which pass false.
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
        // The test depends on the layout order: the QR image is the card's second child.
        ImageView qr = (ImageView) card.getChildAt(1);
        // The QR image arrives after launch, so the test waits for a drawable instead of reading
        // it at once.
        waitUntil(() -> qr.getDrawable() != null);

        // A shop code opens the payment only after the PIN prompt, so enterPin types 1001's PIN
        // and hands the prompt's result back to this screen.
        SimulatedCamera.showCode("SHOP:3001");
        enterPin(present, "123456");

        XpointXpayHandlerActivity pay = waitForScreen(XpointXpayHandlerActivity.class);
        // The shop's name appears only once the merchant has been loaded, hence the wait.
        waitUntil(() -> visibleTexts(pay).contains("Cafe Amazon - Siam"));
    }

    /** The text of the first code a picture on the screen shows, as a scanner reads its pixels; null if none. */
    private static String shownCode(View view) {
        // Invisible views and their whole subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only bitmap-backed images can be decoded; other drawables fall through to the child
        // search.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            // getPixels fills one ARGB int per pixel, row by row, with a stride equal to the
            // width, which is the layout RGBLuminanceSource expects.
            int[] pixels = new int[b.getWidth() * b.getHeight()];
            b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
            try {
                // HybridBinarizer turns the luminance into black and white, and MultiFormatReader
                // tries each format it supports, not only QR.
                return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
            } catch (NotFoundException e) {
                // An image with no readable code gives null, so the search goes on with the next
                // view.
                return null;
            }
        }
        // The instanceof check in the loop condition means a plain view has no children to visit.
        // The walk is depth-first, so the first code in view order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String code = shownCode(((ViewGroup) view).getChildAt(i));
            if (code != null) {
                return code;
            }
        }
        return null;
    }

    @Test
    public void myCodeScannedByAnotherMemberOpensATransferToMe() {
        signInWithBalance("1002");
        PresentActivity mine = launch(PresentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PresentActivity.class).putExtra("is_scan", false));
        // A one-element array lets the lambda store the decoded text, since a lambda can only
        // capture effectively final locals.
        String[] code = new String[1];
        // The assignment inside the condition retries the decode until the QR image has loaded and
        // reads.
        waitUntil(() -> (code[0] = shownCode(mine.getWindow().getDecorView())) != null);

        // Switching the session to 1001 makes the scan come from another member, while code[0]
        // still holds 1002's code.
        signInWithBalance("1001");
        openScanner();
        SimulatedCamera.showCode(code[0]);
        TransferNowActivity transfer = waitForScreen(TransferNowActivity.class);
        // The transfer screen shows the recipient's e-mail, which is 1002's e-mail, the member
        // whose code was decoded.
        waitUntil(() -> visibleTexts(transfer).contains("suda.w@mail.example"));
    }

    @Test
    public void aCharityCodeOpensTheDonationAndAMemberCodeTheTransfer() {
        signInWithBalance("1001");
        PresentActivity scanner = openScanner();
        SimulatedCamera.showCode("NOT-A-CODE");
        // An unreadable code produces a toast instead of closing the scanner.
        waitUntil(() -> "Invalid QR code".equals(ShadowToast.getTextOfLatestToast()));
        // the scanner goes on: the next code is read
        SimulatedCamera.showCode("SHOP:3005");
        DonateActivity donate = waitForScreen(DonateActivity.class);
        // The message argument prints every visible text if the check fails.
        assertTrue(visibleTexts(donate).toString(), visibleTexts(donate).contains("Thai Red Cross Society"));

        // A fresh scanner is opened for the member code, which names its recipient by customer id.
        openScanner();
        SimulatedCamera.showCode("CUSTOMER:1002");
        TransferNowActivity transfer = waitForScreen(TransferNowActivity.class);
        // The joined list is searched as one string, so the name may be part of a longer text.
        waitUntil(() -> visibleTexts(transfer).toString().contains("Suda"));
    }

    @Test
    public void aSpecialCodeWithASecurityCheckGivesItsPointsAfterThePin() {
        signInWithBalance("1002");
        // The balance is read before scanning, so the +20 checked below is only what this code
        // credits.
        double before = server.state().customerById("1002").balance;
        PresentActivity scanner = openScanner();

        SimulatedCamera.showCode("SPECIAL-WELCOME");
        // 654321 is 1002's PIN, stored from the server's record by signInWithBalance.
        enterPin(scanner, "654321");

        ShowWebPageNormalActivity page = waitForScreen(ShowWebPageNormalActivity.class);
        Transaction t = server.state().lastTransaction();
        assertEquals(Transaction.BONUS, t.type);
        assertEquals(before + 20, server.state().customerById("1002").balance, 0.001);
        // The page loaded is the reward page for this exact transaction, under the server's base
        // URL.
        assertEquals(server.baseUrl() + "web/reward/" + t.transactionId, shadowOf(page.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void theSpecialScannerRedeemsACodeOnceAndRefusesItAgain() {
        signInWithBalance("1003");
        ScanVoucherActivity scanner = launch(ScanVoucherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanVoucherActivity.class).putExtra("data", "Scan"));

        // Unlike the PresentActivity flow, this scanner redeems the code with no PIN prompt.
        SimulatedCamera.showCode("SPECIAL-QUICK5");
        ShowWebPageNormalActivity page = waitForScreen(ShowWebPageNormalActivity.class);
        // 85 is an absolute balance, so this check depends on 1003's seed balance.
        assertEquals(85, server.state().customerById("1003").balance, 0.001);
        assertTrue(shadowOf(page.getBinding().webView).getLastLoadedUrl().contains("web/reward/"));
        // The scanner closes after a redemption, so the second attempt needs a new screen.
        waitUntil(scanner::isFinishing);

        ScanVoucherActivity again = launch(ScanVoucherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanVoucherActivity.class).putExtra("data", "Scan"));
        SimulatedCamera.showCode("SPECIAL-QUICK5");
        // The refusal is shown as text on the scanner screen itself.
        waitUntil(() -> visibleTexts(again).contains("You have already used this code"));
        // The unchanged balance shows that the second scan credited nothing.
        assertEquals(85, server.state().customerById("1003").balance, 0.001);
    }
}
