/*
 * Full-screen host for the top-up history list. The string passed to start is carried in the
 * intent and handed to a history fragment built with page size 10. That size is also the value the
 * presenter checks to close this activity when an entry is picked. The fragment is placed into the
 * historyFragment container when the views are initialised.
 */
package sdei.customer.xCash.features.topUp.topUpHistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ToolbarFrameBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.FragmentNavigator;

public class TopUpHistoryActivity extends BaseActivityNoPresenter<ToolbarFrameBinding> implements ToolbarScreen {
    /**
     * The string is passed through unchanged to the fragment, which gives it to its presenter as
     * the request filter.
     */
    public static void start(Context context, String data) {
        Intent starter = new Intent(context, TopUpHistoryActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected void initViews() {
        getBinding().toolbarLayout.setViewModel(this);
        FragmentNavigator navigator = new FragmentNavigator();
        // newInstance fixes the page size at 10. Tapping an entry in this list therefore finishes
        // this activity.
        navigator.replaceFragment(this, R.id.historyFragment, TopUpHistoryFragment.newInstance(getIntent().getStringExtra("data")));
    }

    @Override
    public void backPressed(View view) {
        // Finishes directly instead of going through onBackPressed.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_up_history;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.recent_top_up);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

}
