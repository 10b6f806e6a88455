/*
 * Fetches the notification list from MerchantApi and serves it to the adapter as a
 * NotificationDataSource. loadNotifications shows loading and subscribes the request. On success
 * it stores the returned list and tells the view to show it; on error only a message is shown.
 */
package sdei.customer.xCash.features.notifications;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;

public class NotificationsPresenter extends BasePresenter<NotificationsView> implements
    NotificationDataSource {

  /**
   * Null until the first successful load, so getNotification and getCount may only be called after
   * showNotifications.
   */
  private List<NotificationListModel> notifications;

  @Override
  public NotificationListModel getNotification(int index) {
    return notifications.get(index);
  }

  @Override
  public int getCount() {
    return notifications.size();
  }


  public void loadNotifications() {
    getView().showLoading2();
    MerchantApi merchantApi = createService(MerchantApi.class);
    subscribeRequest(merchantApi.getNotifications(),
        new ResultCallback<BaseModel<List<NotificationListModel>>>() {

          @Override
          public void onError(String errorMessage) {
            getView().showMessage(errorMessage);
          }

          @Override
          public void onSuccess(BaseModel<List<NotificationListModel>> model) {
            getView().hideLoading();
            notifications = model.getData();
            getView().showNotifications();
          }
        });
  }


}
