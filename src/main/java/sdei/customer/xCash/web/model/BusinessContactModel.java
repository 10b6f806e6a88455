/*
 * Holds a merchant's contact details, with website and social-link setters that normalize their
 * input.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class BusinessContactModel implements Serializable {

    private String official_email;
    private String contact_number;
    private String line_id;
    private String company_website;
    private String facebook_link;

    public String getCompanyWebsite() {
        // Lowercases on read, so "Shop.COM" comes back as "shop.com"; null stays null.
        return company_website == null ? null : company_website.toLowerCase();
    }

    public String getContactNumber() {
        return contact_number;
    }

    public String getFacebookLink() {
        return facebook_link;
    }

    public String getLineId() {
        return line_id;
    }

    public String getOfficialEmail() {
        return official_email;
    }

    public void setCompanyWebsite(String company_website) {
        // A null argument is ignored and keeps the previous value, while an empty string is stored
        // as null. So "" clears the field but null cannot.
        if (company_website == null) return;
        this.company_website = company_website.isEmpty() ? null : company_website;
    }

    public void setContactNumber(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setFacebookLink(String facebook_link) {
        // Same rule as setCompanyWebsite: null leaves the link unchanged, and "" stores null.
        if (facebook_link == null) return;
        this.facebook_link = facebook_link.isEmpty() ? null : facebook_link;
    }

    public void setLineId(String line_id) {
        this.line_id = line_id;
    }

    public void setOfficialEmail(String official_email) {
        this.official_email = official_email;
    }
}
