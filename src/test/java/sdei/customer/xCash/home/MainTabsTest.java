/*
 * Tests MainTabsActivity and its home tab, both as a guest and as customer 1001. Opening the tabs
 * enqueues unique work named "clear_db_work". The home tab caches services, banners and merchants
 * from the server in Room, and its banner, service buttons, shopping tiles and search field open
 * their screens. A guest, and a customer without a PIN, get a dialog message when they tap a
 * service. The last test opens the tabs twice, destroys the first, then fires the home and
 * promotions refresh listeners. RxJava errors are collected through the global error handler to
 * prove the destroyed screen raises none.
 */
package sdei.customer.xCash.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import sdei.customer.xCash.features.dashboard2.HomeFragment;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.mainSearch.MainSearchActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.promotion.list.PromotionListFragment;
import sdei.customer.xCash.features.home.deposit.DepositActivity;
import sdei.customer.xCash.features.warningFragment.WarningAlertFragment;
import sdei.customer.xCash.features.promotionAds.promotions.previewPromotion.PromotionDetailsActivity;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingActivity;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoriesActivity;
import sdei.customer.xCash.features.sellProduct.productMerchants.ProductMerchantsListActivity;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActivity;
import sdei.customer.xCash.localDB.AppDatabase;

/** The main tabs and the home tab. */
public class MainTabsTest extends HomeAreaTest {

    @Test
    public void tabsScheduleTheDailyClearAndSendAGuestsMeTabToLogin() throws Exception {
        // Marks the app as launched before, so the tabs open directly for a guest.
        preferences().setFirstLaunch(org.robolectric.RuntimeEnvironment.getApplication(), false);
        MainTabsActivity tabs = openTabs();
        List<WorkInfo> work = work("clear_db_work");
        assertEquals(1, work.size());
        // Unique work is listed once; ENQUEUED means it is scheduled and waiting, not running.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // For a guest, the fourth tab reads "Sign up".
        assertTrue(visibleTexts(tabs).containsAll(List.of("Home", "Categories", "Promotion", "Sign up")));

        // Index 3 is that tab; instead of a page, it sends the guest to the login or signup
        // screen.
        selectTab(tabs, 3);

        waitForScreen(ContinueLoginSignupActivity.class);
    }

    @Test
    public void warningPageButtonOpensDeposit() {
        signIn("1001");
        MainTabsActivity tabs = openTabs();
        // Nothing in the app shows this page (the tabs' adapter returns it only for a page
        // outside 0..3), so it is placed in the tabs screen as the adapter would.
        tabs.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WarningAlertFragment.newInstance()).commitNow();
        // The OK button is found by its text once the fragment's view is laid out.
        WarningAlertFragment warning = fragment(tabs, WarningAlertFragment.class);
        waitUntil(() -> textView(warning.getView(), "OK") != null);
        tap(warning.getView(), "OK");
        waitForScreen(DepositActivity.class);
    }

    @Test
    public void homeShowsBalanceServicesBannersAndOpensTheTappedService() {
        // signIn returns the customer's record, so the PIN can be set before the tabs open;
        // services then open directly, without a PIN prompt.
        signIn("1001").setPin("123456");
        MainTabsActivity tabs = openTabs();
        HomeFragment home = fragment(tabs, HomeFragment.class);
        waitUntil(() -> control(home.getView(), "Transfer") != null);
        assertTrue(visibleTexts(tabs).toString(), visibleTexts(tabs).contains("1,250.50"));
        // The home data is cached in Room: services, banners and the top merchants.
        AppDatabase db = AppDatabase.getInstance(tabs);
        // Waits until every merchant in the server catalog is in Room, so the counts compared
        // below come from a finished load.
        waitUntil(() -> db.getHomeDao().getMerchants().blockingFirst().size() == server.state().catalog("merchants").size());
        assertEquals(server.state().catalog("services").size(), db.getHomeDao().getMainServices().blockingFirst().size());
        assertEquals("9501", db.getHomeDao().getBanners().blockingFirst().get(0).id);

        // A banner opens its ad.
        tap(home.getBinding().imagePager.getChildAt(0));
        // The first banner is ad 9501, the one whose details are checked below.
        PromotionDetailsActivity ad = waitForScreen(PromotionDetailsActivity.class);
        waitUntil(() -> visibleTexts(ad).contains("Riverside Hotel Chiang Mai"));
        assertTrue(visibleTexts(ad).toString(), visibleTexts(ad).contains("Stay 2 nights, get 500 bonus points"));

        tap(home.getView(), "Transfer");
        waitForScreen(TransferMainActivity.class);

        // The search field opens its screen when the finger is lifted, so a plain click is not
        // enough.
        touch(home.getBinding().searchInput);
        waitForScreen(MainSearchActivity.class);
    }

    @Test
    public void theShoppingTilesOpenProductsByCategoryAndByStore() {
        signIn("1001").setPin("123456");
        MainTabsActivity tabs = openTabs();
        HomeFragment home = fragment(tabs, HomeFragment.class);
        waitUntil(() -> control(home.getView(), "Online Shopping") != null);

        tap(home.getView(), "Online Shopping");
        ProductCategoriesActivity categories = waitForScreen(ProductCategoriesActivity.class);
        waitUntil(() -> visibleTexts(categories).containsAll(List.of("Gold bars", "Gold jewellery", "Gold bar 1 gram", "Gold ring 1 gram")));

        tap(home.getView(), "Online Stores");
        ProductMerchantsListActivity stores = waitForScreen(ProductMerchantsListActivity.class);
        waitUntil(() -> control(stores.getWindow().getDecorView(), "Gold Shop Yaowarat") != null);
        tap(stores.getWindow().getDecorView(), "Gold Shop Yaowarat");
        ProductListingActivity products = waitForScreen(ProductListingActivity.class);
        waitUntil(() -> visibleTexts(products).containsAll(List.of("Gold bar 1 gram", "Gold earrings 0.2 gram")));
    }

    @Test
    public void servicesAskAGuestToLogInAndACustomerWithoutPinToSetOne() {
        MainTabsActivity tabs = openTabs();
        HomeFragment home = fragment(tabs, HomeFragment.class);
        waitUntil(() -> control(home.getView(), "Transfer") != null);
        tap(home.getView(), "Transfer");
        // The guest's message is kept to compare it with the one a signed-in customer gets.
        String loginMessage = dialogMessage();

        signIn("1001");
        // The same home view is tapped again after sign-in, without reopening the tabs, so the
        // check runs when tapped and not when the screen opens.
        tap(home.getView(), "Transfer");

        assertEquals(tabs.getString(customer.dlc.xcash.R.string.set_pin_to_continue), dialogMessage());
        // The login and set-PIN messages must differ, which proves each case chose its own dialog.
        assertTrue(loginMessage != null && !loginMessage.equals(dialogMessage()));
    }

    /** A pull on the list, which runs the layout's refresh listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is in a private field with no getter, so it is read through
        // reflection and called directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void tabsOpenedAgainRefreshHomeAndPromotionsWithoutAnErrorFromTheClosedOnes() throws Exception {
        List<Throwable> errors = new java.util.ArrayList<>();
        // Errors that RxJava cannot deliver go into this list instead of being thrown, so the
        // final assertion can show them.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        signIn("1001");
        // setup takes the first instance through create, start and resume.
        ActivityController<MainTabsActivity> closed = Robolectric.buildActivity(MainTabsActivity.class, new Intent()).setup();
        HomeFragment first = fragment(closed.get(), HomeFragment.class);
        waitUntil(() -> textView(first.getView(), "Transfer") != null);
        // The promotions tab loads its two promotions in this first instance before it is
        // destroyed.
        selectTab(closed.get(), 2);
        AppDatabase db = AppDatabase.getInstance(closed.get());
        waitUntil(() -> db.getMessageDao().getAll().blockingFirst().size() == 2);
        // Destroying the first instance leaves only its subscriptions that were not cleaned up,
        // which the error handler would catch.
        closed.pause().stop().destroy();

        MainTabsActivity tabs = openTabs();
        HomeFragment home = fragment(tabs, HomeFragment.class);
        waitUntil(() -> textView(home.getView(), "Transfer") != null);
        pullToRefresh(home.getBinding().refreshLayout);
        // Waits until the log holds at least two home requests, then until Room has services
        // again.
        waitUntil(() -> server.state().getLog().stream().filter(l -> l.equals("GET customer/home")).count() >= 2);
        waitUntil(() -> db.getHomeDao().getMainServices().blockingFirst().size() > 0);
        selectTab(tabs, 2);
        pullToRefresh(fragment(tabs, PromotionListFragment.class).getBinding().refreshLayout);
        waitUntil(() -> server.state().getLog().stream().filter(l -> l.startsWith("GET customer/listOfPromotions")).count() >= 2);
        waitUntil(() -> db.getMessageDao().getAll().blockingFirst().size() == 2);
        // Any error raised by the destroyed instance during either refresh would show up in this
        // list.
        assertEquals(List.of(), errors);
    }
}
