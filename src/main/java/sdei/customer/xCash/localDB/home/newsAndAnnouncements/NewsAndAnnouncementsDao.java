/*
 * Declares Room access to two tables, AnnouncementsModel and NewsModel, with the same three
 * operations for each: clear the table, insert a batch that replaces rows on conflict, and read
 * the whole table. Writes return Completables and reads return Observables of the full list.
 */
package sdei.customer.xCash.localDB.home.newsAndAnnouncements;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

@Dao
public interface NewsAndAnnouncementsDao {

    @Query("DELETE FROM AnnouncementsModel")
    Completable deleteAnnouncements();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAnnouncements(List<AnnouncementsModel> announcements);

    @Query("SELECT * FROM AnnouncementsModel")
    Observable<List<AnnouncementsModel>> getAnnouncements();


    @Query("DELETE FROM NewsModel")
    Completable deleteNews();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertNews(List<NewsModel> announcements);

    @Query("SELECT * FROM NewsModel")
    Observable<List<NewsModel>> getNews();
}
