package sdei.customer.xCash.web.model.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The refer-and-earn texts and stats (REFEREARNTEXT): share message, subtitle, hint, button text,
 * how many friends joined and the points earned from them.
 */
public class ReferralInfo implements java.io.Serializable {
    @Expose
    @SerializedName("share_message")
    private String shareMessage;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("hint")
    private String hint;

    @Expose
    @SerializedName("button_text")
    private String buttonText;

    @Expose
    @SerializedName("friends_joined")
    private String friendsJoined;

    @Expose
    @SerializedName("points_earned")
    private String pointsEarned;

    public String getShareMessage() {
        return shareMessage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getHint() {
        return hint;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getFriendsJoined() {
        return friendsJoined;
    }

    /**
     * The friends button reads the same joined count.
     */
    public String getFriendsCount() {
        return friendsJoined;
    }

    public String getPointsEarned() {
        return pointsEarned;
    }
}
