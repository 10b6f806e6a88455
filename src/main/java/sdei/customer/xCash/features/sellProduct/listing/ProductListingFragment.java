/*
 * Embeddable product list for a query string, shown as a short preview or as a paginated list. It
 * reports no merchant and is never filtered by product, so its presenter always uses the
 * query-based request. The factory methods set query, title and paging mode before the fragment is
 * attached, and setupViews then starts loading. In paginated mode showProducts compares sizes
 * between calls like the listing activity does; in preview mode it rebuilds the adapter each time.
 */
package sdei.customer.xCash.features.sellProduct.listing;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.RecyclerTextBinding2;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;

public class ProductListingFragment extends BaseFragment<RecyclerTextBinding2, ProductListingPresenter> implements ProductListingView, BaseRecyclerAdapter.AdapterListener {

    /**
     * Empty until a factory method sets it, and sent to the presenter as the query for each
     * request.
     */
    String queryData = "";
    private GoldProductAdapter adapter;
    /**
     * Chosen by the factory method and fixed for the life of the fragment.
     */
    private boolean paginated;
    private int previousCount;
    private String title = "";

    public static ProductListingFragment newInstance(String data, String title) {
        ProductListingFragment fragment = new ProductListingFragment();
        fragment.setQueryData(data);
        fragment.setTitle(title);
        fragment.setPaginated(false);
        return fragment;
    }

    public static ProductListingFragment newPaginatedInstance(String data, String title) {
        ProductListingFragment fragment = new ProductListingFragment();
        fragment.setQueryData(data);
        fragment.setTitle(title);
        fragment.setPaginated(true);
        return fragment;
    }

    private void setPaginated(boolean paginated) {
        this.paginated = paginated;
    }

    @Override
    public void setupViews() {
        // Without paging only a short preview of the list is shown
        if (!paginated) {
            // Preview must be switched on before reload so the first count is already capped.
            getPresenter().enablePreview();
        }

        AnalyticsTracker2.getInstance().trackViewProductListing(getContext(), getQueryData(), getTitle());
        getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        getPresenter().reload();
    }

    @Override
    public boolean isFilteredByProduct() {
        // Returning false keeps the presenter on the query-based request, so the merchant and
        // product getters here are never used for loading.
        return false;
    }

    @Override
    protected void initViews() {
        setPresenter(new ProductListingPresenter());
        getPresenter().attachView(this);
    }

    public String getTitle() {
        return title;
    }

    public void setQueryData(String data) {
        this.queryData = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getMerchantId() {
        return null;
    }

    @Override
    public void showProducts(List<ProductModel> products) {
        // Without paging, a fresh adapter with no listener is built on every call, so no load-more
        // event ever reaches the presenter.
        if (!paginated) {
            adapter = new GoldProductAdapter(getPresenter());
            adapter.setLoadMoreEnabled(false);
            getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().recyclerList.setAdapter(adapter);
        } else {
            if (adapter == null) {
                adapter = new GoldProductAdapter(getPresenter());
                adapter.setLoadMoreEnabled(products.size() % 10 == 0);
                adapter.setAdapterListener(this);
                getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().recyclerList.setAdapter(adapter);
            } else {

                if (products.isEmpty()) {
                    adapter.notifyDataSetChanged();
                    adapter.removeLoadMoreItem(products.size());
                    adapter.setLoadMoreEnabled(false);
                } else if (products.size() == previousCount) {
                    adapter.setLoadMoreEnabled(false);
                    adapter.removeLoadMoreItem(products.size());
                } else {
                    // For example, previousCount 10 and size 17 insert the range (10, 7) and
                    // switch load-more off, since 17 % 10 is 7.
                    adapter.setLoadMoreEnabled(products.size() % 10 == 0);
                    adapter.notifyItemRangeInserted(previousCount, products.size() - previousCount);
                }
            }

            // Tracked only in paginated mode, the only mode that reads it.
            previousCount = products.size();
        }
    }

    @Override
    public void showLoading2() {
        // Loading state is a binding variable rather than a dialog, so the layout decides what it
        // shows.
        getBinding().setLoading(Boolean.TRUE);
    }

    @Override
    public void hideLoading() {
        getBinding().setLoading(Boolean.FALSE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view_wrap_height;
    }

    @Override
    public void onLoadMore() {
        getPresenter().loadNextPage();
    }

    @Override
    public String getQueryData() {
        return queryData;
    }

    @Override
    public String getProductId() {
        return "";
    }
}
