/*
 * Drives the phone top-up flow from the services screen: operator, number entry, plan choice,
 * payment screen, PIN and receipt. It checks each result in the server state: transaction type,
 * number, plan id, payment way and balance. The tapService helpers find the operator list nested
 * inside a category row of the services screen and tap one operator. Other tests cover a contact
 * pick served by FakeContacts, a wallet payment through a number screen and web page, refilling a
 * number from top-up history, and the rules for unavailable operators, short numbers and guests.
 * last reads the newest transaction for a customer.
 */
package sdei.customer.xCash.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backendstub.Customer;
import backendstub.Transaction;
import sdei.customer.xCash.features.topUp.TopUpMainActivity;
import sdei.customer.xCash.features.topUp.mobileTopUp.MobileTopUpActivity;
import sdei.customer.xCash.features.topUp.mobileTopUp.choosePlan.ChoosePlanActivity;
import sdei.customer.xCash.features.topUp.topUpHistory.TopUpHistoryActivity;
import sdei.customer.xCash.features.topUp.topUpPayment.TopUpPaymentActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.widgets.CustomButton;

/** Top up a phone, and the top-up history. */
public class TopUpTest extends ShopTestBase {

    /** The top-up services screen as the home tile opens it; taps the operator in the first category. */
    private static void tapService(int row) {
        // Category 0 is the first category.
        tapService(0, row);
    }

    private static void tapService(int category, int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopUpMainActivity.class).putExtra("title", "Top up");
        TopUpMainActivity main = launch(TopUpMainActivity.class, intent);
        RecyclerView categories = main.getBinding().recyclerView;
        // The services screen must list exactly two categories before a row is used; another count
        // keeps the wait looping.
        waitUntil(() -> categories.getAdapter().getItemCount() == 2);
        // Scrolling makes sure the category row is laid out, so its view holder is not null when
        // read.
        categories.scrollToPosition(category);
        waitUntil(() -> categories.findViewHolderForAdapterPosition(category) != null);
        // Each category row holds its own operator list, found by id inside that row's view.
        RecyclerView operators = categories.findViewHolderForAdapterPosition(category).itemView.findViewById(customer.dlc.xcash.R.id.recyclerView);
        clickRow(operators, row);
    }

    /**
     * Taps the operator, then returns the number-entry screen it opens.
     */
    private static MobileTopUpActivity openService(int row) {
        tapService(row);
        return waitForScreen(MobileTopUpActivity.class);
    }

    @Test
    public void topUpANumberPickedFromContactsWithPoints() {
        signInWithPin();
        // Registers FakeContacts under the contacts authority, so the app's contact queries in
        // this test reach it.
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        double before = server.state().customerById("1001").balance;

        MobileTopUpActivity topUp = openService(0);
        tap(topUp.getBinding().iconImage);
        // Robolectric records the pick intent started for a result instead of opening a contacts
        // app.
        ShadowActivity.IntentForResult pick = shadowOf(topUp).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Hands back the contact URI with FakeContacts.ID appended, as a contacts app would after
        // a pick.
        shadowOf(topUp).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, FakeContacts.ID)));
        assertEquals("0897654321", topUp.getBinding().amountInput.getText().toString());
        tap(topUp.getBinding().submitButton);

        ChoosePlanActivity plans = waitForScreen(ChoosePlanActivity.class);
        // This operator offers two plans; the first chip is the 50 plan, which the balance check
        // below relies on.
        waitUntil(() -> plans.getBinding().chipCloud.getChildCount() == 2);
        assertEquals("AIS", ((android.widget.TextView) bound(plans.getBinding(), "titleText")).getText().toString());
        assertEquals("50\u0E3F", ((android.widget.TextView) plans.getBinding().chipCloud.getChildAt(0)).getText().toString());
        tap(plans.getBinding().chipCloud.getChildAt(0));
        tap(viewWithText(plans, CustomButton.class, "Continue"));

        TopUpPaymentActivity payment = waitForScreen(TopUpPaymentActivity.class);
        assertTrue(visibleTexts(payment).contains("0897654321"));
        // The pay button is private in the binding and read by reflection.
        tap(bound(payment.getBinding(), "buttonPay"));
        enterPin(payment, "123456");
        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);

        TransactionCompleteModel shown = (TransactionCompleteModel) receipt.getIntent().getSerializableExtra("data");
        Transaction t = last("1001");
        assertEquals(Transaction.TOPUP, t.type);
        assertEquals(t.transactionId, shown.getTransactionId());
        assertEquals("0897654321", t.extra.get("mobile_number").getAsString());
        // 7004 is the plan behind the first chip.
        assertEquals("7004", t.extra.get("plan_id").getAsString());
        // Paid wholly from points, so the balance drops by the plan price of 50.
        assertEquals(before - 50, server.state().customerById("1001").balance, 0.001);
    }

    @Test
    public void buyAnInternetPackageFromThePlanList() {
        signInWithPin();
        // The second category with its first operator; its plans come in a list rather than as
        // chips.
        tapService(1, 0);
        MobileTopUpActivity topUp = waitForScreen(MobileTopUpActivity.class);
        topUp.getBinding().amountInput.setText("0891112222");
        tap(topUp.getBinding().submitButton);

        ChoosePlanActivity plans = waitForScreen(ChoosePlanActivity.class);
        RecyclerView list = plans.getBinding().recyclerView;
        // Waits for both the adapter and a laid-out first row before reading the row's binding.
        waitUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(visibleTexts(plans).contains("AIS 5GB 7 days"));
        // Taps the price text inside the first plan row, reached through that row's data binding.
        tap(((sdei.customer.xCash.databinding.PlanBinding) androidx.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView)).priceText);
        tap(viewWithText(plans, CustomButton.class, "Continue"));

        TopUpPaymentActivity payment = waitForScreen(TopUpPaymentActivity.class);
        tap(bound(payment.getBinding(), "buttonPay"));
        enterPin(payment, "123456");
        waitForScreen(TransactionCompleteActivity.class);

        Transaction t = last("1001");
        assertEquals("7006", t.extra.get("plan_id").getAsString());
        assertEquals("0891112222", t.extra.get("mobile_number").getAsString());
    }

    @Test
    public void topUpPaidWithTrueMoney() throws Exception {
        signInWithPin();
        double before = server.state().customerById("1001").balance;
        MobileTopUpActivity topUp = openService(1);
        topUp.getBinding().amountInput.setText("0861234567");
        tap(topUp.getBinding().submitButton);
        ChoosePlanActivity plans = waitForScreen(ChoosePlanActivity.class);
        // This operator offers a single plan.
        waitUntil(() -> plans.getBinding().chipCloud.getChildCount() == 1);
        tap(plans.getBinding().chipCloud.getChildAt(0));
        tap(viewWithText(plans, CustomButton.class, "Continue"));

        // No points this time: the whole 100 goes to TrueMoney.
        TopUpPaymentActivity payment = waitForScreen(TopUpPaymentActivity.class);
        // Zero points entered, then the first payment row tapped; the wait below confirms that
        // 100.00 is left to pay by the other way.
        payment.getBinding().nameInput.setText("0");
        tap(payment.getBinding().rowOne);
        waitUntil(() -> visibleTexts(payment).contains("100.00"));
        tap(bound(payment.getBinding(), "buttonPay"));
        enterPin(payment, "123456");
        sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.trueMoney.EnterTrueMoneyNumberActivity number =
                waitForScreen(sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.trueMoney.EnterTrueMoneyNumberActivity.class);
        number.getBinding().inputField.setText("0869998888");
        tap(number.getBinding().submitButton);
        // The number screen was started for a result from the payment screen; delivering it leads
        // on to the web payment page.
        returnResult(payment, number);
        payOnWebPage(payment);
        waitForScreen(TransactionCompleteActivity.class);

        Transaction t = last("1001");
        assertEquals(Transaction.TOPUP, t.type);
        assertEquals("0861234567", t.extra.get("mobile_number").getAsString());
        assertEquals("truemoney 0869998888", t.extra.get("payment_via").getAsString());
        // No points were spent, so the balance is unchanged.
        assertEquals(before, server.state().customerById("1001").balance, 0.001);
    }

    @Test
    public void recentTopUpsRefillTheNumber() {
        signInWithPin();
        Customer c = server.state().customerById("1001");
        // Records an earlier top-up straight into the server state, so the number screen opened
        // below can list it among recent top-ups.
        Transaction earlier = server.state().record(c, Transaction.TOPUP, "AIS", 100, 100);
        earlier.extra.addProperty("service_id", "1");
        earlier.extra.addProperty("mobile_number", "0812223333");
        earlier.extra.addProperty("plan_name", "AIS 100 THB");

        MobileTopUpActivity topUp = openService(0);
        waitUntil(() -> visibleTexts(topUp).contains("AIS 100 THB"));
        // mTitleText is private in the binding and is read by reflection to open the history.
        tap(bound(topUp.getBinding(), "mTitleText"));

        TopUpHistoryActivity history = waitForScreen(TopUpHistoryActivity.class);
        RecyclerView list = history.findViewById(customer.dlc.xcash.R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        assertTrue(visibleTexts(history).contains("AIS 100 THB"));
        clickRow(list, 0);

        // Picking a history row finishes the history screen.
        assertTrue(history.isFinishing());
        // The number from the earlier top-up fills the field; it has ten digits, so the submit
        // button is enabled.
        waitUntil(() -> "0812223333".equals(topUp.getBinding().amountInput.getText().toString()));
        assertTrue(topUp.getBinding().submitButton.isEnabled());
    }

    @Test
    public void topUpRules() {
        // An operator that is not available says so.
        signInWithPin();
        // The third operator of the first category is unavailable and shows the coming-soon
        // dialog.
        tapService(2);
        assertEquals(RuntimeEnvironment.getApplication().getString(customer.dlc.xcash.R.string.coming_soon), dialogMessage());

        // Fewer than ten digits keep the number from going on.
        MobileTopUpActivity topUp = openService(0);
        // Nine digits keep the submit button disabled.
        topUp.getBinding().amountInput.setText("081234567");
        assertFalse(topUp.getBinding().submitButton.isEnabled());

        // Guests are asked to log in first.
        preferences().saveCustomerId("");
        // A fresh services screen is launched after the stored customer id is cleared, so the tap
        // now meets the guest state.
        tapService(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(customer.dlc.xcash.R.string.please_login_to_access), dialogMessage());
    }

    private static Transaction last(String customer) {
        java.util.List<Transaction> all = server.state().transactionsOf(customer);
        // Takes the final element of the customer's list; with no transactions the index is -1 and
        // get throws IndexOutOfBoundsException.
        return all.get(all.size() - 1);
    }
}
