/*
 * Full-screen product list with a toolbar and pull-to-refresh. It is started either for a query
 * string or filtered to one merchant's product, and the "dataG" extra chooses between them. The
 * presenter fetches pages and calls showProducts with the whole list gathered so far. The activity
 * compares that size with the previous call to decide whether to build the adapter, announce
 * appended rows or stop paging. Load-more events from the adapter go back to the presenter as
 * next-page requests.
 */
package sdei.customer.xCash.features.sellProduct.listing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ListRefreshBinding3;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;

public class ProductListingActivity extends BaseActivity<ListRefreshBinding3, ProductListingPresenter> implements ProductListingView, ToolbarScreen, BaseRecyclerAdapter.AdapterListener {

    /**
     * Read from the "dataG" extra in setupViews. When true, the presenter uses the
     * merchant-filtered request.
     */
    private boolean filteredByProduct = false;
    private GoldProductAdapter adapter;
    /**
     * List size at the previous showProducts call. It gives the start of the appended range and
     * shows when a page added nothing.
     */
    private int previousCount;

    public static void start(Context context, String title, String data) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        // An empty merchant id and "dataG" false mark the unfiltered mode.
        intent.putExtra("product_merchant_id", "");
        intent.putExtra("dataG", false);
        context.startActivity(intent);
    }

    public static void startForProduct(Context context, String title, String data, String merchant, String product) {
        Intent intent = new Intent(context, ProductListingActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", data);
        intent.putExtra("product_merchant_id", merchant);
        intent.putExtra("product_id", product);
        intent.putExtra("dataG", true);
        context.startActivity(intent);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view_with_toolbar;
    }

    @Override
    public void setupViews() {
        filteredByProduct = getIntent().getBooleanExtra("dataG", false);
        getBinding().toolbarLayout.setViewModel(this);
        getBinding().toolbarLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            // The refresh spinner stops at once, and progress comes from the presenter's own
            // loading calls.
            getBinding().swipeRefresh.setRefreshing(false);
            // Clearing the adapter makes the next showProducts build a fresh one instead of
            // treating page 1 as appended rows.
            adapter = null;
            getPresenter().reload();
        });
        getPresenter().reload();

        // Only unfiltered listings are reported to analytics.
        if (!isFilteredByProduct()) {
            AnalyticsTracker2.getInstance().trackViewProductListing(getContext(), getQueryData(), getToolbarTitle());
        }

    }


    @Override
    public boolean isFilteredByProduct() {
        return filteredByProduct;
    }

    @Override
    public String getMerchantId() {
        return getIntent().getStringExtra("product_merchant_id");
    }

    @Override
    public void showProducts(List<ProductModel> products) {

        if (adapter == null) {
            adapter = new GoldProductAdapter(getPresenter());
            // Load-more stays on only when the count is a multiple of 10: 10 keeps it on and 7
            // turns it off. An empty first page also passes, since 0 % 10 is 0.
            adapter.setLoadMoreEnabled(products.size() % 10 == 0);
            adapter.setAdapterListener(this);
            getBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().recyclerList.setAdapter(adapter);
        } else {

            // An empty result with an adapter already in place redraws everything and switches
            // paging off.
            if (products.isEmpty()) {
                adapter.notifyDataSetChanged();
                adapter.removeLoadMoreItem(products.size());
                adapter.setLoadMoreEnabled(false);
            } else if (products.size() == previousCount) {
                adapter.setLoadMoreEnabled(false);
                adapter.removeLoadMoreItem(products.size());
            } else {
                adapter.setLoadMoreEnabled(products.size() % 10 == 0);
                // Only the appended range is announced. For example, previousCount 10 and size 20
                // gives notifyItemRangeInserted(10, 10).
                adapter.notifyItemRangeInserted(previousCount, products.size() - previousCount);
            }
        }

        // The size is stored after every branch so the next call compares against this one.
        previousCount = products.size();

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public String getToolbarTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ProductListingPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void onLoadMore() {
        // The adapter's load-more event advances the presenter one page.
        getPresenter().loadNextPage();
    }

    @Override
    public String getQueryData() {
        return getIntent().getStringExtra("data");
    }

    @Override
    public String getProductId() {
        return getIntent().getStringExtra("product_id");
    }
}
