/*
 * Holds the customer's basic profile as public Gson-mapped fields, each tied to its snake_case
 * JSON key by SerializedName.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasicInfo implements Serializable
{
    @SerializedName("api_token")
    @Expose
    public String apiToken;
    /**
     * Boxed Integer, so a missing key leaves the value null instead of 0.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("profile_image")
    @Expose
    public String profileImage;
    @SerializedName("profile_image_medium")
    @Expose
    public String profileImageMedium;
    @SerializedName("profile_image_thumb")
    @Expose
    public String profileImageThumb;
    @SerializedName("points")
    @Expose
    public String points;
    /**
     * points and floatPoints stay strings, so numeric parsing is left to callers.
     */
    @SerializedName("float_points")
    @Expose
    public String floatPoints;
    /**
     * Typed Object so Gson accepts any JSON shape; a number arrives as Double and a string as
     * String.
     */
    @SerializedName("age")
    @Expose
    public Object age;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("first_name")
    @Expose
    public String firstName;
    @SerializedName("last_name")
    @Expose
    public String lastName;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("facebook_id")
    @Expose
    public Object facebookId;
    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;
    @SerializedName("profile_image_org")
    @Expose
    public String profileImageOrg;

}
