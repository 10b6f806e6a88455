/*
 * Tests the merchant page, ShopMerchantDetailsActivity, which starts with a merchant id and an
 * optional shop id. openPage starts it from a plain host screen and waits until its info layout is
 * visible, which shows the merchant's data has arrived. The tests cover its contact buttons
 * through the intents they request, its tabs and shop list, favouriting, and the online payment
 * flow. In that flow a dialog leads to SelectShopActivity, and deliver hands the picker's result
 * back before the payment screen opens. Guests get a login prompt instead, and one test rebuilds
 * the page from saved state alone.
 */
package sdei.customer.xCash.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.merchantTabs.MerchantTabFragment;
import sdei.customer.xCash.features.merchantDetails.newDetails.payment.MerchantPaymentActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.selectShop.SelectShopActivity;
import sdei.customer.xCash.widgets.SquareImageButton;

/** Job 4: the merchant page. */
public class MerchantPageTest extends ListsTest {

    /**
     * A null shopId opens the page without a shop, as the favourite and payment tests do.
     */
    private static ShopMerchantDetailsActivity openPage(String merchantId, String shopId) {
        ShopMerchantDetailsActivity.startWithShop(host(), merchantId, shopId);
        ShopMerchantDetailsActivity page = waitForScreen(ShopMerchantDetailsActivity.class);
        // The test waits for visibility, not just for the screen to start, so that later asserts
        // read loaded texts.
        waitUntil(() -> page.getBinding().infoLayout.getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void showsTheShopAndItsMerchantAndOffersItsContacts() {
        signIn("1001");
        ShopMerchantDetailsActivity page = openPage("2001", "3004");
        List<String> texts = visibleTexts(page);
        assertTrue(texts.contains("Cafe Amazon - Chidlom"));
        assertTrue(texts.toString().contains("06:30 - 21:00"));

        // The merchant tab lists its shops; a shop there opens that shop's page.
        MerchantTabFragment merchantTab = null;
        // Every fragment the page's manager holds is scanned; if several match, the last one is
        // kept.
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantTabFragment) {
                merchantTab = (MerchantTabFragment) f;
            }
        }
        RecyclerView shops = find(merchantTab.getView(), RecyclerView.class);
        // The merchant has two shops in the server's seeded data.
        assertEquals(2, count(shops));

        // Call and LINE open the dialer and LINE for the shop.
        startedIntents();
        // Taps every square button in the window. Their order does not matter, because the intents
        // are checked with contains.
        for (SquareImageButton b : findAll(page.getWindow().getDecorView(), SquareImageButton.class)) {
            tap(b);
        }
        List<String> opened = new ArrayList<>();
        for (Intent i : startedIntents()) {
            // Each entry is the action and the data URI joined by a space, the same form as the
            // expected strings below.
            opened.add(i.getAction() + " " + i.getData());
        }
        assertTrue(opened.toString(), opened.contains(Intent.ACTION_DIAL + " tel:021234567"));
        assertTrue(opened.toString(), opened.contains(Intent.ACTION_VIEW + " line://ti/p/@cafeamazon"));

        // Row views exist only once the list's page is shown; openTab waits until the pager has
        // scrolled fully to index 2.
        openTab(page.getBinding().tabs, page.getBinding().viewPager, 2);
        tapRow(row(shops, 0).itemView);
        ShopMerchantDetailsActivity other = waitForScreen(ShopMerchantDetailsActivity.class);
        // The first listed shop is not the one already open, so its id in the new page's dataG
        // extra shows the tap chose it.
        assertEquals("3001", other.getIntent().getStringExtra("dataG"));
    }

    @Test
    public void theShopTabsKeepTheirShopWhenTheAppIsRestoredFromSavedState() {
        signIn("1001");
        ShopMerchantDetailsActivity.startWithShop(host(), "2001", "3004");
        // Under Robolectric, startWithShop only records the intent, so the test can build the
        // activity twice from that one intent.
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ShopMerchantDetailsActivity> page =
                org.robolectric.Robolectric.buildActivity(ShopMerchantDetailsActivity.class, intent).setup();
        waitUntil(() -> visibleTexts(page.get()).contains("06:30 - 21:00"));
        android.os.Bundle saved = new android.os.Bundle();
        // Fills the Bundle the system would keep for a process that was killed.
        page.saveInstanceState(saved);

        // A new process gets only the saved state, not the fragments the old one kept.
        ShopMerchantDetailsActivity restored =
                org.robolectric.Robolectric.buildActivity(ShopMerchantDetailsActivity.class, intent).setup(saved).get();
        waitUntil(() -> visibleTexts(restored).contains("06:30 - 21:00")
                && visibleTexts(restored).contains("Double points at Cafe Amazon"));
        // An offer that belongs to another merchant must stay hidden, which shows the restored
        // tabs kept this shop's merchant.
        assertFalse(visibleTexts(restored).contains("Tops weekend special"));
    }

    @Test
    public void favouritesTheMerchant() {
        signIn("1002");
        ShopMerchantDetailsActivity page = openPage("2002", null);
        // On this page, the button bound as shareButton is the one that sends the favourite. The
        // test passes once the server records it.
        tap(page.getBinding().shareButton);
        waitUntil(() -> server.state().favouriteMerchants("1002").contains("2002"));
    }

    @Test
    public void paysOnlineAtAShopPickedFromTheList() {
        signIn("1001");
        ShopMerchantDetailsActivity page = openPage("2001", null);
        // The secondary button starts online payment. A dialog asks first, and its positive button
        // opens the shop picker.
        tap(page.getBinding().secondaryButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SelectShopActivity select = waitForScreen(SelectShopActivity.class);
        RecyclerView list = select.getBinding().mResultsList;
        // Both shops must be listed before row 1 can be picked.
        waitUntil(() -> count(list) == 2);
        tapRow(row(list, 1).itemView);
        tap(select.getBinding().mSubmitButton);
        // Robolectric does not return activity results by itself. deliver checks that the picker
        // is finishing and passes its result code and intent to the page.
        deliver(page, select);

        MerchantPaymentActivity pay = waitForScreen(MerchantPaymentActivity.class);
        // The payment screen names the shop from the second row, the one picked.
        assertTrue(visibleTexts(pay).toString().contains("Cafe Amazon - Chidlom"));
    }

    @Test
    public void aShopTappedWhileTheSearchReloadsIsPicked() {
        signIn("1001");
        ShopMerchantDetailsActivity page = openPage("2001", null);
        tap(page.getBinding().secondaryButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SelectShopActivity select = waitForScreen(SelectShopActivity.class);
        RecyclerView list = select.getBinding().mResultsList;
        waitUntil(() -> count(list) == 2);
        // The search starts a second after typing; a shop still listed is tapped before its answer arrives.
        synchronized (server.state()) {
            select.getBinding().mSearchInput.setText("Chidlom");
            // Advances the main looper by 1100 ms, past the one-second delay, so the search for
            // the typed text is sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            tapRow(row(list, 1).itemView);
            // A shop must be selected even though the rows it came from are about to be replaced.
            assertNotNull(select.getSelectedShop());
        }
    }

    @Test
    public void guestsAreAskedToLogInBeforePayingOnline() {
        preferences().clearUserData();
        ShopMerchantDetailsActivity page = openPage("2001", null);
        tap(page.getBinding().secondaryButton);
        // A guest who presses the payment button sees the login message, not the payment dialog.
        assertEquals(page.getString(customer.dlc.xcash.R.string.please_login_to_access), dialogMessage());
    }
}
