package sdei.customer.xCash.localDB.home;

import androidx.room.Entity;

import sdei.customer.xCash.web.model.Banner;

/**
 * Table AdsBanner takes its columns from the fields inherited from Banner.
 */
@Entity
public class AdsBanner extends Banner {
}
