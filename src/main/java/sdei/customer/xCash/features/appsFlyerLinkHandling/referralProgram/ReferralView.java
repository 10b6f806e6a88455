/*
 * Contract the referral screen fulfils: it supplies the code and link used for sharing, records
 * shares and shows loaded stats.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.referral.ReferralInfo;

public interface ReferralView extends BaseContract.BaseView<ReferralPresenter> {

  void recordShare();

  String getReferralLink();

  void onFriendsOpened();

  String getReferralCode();

  void setReferralInfo(ReferralInfo result);

}
