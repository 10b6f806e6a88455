/*
 * One line-up entry or gallery image: an id, a title and two image URLs. It is Serializable so it
 * can go inside EventDetailsModel.
 */
package sdei.customer.xCash.features.eventTickets.lineUp;

import java.io.Serializable;

public class LineUpModel implements Serializable {
    private String id;
    private String title;
    private String image;
    private String image_org;

    public String getImage() {
        return image;
    }

    public String getImageOrg() {
        return image_org;
    }

    public String getTitle() {
        return title;
    }
}
