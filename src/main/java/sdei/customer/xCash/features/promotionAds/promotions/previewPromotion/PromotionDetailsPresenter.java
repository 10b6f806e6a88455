package sdei.customer.xCash.features.promotionAds.promotions.previewPromotion;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PromotionApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.PromotionListModel;

public class PromotionDetailsPresenter extends BasePresenter<PromotionDetailsView> implements PromotionPresenterMarker {

    private PromotionListModel promotion;

    /**
     * id and type come from the "data" and "dataG" extras, and the API takes type first. On
     * success the view is filled before the analytics event is sent. isShop only picks which event
     * is sent.
     */
    public void loadPromotion(String id,String type,boolean isShop) {
        getView().showLoading2();
        subscribeRequest(createService(PromotionApi.class).getPromotionOrAd(type, id), new ResultCallback<BaseModel<PromotionListModel>>() {
            @Override
            public void onError(String errorMsg) {
                getView().showMessage(errorMsg);
            }

            @Override
            public void onSuccess(BaseModel<PromotionListModel> response) {
                promotion = response.getData();
                getView().hideLoading();
                getView().showPromotion(promotion);
                if(isShop) {
                    AnalyticsTracker2.getInstance().trackViewShopPromotion(promotion.getPlanId(), promotion.getDisplayCampaignName());
                }
                else
                {
                    AnalyticsTracker2.getInstance().trackViewPromotion(promotion.getPlanId(), promotion.getDisplayCampaignName());
                }
            }
        });
    }
}
