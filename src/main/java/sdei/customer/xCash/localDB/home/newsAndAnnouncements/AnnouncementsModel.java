/*
 * Room entity for announcements that adds nothing to the fields it inherits.
 */
package sdei.customer.xCash.localDB.home.newsAndAnnouncements;

import androidx.room.Entity;

import sdei.customer.xCash.web.model.NewsAnnouncementModel;

@Entity
public class AnnouncementsModel extends NewsAnnouncementModel {
}
