/*
 * Source-only transaction status codes, each one more than the one before, from Pending 0 to
 * Expired 9. Inserting a constant in the middle shifts every value after it.
 */
package sdei.customer.xCash.features.xCashStatement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransactionStatus {
    int Pending = 0;
    int Success = Pending + 1;
    int Declined = Success + 1;
    int Disputed = Declined + 1;
    int Suspicious = Disputed + 1;
    int Cancelled = Suspicious + 1;
    int TempSave = Cancelled + 1;
    int Refunded = TempSave + 1;
    int Failed = Refunded + 1;
    int Expired = Failed + 1;

}
