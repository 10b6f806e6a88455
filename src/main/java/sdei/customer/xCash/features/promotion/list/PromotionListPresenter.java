/*
 * Loads promotions from one of three places and serves them to the list adapter as its data
 * source. The general list starts from a local database cache and falls back to the promotion API
 * when that cache is empty; the API result is written back to the cache. A shop list comes from
 * the merchant API's shop details. promotions is replaced by whichever load returns, and shopId,
 * set only for a shop, picks which preview a tapped promotion opens.
 */
package sdei.customer.xCash.features.promotion.list;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.promotionAds.promotions.previewPromotion.PromotionDetailsActivity;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.api.PromotionApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.PromotionListModel;
import sdei.customer.xCash.web.model.ShopDetailsModel;

public class PromotionListPresenter extends BasePresenter<PromotionListView>
    implements PromotionDataSource {


  /**
   * Null until the first load returns; getCount treats null as empty, so the adapter never calls
   * getPromotion before then.
   */
  private List<PromotionListModel> promotions;
  private String shopId;

  @Override
  public void onPromotionClick(View view, PromotionListModel model) {

    // A shop's promotions open the shop preview and all others the general preview, both by the
    // promotion's id.
    if (shopId == null)
      PromotionDetailsActivity.openPreview(getView().getContext(), model.getId(), "promotion");
    else
      PromotionDetailsActivity.openShopPreview(getView().getContext(), model.getId(), "promotion");
  }

  public void loadPromotions() {
    getCompositeDisposable().add(AppDatabase.getInstance(getView().getContext()).getMessageDao().getAll()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeWith(new io.reactivex.observers.DisposableObserver<List<PromotionListModel>>() {
          @Override
          public void onNext(List<PromotionListModel> list) {
            // nothing cached yet, fetch from the server
            if (list.isEmpty())
              loadShopPromotions();
            // The empty cached list is still shown; the server result arrives later and is written
            // to the cache.
            promotions = list;
            getView().showPromotions(promotions);
          }

          @Override
          public void onComplete() {
          }

          // Database errors are dropped, and the list stays as it was.
          @Override
          public void onError(Throwable e) {
          }
        }));
  }

  /**
   * The cached-promotions subscription ends with the view it updates.
   */
  @Override
  public void detachView() {
    super.detachView();
    getCompositeDisposable().clear();
  }

  public void loadShopPromotions() {
    subscribeRequest(
        createService(PromotionApi.class).getPromotionList(),
        new ResultCallback<BaseModel<List<PromotionListModel>>>() {
          @Override
          public void onError(String message) {
            getView().showMessage(message);
          }

          @Override
          public void onSuccess(BaseModel<List<PromotionListModel>> data) {
            // An empty server list is not cached, so the next loadPromotions finds the cache empty
            // and asks the server again.
            getView().hideLoading();
            promotions = data.getData();
            if (!promotions.isEmpty())
              AppDatabase.getInstance(getView().getContext()).getMessageDao().insertAll(data.getData())
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribe(() -> {}, throwable -> {});
          }
        });
  }

  public void loadShopDetails(String shopId) {
    getView().showLoading2();
    // Recording the id here switches onPromotionClick to the shop preview.
    this.shopId = shopId;
    subscribeRequest(
        createService(MerchantApi.class).getShop(shopId),
        new ResultCallback<BaseModel<ShopDetailsModel>>() {
          @Override
          public void onError(String message) {
            // A failed shop request still calls showPromotions with an empty list, which sets the
            // fragment's refreshing state.
            getView().showMessage(message);
            getView().showPromotions(new ArrayList<>());
          }

          @Override
          public void onSuccess(BaseModel<ShopDetailsModel> data) {
            getView().hideLoading();
            promotions = data.getData().getPromotionsList();
            getView().showPromotions(promotions);
          }
        });
  }

  @Override
  public PromotionListModel getPromotion(int position) {
    return promotions.get(position);
  }

  @Override
  public int getCount() {
    return promotions == null ? 0 : promotions.size();
  }
}
