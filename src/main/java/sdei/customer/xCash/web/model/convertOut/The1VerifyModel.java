package sdei.customer.xCash.web.model.convertOut;

public class The1VerifyModel implements java.io.Serializable {
}
