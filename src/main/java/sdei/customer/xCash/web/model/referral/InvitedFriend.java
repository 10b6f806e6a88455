package sdei.customer.xCash.web.model.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A friend who joined with the customer's referral link, as getJoinedFriendList returns it.
 */
public class InvitedFriend implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("profile_image")
    private String profileImage;

    /**
     * Points the customer earned from this friend.
     */
    @Expose
    @SerializedName("points")
    private String points;

    /**
     * How far the friend is towards the referral reward, 0 to 100 (the row's progress bar).
     */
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
