/*
 * Runs the main search and serves its results to the list and to clicks. search sends the query to
 * MerchantApi.mainSearch and flattens the response into one list of heading strings, each followed
 * by its models. The position accessors read that list by runtime class, and onClickWithData finds
 * the clicked model by its id key and opens its screen. The list and the two observable fields are
 * state shared by the request callbacks, the adapter and the click handler.
 */
package sdei.customer.xCash.features.mainSearch;

import android.view.View;

import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.features.merchantviaType.search.MerchantViaSearchState;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingActivity;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.features.sellProduct.productDetails.ProductDetailsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CategoryModel;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.MainSearchResponse;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.MerchantSmallModel;
import sdei.customer.xCash.web.model.NearByResponse;
import sdei.customer.xCash.web.model.ShopDetailsModel;

public class SearchPresenter extends BasePresenter<SearchView> implements MerchantViaSearchState , SearchDataSource {
    /**
     * Exposed as the search field for the binding; starts as the empty string rather than null.
     */
    private ObservableField<String> queryText = new ObservableField<>();
    /**
     * Exposed through getLoadingState, though it holds whether the last search left no rows: true
     * after an error or an empty response.
     */
    private ObservableField<Boolean> emptyState = new ObservableField<>();

    /**
     * Mixes String section headings and the five model types; any object that is not one of those
     * models is treated as a heading by every accessor.
     */
    private List<Object> items = new ArrayList<>();

    public SearchPresenter() {
        this.emptyState.set(false);
        this.queryText.set("");
    }

    /**
     * Scans items in order, rebuilding each model's key in the same "<id>_<type>" form and
     * comparing it to data.toString(); a CategoryModel with id 7 matches "7_1" and opens
     * MerchantViaActivity with type "category". Heading strings never match, and the hard-coded
     * suffixes have to stay equal to the SearchItemType values used by getItemId.
     */
    @Override
    public void onClickWithData(View view, Object data) {
        // data is the clicked item's id in the "<id>_<type>" form built by getItemId
        for (Object model : items) {
            boolean selected = false;
            if (model instanceof CategoryModel) {
                CategoryModel category = (CategoryModel) model;
                selected = (category.getId() + "_1").equals(data.toString());
                if (selected) {
                    GetMerchantViaModel via = new GetMerchantViaModel();
                    via.setType("category");
                    via.setTitle(category.getName());
                    via.setCategoryId(category.getId());
                    MerchantViaActivity.launch(getView().getContext(), via);
                }
            } else if (model instanceof MerchantSmallModel) {
                MerchantSmallModel merchant = (MerchantSmallModel) model;
                selected = (merchant.getId() + "_2").equals(data.toString());
                if (selected) {
                    ShopMerchantDetailsActivity.start(getView().getContext(), merchant.getId());
                }

            } else if (model instanceof NearByResponse) {
                NearByResponse shop = (NearByResponse) model;
                selected = (shop.getShopId() + "_3").equals(data.toString());
                if (selected) {
                    ShopDetailsModel shopDetails = new ShopDetailsModel();
                    shopDetails.setId(shop.getShopId());
                    shopDetails.setMerchantId(shop.getMerchant().getId());
                    shopDetails.setShopName(shop.getShopName());
                    shopDetails.setMerchantName(shop.getMerchant().getBrandOrCompanyName());
                    // Shop rows open ShopMerchantDetailsActivity with both the owning merchant's
                    // id and the shop id.
                    ShopMerchantDetailsActivity.startWithShop(getView().getContext(),shopDetails.getMerchantId(),shopDetails.getId());
                }

            } else if (model instanceof ProductModel) {
                ProductModel product = (ProductModel) model;
                selected = (product.getId() + "_4").equals(data.toString());
                if (selected) {
                    ProductDetailsActivity.start(getView().getContext(), product);
                }

            } else if (model instanceof ProductCategoryModel) {
                ProductCategoryModel productCategory = (ProductCategoryModel) model;
                selected = (productCategory.getIdString() + "_5").equals(data.toString());
                if (selected) {
                    // Product category rows open the product listing with the category's title and
                    // string id.
                    ProductListingActivity.start(getView().getContext(), productCategory.getTitle(), productCategory.getIdString());
                }

            }
            // Stops at the first match, so if two rows share a key only the earlier one opens.
            if (selected) {
                break;
            }
        }
    }

    @Override
    @SearchItemType
    public int getItemType(int pos) {
        Object object = items.get(pos);
        if (object instanceof CategoryModel) {
            return SearchItemType.CATEGORY;
        } else if (object instanceof MerchantSmallModel) {
            return SearchItemType.MERCHANT;
        } else if (object instanceof NearByResponse) {
            return SearchItemType.SHOP;
        } else if (object instanceof ProductModel) {
            return SearchItemType.PRODUCT;
        } else if (object instanceof ProductCategoryModel) {
            return SearchItemType.PRODUCT_CATEGORY;
        } else {
            return SearchItemType.SECTION_HEADING;
        }
    }

    @Override
    public String getItemId(int pos) {
        Object object = items.get(pos);
        if (object instanceof CategoryModel) {
            return ((CategoryModel) object).getId()+"_"+getItemType(pos);
        } else if (object instanceof MerchantSmallModel) {
            return ((MerchantSmallModel) object).getId()+"_"+getItemType(pos);
        } else if (object instanceof NearByResponse) {
            return ((NearByResponse) object).getShopId()+"_"+getItemType(pos);
        } else if (object instanceof ProductModel) {
            return ((ProductModel) object).getId()+"_"+getItemType(pos);
        } else if (object instanceof ProductCategoryModel) {
            return ((ProductCategoryModel) object).getIdString()+"_"+getItemType(pos);
        } else {
            return "";
        }
    }

    @Override
    public String getImageUrl(int pos) {
        Object object = items.get(pos);
        if (object instanceof CategoryModel) {
            return ((CategoryModel) object).getImage();
        } else if (object instanceof MerchantSmallModel) {
            return ((MerchantSmallModel) object).getLogoOrg();
        } else if (object instanceof NearByResponse) {
            return ((NearByResponse) object).getMerchant().getLogoOrg();
        } else if (object instanceof ProductModel) {
            return ((ProductModel) object).getFirstImageUrl();
        } else if (object instanceof ProductCategoryModel) {
            return ((ProductCategoryModel) object).getImage();
        } else {
            return "";
        }
    }

    @Override
    public String getItemTitle(int pos) {
        Object object = items.get(pos);
        if (object instanceof CategoryModel) {
            return ((CategoryModel) object).getName();
        } else if (object instanceof MerchantSmallModel) {
            return ((MerchantSmallModel) object).getDisplayName();
        } else if (object instanceof NearByResponse) {
            return ((NearByResponse) object).getShopName();
        } else if (object instanceof ProductModel) {
            return ((ProductModel) object).getTitle();
        } else if (object instanceof ProductCategoryModel) {
            return ((ProductCategoryModel) object).getTitle();
        } else {
            return items.get(pos).toString();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ObservableField<Boolean> getLoadingState() {
        return emptyState;
    }

    @Override
    public ObservableField<String> getSearchField() {
        return queryText;
    }

    /**
     * Each call starts from an empty list and logs the query with AnalyticsTracker2 before the
     * request is sent; items is filled only when a callback arrives.
     */
    public void search(String query) {
        getView().getAppPreferences();
        items.clear();
        AnalyticsTracker2.getInstance().trackSearch(query);
        subscribeRequest(createService(MerchantApi.class).mainSearch(query), new ResultCallback<BaseModel<MainSearchResponse>>() {
            @Override
            public void onError(String errorMessage) {
                // A failed request leaves the list empty, redraws it and sets the empty flag to
                // true.
                items.clear();
                getView().refreshList();
                emptyState.set(items.isEmpty());
            }

            @Override
            public void onSuccess(BaseModel<MainSearchResponse> result) {
                getView().hideLoading();
                // Appends sections in a fixed order (categories, product categories, products,
                // merchants, shops), each preceded by its localized heading and skipped when
                // empty. A response with two categories and one shop yields [categories heading,
                // c1, c2, shops heading, s1], five rows, and the empty flag false.
                if (!result.getData().getCategory().isEmpty()) {
                    items.add(getView().getContext().getResources().getString(R.string.categories));
                    items.addAll(result.getData().getCategory());
                }
                if (!result.getData().getProductCategories().isEmpty()) {
                    items.add(getView().getContext().getString(R.string.product_category));
                    items.addAll(result.getData().getProductCategories());
                }
                if (!result.getData().getProducts().isEmpty()) {
                    items.add(getView().getContext().getString(R.string.products));
                    items.addAll(result.getData().getProducts());
                }
                if (!result.getData().getMerchant().isEmpty()) {
                    items.add(getView().getContext().getString(R.string.merchants));
                    items.addAll(result.getData().getMerchant());
                }
                if (!result.getData().getShops().isEmpty()) {
                    items.add(getView().getContext().getString(R.string.shops));
                    items.addAll(result.getData().getShops());
                }
                // The list is redrawn before the empty flag is set, so both reflect the same
                // items.
                getView().refreshList();
                emptyState.set(items.isEmpty());
            }

        });
    }

    @Override
    public List<Merchant> getMerchants() {
        return null;
    }
}
