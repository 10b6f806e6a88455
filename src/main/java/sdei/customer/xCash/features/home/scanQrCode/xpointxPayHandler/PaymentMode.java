/*
 * Integer constants for the payment modes; since the annotation is kept in source only, these
 * exist just for compile-time checks.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentMode {

    int XPAY = 1;

    int XPOINT = 2;

    int TRUE_MONEY = 3;

    int WEB_PAY = 4;

}
