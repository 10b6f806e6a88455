/*
 * Binds a list of ProductCategoryModel entries into a grid, one cell per entry, with load-more
 * turned off. Every cell shares the single ViewClickListener passed in. The item count follows the
 * list size, so the list must be non-null and must not change without a notify call.
 */
package sdei.customer.xCash.features.sellProduct.productMerchants;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ProductCategoryBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.utilsG.ViewClickListener;

public class ProductMerchantsAdapter extends BaseRecyclerAdapter<ProductCategoryBinding> {

    private List<ProductCategoryModel> merchants;
    private ViewClickListener clickListener;

    public ProductMerchantsAdapter(List<ProductCategoryModel> merchants, ViewClickListener clickListener) {
        this.merchants = merchants;
        this.clickListener = clickListener;
        setLoadMoreEnabled(false);
    }

    @Override
    protected void bindItem(int position, BaseRecyclerAdapter<ProductCategoryBinding>.ViewHolder holder) {
        holder.binding.setViewModel(clickListener);
        holder.binding.setCategory(merchants.get(position));
        // Applies both bindings at once, so a recycled cell never shows the previous item's data
        // for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_product_merchants_grid;
    }

}
