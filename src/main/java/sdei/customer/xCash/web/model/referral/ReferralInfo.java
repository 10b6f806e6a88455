package sdei.customer.xCash.web.model.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The refer-and-earn texts and the customer's referral totals, as getReferEarnText returns them.
 */
public class ReferralInfo implements Serializable {

    /**
     * Null when the server has no message of its own; the screen then shares the bundled one.
     */
    @Expose
    @SerializedName("share_message")
    private String shareMessage;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Count of invited friends who joined, as text ("0" when none).
     */
    @Expose
    @SerializedName("friends_joined")
    private String friendsJoined;

    @Expose
    @SerializedName("points_earned")
    private String pointsEarned;

    @Expose
    @SerializedName("hint")
    private String hint;

    @Expose
    @SerializedName("button_text")
    private String buttonText;

    public String getShareMessage() {
        return shareMessage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFriendsJoined() {
        return friendsJoined;
    }

    /**
     * The same count as getFriendsJoined, read where the invited list is opened.
     */
    public String getFriendsCount() {
        return friendsJoined;
    }

    public String getPointsEarned() {
        return pointsEarned;
    }

    public String getHint() {
        return hint;
    }

    public String getButtonText() {
        return buttonText;
    }
}
