/*
 * Callbacks from the messages list to its owner for empty-state changes, deletions and row clicks.
 */
package sdei.customer.xCash.features.messages;

import android.view.View;

import sdei.customer.xCash.localDB.message.Message;

public interface MessageListener {
    void onEmptyStateChanged(boolean hasMessages);

    void deleteMessage(Message message);

    void onMessageClicked(View view, Message message);
}
