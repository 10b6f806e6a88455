/*
 * Loads the friends who joined from the referral API and serves as the adapter's data source.
 * invitedFriends stays null until the first successful load, so getItemCount and getItem may only
 * be called after showInvitedFriends has run.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.invitedList;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ReferralApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.referral.InvitedFriend;

public class InvitedListPresenter extends BasePresenter<InvitedListView> implements InvitedDataSource {

  private List<InvitedFriend> invitedFriends;

  @Override
  public int getItemCount() {
    return invitedFriends.size();
  }

  @Override
  public InvitedFriend getItem(int position) {
    return invitedFriends.get(position);
  }

  public void loadInvitedFriends() {
    getView().showLoading2();
    subscribeRequest(createService(ReferralApi.class).getJoinedFriendList(), new ResultCallback<BaseModel<List<InvitedFriend>>>() {
      @Override
      public void onError(String error) {
        getView().showMessage(error);
      }

      @Override
      public void onSuccess(BaseModel<List<InvitedFriend>> result) {
        getView().hideLoading();
        // The same list is kept here and passed to the view; the adapter later reads rows from
        // this field.
        invitedFriends = result.getData();
        getView().showInvitedFriends(invitedFriends);
      }
    });
  }
}
