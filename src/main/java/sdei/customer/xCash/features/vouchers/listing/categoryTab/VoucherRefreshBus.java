/*
 * An empty event type. Posting it makes VoucherCategoryFragment reload its vouchers.
 */
package sdei.customer.xCash.features.vouchers.listing.categoryTab;

import java.io.Serializable;

public class VoucherRefreshBus implements Serializable {
}
