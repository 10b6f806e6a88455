package sdei.customer.xCash.web.model;

import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An advertising banner: its image, and what a tap on it opens (type and id, or the special QR
 * code). Also the column set of the AdsBanner table, where id_ is the local primary key and id
 * the server's.
 */
public class Banner implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int id_;

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("code")
    public String code;
}
