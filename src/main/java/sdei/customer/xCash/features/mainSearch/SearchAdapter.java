/*
 * Binds each search row from a SearchDataSource, which supplies both the row count and every
 * field, so the adapter keeps no data of its own. Headings set only the detail text, while item
 * rows set visible by type and fill note, title and subtitle.
 */
package sdei.customer.xCash.features.mainSearch;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ImageInfoBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class SearchAdapter extends BaseRecyclerAdapter<ImageInfoBinding> {

    private final SearchDataSource itemSource;

    public SearchAdapter(SearchDataSource itemSource) {
        this.itemSource = itemSource;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        holder.binding.setStatus(itemSource);
        @SearchItemType int type = itemSource.getItemType(position);
        if (type == SearchItemType.SECTION_HEADING) {
            // Section headings only show their title text
            holder.binding.setDetail(itemSource.getItemTitle(position));
        } else {
            switch (type) {
                case SearchItemType.CATEGORY:
                case SearchItemType.PRODUCT_CATEGORY:
                    holder.binding.setVisible(true);
                    break;
                case SearchItemType.MERCHANT:
                case SearchItemType.SHOP:
                case SearchItemType.PRODUCT:
                    holder.binding.setVisible(false);
                    break;
                // No current SearchItemType value lands here; such a row would keep whatever a
                // recycled holder showed before.
                default:
                    holder.binding.executePendingBindings();
                    return;
            }
            // Clearing detail matters because holders are recycled between heading and item rows;
            // note receives the "<id>_<type>" key, e.g. "42_4" for product 42.
            holder.binding.setDetail(null);
            holder.binding.setNote(itemSource.getItemId(position));
            holder.binding.setTitle(itemSource.getItemTitle(position));
            holder.binding.setSubtitle(itemSource.getImageUrl(position));
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemSource.getItemCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_search;
    }
}
