/*
 * Describes one purchasable plan by its id, name and price, all Strings, plus a selection flag
 * that only the device sets.
 */
package sdei.customer.xCash.web.model.topUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One plan (price) of a top-up service; selected marks the row picked on the plan list.
 */
public class PlanModel implements Serializable {

    @Expose
    @SerializedName("plan_id")
    private String planId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("price")
    private String price;

    private boolean selected;

    public String getPlanId() {
        return planId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
