/*
 * Screen that lists stored messages. initViews attaches the presenter, and setupViews sets the
 * empty-state text and starts loadMessages. The presenter later calls showMessages on the main
 * thread with a LiveData. That builds the adapter, with this fragment as lifecycle owner and the
 * presenter as listener. Empty-state reports come back through setEmptyState.
 */
package sdei.customer.xCash.features.messages;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.RefreshListBinding3;
import sdei.customer.xCash.features.internal.base.BaseFragment;
import sdei.customer.xCash.localDB.message.Message;

public class MessagesFragment extends BaseFragment<RefreshListBinding3, MessagesPresenter> implements MessagesView {

    private MessagesAdapter adapter;

    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    @Override
    protected void initViews() {
        // The presenter is attached here; setupViews then calls loadMessages on it.
        setPresenter(new MessagesPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void setupViews() {
        getBinding().messageText.setText(getString(R.string.no_messages_yet));

        // Loading runs in the background, so the LiveData arrives only after setupViews returns.
        getPresenter().loadMessages();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the spinner; fresh rows arrive through the LiveData.
                getBinding().refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler_view;
    }

    @Override
    public void setEmptyState(boolean hasMessages) {
        // The binding's loading flag is true exactly when there are no messages.
        getBinding().setLoading(!hasMessages);
    }

    @Override
    public void onDestroy() {
        // Drops the adapter, which holds the LiveData observer and the presenter as listener.
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void showMessages(LiveData<List<Message>> messagesLiveData) {
        // Each call builds a new adapter and adds a new observer, tied to the fragment's
        // lifecycle, not its view's.
        adapter = new MessagesAdapter(this, messagesLiveData, getPresenter());
        getBinding().recyclerView.setAdapter(adapter);
    }
}
