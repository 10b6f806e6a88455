/*
 * Stores promotion list models in a local Room table and serves them back as a live list. The
 * constructor builds one insertion adapter and one shared DELETE statement; insertAll and
 * deleteAll reuse them inside deferred Completables that run in a transaction once subscribed.
 * getAll wraps a pooled SELECT in an Observable that maps every cursor row to a
 * PromotionListModel. It re-runs whenever the PromotionListModel table is invalidated, so each
 * insertAll or deleteAll is followed by a fresh emission. The image list is the one non-text
 * field: Converters flattens it to a single string on write and splits it back on read.
 */
package sdei.customer.xCash.localDB.promotion;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sdei.customer.xCash.localDB.Converters;
import sdei.customer.xCash.web.model.PromotionListModel;

/**
 * Room DAO for PromotionListModel rows. The column list in the insert SQL, the bind indices in bind
 * and the names looked up on the cursor must agree, so a column change means editing all three.
 */
public final class PromotionDao_Impl implements PromotionDao {
  /**
   * The database that the adapter, the shared delete, the transactions and the observable all run
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insertAll; it turns one PromotionListModel into one 25-column
   * row.
   */
  private final EntityInsertionAdapter<PromotionListModel> __insertionAdapterOfPromotionListModel;

  /**
   * Zero-argument delete, compiled once and handed out through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionListModel = new EntityInsertionAdapter<PromotionListModel>(__db) {
      @Override
      public String createQuery() {
        // 25 columns match 25 placeholders. Only the eighth, id_, goes through nullif, so an id_
        // of 0 is written as NULL while the text column id is bound as given. For example, id_ 0
        // stores NULL and id_ 12 stores 12. OR REPLACE replaces a conflicting row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `PromotionListModel` (`plan_id`,`name`,`message`,`ad_details`,`redirectWithLink`,`redirectUrl`,`redirectButtonText`,`id_`,`id`,`merchantId`,`campaignName`,`keyMessage`,`promotionDetails`,`promotionStartDate`,`promotionEndDate`,`start_date`,`end_date`,`branchId`,`video`,`status`,`imageList`,`orgPath`,`thumbPath`,`mediumPath`,`branch_name`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionListModel value) {
        // Each text getter is checked, and a null result is bound as NULL, so the column holds
        // NULL rather than an empty string.
        if (value.getPlanId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlanId());
        }
        // The name column stores whatever getDisplayCampaignName returns at insert time. getAll
        // feeds it back through setCampaignNameAlt, not through a setter of the same name.
        if (value.getDisplayCampaignName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayCampaignName());
        }
        // message is written from getMessageOrDefault and read back with setMessage, so whatever
        // that getter supplies at insert is what persists.
        if (value.getMessageOrDefault() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageOrDefault());
        }
        if (value.getAdDetails() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdDetails());
        }
        if (value.getRedirectWithLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRedirectWithLink());
        }
        if (value.getRedirectUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRedirectUrl());
        }
        if (value.getRedirectButtonText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRedirectButtonText());
        }
        // id_ is a primitive int and is always bound. The nullif in the query is what turns 0 into
        // NULL.
        stmt.bindLong(8, value.id_);
        // The string id has its own column at index 9, separate from the integer id_ at index 8.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        if (value.getMerchantId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMerchantId());
        }
        if (value.getCampaignName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCampaignName());
        }
        if (value.getKeyMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getKeyMessage());
        }
        // promotionDetails stores getEffectivePromotionDetails. getAll reads it back with
        // setPromotionDetails.
        if (value.getEffectivePromotionDetails() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEffectivePromotionDetails());
        }
        if (value.getPromotionStartDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPromotionStartDate());
        }
        if (value.getPromotionEndDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPromotionEndDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEndDate());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBranchId());
        }
        // The video column stores getVideoUrl and is read back through setVideo.
        if (value.getVideoUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getVideoUrl());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStatus());
        }
        // imageList is the only converted column. Converters.stringsToString turns the list into
        // one string, and a null result binds NULL; getAll reverses this with stringToStrings.
        final String _tmp = Converters.stringsToString(value.getImageUrls());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        if (value.getOrgPath() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOrgPath());
        }
        if (value.getThumbPath() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getThumbPath());
        }
        if (value.getMediumPath() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getMediumPath());
        }
        // branch_name is index 25, the last placeholder in the query.
        if (value.getBranchName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBranchName());
        }
      }
    };
    // The delete takes no arguments, so one compiled copy serves every deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PromotionListModel";
        return _query;
      }
    };
  }

  @Override
  public Observable<List<PromotionListModel>> getAll() {
    final String _sql = "SELECT * FROM PromotionListModel";
    // A pooled query with zero arguments. It is held for the Observable's lifetime and returned in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only PromotionListModel is watched, and false means no wrapping transaction. Any write to
    // that table makes the callable run again and emit the whole table.
    return RxRoom.createObservable(__db, false, new String[] {"PromotionListModel"}, new Callable<List<PromotionListModel>>() {
      @Override
      public List<PromotionListModel> call() throws Exception {
        // A new cursor is opened on each run and closed in finally, whether the mapping succeeds
        // or throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing, which fails the Observable rather than
          // emitting partly filled models.
          final int _cursorIndexOfPlanId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfAdDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ad_details");
          final int _cursorIndexOfRedirectWithLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "redirectWithLink");
          final int _cursorIndexOfRedirectUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "redirectUrl");
          final int _cursorIndexOfRedirectButtonText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "redirectButtonText");
          // _cursorIndexOfId holds the index of the id_ column and _cursorIndexOfId_1 holds the
          // index of id. Swapping them would put the text id into the int field.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_");
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMerchantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
          final int _cursorIndexOfCampaignName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "campaignName");
          final int _cursorIndexOfKeyMessage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyMessage");
          final int _cursorIndexOfPromotionDetails = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotionDetails");
          final int _cursorIndexOfPromotionStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotionStartDate");
          final int _cursorIndexOfPromotionEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "promotionEndDate");
          final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfBranchId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
          // The video column's index, used later for setVideo.
          final int _cursorIndexOfVideoUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "video");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The imageList column's index. Its text is converted before it reaches the model.
          final int _cursorIndexOfImageUrls = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageList");
          final int _cursorIndexOfOrgPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "orgPath");
          final int _cursorIndexOfThumbPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
          final int _cursorIndexOfMediumPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "mediumPath");
          final int _cursorIndexOfBranchName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          // getCount sizes the list up front. An empty table emits an empty list, not null.
          final List<PromotionListModel> _result = new ArrayList<PromotionListModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PromotionListModel _item;
            _item = new PromotionListModel();
            final String _tmpPlanId;
            // Each text column is read with getString, which gives null for a NULL cell, and is
            // handed to its setter unchanged.
            _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            _item.setPlanId(_tmpPlanId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // name is read into setCampaignNameAlt, the counterpart on read of the
            // getDisplayCampaignName used on write.
            _item.setCampaignNameAlt(_tmpName);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final String _tmpAdDetails;
            _tmpAdDetails = _cursor.getString(_cursorIndexOfAdDetails);
            _item.setAdDetails(_tmpAdDetails);
            final String _tmpRedirectWithLink;
            _tmpRedirectWithLink = _cursor.getString(_cursorIndexOfRedirectWithLink);
            _item.setRedirectWithLink(_tmpRedirectWithLink);
            final String _tmpRedirectUrl;
            _tmpRedirectUrl = _cursor.getString(_cursorIndexOfRedirectUrl);
            _item.setRedirectUrl(_tmpRedirectUrl);
            final String _tmpRedirectButtonText;
            _tmpRedirectButtonText = _cursor.getString(_cursorIndexOfRedirectButtonText);
            _item.setRedirectButtonText(_tmpRedirectButtonText);
            // id_ is read as an int straight into the public field.
            _item.id_ = _cursor.getInt(_cursorIndexOfId);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
            _item.setId(_tmpId);
            final String _tmpMerchantId;
            _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
            _item.setMerchantId(_tmpMerchantId);
            final String _tmpCampaignName;
            _tmpCampaignName = _cursor.getString(_cursorIndexOfCampaignName);
            _item.setCampaignName(_tmpCampaignName);
            final String _tmpKeyMessage;
            _tmpKeyMessage = _cursor.getString(_cursorIndexOfKeyMessage);
            _item.setKeyMessage(_tmpKeyMessage);
            final String _tmpPromotionDetails;
            _tmpPromotionDetails = _cursor.getString(_cursorIndexOfPromotionDetails);
            // Stored from getEffectivePromotionDetails, restored here through setPromotionDetails.
            _item.setPromotionDetails(_tmpPromotionDetails);
            final String _tmpPromotionStartDate;
            _tmpPromotionStartDate = _cursor.getString(_cursorIndexOfPromotionStartDate);
            _item.setPromotionStartDate(_tmpPromotionStartDate);
            final String _tmpPromotionEndDate;
            _tmpPromotionEndDate = _cursor.getString(_cursorIndexOfPromotionEndDate);
            _item.setPromotionEndDate(_tmpPromotionEndDate);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.setEndDate(_tmpEndDate);
            final String _tmpBranchId;
            _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
            _item.setBranchId(_tmpBranchId);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            // The video column goes back in through setVideo, the counterpart of the getVideoUrl
            // used on write.
            _item.setVideo(_tmpVideoUrl);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final List<String> _tmpImageUrls;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImageUrls);
            // Converters.stringToStrings rebuilds the list from the stored string before
            // setImageList.
            _tmpImageUrls = Converters.stringToStrings(_tmp);
            _item.setImageList(_tmpImageUrls);
            final String _tmpOrgPath;
            _tmpOrgPath = _cursor.getString(_cursorIndexOfOrgPath);
            _item.setOrgPath(_tmpOrgPath);
            final String _tmpThumbPath;
            _tmpThumbPath = _cursor.getString(_cursorIndexOfThumbPath);
            _item.setThumbPath(_tmpThumbPath);
            final String _tmpMediumPath;
            _tmpMediumPath = _cursor.getString(_cursorIndexOfMediumPath);
            _item.setMediumPath(_tmpMediumPath);
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            _item.setBranchName(_tmpBranchName);
            // Every row is added in cursor order. The SELECT has no ORDER BY, so callers get no
            // guaranteed order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the observable's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertAll(final List<PromotionListModel> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction frame the insert.
        // endTransaction sits in finally so it runs even when the insert throws, and
        // setTransactionSuccessful is reached only after every row in the list has been handled.
        __db.beginTransaction();
        try {
          // Rows go in one at a time through the shared adapter. If one fails partway, the rows
          // already written are rolled back with the rest.
          __insertionAdapterOfPromotionListModel.insert(list);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the try and handed back through release in the finally,
        // after endTransaction, whether the delete succeeds or fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // If executeUpdateDelete throws, this line is skipped, and endTransaction rolls the
          // delete back so the table is left unchanged.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }
}
