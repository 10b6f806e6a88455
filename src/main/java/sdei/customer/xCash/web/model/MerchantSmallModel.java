/*
 * Compact merchant record held in search results. getDisplayName uses the brand name unless it is
 * null or empty, and otherwise uses the company name.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class MerchantSmallModel implements Serializable {

    private String id;
    private String cover_image_org;
    private String brand_name;
    private String company_name;
    private String logo_org;
    private String name;
    private String points;
    private String citizen_id;

    public String getDisplayName() {
        // Example: brand "" with company "Shop A" gives "Shop A"; brand "Cafe B" gives "Cafe B".
        return brand_name == null ? company_name : brand_name.isEmpty() ? company_name : brand_name;
    }

    public String getId() {
        return id;
    }

    public String getLogoOrg() {
        return logo_org;
    }
}
