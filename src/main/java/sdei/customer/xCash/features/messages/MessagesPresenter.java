/*
 * Reads and writes the local message table through AppDatabase's DAO, with queries and writes on
 * the disk-IO executor. loadMessages gets a LiveData in the background and then hands it to the
 * view on the main thread. As the adapter's MessageListener, it deletes messages, marks them read,
 * opens their URLs and passes empty-state changes to the view.
 */
package sdei.customer.xCash.features.messages;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.localDB.AppExecutors;
import sdei.customer.xCash.localDB.message.Message;

public class MessagesPresenter extends BasePresenter<MessagesView> implements MessageListener {

    /**
     * Written on the disk thread and read in the main-thread task that runs after it.
     */
    LiveData<List<Message>> messagesLiveData;

    @Override
    public void deleteMessage(Message message) {
        new AppExecutors().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // The view must still be attached when this task runs, because the database is
                // reached through getView().getContext().
                AppDatabase.getInstance(getView().getContext()).getDetailDao().delete(message);
            }
        });
    }

    @Override
    public void onEmptyStateChanged(boolean hasMessages) {
        getView().setEmptyState(hasMessages);
    }

    public void loadMessages() {
        new AppExecutors().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                messagesLiveData =
                        AppDatabase.getInstance(getView().getContext()).getDetailDao()
                                .getAllMessages();

                // Passed to the main thread because LiveData must be observed there, and
                // showMessages builds the adapter that observes it.
                new AppExecutors().getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        getView().showMessages(messagesLiveData);
                    }
                });
            }
        });
    }

    public void markAsRead(Message message) {

        new AppExecutors().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Changes the caller's Message object on the disk thread, then saves it.
                message.markAsRead();
                AppDatabase.getInstance(getView().getContext())
                        .getDetailDao().update(message);
            }
        });
    }

    @Override
    public void onMessageClicked(View view, Message message) {
        // Catches any failure, such as ActivityNotFoundException when no app can handle the URL,
        // and only logs it.
        try {
            // Runs first, so a message is marked read whether or not it has a URL.
            markAsRead(message);

            // A null or empty URL only marks the message read.
            if (message.getUrl() != null && !message.getUrl().isEmpty()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(message.getUrl()));
                view.getContext().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
