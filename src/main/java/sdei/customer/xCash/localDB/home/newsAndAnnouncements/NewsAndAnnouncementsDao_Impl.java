/*
 * Implements the news and announcements DAO on top of a RoomDatabase. The constructor builds, once
 * per table, an insertion adapter and a shared DELETE statement, and every call reuses them. Each
 * write is a Completable that does nothing until it is subscribed, then runs its statement inside
 * a transaction, so a failure rolls the whole batch back. Each read is an Observable over a pooled
 * SELECT that maps every cursor row to a model and runs again whenever its table is invalidated.
 * Delete and insert are separate Completables, so replacing a table's contents means chaining one
 * after the other.
 */
package sdei.customer.xCash.localDB.home.newsAndAnnouncements;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsAndAnnouncementsDao_Impl implements NewsAndAnnouncementsDao {
  /**
   * The database that every statement, transaction and observable below runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insertAnnouncements call. Its createQuery and bind together
   * decide how an AnnouncementsModel becomes a row.
   */
  private final EntityInsertionAdapter<AnnouncementsModel> __insertionAdapterOfAnnouncementsModel;

  private final EntityInsertionAdapter<NewsModel> __insertionAdapterOfNewsModel;

  /**
   * Compiled once and shared. acquire hands the statement out and release returns it, so each
   * delete must release what it acquired.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnnouncements;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNews;

  public NewsAndAnnouncementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementsModel = new EntityInsertionAdapter<AnnouncementsModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model whose id was never set is inserted
        // without a key value rather than with 0. For example, id 0 binds NULL and id 7 binds 7.
        // OR REPLACE replaces a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `AnnouncementsModel` (`id`,`isDeeplink`,`url`,`image`,`title`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnouncementsModel value) {
        // id is a primitive and is bound as it is. Each other column is a String that gets
        // bindNull when it is null. Indices 1 to 6 follow the column order in createQuery.
        stmt.bindLong(1, value.id);
        if (value.getIsDeeplink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsDeeplink());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    // Same shape as the announcements adapter but writes to NewsModel. The two column lists are
    // written out separately, so a column change to one model has to be made here too.
    this.__insertionAdapterOfNewsModel = new EntityInsertionAdapter<NewsModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NewsModel` (`id`,`isDeeplink`,`url`,`image`,`title`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsModel value) {
        stmt.bindLong(1, value.id);
        if (value.getIsDeeplink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsDeeplink());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    // The DELETE takes no arguments, so one compiled copy per table can serve every call.
    this.__preparedStmtOfDeleteAnnouncements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AnnouncementsModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NewsModel";
        return _query;
      }
    };
  }

  @Override
  public Completable deleteAnnouncements() {
    // fromCallable defers the work: nothing is deleted until the Completable is subscribed, and
    // each subscription deletes again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction so that the finally block can always
        // release it, after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnnouncements.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Without this call, endTransaction rolls the delete back. If executeUpdateDelete
          // throws, this line is skipped and the delete is undone.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAnnouncements.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertAnnouncements(List<AnnouncementsModel> announcements) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes into one transaction when the Completable is subscribed. If any
        // row's insert throws, setTransactionSuccessful is never reached and endTransaction
        // discards the entire batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnnouncementsModel.insert(announcements);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<AnnouncementsModel>> getAnnouncements() {
    final String _sql = "SELECT * FROM AnnouncementsModel";
    // The query has zero arguments and comes from Room's statement pool. It is returned in
    // finalize, not after each run, because the callable may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table array names what is watched,
    // so any write to AnnouncementsModel, including the insert and delete above, makes the
    // callable run again and emit a fresh list.
    return RxRoom.createObservable(__db, false, new String[]{"AnnouncementsModel"}, new Callable<List<AnnouncementsModel>>() {
      @Override
      public List<AnnouncementsModel> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, even when a column lookup throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow makes the run, and so the Observable, fail if the table lacks a
          // column that the mapping below expects.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeeplink");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // getCount sizes the list up front. An empty table yields an empty list, not null.
          final List<AnnouncementsModel> _result = new ArrayList<AnnouncementsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnnouncementsModel _item;
            _item = new AnnouncementsModel();
            // Each row becomes a new model: id through the public field, the rest through setters.
            // A NULL text column is passed on as null.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.setIsDeeplink(_cursor.getString(_cursorIndexOfIsDeeplink));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setImage(_cursor.getString(_cursorIndexOfImage));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setDate(_cursor.getString(_cursorIndexOfDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when this callable is garbage collected, because until
        // then the Observable can re-run it at any time.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteNews() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Mirrors deleteAnnouncements, using the NewsModel statement: acquired before the
        // transaction and released after it ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNews.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNews.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertNews(List<NewsModel> announcements) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The NewsModel batch commits or rolls back as one unit, as in insertAnnouncements.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsModel.insert(announcements);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<NewsModel>> getNews() {
    final String _sql = "SELECT * FROM NewsModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches and reads NewsModel the same way getAnnouncements does. The SELECT has no ORDER BY,
    // so row order is whatever SQLite returns.
    return RxRoom.createObservable(__db, false, new String[]{"NewsModel"}, new Callable<List<NewsModel>>() {
      @Override
      public List<NewsModel> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeeplink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeeplink");
          final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<NewsModel> _result = new ArrayList<NewsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NewsModel _item;
            _item = new NewsModel();
            // The id column is read as an int and the five text columns are read as strings,
            // mirroring the six bind indices of the news adapter.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.setIsDeeplink(_cursor.getString(_cursorIndexOfIsDeeplink));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _item.setImage(_cursor.getString(_cursorIndexOfImage));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setDate(_cursor.getString(_cursorIndexOfDate));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same pooled-query release as in getAnnouncements, tied to this callable's lifetime.
        _statement.release();
      }
    });
  }
}
