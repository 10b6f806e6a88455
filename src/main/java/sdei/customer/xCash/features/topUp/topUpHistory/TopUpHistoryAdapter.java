/*
 * Binds each top-up history entry to a row layout. Every row also gets the same click listener.
 * The list is held by reference, so entries the presenter appends become visible once the fragment
 * sends a matching notify call.
 */
package sdei.customer.xCash.features.topUp.topUpHistory;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.TopUpHistoryBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.topUp.TopUpHistoryModel;

public class TopUpHistoryAdapter extends BaseRecyclerAdapter<TopUpHistoryBinding> {
    private List<TopUpHistoryModel> histories;
    private final ViewClickListener listener;

    public TopUpHistoryAdapter(List<TopUpHistoryModel> histories, ViewClickListener listener) {
        this.histories = histories;
        this.listener = listener;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        // Every row shares one listener. The clicked entry itself is supplied by the row binding.
        holder.binding.setState(listener);
        holder.binding.setHistory(histories.get(position));
        // Binding right away keeps a recycled row from briefly showing the previous entry.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_topup_history;
    }
}
