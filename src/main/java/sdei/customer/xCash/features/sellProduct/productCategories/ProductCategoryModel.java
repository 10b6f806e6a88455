/*
 * Category record mapped by Gson from the service fields, plus a local selection flag. Its helpers
 * turn the id, product count and type strings into the values the screens test.
 */
package sdei.customer.xCash.features.sellProduct.productCategories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductCategoryModel implements Serializable {
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("products_count")
    public String products_count;
    /**
     * Not mapped from JSON; the categories presenter sets it to mark the tapped entry.
     */
    public boolean isSelected;

    public String getIdString() {
        // String.valueOf gives "-1" for the "All" entry and "null" when id is missing.
        return String.valueOf(id);
    }

    public String getImage() {

        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
    public boolean hasFewProducts() {
        if (products_count!=null){
            // A non-numeric count throws NumberFormatException; for example, "4" gives true and
            // "5" gives false.
            int count = Integer.parseInt(products_count);
            return count <= 4;
        }else {
            return false;
        }

    }

    public boolean isSelected() {

        return isSelected;
    }

    public boolean isCustomType() {
        if (type!=null){
            // Only the exact text "2" counts.
            return type.equals("2");
        }else {
            return false;
        }

    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
