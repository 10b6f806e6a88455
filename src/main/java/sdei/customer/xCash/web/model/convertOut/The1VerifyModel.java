/*
 * Carries the id, name and card number of a verified The1 member as three Strings, given once
 * through the constructor and read through getters with no setters.
 */
package sdei.customer.xCash.web.model.convertOut;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The member a The1 card number belongs to, as verifyThe1Member returns it.
 */
public class The1VerifyModel implements Serializable {

    @Expose
    @SerializedName("member_id")
    private String memberId;

    @Expose
    @SerializedName("member_name")
    private String memberName;

    /**
     * The Java name memberCard maps to the JSON key card_number, so renaming the field leaves the
     * wire name unchanged.
     */
    @Expose
    @SerializedName("card_number")
    private String memberCard;

    public The1VerifyModel(String memberId, String memberName, String memberCard) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberCard = memberCard;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberCard() {
        return memberCard;
    }
}
