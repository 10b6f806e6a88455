/*
 * Shows the referral-failure toast using the context held by the listener; LinkResponseListener
 * posts it to the main looper.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram;

import sdei.customer.xCash.utilsG.CommonUtils;

class ReferralErrorRunnable implements Runnable {
    final LinkResponseListener listener;

    ReferralErrorRunnable(LinkResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CommonUtils.showToast("Unable to generate referral code!", this.listener.context, true);
    }
}
