/*
 * Integer codes for payment and transaction kinds, held on a source-retention annotation. The
 * annotation is dropped from compiled classes, while the compile-time constants are inlined
 * wherever they are used. No two constants share a value, but the values skip numbers and are not
 * listed in numeric order.
 */
package sdei.customer.xCash.web;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentType {
    int Collect = 0;
    int REDEEM_TOP_UP = 37;
    int PURCHASE_TOP_UP = 38;
    int Redeem = 1;
    int ConvertOut = 14;
    int Deposit = 2;
    int Transfer = 3;
    int Donate = 4;
    int Scan = 5;
    int xPay = 6;
    int xCash_points = 7;
    int Withdraw = 8;
    int XPOINT = 9;
    int CONVERT_BIG = 10;
    int PURCHASE_PRODUCT_WEBPAY = 57;
    int PURCHASE_PRODUCT_TRUMONEY = 56;
    int PAY_ONLINE_BY_POINTS = 52;
    int PAY_ONLINE_BY_CARD = 53;
    int PAY_ONLINE_TRU_MONEY = 60;
    int PAY_ONLINE_WEBPAY = 61;
    int PAY_VIA_APP_ONLINE_TRU_MONEY = 62;
    int PAY_VIA_APP_ONLINE_WEBPAY = 63;
    int PURCHASE_GOLD_POINTS = 43;
    int PURCHASE_GOLD = 44;
    int TOPUP_WEBPAY = 59;
    int TOPUP_TRUMONEY = 58;
    int TransferContact =23;

}
