/*
 * Recycler adapter that reads each promotion row from a data source at bind time and holds no list
 * of its own.
 */
package sdei.customer.xCash.features.promotion.list;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.PromotionBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class PromotionListAdapter extends BaseRecyclerAdapter<PromotionBinding> {
    private final PromotionDataSource dataSource;

    public PromotionListAdapter(PromotionDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        // The data source is bound as the row's click handler, and executePendingBindings applies
        // the values at once so a recycled row doesn't briefly show its previous promotion.
        holder.binding.setDetailModel(dataSource);
        holder.binding.setPromotion(dataSource.getPromotion(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataSource.getCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_promote_list;
    }
}
