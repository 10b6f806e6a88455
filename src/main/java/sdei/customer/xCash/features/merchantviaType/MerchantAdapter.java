/*
 * Binds merchant rows by reading the list from the listener on every count and every bind, so the
 * adapter holds no data of its own. The listener is also set on each row, so the row's click
 * handlers reach it.
 */
package sdei.customer.xCash.features.merchantviaType;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.MerchantDetailBinding2;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class MerchantAdapter extends BaseRecyclerAdapter<MerchantDetailBinding2> {

    private final MerchantListener listener;

    public MerchantAdapter(MerchantListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(int position, BaseRecyclerAdapter<MerchantDetailBinding2>.ViewHolder holder) {

        holder.binding.setMerchantType(listener);
        // Count and content both come from the listener's current list, so they stay in step as
        // long as a change notice follows each list update.
        holder.binding.setMerchant(listener.getMerchants().get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return listener.getMerchants().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_merchant_via_type;
    }
}
