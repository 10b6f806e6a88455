/*
 * Full-screen list of nearby shops with pull-to-refresh. Setup makes the activity the toolbar's
 * model, asks the presenter for high-accuracy location, and starts a load. The presenter finds a
 * location, fetches shops, and calls showNearBy, which builds a new adapter with the presenter as
 * click handler. A swipe-to-refresh repeats the load.
 */
package sdei.customer.xCash.features.nearBy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ListRefreshBinding3;
import sdei.customer.xCash.databinding.NearByCardBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.NearByResponse;

public class NearByActivity extends BaseActivity<ListRefreshBinding3, NearByPresenter>
        implements NearByView, ToolbarScreen {

    public static void start(Context context) {
        Intent starter = new Intent(context, NearByActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view_with_toolbar;
    }

    @Override
    public void setupViews() {
        getBinding().toolbarLayout.setViewModel(this);
        // Binding variable 39 starts as false and is later set from whether the result is empty.
        getBinding().setVariable(39, false);
        getPresenter().setHighAccuracy(true);
        getPresenter().loadNearBy();
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; loading is shown through setLoading in
                // showLoading2 instead.
                getBinding().swipeRefresh.setRefreshing(false);
                getPresenter().loadNearBy();
            }
        });
    }

    @Override
    public void showNearBy(List<NearByResponse> nearBy) {
        getBinding().setVariable(39, nearBy.isEmpty());
        // Passing the presenter as listener selects the adapter's real-row mode, where rows show
        // the logo and rate and taps open shop details.
        BaseRecyclerAdapter<NearByCardBinding> adapter = new NearByAdapter(nearBy, getPresenter());
        adapter.setHasStableIds(false);
        getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerList.setAdapter(adapter);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        getBinding().setLoading(false);
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public int getIconRes() {
        return 0;
    }


    @Override
    public String getToolbarTitle() {
        return getString(R.string.near_by);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public void showLoading2() {
        getBinding().setLoading(true);
    }

    @Override
    protected void initPresenter() {
        setPresenter(new NearByPresenter());
        getPresenter().attachView(this);
    }
}
