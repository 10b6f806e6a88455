package sdei.customer.xCash.web.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(indices = {@Index(value = "shop_id", unique = true)})
public class NearByResponse implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int nearby_id;

    private String distance;
    private Merchant merchant;
    private String mix_panel_distance;
    private String shop_id;
    private String shop_name;
    private String category;

    public String getDistance() {
        return distance;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    // Null or unparsable text gives 100. "250" returns 250, while "2.5" makes parseInt throw
    // NumberFormatException, which prints the stack trace and returns 100.
    public int getMixPanelDistance() {
        if (mix_panel_distance == null) {
            return 100;
        } else {
            try {
                return Integer.parseInt(mix_panel_distance);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 100;
            }
        }
    }

    public String getShopId() {
        return shop_id;
    }

    public String getShopName() {
        return shop_name;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public void setShopName(String shopName) {
        this.shop_name = shopName;
    }
}
