/*
 * Integer constants for the kinds of payment screen; the annotation is kept in source only, so it
 * adds no runtime metadata.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentScreenType {

    int VOUCHER = 1;

    int PRODUCT = 2;

    int TOP_UP = 3;

    int PAY_ONLINE = 4;

    int PAY_VIA_APP = 5;

    int INTERNET_TOP_UP = 6;

}
