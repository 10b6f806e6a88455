/*
 * The two content kinds, "promotion" and "ad", as source-only string constants.
 */
package sdei.customer.xCash.web;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PromotionOrAds {
    String PROMOTION = "promotion";
    String AD = "ad";
}
