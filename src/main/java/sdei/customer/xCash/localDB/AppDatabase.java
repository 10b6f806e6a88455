/*
 * Defines the app's Room database over ten entity classes at schema version 6, with Converters for
 * column types Room cannot store directly. getInstance builds one shared database file named
 * "xCashDB" on the first call and returns the same object afterwards. Callers then reach tables
 * through the abstract DAO getters that Room implements. A creation callback installs a trigger
 * that prunes the MessagesMixPanel table.
 */
package sdei.customer.xCash.localDB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.reactivex.annotations.NonNull;

import sdei.customer.xCash.localDB.category.CategoryDao;
import sdei.customer.xCash.localDB.home.AdsBanner;
import sdei.customer.xCash.localDB.home.TopRedeemMerchant;
import sdei.customer.xCash.localDB.home.newsAndAnnouncements.AnnouncementsModel;
import sdei.customer.xCash.localDB.home.newsAndAnnouncements.NewsModel;
import sdei.customer.xCash.localDB.message.Message;
import sdei.customer.xCash.web.CategoryWithMerchant;
import sdei.customer.xCash.web.model.CategoryModel;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.web.model.NearByResponse;
import sdei.customer.xCash.web.model.PromotionListModel;
import sdei.customer.xCash.localDB.home.HomeDao;
import sdei.customer.xCash.localDB.home.newsAndAnnouncements.NewsAndAnnouncementsDao;
import sdei.customer.xCash.localDB.messaging.MessagesDao;
import sdei.customer.xCash.localDB.promotion.PromotionDao;

@Database(entities = {Message.class, AdsBanner.class, MainService.class, TopRedeemMerchant.class, AnnouncementsModel.class, NewsModel.class, CategoryWithMerchant.class, PromotionListModel.class, CategoryModel.class, NearByResponse.class}, version = 6)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;
    public abstract CategoryDao getCashDao();
    public abstract PromotionDao getMessageDao();
    public abstract MessagesDao getDetailDao();
    public abstract HomeDao getHomeDao();
    public abstract NewsAndAnnouncementsDao getNewsDao();

    // Synchronized so two threads cannot both see null and build two databases. The application
    // context is used so the singleton holds no activity. With fallbackToDestructiveMigration, a
    // version change that has no migration drops and recreates the tables, which loses cached
    // rows.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "xCashDB");
            builder.addCallback(onCreateCallback);
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }

    // Keeps only the newest 40 rows of MessagesMixPanel
    private static RoomDatabase.Callback onCreateCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            db.execSQL("Create Trigger IF NOT EXISTS removeOlderRecords AFTER Insert On MessagesMixPanel Begin " +
                    "Delete from MessagesMixPanel where id not in (select id from MessagesMixPanel order by id desc limit 40); END");
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
        }
    };
}
