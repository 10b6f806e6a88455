package sdei.customer.xCash.web.model.topUp;

public class PlanModel implements java.io.Serializable {
}
