/*
 * Shows one product passed in the intent, with its images both in a pager and in a vertical list.
 * Below them is a horizontal two-row grid of other products from the same merchant, which the
 * presenter pages in. The product must be read in setupViews before presenter.refresh, because the
 * presenter asks this view for getProductId and getProductCode. Buying goes through address
 * selection: a non-guest tap starts it. An OK result with request code 2001 stores the chosen
 * address on the product and passes the product to the presenter's purchase flow.
 */
package sdei.customer.xCash.features.sellProduct.productDetails;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.ProductDetailBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.billingAddress.DeliveryAddressModel;
import sdei.customer.xCash.features.sellProduct.billingAddress.SelectBillingAddressActivity;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingActivity;
import sdei.customer.xCash.features.sellProduct.listing.ProductGridAdapter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.model.Banner;

public class ProductDetailsActivity extends BaseActivity<ProductDetailBinding, ProductDetailsPresenter>
        implements ProductDetailsView, BaseRecyclerAdapter.AdapterListener {


    /**
     * Built on the first showProducts; later calls only notify it of changes.
     */
    private ProductGridAdapter adapter;
    /**
     * Product count at the previous showProducts, used to find the newly appended range.
     */
    private int previousCount;
    private ProductModel product;


    public static void start(Context context, ProductModel product){
        Intent intent=new Intent(context,ProductDetailsActivity.class);
        intent.putExtra("data",product);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_product_details;
    }

    @Override
    public void setupViews() {
        setToolbarTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_arrow_white);
        getBinding().cashView.setTextCash(getAppPreferences().getCashBalance());

        product=(ProductModel) getIntent().getSerializableExtra("data");

        AnalyticsTracker2.getInstance().trackViewProductDetails(this,product.getId(),product.getTitle());


        List<String> images=new ArrayList<>();
        // The pager and the vertical list both get the image URLs taken from the product's
        // banners.
        for (Banner banner:product.getImages()){
            images.add(banner.image);
        }
        // post queues the pager setup to run on the main thread after setupViews returns; reset
        // clears earlier images before the new set goes in.
        getBinding().imagePager.post(() -> {
            getBinding().imagePager.reset();
            getBinding().imagePager.setImages(getSupportFragmentManager(),images);
        });
        getBinding().setProduct(product);
        getBinding().btnBuy.setOnClickListener(v -> {
            // Guests get a login prompt instead of address selection.
            if (getAppPreferences().isGuest()){
                DialogManager.getInstance().showLoginRequiredDialog(this);
            }else {
                SelectBillingAddressActivity.startSelectionMode(this);
            }
        });

        getBinding().recyclerImages.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerImages.setAdapter(new ProductImagesAdapter(images));

        // Runs after product is set, because the request takes getProductId and getProductCode
        // from it.
        getPresenter().refresh();

        getBinding().tvTitle.setOnClickListener(v -> {
            // Opens the listing for this product's merchant, with an empty last argument.
            ProductListingActivity.startForProduct(this,product.getProductMerchantInfo().title,
                    product.getProductCategoryId(),product.getProductMerchantId(),"");
        });
    }

    @Override
    public String getProductId() {
        return product.getId();
    }

    @Override
    public String getProductCode() {
        return product.getProductMerchantId();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProducts(List<ProductModel> products) {

        if (adapter == null) {
            adapter = new ProductGridAdapter(getPresenter());
            // A count that is not a multiple of ten is treated as a short last page: 7 items turn
            // load-more off, while 10 leave it on.
            if (products.size() % 10 != 0) {
                adapter.setLoadMoreEnabled(false);
            } else {
                adapter.setLoadMoreEnabled(true);
            }
            adapter.setAdapterListener(this);
            getBinding().recyclerOtherProducts.setLayoutManager(new GridLayoutManager(this,2,GridLayoutManager.HORIZONTAL,false));
            getBinding().recyclerOtherProducts.setAdapter(adapter);
        } else {

            // The presenter passes its accumulated list, so an empty list means nothing was loaded
            // at all.
            if (products.isEmpty()) {
                adapter.notifyDataSetChanged();
                adapter.removeLoadMoreItem(products.size());
                adapter.setLoadMoreEnabled(false);
            } else if (products.size() == previousCount) {
                adapter.setLoadMoreEnabled(false);
                adapter.removeLoadMoreItem(products.size());

            } else {
                if (products.size() % 10 != 0) {
                    adapter.setLoadMoreEnabled(false);
                } else {
                    adapter.setLoadMoreEnabled(true);
                }
                // Notifies only the appended rows; going from 10 to 20 products inserts 10 rows
                // starting at position 10.
                adapter.notifyItemRangeInserted(previousCount, products.size() - previousCount);
            }

        }

        // Stored after every branch so the next call measures growth from this count.
        previousCount = products.size();
    }


    @Override
    public void onLoadMore() {
        // Fired by the adapter's load-more row; the presenter advances the page and appends the
        // result.
        getPresenter().loadNextPage();
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ProductDetailsPresenter());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==RESULT_OK){
            // Treats 2001 as the address-selection result. The address is read from the "data"
            // extra and must be on the product before purchaseProduct reads it.
            if (requestCode==2001){
                product.setGoldDeliveryAddress((DeliveryAddressModel) data.getSerializableExtra("data"));
                getPresenter().purchaseProduct(product);
            }
        }
    }
}
