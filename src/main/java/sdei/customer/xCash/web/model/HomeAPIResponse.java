/*
 * Holds the home screen reply parsed by Gson: the customer's basic info, main services, banners
 * and top redeemed merchants. Banner and merchant items reuse classes from the local database
 * package.
 */
package sdei.customer.xCash.web.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sdei.customer.xCash.localDB.home.AdsBanner;
import sdei.customer.xCash.localDB.home.TopRedeemMerchant;

public class HomeAPIResponse implements Serializable
{
    @SerializedName("basic_info")
    @Expose
    public BasicInfo basicInfo;

    /**
     * Each list starts null and stays null when its key is missing, so every getter may return
     * null.
     */
    @SerializedName("main_services")
    @Expose
    public List<MainService> mainServices = null;

    @SerializedName("banners")
    @Expose
    public List<AdsBanner> banners = null;

    @SerializedName("top_redeemed_merchants")
    @Expose
    public List<TopRedeemMerchant> topRedeemedMerchants = null;

    public List<AdsBanner> getBanners()
    {
        return banners;
    }

    public List<MainService> getMainServices()
    {
        return mainServices;
    }

    public List<TopRedeemMerchant> getTopRedeemedMerchants()
    {
        return topRedeemedMerchants;
    }
}
