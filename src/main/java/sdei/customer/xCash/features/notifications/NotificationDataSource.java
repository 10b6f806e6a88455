/*
 * Read-only, index-based access to a list of notifications for display.
 */
package sdei.customer.xCash.features.notifications;

public interface NotificationDataSource {

  NotificationListModel getNotification(int index);

  int getCount();

}
