package sdei.customer.xCash.web.model.topUp;

public class NewsAnnouncementMainModel implements java.io.Serializable {
}
