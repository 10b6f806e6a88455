/*
 * Read-only row access the invited-friends adapter uses to count and fetch items.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.invitedList;

import sdei.customer.xCash.web.model.referral.InvitedFriend;

public interface InvitedDataSource {
  int getItemCount();

  InvitedFriend getItem(int position);
}
