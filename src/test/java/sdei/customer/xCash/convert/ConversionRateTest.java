/*
 * Converts points through the conversion-rate screen for partners that first need a partner-side
 * step: a PIN, then a confirmed web page, a picked card or a typed card number. open() reaches the
 * screen from the convert tabs, tapAction presses the screen's last CustomButton, and convertAt
 * waits for the slider to be ready, moves it to a stop and converts. Each test compares the
 * customer's balance on the server before and after, and in some tests the partner account too.
 */
package sdei.customer.xCash.convert;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import org.junit.Test;

import backendstub.Transaction;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.SelectKrungCardOverlayActivity;
import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ViewConversionRateActivity;
import sdei.customer.xCash.features.convert.pttConvert.EnterPTTnumberOverlayActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.widgets.CustomButton;

/** AirAsia BIG, Krungsri and PTT on the conversion-rate screen: a slider, then the partner's step. */
public class ConversionRateTest extends ConvertTestBase {

    /**
     * The in flag picks the convert-in or convert-out list; waiting for pointNames holds until the
     * screen shows that partner's label, so later steps never act on a half-loaded screen.
     */
    private static ViewConversionRateActivity open(boolean in, String partner, String pointNames) {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, in, partner);
        ViewConversionRateActivity rate = waitForScreen(ViewConversionRateActivity.class);
        waitUntil(() -> visibleTexts(rate).contains(pointNames));
        return rate;
    }

    private static double bigPoints() {
        // The value is read from the server's partner account under big_points, so the test can
        // check that the partner side moves by the same amount as the balance.
        return server.state().partnerAccount(CUSTOMER).get("big_points").getAsDouble();
    }

    private static void tapAction(ViewConversionRateActivity rate) {
        // The action button is taken as the last CustomButton in view order; a button added after
        // it would change which one is tapped.
        java.util.List<CustomButton> buttons = find(rate.getWindow().getDecorView(), CustomButton.class);
        tap(buttons.get(buttons.size() - 1));
    }

    /** Once the partner step is done the slider is ready: pick a stop and convert. */
    private static void convertAt(ViewConversionRateActivity rate, int stop) {
        // The wait is on getLoading turning true, which here marks the slider as ready after the
        // partner step.
        waitUntil(() -> rate.getPresenter().getLoading().get());
        slideTo(find(rate.getWindow().getDecorView(), SeekBar.class).get(0), stop);
        tapAction(rate);
        waitForScreen(TransactionCompleteActivity.class);
    }

    @Test
    public void bigPointsConvertInAfterBigLogin() throws Exception {
        ViewConversionRateActivity rate = open(true, "AirAsia BIG", "BIG points");
        double before = balance();
        tapAction(rate);
        enterPin(rate);
        confirmWebPage(rate);
        // Taken after the partner step and before converting, so the difference covers only the
        // conversion.
        double big = bigPoints();
        // Stop 4 is expected to bring 1,000 points in: the balance rises by 1000 and the partner
        // points fall by 1000.
        convertAt(rate, 4);
        assertEquals("1,000", rate.getPresenter().getKrungsriPoints().get());
        assertEquals(Transaction.CONVERT_IN, server.state().lastTransaction().type);
        assertEquals(before + 1000, balance(), 0.001);
        assertEquals(big - 1000, bigPoints(), 0.001);
    }

    @Test
    public void pointsConvertOutToBigAfterBigLogin() throws Exception {
        ViewConversionRateActivity rate = open(false, "AirAsia BIG", "BIG points");
        double before = balance();
        tapAction(rate);
        enterPin(rate);
        confirmWebPage(rate);
        double big = bigPoints();
        // At stop 2 the amount field is expected to read 300, and the balance and the partner
        // account move by 300 in opposite directions.
        convertAt(rate, 2);
        assertEquals("300", rate.getPresenter().getAmount().get());
        assertEquals(Transaction.CONVERT_OUT, server.state().lastTransaction().type);
        assertEquals(before - 300, balance(), 0.001);
        assertEquals(big + 300, bigPoints(), 0.001);
    }

    @Test
    public void krungsriPointsConvertInFromPickedCard() throws Exception {
        ViewConversionRateActivity rate = open(true, "Krungsri Credit Card", "Krungsri points");
        double before = balance();
        tapAction(rate);
        enterPin(rate);
        confirmWebPage(rate);
        SelectKrungCardOverlayActivity cards = waitForScreen(SelectKrungCardOverlayActivity.class);
        waitUntil(() -> findText(cards.getWindow().getDecorView(), "XXXX XXXX XXXX 4242") != null);
        tap(cards, "XXXX XXXX XXXX 4242");
        // The card picker returns its choice as an activity result, which Robolectric does not
        // hand back on its own, so it is delivered to the rate screen here.
        deliverResult(rate, cards);
        convertAt(rate, 1);
        // At stop 1 the screen shows 2,000 partner points for a 500 gain in balance, and the first
        // card's points on the server are checked afterwards.
        assertEquals("2,000", rate.getPresenter().getKrungsriPoints().get());
        assertEquals(before + 500, balance(), 0.001);
        assertEquals(10000, server.state().partnerAccount(CUSTOMER).getAsJsonArray("krungsri_cards")
                .get(0).getAsJsonObject().get("points").getAsDouble(), 0.001);
    }

    @Test
    public void pttBlueCardConvertsOut() {
        ViewConversionRateActivity rate = open(false, "PTT Blue Card", "Blue Card points");
        double before = balance();
        tapAction(rate);
        enterPin(rate);
        EnterPTTnumberOverlayActivity card = waitForScreen(EnterPTTnumberOverlayActivity.class);
        // Submitting with the field empty must show the invalid-card error before any number is
        // typed.
        tap(card, "Submit");
        assertEquals(card.getString(customer.dlc.xcash.R.string.please_enter_valid_ptt_card_number),
                card.getBinding().inputLayout.getError().toString());
        card.getBinding().inputField.setText("7000123456789");
        tap(card, "Submit");
        // The overlay finishes only after a valid number is accepted, so its result is delivered
        // after that.
        waitUntil(card::isFinishing);
        deliverResult(rate, card);
        convertAt(rate, 1);
        assertEquals(Transaction.CONVERT_OUT, server.state().lastTransaction().type);
        assertEquals(before - 200, balance(), 0.001);
    }
}
