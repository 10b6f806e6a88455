package sdei.customer.xCash.web.model.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One friend who joined with the user's referral code (JOINEDFRIENDLIST): name, e-mail, picture,
 * the points the user earned from them and the progress of the referral reward.
 */
public class InvitedFriend implements java.io.Serializable {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("profile_image")
    private String profileImage;

    @Expose
    @SerializedName("points")
    private String points;

    @Expose
    @SerializedName("progress")
    private int progress;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getPoints() {
        return points;
    }

    public int getProgress() {
        return progress;
    }
}
