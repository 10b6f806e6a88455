/*
 * Renders the conversion package list by reading every row and the item count from a
 * ConvertOutItemSource, so the adapter keeps no list of its own and shows whatever that source
 * holds when it binds.
 */
package sdei.customer.xCash.features.convert.convertOut;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ConvertOutPackagesBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class ConvertOutAdapter extends BaseRecyclerAdapter<ConvertOutPackagesBinding> {

    private final ConvertOutItemSource itemSource;

    public ConvertOutAdapter(ConvertOutItemSource itemSource) {
        this.itemSource = itemSource;
        // Paging is off because the source supplies the whole list in one load.
        setLoadMoreEnabled(false);
    }

    @Override
    protected void bindItem(int position, ViewHolder vh) {
        vh.binding.setConvertOutPackage(itemSource.getPackageAt(position));
        vh.binding.setConvertOutPresenter(itemSource);
        vh.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemSource.getPackageCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_convert_out;
    }
}
