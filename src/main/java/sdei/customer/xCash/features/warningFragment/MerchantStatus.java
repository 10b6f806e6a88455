/*
 * Source-only merchant status codes held as strings, running from pending "0" to suspended "3".
 */
package sdei.customer.xCash.features.warningFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MerchantStatus {
    String PENDING = "0";
    String APPROVED = "1";
    String IN_SERVICE = "2";
    String SUSPENDED = "3";
}
