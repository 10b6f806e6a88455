/*
 * Empty interface, with no methods, that the promotion details presenter implements.
 */
package sdei.customer.xCash.features.promotionAds.promotions.previewPromotion;

public interface PromotionPresenterMarker {
}
