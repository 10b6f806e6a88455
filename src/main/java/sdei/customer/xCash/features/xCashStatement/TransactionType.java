/*
 * Source-only transaction type codes with gaps in the numbering. TransactionHistoryFragment uses
 * the same numbers as its filter chip ids, where 0 means all.
 */
package sdei.customer.xCash.features.xCashStatement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransactionType {
    int ALL = 0;
    int DEPOSIT = 2;
    int TRANSFER = 3;
    int DONATE = 4;
    int SCAN = 5;
    int XPAY = 6;
    int WITHDRAW = 8;
    int XPOINT = 9;
    int CONVERT = 10;
    int PURCHASEADS = 11;
    int REDEEM_TOP_UP = 37;
    int PURCHASE_TOP_UP = 38;
    int INTERNET_TOP_UP = 65;
}
