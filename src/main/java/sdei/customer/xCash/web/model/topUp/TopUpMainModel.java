/*
 * Groups the services under one titled category, so a screen can show a heading followed by its
 * services.
 */
package sdei.customer.xCash.web.model.topUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A top-up category with its services, as listOfTopupServices returns them.
 */
public class TopUpMainModel implements Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * May be null or empty; getServices returns the stored list as it is.
     */
    @Expose
    @SerializedName("services")
    private List<TopUpServiceInfoModel> services;

    public String getTitle() {
        return title;
    }

    public List<TopUpServiceInfoModel> getServices() {
        return services;
    }
}
