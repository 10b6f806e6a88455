/*
 * Room queries that cache home-screen data in three tables; each table can be cleared,
 * bulk-inserted and watched as a stream.
 */
package sdei.customer.xCash.localDB.home;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.web.model.Merchant;

@Dao
public interface HomeDao {

    // Banner use cases
    @Query("DELETE FROM AdsBanner")
    Completable clearAds();

    @Insert
    Completable insertBanners(List<AdsBanner> ads);

    /**
     * Rows come back as the parent Banner type, and the Observable emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM AdsBanner")
    Observable<List<Banner>> getBanners();

    // MainService use cases
    @Query("DELETE FROM MainService")
    Completable clearMainServices();

    @Insert
    Completable insertMainServices(List<MainService> mainServices);

    @Query("SELECT * FROM MainService")
    Observable<List<MainService>> getMainServices();

    // Merchant use cases
    @Query("DELETE FROM TopRedeemMerchant")
    Completable clearTopRedeemMerchants();

    /**
     * Clear before inserting here too, since the unique ID index rejects a repeated merchant.
     */
    @Insert
    Completable insertMerchants(List<TopRedeemMerchant> topRedeemMerchants);

    @Query("SELECT * FROM TopRedeemMerchant")
    Observable<List<Merchant>> getMerchants();
}
