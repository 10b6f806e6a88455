/*
 * Binds FAQ items to rows and filters them by question text. items is what the rows show, and
 * allItems is what every filter pass searches. Each query therefore starts from the full set
 * rather than narrowing the last result. Each row binding receives the click listener and its
 * item.
 */
package sdei.customer.xCash.features.more.faq;

import android.widget.Filter;
import android.widget.Filterable;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.FaqBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.FAQModel;

public class FaqAdapter extends BaseRecyclerAdapter<FaqBinding> implements Filterable {

    private final FaqItemClickListener listener;
    private List<FAQModel> items;
    /**
     * The source list for filtering. The constructor sets both list fields to the same list passed
     * in.
     */
    private List<FAQModel> allItems;


    public FaqAdapter(List<FAQModel> data, FaqItemClickListener listener) {
        this.items = data;
        this.allItems = data;
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_faq;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {

        holder.binding.setViewModel(listener);
        holder.binding.setFaqItem(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<FAQModel> result;
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    result = allItems;
                } else {
                    List<FAQModel> filteredList = new ArrayList<>();
                    for (FAQModel row : allItems) {

                        if (row.getQuestion().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter publishes results on the main thread, so the shown list is swapped and
                // rows are refreshed where getItemCount reads it.
                items = (List<FAQModel>) filterResults.values;

                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }
}
