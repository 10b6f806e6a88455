/*
 * Shows addresses in a RecyclerView without holding a list of its own. The count and each item are
 * read from the listener at every bind. The owner therefore refreshes rows by changing its data
 * and calling notifyDataSetChanged.
 */
package sdei.customer.xCash.features.sellProduct.billingAddress;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.DeliveryAddressBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class BillingAddressAdapter
        extends BaseRecyclerAdapter<DeliveryAddressBinding> {

    private final AddressListListener addressListener;

    public BillingAddressAdapter(AddressListListener addressListener) {
        this.addressListener = addressListener;
        setHasStableIds(false);
    }

    @Override
    protected void bindItem(int position,
                            BaseRecyclerAdapter<DeliveryAddressBinding>.ViewHolder holder) {
        holder.binding.setDeliveryAddress(addressListener.getAddressAt(position));
        holder.binding.setAddressInfo(addressListener);
        // Runs the binding now rather than on the next frame, so a reused row does not briefly
        // show the previous address.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return addressListener.getAddressCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_select_address;
    }

}
