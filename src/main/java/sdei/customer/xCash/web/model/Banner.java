package sdei.customer.xCash.web.model;

public class Banner implements java.io.Serializable {
}
