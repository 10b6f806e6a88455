/*
 * The request body for a transaction history query, written by Gson. Each field goes out under the
 * snake_case key in its SerializedName, and @Expose keeps it when Gson writes only exposed fields.
 * Every value, page included, is a string. The setters only assign, so any field never set stays
 * null.
 */
package sdei.customer.xCash.features.xCashStatement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionHistoryInput implements Serializable {
    @Expose
    @SerializedName("end_date")
    public String endDate;
    @Expose
    @SerializedName("keyword")
    public String keyword;
    @Expose
    @SerializedName("page")
    public String page;
    @Expose
    @SerializedName("start_date")
    public String startDate;
    @Expose
    @SerializedName("type")
    public String type;

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
