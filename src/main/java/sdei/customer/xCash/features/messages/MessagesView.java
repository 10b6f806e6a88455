/*
 * Package-private contract for the messages screen: it gets the LiveData to observe and each
 * empty-state change from the presenter.
 */
package sdei.customer.xCash.features.messages;

import androidx.lifecycle.LiveData;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.localDB.message.Message;

interface MessagesView extends BaseContract.BaseView<MessagesPresenter> {
    void showMessages(LiveData<List<Message>> messagesLiveData);

    void setEmptyState(boolean hasMessages);
}
