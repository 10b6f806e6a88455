package sdei.customer.xCash.web.model.topUp;

public class TopUpMainModel implements java.io.Serializable {
}
