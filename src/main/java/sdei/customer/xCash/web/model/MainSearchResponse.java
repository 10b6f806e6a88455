/*
 * Groups the results of one search into five lists: categories, merchants, product categories,
 * products and nearby shops. Each getter replaces a missing list with an empty one, so callers can
 * loop over it or check its size without a null check.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;

public class MainSearchResponse implements Serializable {

    private List<CategoryModel> category;
    private List<MerchantSmallModel> merchant;
    private List<ProductCategoryModel> product_categories;
    private List<ProductModel> products;
    private List<NearByResponse> shops;

    /**
     * A null field gives a new ArrayList on every call, so items added to that list are not kept
     * in this object. A non-null field is returned directly, so changes to it are kept.
     */
    public List<CategoryModel> getCategory() {
        if (category == null) {
            return new ArrayList<>();
        } else {
            return category;
        }
    }

    public List<MerchantSmallModel> getMerchant() {
        if (merchant == null) {
            return new ArrayList<>();
        } else {
            return merchant;
        }
    }

    public List<ProductCategoryModel> getProductCategories() {
        if (product_categories == null) {
            return new ArrayList<>();
        } else {
            return product_categories;
        }
    }

    public List<ProductModel> getProducts() {
        if (products == null) {
            return new ArrayList<>();
        } else {
            return products;
        }
    }

    public List<NearByResponse> getShops() {
        if (shops == null) {
            return new ArrayList<>();
        } else {
            return shops;
        }
    }
}
