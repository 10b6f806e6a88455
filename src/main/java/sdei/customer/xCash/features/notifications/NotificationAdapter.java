/*
 * Displays notification rows in a RecyclerView by delegating to a NotificationDataSource. The item
 * count and each row's model come from that source, and each row is bound through data binding to
 * the inflator_notification_list layout.
 */
package sdei.customer.xCash.features.notifications;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.NotificationListBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class NotificationAdapter extends
    BaseRecyclerAdapter<NotificationListBinding> {

  private NotificationDataSource dataSource;

  public NotificationAdapter(NotificationDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  protected void bindItem(int position,
      BaseRecyclerAdapter<NotificationListBinding>.ViewHolder holder) {

    // Pending bindings run at once, so the row shows this position's notification before it is
    // drawn.
    holder.binding.setNotification(dataSource.getNotification(position));
    holder.binding.executePendingBindings();

  }

  @Override
  public int getItemCount() {
    return dataSource.getCount();
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.inflator_notification_list;
  }
}
