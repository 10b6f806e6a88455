package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.budiyev.android.codescanner.SimulatedCamera;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdei.customer.xCash.features.home.present.PresentActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayHandlerActivity;

/** Show my code / scan a code. */
public class ScanTest extends PayTestBase {

    @Test
    public void scanningAShopCodeAsksForThePinThenOpensThePayment() {
        signIn("1001").setPin("123456");
        // as the home screen's "payment code" button starts it
        PresentActivity present = launch(PresentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PresentActivity.class).putExtra("is_scan", false));
        // the card shows the customer's QR code image, served by the stand-in
        ImageView qr = (ImageView) ((ViewGroup) present.getBinding().getRoot()).getChildAt(2);
        waitUntil(() -> qr.getDrawable() != null);

        SimulatedCamera.showCode("SHOP:3001");
        enterPin(present, "123456");

        XpointXpayHandlerActivity pay = waitForScreen(XpointXpayHandlerActivity.class);
        waitUntil(() -> visibleTexts(pay).contains("Cafe Amazon - Siam"));
    }
}
