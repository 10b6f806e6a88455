/*
 * Holds one merchant cover image as Gson-mapped fields in several sizes, keyed by its id and
 * merchantId. Only the org-size image path has a getter.
 */
package sdei.customer.xCash.web.model;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoverImage implements Serializable {

    @SerializedName("cover_image")
    @Expose
    private String coverImage;
    @SerializedName("cover_image_medium")
    @Expose
    private String coverImageMedium;
    /**
     * Boxed Integer, so a missing key stays null rather than 0.
     */
    @SerializedName("id")
    @Expose
    @ColumnInfo
    private Integer id;
    @SerializedName("cover_image_thumb")
    @Expose
    private String coverImageThumb;
    @SerializedName("merchant_id")
    @Expose
    private Integer merchantId;
    @SerializedName("cover_image_org")
    @Expose
    private String coverImageOrg;

    public String getCoverImageOrg()
    {
        return coverImageOrg;
    }
}
