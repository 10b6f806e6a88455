/*
 * Binds a list of district choices to rows, giving each row its item and a shared click listener
 * so a tap reports that item. The whole list is held at once and its size is the row count.
 */
package sdei.customer.xCash.features.donate.addressDetails.listSelection;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.DistrictBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.DistrictSelectionModel;

public class DistrictListAdapter extends BaseRecyclerAdapter<DistrictBinding> {

    private List<DistrictSelectionModel> items;


    private final ViewClickListener itemClickListener;


    public DistrictListAdapter(List<DistrictSelectionModel> items, ViewClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        // Binding variable ids: 5 = click listener, 17 = item data
        holder.binding.setVariable(5, itemClickListener);

        holder.binding.setVariable(17, items.get(position));
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_list_district;
    }
}
