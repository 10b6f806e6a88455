/*
 * Room table of home-screen banners that reuses Banner's fields and keeps the id column unique.
 */
package sdei.customer.xCash.localDB.home;

import androidx.room.Entity;
import androidx.room.Index;

import sdei.customer.xCash.web.model.Banner;

@Entity(indices = {@Index(value = "id", unique = true)})
public class AdsBanner extends Banner {
}
