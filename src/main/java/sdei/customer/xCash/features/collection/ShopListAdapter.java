/*
 * Binds a list of shop models to horizontal shop rows, giving each row both its shop and the
 * listener that supplied the list. The list reference is read once from the listener when the
 * adapter is built, so a later getShops that returns a different list object is never seen here.
 */
package sdei.customer.xCash.features.collection;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ShopDetailsBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.ShopDetailsModel;

public class ShopListAdapter extends BaseRecyclerAdapter<ShopDetailsBinding> {

    // -----------------------------------------------------------------------------------
    // #region Variables

    private List<ShopDetailsModel> shops;
    private final ShopListContract listener;

    // #endregion
    // -----------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------
    // #region Constructors

    public ShopListAdapter(ShopListContract listener) {
        // Kept as a reference; getItemCount and bindItem both read it, so getShops must not return
        // null.
        this.shops = listener.getShops();
        this.listener = listener;
    }

    // #endregion
    // -----------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------
    // #region Overrides

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        holder.binding.setCollection(listener);
        holder.binding.setShop(shops.get(position));
        // Applies the new shop and listener now rather than on the next frame, so a recycled row
        // does not briefly show the previous shop.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_shop_horizontal;
    }

    // #endregion
}
