/*
 * Shows the merchants of one service in a three-column grid and sends a tap either to an outside
 * viewer or to the product listing. start puts the MainService into the "data" extra, and
 * initViews reads it back before anything else. loadMerchants fetches the list by the service's
 * product merchant id. Each success builds a new layout manager and adapter, so a pull-to-refresh
 * replaces the whole grid.
 */
package sdei.customer.xCash.features.sellProduct.productMerchants;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ListRefreshBinding3;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingActivity;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.web.ApiHelper;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.MainService;

public class ProductMerchantsListActivity extends BaseActivityNoPresenter<ListRefreshBinding3> implements ToolbarScreen {

    private MainService service;

    /**
     * Both callbacks clear the binding's loading flag. An error only shows the message and leaves
     * any grid already on screen in place.
     */
    private void loadMerchants() {
        getBinding().setLoading(true);
        ApiHelper.getInstance().subscribe(ApiHelper.getInstance().create2(MerchantApi.class).getProductMerchants(service.getProductMerchantId()),
                new ResultCallback<BaseModel<List<ProductCategoryModel>>>() {
                    @Override
                    public void onError(String message) {
                        getBinding().setLoading(false);
                        showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ProductCategoryModel>> response) {
                        getBinding().setLoading(false);
                        getBinding().recyclerList.setLayoutManager(new GridLayoutManager(ProductMerchantsListActivity.this, 3, RecyclerView.VERTICAL, false));
                        getBinding().recyclerList.setAdapter(new ProductMerchantsAdapter(response.getData(), (view, data) -> {
                            ProductCategoryModel category = (ProductCategoryModel) data;
                            // Custom-type entries open their URL with ACTION_VIEW, and entries
                            // without a URL are ignored. All other entries open the product
                            // listing by title and id string.
                            if (category.isCustomType()) {
                                if (category.getUrl() != null) {
                                    // Catches the exception thrown when no installed app can
                                    // handle the URI, so the tap then does nothing instead of
                                    // crashing the screen.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(category.getUrl())));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            } else {
                                ProductListingActivity.startForProduct(ProductMerchantsListActivity.this, category.getTitle(), "", category.getIdString(), "");
                            }
                        }));
                    }
                });
    }

    public static void start(Context context, MainService service) {
        Intent intent = new Intent(context, ProductMerchantsListActivity.class);
        intent.putExtra("data", service);
        context.startActivity(intent);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getToolbarTitle() {
        return service.title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view_with_toolbar;
    }

    @Override
    protected void initViews() {
        // Read first: getToolbarTitle and loadMerchants both dereference service, so it has to be
        // set before the toolbar view model is bound and the first load runs.
        service = (MainService) getIntent().getSerializableExtra("data");
        getBinding().toolbarLayout.setViewModel(this);
        getBinding().toolbarLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
        // The refresh spinner is turned off straight away; progress during the reload shows
        // through the binding's loading flag instead.
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            loadMerchants();
            getBinding().swipeRefresh.setRefreshing(false);

        });
        loadMerchants();
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }
}
