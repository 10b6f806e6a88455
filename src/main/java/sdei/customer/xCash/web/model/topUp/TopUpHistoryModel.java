package sdei.customer.xCash.web.model.topUp;

public class TopUpHistoryModel implements java.io.Serializable {
}
