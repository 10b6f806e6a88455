/*
 * Holds one shop as read from JSON by Gson, and is Serializable so it can travel in an intent
 * extra. The default flag is kept as the string "1" or "0".
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.selectShop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopSearchModel implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("is_default")
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Only "1" counts as default; null, "0" or any other text gives false.
     */
    public boolean isDefault() {
        if (isDefault == null) return false;
        return isDefault.equals("1") ? true : false;
    }
    public void setDefault(boolean value) {
         // Writes the flag in the same string form as the JSON field, so isDefault reads it back.
         isDefault = value ? "1" : "0";
    }
}
