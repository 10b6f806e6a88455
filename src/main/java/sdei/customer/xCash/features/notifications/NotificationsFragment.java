/*
 * Fragment screen that lists notifications with pull-to-refresh, working with
 * NotificationsPresenter. initViews creates and attaches the presenter, then setupViews asks it to
 * load. Once the presenter has data it calls showNotifications, which builds an adapter that reads
 * straight from the presenter as its data source. The loading state is shown through the binding's
 * loading flag.
 */
package sdei.customer.xCash.features.notifications;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.RefreshListBinding3;
import sdei.customer.xCash.features.internal.base.BaseFragment;

public class NotificationsFragment extends
    BaseFragment<RefreshListBinding3, NotificationsPresenter> implements
    NotificationsView {

  private NotificationAdapter adapter;


  public static NotificationsFragment newInstance() {
    return new NotificationsFragment();
  }

  @Override
  public void showNotifications() {

    // A new adapter is created on every successful load, so each refresh replaces the previous
    // adapter rather than updating it.
    adapter = new NotificationAdapter(getPresenter());
    getBinding().recyclerView.setAdapter(adapter);
    adapter.setLoadMoreEnabled(false);

  }


  @Override
  public void setupViews() {

    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    getPresenter().loadNotifications();
    getBinding().refreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // The swipe spinner is stopped at once; while the request runs, progress is shown
            // instead through showLoading2, called by the presenter.
            getBinding().refreshLayout.setRefreshing(false);
            getPresenter().loadNotifications();
          }
        });

  }

  @Override
  protected void initViews() {

    setPresenter(new NotificationsPresenter());
    getPresenter().attachView(this);
  }

  @Override
  public void hideLoading() {
    getBinding().setLoading(false);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_recycler_view;
  }

  @Override
  public void showLoading2() {
    getBinding().setLoading(true);
  }

  @Override
  public void onDestroy() {
    adapter = null;
    super.onDestroy();
  }
}
