package sdei.customer.xCash.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;

import java.util.List;

import sdei.customer.xCash.features.dashboard2.HomeFragment;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.mainSearch.MainSearchActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActivity;
import sdei.customer.xCash.localDB.AppDatabase;

/** The main tabs and the home tab. */
public class MainTabsTest extends HomeAreaTest {

    @Test
    public void tabsScheduleTheDailyClearAndSendAGuestsMeTabToLogin() throws Exception {
        preferences().setFirstLaunch(org.robolectric.RuntimeEnvironment.getApplication(), false);
        MainTabsActivity tabs = openTabs();
        List<WorkInfo> work = WorkManager.getInstance(tabs).getWorkInfosForUniqueWork("clear_db_work").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertTrue(visibleTexts(tabs).containsAll(List.of("Home", "Categories", "Promotion", "Sign up")));

        selectTab(tabs, 3);

        waitForScreen(ContinueLoginSignupActivity.class);
    }

    @Test
    public void homeShowsBalanceServicesBannersAndOpensTheTappedService() {
        signIn("1001").setPin("123456");
        MainTabsActivity tabs = openTabs();
        HomeFragment home = fragment(tabs, HomeFragment.class);
        waitUntil(() -> textView(home.getView(), "Transfer") != null);
        assertTrue(visibleTexts(tabs).toString(), visibleTexts(tabs).contains("1,250.50"));
        // The home data is cached in Room: services, banners and the top merchants.
        AppDatabase db = AppDatabase.getInstance(tabs);
        waitUntil(() -> db.getHomeDao().getMerchants().blockingFirst().size() == server.state().catalog("merchants").size());
        assertEquals(server.state().catalog("services").size(), db.getHomeDao().getMainServices().blockingFirst().size());
        assertEquals("9501", db.getHomeDao().getBanners().blockingFirst().get(0).id);

        tap(home.getView(), "Transfer");
        waitForScreen(TransferMainActivity.class);

        home.getBinding().searchInput.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        home.getBinding().searchInput.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        waitForScreen(MainSearchActivity.class);
    }

    @Test
    public void servicesAskAGuestToLogInAndACustomerWithoutPinToSetOne() {
        MainTabsActivity tabs = openTabs();
        HomeFragment home = fragment(tabs, HomeFragment.class);
        waitUntil(() -> textView(home.getView(), "Transfer") != null);
        tap(home.getView(), "Transfer");
        String loginMessage = dialogMessage();

        signIn("1001");
        tap(home.getView(), "Transfer");

        assertEquals(tabs.getString(customer.dlc.xcash.R.string.set_pin_to_continue), dialogMessage());
        assertTrue(loginMessage != null && !loginMessage.equals(dialogMessage()));
    }
}
