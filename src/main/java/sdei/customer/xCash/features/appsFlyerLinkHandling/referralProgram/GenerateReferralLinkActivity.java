/*
 * Referral screen. Setup asks the presenter to refresh referral info, then requests the share
 * link. A returned link is trimmed, its code is extracted by the presenter and shown as the label.
 * A null link closes the screen. Sharing opens a plain-text chooser built from the share message,
 * the code and the link. An UpdateViaNotificationBus event reloads the link. EventBus registration
 * happens in onStart and removal in onDestroy.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;

import customer.dlc.xcash.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.ActionButtonsBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.UpdateViaNotificationBus;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.referral.ReferralInfo;

public class GenerateReferralLinkActivity extends BaseActivity<ActionButtonsBinding,
        ReferralPresenter> implements ReferralView, ToolbarScreen {
    /**
     * Static, so the message last set by setReferralInfo is seen by every instance in the process.
     * While it is null, the referralMessage string is used instead.
     */
    private static String shareMessage;
    private String referralLink;
    private String referralCode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GenerateReferralLinkActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generate_referral_link;
    }

    @Override
    public void setupViews() {
        getPresenter().refreshReferralLink();
        getBinding().toolbarBinding.setViewModel(this);
        // The button text stays empty until setReferralInfo supplies one.
        getBinding().setButtonText("");
        getBinding().setClickListener(getPresenter().getClickListener());
        loadReferralLink();
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ReferralPresenter());
        getPresenter().attachView(this);
    }

    private void loadReferralLink() {
        showLoading2();
        getPresenter().requestShareLink(referralLink -> {
            if (referralLink != null) {
                // Trimmed before extraction, so whitespace around the link reaches neither the
                // code label nor the share text.
                this.referralLink = referralLink.trim();
                this.referralCode = getPresenter().extractReferralCode(this.referralLink);
                getBinding().setLabel(referralCode);
            } else {
                hideLoading();
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the presenter after the superclass has handled them.
        getPresenter().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void recordShare() {
        // Does nothing until loadReferralLink has stored a link.
        if (referralLink != null) {
            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
            builder.setType("text/plain");
            builder.setChooserTitle("Invite Friends");
            builder.setText(buildShareText(referralLink));
            builder.startChooser();
        }
    }

    /**
     * The parameter named referralCode receives the link, while this.referralCode is the extracted
     * code. With message "Join", code "AB12" and link L, the result is "Join AB12 L".
     */
    private String buildShareText(String referralCode) {
        String message = shareMessage == null ? getString(R.string.referralMessage) : shareMessage;
        return message + " " + this.referralCode + " " + referralCode;
    }

    @Override
    public String getReferralLink() {
        return referralLink;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.refer_amp_earn);
    }

    @Override
    public void backPressed(View view) {
        onBackPressed();
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }


    @Override
    public void onDestroy() {
        // Paired with the register call in onStart.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode makes loadReferralLink update the binding on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateViaNotificationBus bus) {
        loadReferralLink();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, but unregistering happens
        // only in onDestroy. EventBus rejects a second register for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onFriendsOpened() {
        scrollContentToTop();
    }

    @Override
    public String getReferralCode() {
        // Returns the message followed by the code, not the bare code: message "Join" and code
        // "AB12" give "Join AB12".
        return (shareMessage == null ? getString(R.string.referralMessage) : shareMessage) + " " + referralCode;
    }

    @Override
    public void setReferralInfo(ReferralInfo referralInfo) {
        // A null share message from the server falls back to the default string before it is
        // stored in the static field.
        shareMessage = referralInfo.getShareMessage() == null ? getString(R.string.referralMessage) :
                referralInfo.getShareMessage();
        getBinding().setSubtitleText(referralInfo.getSubtitle());
        // Builds labels from the counts: 3 friends joined gives "3 " followed by the friend_joined
        // string.
        getBinding().setTitleText(referralInfo.getFriendsJoined() + " " +
                getString(R.string.friend_joined));
        getBinding().setMessage(getString(R.string.total_point_earned) + " " +
                referralInfo.getPointsEarned() + " " + getString(R.string.xcashPoint_referral));
        getBinding().setHint(referralInfo.getHint());
        getBinding().setButtonText(referralInfo.getButtonText());
    }

    private void scrollContentToTop() {
        try {
            // The scroll is posted to run 200 ms later, not immediately. Any Exception or Error
            // raised while posting is printed and ignored.
            getBinding().scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBinding().scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }, 200);
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
    }
}
