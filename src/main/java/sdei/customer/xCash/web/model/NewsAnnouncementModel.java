/*
 * Holds one news or announcement item. Gson annotations map its date, image, deeplink flag, title
 * and url from JSON keys, and each of these has a getter and a setter. The int id carries Room's
 * @PrimaryKey annotation.
 */
package sdei.customer.xCash.web.model;

import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsAnnouncementModel implements Serializable {

    @PrimaryKey
    public int id;

    /**
     * The date stays as raw text; this class does no parsing or format check on it.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("image")
    private String image;
    /**
     * Kept as a string; nothing here turns it into a boolean, so callers read its value
     * themselves.
     */
    @SerializedName("is_deeplink")
    private String isDeeplink;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getIsDeeplink() {
        return isDeeplink;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDeeplink(String isDeeplink) {
        this.isDeeplink = isDeeplink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
