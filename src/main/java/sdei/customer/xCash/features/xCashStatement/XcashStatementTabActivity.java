/*
 * Hosts the transaction statement in a tabbed pager under a toolbar that shows the cash balance.
 * openSummary and openHistory start it with a boolean "data" extra, which initViews reads after
 * setting up the pager and tabs. The toolbar balance is read again from preferences whenever a
 * UserModel event arrives. The EventBus subscription runs from onStart to onDestroy.
 */
package sdei.customer.xCash.features.xCashStatement;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.TabPagerBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.web.model.UserModel;

public class XcashStatementTabActivity extends BaseActivityNoPresenter<TabPagerBinding> implements ToolbarScreen {

    private TabPagerAdapter tabAdapter;

    public static void openSummary(Context context) {
        Intent intent = new Intent(context, XcashStatementTabActivity.class);
        // A false extra is what makes initViews ask for page 1.
        intent.putExtra("data", false);
        context.startActivity(intent);
    }

    public static void openHistory(Context context) {
        Intent intent = new Intent(context, XcashStatementTabActivity.class);
        intent.putExtra("data", true);
        context.startActivity(intent);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected void initViews() {
        getBinding().cardView.setVisibility(View.GONE);
        // The titles go in as summary, then history. The adapter reports only one page, so only
        // the summary title appears, above the history fragment.
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                getString(R.string.summary), getString(R.string.history));
        getBinding().viewPager.setAdapter(tabAdapter);
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        initToolbar();
        // Reached by openSummary or a missing extra. ViewPager clamps an index past the last page,
        // so with one page both entry points show page 0.
        if (!getIntent().getBooleanExtra("data", false)) {
            getBinding().viewPager.setCurrentItem(1);
        }
    }

    private void initToolbar() {
        getBinding().toolbar.setViewModel(this);
        getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());

        getBinding().toolbar.balanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        getBinding().toolbar.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));

    }
    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xcash_statement_tab;
    }


    @Override
    public String getToolbarTitle() {
        return getString(R.string.xcash_statements);
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The unregister call matches the registration in onStart.
        tabAdapter = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel event) {
        // The event's contents are not read; it only signals that the stored balance may have
        // changed.
        getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Prevents a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private final String[] titles;


        public TabPagerAdapter(FragmentManager fm, String... titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Always one page, however many titles were passed.
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            // Every position gets a new TransactionHistoryFragment. FragmentPagerAdapter reuses a
            // fragment it already added for a position, so this runs only when none exists.
            return TransactionHistoryFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the titles array; with one page only titles[0] is used.
            return titles[position];
        }
    }
}
