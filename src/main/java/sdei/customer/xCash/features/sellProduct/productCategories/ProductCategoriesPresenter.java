/*
 * Fetches the categories of a service, puts a selected "All" entry (id -1) at their head and hands
 * the list to the view. It then feeds the real categories to the view so each one gets a section.
 * The same list object is kept here and shown by the view's adapter, so selection flags changed in
 * onClickWithData appear once the view refreshes. A strip click cancels any pending feed, then
 * either clears and refeeds the sections for "All" or shows one product listing.
 */
package sdei.customer.xCash.features.sellProduct.productCategories;

import android.view.View;

import customer.dlc.xcash.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.MainService;

public class ProductCategoriesPresenter extends BasePresenter<ProductCategoriesView> implements ViewClickListener {
    /**
     * Set on the first successful load, with the "All" entry at index 0, so indexes here match
     * adapter positions.
     */
    private List<ProductCategoryModel> categories;

    public void loadCategories(MainService service) {
        getView().showLoading2();
        MerchantApi api=createService(MerchantApi.class);
        subscribeRequest(api.getProductCategories(service.getProductCategoryId()), new ResultCallback<BaseModel<List<ProductCategoryModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<ProductCategoryModel>> model) {
                getView().hideLoading();
                categories=model.getData();
                ProductCategoryModel category=new ProductCategoryModel();
                category.setSelected(true);
                category.setId(-1);
                category.setTitle(getView().getContext().getString(R.string.all));
                // Inserting at index 0 shifts every fetched category by one; for example, three
                // fetched categories take positions 1 to 3 behind "All" at 0.
                categories.add(0,category);
                getView().showCategories(categories);
                loadDelayedCategories(categories);
            }

            @Override
            public void onError(String message) {
                getView().showMessage(message);
            }
        });
    }



    private void loadDelayedCategories(List<ProductCategoryModel> categories){

          // delay shifts every emission by the same 100 ms onto a background scheduler, so all
          // sections arrive together after that pause. observeOn brings them back to the main
          // thread, where the view can add frames. The Disposable is kept so a later click can
          // cancel deliveries not yet made.
          disposable=Observable.fromIterable(categories)
                .delay(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProductCategoryModel>(){
                    @Override
                    public void onNext(ProductCategoryModel productCategoryModel) {
                        // The "All" entry has no section of its own.
                        if (!productCategoryModel.getIdString().equals("-1")){
                            getView().addCategoryFragment(productCategoryModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onClickWithData(View view, Object data) {
        ProductCategoryModel category=(ProductCategoryModel)data;

       // indexOf compares by reference here, which works because the click data is the same
       // instance the adapter took from this list.
       getView().scrollToPosition(categories.indexOf(category));

       for (ProductCategoryModel categoryModel:categories){
           // Marks only categories whose id text equals the tapped one and clears the flag on all
           // others.
           categoryModel.setSelected(categoryModel.getIdString().equals(category.getIdString()));
       }

       // Stops a still-pending feed so that no old sections are added after the clear or the
       // listing below.
       if (disposable!=null) disposable.dispose();
       if (category.getIdString().equals("-1")){
           getView().clearCategories();
           loadDelayedCategories(categories);
       }else {
           getView().addProductListing(category);
       }
       getView().refreshAdapter();
    }
}
