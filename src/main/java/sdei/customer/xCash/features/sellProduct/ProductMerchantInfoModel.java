package sdei.customer.xCash.features.sellProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The merchant or category a product belongs to, as sent inside a product. Fields are read
 * directly by the product screens and bindings.
 */
public class ProductMerchantInfoModel implements Serializable {

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * "2" marks an insurance merchant.
     */
    @Expose
    @SerializedName("type")
    public String Type;

    @Expose
    @SerializedName("total_products")
    public String totalProducts;

    @Expose
    @SerializedName("image")
    public String image;
}
