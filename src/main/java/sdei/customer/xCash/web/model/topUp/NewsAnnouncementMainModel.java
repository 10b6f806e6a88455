/*
 * Pairs the news list with the announcements list so that one response yields both; the two lists
 * are held as given and handed back unchanged.
 */
package sdei.customer.xCash.web.model.topUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import sdei.customer.xCash.localDB.home.newsAndAnnouncements.AnnouncementsModel;
import sdei.customer.xCash.localDB.home.newsAndAnnouncements.NewsModel;

/**
 * The news and the announcements lists that getNewsAndAnnouncements returns together.
 */
public class NewsAnnouncementMainModel implements Serializable {

    /**
     * The element types come from the localDB package, so each parsed item is already of the type
     * that package defines.
     */
    @Expose
    @SerializedName("news")
    private List<NewsModel> news;

    @Expose
    @SerializedName("announcements")
    private List<AnnouncementsModel> announcements;

    /**
     * Either list may be null, because the getters return exactly what was stored here, with no
     * empty default.
     */
    public NewsAnnouncementMainModel(List<NewsModel> news, List<AnnouncementsModel> announcements) {
        this.news = news;
        this.announcements = announcements;
    }

    public List<NewsModel> getNews() {
        return news;
    }

    public List<AnnouncementsModel> getAnnouncements() {
        return announcements;
    }
}
