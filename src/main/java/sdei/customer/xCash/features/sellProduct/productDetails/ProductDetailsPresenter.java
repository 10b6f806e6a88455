/*
 * Serves the details screen's grid of other products from the same merchant. loadProducts requests
 * one page using the view's product code and id and appends it to a single list, which the grid
 * adapter reads through getProduct and getItemCount. refresh restarts at page 1 and clears the
 * list on success, while loadNextPage moves on one page. purchaseProduct sets the product's
 * delivery address as the default and then opens the purchase screen whatever the result.
 */
package sdei.customer.xCash.features.sellProduct.productDetails;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.listing.ProductListDataSource;
import sdei.customer.xCash.features.sellProduct.purchaseScreen.PurchaseProductActivity;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ProductApi;
import sdei.customer.xCash.web.model.BaseModel;

public class ProductDetailsPresenter extends BasePresenter<ProductDetailsView> implements ProductListDataSource {
    /**
     * One-based page number sent with each request; loadNextPage raises it before loading.
     */
    private int page=1;
    /**
     * Created on the first load and reused afterwards, so the adapter keeps reading the same
     * object.
     */
    private List<ProductModel> products;

    @Override
    public ProductModel getProduct(int index) {
        return products.get(index);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onProductClick(View view, ProductModel model) {
        // Inactive products do nothing. Otherwise the current details screen is finished, so
        // opening related products replaces it instead of stacking screens.
        if (!model.isStatusInactive()){
            ProductDetailsActivity.start(getView().getContext(), model);
            ((Activity)getView().getContext()).finish();
        }

    }

    public void loadProducts(){
        // The loading indicator shows only for the first page, not when more is appended.
        if (page==1){
            if (products == null) {
                products = new ArrayList<>();
            }

            getView().showLoading2();
        }

       ProductApi api= createService(ProductApi.class);
       subscribeRequest(api.listOfMerchantProducts(String.valueOf(page),getView().getProductCode(),getView().getProductId()),
               new ResultCallback<BaseModel<List<ProductModel>>>() {
           @Override
           public void onSuccess(BaseModel<List<ProductModel>> model) {
               // The view may have detached while the request was running.
               if (getView()==null){
                   return;
               }
               getView().hideLoading();

               if (page==1){
                   if (products == null) {
                       products = new ArrayList<>();
                   }
                   // Clearing on page 1 makes refresh replace the grid rather than append to it.
                   products.clear();
               }

               // Appends the page; showProducts compares the new size with the previous one to
               // decide what changed.
               products.addAll(model.getData());
               getView().showProducts(products);
           }

           @Override
           public void onError(String message) {

           }
       });

    }

    public void loadNextPage(){
        page++;
        loadProducts();
    }

    public void refresh(){
        page=1;
        loadProducts();
    }

    public void purchaseProduct(ProductModel product){
        getView().showLoading2();
        ProductApi api=createService(ProductApi.class);
        // Needs the delivery address on the product, which the details activity sets before
        // calling.
        subscribeRequest(api.setDefaultAddress(product.getGoldDeliveryAddress().getId()),
                new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        getView().hideLoading();
                        PurchaseProductActivity.start(getView().getContext(),product);
                    }

                    @Override
                    public void onError(String message) {
                        // A failure to set the default address does not stop the purchase screen
                        // from opening.
                        PurchaseProductActivity.start(getView().getContext(),product);

                    }
                });
    }
}
