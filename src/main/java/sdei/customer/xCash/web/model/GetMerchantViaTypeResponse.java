/*
 * Holds the merchant listing reply: a points value, every tag, and the matched merchants.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetMerchantViaTypeResponse implements Serializable
{

    @SerializedName("points")
    @Expose
    private String points;
    /**
     * Stays null when the key is absent, so the getters can return null rather than an empty list.
     */
    @SerializedName("all_tags")
    @Expose
    private List<IdName> allTags = null;
    @SerializedName("merchants")
    @Expose
    private List<Merchant> merchants = null;

    public List<IdName> getAllTags()
    {
        return allTags;
    }

    public List<Merchant> getMerchants()
    {
        return merchants;
    }
}
