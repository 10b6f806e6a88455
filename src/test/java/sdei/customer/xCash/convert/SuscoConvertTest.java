/*
 * Converts points out to a partner that first verifies the member's phone number on its own
 * screen. open() waits until the presenter's amount is set and the prefilled number and Verify
 * button show. The last CustomButton first verifies and then, once the slider is ready, converts.
 * A number the partner does not know shows an error and leaves loading false, so the slider never
 * becomes ready.
 */
package sdei.customer.xCash.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import org.junit.Test;

import backendstub.Transaction;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.convertOut.susco.MobileNumberVerifyActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.widgets.CustomButton;

public class SuscoConvertTest extends ConvertTestBase {

    private static MobileNumberVerifyActivity open() {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, false, "SUSCO");
        MobileNumberVerifyActivity susco = waitForScreen(MobileNumberVerifyActivity.class);
        waitUntil(() -> !susco.getPresenter().getAmount().get().isEmpty());
        assertTrue(visibleTexts(susco).containsAll(java.util.Arrays.asList("0812345678", "Verify")));
        return susco;
    }

    private static void tapButton(MobileNumberVerifyActivity susco) {
        java.util.List<CustomButton> buttons = find(susco.getWindow().getDecorView(), CustomButton.class);
        tap(buttons.get(buttons.size() - 1));
    }

    @Test
    public void memberNumberIsVerifiedThenPointsConvertOut() {
        MobileNumberVerifyActivity susco = open();
        double before = balance();
        tapButton(susco);
        // Loading turning true marks a successful verification here, the same signal the slider
        // waits for.
        waitUntil(() -> susco.getPresenter().getLoading().get());
        slideTo(find(susco.getWindow().getDecorView(), SeekBar.class).get(0), 2);
        // The slider sets 300 for SUSCO; at 2 per point that costs 150 points.
        assertEquals("150", susco.getPresenter().getKrungsriPoints().get());
        tapButton(susco);
        waitForScreen(TransactionCompleteActivity.class);
        Transaction t = server.state().lastTransaction();
        assertEquals(Transaction.CONVERT_OUT, t.type);
        assertEquals(before - 150, balance(), 0.001);
    }

    @Test
    public void nonMemberNumberIsRefused() {
        MobileNumberVerifyActivity susco = open();
        // Setting the presenter's field directly changes the number the next Verify sends.
        susco.getPresenter().mobileNumber.set("0898765432");
        tapButton(susco);
        waitUntil(() -> visibleTexts(susco).contains("This number is not a SUSCO member"));
        // Confirms the screen never switched to its slider state for the refused number.
        assertTrue(!susco.getPresenter().getLoading().get());
    }
}
