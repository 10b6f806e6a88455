/*
 * Holds the event details that Gson builds from the event API's JSON. Each @Expose and
 * @SerializedName pair maps a JSON key such as "event_date" to a field. It is Serializable so it
 * can travel inside an Intent or Bundle.
 */
package sdei.customer.xCash.features.eventTickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.eventTickets.lineUp.LineUpModel;

public class EventDetailsModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("event_date")
    @Expose
    private String eventDate;
    @SerializedName("gate_open")
    @Expose
    private String gateOpen;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("information")
    @Expose
    private String information;
    @SerializedName("venue")
    @Expose
    private String venue;
    @SerializedName("lineups")
    @Expose
    private List<LineUpModel> lineups;
    /**
     * Gallery images are parsed into LineUpModel objects, but only their image_org value is read
     * from them.
     */
    @SerializedName("images")
    @Expose
    private List<LineUpModel> images;

    public String getGateOpen() {
        return gateOpen;
    }

    /**
     * Builds a new list on each call, in the JSON's order. A missing "images" array gives an empty
     * list, and an entry without image_org adds a null URL.
     */
    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();

        if (images == null) {
            return urls;
        }
        for (LineUpModel image : images) {
            urls.add(image.getImageOrg());
        }
        return urls;
    }

    public String getInformation() {
        return information;
    }

    public List<LineUpModel> getLineups() {
        return lineups;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVenue() {
        return venue;
    }
}
