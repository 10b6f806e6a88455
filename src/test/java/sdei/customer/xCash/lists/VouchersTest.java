/*
 * Robolectric UI tests that drive the voucher screens the way a user does, against backend state
 * held by `server`, which each test seeds and then checks. Shared helpers open the voucher tab
 * screen, fetch one tab's list, and walk from a list row to the voucher details screen, either
 * through the offers tab (redeemFromList) or the redeemed tab (openRedeemed). Overlays and
 * confirmation screens are tapped and then handed back to the screen that opened them with
 * deliver, so every step waits for its screen before acting on it. Each test signs a customer in
 * first, except the guest test, which clears the stored user data instead.
 */
package sdei.customer.xCash.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backendstub.VoucherCode;
import customer.dlc.xcash.R;
import sdei.customer.xCash.databinding.VoucherBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.voucherPurchase.VoucherPurchaseActivity;
import sdei.customer.xCash.features.vouchers.VoucherTabActivity;
import sdei.customer.xCash.features.vouchers.codeVerification.VoucherCodeVerificationActivity;
import sdei.customer.xCash.features.vouchers.details.OverLayConfirmationActivity;
import sdei.customer.xCash.features.vouchers.details.VoucherDetailsActivity;
import sdei.customer.xCash.features.vouchers.details.useVoucherConfirmation.UseVoucherConfirmationActivity;
import sdei.customer.xCash.features.vouchers.listing.categoryTab.VoucherCategoryFragment;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.widgets.CustomButton;

/** Jobs 1 and 2: the voucher tabs, the voucher strip and the voucher screen. */
public class VouchersTest extends ListsTest {

    /**
     * Builds the service entry the tab screen is started with (id 5, title "Vouchers"), starts it
     * from the host activity and waits for the tab activity, so callers always get a live screen.
     */
    private static VoucherTabActivity openVouchers() {
        MainService service = new MainService();
        service.id = 5;
        service.title = "Vouchers";
        VoucherTabActivity.start(host(), service);
        return waitForScreen(VoucherTabActivity.class);
    }

    /** Opens the tab (0 offers, 1 redeemed) as the user does. */
    private static void openTab(VoucherTabActivity screen, int tab) {
        openTab(screen.getBinding().tabs, screen.getBinding().viewPager, tab);
    }

    private static RecyclerView list(VoucherTabActivity screen, int tab) {
        // Uses the fragment at that index in the fragment manager's list, so the index matches the
        // tab only while fragments sit there in tab order; the fragment's view must already exist
        // or getView returns null.
        return screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerView);
    }

    /** Opens the offers tab and taps the row's action, as the user does to redeem it. */
    private static VoucherDetailsActivity redeemFromList(int position) {
        VoucherTabActivity tabs = openVouchers();
        RecyclerView offers = list(tabs, 0);
        // The offers list in these tests holds six rows; waiting for the full count keeps the row
        // lookup below from racing the load.
        waitUntil(() -> count(offers) == 6);
        // Rows grow as their pictures arrive; the row is picked once the shown ones have.
        waitUntil(() -> picturesShown(offers));
        VoucherBinding row = rowBinding(offers, position);
        // Fails early if the chosen row is not a redeemable offer, for example a sold-out one,
        // whose action text differs.
        assertEquals("Redeem", row.titleText.getText().toString());
        tap(row.titleText);
        return waitForScreen(VoucherDetailsActivity.class);
    }

    /**
     * True only when at least one row is attached and every attached row has a drawable; an empty
     * list gives false, so the wait keeps polling instead of passing at once. Rows outside the
     * attached children are not checked.
     */
    private static boolean picturesShown(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            VoucherBinding row = (VoucherBinding) ((BaseRecyclerAdapter.ViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding;
            if (row.photo.getDrawable() == null) {
                return false;
            }
        }
        return list.getChildCount() > 0;
    }

    /** Opens the redeemed tab's row for that voucher code. */
    private static VoucherDetailsActivity openRedeemed(String customerId, VoucherCode code) {
        VoucherTabActivity tabs = openVouchers();
        RecyclerView redeemed = list(tabs, 1);
        // The count must reach the server's number of codes for the customer, so a code created
        // just before opening is already listed when row 0 is taken.
        waitUntil(() -> count(redeemed) == server.state().voucherCodesOf(customerId).size());
        openTab(tabs, 1);
        // Newest first.
        VoucherBinding row = rowBinding(redeemed, 0);
        tap(row.card);
        VoucherDetailsActivity details = waitForScreen(VoucherDetailsActivity.class);
        // The details screen shows the code text in its description field; matching it proves the
        // newest row really was this code.
        waitUntil(() -> code.code.equals(details.getBinding().descriptionText.getText().toString()));
        return details;
    }

    /**
     * Waits for the overlay, taps its first CustomButton, then passes the overlay's result to the
     * caller, which then moves on to the next screen of its own flow.
     */
    private static Activity confirmOverlay(Activity caller) {
        OverLayConfirmationActivity overlay = waitForScreen(OverLayConfirmationActivity.class);
        tap(find(overlay.getWindow().getDecorView(), CustomButton.class));
        deliver(caller, overlay);
        return overlay;
    }

    @Test
    public void browsesOffersAndRedeemedVouchersAndSwipesOneToNotUsed() {
        signIn("1001");
        VoucherTabActivity screen = openVouchers();

        RecyclerView offers = list(screen, 0);
        RecyclerView redeemed = list(screen, 1);
        // The first code of customer 1001 is the seeded one whose used flag the test later watches
        // change.
        java.util.List<VoucherCode> codes = server.state().voucherCodesOf("1001");
        VoucherCode seeded = codes.get(0);
        // Both tabs' lists load when the screen opens, so both are waited on: six offers and one
        // redeemed row per server code.
        waitUntil(() -> count(offers) == 6 && count(redeemed) == codes.size());
        assertTrue(shows(screen, "Use at Tops Market and Tops Daily."));
        assertEquals("Redeem", ((VoucherBinding) rowBinding(offers, 0)).titleText.getText().toString());
        // A sold-out voucher says so where the action goes.
        assertEquals(screen.getString(R.string.sold_out), ((VoucherBinding) rowBinding(offers, 4)).titleText.getText().toString());

        // The seeded code was used; the action behind the swipe marks it not used and reloads.
        openTab(screen, 1);
        // With newest first, the seeded code is the last row, index codes.size() - 1.
        VoucherBinding used = rowBinding(redeemed, codes.size() - 1);
        assertEquals(screen.getString(R.string.mark_un_used), used.expiryText.getText().toString());
        // Tapping the row's right-hand content runs the swipe action directly.
        tap(used.rightContent);
        waitUntil(() -> !seeded.used);
        // Its counter window is over, so the reloaded row shows it expired.
        waitUntil(() -> count(redeemed) == codes.size() && screen.getString(R.string.expired)
                .equals(((VoucherBinding) rowBinding(redeemed, codes.size() - 1)).titleText.getText().toString()));
    }

    @Test
    public void theVoucherStripShowsTheOffers() {
        signIn("1001");
        VoucherCategoryFragment strip = show(VoucherCategoryFragment.newInstance());
        RecyclerView list = find(strip.getView(), RecyclerView.class);
        // At least six, so the check holds whatever else the strip lists besides the offers.
        waitUntil(() -> count(list) >= 6);
    }

    @Test
    public void redeemsACodeVoucherWithTheShopsCode() {
        signIn("1002");
        // Row 2 is the code-type offer (voucher 5003, as asserted below), so confirming the
        // overlay leads to the code entry screen.
        VoucherDetailsActivity details = redeemFromList(2);
        confirmOverlay(details);

        VoucherCodeVerificationActivity entry = waitForScreen(VoucherCodeVerificationActivity.class);
        entry.getBinding().codeInput.setText("RIVER88");
        tap(find(entry.getWindow().getDecorView(), CustomButton.class));
        deliver(details, entry);

        waitUntil(() -> details.getBinding().descriptionText.getText().length() > 0);
        // The new code is read as the first in the customer's list.
        VoucherCode code = server.state().voucherCodesOf("1002").get(0);
        assertEquals("5003", code.voucherId);
        assertEquals(code.code, details.getBinding().descriptionText.getText().toString());
        assertEquals(View.VISIBLE, details.getBinding().countDownView.getVisibility());
        // The balance after redeeming is compared with 300 within 1e-9.
        assertEquals(300, server.state().customerById("1002").balance, 1e-9);
    }

    @Test
    public void buyingAVoucherOpensThePurchaseScreen() {
        signIn("1001");
        // Row 0 is voucher 5001, which leads to the purchase screen; the VoucherModel travels in
        // the intent's "data" extra.
        VoucherDetailsActivity details = redeemFromList(0);
        confirmOverlay(details);

        VoucherPurchaseActivity purchase = waitForScreen(VoucherPurchaseActivity.class);
        assertEquals("5001", ((sdei.customer.xCash.web.model.VoucherModel) purchase.getIntent().getSerializableExtra("data")).getId());
    }

    @Test
    public void usesARedeemedVoucherNowCopiesItsCodeAndMarksItUsed() {
        signIn("1001");
        // A fresh code for voucher 5002 is the newest, so openRedeemed finds it in row 0.
        VoucherCode code = server.state().newVoucherCode("1001", "5002");
        VoucherDetailsActivity details = openRedeemed("1001", code);

        // The button bound as backButton copies the code: the clipboard's first item and the
        // latest toast are both checked.
        tap(details.getBinding().backButton);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals(code.code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(details.getString(R.string.voucher_code_copied), ShadowToast.getTextOfLatestToast());

        tap(details.getBinding().cancelButton);
        UseVoucherConfirmationActivity confirm = waitForScreen(UseVoucherConfirmationActivity.class);
        // The second CustomButton of the confirmation screen is the "Use now" action; the label
        // check guards the index.
        CustomButton useNow = findAll(confirm.getWindow().getDecorView(), CustomButton.class).get(1);
        assertEquals("Use now", useNow.getText().toString());
        tap(useNow);
        deliver(details, confirm);
        // Using the voucher sets the code's end time on the server, after which the countdown
        // shows.
        waitUntil(() -> code.endTime != null);
        assertEquals(View.VISIBLE, details.getBinding().countDownView.getVisibility());

        tap(details.getBinding().titleText);
        waitUntil(() -> code.used);
    }

    @Test
    public void usingAnOnlineShopVoucherOpensItsLink() {
        signIn("1002");
        // Voucher 5006 is an online-shop voucher, whose use opens a link instead of a countdown.
        VoucherCode code = server.state().newVoucherCode("1002", "5006");
        VoucherDetailsActivity details = openRedeemed("1002", code);
        // Called once before the tap with its result dropped; the first started intent read after
        // the tap is then taken as the one the tap opened.
        startedIntents();
        tap(details.getBinding().cancelButton);
        Intent opened = startedIntents().get(0);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.tops.example/promo?ref=points", opened.getDataString());
    }

    @Test
    public void guestsGetOneTabAndTheLoginPrompt() {
        // With the user data cleared the app treats the visitor as a guest.
        preferences().clearUserData();
        VoucherTabActivity screen = openVouchers();
        assertEquals(1, screen.getBinding().viewPager.getAdapter().getCount());
        RecyclerView offers = list(screen, 0);
        waitUntil(() -> count(offers) == 6);
        // A guest's redeem tap stops at a dialog asking to log in.
        tap(((VoucherBinding) rowBinding(offers, 0)).titleText);
        assertEquals(screen.getString(R.string.please_login_to_access), dialogMessage());
    }

    @Test
    public void theCodeScreenAsksForACodeAndTheStandInRejectsAWrongOne() {
        signIn("1003");
        VoucherDetailsActivity details = redeemFromList(2);
        confirmOverlay(details);
        VoucherCodeVerificationActivity entry = waitForScreen(VoucherCodeVerificationActivity.class);
        CustomButton confirm = find(entry.getWindow().getDecorView(), CustomButton.class);

        // Confirming with an empty field sets an error on the input and leaves the screen open.
        tap(confirm);
        assertEquals(entry.getString(R.string.please_enter_redeem_code), entry.getBinding().codeInput.getError().toString());
        assertFalse(entry.isFinishing());

        // A wrong code passes the form but the server refuses it: the dialog starts with "Invalid
        // code" and customer 1003 still has no codes.
        entry.getBinding().codeInput.setText("WRONG");
        tap(confirm);
        deliver(details, entry);
        waitUntil(() -> dialogMessage() != null && dialogMessage().startsWith("Invalid code"));
        assertTrue(server.state().voucherCodesOf("1003").isEmpty());
    }
}
