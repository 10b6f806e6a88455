/*
 * Contract the presenter calls to show a freshly loaded notification list.
 */
package sdei.customer.xCash.features.notifications;

import sdei.customer.xCash.features.internal.base.mvp.MvpView;

public interface NotificationsView extends MvpView<NotificationsPresenter> {


  void showNotifications();

}
