package sdei.customer.xCash.web.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(indices = {@Index(value = "id", unique = true)})
public class MainService implements Serializable {

    // Local row key that Room generates when the row is inserted with 0; it is separate from the
    // id field.
    @PrimaryKey(autoGenerate = true)
    public int id_;

    @Expose
    @SerializedName("category_id")
    public String categoryId;

    @Expose
    @SerializedName("description")
    public String description;


    // Boxed Integer, so a missing id stays null. SQLite's unique index does not treat two NULLs as
    // equal, so only non-null ids must be distinct.
    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("product_category_id")
    public String productCategoryId;

    @Expose
    @SerializedName("product_merchant_id")
    public String productMerchantId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("url")
    public String url;

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductMerchantId() {
        return productMerchantId;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
