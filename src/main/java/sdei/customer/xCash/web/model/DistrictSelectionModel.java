/*
 * Holds a district entry parsed by Gson, with English and Thai names, a code, coordinates and a
 * zip code.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistrictSelectionModel implements Serializable
{
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("district_id")
    @Expose
    private String districtId;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name_in_english")
    @Expose
    private String nameInEnglish;
    @SerializedName("name_in_thai")
    @Expose
    private String nameInThai;

    public String getId()
    {
        return id;
    }

    public String getDisplayName()
    {
        // Falls back to Thai only when the English name is null, so an English name of "" is
        // returned as is even if a Thai name exists. Because getNameInThai never returns null, the
        // result is never null; for example, both names null gives "".
        String name = nameInEnglish == null ? getNameInThai() : nameInEnglish;

        if (name == null)
        {
            name = "";
        }

        return name;
    }

    public String getNameInEnglish()
    {
        return nameInEnglish == null ? "" : nameInEnglish;
    }

    public String getNameInThai()
    {
        return nameInThai == null ? "" : nameInThai;
    }

    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("zip_code")
    @Expose
    private String zipCode;

    public String getZipCode()
    {
        return zipCode;
    }
}
