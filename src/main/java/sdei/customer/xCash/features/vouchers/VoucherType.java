/*
 * Holds the voucher status codes as string constants; the annotation is dropped after compilation,
 * so only the constants remain.
 */
package sdei.customer.xCash.features.vouchers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VoucherType {
    String AVAILABLE = "1";

    String REDEEMED = "2";

    String EXPIRED = "3";

    String SOLD_OUT = "4";

    String USED = "5";
}
