/*
 * Source-retained string constants for the ALL and FAV list filters passed to the presenter's
 * loadUsers.
 */
package sdei.customer.xCash.features.transfer.transferMain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransferListType {
    String ALL = "all";
    String FAV = "fav";

}
