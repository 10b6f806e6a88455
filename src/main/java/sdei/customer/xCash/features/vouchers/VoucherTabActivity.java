/*
 * Shows a pager of voucher lists for the MainService passed in the launch intent. Guests get one
 * tab and everyone else gets two. The activity also acts as its own toolbar model, titled from the
 * service. It shows the cash balance from preferences and hides the card container for guests. It
 * registers with EventBus in onStart and unregisters in onDestroy, and each UserModel event
 * redraws the balance from preferences.
 */
package sdei.customer.xCash.features.vouchers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.TabsBinding2;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.vouchers.listing.VoucherListFragment;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.web.model.UserModel;

public class VoucherTabActivity extends BaseActivityNoPresenter<TabsBinding2> implements ToolbarScreen {

    private VoucherPagerAdapter pagerAdapter;
    private MainService service;

    /**
     * The MainService goes under the "data" key that initViews reads back. It may be null, which
     * the title code and the pager adapter both handle.
     */
    public static void start(Context context, MainService serviceModel) {
        Intent intent = new Intent(context, VoucherTabActivity.class);
        intent.putExtra("data", serviceModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_ad_list;
    }

    @Override
    protected void initViews() {
        getBinding().viewPager.setCanScroll(false);
        getBinding().tabs.setTabRippleColor(null);
        // This reads the extra written by start(); it is null when no service was passed, hence
        // the null checks below.
        service = (MainService) getIntent().getSerializableExtra("data");

        // Guests only get the first tab
        pagerAdapter =
            new VoucherTabActivity.VoucherPagerAdapter(
                getSupportFragmentManager(),
                getAppPreferences().isGuest() ? 1 :2,
                service,
                getString(R.string.new_offer), getString(R.string.redeemed));

        // The two titles map to positions 0 and 1, so with a count of 1 only the new_offer title
        // is ever shown.
        getBinding().viewPager.setAdapter(pagerAdapter);
        // Tabs are built from the adapter's page titles, so this must run after setAdapter.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager);

        getBinding().setTitle(service==null ? "" : service.title);

        getBinding().toolbar.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));

        getBinding().toolbar.setViewModel(this);
        // The balance is drawn once here, and later updates come through onMessageEvent.
        getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().cardContainer.setVisibility(
            getAppPreferences().isGuest() ? View.GONE : View.VISIBLE);

        AnalyticsTracker2.getInstance()
            .trackBrowseVoucherListing();

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public void backPressed(View view) {
        // The toolbar back button just closes the activity.
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return service==null ? "" : service.title;
    }

    /**
     * Fixed-count pager whose page position doubles as the merchantScoped flag of each
     * VoucherListFragment: position 0 is true and any other position is false.
     */
    private static class VoucherPagerAdapter extends FragmentPagerAdapter {
        private final int count;
        private final String[] titles;
        private MainService service;

        public VoucherPagerAdapter(FragmentManager fm, int count, MainService service,
                                String... titleStrings) {
            super(fm);
            this.count = count;
            titles = titleStrings;
            this.service = service;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Fragment getItem(int position) {
            // With a service id both pages use newInstanceForMerchant, but that keeps the id only
            // when merchantScoped is true. Page 1 therefore ends up the same as
            // newInstance(false).
            if(service!=null && service.id!=null){
                return VoucherListFragment.newInstanceForMerchant(position == 0,service.id.toString());
            }else
                return VoucherListFragment.newInstance(position == 0);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by position, so count must not exceed the number of title strings
            // (two here).
            return titles[position];
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in onStart.
        EventBus.getDefault()
            .unregister(this);
        pagerAdapter = null;
    }

    /**
     * Delivered on the main thread. The UserModel payload is ignored and the balance is re-read
     * from preferences; any exception is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel model) {
        try {
            getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());
        }catch(Exception ex){
            ex.printStackTrace();
        }


    }


    /**
     * onStart runs each time the activity becomes visible, and EventBus throws if the same
     * subscriber registers twice, hence the isRegistered check.
     */
    @Override public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
