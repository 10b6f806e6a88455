/*
 * Drives the referral screen: it obtains a share link, loads referral stats and handles the copy
 * and share buttons. requestShareLink returns the link cached in app preferences or asks the
 * referral API for a code; an error, or a reply containing "?", falls back to the local link
 * generator, and the code from a generated link is registered with the server. Successful paths
 * end in loadReferralInfo, which keeps the stats in referralInfo for the show-all-friends button.
 * attachView must run before clicks or handleActivityResult, because it creates the Facebook share
 * dialog and callback manager they use.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import customer.dlc.xcash.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.invitedList.InvitedListActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ReferralApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.referral.ReferralInfo;

public class ReferralPresenter extends BasePresenter<ReferralView> {

  /**
   * Builds links locally when the server gives no usable code; its link state is read from the app
   * preferences passed on each call.
   */
  ReferralLinkGenerator linkGenerator = new ReferralLinkGenerator();
  /**
   * Set only by extractReferralCode; the copy button does nothing while it is null.
   */
  private String referralCode;
  /**
   * Holds the last stats from loadReferralInfo and stays null until the first success, so the
   * show-all-friends button does nothing before then.
   */
  private ReferralInfo referralInfo;
  private ShareDialog shareDialog;
  private CallbackManager callbackManager;

  // Shares through the Facebook app if installed, otherwise opens the web sharer.
  private void shareViaIntent(Activity context, String shareMsg, String url) {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("text/plain");
    // Message and link are joined by one space, e.g. code "X1" and link L give "X1 L".
    share.putExtra(Intent.EXTRA_TEXT, shareMsg + " " + url);
    share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
    ComponentName comp;
    boolean found = false;
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> resInfos = packageManager.queryIntentActivities(share, 0);
    // The first resolved activity whose package contains the Facebook app id wins; setting its
    // component makes the send intent explicit.
    for (ResolveInfo info : resInfos) {
      if (info.activityInfo.packageName.contains("com.facebook.katana")) {
        comp = new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
        share.addCategory(Intent.CATEGORY_LAUNCHER);
        share.setComponent(comp);
        found = true;
        break;
      }
    }
    // The fallback replaces the send intent, so only the link reaches the web sharer, appended
    // without encoding.
    if (!found) {
      String sharer = "https://www.facebook.com/sharer/sharer.php?u=" + url;
      share = new Intent(Intent.ACTION_VIEW, Uri.parse(sharer));
    }
    context.startActivity(share);
  }

  /**
   * Builds a tweet-intent URL, pins it to an installed package starting with "com.twitter" if one
   * resolves (the last match wins, as the loop does not break) and otherwise leaves it to any
   * handler such as a browser.
   */
  private static void shareToTwitter(final Activity activity, final String text, final String url, final String via, final String hashtags) {
    try {
      final StringBuilder sbUrl = new StringBuilder("https://twitter.com/intent/tweet?text=");
      // Empty text becomes one space so the text parameter always has a value; the optional
      // parameters are added only when non-empty.
      sbUrl.append(URLEncoder.encode(TextUtils.isEmpty(text) ? " " : text, "utf-8"));
      if (!TextUtils.isEmpty(url)) {
        sbUrl.append("&url=");
        sbUrl.append(URLEncoder.encode(url, "utf-8"));
      }
      if (!TextUtils.isEmpty(via)) {
        sbUrl.append("&via=");
        sbUrl.append(URLEncoder.encode(via, "utf-8"));
      }
      if (!TextUtils.isEmpty(hashtags)) {
        sbUrl.append("&hastags=");
        sbUrl.append(URLEncoder.encode(hashtags, "utf-8"));
      }
      final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sbUrl.toString()));
      final List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(intent, 0);
      for (ResolveInfo info : activities) {
        String packageName = info.activityInfo.packageName.toLowerCase();
        if (packageName.startsWith("com.twitter")) {
          intent.setPackage(info.activityInfo.packageName);
        }
      }
      activity.startActivity(intent);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  /**
   * The caller gets the generated value first, null included; only a non-null link has its last
   * path segment registered as the referral code.
   */
  private void createReferralLink(Callback<String> callback) {
    linkGenerator.generateLink(getView().getContext(), getView().getAppPreferences(), new Callback<String>() {
      @Override
      public void onValue(String value) {
        callback.onValue(value);
        if (value != null)
          registerReferralCode(extractReferralCode(value));
      }
    });
  }

  /**
   * Sends the code through inviteFriend; success reloads the stats, an error is shown to the user.
   */
  public void registerReferralCode(String code) {
    subscribeRequest(createService(ReferralApi.class).inviteFriend(code), new ResultCallback<BaseModel<Object>>() {
      @Override
      public void onError(String error) {
        getView().showMessage(error);
      }

      @Override
      public void onSuccess(BaseModel<Object> result) {
        loadReferralInfo();
      }
    });
  }

  /**
   * The view's context must be an Activity or the casts fail. Share success and cancel are
   * ignored; a share error falls back to shareViaIntent with the view's code as message and its
   * link.
   */
  @Override
  public void attachView(@NonNull ReferralView view) {
    super.attachView(view);
    callbackManager = CallbackManager.Factory.create();
    shareDialog = new ShareDialog((Activity) this.getView().getContext());
    shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
      @Override
      public void onSuccess(Sharer.Result result) {
      }

      @Override
      public void onCancel() {
      }

      @Override
      public void onError(FacebookException error) {
        shareViaIntent((Activity) getView().getContext(), getView().getReferralCode(), getView().getReferralLink());
      }
    });
  }

  /**
   * Requires an attached view; the null check covers only the field.
   */
  public void refreshReferralLink() {
    if (linkGenerator != null)
      linkGenerator.clearLinkIfQueried(getView().getAppPreferences());
  }

  /**
   * Each call returns a new listener. Cases that set eventName reach one analytics call at the
   * end; cases that return early, or Facebook and Line, which track their own events, skip it.
   */
  public View.OnClickListener getClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String eventName = null;
        switch (v.getId()) {
          case R.id.btnCopy:
            if (referralCode != null) {
              ClipboardManager clipboard = (ClipboardManager) getView().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
              ClipData clip = ClipData.newPlainText("Referral Code", referralCode);
              clipboard.setPrimaryClip(clip);
              CommonUtils.showToast(getView().getContext().getString(R.string.referral_code_copied), getView().getContext(), true);
              eventName = "Referral Link Copied";
            } else {
              return;
            }
            break;
          case R.id.btnShare:
            getView().recordShare();
            eventName = "Referral Link Shared";
            break;
          case R.id.btnFB:
            try {
              // Without a link, nothing is shared. The quote carries the code; the event is
              // tracked only when the dialog can show, and any exception is printed and swallowed.
              if (getView().getReferralLink() == null) {
                return;
              }
              ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
              builder.setQuote(getView().getReferralCode());
              builder.setContentUrl(Uri.parse(getView().getReferralLink()));
              ShareLinkContent content = builder.build();
              if (ShareDialog.canShow(ShareLinkContent.class)) {
                shareDialog.show(content);
                AnalyticsTracker2.getInstance().trackReferralEvent("Referral Link Shared on FB", getView().getReferralLink());
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            break;
          case R.id.btnLine:
            try {
              Intent lineIntent = new Intent();
              lineIntent.setAction(Intent.ACTION_VIEW);
              // Code and link are put into the URI unencoded, separated by a space. Any failure,
              // including no handler, shows a toast and opens the store page, first through the
              // market scheme and then through the web store if that has no handler.
              lineIntent.setData(Uri.parse("line://msg/text/" + getView().getReferralCode() + " " + getView().getReferralLink()));
              getView().getContext().startActivity(lineIntent);
              AnalyticsTracker2.getInstance().trackReferralEvent("Referral Link Shared on Line", getView().getReferralLink());
            } catch (Exception e) {
              e.printStackTrace();
              CommonUtils.showToast("Line app not installed!", getView().getContext(), false);
              final String appPackageName = "jp.naver.line.android"; // line app
              try {
                getView().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
              } catch (ActivityNotFoundException anfe) {
                getView().getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
              }
            }
            break;
          case R.id.btnTwitter:
            // Empty via and hashtags mean only text and url are added.
            shareToTwitter((Activity) getView().getContext(), getView().getReferralCode(), getView().getReferralLink(), "", "");
            eventName = "Referral Link Shared on Twitter";
            break;
          case R.id.btnShowAllFriendsEarn:
            // The count is compared as a string, so only missing info or the exact text "0" blocks
            // opening. The case returns, so no analytics event is sent.
            if (referralInfo != null && !referralInfo.getFriendsCount().equals("0")) {
              InvitedListActivity.start(getView().getContext(), referralInfo.getFriendsCount(), referralInfo.getPointsEarned());
              getView().onFriendsOpened();
            }
            return;
        }
        if (eventName != null)
          AnalyticsTracker2.getInstance().trackReferralEvent(eventName, getView().getReferralLink());

      }
    };
  }

  /**
   * A stored link is returned at once and the stats reloaded. Otherwise the server code is used
   * unless it contains "?": data "AB12" yields the fixed prefix plus "AB12", which goes to the
   * caller before being stored in preferences.
   */
  public void requestShareLink(Callback<String> callback) {
    if (linkGenerator.isLinkEmpty(getView().getAppPreferences())) {
      subscribeRequest(createService(ReferralApi.class).getReferralCode(), new ResultCallback<BaseModel<Object>>() {
        @Override
        public void onError(String error) {
          createReferralLink(callback);
        }

        @Override
        public void onSuccess(BaseModel<Object> result) {
          if (result.getData().toString().contains("?")) {
            createReferralLink(callback);
          } else {
            String link = "https://xcashapp.onelink.me/joLR/" + result.getData().toString();
            callback.onValue(link);
            getView().getAppPreferences().setReferralLink(link);
            loadReferralInfo();
          }
        }
      });
    } else {
      callback.onValue(getView().getAppPreferences().getReferralLink());
      loadReferralInfo();
    }
  }

  /**
   * Returns the text after the last slash, e.g. "a/b/AB12" gives "AB12"; with no slash,
   * lastIndexOf gives -1, so the whole string is kept. Empty input returns "" and leaves
   * referralCode unchanged.
   */
  public String extractReferralCode(String shortUrl) {
    if (shortUrl.isEmpty())
      return "";
    referralCode = shortUrl.substring(shortUrl.lastIndexOf('/') + 1);
    return referralCode;
  }

  /**
   * Success, only while a view is attached, hides loading, stores the data in referralInfo and
   * passes it to the view.
   */
  public void loadReferralInfo() {
    if (getView() != null) getView().showLoading2();
    subscribeRequest(createService(ReferralApi.class).getReferEarnText(), new ResultCallback<BaseModel<ReferralInfo>>() {
      @Override
      public void onError(String error) {
        getView().showMessage(error);
      }

      @Override
      public void onSuccess(BaseModel<ReferralInfo> result) {
        if (getView() != null) {
          getView().hideLoading();
          referralInfo = result.getData();
          getView().setReferralInfo(referralInfo);
        }
      }
    });
  }

  /**
   * Forwards results to the Facebook callback manager so the share dialog's callbacks fire;
   * attachView must have run first.
   */
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

}
