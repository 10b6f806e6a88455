/*
 * Receives the result of an AppsFlyer OneLink request and reports it through the callback. A
 * response without "?" is saved as the user's referral link, passed on and tracked as generated. A
 * response containing "?", or an error, is tracked as a failure, shown as a toast and reported to
 * the callback as null.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.CreateOneLinkHttpTask;

import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.UserPreferences;

class LinkResponseListener implements CreateOneLinkHttpTask.ResponseListener {
    final Context context;
    final Callback callback;
    final UserPreferences profile;

    LinkResponseListener(ReferralLinkGenerator generator, Context context,
                         Callback callback, UserPreferences profile) {
        this.context = context;
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public void onResponse(String response) {
        // a response with a query string is treated as a failed generation
        if (response.contains("?")) {
            AnalyticsTracker2.getInstance().trackReferralLinkGenerationFail(response);
            // The toast is posted to the main looper, so it appears on the UI thread whatever
            // thread delivers the response.
            new Handler(Looper.getMainLooper()).post(new ReferralErrorRunnable(this));
            callback.onValue(null);
        } else {
            // The link is stored before the callback runs, so later generateLink calls reuse it
            // from preferences without a new request.
            profile.setReferralLink(response);
            callback.onValue(response);
            AnalyticsTracker2.getInstance().trackReferralLinkGenerated(response);
        }
    }

    @Override
    public void onResponseError(String error) {
        AnalyticsTracker2.getInstance().trackReferralLinkGenerationFail(error);
        CommonUtils.showToast("Unable to generate referral code!", context, true);
        callback.onValue(null);
    }
}
