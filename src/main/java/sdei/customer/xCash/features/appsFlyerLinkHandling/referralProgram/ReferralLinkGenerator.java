/*
 * Produces a user's referral link, caching it in UserPreferences. generateLink returns the stored
 * link when there is one. Otherwise it builds an AppsFlyer invite URL for the user and hands the
 * asynchronous result to LinkResponseListener, which saves it. clearLinkIfQueried drops a stored
 * link containing "?", so the next generateLink creates a new one. The constructor sets the
 * OneLink id on the SDK, so create this object before generating links.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;

import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.UserPreferences;

public class ReferralLinkGenerator {

    public ReferralLinkGenerator() {
        AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_ID");
    }

    public boolean isLinkEmpty(UserPreferences userPreferences) {
        // An empty stored string means no link is cached.
        return userPreferences.getReferralLink().isEmpty();
    }

    // a stored link with a query string is discarded
    public void clearLinkIfQueried(UserPreferences userPreferences) {
        if (!isLinkEmpty(userPreferences)) {
            if (userPreferences.getReferralLink().contains("?")) {
                userPreferences.setReferralLink("");
            }
        }
    }

    public void generateLink(Context context, UserPreferences userPreferences,
                             Callback<String> listener) {
        // A cached link is also tracked as generated, so analytics records it the same way as a
        // new link.
        if (!isLinkEmpty(userPreferences)) {
            listener.onValue(userPreferences.getReferralLink());
            AnalyticsTracker2.getInstance().trackReferralLinkGenerated(userPreferences.getReferralLink());
        } else {
            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(context);
            // Marks the link to force deep linking, sets the channel and uses the user id as the
            // referrer. The invite is logged before the asynchronous generation request starts.
            linkGenerator.addParameter("af_force_deeplink", "true");
            linkGenerator.setChannel("User invite");
            linkGenerator.setReferrerCustomerId(userPreferences.getUserId());
            ShareInviteHelper.logInvite(context, "User invite", linkGenerator.getUserParams());
            linkGenerator.generateLink(context, new LinkResponseListener(this,
                    context, listener, userPreferences));
        }
    }

}
