package sdei.customer.xCash.web.model.topUp;

public class TopUpServiceInfoModel implements java.io.Serializable {
}
