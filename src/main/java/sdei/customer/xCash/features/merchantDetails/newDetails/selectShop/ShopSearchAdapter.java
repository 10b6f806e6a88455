/*
 * Shows shops as numbered rows. It reads from the list it was given without copying it, so whoever
 * changes that list must notify the adapter afterwards.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.selectShop;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ShopSearchBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;

public class ShopSearchAdapter extends BaseRecyclerAdapter<ShopSearchBinding> {

    private List<ShopSearchModel> shops;
    private final ViewClickListener listener;

    public ShopSearchAdapter(List<ShopSearchModel> shops, ViewClickListener listener) {
        this.shops = shops;
        this.listener = listener;
    }

    public void updateSelection(ShopSearchModel model) {
        // Compares by id, so the clicked shop's flag becomes true and every other shop's becomes
        // false; getId().equals needs each id to be non-null.
        for (ShopSearchModel shop: shops) {
            shop.setDefault(shop.getId().equals(model.getId()));
        }

        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(int position, BaseRecyclerAdapter<ShopSearchBinding>.ViewHolder holder) {
        // Rows are numbered from 1, so position 0 shows "1".
        holder.binding.setQuery((position + 1) + "");
        holder.binding.setShopSearchModel(shops.get(position));
        holder.binding.setSelection(listener);
        // Applies the bindings at once so a recycled row does not briefly show the previous shop.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_search_shop;
    }
}
