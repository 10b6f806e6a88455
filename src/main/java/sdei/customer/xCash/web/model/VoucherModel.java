package sdei.customer.xCash.web.model;

public class VoucherModel implements java.io.Serializable {
}
