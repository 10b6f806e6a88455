/*
 * Implements the home screen's cache over a Room database for three tables: MainService,
 * TopRedeemMerchant and AdsBanner. The constructor builds, once, an insertion adapter and a shared
 * DELETE statement for each table, and every method reuses them. Reads return RxJava Observables
 * from RxRoom that run their query on subscription and again each time the named table changes,
 * mapping each cursor row into a MainService, Merchant or Banner. Writes are Completables that run
 * only when subscribed, each inside its own transaction. Merchant and banner rows are written as
 * TopRedeemMerchant and AdsBanner but read back as Merchant and Banner.
 */
package sdei.customer.xCash.localDB.home;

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
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sdei.customer.xCash.localDB.Converters;
import sdei.customer.xCash.web.model.Banner;
import sdei.customer.xCash.web.model.BusinessProfile;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.web.model.Merchant;

public final class HomeDao_Impl implements HomeDao {
    /**
     * All statements, cursors and transactions below run on this one database; the Observables
     * also register their table names with it so they re-run after changes.
     */
    private final RoomDatabase database;

    /**
     * Built once and reused by every insertMainServices call; it binds one MainService per
     * execution of its INSERT.
     */
    private final EntityInsertionAdapter<MainService> mainServiceInsertionAdapter;

    /**
     * Writes TopRedeemMerchant rows, flattening the merchant's embedded business profile into
     * extra columns.
     */
    private final EntityInsertionAdapter<TopRedeemMerchant> topRedeemMerchantInsertionAdapter;

    /**
     * Writes AdsBanner rows for insertBanners; getBanners reads the same table back as Banner
     * objects.
     */
    private final EntityInsertionAdapter<AdsBanner> adsBannerInsertionAdapter;

    /**
     * Compiled once and shared: acquire hands out the statement and release must return it, which
     * each clear method does in its finally block.
     */
    private final SharedSQLiteStatement adsBannerDeleteAdapter;

    private final SharedSQLiteStatement topRedeemMerchantDeleteAdapter;

    private final SharedSQLiteStatement mainServiceDeleteAdapter;

    /**
     * Only builds the adapters and statements; no SQL runs until an adapter inserts or a returned
     * Observable or Completable is subscribed.
     */
    public HomeDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.mainServiceInsertionAdapter = new EntityInsertionAdapter<MainService>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in id_ when the bound value is 0, so an object whose
                // id_ is still 0 does not write a literal 0; a non-zero id_ goes in as given. OR
                // REPLACE makes a row that clashes on a key overwrite the stored one instead of
                // failing the whole batch.
                return "INSERT OR REPLACE INTO `MainService` (`id_`,`id`,`image`,`title`,`description`,`type`,`url`,`categoryId`,`productCategoryId`,`productMerchantId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final MainService value) {
                // Parameter indices must follow the column order of the query above, counting from
                // 1; id_ is bound with no null branch, and 0 is the value nullif turns into NULL.
                stmt.bindLong(1, value.id_);
                // id may be null and is the only integer column besides id_; null binds SQL NULL,
                // anything else is bound as a long.
                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.id);
                }
                // Each text column repeats this pattern: a null field binds NULL, any other value
                // binds the string, so a field left unset never reaches the table as an empty
                // string.
                if (value.image == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.image);
                }
                if (value.title == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.title);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.type == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.type);
                }
                if (value.url == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.url);
                }
                if (value.categoryId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.categoryId);
                }
                if (value.productCategoryId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.productCategoryId);
                }
                if (value.productMerchantId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.productMerchantId);
                }
            }
        };
        this.topRedeemMerchantInsertionAdapter = new EntityInsertionAdapter<TopRedeemMerchant>(database) {
            @Override
            public String createQuery() {
                // Thirty-seven columns and thirty-seven placeholders: the first eight come from
                // public fields, nine to twenty-eight from getters, and twenty-nine to
                // thirty-seven from the embedded business profile. Adding a column means changing
                // this list, the bind indices and the reader's column lookups together.
                return "INSERT OR REPLACE INTO `TopRedeemMerchant` (`id_`,`extended_id`,`firstName`,`lastName`,`email`,`phoneNumber`,`specialCollectionRateLabel`,`specialCollectionRate`,`ID`,`merchant_id`,`type`,`logo`,`floatPoints`,`fullName`,`logoOrg`,`logoThumb`,`logoMedium`,`coverImage`,`collectionRate`,`isFavourite`,`category`,`company_name`,`brandName`,`shop_pin`,`default_shop_id`,`redemption_rate`,`accept_online_payment`,`online_payment`,`merchant_Id_`,`companyName`,`brand_name`,`categoryIds`,`tagIds`,`idCardOrg`,`citizen_id`,`story`,`tag_line`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final TopRedeemMerchant value) {
                // id_ goes through nullif exactly as for MainService, so a merchant whose id_ is 0
                // is inserted with NULL there.
                stmt.bindLong(1, value.id_);
                if (value.extended_id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.extended_id);
                }
                if (value.firstName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.firstName);
                }
                if (value.lastName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.lastName);
                }
                if (value.email == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.email);
                }
                if (value.phoneNumber == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.phoneNumber);
                }
                if (value.specialCollectionRateLabel == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.specialCollectionRateLabel);
                }
                if (value.specialCollectionRate == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.specialCollectionRate);
                }
                // From here values come through getters rather than fields; the ID column holds
                // getId() and is separate from the id_ column bound first.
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
                if (value.getType() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getType());
                }
                if (value.getLogo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLogo());
                }
                if (value.getFloatPoints() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getFloatPoints());
                }
                if (value.getFullName() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFullName());
                }
                if (value.getLogoOrg() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLogoOrg());
                }
                if (value.getLogoThumb() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLogoThumb());
                }
                if (value.getLogoMedium() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getLogoMedium());
                }
                // The cover images are stored as one text column: Converters.coverImagesToString
                // turns them into a string, and a null result binds NULL; getMerchants reverses
                // this with stringToCoverImages.
                final String _tmp = Converters.coverImagesToString(value.getCoverImage());
                if (_tmp == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp);
                }
                if (value.getCollectionRate() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getCollectionRate());
                }
                if (value.getIsFavourite() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getIsFavourite());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getCategory());
                }
                // The value of getBrandOrCompanyName is stored under company_name, and
                // getMerchants reads that column back through setCompanyName.
                if (value.getBrandOrCompanyName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBrandOrCompanyName());
                }
                if (value.getBrandName() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getBrandName());
                }
                // getShopPinAlias is stored under shop_pin; on reading, the column goes back
                // through setShopPin.
                if (value.getShopPinAlias() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getShopPinAlias());
                }
                if (value.getDefaultShopId() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getDefaultShopId());
                }
                if (value.getRedemptionRate() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getRedemptionRate());
                }
                if (value.getAcceptOnlinePayment() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getAcceptOnlinePayment());
                }
                if (value.getOnlinePayment() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getOnlinePayment());
                }
                // The profile is read once into a local so every one of its nine columns comes
                // from the same object.
                final BusinessProfile _tmpBusinessProfile = value.getBusinessProfile();
                // With a profile present, each of its fields binds on its own, so a profile with
                // only some fields set writes NULL in the rest.
                if (_tmpBusinessProfile != null) {
                    if (_tmpBusinessProfile.getMerchantId() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpBusinessProfile.getMerchantId());
                    }
                    // getDisplayName is stored in the companyName column, and the reader passes
                    // that column to setCompanyName on the rebuilt profile.
                    if (_tmpBusinessProfile.getDisplayName() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpBusinessProfile.getDisplayName());
                    }
                    if (_tmpBusinessProfile.getBrandName() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpBusinessProfile.getBrandName());
                    }
                    if (_tmpBusinessProfile.getCategoryIds() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpBusinessProfile.getCategoryIds());
                    }
                    if (_tmpBusinessProfile.getTagIds() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpBusinessProfile.getTagIds());
                    }
                    if (_tmpBusinessProfile.getIdCardOrg() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpBusinessProfile.getIdCardOrg());
                    }
                    if (_tmpBusinessProfile.getCitizenId() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpBusinessProfile.getCitizenId());
                    }
                    if (_tmpBusinessProfile.getStory() == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmpBusinessProfile.getStory());
                    }
                    // getTagLineValue fills tag_line; reading it back goes through setTagLine.
                    if (_tmpBusinessProfile.getTagLineValue() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, _tmpBusinessProfile.getTagLineValue());
                    }
                } else {
                    // With no profile all nine columns are still bound, as NULL. A merchant whose
                    // profile exists but has all nine fields null is written the same way and
                    // therefore comes back from getMerchants with no profile at all.
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                }
            }
        };
        this.adsBannerInsertionAdapter = new EntityInsertionAdapter<AdsBanner>(database) {
            @Override
            public String createQuery() {
                // Six columns; id_ goes through nullif as in the other two tables, while id here
                // is text, not an integer.
                return "INSERT OR REPLACE INTO `AdsBanner` (`id_`,`id`,`name`,`type`,`image`,`code`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AdsBanner value) {
                // Bound with no null check, like the id_ of the other tables; 0 becomes NULL
                // through nullif.
                stmt.bindLong(1, value.id_);
                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.id);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.type == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.type);
                }
                if (value.image == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.image);
                }
                if (value.code == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.code);
                }
            }
        };
        // Each of the three DELETE statements has no WHERE clause, so it empties its whole table.
        this.adsBannerDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM AdsBanner";
            }
        };
        this.topRedeemMerchantDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM TopRedeemMerchant";
            }
        };
        this.mainServiceDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MainService";
            }
        };
    }

    /**
     * Emits the full MainService table on subscription and again after each committed change to
     * that table; an empty table emits an empty list, never null.
     */
    @Override
    public Observable<List<MainService>> getMainServices() {
        // The query takes no arguments; it is handed back to Room's pool only in finalize below,
        // so it is held for as long as the callable is alive.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MainService", 0);
        // false means the read does not run inside a transaction; the table-name array decides
        // which changes make RxRoom run the callable again.
        return RxRoom.createObservable(this.database, false, new String[] { "MainService" }, new Callable<List<MainService>>() {
            @Override
            public List<MainService> call() throws Exception {
                // No cancellation signal is passed; the finally block closes the cursor even when
                // a column lookup or row read throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up once before the loop; a missing column
                    // throws, which reaches the subscriber as an error instead of a list.
                    final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "id_");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfProductCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "productCategoryId");
                    final int _cursorIndexOfProductMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "productMerchantId");
                    // Sized to the row count, so a table of, say, 12 rows fills a list of 12
                    // without growing it.
                    final List<MainService> _result = new ArrayList<MainService>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MainService _item;
                        _item = new MainService();
                        // id_ is read with no null check, unlike id below.
                        _item.id_ = _cursor.getInt(_cursorIndexOfId_);
                        // The isNull check keeps a NULL id as null, so a missing id stays apart
                        // from a stored 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.id = null;
                        } else {
                            _item.id = _cursor.getInt(_cursorIndexOfId);
                        }
                        // The text columns are copied straight into the fields in the same order
                        // the insertion adapter wrote them.
                        _item.image = _cursor.getString(_cursorIndexOfImage);
                        _item.title = _cursor.getString(_cursorIndexOfTitle);
                        _item.description = _cursor.getString(_cursorIndexOfDescription);
                        _item.type = _cursor.getString(_cursorIndexOfType);
                        _item.url = _cursor.getString(_cursorIndexOfUrl);
                        _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        _item.productCategoryId = _cursor.getString(_cursorIndexOfProductCategoryId);
                        _item.productMerchantId = _cursor.getString(_cursorIndexOfProductMerchantId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released when the callable is garbage-collected, not when a
            // subscriber disposes.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs only when subscribed, and again on each new subscription; getBanners observers then
     * receive an empty list.
     */
    @Override
    public Completable clearAds() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction begins and released after it
                // ends, so the shared statement goes back even when the delete fails.
                final SupportSQLiteStatement _stmt = adsBannerDeleteAdapter.acquire();
                database.beginTransaction();
                try {
                    // The count of deleted rows is returned by the call but not used.
                    _stmt.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete; if
                    // executeUpdateDelete throws, endTransaction rolls it back and the Completable
                    // ends with that error.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    adsBannerDeleteAdapter.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearMainServices() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = mainServiceDeleteAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    mainServiceDeleteAdapter.release(_stmt);
                }
            }
        });
    }

    /**
     * The whole list is written in one transaction, so either every row lands or none does; an
     * empty list commits nothing, and rows clashing on a key replace stored ones.
     */
    @Override
    public Completable insertBanners(final List<AdsBanner> ads) {
        // Clearing and inserting are separate Completables with separate transactions. A caller
        // running clearAds and then insertBanners lets readers see the empty table between the two.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // The adapter binds and executes the statement once per banner; an exception
                    // on, say, the third banner rolls back the first two as well.
                    adsBannerInsertionAdapter.insert(ads);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Same shape as insertBanners: one transaction for the whole list, with REPLACE on key clashes
     * and a rollback on any failure.
     */
    @Override
    public Completable insertMainServices(final List<MainService> services) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    mainServiceInsertionAdapter.insert(services);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Reads the AdsBanner table, the one insertBanners fills, but builds Banner objects from it.
     */
    @Override
    public Observable<List<Banner>> getBanners() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AdsBanner", 0);
        return RxRoom.createObservable(this.database, false, new String[] { "AdsBanner" }, new Callable<List<Banner>>() {
            @Override
            public List<Banner> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "id_");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Banner _item;
                        _item = new Banner();
                        // id is read as text here, unlike the integer id of MainService.
                        _item.id_ = _cursor.getInt(_cursorIndexOfId_);
                        _item.id = _cursor.getString(_cursorIndexOfId);
                        _item.name = _cursor.getString(_cursorIndexOfName);
                        _item.type = _cursor.getString(_cursorIndexOfType);
                        _item.image = _cursor.getString(_cursorIndexOfImage);
                        _item.code = _cursor.getString(_cursorIndexOfCode);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads the TopRedeemMerchant table that insertMerchants fills, building Merchant objects and
     * rebuilding each one's business profile from the last nine columns.
     */
    @Override
    public Observable<List<Merchant>> getMerchants() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TopRedeemMerchant", 0);
        return RxRoom.createObservable(this.database, false, new String[] { "TopRedeemMerchant" }, new Callable<List<Merchant>>() {
            @Override
            public List<Merchant> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId_ = CursorUtil.getColumnIndexOrThrow(_cursor, "id_");
                    final int _cursorIndexOfExtendedId = CursorUtil.getColumnIndexOrThrow(_cursor, "extended_id");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfSpecialCollectionRateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "specialCollectionRateLabel");
                    final int _cursorIndexOfSpecialCollectionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "specialCollectionRate");
                    // The ID column is the merchant's own id from getId, separate from the id_
                    // column read first.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
                    final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
                    final int _cursorIndexOfFloatPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "floatPoints");
                    final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
                    final int _cursorIndexOfLogoOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "logoOrg");
                    final int _cursorIndexOfLogoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "logoThumb");
                    final int _cursorIndexOfLogoMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "logoMedium");
                    final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
                    final int _cursorIndexOfCollectionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionRate");
                    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfBrandOrCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
                    final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
                    final int _cursorIndexOfShopPinAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_pin");
                    final int _cursorIndexOfDefaultShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_shop_id");
                    final int _cursorIndexOfRedemptionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "redemption_rate");
                    final int _cursorIndexOfAcceptOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_online_payment");
                    final int _cursorIndexOfOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "online_payment");
                    // The suffix _1 marks the profile's own columns where the merchant has a
                    // similar name: merchant_Id_ beside merchant_id, and brand_name beside
                    // brandName.
                    final int _cursorIndexOfMerchantId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_Id_");
                    final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
                    final int _cursorIndexOfBrandName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
                    final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIds");
                    final int _cursorIndexOfTagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tagIds");
                    final int _cursorIndexOfIdCardOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "idCardOrg");
                    final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizen_id");
                    final int _cursorIndexOfStory = CursorUtil.getColumnIndexOrThrow(_cursor, "story");
                    final int _cursorIndexOfTagLine = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_line");
                    final List<Merchant> _result = new ArrayList<Merchant>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Merchant _item;
                        _item = new Merchant();
                        _item.id_ = _cursor.getInt(_cursorIndexOfId_);
                        _item.extended_id = _cursor.getString(_cursorIndexOfExtendedId);
                        _item.firstName = _cursor.getString(_cursorIndexOfFirstName);
                        _item.lastName = _cursor.getString(_cursorIndexOfLastName);
                        _item.email = _cursor.getString(_cursorIndexOfEmail);
                        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _item.specialCollectionRateLabel = _cursor.getString(_cursorIndexOfSpecialCollectionRateLabel);
                        _item.specialCollectionRate = _cursor.getString(_cursorIndexOfSpecialCollectionRate);
                        _item.setId(_cursor.getString(_cursorIndexOfId));
                        _item.setMerchantId(_cursor.getString(_cursorIndexOfMerchantId));
                        _item.setType(_cursor.getString(_cursorIndexOfType));
                        _item.setLogo(_cursor.getString(_cursorIndexOfLogo));
                        _item.setFloatPoints(_cursor.getString(_cursorIndexOfFloatPoints));
                        _item.setFullName(_cursor.getString(_cursorIndexOfFullName));
                        _item.setLogoOrg(_cursor.getString(_cursorIndexOfLogoOrg));
                        _item.setLogoThumb(_cursor.getString(_cursorIndexOfLogoThumb));
                        _item.setLogoMedium(_cursor.getString(_cursorIndexOfLogoMedium));
                        final String _tmp;
                        // Reverses the conversion made on insert: the stored text goes through
                        // Converters.stringToCoverImages before setCoverImage.
                        _tmp = _cursor.getString(_cursorIndexOfCoverImage);
                        _item.setCoverImage(Converters.stringToCoverImages(_tmp));
                        _item.setCollectionRate(_cursor.getString(_cursorIndexOfCollectionRate));
                        _item.setIsFavourite(_cursor.getString(_cursorIndexOfIsFavourite));
                        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
                        // The company_name column, written from getBrandOrCompanyName, is read
                        // back through setCompanyName.
                        _item.setCompanyName(_cursor.getString(_cursorIndexOfBrandOrCompanyName));
                        _item.setBrandName(_cursor.getString(_cursorIndexOfBrandName));
                        _item.setShopPin(_cursor.getString(_cursorIndexOfShopPinAlias));
                        _item.setDefaultShopId(_cursor.getString(_cursorIndexOfDefaultShopId));
                        _item.setRedemptionRate(_cursor.getString(_cursorIndexOfRedemptionRate));
                        _item.setAcceptOnlinePayment(_cursor.getString(_cursorIndexOfAcceptOnlinePayment));
                        _item.setOnlinePayment(_cursor.getString(_cursorIndexOfOnlinePayment));
                        // The embedded business profile is left null only when all of its columns are null
                        final BusinessProfile _tmpBusinessProfile;
                        if (_cursor.isNull(_cursorIndexOfMerchantId_1) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfBrandName_1) && _cursor.isNull(_cursorIndexOfCategoryIds) && _cursor.isNull(_cursorIndexOfTagIds) && _cursor.isNull(_cursorIndexOfIdCardOrg) && _cursor.isNull(_cursorIndexOfCitizenId) && _cursor.isNull(_cursorIndexOfStory) && _cursor.isNull(_cursorIndexOfTagLine)) {
                            _tmpBusinessProfile = null;
                        } else {
                            // One non-null column is enough to build a profile: a row with only
                            // story set yields a profile holding that story and eight null fields.
                            _tmpBusinessProfile = new BusinessProfile();
                            _tmpBusinessProfile.setMerchantId(_cursor.getString(_cursorIndexOfMerchantId_1));
                            _tmpBusinessProfile.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
                            _tmpBusinessProfile.setBrandName(_cursor.getString(_cursorIndexOfBrandName_1));
                            _tmpBusinessProfile.setCategoryIds(_cursor.getString(_cursorIndexOfCategoryIds));
                            _tmpBusinessProfile.setTagIds(_cursor.getString(_cursorIndexOfTagIds));
                            _tmpBusinessProfile.setIdCardOrg(_cursor.getString(_cursorIndexOfIdCardOrg));
                            _tmpBusinessProfile.setCitizenId(_cursor.getString(_cursorIndexOfCitizenId));
                            _tmpBusinessProfile.setStory(_cursor.getString(_cursorIndexOfStory));
                            _tmpBusinessProfile.setTagLine(_cursor.getString(_cursorIndexOfTagLine));
                        }
                        // Set even when null, so every merchant's profile matches what its row
                        // holds.
                        _item.setBusinessProfile(_tmpBusinessProfile);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Empties the merchant table when subscribed; getMerchants observers then receive an empty
     * list.
     */
    @Override
    public Completable clearTopRedeemMerchants() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = topRedeemMerchantDeleteAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    topRedeemMerchantDeleteAdapter.release(_stmt);
                }
            }
        });
    }

    /**
     * One transaction for the whole list; run after clearTopRedeemMerchants, each step commits
     * apart, so getMerchants observers can get an empty list before the new one.
     */
    @Override
    public Completable insertMerchants(final List<TopRedeemMerchant> merchants) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // Each merchant is bound and inserted in turn; a failure on any of them rolls
                    // back every row of this call.
                    topRedeemMerchantInsertionAdapter.insert(merchants);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
