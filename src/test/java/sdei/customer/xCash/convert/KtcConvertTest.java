/*
 * Converts points in through the partner's own screen. The test waits for the default amount,
 * moves the slider and checks both amounts, then confirms, enters the PIN and confirms the
 * partner's web page. After that the balance must rise by the converted amount. Stop 1 is expected
 * to give 1,000 partner points for 100 in balance.
 */
package sdei.customer.xCash.convert;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import backendstub.Transaction;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.convertIn.ktc.KtcConvertInActivity;

public class KtcConvertTest extends ConvertTestBase {

    @Test
    public void seekBarSetsAmountAndKtcPageConvertsIn() throws Exception {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, true, "KTC");
        KtcConvertInActivity ktc = waitForScreen(KtcConvertInActivity.class);
        // The default 2,000 shows the presenter has loaded, so sliding starts from a known stop.
        waitUntil(() -> ktc.getPresenter().amountField.get().equals("2,000"));
        slideTo(ktc.getBinding().progressBar, 1);
        assertEquals("1,000", ktc.getPresenter().amountField.get());
        assertEquals("100", ktc.getPresenter().convertedAmountField.get());
        double before = balance();
        tap(ktc, "Confirm");
        enterPin(ktc);
        confirmWebPage(ktc);
        Transaction t = server.state().lastTransaction();
        assertEquals(Transaction.CONVERT_IN, t.type);
        assertEquals(before + 100, balance(), 0.001);
    }
}
