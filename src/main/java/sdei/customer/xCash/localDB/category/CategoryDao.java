package sdei.customer.xCash.localDB.category;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import sdei.customer.xCash.web.CategoryWithMerchant;
import sdei.customer.xCash.web.model.CategoryModel;

/**
 * The categories tab cache: the category list (CategoryModel) and the categories with their
 * merchants (CategoryWithMerchant) that build the tab's sections.
 */
@Dao
public interface CategoryDao {

    @Query("SELECT * FROM CategoryModel")
    Observable<List<CategoryModel>> getCategories();

    /**
     * With REPLACE, a category whose id is already stored overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CategoryModel> categories);

    @Query("DELETE FROM CategoryModel")
    Completable deleteCategories();

    /**
     * Emits again after every change to the table, so the tab rebuilds when the worker stores a
     * fresh list.
     */
    @Query("SELECT * FROM CategoryWithMerchant")
    Flowable<List<CategoryWithMerchant>> getCategoriesWithMerchant();

    @Query("SELECT * FROM CategoryWithMerchant")
    Single<List<CategoryWithMerchant>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertCategoriesWithMerchant(List<CategoryWithMerchant> categories);

    /**
     * Empties the sections cache; the tab then finds no sections and asks for a refresh.
     */
    @Query("DELETE FROM CategoryWithMerchant")
    Completable deleteAll();
}
