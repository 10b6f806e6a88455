/*
 * Checks the guards on the convert screens: a guest, a balance below the package, a balance below
 * the partner's minimum, and an unknown card number. Each test compares the shown dialog message
 * or screen text with app strings, and asserts that startNext() returns null, meaning no further
 * screen was opened. string() reads resources from the application context.
 */
package sdei.customer.xCash.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ViewConversionRateActivity;
import sdei.customer.xCash.features.convert.convertIn.the1.The1ConvertActivity;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.widgets.CustomButton;

/** The mistakes the convert screens catch before anything moves. */
public class ConvertRulesTest extends ConvertTestBase {

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void guestIsAskedToLogInBeforeKtc() {
        // Clearing the user data makes the session a guest, so the tabs are opened without
        // signInWithProfile.
        preferences().clearUserData();
        ConvertMainTabActivity tabs = openTabs();
        tapPartner(tabs, true, "KTC");
        assertEquals(string(R.string.please_login_to_access), dialogMessage());
        assertNull(startNext());
    }

    @Test
    public void packageAboveBalanceIsRefused() {
        // Customer 1003's profile carries a balance of 80.00, as the expected message shows, which
        // is below the 100 package.
        signInWithProfile("1003");
        ConvertMainTabActivity tabs = openTabs();
        tapPartner(tabs, false, "TruePoint");
        ConvertOutFragment out = waitForScreen(ConvertOutFragment.class);
        waitUntil(() -> findText(out.getWindow().getDecorView(), "100") != null);
        tap(out, "100");
        // The expected message is the string followed by the balance with two decimals and the
        // unit.
        assertEquals(string(R.string.insufficient_available_bal_your_bal_is) + " 80.00 xCashPoint.", dialogMessage());
        assertNull(startNext());
    }

    @Test
    public void pttNeedsAHundredPoints() {
        signInWithProfile("1003");
        ConvertMainTabActivity tabs = openTabs();
        tapPartner(tabs, false, "PTT Blue Card");
        ViewConversionRateActivity rate = waitForScreen(ViewConversionRateActivity.class);
        waitUntil(() -> visibleTexts(rate).contains("Blue Card points"));
        java.util.List<CustomButton> buttons = find(rate.getWindow().getDecorView(), CustomButton.class);
        tap(buttons.get(buttons.size() - 1));
        enterPin(rate);
        // This check fires only after the PIN, whereas the package check refuses before any
        // prompt.
        assertEquals(string(R.string.low_balance_to_convertout_error), dialogMessage());
        assertNull(startNext());
    }

    @Test
    public void unknownThe1CardIsRefused() {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, false, "The 1");
        ConvertOutFragment tiers = waitForScreen(ConvertOutFragment.class);
        waitUntil(() -> findText(tiers.getWindow().getDecorView(), "1000") != null);
        tap(tiers, "1000");
        The1ConvertActivity the1 = waitForScreen(The1ConvertActivity.class);
        // The count is taken after reaching the screen, so the final comparison shows the refused
        // card wrote no transaction.
        int transactions = server.state().getTransactions().size();
        the1.getBinding().amountEditText.setText("2010000099999");
        tap(the1, "Convert");
        enterPin(the1);
        waitUntil(() -> visibleTexts(the1).contains("This The 1 card number was not found"));
        assertNull(startNext());
        assertEquals(transactions, server.state().getTransactions().size());
    }
}
