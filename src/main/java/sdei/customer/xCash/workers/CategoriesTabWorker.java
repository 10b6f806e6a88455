package sdei.customer.xCash.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.localDB.category.CategoryDao;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CategoriesResponse;

/**
 * Refreshes the categories tab cache: fetches the banners-and-categories endpoint and stores the
 * categories and the categories with their merchants in Room. The tab follows the
 * CategoryWithMerchant table, so it rebuilds as soon as the new rows are written. Scheduled by
 * CategoryTabPresenter once a network connection is available.
 */
public class CategoriesTabWorker extends Worker {

    public CategoriesTabWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            BaseModel<CategoriesResponse> response = ApplicationClass.getRetrofit()
                    .create(MerchantApi.class)
                    .getBannersCategories()
                    .blockingFirst();
            if (!response.isSuccess() || response.getData() == null) {
                return Result.retry();
            }
            CategoriesResponse data = response.getData();
            CategoryDao categoryDao = AppDatabase.getInstance(getApplicationContext()).getCashDao();
            // The old rows go first, so categories the server no longer sends do not stay.
            if (data.getCategory() != null) {
                categoryDao.deleteCategories()
                        .andThen(categoryDao.insertAll(data.getCategory()))
                        .blockingAwait();
            }
            if (data.getCategoryWithMerchant() != null) {
                categoryDao.deleteAll()
                        .andThen(categoryDao.insertCategoriesWithMerchant(data.getCategoryWithMerchant()))
                        .blockingAwait();
            }
            return Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            return Result.retry();
        }
    }
}
