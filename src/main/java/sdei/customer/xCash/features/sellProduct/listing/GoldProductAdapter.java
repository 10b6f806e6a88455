/*
 * Shows each product from a ProductListDataSource in a single-row layout. Count and items are read
 * live from the source, so the adapter keeps no copy and must be notified when the source's list
 * changes.
 */
package sdei.customer.xCash.features.sellProduct.listing;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ProductListingBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.sellProduct.ProductModel;

public class GoldProductAdapter extends BaseRecyclerAdapter<ProductListingBinding> {

    private final ProductListDataSource dataSource;

    public GoldProductAdapter(ProductListDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    protected void bindItem(int i, BaseRecyclerAdapter<ProductListingBinding>.ViewHolder viewHolder) {
        ProductModel model = dataSource.getProduct(i);
        viewHolder.binding.setProduct(model);
        // The data source is also bound as the click handler, so taps reach its onProductClick.
        viewHolder.binding.setListingHandler(dataSource);
        // Binding is forced now so a recycled row does not briefly show the previous product.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataSource.getItemCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_gold_products_listing;
    }
}
