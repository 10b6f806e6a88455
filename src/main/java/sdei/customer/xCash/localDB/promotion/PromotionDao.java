/*
 * Room access to cached promotion list rows: observe all of them, bulk insert, or delete all.
 */
package sdei.customer.xCash.localDB.promotion;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import sdei.customer.xCash.web.model.PromotionListModel;

@Dao
public interface PromotionDao {
    /**
     * Emits the full list again after each insert or delete on the table.
     */
    @Query("SELECT * FROM PromotionListModel")
    Observable<List<PromotionListModel>> getAll();

    @Insert
    Completable insertAll(List<PromotionListModel> promotions);

    @Query("DELETE FROM PromotionListModel")
    Completable deleteAll();
}
