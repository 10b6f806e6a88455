/*
 * String codes for how a payment is made, passed as the request's paid-by value.
 */
package sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia;

public @interface PaidBy {

    String CASH = "0";
    String CREDIT_CARD = "1";
    String OTHERS = "2";
    String CONFIRM = "3";
}
