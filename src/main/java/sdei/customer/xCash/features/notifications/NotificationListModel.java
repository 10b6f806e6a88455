/*
 * Serializable notification record whose fields Gson fills from the matching JSON keys; a
 * notification counts as read when its status string is exactly "1".
 */
package sdei.customer.xCash.features.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationListModel implements Serializable {

  @Expose
  @SerializedName("id")
  public Integer id;
  @Expose
  @SerializedName("message")
  public String message;
  @Expose
  @SerializedName("transaction_id")
  public String transactionId;
  @Expose
  @SerializedName("status")
  public String status;
  @Expose
  @SerializedName("subject")
  public String subject;
  @Expose
  @SerializedName("created")
  public String created;

  /**
   * Any status other than "1", such as "0" or an empty string, reports unread.
   */
  public boolean isRead() {
    return status.equals("1");
  }
}
