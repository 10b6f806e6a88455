/*
 * Hosts the four-tab main screen: a ViewPager fed by MainTabsPagerAdapter, mirrored by a TabLayout
 * whose tabs get custom icon-and-title views. The static guest flag is read from UserPreferences
 * in onCreate before the adapter builds pages, and the adapter uses it to put an empty Fragment on
 * the last page for guests. Selecting that page as a guest sends the pager back to the first tab
 * and opens the login/signup screen. Every page selection is reported to AnalyticsTracker2 and
 * posted on the default EventBus as a TabChangeBus. Permission results go either to the categories
 * fragment or to camera-dependent screens.
 */
package sdei.customer.xCash.features.mainTabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.categoryHome.CategoryTabFragment;
import sdei.customer.xCash.features.dashboard2.HomeFragment;
import sdei.customer.xCash.features.dashboard2.HomeViewModel;
import sdei.customer.xCash.features.home.newScan.ScanVoucherActivity;
import sdei.customer.xCash.features.home.present.PresentActivity;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.refresh.MoreFragment;
import sdei.customer.xCash.features.promotion.list.PromotionListFragment;
import sdei.customer.xCash.features.warningFragment.WarningAlertFragment;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.LocaleHelper;
import sdei.customer.xCash.utilsG.PermissionHelper;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.workers.ClearDBWorker;

public class MainTabsActivity extends AppCompatActivity {
    /**
     * Static so the static nested adapter can read it; onCreate writes it, so all instances share
     * the last value written.
     */
    private static boolean guest;
    private ViewPager viewPager;
    private MainTabsPagerAdapter pagerAdapter;

    /**
     * Fetched on each call rather than cached, so isGuest() reflects the session state at the
     * moment it is asked.
     */
    private UserPreferences getSessionManager() {
        return UserPreferences.getInstance(this);
    }

    /**
     * Must run after setupWithViewPager, which creates the tabs; getTabAt(0) to getTabAt(3) rely
     * on the four pages the adapter reports. Each tab gets its own inflated custom_tab view.
     */
    private void setupTabs(TabLayout tabs) {
        LinearLayout view;

        view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.home);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.drawable.tab_home);
        tabs.getTabAt(0).setCustomView(view);

        view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.categories);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.drawable.tab_dashboard);
        tabs.getTabAt(1).setCustomView(view);

        view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.promotion);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.drawable.tab_promote);
        tabs.getTabAt(2).setCustomView(view);

        // The last tab's title follows the current guest state: sign_up for guests, me otherwise.
        view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ((TextView) view.findViewById(R.id.title)).setText((getSessionManager().isGuest()) ? R.string.sign_up : R.string.me);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(R.drawable.tab_more);
        tabs.getTabAt(3).setCustomView(view);
    }

    /**
     * Starts a new MainTabsActivity, then finishes every activity in the caller's task affinity so
     * only the new one remains; the cast requires context to be an Activity.
     */
    public static void restart(Context context) {
        context.startActivity(new Intent(context, MainTabsActivity.class));
        ((Activity) context).finishAffinity();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleHelper before anything uses it, so resources
        // resolve in the chosen locale.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_tabs);
        // Must be set before setAdapter below, because getItem reads this static flag when it
        // builds the fourth page.
        guest = getSessionManager().isGuest();

        setSupportActionBar(findViewById(R.id.toolbar));

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        pagerAdapter = new MainTabsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 4 covers every other page, so no tab's fragment is torn down
        // when switching.
        viewPager.setOffscreenPageLimit(4);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Runs after setupWithViewPager so the tabs it customises already exist.
        setupTabs(tabLayout);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // For guests the fourth page only holds an empty Fragment, so the pager is moved
                // back to page 0 and login/signup opens; the More-tab event is still tracked, and
                // the TabChangeBus below still carries position 3.
                if (position == 3) {
                    if (getSessionManager().isGuest()) {
                        viewPager.setCurrentItem(0);
                        ContinueLoginSignupActivity.start(MainTabsActivity.this);
                    }
                    AnalyticsTracker2.getInstance().trackMoreTab();
                } else if (position == 2) {
                    AnalyticsTracker2.getInstance().trackPromotionsTab();
                } else if (position == 1) {
                    AnalyticsTracker2.getInstance().trackCategoryTab();
                } else if (position == 0) {
                    AnalyticsTracker2.getInstance().trackHomeTab();
                }
                // Posted for every position after the analytics call; subscribers receive only the
                // index.
                EventBus.getDefault().post(new TabChangeBus(position));
            }
        });

        // The listener only reacts to page changes, so the initially shown Home tab is tracked
        // here.
        AnalyticsTracker2.getInstance().trackHomeTab();

        // Scheduled on each creation of this activity, including after restart().
        ClearDBWorker.scheduleClearDB(this);
    }

    @Override
    protected void onDestroy() {
        try {
            // Any exception from release is printed and swallowed so super.onDestroy() still runs.
            ApplicationClass.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Handle new permissions that user grants at run time
     *
     * @param requestCode  - requested code
     * @param permissions  - permission that granted
     * @param grantResults - grant results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Codes 1 and 2 reach the categories fragment only when CommonUtils.isHmsUsable is
            // true; otherwise every code, 1 and 2 included, takes the camera branch.
            if (CommonUtils.isHmsUsable(this) && (requestCode == 1 || requestCode == 2)) {
                // Null until the adapter has built page 1.
                if (pagerAdapter.categoriesFragment != null) {
                    pagerAdapter.categoriesFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            } else {
                // With camera permission, codes 101, 102 and 103 each open their own screen and
                // other codes do nothing; without it, the permission is requested again with the
                // same code.
                if (PermissionHelper.getInstance().hasCameraPermission(this)) {
                    if (requestCode == 101) {
                        PresentActivity.start(this);
                    } else if (requestCode == 102) {
                        PresentActivity.startPaymentCode(this);
                    } else if (requestCode == 103) {
                        // The title is read from the static HomeViewModel.pendingServiceTitle at
                        // this moment.
                        ScanVoucherActivity.start(this, HomeViewModel.pendingServiceTitle);
                    }
                } else {
                    PermissionHelper.getInstance().ensureCameraPermission(this, requestCode);
                }
            }
        } catch (Exception e) {
            // Failures while routing the result are printed and ignored.
            e.printStackTrace();
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    private static class MainTabsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Assigned when getItem builds page 1 and holds the latest instance it created; null
         * before that.
         */
        public CategoryTabFragment categoriesFragment;

        public MainTabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            if (position == 3) {
                // Guests get a blank Fragment here instead of MoreFragment.
                if (guest) {
                    return new Fragment();
                }
                return MoreFragment.newInstance();
            } else if (position == 2) {
                return PromotionListFragment.newInstance();
            } else if (position == 1) {
                categoriesFragment = CategoryTabFragment.newInstance();
                return categoriesFragment;
            } else if (position == 0) {
                return HomeFragment.newInstance();
            }
            // Reached only for positions outside 0 to 3, which getCount never yields.
            return WarningAlertFragment.newInstance();
        }

        @Override
        public int getCount() {
            // Show total pages.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Placeholder text; setupTabs gives every tab a custom view with its own title.
            return "Tab-" + position;
        }
    }
}
