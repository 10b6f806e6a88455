/*
 * String keys for the app's core services, held as implicitly static final constants on an
 * annotation type and referenced as CoreServicesType.GOLD and so on.
 */
package sdei.customer.xCash.web;

public @interface CoreServicesType {
    String GOLD ="gold";
    String TRANSFER ="transfer";
    String CONVERT ="convert";
    String DONATE ="donate";
    String TOP_UP ="topup";
    String WEB ="web";
    String CATEGORY ="category";
    String NEAR_BY ="near_by";
    String FAVOURITE ="fav";
    String REFERRAL ="referral";
    String SCAN_NEW ="specialqr";
    String MY_CARDS ="my_card";
    String VOUCHER ="vouchers";
    String PRESENT ="present";
    String ONLINE_SHOPPING ="online_shopping";
    String PRODUCT_MERCHANTS ="online_shopping_web";
    String PRODUCT ="product";

}
