/*
 * Shows the merchants that match a GetMerchantViaModel passed in the intent, with paging,
 * pull-to-refresh, and a search field that opens a separate search screen. The presenter serves as
 * both the layout's view model and the adapter's listener, and it owns the merchant list; this
 * screen tracks only the adapter and how many rows it has shown. A Merchant posted on EventBus
 * reloads the list, and a posted UserModel refreshes the cash balance; the screen registers in
 * onStart and unregisters in onDestroy.
 */
package sdei.customer.xCash.features.merchantviaType;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.MerchantListBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.merchantviaType.search.IdNameWrapper;
import sdei.customer.xCash.features.merchantviaType.search.MerchantViaSearchActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.IdName;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.UserModel;

public class MerchantViaActivity extends BaseActivity<MerchantListBinding, MerchantViaPresenter> implements MerchantViaView, ToolbarScreen, BaseRecyclerAdapter.AdapterListener {

    /**
     * Rows already shown; showMerchants uses it to work out which rows a new page added.
     */
    private int lastItemCount = 0;
    private GetMerchantViaModel model;
    private MerchantAdapter adapter;

    /**
     * Clearing the adapter and the count makes the next showMerchants build a fresh adapter for
     * page 1. Nothing happens until the intent model has been read.
     */
    private void reloadFromStart() {
        if (model != null) {
            adapter = null;
            lastItemCount = 0;
            getPresenter().reloadMerchants(model);
        }
    }

    public static void launch(Context context, GetMerchantViaModel model) {
        Intent intent = new Intent(context, MerchantViaActivity.class);
        // Read back with getSerializableExtra in setupViews.
        intent.putExtra("data", model);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_via_type;
    }

    @Override
    public void setupViews() {
        // The layout binds to the presenter, so fields such as search text and empty state live
        // there.
        getBinding().setViewModel(getPresenter());
        // A missing model closes the screen before any load or toolbar setup, because
        // getToolbarTitle needs the model.
        model = (GetMerchantViaModel) getIntent().getSerializableExtra("data");
        if (model == null) {
            finish();
            return;
        }

        reloadFromStart();


        getBinding().toolbar.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().toolbar.setViewModel(this);
        getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().searchEdit.setHint(R.string.search_by_name_tags);
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is turned off at once; the reload shows its own loading
                // state through the binding.
                getBinding().swipeRefresh.setRefreshing(false);
                reloadFromStart();
            }
        });
        // Records the screen view under the model's title.
        AnalyticsTracker2.getInstance().trackViewMerchantsList(model.getTitle());

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setIdNames(List<IdName> idNames) {
        getBinding().searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Opens the search screen only when the finger lifts; returning false lets the
                // field still handle the touch itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    MerchantViaSearchActivity.start(MerchantViaActivity.this, model, new IdNameWrapper(idNames));
                }
                return false;
            }
        });
    }

    @Override
    protected void initPresenter() {
        setPresenter(new MerchantViaPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void onLoadMore() {
        // Continues with the same model, whose page field the presenter sets before each request.
        getPresenter().loadNextPage(model);
    }

    @Override
    public void showLoading2() {
        getBinding().setRefreshing(true);
    }

    @Override
    public int getIconRes() {
        // Zero is returned as the icon resource.
        return 0;
    }

    @Override
    public String getToolbarTitle() {
        return model.getTitle();
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public void backPressed(View v) {
        finish();
    }

    @Override
    public void showMerchants(List<Merchant> merchants) {
        // Runs on the first result after a reload and builds the adapter with the presenter as its
        // listener. Load-more stays on while the count is a multiple of 10: 30 keeps it on, 25
        // turns it off, and an empty result (0) also leaves it on.
        if (adapter == null) {
            adapter = new MerchantAdapter(getPresenter());
            adapter.setLoadMoreEnabled(merchants.size() % 10 == 0);
            adapter.setAdapterListener(this);
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
            getBinding().recyclerView.setAdapter(adapter);
            getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            if (merchants.isEmpty()) {
                adapter.notifyDataSetChanged();
                adapter.notifyItemRemoved(merchants.size());
                adapter.setLoadMoreEnabled(false);
            } else if (merchants.size() == lastItemCount) {

                adapter.setLoadMoreEnabled(false);
                adapter.removeLoadMoreItem(merchants.size());
            } else {
                adapter.setLoadMoreEnabled(merchants.size() % 10 == 0);
                // With lastItemCount 10 and 20 merchants, this inserts 10 rows starting at index
                // 10.
                adapter.notifyItemRangeInserted(lastItemCount, merchants.size() - lastItemCount);
            }
        }
        lastItemCount = merchants.size();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        adapter = null;


    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a second registration when onStart runs again, because
        // EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Merchant merchant) {
        // Any Merchant posted on the bus triggers a full reload from page 1; the event's contents
        // are not used.
        reloadFromStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel model) {
        // Re-reads the balance from preferences; the event's own data is not used.
        getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        getBinding().setRefreshing(false);
    }

    @Override
    public void notifyItemChanged(int position) {
        // Ignored when no adapter exists, such as between a reload and its first result.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
