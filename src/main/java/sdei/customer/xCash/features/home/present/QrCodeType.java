/*
 * String constants for QR kinds that verifyQr returns and the presenter compares; the annotation
 * is retained in source only.
 */
package sdei.customer.xCash.features.home.present;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QrCodeType {

    String LUCKY_DRAW = "luckydraw";
    String CUSTOMER = "customer";
    String SHOP = "shop";
    String SPECIAL_QR = "specialqr";
}
