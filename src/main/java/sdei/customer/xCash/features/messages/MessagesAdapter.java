/*
 * Lists stored messages in a RecyclerView and follows a LiveData. Each change replaces or clears
 * the list and tells the listener whether any messages exist. Each row gets a swipe-reveal layout
 * keyed by the message id, plus the message and the listener for data binding. A click on the
 * row's container deletes that message.
 */
package sdei.customer.xCash.features.messages;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.TransactionItemBinding2;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.localDB.message.Message;
import sdei.customer.xCash.widgets.swipeReveal.SwipeRevealGroup;

public class MessagesAdapter extends BaseRecyclerAdapter<TransactionItemBinding2> {

    /**
     * Null until the first non-empty update; getItemCount treats null as zero rows.
     */
    private List<Message> messages;
    /**
     * One group shared by every row, so exclusive mode can keep at most one row swiped open at a
     * time.
     */
    private final SwipeRevealGroup swipeHelper = new SwipeRevealGroup();
    private MessageListener listener;

    public MessagesAdapter(LifecycleOwner lifecycleOwner, LiveData<List<Message>> messageLiveData
            , MessageListener listener) {
        this.listener = listener;
        // Observation follows the owner's lifecycle, so updates stop once the owner is destroyed.
        messageLiveData.observe(lifecycleOwner, new Observer<List<Message>>() {
            @Override
            public void onChanged(List<Message> messages) {
                // With no listener, every update is ignored and the list never fills.
                if (listener == null) {
                    return;
                }

                if (messages != null) {
                    if (!messages.isEmpty()) {
                        // The emitted list is kept by reference, not copied.
                        MessagesAdapter.this.messages = messages;
                        MessagesAdapter.this.notifyDataSetChanged();
                        listener.onEmptyStateChanged(true);
                    } else {
                        // Clears the list held from the previous update instead of keeping the
                        // empty list that was emitted.
                        if (MessagesAdapter.this.messages != null) {
                            MessagesAdapter.this.messages.clear();
                            MessagesAdapter.this.notifyDataSetChanged();
                        }
                        listener.onEmptyStateChanged(false);
                    }
                } else {
                    // A null emission counts as empty but leaves the current rows in place.
                    listener.onEmptyStateChanged(false);
                }
            }
        });
        setHasStableIds(false);
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {

        // The id, as text, lets the swipe group recall each row's open or closed state after its
        // view is recycled.
        swipeHelper.bind(holder.binding.swipeLayout, "" + messages.get(position).getId());
        swipeHelper.setExclusive(true);

        holder.binding.setSettings(messages.get(position));
        holder.binding.setTransactionInfo(listener);
        // The position saved here is read at click time to find which message to delete.
        holder.binding.container
                .setTag(position);
        holder.binding.container
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener
                                .deleteMessage(messages.get((int) view.getTag()));
                    }
                });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_messages_list;
    }
}
