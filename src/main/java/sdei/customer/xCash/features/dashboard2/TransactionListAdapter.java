/*
 * RecyclerView adapter that binds each TransactionListModel to an inflator_transactionlist row. It
 * also hands every row the same click listener, so the layout can report taps.
 */
package sdei.customer.xCash.features.dashboard2;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.TransactionListBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.TransactionListModel;

public class TransactionListAdapter extends BaseRecyclerAdapter<TransactionListBinding> {

    /**
     * Kept by reference: getStories returns the same list the caller passed in.
     */
    private List<TransactionListModel> transactions;
    private final TransactionClickListener clickListener;

    public TransactionListAdapter(List<TransactionListModel> transactions, TransactionClickListener clickListener) {
        this.transactions = transactions;
        this.clickListener = clickListener;
    }

    public List<TransactionListModel> getStories() {
        return transactions;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        holder.binding.setViewModel(clickListener);
        holder.binding.setTransaction(transactions.get(position));
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_transactionlist;
    }

}
