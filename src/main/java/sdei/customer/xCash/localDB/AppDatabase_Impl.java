/*
 * Defines the on-device SQLite schema of the app database and hands out its DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate: Room calls createAllTables on a new file, dropAllTables on a
 * destructive migration, onValidateSchema after migrations and onOpen each time the file opens.
 * The identity hash written into room_master_table in createAllTables must equal the one passed to
 * RoomOpenHelper, or opening that file fails. createInvalidationTracker registers the same ten
 * table names so observers hear of writes. clearAllTables empties those tables, and each DAO
 * getter builds its DAO once and caches it in a volatile field.
 */
package sdei.customer.xCash.localDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import sdei.customer.xCash.localDB.category.CategoryDao;
import sdei.customer.xCash.localDB.category.CategoryDao_Impl;
import sdei.customer.xCash.localDB.home.HomeDao;
import sdei.customer.xCash.localDB.home.HomeDao_Impl;
import sdei.customer.xCash.localDB.home.newsAndAnnouncements.NewsAndAnnouncementsDao;
import sdei.customer.xCash.localDB.home.newsAndAnnouncements.NewsAndAnnouncementsDao_Impl;
import sdei.customer.xCash.localDB.messaging.MessagesDao;
import sdei.customer.xCash.localDB.messaging.MessagesDao_Impl;
import sdei.customer.xCash.localDB.promotion.PromotionDao;
import sdei.customer.xCash.localDB.promotion.PromotionDao_Impl;

/**
 * Concrete database. The abstract AppDatabase declares the DAO getters, and this class supplies
 * the schema, the open helper and the cached DAO instances. Every DAO is constructed with this
 * instance, so all of them share one open helper, one connection set and one invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Each DAO field stays null until its getter first runs. Volatile makes a DAO assigned under
    // the lock visible to threads that read the field without taking the lock, and they see it
    // fully constructed.
    private volatile MessagesDao messagesDao;

    private volatile HomeDao homeDao;

    private volatile NewsAndAnnouncementsDao newsAndAnnouncementsDao;

    private volatile CategoryDao categoryDao;

    private volatile PromotionDao promotionDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Shadow tables map FTS tables to their content tables, and view tables map views to the
        // tables they read. No FTS table or view is created in this schema, so both maps start
        // empty with capacity 0.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // The names must match the created tables exactly, including case as written in the CREATE
        // statements. A table left out here would still store data, but observers of queries on it
        // would never be told about changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessagesMixPanel","AdsBanner","MainService","TopRedeemMerchant","AnnouncementsModel", "NewsModel", "CategoryWithMerchant", "PromotionListModel", "CategoryModel", "NearByResponse");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares schema version 6 with the version stored in the file to decide whether
        // migrations must run. Raising it without a migration path or a destructive fallback in
        // the configuration makes opening an older file fail.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every table's integer key uses AUTOINCREMENT, so SQLite never reuses a key: if
                // the highest id so far was 5, the next row gets 6 even after all rows are
                // deleted. In this table readStatus is NOT NULL, so each insert must supply it;
                // the other columns accept NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MessagesMixPanel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `title` TEXT, `url` TEXT, `readStatus` INTEGER NOT NULL, `timeStamp` INTEGER)");
                // AdsBanner keeps a local integer key id_ apart from the text id. The unique index
                // created next rejects a second row with the same non-null id, while SQLite lets
                // any number of rows hold a NULL id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AdsBanner` (`id_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `type` TEXT, `image` TEXT, `code` TEXT)");
                // IF NOT EXISTS on each table and index lets createAllTables run against a file
                // where some of these objects already exist, without raising an error.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AdsBanner_id` ON `AdsBanner` (`id`)");
                // Unlike most tables here, MainService stores its id as INTEGER, not TEXT; the
                // unique index on it follows, and the validation below must declare the same
                // INTEGER type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MainService` (`id_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `image` TEXT, `title` TEXT, `description` TEXT, `type` TEXT, `url` TEXT, `categoryId` TEXT, `productCategoryId` TEXT, `productMerchantId` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MainService_id` ON `MainService` (`id`)");
                // TopRedeemMerchant indexes the uppercase ID column, not id_ or merchant_id.
                // SQLite compares column names without regard to case, so ID and id_ are separate
                // columns, but adding a column spelled id would clash with ID.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TopRedeemMerchant` (`id_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `extended_id` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `phoneNumber` TEXT, `specialCollectionRateLabel` TEXT, `specialCollectionRate` TEXT, `ID` TEXT, `merchant_id` TEXT, `type` TEXT, `logo` TEXT, `floatPoints` TEXT, `fullName` TEXT, `logoOrg` TEXT, `logoThumb` TEXT, `logoMedium` TEXT, `coverImage` TEXT, `collectionRate` TEXT, `isFavourite` TEXT, `category` TEXT, `company_name` TEXT, `brandName` TEXT, `shop_pin` TEXT, `default_shop_id` TEXT, `redemption_rate` TEXT, `accept_online_payment` TEXT, `online_payment` TEXT, `merchant_Id_` TEXT, `companyName` TEXT, `brand_name` TEXT, `categoryIds` TEXT, `tagIds` TEXT, `idCardOrg` TEXT, `citizen_id` TEXT, `story` TEXT, `tag_line` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TopRedeemMerchant_ID` ON `TopRedeemMerchant` (`ID`)");
                // AnnouncementsModel and the NewsModel table below share the same column list and
                // have no unique index, so only the id key tells rows apart and repeated content
                // is not rejected by the database.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AnnouncementsModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDeeplink` TEXT, `url` TEXT, `image` TEXT, `title` TEXT, `date` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isDeeplink` TEXT, `url` TEXT, `image` TEXT, `title` TEXT, `date` TEXT)");
                // CategoryWithMerchant keeps merchant as a single TEXT column; the unique index on
                // id comes next.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryWithMerchant` (`id_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `description` TEXT, `merchant` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CategoryWithMerchant_id` ON `CategoryWithMerchant` (`id`)");
                // PromotionListModel declares its primary key id_ after seven other columns.
                // Column order in the SQL has no bearing on validation, which compares columns by
                // name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PromotionListModel` (`plan_id` TEXT, `name` TEXT, `message` TEXT, `ad_details` TEXT, `redirectWithLink` TEXT, `redirectUrl` TEXT, `redirectButtonText` TEXT, `id_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `merchantId` TEXT, `campaignName` TEXT, `keyMessage` TEXT, `promotionDetails` TEXT, `promotionStartDate` TEXT, `promotionEndDate` TEXT, `start_date` TEXT, `end_date` TEXT, `branchId` TEXT, `video` TEXT, `status` TEXT, `imageList` TEXT, `orgPath` TEXT, `thumbPath` TEXT, `mediumPath` TEXT, `branch_name` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PromotionListModel_id` ON `PromotionListModel` (`id`)");
                // CategoryModel follows the same pattern as AdsBanner: local key id_ plus a unique
                // index on the nullable text id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryModel` (`id_` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `name` TEXT, `description` TEXT, `image` TEXT, `image_org` TEXT, `type` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CategoryModel_id` ON `CategoryModel` (`id`)");
                // NearByResponse uses nearby_id as its key and puts the unique index on shop_id
                // rather than on an id column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NearByResponse` (`nearby_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shop_id` TEXT, `shop_name` TEXT, `distance` TEXT, `category` TEXT, `merchant` TEXT, `mix_panel_distance` TEXT)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NearByResponse_shop_id` ON `NearByResponse` (`shop_id`)");
                // room_master_table holds a single row with the schema identity hash;
                // RoomOpenHelper reads it on every open and compares it with the first hash passed
                // after this delegate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps the table at one row even if this runs over an existing
                // master table. This literal must stay identical to the identity hash argument
                // after the delegate, or the next open of the file fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f282ac209de768263c5314de69b40b7e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs during a destructive migration, before createAllTables rebuilds the schema.
                // room_master_table is not dropped here; createAllTables overwrites its row
                // instead.
                _db.execSQL("DROP TABLE IF EXISTS `MessagesMixPanel`");
                _db.execSQL("DROP TABLE IF EXISTS `AdsBanner`");
                _db.execSQL("DROP TABLE IF EXISTS `MainService`");
                _db.execSQL("DROP TABLE IF EXISTS `TopRedeemMerchant`");
                _db.execSQL("DROP TABLE IF EXISTS `AnnouncementsModel`");
                _db.execSQL("DROP TABLE IF EXISTS `NewsModel`");
                _db.execSQL("DROP TABLE IF EXISTS `CategoryWithMerchant`");
                _db.execSQL("DROP TABLE IF EXISTS `PromotionListModel`");
                _db.execSQL("DROP TABLE IF EXISTS `CategoryModel`");
                _db.execSQL("DROP TABLE IF EXISTS `NearByResponse`");
                // mCallbacks is null when no callback was registered; callbacks hear of the
                // destructive migration only after every table is gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs only for a brand-new file, after createAllTables has built the schema; it
                // just forwards the event to each registered callback in registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Publishes the opened connection to the base class, so later transactions and
                // queries go through it. It has to happen before the tracker setup and the
                // callbacks that follow.
                mDatabase = _db;
                // Sets up the tracker's bookkeeping in this connection so writes to the listed
                // tables are noticed from the first query on; callbacks run only after this.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers left in the file once migrations finish.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks table by table that the file's schema matches what each entity expects, after
            // migrations have run. It returns on the first mismatch, so later tables are not
            // examined, and RoomOpenHelper turns a false result into an error that carries the
            // expected and found descriptions.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                //messages
                final HashMap<String, TableInfo.Column> _columnsMessagesMixPanel = new HashMap<String, TableInfo.Column>(6);
                // Column arguments are name, declared type, not-null flag, primary-key position (1
                // for the key, 0 otherwise), default value and origin. They must agree with the
                // CREATE statement: readStatus is INTEGER NOT NULL there and so "INTEGER", true, 0
                // here.
                _columnsMessagesMixPanel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessagesMixPanel.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessagesMixPanel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessagesMixPanel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessagesMixPanel.put("readStatus", new TableInfo.Column("readStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessagesMixPanel.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // This table declares no foreign keys and no indices; both sets take part in the
                // comparison, so an index added to the SQL must also be added here.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessagesMixPanel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessagesMixPanel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMessagesMixPanel = new TableInfo("MessagesMixPanel", _columnsMessagesMixPanel, _foreignKeysMessagesMixPanel, _indicesMessagesMixPanel);
                // TableInfo.read inspects the live table in the file; a table missing from the
                // file yields no columns and fails the comparison below.
                final TableInfo _existingMessagesMixPanel = TableInfo.read(_db, "MessagesMixPanel");
                // Equality covers the table name, the column map keyed by name, the foreign keys
                // and the indices, so the order of the put calls does not matter.
                if (! _infoMessagesMixPanel.equals(_existingMessagesMixPanel)) {
                    // The class name inside this message is only text for the error report;
                    // nothing here resolves or loads it.
                    return new RoomOpenHelper.ValidationResult(false, "MessagesMixPanel(sdei.customer.xCash.localDB.message.Message).\n"
                            + " Expected:\n" + _infoMessagesMixPanel + "\n"
                            + " Found:\n" + _existingMessagesMixPanel);
                }
                //ads banner
                final HashMap<String, TableInfo.Column> _columnsAdsBanner = new HashMap<String, TableInfo.Column>(6);
                // Same column arguments as above: id_ is the not-null key in position 1, and every
                // other column is nullable TEXT.
                _columnsAdsBanner.put("id_", new TableInfo.Column("id_", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdsBanner.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdsBanner.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdsBanner.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdsBanner.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdsBanner.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdsBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdsBanner = new HashSet<TableInfo.Index>(1);
                // Index arguments are the index name, the unique flag and the indexed columns; the
                // name must match the one in CREATE UNIQUE INDEX, since a differently named index
                // on the same column would fail the check.
                _indicesAdsBanner.add(new TableInfo.Index("index_AdsBanner_id", true, Arrays.asList("id")));
                final TableInfo _infoAdsBanner = new TableInfo("AdsBanner", _columnsAdsBanner, _foreignKeysAdsBanner, _indicesAdsBanner);
                final TableInfo _existingAdsBanner = TableInfo.read(_db, "AdsBanner");
                if (! _infoAdsBanner.equals(_existingAdsBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "AdsBanner(sdei.customer.xCash.localDB.home.AdsBanner).\n"
                            + " Expected:\n" + _infoAdsBanner + "\n"
                            + " Found:\n" + _existingAdsBanner);
                }
                //main service
                final HashMap<String, TableInfo.Column> _columnsMainService = new HashMap<String, TableInfo.Column>(10);
                _columnsMainService.put("id_", new TableInfo.Column("id_", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // id is declared INTEGER and nullable here to match the MainService CREATE
                // statement; declaring it TEXT would fail validation on every existing file.
                _columnsMainService.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainService.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainService.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainService.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainService.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainService.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainService.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainService.put("productCategoryId", new TableInfo.Column("productCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMainService.put("productMerchantId", new TableInfo.Column("productMerchantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMainService = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMainService = new HashSet<TableInfo.Index>(1);
                // Unique index on the integer id column, matching index_MainService_id above.
                _indicesMainService.add(new TableInfo.Index("index_MainService_id", true, Arrays.asList("id")));
                final TableInfo _infoMainService = new TableInfo("MainService", _columnsMainService, _foreignKeysMainService, _indicesMainService);
                final TableInfo _existingMainService = TableInfo.read(_db, "MainService");
                if (! _infoMainService.equals(_existingMainService)) {
                    // Returned when the MainService table in the file differs from the expected
                    // description, stopping the checks for the remaining tables.
                    return new RoomOpenHelper.ValidationResult(false, "MainService(sdei.customer.xCash.web.model.MainService).\n"
                            + " Expected:\n" + _infoMainService + "\n"
                            + " Found:\n" + _existingMainService);
                }
                //top redeemed merchant
                final HashMap<String, TableInfo.Column> _columnsTopRedeemMerchant = new HashMap<String, TableInfo.Column>(37);
                // The initial capacity of 37 only sizes the HashMap; it neither limits nor checks
                // how many columns are put.
                _columnsTopRedeemMerchant.put("id_", new TableInfo.Column("id_", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("extended_id", new TableInfo.Column("extended_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("specialCollectionRateLabel", new TableInfo.Column("specialCollectionRateLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("specialCollectionRate", new TableInfo.Column("specialCollectionRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // ID is a separate nullable TEXT column from id_, and it is the column the unique
                // index covers.
                _columnsTopRedeemMerchant.put("ID", new TableInfo.Column("ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("merchant_id", new TableInfo.Column("merchant_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("floatPoints", new TableInfo.Column("floatPoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("logoOrg", new TableInfo.Column("logoOrg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("logoThumb", new TableInfo.Column("logoThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("logoMedium", new TableInfo.Column("logoMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("collectionRate", new TableInfo.Column("collectionRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("isFavourite", new TableInfo.Column("isFavourite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("shop_pin", new TableInfo.Column("shop_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("default_shop_id", new TableInfo.Column("default_shop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("redemption_rate", new TableInfo.Column("redemption_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("accept_online_payment", new TableInfo.Column("accept_online_payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("online_payment", new TableInfo.Column("online_payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("merchant_Id_", new TableInfo.Column("merchant_Id_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("tagIds", new TableInfo.Column("tagIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("idCardOrg", new TableInfo.Column("idCardOrg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("citizen_id", new TableInfo.Column("citizen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("story", new TableInfo.Column("story", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTopRedeemMerchant.put("tag_line", new TableInfo.Column("tag_line", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopRedeemMerchant = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopRedeemMerchant = new HashSet<TableInfo.Index>(1);
                // The index covers ID, matching index_TopRedeemMerchant_ID in createAllTables.
                _indicesTopRedeemMerchant.add(new TableInfo.Index("index_TopRedeemMerchant_ID", true, Arrays.asList("ID")));
                final TableInfo _infoTopRedeemMerchant = new TableInfo("TopRedeemMerchant", _columnsTopRedeemMerchant, _foreignKeysTopRedeemMerchant, _indicesTopRedeemMerchant);
                final TableInfo _existingTopRedeemMerchant = TableInfo.read(_db, "TopRedeemMerchant");
                if (! _infoTopRedeemMerchant.equals(_existingTopRedeemMerchant)) {
                    // Reached when any of the many TopRedeemMerchant columns, or its index,
                    // differs in name, type, nullability or key position.
                    return new RoomOpenHelper.ValidationResult(false, "TopRedeemMerchant(sdei.customer.xCash.localDB.home.TopRedeemMerchant).\n"
                            + " Expected:\n" + _infoTopRedeemMerchant + "\n"
                            + " Found:\n" + _existingTopRedeemMerchant);
                }
                //announcements
                final HashMap<String, TableInfo.Column> _columnsAnnouncementsModel = new HashMap<String, TableInfo.Column>(6);
                // The announcements table has no separate text id: its integer id is the key in
                // position 1.
                _columnsAnnouncementsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncementsModel.put("isDeeplink", new TableInfo.Column("isDeeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncementsModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncementsModel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncementsModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnnouncementsModel.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncementsModel = new HashSet<TableInfo.ForeignKey>(0);
                // No indices here, matching the CREATE statement, which adds none for this table.
                final HashSet<TableInfo.Index> _indicesAnnouncementsModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnnouncementsModel = new TableInfo("AnnouncementsModel", _columnsAnnouncementsModel, _foreignKeysAnnouncementsModel, _indicesAnnouncementsModel);
                final TableInfo _existingAnnouncementsModel = TableInfo.read(_db, "AnnouncementsModel");
                if (! _infoAnnouncementsModel.equals(_existingAnnouncementsModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "AnnouncementsModel(sdei.customer.xCash.localDB.home.newsAndAnnouncements.AnnouncementsModel).\n"
                            + " Expected:\n" + _infoAnnouncementsModel + "\n"
                            + " Found:\n" + _existingAnnouncementsModel);
                }
                //news
                final HashMap<String, TableInfo.Column> _columnsNewsModel = new HashMap<String, TableInfo.Column>(6);
                // NewsModel repeats the announcements columns exactly; the two tables are
                // validated independently and a mismatch in either stops the check.
                _columnsNewsModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsModel.put("isDeeplink", new TableInfo.Column("isDeeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsModel.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNewsModel.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNewsModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNewsModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewsModel = new TableInfo("NewsModel", _columnsNewsModel, _foreignKeysNewsModel, _indicesNewsModel);
                final TableInfo _existingNewsModel = TableInfo.read(_db, "NewsModel");
                if (! _infoNewsModel.equals(_existingNewsModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "NewsModel(sdei.customer.xCash.localDB.home.newsAndAnnouncements.NewsModel).\n"
                            + " Expected:\n" + _infoNewsModel + "\n"
                            + " Found:\n" + _existingNewsModel);
                }
                //category with merchant
                final HashMap<String, TableInfo.Column> _columnsCategoryWithMerchant = new HashMap<String, TableInfo.Column>(5);
                // CategoryWithMerchant keeps the id_ key plus a nullable text id.
                _columnsCategoryWithMerchant.put("id_", new TableInfo.Column("id_", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryWithMerchant.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryWithMerchant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryWithMerchant.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategoryWithMerchant.put("merchant", new TableInfo.Column("merchant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryWithMerchant = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategoryWithMerchant = new HashSet<TableInfo.Index>(1);
                // Unique index on the text id, matching index_CategoryWithMerchant_id.
                _indicesCategoryWithMerchant.add(new TableInfo.Index("index_CategoryWithMerchant_id", true, Arrays.asList("id")));
                final TableInfo _infoCategoryWithMerchant = new TableInfo("CategoryWithMerchant", _columnsCategoryWithMerchant, _foreignKeysCategoryWithMerchant, _indicesCategoryWithMerchant);
                final TableInfo _existingCategoryWithMerchant = TableInfo.read(_db, "CategoryWithMerchant");
                if (! _infoCategoryWithMerchant.equals(_existingCategoryWithMerchant)) {
                    return new RoomOpenHelper.ValidationResult(false, "CategoryWithMerchant(sdei.customer.xCash.web.CategoryWithMerchant).\n"
                            + " Expected:\n" + _infoCategoryWithMerchant + "\n"
                            + " Found:\n" + _existingCategoryWithMerchant);
                }
                //promotion
                final HashMap<String, TableInfo.Column> _columnsPromotionListModel = new HashMap<String, TableInfo.Column>(25);
                // Columns are keyed by name, so starting with plan_id rather than the key matches
                // the CREATE order without depending on it.
                _columnsPromotionListModel.put("plan_id", new TableInfo.Column("plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("ad_details", new TableInfo.Column("ad_details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("redirectWithLink", new TableInfo.Column("redirectWithLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("redirectUrl", new TableInfo.Column("redirectUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("redirectButtonText", new TableInfo.Column("redirectButtonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Put eighth but still given key position 1, because the position counts
                // primary-key columns, not table columns.
                _columnsPromotionListModel.put("id_", new TableInfo.Column("id_", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("merchantId", new TableInfo.Column("merchantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("campaignName", new TableInfo.Column("campaignName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("keyMessage", new TableInfo.Column("keyMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("promotionDetails", new TableInfo.Column("promotionDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("promotionStartDate", new TableInfo.Column("promotionStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("promotionEndDate", new TableInfo.Column("promotionEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("branchId", new TableInfo.Column("branchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("orgPath", new TableInfo.Column("orgPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("mediumPath", new TableInfo.Column("mediumPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPromotionListModel.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionListModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPromotionListModel = new HashSet<TableInfo.Index>(1);
                // Unique index on the text id; as elsewhere, rows with a NULL id are not
                // constrained by it.
                _indicesPromotionListModel.add(new TableInfo.Index("index_PromotionListModel_id", true, Arrays.asList("id")));
                final TableInfo _infoPromotionListModel = new TableInfo("PromotionListModel", _columnsPromotionListModel, _foreignKeysPromotionListModel, _indicesPromotionListModel);
                final TableInfo _existingPromotionListModel = TableInfo.read(_db, "PromotionListModel");
                if (! _infoPromotionListModel.equals(_existingPromotionListModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "PromotionListModel(sdei.customer.xCash.web.model.PromotionListModel).\n"
                            + " Expected:\n" + _infoPromotionListModel + "\n"
                            + " Found:\n" + _existingPromotionListModel);
                }
                //category
                final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(7);
                // The local variables drop the Model suffix, but the TableInfo below is built with
                // the name CategoryModel, and that name is what gets compared.
                _columnsCategory.put("id_", new TableInfo.Column("id_", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("image_org", new TableInfo.Column("image_org", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCategory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
                // Unique index matching index_CategoryModel_id in createAllTables.
                _indicesCategory.add(new TableInfo.Index("index_CategoryModel_id", true, Arrays.asList("id")));
                final TableInfo _infoCategory = new TableInfo("CategoryModel", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                final TableInfo _existingCategory = TableInfo.read(_db, "CategoryModel");
                if (! _infoCategory.equals(_existingCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "CategoryModel(sdei.customer.xCash.web.model.CategoryModel).\n"
                            + " Expected:\n" + _infoCategory + "\n"
                            + " Found:\n" + _existingCategory);
                }
                //nearby
                final HashMap<String, TableInfo.Column> _columnsNearByResponse = new HashMap<String, TableInfo.Column>(7);
                // nearby_id takes the key role that id_ or id plays in the other tables.
                _columnsNearByResponse.put("nearby_id", new TableInfo.Column("nearby_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearByResponse.put("shop_id", new TableInfo.Column("shop_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearByResponse.put("shop_name", new TableInfo.Column("shop_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearByResponse.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearByResponse.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearByResponse.put("merchant", new TableInfo.Column("merchant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNearByResponse.put("mix_panel_distance", new TableInfo.Column("mix_panel_distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNearByResponse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNearByResponse = new HashSet<TableInfo.Index>(1);
                // The unique index is on shop_id, so two rows for the same non-null shop_id cannot
                // coexist.
                _indicesNearByResponse.add(new TableInfo.Index("index_NearByResponse_shop_id", true, Arrays.asList("shop_id")));
                final TableInfo _infoNearByResponse = new TableInfo("NearByResponse", _columnsNearByResponse, _foreignKeysNearByResponse, _indicesNearByResponse);
                final TableInfo _existingNearByResponse = TableInfo.read(_db, "NearByResponse");
                if (! _infoNearByResponse.equals(_existingNearByResponse)) {
                    return new RoomOpenHelper.ValidationResult(false, "NearByResponse(sdei.customer.xCash.web.model.NearByResponse).\n"
                            + " Expected:\n" + _infoNearByResponse + "\n"
                            + " Found:\n" + _existingNearByResponse);
                }
                // Reached only when all ten tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f282ac209de768263c5314de69b40b7e", "eacbf194e7a4eb7bab9a071ea82c4039");
        // The configuration carries the file name and routes the file's create, upgrade and open
        // events to _openHelper, which then drives the delegate methods above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // Which SQLite implementation opens the file is decided by the factory in the Room
        // configuration; this class only hands it the callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Empties every table in one transaction, then checkpoints and, outside a transaction,
        // vacuums the file. The tables themselves and room_master_table stay.
        super.assertNotMainThread();
        // Getting the writable database may open the file here for the first time, running the
        // create, migration, validation and open callbacks before any row is deleted.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The base-class transaction methods are used rather than the connection's own, so
            // Room can keep the invalidation tracker in step around the deletes.
            super.beginTransaction();
            // No foreign keys are declared, so the order of these deletes does not matter. DELETE
            // keeps each table's AUTOINCREMENT counter, so new keys continue from the old highest
            // value.
            _db.execSQL("DELETE FROM `MessagesMixPanel`");
            _db.execSQL("DELETE FROM `AdsBanner`");
            _db.execSQL("DELETE FROM `MainService`");
            _db.execSQL("DELETE FROM `TopRedeemMerchant`");
            _db.execSQL("DELETE FROM `AnnouncementsModel`");
            _db.execSQL("DELETE FROM `NewsModel`");
            _db.execSQL("DELETE FROM `CategoryWithMerchant`");
            _db.execSQL("DELETE FROM `PromotionListModel`");
            _db.execSQL("DELETE FROM `CategoryModel`");
            _db.execSQL("DELETE FROM `NearByResponse`");
            // Without this mark, endTransaction rolls back, so a failing DELETE leaves every table
            // as it was.
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction through the base class also lets the tracker report the
            // cleared tables to observers.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction; if the caller wrapped this call in its
            // own transaction, that transaction is still open here and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Returns the CategoryDao, whatever the method name suggests. The unlocked read is the fast
    // path once the field is set; the second null check under the lock stops two racing threads
    // from each building a DAO.
    @Override
    public CategoryDao getCashDao() {
        if (categoryDao != null) {
            return categoryDao;
        } else {
            // Locking on this database instance is shared by every DAO getter, so first-time
            // builds of different DAOs wait for one another.
            synchronized(this) {
                if(categoryDao == null) {
                    categoryDao = new CategoryDao_Impl(this);
                }
                return categoryDao;
            }
        }
    }

    // Returns the HomeDao with the same build-once pattern: unlocked read first, then a locked
    // re-check before construction.
    @Override
    public HomeDao getHomeDao() {
        if (homeDao != null) {
            return homeDao;
        } else {
            synchronized(this) {
                if(homeDao == null) {
                    homeDao = new HomeDao_Impl(this);
                }
                return homeDao;
            }
        }
    }

    // Returns the MessagesDao despite the name; the first caller builds it under the lock and all
    // later callers get that same instance.
    @Override
    public MessagesDao getDetailDao() {
        if (messagesDao != null) {
            return messagesDao;
        } else {
            synchronized(this) {
                if(messagesDao == null) {
                    messagesDao = new MessagesDao_Impl(this);
                }
                return messagesDao;
            }
        }
    }

    // Returns the NewsAndAnnouncementsDao, built once on first call and cached in its volatile
    // field.
    @Override
    public NewsAndAnnouncementsDao getNewsDao() {
        if (newsAndAnnouncementsDao != null) {
            return newsAndAnnouncementsDao;
        } else {
            synchronized(this) {
                if(newsAndAnnouncementsDao == null) {
                    newsAndAnnouncementsDao = new NewsAndAnnouncementsDao_Impl(this);
                }
                return newsAndAnnouncementsDao;
            }
        }
    }

    // Returns the PromotionDao despite the name; it shares the lock on this instance with the
    // other getters.
    @Override
    public PromotionDao getMessageDao() {
        if (promotionDao != null) {
            return promotionDao;
        } else {
            synchronized(this) {
                if(promotionDao == null) {
                    // Built only when the field is still null under the lock, so two threads that
                    // both missed the fast path end up with one instance.
                    promotionDao = new PromotionDao_Impl(this);
                }
                return promotionDao;
            }
        }
    }
}
