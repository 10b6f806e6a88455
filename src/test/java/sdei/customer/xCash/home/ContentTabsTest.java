/*
 * Tests the categories and promotions tabs and the promotion and event detail screens, using
 * HomeAreaTest's helpers to select tabs, find fragments at any depth and tap views by their text.
 * The categories test grants location, sets a last known location and then reports a validated
 * network, so the category WorkManager job, which waits for a network, can fill the Room cache
 * that the tab draws from. The other tests either tap list rows or launch detail screens directly
 * with "data" extras. They check the shown texts, image pager counts and the intent the action
 * button starts. The server's request log proves which category the app asked for.
 */
package sdei.customer.xCash.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.location.LocationManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;

import sdei.customer.xCash.databinding.NearByCardBinding;
import sdei.customer.xCash.features.categoryMerchants.NearByCategoryFragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import sdei.customer.xCash.features.categoryHome.CategoryTabFragment;
import sdei.customer.xCash.features.eventTickets.EventDetailsActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.features.promotion.list.PromotionListFragment;
import sdei.customer.xCash.features.promotionAds.promotions.previewPromotion.PromotionDetailsActivity;
import sdei.customer.xCash.localDB.AppDatabase;

/** The categories and promotions tabs, promotion details and event details. */
public class ContentTabsTest extends HomeAreaTest {

    /**
     * Reports a connected, validated network to the app. It first waits for at least one network
     * callback to be registered, because a report sent earlier would reach no listener and the
     * waiting work would never start. It then sets INTERNET and VALIDATED capabilities on the
     * active network and calls onAvailable and onCapabilitiesChanged on every registered callback
     * directly, so each listener sees the network come up.
     */
    private static void networkUp(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        waitUntil(() -> !shadowOf(cm).getNetworkCallbacks().isEmpty());
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), cm.getNetworkCapabilities(cm.getActiveNetwork()));
        }
    }

    @Test
    public void categoriesTabFillsItsCacheThroughTheWorkerAndOpensACategory() throws Exception {
        signIn("1001");
        Application app = RuntimeEnvironment.getApplication();
        // The categories sync reads the device location, so both location permissions are granted
        // and a last known network location is set before the tabs open.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(13.7563);
        here.setLongitude(100.5018);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        MainTabsActivity tabs = openTabs();
        selectTab(tabs, 1);
        CategoryTabFragment tab = fragment(tabs, CategoryTabFragment.class);
        // The sync waits for a network; the system reports the (Robolectric) connection to its listeners.
        waitUntil(() -> !work("category_data_work").isEmpty());
        networkUp(app);
        waitUntil(() -> textView(tab.getView(), "Shopping") != null);

        // The job must have finished, not merely run, for its cache writes to count.
        assertEquals(WorkInfo.State.SUCCEEDED, work("category_data_work").get(0).getState());
        AppDatabase db = AppDatabase.getInstance(app);
        // Three categories have merchants in the server's data, so three rows land in Room.
        assertEquals(3, db.getCashDao().getCategoriesWithMerchant().blockingFirst().size());
        // The location set above reaches the preferences, stored as the text "13.7563".
        assertEquals("13.7563", preferences().getLatitude());
        // One section per category with merchants: its name and its merchants.
        assertTrue(visibleTexts(tabs).toString(), visibleTexts(tabs).containsAll(java.util.List.of("Travel", "Riverside Hotel")));
        // A category with fewer than four merchants lists them in a strip of normal, not compact, cards.
        androidx.recyclerview.widget.RecyclerView strip = fragment(tabs, NearByCategoryFragment.class).getBinding().recyclerView;
        waitUntil(() -> strip.getChildCount() > 0);
        NearByCardBinding card = androidx.databinding.DataBindingUtil.getBinding(strip.getChildAt(0));
        // A compact card would be the screen width less 250 pixels; the strip's first card must
        // not be that wide.
        org.junit.Assert.assertNotEquals(android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels - 250,
                card.cardView.getLayoutParams().width);
        // The section's "See all" opens the category's merchants.
        tap(((View) textView(tab.getView(), "Shopping").getParent()).findViewById(customer.dlc.xcash.R.id.btnSeeAll));
        waitForScreen(MerchantViaActivity.class);
        // The merchants screen must ask the server for category 2, which is Shopping.
        waitUntil(() -> server.state().getLog().stream().anyMatch(l -> l.contains("category_id=2")));

        // The grid's second category, Shopping, opens that category's merchants.
        int seen = server.state().getLog().size();
        // seen records the log size first, so the check below only looks at requests made after
        // this tap; otherwise the See all request above would already satisfy it.
        tap(fragment(tabs, sdei.customer.xCash.widgets.viewPagers.gridViews.grid6.Grid6DataFragment.class).getView(), "Shopping");
        MerchantViaActivity shopping = waitForScreen(MerchantViaActivity.class);
        waitUntil(() -> server.state().getLog().stream().skip(seen).anyMatch(l -> l.contains("category_id=2")));
        waitUntil(() -> visibleTexts(shopping).contains("Tops Market"));
    }

    @Test
    public void promotionsTabListsTheRunningPromotionsAndOpensTheirDetails() {
        signIn("1001");
        MainTabsActivity tabs = openTabs();
        selectTab(tabs, 2);
        PromotionListFragment list = fragment(tabs, PromotionListFragment.class);
        AppDatabase db = AppDatabase.getInstance(tabs);
        // The promotions are cached in Room before the list shows them; the server's data has two.
        waitUntil(() -> db.getMessageDao().getAll().blockingFirst().size() == 2);
        waitUntil(() -> textView(list.getView(), "Double points at Cafe Amazon") != null);

        tap(list.getView(), "Double points at Cafe Amazon");
        PromotionDetailsActivity details = waitForScreen(PromotionDetailsActivity.class);
        waitUntil(() -> visibleTexts(details).contains("Cafe Amazon - Chidlom"));
        assertTrue(visibleTexts(details).toString(), visibleTexts(details).contains("Collect 2x points on every drink"));
        // This promotion comes with two images, so the pager adapter holds two pages.
        assertEquals(2, details.getBinding().imagesPager.getAdapter().getCount());

        tap(details.getWindow().getDecorView(), "See the menu");
        // The action button starts an activity for the promotion's link; Robolectric records it
        // instead of opening it.
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals("https://www.cafe.example/double-points", web.getDataString());

        // A promotion without a link shows no action button.
        tap(list.getView(), "Tops weekend special");
        PromotionDetailsActivity plain = waitForScreen(PromotionDetailsActivity.class);
        waitUntil(() -> visibleTexts(plain).contains("1.5x points on weekends"));
        // isShown is false when the button or any of its parents is not visible.
        assertFalse(plain.getBinding().actionButton.isShown());
    }

    @Test
    public void promotionDetailsShowTheStandInsRefusalOfAnEndedPromotion() {
        signIn("1001");
        // "data" carries the promotion id and "dataG" its kind; the screen loads the promotion
        // from the server by these values.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionDetailsActivity.class)
                .putExtra("data", "9003").putExtra("dataG", "promotion");
        PromotionDetailsActivity details = launch(PromotionDetailsActivity.class, intent);
        // The server refuses the ended promotion, and the screen shows that refusal's message as
        // text.
        waitUntil(() -> visibleTexts(details).contains("This promotion has ended"));
    }

    @Test
    public void eventDetailsShowInformationVenueAndLineUp() {
        signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailsActivity.class)
                .putExtra("data", "1").putExtra("title", "Riverside Jazz Night");
        EventDetailsActivity event = launch(EventDetailsActivity.class, intent);
        waitUntil(() -> visibleTexts(event).contains("The Ping Trio"));
        assertTrue(visibleTexts(event).toString(), visibleTexts(event).contains("Riverside Hotel Chiang Mai, Charoen Rat Road"));
        assertTrue(visibleTexts(event).contains("An evening of jazz by the Ping river. Redeem tickets with points."));
        // This event has a single image, so its pager holds one page.
        assertEquals(1, event.getBinding().mImagesPager.getAdapter().getCount());
    }
}
