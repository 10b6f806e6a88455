/*
 * Shows the paged top-up history with load-more. The factories differ only in page size, 5 for the
 * compact form and 10 for full screen. initViews builds the presenter from the page size and data
 * key. Each loaded batch comes back through showHistory. The adapter reads the presenter's own
 * growing list, so showHistory only has to work out which notify call to send and whether more
 * pages may exist. onLoadMore asks the presenter for the next page.
 */
package sdei.customer.xCash.features.topUp.topUpHistory;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.RefreshListBinding3;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.topUp.TopUpHistoryModel;

public class TopUpHistoryFragment extends BaseFragment<RefreshListBinding3, TopUpHistoryPresenter> implements TopUpHistoryView, BaseRecyclerAdapter.AdapterListener {


    /**
     * Must be set before initViews, which copies it into the presenter.
     */
    public int pageSize = 10;
    public String dataKey;
    private TopUpHistoryAdapter adapter;

    public static TopUpHistoryFragment newInstanceCompact(String data) {
        TopUpHistoryFragment fragment = new TopUpHistoryFragment();
        // Like the page size, the key must be set before initViews passes it to the presenter.
        fragment.setData(data);
        fragment.setPageSize(5);
        return fragment;
    }

    public static TopUpHistoryFragment newInstance(String data) {
        TopUpHistoryFragment fragment = new TopUpHistoryFragment();
        fragment.setPageSize(10);
        fragment.setData(data);
        return fragment;
    }

    @Override
    public void setupViews() {
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBinding().refreshLayout.setRefreshing(false);
            }
        });
        getPresenter().loadHistory();
    }

    @Override
    protected void initViews() {
        setPresenter(new TopUpHistoryPresenter(pageSize, getData()));
        getPresenter().attachView(this);
    }

    public String getData() {
        return dataKey;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void showHistory(List<TopUpHistoryModel> histories) {
        // A full page of items means more may follow
        if (adapter == null) {
            adapter = new TopUpHistoryAdapter(getPresenter().getHistories(), getPresenter());
            // Load-more stays on only when the batch size is a multiple of the page size. With a
            // page size of 10, a batch of 10 keeps it on and a batch of 7 turns it off.
            adapter.setLoadMoreEnabled(histories.size() % pageSize == 0);
            adapter.setAdapterListener(this);
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().recyclerView.setAdapter(adapter);
        } else {
            if (getPresenter().getHistories().isEmpty())
                adapter.clearItems();
            else if (histories.isEmpty()) {
                // An empty batch, from the end of the data or from a failed request, turns
                // load-more off. The position after the last item is then refreshed.
                adapter.setLoadMoreEnabled(false);
                adapter.notifyItemChanged(getPresenter().getHistories().size());
            } else {
                adapter.setLoadMoreEnabled(histories.size() % pageSize == 0);
                // The new items sit at the end of the presenter's list. With 20 items in total and
                // a batch of 10, the range is positions 10 to 19.
                adapter.notifyItemRangeInserted(getPresenter().getHistories().size() - histories.size(), histories.size());
            }
        }
        // The refreshing state stays on while there are no items at all.
        getBinding().setRefreshing(getPresenter().getHistories().isEmpty());
    }


    public void setData(String data) {
        this.dataKey = data;
    }

    @Override
    public void hideLoading() {
        getBinding().setLoading(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    public void showLoading2() {
        getBinding().setLoading(true);
    }

    @Override
    public void onDestroy() {
        // Dropping the adapter means a recreated view builds a new one on its first showHistory
        // call.
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        getPresenter().loadHistory();
    }
}
