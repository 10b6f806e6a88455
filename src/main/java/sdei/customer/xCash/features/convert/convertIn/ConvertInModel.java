/*
 * Serializable record for one partner point issuer, passed between screens as an intent extra and
 * bound into grid rows. The presenter stamps isConvertIn on it before routing a tap. partner_type
 * and type decide which screen opens.
 */
package sdei.customer.xCash.features.convert.convertIn;

import java.io.Serializable;

public class ConvertInModel implements Serializable {

    private String id;
    private String logo;
    private String url;
    private String point_issuer_name;
    /**
     * Defaults to 1, which the presenter's switch sends to the offline convert-in screen.
     */
    private int partner_type = 1;
    private String type;
    private boolean isConvertIn;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getPartnerType() {
        return partner_type;
    }

    public String getPointIssuerName() {
        return point_issuer_name;
    }

    public String getType() {
        return type;
    }

    public boolean isThirdParty(){
        // Only a type of "3", in any letter case, counts; a null type makes this throw, and no
        // setter for type exists here.
        return getType().equalsIgnoreCase("3");
    }

    public boolean isConvertIn() {
        return isConvertIn;
    }

    public void setConvertIn(boolean convertIn) {
        isConvertIn = convertIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPartnerType(int partnerType) {
        partner_type = partnerType;
    }

    public void setPointIssuerName(String pointIssuerName) {
        point_issuer_name = pointIssuerName;
    }
}
