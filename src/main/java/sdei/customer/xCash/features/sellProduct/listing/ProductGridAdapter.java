/*
 * Grid version of the product list. It reads count and items live from a ProductListDataSource and
 * binds that source as the item's viewModel variable, so taps and data both go through the source.
 */
package sdei.customer.xCash.features.sellProduct.listing;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ProductListingBinding2;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.sellProduct.ProductModel;

public class ProductGridAdapter extends BaseRecyclerAdapter<ProductListingBinding2> {
    private final ProductListDataSource dataSource;

    public ProductGridAdapter(ProductListDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    protected void bindItem(int i, BaseRecyclerAdapter<ProductListingBinding2>.ViewHolder viewHolder) {
        ProductModel model = dataSource.getProduct(i);
        viewHolder.binding.setProduct(model);
        // Bound under the name viewModel, where the list adapter binds it as listingHandler.
        viewHolder.binding.setViewModel(dataSource);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataSource.getItemCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_products_grid;
    }
}
