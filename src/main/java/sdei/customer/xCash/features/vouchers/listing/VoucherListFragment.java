/*
 * Shows one voucher list driven by VoucherPresenter, which owns the list that the adapter reads
 * live through the callback interface. showVouchers gets the presenter's whole list each time and
 * compares its size with lastCount. From that it creates the adapter, clears it, or notifies only
 * the newly appended rows, and it decides whether load-more stays on. A reload drops the adapter
 * so the next result builds a fresh one. The fragment listens on EventBus, registering in onStart,
 * and an UpdateViaNotificationBus event triggers a full reload.
 */
package sdei.customer.xCash.features.vouchers.listing;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.RefreshListBinding3;
import sdei.customer.xCash.features.UpdateViaNotificationBus;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.VoucherModel;

public class VoucherListFragment extends BaseFragment<RefreshListBinding3, VoucherPresenter>
    implements VoucherListView, BaseRecyclerAdapter.AdapterListener {

    /**
     * True selects the presenter's paged listOfVouchers request by merchant id; false selects the
     * unpaged redeemed list.
     */
    private boolean merchantScoped;
    private String merchantId;

    private VoucherListAdapter adapter;
    /**
     * The list size from the previous showVouchers call; it marks where newly appended rows start.
     */
    private int lastCount;

    public static VoucherListFragment newInstance(boolean merchantScoped) {
        VoucherListFragment fragment = new VoucherListFragment();
        fragment.setMerchantScoped(merchantScoped);
        return fragment;
    }
    /**
     * The id is stored only when merchantScoped is true, so newInstanceForMerchant(false, id)
     * discards it.
     */
    public static VoucherListFragment newInstanceForMerchant(boolean merchantScoped,String id) {
        VoucherListFragment fragment = new VoucherListFragment();
        fragment.setMerchantScoped(merchantScoped);
        if(merchantScoped) fragment.setMerchantId(id);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    protected void initViews() {
        // The presenter is created and attached here; setupViews, onLoadMore and reloadVouchers
        // all reach it through getPresenter.
        setPresenter(new VoucherPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void setupViews() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first request goes out with the presenter's page at 1.
        getPresenter().loadPage(isMerchantScoped());
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull-to-refresh spinner is dismissed immediately; the binding's loading flag
                // covers the wait instead.
                getBinding().refreshLayout.setRefreshing(false);
                reloadVouchers();
            }
        });
    }

    @Override
    public void showVouchers(List<VoucherModel> vouchers) {
        // Pages hold 10 items; a partial page means there is nothing more to load
        if (adapter == null) {
            // The adapter reads the presenter's list live. For a merchant list, 20 items leaves
            // load-more on and 17 turns it off; zero items also leaves it on, since 0 % 10 is 0.
            adapter = new VoucherListAdapter(getPresenter());
            if (isMerchantScoped()) {
                adapter.setLoadMoreEnabled(vouchers.size() % 10 == 0);
            } else {
                adapter.setLoadMoreEnabled(false);
            }
            adapter.setAdapterListener(this);
            getBinding().recyclerView.setAdapter(adapter);
        } else if (vouchers.isEmpty()) {
            adapter.clearItems();
        } else if (vouchers.size() == lastCount) {
            adapter.setLoadMoreEnabled(false);
            adapter.notifyItemChanged(vouchers.size());
        } else {
            adapter.setLoadMoreEnabled(vouchers.size() % 10 == 0);
            // For example, lastCount 10 and size 20 inserts 10 rows starting at position 10.
            adapter.notifyItemRangeInserted(lastCount, vouchers.size() - lastCount);
        }
        lastCount = vouchers.size();
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantScoped(boolean merchantScoped) {
        this.merchantScoped = merchantScoped;
    }

    @Override
    public String getMerchantId() {
        return merchantId;
    }

    @Override
    public boolean isMerchantScoped() {
        return merchantScoped;
    }

    @Override
    public void hideLoading() {
        getBinding().setLoading(false);
    }

    @Override public void showLoading2() {
        getBinding().setLoading(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
            .unregister(this);
        adapter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateViaNotificationBus show) {
        reloadVouchers();

    }


    @Override public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Asks the presenter for the next page, which increments its page counter first.
     */
    @Override public void onLoadMore() {
        getPresenter().loadNextPage(isMerchantScoped());
    }

    @Override
    public void reloadVouchers() {
        // Resetting both fields makes the next showVouchers build a new adapter. refreshPage sets
        // the presenter back to page 1, which clears its list.
        lastCount = 0;
        adapter = null;
        getPresenter().refreshPage(isMerchantScoped());
    }

}
