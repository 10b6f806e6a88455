/*
 * RecyclerView adapter that shows contact rows and narrows them by a search string. It keeps the
 * full list and a filtered list. Binding and the item count read the filtered list, while each
 * filter pass starts from the full list and replaces the filtered list when results are published.
 */
package sdei.customer.xCash.features.transfer.transferToContact;

import android.widget.Filter;
import android.widget.Filterable;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.TransferUserBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.TransferUserModel;

public class TransferContactAdapter extends BaseRecyclerAdapter<TransferUserBinding> implements Filterable {

    private final OnTransferUserClickListener clickListener;
    private List<TransferUserModel> filteredUsers;
    /**
     * Both fields start as the same list object. Only filteredUsers is ever reassigned.
     */
    private List<TransferUserModel> allUsers;

    public TransferContactAdapter(List<TransferUserModel> users, OnTransferUserClickListener clickListener) {
        // A null list becomes an empty one, so the count is 0.
        if (users == null) {
            users = new ArrayList<>();
        }
        this.filteredUsers = users;
        this.clickListener = clickListener;
        allUsers = users;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        // executePendingBindings applies the listener and model immediately, so a recycled row
        // does not briefly show its previous contact.
        holder.binding.setContactViewModel(clickListener);
        holder.binding.setTransferUserModel(filteredUsers.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return filteredUsers.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_user_transfer;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<TransferUserModel> result;
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    result = allUsers;
                } else {
                    List<TransferUserModel> filteredList = new ArrayList<>();
                    for (TransferUserModel row : allUsers) {
                        // Name matching is a case-insensitive substring test, so "ANN" matches
                        // "Joanne". The phone is compared against the lowercased query, so "555"
                        // matches "+1555123". getName() and getPhoneNumber() must be non-null.
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getPhoneNumber().contains(charString.toLowerCase())) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. It swaps in the new list and redraws every row.
                filteredUsers = (List<TransferUserModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
