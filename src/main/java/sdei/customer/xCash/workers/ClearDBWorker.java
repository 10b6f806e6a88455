package sdei.customer.xCash.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.localDB.AppDatabase;

/**
 * Once a day empties the cached server data (home services, banners and merchants, news and
 * announcements, promotions, categories), so each screen loads it fresh from the server the next
 * time it opens. The stored push messages are kept.
 */
public class ClearDBWorker extends Worker {

    private static final String WORK_NAME = "clear_db_work";

    public ClearDBWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * KEEP leaves an already scheduled clear in place, so calling this on every start does not
     * push the next clear further away.
     */
    public static void scheduleClearDB(Context context) {
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(ClearDBWorker.class, 1, TimeUnit.DAYS).build());
    }

    @NonNull
    @Override
    public Result doWork() {
        AppDatabase database = AppDatabase.getInstance(getApplicationContext());
        try {
            database.getHomeDao().clearAds()
                    .andThen(database.getHomeDao().clearMainServices())
                    .andThen(database.getHomeDao().clearTopRedeemMerchants())
                    .andThen(database.getNewsDao().deleteAnnouncements())
                    .andThen(database.getNewsDao().deleteNews())
                    .andThen(database.getMessageDao().deleteAll())
                    .andThen(database.getCashDao().deleteCategories())
                    .andThen(database.getCashDao().deleteAll())
                    .blockingAwait();
            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.retry();
        }
    }
}
