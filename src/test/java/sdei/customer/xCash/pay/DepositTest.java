/*
 * Robolectric tests of the deposit screen and the withdraw information screen, each launched
 * directly with an explicit intent. A deposit is typed into the first CustomEditText and sent with
 * the button labelled "Submit"; the result is read from toasts, visible texts and the server's
 * transactions and balances.
 */
package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backendstub.Transaction;
import sdei.customer.xCash.features.home.deposit.DepositActivity;
import sdei.customer.xCash.features.home.withdraw.WithdrawActivity;
import sdei.customer.xCash.widgets.CustomEditText;

/** Deposit points, and the withdraw how-to screen. */
public class DepositTest extends PayTestBase {

    private static DepositActivity openDeposit() {
        return launch(DepositActivity.class, new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class));
    }

    @Test
    public void aDepositAddsPointsAndClosesTheScreen() {
        signInWithBalance("1003");
        DepositActivity deposit = openDeposit();

        find(deposit, CustomEditText.class, 0).setText("500");
        tap(withText(deposit, "Submit"));

        waitUntil(deposit::isFinishing);
        // The toast shows the amount with two decimals and the currency.
        assertEquals("Deposit of 500.00 THB successful", ShadowToast.getTextOfLatestToast());
        assertEquals(Transaction.DEPOSIT, server.state().lastTransaction().type);
        // 580 after adding 500 means customer 1003 starts from 80.
        assertEquals(580, server.state().customerById("1003").balance, 0.001);
    }

    @Test
    public void amountsAboveTheLimitAreRefusedOnTheScreenAndByTheServer() {
        signInWithBalance("1002");
        DepositActivity deposit = openDeposit();
        int before = server.state().getTransactions().size();

        // 2,000,000 is refused by the screen itself with a toast, before any request.
        find(deposit, CustomEditText.class, 0).setText("2000000");
        tap(withText(deposit, "Submit"));
        assertEquals("Amount should be less than 10 million.", ShadowToast.getTextOfLatestToast());

        // 60,000 passes the screen's check but the server allows only 100 to 50,000, so no
        // transaction is added.
        find(deposit, CustomEditText.class, 0).setText("60000");
        tap(withText(deposit, "Submit"));
        waitUntil(() -> visibleTexts(deposit).contains("The deposit must be between 100 and 50,000 THB"));
        assertEquals(before, server.state().getTransactions().size());
    }

    @Test
    public void withdrawShowsHowItWorks() {
        signInWithBalance("1001");
        WithdrawActivity withdraw = launch(WithdrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class));
        assertTrue(visibleTexts(withdraw).contains("How it works?"));
        assertTrue(visibleTexts(withdraw).contains(withdraw.getString(customer.dlc.xcash.R.string.withdrawxCash)));
    }
}
