/*
 * Holds the category listing reply: categories, banners, and categories grouped with their
 * merchants. Fields without SerializedName take their JSON key from the field name;
 * total_categories has no getter.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sdei.customer.xCash.web.CategoryWithMerchant;

public class CategoriesResponse implements Serializable
{
    private List<CategoryModel> category;
    private String total_categories;
    private List<Banner> banner;

    /**
     * Maps the category_with_merchant key onto a camelCase field.
     */
    @SerializedName("category_with_merchant")
    private List<CategoryWithMerchant> categoryWithMerchant;

    public List<Banner> getBanner()
    {
        return banner;
    }

    public List<CategoryModel> getCategory()
    {
        return category;
    }

    public List<CategoryWithMerchant> getCategoryWithMerchant()
    {
        return categoryWithMerchant;
    }
}
