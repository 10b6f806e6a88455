package sdei.customer.xCash.localDB.home;

import androidx.room.Entity;

import sdei.customer.xCash.web.model.Merchant;

/**
 * Table TopRedeemMerchant takes its columns from the fields inherited from Merchant.
 */
@Entity
public class TopRedeemMerchant extends Merchant {
}
