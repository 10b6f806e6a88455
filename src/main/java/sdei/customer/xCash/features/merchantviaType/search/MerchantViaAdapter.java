/*
 * Renders search rows straight from the shared MerchantViaSearchState list without keeping a copy,
 * so the item count and row contents follow whatever the presenter has loaded.
 */
package sdei.customer.xCash.features.merchantviaType.search;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ImageInfoBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class MerchantViaAdapter extends BaseRecyclerAdapter<ImageInfoBinding> {

    private final MerchantViaSearchState state;

    public MerchantViaAdapter(MerchantViaSearchState state) {
        this.state = state;
    }

    @Override
    protected void bindItem(int position, BaseRecyclerAdapter<ImageInfoBinding>.ViewHolder holder) {
        // Each row gets the state object itself, which also extends ViewClickListener.
        holder.binding.setStatus(state);
        holder.binding.setNote(state.getMerchants().get(position).getId());
        holder.binding.setTitle(state.getMerchants().get(position).getBusinessProfile().getDisplayName());
        holder.binding.setSubtitle(state.getMerchants().get(position).getLogoOrg());
        // Binds immediately rather than on the next frame, so a recycled row does not briefly show
        // the previous merchant.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return state.getMerchants().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_search;
    }
}
