/*
 * Maps Message objects to and from MessagesMixPanel rows for Room. The constructor builds the
 * three write adapters once, and each write method runs its adapter inside a transaction on the
 * calling thread. getAllMessages rebuilds Message objects from the rows on each refresh. Insert,
 * update and read share one encoding: readStatus as 0 or 1, and timeStamp as a nullable long
 * through Converters, so changing one side means changing the others.
 */
package sdei.customer.xCash.localDB.messaging;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import sdei.customer.xCash.localDB.Converters;
import sdei.customer.xCash.localDB.message.Message;

/**
 * Room data access for the MessagesMixPanel table: insert, update and delete by primary key, and a
 * LiveData of every row that the invalidation tracker refreshes after each change.
 */
public final class MessagesDao_Impl implements MessagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  /**
   * Nothing is executed here. Each adapter only holds its SQL and bind logic until a write method
   * hands it a Message.
   */
  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so SQLite hands out the next key.
        return "INSERT OR ABORT INTO `MessagesMixPanel` (`id`,`message`,`title`,`url`,`readStatus`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.id);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        // SQLite has no boolean type, so readStatus is stored as 1 for true and 0 for false. The
        // read path turns any nonzero value back into true.
        final int _tmp = value.readStatus ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The Date is stored as a Long from Converters. When that result is null, the column is
        // bound NULL rather than a number.
        final Long _tmp_1 = Converters.dateToTimestamp(value.timeStamp);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessagesMixPanel` WHERE `id` = ?";
      }

      // Only the primary key is bound, so the other fields of the passed Message do not decide
      // which row goes. A Message whose id matches no row deletes nothing.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, at index 1 for SET and at index 7 for WHERE, so the row keeps its
        // key. For example, a message read back with id 12 and then marked read rewrites row 12
        // with readStatus 1. An id matching no row updates nothing.
        return "UPDATE OR ABORT `MessagesMixPanel` SET `id` = ?,`message` = ?,`title` = ?,`url` = ?,`readStatus` = ?,`timeStamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.id);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        final int _tmp = value.readStatus ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Long _tmp_1 = Converters.dateToTimestamp(value.timeStamp);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        stmt.bindLong(7, value.id);
      }
    };
  }

  @Override
  public void insert(final Message message) {
    // Room's check that this blocking call is not made from inside a suspending transaction. If
    // the insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Message>> getAllMessages() {
    final String _sql = "SELECT * FROM MessagesMixPanel ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not wrapped in a transaction. The tracker reruns call()
    // whenever MessagesMixPanel changes while the LiveData is observed, and each run yields a
    // fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessagesMixPanel"}, false, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Message _item;
            _item = new Message();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.message = _cursor.getString(_cursorIndexOfMessage);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.url = _cursor.getString(_cursorIndexOfUrl);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReadStatus);
            _item.readStatus = _tmp != 0;
            final Long _tmp_1;
            // Checked before getLong because getLong could read NULL as 0. This way a message with
            // no time keeps a null timeStamp after timestampToDate.
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfTimeStamp);
            }
            final Date _tmp_2 = Converters.timestampToDate(_tmp_1);
            _item.timeStamp = _tmp_2;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is reused by every refresh. It is given back only when this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
