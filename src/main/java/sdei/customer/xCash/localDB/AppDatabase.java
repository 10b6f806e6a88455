package sdei.customer.xCash.localDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import io.reactivex.annotations.NonNull;

import sdei.customer.xCash.localDB.category.CategoryDao;
import sdei.customer.xCash.localDB.home.HomeDao;
import sdei.customer.xCash.localDB.home.newsAndAnnouncements.NewsAnnouncementDao;
import sdei.customer.xCash.localDB.message.MessageDao;
import sdei.customer.xCash.localDB.promotion.PromotionDao;

@Database
@TypeConverters
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;
    public abstract CategoryDao getCashDao();
    public abstract PromotionDao getMessageDao();
    public abstract MessageDao getDetailDao();
    public abstract HomeDao getHomeDao();
    public abstract NewsAnnouncementDao getNewsDao();

    /**
     * A single lazily created instance. The application context is used so that no Activity is
     * held for the life of the process.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "xCashDB");
            builder.addCallback(onCreateCallback);
            builder.e();
            instance = builder.d();
        }
        return instance;
    }

    // Keeps only the newest 40 rows of MessagesMixPanel
    private static RoomDatabase.Callback onCreateCallback = new RoomDatabase.Callback() {
        @Override
        public void a(@NonNull d.p.a.b db) {
            super.a(db);
            // The trigger fires after every insert and deletes each row whose id is not among the
            // 40 highest. Example: the 41st insert removes the lowest id. IF NOT EXISTS lets this
            // statement run more than once without error.
            db.execSQL("Create Trigger IF NOT EXISTS removeOlderRecords AFTER Insert On MessagesMixPanel Begin " +
                    "Delete from MessagesMixPanel where id not in (select id from MessagesMixPanel order by id desc limit 40); END");
        }

        @Override
        public void c(@NonNull d.p.a.b db) {
            super.c(db);
        }
    };
}
