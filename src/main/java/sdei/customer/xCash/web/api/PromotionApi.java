package sdei.customer.xCash.web.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.PromotionListModel;

/**
 * Declares two promotion GET endpoints: one lists all promotions, and the other fetches one
 * promotion or ad selected by type and id query parameters.
 */
public interface PromotionApi {

    @GET("customer/listOfPromotions")
    Observable<BaseModel<List<PromotionListModel>>> getPromotionList();

    /**
     * A null type or id leaves that parameter out of the URL.
     */
    @GET("customer/get_promo_or_ad")
    Observable<BaseModel<PromotionListModel>> getPromotionOrAd(@Query("type") String type,
                                                        @Query("id") String id);

}
