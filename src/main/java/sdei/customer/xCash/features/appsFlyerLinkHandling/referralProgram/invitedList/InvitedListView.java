/*
 * Callback through which InvitedListPresenter hands the loaded friend list to the screen.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.invitedList;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.referral.InvitedFriend;

public interface InvitedListView extends BaseContract.BaseView<InvitedListPresenter> {
  void showInvitedFriends(List<InvitedFriend> invitedFriends);
}
