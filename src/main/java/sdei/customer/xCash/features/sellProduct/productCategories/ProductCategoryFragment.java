/*
 * Renders one category section. It binds the category to its layout and places a
 * ProductListingFragment for that category in R.id.layoutProductsContainer through its child
 * fragment manager. It also opens ProductListingActivity when the layout's category callback
 * fires. newInstance supplies the model through setModel, and the model must be set before
 * initViews runs.
 */
package sdei.customer.xCash.features.sellProduct.productCategories;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ProductCategoryBinding2;
import sdei.customer.xCash.features.internal.base.BaseFragmentNoPresenter;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingActivity;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingFragment;
import sdei.customer.xCash.utilsG.FragmentNavigator;

public class ProductCategoryFragment  extends BaseFragmentNoPresenter<ProductCategoryBinding2> {

    private FragmentNavigator fragmentNavigator;
    private ProductCategoryModel model;

    public static ProductCategoryFragment newInstance(ProductCategoryModel model){
        ProductCategoryFragment fragment=new ProductCategoryFragment();
        fragment.setModel(model);

        return fragment;
    }

    @Override
    protected void initViews() {
        getBinding().setCategoryCallback((view, data) -> {
            ProductCategoryModel category=(ProductCategoryModel)data;
             // Passes the title and the id as text; a null id becomes "null".
             ProductListingActivity.start(getContext2(),category.title,category.id+"");
        });

        getBinding().setCategory(getModel());
        // Created once and reused if initViews runs again.
        if (fragmentNavigator==null){
            fragmentNavigator=new FragmentNavigator();
        }
        // The child manager ties the nested listing to this section, so the listing goes away when
        // the activity removes the section.
        fragmentNavigator.replaceFragmentInManager(getChildFragmentManager(),
                R.id.layoutProductsContainer,
                ProductListingFragment.newInstance(model.id+"", getModel().getTitle()));
    }

    public ProductCategoryModel getModel() {
        return model;
    }

    public void setModel(ProductCategoryModel model) {
        this.model = model;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inflator_product_with_category;
    }
}
