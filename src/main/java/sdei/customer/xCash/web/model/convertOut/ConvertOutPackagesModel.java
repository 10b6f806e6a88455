package sdei.customer.xCash.web.model.convertOut;

public class ConvertOutPackagesModel implements java.io.Serializable {
}
