/*
 * Shows a two-tab convert screen. A ViewPager backed by a fragment pager adapter supplies one
 * ConvertInFragment per direction, and the tab strip takes its labels from the adapter's page
 * titles. initViews wires the adapter, tabs, toolbar title and cash balance from preferences, then
 * logs a browse event. A completed child screen is handled in onActivityResult, and the adapter
 * reference is dropped on destroy.
 */
package sdei.customer.xCash.features.convert;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;

import sdei.customer.xCash.databinding.TabsBinding2;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.UpdateViaNotificationBus;
import sdei.customer.xCash.features.convert.convertIn.ConvertInFragment;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;

public class ConvertMainTabActivity extends BaseActivityNoPresenter<TabsBinding2> implements ToolbarScreen {

    /**
     * Starts the screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ConvertMainTabActivity.class));
    }


    private ConvertPagerAdapter pagerAdapter;

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Passing null to setTabRippleColor removes the touch ripple on the tabs.
        getBinding().tabs.setTabRippleColor(null);

        // The two titles become the adapter's varargs array in this order, so index 0 labels the
        // convert-in tab and index 1 the convert-out tab, matching the positions in getItem.
        pagerAdapter = new ConvertPagerAdapter(getSupportFragmentManager(), getString(R.string.convert_in), getString(R.string.convert_out));
        getBinding().viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter, so the tabs are built from the adapter's getPageTitle values.
        getBinding().tabs.setupWithViewPager(getBinding().viewPager);
        getBinding().setTitle(getString(R.string.convert));
        getBinding().toolbar.setViewModel(this);
        getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());
        AnalyticsTracker2.getInstance().trackBrowseConvertPointIssuers();
    }

    @Override
    public void backPressed(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        // The TabsBinding2 binding comes from this layout, so the layout must provide the tabs,
        // viewPager and toolbar views used in initViews.
        return R.layout.fragment_promotion_ad_list;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.convert);
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished conversion comes back with RESULT_OK: notify listeners and close this screen
        if (requestCode == 79 && resultCode == -1) {
            EventBus.getDefault().post(new UpdateViaNotificationBus());
            finish();
        }
    }

    @Override
    public void onDestroy() {
        pagerAdapter = null;
        super.onDestroy();
    }

    /**
     * Static nested class, so it holds no reference to the activity. FragmentPagerAdapter keeps
     * the fragments it creates and calls getItem only for positions it has not yet instantiated.
     */
    private static class ConvertPagerAdapter extends FragmentPagerAdapter {

        private final String[] titles;

        public ConvertPagerAdapter(FragmentManager fm, String... titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Fixed at 2, so titles needs at least two entries, or getPageTitle throws
            // ArrayIndexOutOfBoundsException.
            return 2;
        }

        @Override
        public Fragment getItem(int pos) {
            // Both tabs use ConvertInFragment, and the factory method chosen sets the direction:
            // position 0 uses the from-partners instance and any other position the to-partners
            // instance.
            if (pos == 0) {
                return ConvertInFragment.newInstanceFromPartners();
            } else {
                return ConvertInFragment.newInstanceToPartners();
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
