/*
 * Carries out CategoryDao against Room with insertion adapters and shared delete statements for
 * the two tables. Each writer returns a Completable whose callable touches the database only when
 * subscribed, and each subscription runs it again. getCategories and getCategoriesWithMerchant are
 * RxRoom streams that run their query again whenever Room reports a change to the named table.
 * Both CategoryWithMerchant readers turn rows into objects through readCategoriesWithMerchant, and
 * the merchant list travels in and out of its column through Converters.
 */
package sdei.customer.xCash.localDB.category;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sdei.customer.xCash.localDB.Converters;
import sdei.customer.xCash.web.CategoryWithMerchant;
import sdei.customer.xCash.web.model.CategoryModel;

/**
 * Room data access for the CategoryModel and CategoryWithMerchant tables. Statements are built once
 * in the constructor and reused for the life of this object.
 */
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * Every adapter, statement, query and transaction in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * insert(list) binds and runs the INSERT OR REPLACE once per element through the bind method
   * below.
   */
  private final EntityInsertionAdapter<CategoryModel> __insertionAdapterOfCategoryModel;

  /**
   * Same role for CategoryWithMerchant rows, whose merchant list passes through Converters before
   * binding.
   */
  private final EntityInsertionAdapter<CategoryWithMerchant> __insertionAdapterOfCategoryWithMerchant;

  /**
   * Shared delete statements are acquired for one use and released afterwards, so the statement
   * can be reused by later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryModel = new EntityInsertionAdapter<CategoryModel>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id_ of 0 as NULL, so SQLite hands out the next key. A row whose `id`
        // is already stored replaces the old one through the unique index.
        return "INSERT OR REPLACE INTO `CategoryModel` (`id_`,`id`,`name`,`description`,`image`,`image_org`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
        // Positions follow the column list of the query: 1 is id_, and 2 to 7 run from id to type.
        // Each null field binds NULL instead of a string, so a missing name stays NULL in the
        // table.
        stmt.bindLong(1, value.id_);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getImageOrg() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageOrg());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
      }
    };
    this.__insertionAdapterOfCategoryWithMerchant = new EntityInsertionAdapter<CategoryWithMerchant>(__db) {
      @Override
      public String createQuery() {
        // The same nullif treatment applies to id_; the merchant list fills the fifth column as
        // one string.
        return "INSERT OR REPLACE INTO `CategoryWithMerchant` (`id_`,`id`,`name`,`description`,`merchant`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryWithMerchant value) {
        stmt.bindLong(1, value.id_);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The merchant list is stored as one JSON string and read back with
        // Converters.stringToMerchants.
        final String _tmp = Converters.merchantsToString(value.getMerchant());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // No WHERE clause, so running it removes every row of CategoryModel.
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CategoryModel";
        return _query;
      }
    };
    // Empties CategoryWithMerchant only; the CategoryModel rows are untouched, and the reverse
    // holds for the statement above.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CategoryWithMerchant";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<CategoryModel> categories) {
    // fromCallable defers the write until subscription; a caller that never subscribes stores
    // nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction spans the whole list. If row 2 of 3 throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back row 1 as well, so the table is left as before.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryModel.insert(categories);
          __db.setTransactionSuccessful();
          // Callable<Void> needs a return value, and Completable ignores it.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertCategoriesWithMerchant(final List<CategoryWithMerchant> categories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // As in insertAll, a failure on any row discards every row this call wrote.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryWithMerchant.insert(categories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteCategories() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the transaction and given back in finally after
        // endTransaction, so it returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCategories.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same order as deleteCategories: acquire, transaction, then release after the transaction
        // ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<CategoryModel>> getCategories() {
    final String _sql = "SELECT * FROM CategoryModel";
    // The second argument is 0 because the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the tables named in this array; any committed change to CategoryModel runs call
    // again and emits a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"CategoryModel"}, new Callable<List<CategoryModel>>() {
      @Override
      public List<CategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order SELECT * returns does not matter; a missing
          // column throws.
          final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "id_");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "image_org");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count; an empty table gives an empty list, not null.
          final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CategoryModel _item;
            _item = new CategoryModel();
            _item.id_ = _cursor.getInt(_cursorIndexOfId_);
            _item.setId(_cursor.getString(_cursorIndexOfId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setImage(_cursor.getString(_cursorIndexOfImage));
            _item.setImageOrg(_cursor.getString(_cursorIndexOfImageOrg));
            _item.setType(_cursor.getString(_cursorIndexOfType));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused by every run of call, so it is released only when the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CategoryWithMerchant>> getCategoriesWithMerchant() {
    final String _sql = "SELECT * FROM CategoryWithMerchant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same watching as getCategories, but as a Flowable over the CategoryWithMerchant table.
    return RxRoom.createFlowable(__db, false, new String[]{"CategoryWithMerchant"}, new Callable<List<CategoryWithMerchant>>() {
      @Override
      public List<CategoryWithMerchant> call() throws Exception {
        // Reading is shared with getAll so both turn rows into objects the same way.
        return readCategoriesWithMerchant(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CategoryWithMerchant>> getAll() {
    final String _sql = "SELECT * FROM CategoryWithMerchant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One read when subscribed; unlike the Flowable above it does not follow later changes.
    return Single.fromCallable(new Callable<List<CategoryWithMerchant>>() {
      @Override
      public List<CategoryWithMerchant> call() throws Exception {
        return readCategoriesWithMerchant(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The caller keeps ownership of the statement; this method only reads through it and does not
   * release it.
   */
  private List<CategoryWithMerchant> readCategoriesWithMerchant(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "id_");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant");
      // An empty table yields an empty list.
      final List<CategoryWithMerchant> _result = new ArrayList<CategoryWithMerchant>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryWithMerchant _item;
        _item = new CategoryWithMerchant();
        _item.id_ = _cursor.getInt(_cursorIndexOfId_);
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        final String _tmp;
        // A NULL merchant column reaches Converters.stringToMerchants as null.
        _tmp = _cursor.getString(_cursorIndexOfMerchant);
        _item.setMerchant(Converters.stringToMerchants(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally for the same reason as in getCategories.
      _cursor.close();
    }
  }
}
