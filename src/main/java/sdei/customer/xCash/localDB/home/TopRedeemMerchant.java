/*
 * Room table caching top redeem merchants with Merchant's fields, unique on its ID column.
 */
package sdei.customer.xCash.localDB.home;

import androidx.room.Entity;
import androidx.room.Index;

import sdei.customer.xCash.web.model.Merchant;

@Entity(indices = {@Index(value = "ID", unique = true)})
public class TopRedeemMerchant extends Merchant {
}
