/*
 * Implements the app's Room database over fifteen SQLite tables: User, category, guide, offer,
 * destination, voucher, contract, three join tables, license_plate, bizz, country, usage and
 * customer. createOpenHelper wraps a RoomOpenHelper delegate that builds the schema in a new file,
 * drops it on destructive migration, and compares each table with an expected TableInfo after a
 * migration. onOpen turns foreign keys on and starts invalidation tracking for the table list that
 * createInvalidationTracker registers. clearAllTables empties every table in one transaction, and
 * contentDao hands out one lazily built DAO. The same table names, column definitions and identity
 * hash appear in several methods and must be changed together.
 */
package com.evverix.evverix.core.database;

import android.os.Build;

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

/**
 * Concrete subclass of AppDatabase that fills in its abstract members. Callers get at table data
 * through the DAO returned by contentDao. The transaction calls used in clearAllTables go through
 * the inherited RoomDatabase methods, not straight to SQLite.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the single DAO once it has been built. It is volatile so that a reference written inside
   * the synchronized block in contentDao is visible to threads that read it on the unlocked fast
   * path. Without volatile, another thread could see a stale null and build a second instance.
   */
  private volatile ContentDao dao;

  /**
   * Removes every row from all fifteen tables but keeps the tables, indexes and stored identity
   * hash. The deletes run in one transaction, so an exception in any DELETE skips
   * setTransactionSuccessful, endTransaction rolls back, and no table is left half cleared. The
   * file is then checkpointed and vacuumed to give back space.
   */
  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the builder allowed main-thread queries. The
    // deletes, the checkpoint and VACUUM below can block for a long time on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Picks how to get past foreign-key checks while tables are emptied. On API level 21
    // (LOLLIPOP) and above the checks are deferred until commit. Below that, enforcement is
    // switched off for the connection while the deletes run.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Starts the transaction through the database class rather than on _db directly. That way
      // Room's invalidation tracker is synced first, and it can notify observers of the changed
      // tables once the outermost transaction ends.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Every table named in this run of deletes must also appear in createInvalidationTracker and
      // dropAllTables. A table added to the schema but left out here would keep its rows after
      // clearAllTables.
      _db.execSQL("DELETE FROM `User`");
      // category, guide, offer and destination are emptied before the three join tables that
      // reference them. On the deferred path, the ON DELETE CASCADE clauses on the join tables may
      // already remove the linked rows here.
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `guide`");
      _db.execSQL("DELETE FROM `offer`");
      _db.execSQL("DELETE FROM `destination`");
      _db.execSQL("DELETE FROM `voucher`");
      _db.execSQL("DELETE FROM `contract`");
      // On the older path foreign keys are off, so the cascade actions never fire. These explicit
      // deletes are what empty the join tables there. On the deferred path they run against tables
      // the cascades may already have emptied, which is harmless.
      _db.execSQL("DELETE FROM `guide_destination_join`");
      _db.execSQL("DELETE FROM `guide_category_join`");
      _db.execSQL("DELETE FROM `offer_category_join`");
      // license_plate, bizz, country, usage and customer declare no foreign keys, so the order
      // among them has no effect.
      _db.execSQL("DELETE FROM `license_plate`");
      _db.execSQL("DELETE FROM `bizz`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `usage`");
      _db.execSQL("DELETE FROM `customer`");
      // Reached only when all fifteen deletes succeeded. Without it, endTransaction would roll
      // back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back when setTransactionSuccessful was skipped. Because it runs in
      // finally, the transaction is always closed, even if a DELETE threw.
      super.endTransaction();
      // Turns enforcement back on for the older path. It sits in finally so a failed clear does
      // not leave this connection with foreign keys off, which would stop the CASCADE clauses from
      // firing in later deletes.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full write-ahead-log checkpoint copies committed pages back into the main database file
      // before VACUUM rebuilds it. The query returns a cursor that is closed at once, because only
      // the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction. If clearAllTables was called while an outer
      // transaction is still open on this connection, the compaction is skipped and the file keeps
      // its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Creates the tracker that maps table changes to registered observers. Both maps are empty
   * because this schema declares no FTS shadow tables and no views. The 0 is only a starting
   * capacity.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name every table that createAllTables creates. If a table were missing,
    // writes to it would never notify queries that observe it, so those queries would keep showing
    // stale results.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","category","guide","offer","destination","voucher","contract","guide_destination_join","guide_category_join","offer_category_join","license_plate","bizz","country","usage","customer");
  }

  /**
   * Builds the SQLite open helper whose callback drives schema creation, migration, validation and
   * opening. The configuration's factory picks the concrete helper, and this method only supplies
   * the callback and the file name.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 18 is the schema version. RoomOpenHelper compares it with the version stored in
    // the file to decide between onCreate, a migration or a destructive rebuild. The two hash
    // strings passed after the delegate are the identity hashes the helper checks against
    // room_master_table. The first must equal the value that createAllTables writes into that
    // table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs on a new file, and again after dropAllTables during a destructive migration. Each
      // statement uses IF NOT EXISTS, so running it over tables that already exist leaves them as
      // they are instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // User's key is the text column customerId. All five columns are NOT NULL, which matches
        // the notNull flag set to true for each of them in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`customerId` TEXT NOT NULL, `name` TEXT NOT NULL, `countryEnum` TEXT NOT NULL, `customerType` TEXT NOT NULL, `contractStatus` TEXT NOT NULL, PRIMARY KEY(`customerId`))");
        // category's key is category_id. subCategories, url and title may hold NULL, and the other
        // three columns may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `weight` INTEGER NOT NULL, `subCategories` TEXT, `url` TEXT, `title` TEXT, PRIMARY KEY(`category_id`))");
        // guide has 21 columns. id_content and eleven TEXT columns are NOT NULL, and the other
        // nine may be NULL. published and priority are nullable INTEGERs, so code that reads them
        // must handle NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guide` (`id_content` INTEGER NOT NULL, `title_content` TEXT NOT NULL, `summary` TEXT NOT NULL, `body` TEXT NOT NULL, `changed` TEXT NOT NULL, `sections` TEXT NOT NULL, `title_content_image` TEXT NOT NULL, `alt_content_image` TEXT NOT NULL, `url_content_image` TEXT NOT NULL, `title` TEXT NOT NULL, `alt` TEXT NOT NULL, `url` TEXT NOT NULL, `title_meta_data` TEXT, `description` TEXT, `keyWords` TEXT, `type` TEXT, `categoryId` TEXT, `categories` TEXT, `published` INTEGER, `priority` INTEGER, `mDestinations` TEXT, PRIMARY KEY(`id_content`))");
        // A non-unique index on id_content. It is part of guide's expected indices in
        // onValidateSchema, so removing it here without changing validation would make a migrated
        // database fail its check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_guide_id_content` ON `guide` (`id_content`)");
        // offer has 37 columns. Among its TEXT columns only sliderUrls, offerLocation and
        // categoryList are NOT NULL. Flags such as getAway, jubilee, plus, promoted and business
        // are INTEGER NOT NULL, since SQLite has no separate boolean type. destinationId is stored
        // here with no foreign key to destination.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer` (`id_offer` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `changed` TEXT, `start` TEXT, `end` TEXT, `title` TEXT, `body` TEXT, `discount` TEXT, `discountTitle` TEXT, `splashPrice` TEXT, `splashText` TEXT, `splashType` TEXT, `splashValue` TEXT, `summary` TEXT, `sliderUrls` TEXT NOT NULL, `image` TEXT, `published` INTEGER NOT NULL, `discountType` TEXT, `getAway` INTEGER NOT NULL, `jubilee` INTEGER NOT NULL, `plus` INTEGER NOT NULL, `email` TEXT, `url` TEXT, `phone` TEXT, `address` TEXT, `country` TEXT, `company` TEXT, `geolocation` TEXT, `destinationId` INTEGER NOT NULL, `offerLocation` TEXT NOT NULL, `promoted` INTEGER NOT NULL, `business` INTEGER NOT NULL, `discountUrl` TEXT, `discountHidden` TEXT, `discountGuide` TEXT, `discountTeaser` TEXT, `categoryList` TEXT NOT NULL, PRIMARY KEY(`id_offer`))");
        // A non-unique index on the key column id_offer, also listed in offer's expected indices.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_offer_id_offer` ON `offer` (`id_offer`)");
        // destination's key id is the column that guide_destination_join.destinationId references.
        // Once onOpen has enabled foreign keys, deleting a destination also deletes its join rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `destination` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `children` TEXT, `weight` INTEGER NOT NULL, `url` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // voucher keeps offerId and customerNo but declares no foreign keys. Deleting an offer
        // therefore leaves its vouchers in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voucher` (`voucherId` INTEGER NOT NULL, `customerNo` TEXT NOT NULL, `created` TEXT NOT NULL, `offerId` INTEGER NOT NULL, `voucher_discountType` TEXT, `discountPercent` TEXT, `voucher_discountTitle` TEXT, `splashTitle` TEXT, `voucher_splashType` INTEGER NOT NULL, `barcode` TEXT NOT NULL, `source` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, PRIMARY KEY(`voucherId`))");
        // contract is keyed by the text contractNo. license_plate, bizz and usage also carry a
        // contractNo column, but none of them declares a foreign key to this table, so links
        // between them are not enforced.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contract` (`contractNo` TEXT NOT NULL, `customerNo` TEXT NOT NULL, `contractType` TEXT NOT NULL, `status` INTEGER NOT NULL, `typeDescription` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `cardBlocked` INTEGER NOT NULL, `cardNo` TEXT NOT NULL, `cardType` TEXT NOT NULL, `validDate` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `paymentTermsCode` TEXT NOT NULL, `alprRemaining` INTEGER NOT NULL, PRIMARY KEY(`contractNo`))");
        // The composite key (contentId, destinationId) allows each guide–destination pair once.
        // Both references cascade on delete, so removing either side removes the link. Changing a
        // parent key takes no action and can fail a constraint check while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guide_destination_join` (`contentId` INTEGER NOT NULL, `destinationId` INTEGER NOT NULL, PRIMARY KEY(`contentId`, `destinationId`), FOREIGN KEY(`contentId`) REFERENCES `guide`(`id_content`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`destinationId`) REFERENCES `destination`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One index per join column, so lookups from either side can use an index.
        // onValidateSchema expects both indexes by exact name, so add or remove them together with
        // that check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_guide_destination_join_destinationId` ON `guide_destination_join` (`destinationId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_guide_destination_join_contentId` ON `guide_destination_join` (`contentId`)");
        // Has the same shape as guide_destination_join and links guide rows to category rows. A
        // row is removed when either its guide or its category is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guide_category_join` (`contentId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`contentId`, `categoryId`), FOREIGN KEY(`contentId`) REFERENCES `guide`(`id_content`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `category`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Both indexes are named in guide_category_join's expected indices and must match these
        // names exactly.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_guide_category_join_categoryId` ON `guide_category_join` (`categoryId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_guide_category_join_contentId` ON `guide_category_join` (`contentId`)");
        // Links offer rows to category rows, with cascading deletes from both parents. Only
        // categoryId gets its own index. Lookups by offerId can use the composite key, whose first
        // column is offerId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_category_join` (`offerId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`offerId`, `categoryId`), FOREIGN KEY(`offerId`) REFERENCES `offer`(`id_offer`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `category`(`category_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_offer_category_join_categoryId` ON `offer_category_join` (`categoryId`)");
        // license_plate is keyed by serialNo, and issuerName is its only column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `license_plate` (`serialNo` TEXT NOT NULL, `contractNo` TEXT NOT NULL, `productType` TEXT NOT NULL, `reference` TEXT NOT NULL, `registrationNo` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `isHGV` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `isEasyGo` INTEGER NOT NULL, `endDate` TEXT NOT NULL, `status` INTEGER NOT NULL, `issuerName` TEXT, PRIMARY KEY(`serialNo`))");
        // bizz is also keyed by serialNo. reference, endDate, issuerName and issuerUrl may be
        // NULL, and the other sixteen of its twenty columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bizz` (`serialNo` TEXT NOT NULL, `contractLineNo` INTEGER NOT NULL, `startDate` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `registrationNo` TEXT NOT NULL, `reference` TEXT, `countryCode` TEXT NOT NULL, `isHGV` INTEGER NOT NULL, `isEasyGo` INTEGER NOT NULL, `lineStatus` INTEGER NOT NULL, `contractNo` TEXT NOT NULL, `actorID` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `allowcustOpen` INTEGER NOT NULL, `isReplaceable` INTEGER NOT NULL, `endDate` TEXT, `productType` TEXT NOT NULL, `serialNoShort` TEXT NOT NULL, `issuerName` TEXT, `issuerUrl` TEXT, PRIMARY KEY(`serialNo`))");
        // country is keyed by its text code, and phoneCode is the only column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`code` TEXT NOT NULL, `title` TEXT NOT NULL, `priority` INTEGER NOT NULL, `phoneCode` TEXT, PRIMARY KEY(`code`))");
        // usage is keyed by the integer id. priceExclVAT and priceInclVAT are REAL, so they come
        // back as floating point rather than exact decimals. Only registrationNo and serialNo may
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `usage` (`id` INTEGER NOT NULL, `actorName` TEXT NOT NULL, `cardPaymentReference` TEXT NOT NULL, `cardPaymentStatus` INTEGER NOT NULL, `classification` INTEGER NOT NULL, `contractNo` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `customerNo` TEXT NOT NULL, `direction` INTEGER NOT NULL, `doubbleDebitMark` INTEGER NOT NULL, `listId` INTEGER NOT NULL, `invoiceNo` TEXT NOT NULL, `lane` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `priceExclVAT` REAL NOT NULL, `priceInclVAT` REAL NOT NULL, `reference` TEXT NOT NULL, `registrationNo` TEXT, `serialNo` TEXT, `usageExitDate` TEXT NOT NULL, `usageExitTime` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All fifteen customer columns are NOT NULL, including attention and addressLine2. An
        // insert with a null in any of them fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`customerNo` TEXT NOT NULL, `name` TEXT NOT NULL, `attention` TEXT NOT NULL, `email` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `telephone` TEXT NOT NULL, `telephonePrefix` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `sendOffers` INTEGER NOT NULL, `streetID` TEXT NOT NULL, `streetName` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `city` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, PRIMARY KEY(`customerNo`))");
        // Room's bookkeeping table. It is not one of the entity tables, and clearAllTables,
        // dropAllTables and the invalidation tracker leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with id 42 instead of adding a second row. The
        // stored hash equals the first hash passed to RoomOpenHelper. On later opens the helper
        // compares the two, so a schema change made without raising the version is caught.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a7f312c7283f35796e1db03ca9c895f')");
      }

      // Called when a version change has no migration path and destructive migration is allowed.
      // Every entity table is dropped, so all their data is lost, and RoomOpenHelper then rebuilds
      // the schema with createAllTables. Registered callbacks are told only after all the drops
      // have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops run in the same order the tables were created. With foreign keys on, dropping a
        // parent table first deletes its rows, which can cascade into the join tables before they
        // are dropped in turn.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `guide`");
        _db.execSQL("DROP TABLE IF EXISTS `offer`");
        _db.execSQL("DROP TABLE IF EXISTS `destination`");
        _db.execSQL("DROP TABLE IF EXISTS `voucher`");
        _db.execSQL("DROP TABLE IF EXISTS `contract`");
        _db.execSQL("DROP TABLE IF EXISTS `guide_destination_join`");
        _db.execSQL("DROP TABLE IF EXISTS `guide_category_join`");
        _db.execSQL("DROP TABLE IF EXISTS `offer_category_join`");
        _db.execSQL("DROP TABLE IF EXISTS `license_plate`");
        _db.execSQL("DROP TABLE IF EXISTS `bizz`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `usage`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        // mCallbacks is null when the builder registered no callbacks, so each loop checks for it.
        // Each callback is called in the order it was registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables. It just forwards
      // to the registered callbacks, so nothing else happens here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or after migration and validation. mDatabase is set
      // first so the database object has its handle. Foreign keys are then switched on, and the
      // invalidation tracker is set up on this connection before any callback can run queries or
      // writes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite keeps foreign keys off per connection unless told otherwise. Without this line,
        // none of the ON DELETE CASCADE clauses on the join tables would fire, and dangling join
        // rows could stay behind.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Must come before the user callbacks. Otherwise changes a callback makes in onOpen would
        // not be seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps change the schema. It removes any triggers Room uses to keep
      // FTS tables in sync, so that they cannot get in the way of the altered tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after migration. This schema registers no FTS shadow tables whose triggers
      // would need putting back.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the schema after a migration. For each table it builds the expected TableInfo
      // (columns, foreign keys and indices), reads the real one with TableInfo.read, and compares
      // the two. The first mismatch returns a failed result naming the table and its entity class
      // and printing what was expected and what was found, and Room reports that failure as an
      // exception. Tables are checked in creation order, and the check stops at the first failure.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, declared type, notNull, primary-key position and default
        // value. A position of 0 means the column is not part of the key, and 1 means it is the
        // first key column. The map size is only a capacity hint.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        _columnsUser.put("customerId", new TableInfo.Column("customerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countryEnum", new TableInfo.Column("countryEnum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("customerType", new TableInfo.Column("customerType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("contractStatus", new TableInfo.Column("contractStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // User declares no foreign keys and no indices, so both expected sets are empty. A
        // migration that adds an index to this table would make the check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // The comparison covers the table's columns, foreign keys and indices. For example, if a
        // migration had created User.name as nullable, the expected column with notNull true would
        // not match, and opening would fail with both descriptions in the message.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.evverix.evverix.core.auth.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // category declares no foreign keys or indices of its own. The foreign keys that point at
        // it are recorded on the join tables and checked there.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("subCategories", new TableInfo.Column("subCategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.evverix.evverix.model.newmodels.category.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // guide expects 21 columns. The first twelve, from id_content to url, are NOT NULL, and
        // the nine after them may be NULL. That has to agree exactly with the CREATE TABLE
        // statement for guide.
        final HashMap<String, TableInfo.Column> _columnsGuide = new HashMap<String, TableInfo.Column>(21);
        _columnsGuide.put("id_content", new TableInfo.Column("id_content", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("title_content", new TableInfo.Column("title_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("changed", new TableInfo.Column("changed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("title_content_image", new TableInfo.Column("title_content_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("alt_content_image", new TableInfo.Column("alt_content_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("url_content_image", new TableInfo.Column("url_content_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("alt", new TableInfo.Column("alt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("title_meta_data", new TableInfo.Column("title_meta_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("keyWords", new TableInfo.Column("keyWords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuide.put("mDestinations", new TableInfo.Column("mDestinations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuide = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuide = new HashSet<TableInfo.Index>(1);
        // The Index arguments are the index name, a unique flag (false here) and the ordered
        // column list. The name must match the CREATE INDEX statement, because TableInfo.read
        // reports the real index names from the file.
        _indicesGuide.add(new TableInfo.Index("index_guide_id_content", false, Arrays.asList("id_content")));
        final TableInfo _infoGuide = new TableInfo("guide", _columnsGuide, _foreignKeysGuide, _indicesGuide);
        final TableInfo _existingGuide = TableInfo.read(_db, "guide");
        if (! _infoGuide.equals(_existingGuide)) {
          return new RoomOpenHelper.ValidationResult(false, "guide(com.evverix.evverix.model.newmodels.guide.Guide).\n"
                  + " Expected:\n" + _infoGuide + "\n"
                  + " Found:\n" + _existingGuide);
        }
        // offer expects 37 columns. The NOT NULL flags must line up one by one with the CREATE
        // TABLE statement, for example true for sliderUrls and false for image.
        final HashMap<String, TableInfo.Column> _columnsOffer = new HashMap<String, TableInfo.Column>(37);
        _columnsOffer.put("id_offer", new TableInfo.Column("id_offer", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("changed", new TableInfo.Column("changed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("start", new TableInfo.Column("start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("discount", new TableInfo.Column("discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("discountTitle", new TableInfo.Column("discountTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("splashPrice", new TableInfo.Column("splashPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("splashText", new TableInfo.Column("splashText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("splashType", new TableInfo.Column("splashType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("splashValue", new TableInfo.Column("splashValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("sliderUrls", new TableInfo.Column("sliderUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("published", new TableInfo.Column("published", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("discountType", new TableInfo.Column("discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("getAway", new TableInfo.Column("getAway", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("jubilee", new TableInfo.Column("jubilee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("plus", new TableInfo.Column("plus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("geolocation", new TableInfo.Column("geolocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("offerLocation", new TableInfo.Column("offerLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("promoted", new TableInfo.Column("promoted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("business", new TableInfo.Column("business", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("discountUrl", new TableInfo.Column("discountUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("discountHidden", new TableInfo.Column("discountHidden", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("discountGuide", new TableInfo.Column("discountGuide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("discountTeaser", new TableInfo.Column("discountTeaser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("categoryList", new TableInfo.Column("categoryList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffer = new HashSet<TableInfo.Index>(1);
        // This is the only expected index on offer, so any other index a migration leaves on the
        // table makes validation fail.
        _indicesOffer.add(new TableInfo.Index("index_offer_id_offer", false, Arrays.asList("id_offer")));
        final TableInfo _infoOffer = new TableInfo("offer", _columnsOffer, _foreignKeysOffer, _indicesOffer);
        final TableInfo _existingOffer = TableInfo.read(_db, "offer");
        if (! _infoOffer.equals(_existingOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "offer(com.evverix.evverix.model.newmodels.offers.Offer).\n"
                  + " Expected:\n" + _infoOffer + "\n"
                  + " Found:\n" + _existingOffer);
        }
        // destination expects six columns with id as its single key column. children, url and
        // title may be NULL.
        final HashMap<String, TableInfo.Column> _columnsDestination = new HashMap<String, TableInfo.Column>(6);
        _columnsDestination.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("children", new TableInfo.Column("children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDestination.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDestination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDestination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDestination = new TableInfo("destination", _columnsDestination, _foreignKeysDestination, _indicesDestination);
        final TableInfo _existingDestination = TableInfo.read(_db, "destination");
        if (! _infoDestination.equals(_existingDestination)) {
          return new RoomOpenHelper.ValidationResult(false, "destination(com.evverix.evverix.model.newmodels.destinations.Destination).\n"
                  + " Expected:\n" + _infoDestination + "\n"
                  + " Found:\n" + _existingDestination);
        }
        // voucher expects thirteen columns and no foreign keys, which agrees with its CREATE TABLE
        // statement declaring none.
        final HashMap<String, TableInfo.Column> _columnsVoucher = new HashMap<String, TableInfo.Column>(13);
        _columnsVoucher.put("voucherId", new TableInfo.Column("voucherId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("customerNo", new TableInfo.Column("customerNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("offerId", new TableInfo.Column("offerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("voucher_discountType", new TableInfo.Column("voucher_discountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("discountPercent", new TableInfo.Column("discountPercent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("voucher_discountTitle", new TableInfo.Column("voucher_discountTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("splashTitle", new TableInfo.Column("splashTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("voucher_splashType", new TableInfo.Column("voucher_splashType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoucher.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoucher = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoucher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoucher = new TableInfo("voucher", _columnsVoucher, _foreignKeysVoucher, _indicesVoucher);
        final TableInfo _existingVoucher = TableInfo.read(_db, "voucher");
        if (! _infoVoucher.equals(_existingVoucher)) {
          return new RoomOpenHelper.ValidationResult(false, "voucher(com.evverix.evverix.model.newmodels.voucher.Voucher).\n"
                  + " Expected:\n" + _infoVoucher + "\n"
                  + " Found:\n" + _existingVoucher);
        }
        // contract expects thirteen NOT NULL columns, with contractNo as its single text key
        // column.
        final HashMap<String, TableInfo.Column> _columnsContract = new HashMap<String, TableInfo.Column>(13);
        _columnsContract.put("contractNo", new TableInfo.Column("contractNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("customerNo", new TableInfo.Column("customerNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("contractType", new TableInfo.Column("contractType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("typeDescription", new TableInfo.Column("typeDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("cardBlocked", new TableInfo.Column("cardBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("cardNo", new TableInfo.Column("cardNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("cardType", new TableInfo.Column("cardType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("validDate", new TableInfo.Column("validDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("paymentTermsCode", new TableInfo.Column("paymentTermsCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("alprRemaining", new TableInfo.Column("alprRemaining", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContract = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContract = new TableInfo("contract", _columnsContract, _foreignKeysContract, _indicesContract);
        final TableInfo _existingContract = TableInfo.read(_db, "contract");
        if (! _infoContract.equals(_existingContract)) {
          return new RoomOpenHelper.ValidationResult(false, "contract(com.evverix.evverix.model.gson.Contract).\n"
                  + " Expected:\n" + _infoContract + "\n"
                  + " Found:\n" + _existingContract);
        }
        // In a join table both columns are key columns, contentId at position 1 and destinationId
        // at position 2, matching PRIMARY KEY(contentId, destinationId). Reversing that order in
        // the CREATE statement would fail this check.
        final HashMap<String, TableInfo.Column> _columnsGuideDestinationJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsGuideDestinationJoin.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuideDestinationJoin.put("destinationId", new TableInfo.Column("destinationId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuideDestinationJoin = new HashSet<TableInfo.ForeignKey>(2);
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. This entry therefore says that
        // contentId points at guide.id_content, cascades on delete and takes no action on update.
        _foreignKeysGuideDestinationJoin.add(new TableInfo.ForeignKey("guide", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("id_content")));
        _foreignKeysGuideDestinationJoin.add(new TableInfo.ForeignKey("destination", "CASCADE", "NO ACTION", Arrays.asList("destinationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGuideDestinationJoin = new HashSet<TableInfo.Index>(2);
        // Both join-table indices are expected by name, so they must match the CREATE INDEX
        // statements exactly.
        _indicesGuideDestinationJoin.add(new TableInfo.Index("index_guide_destination_join_destinationId", false, Arrays.asList("destinationId")));
        _indicesGuideDestinationJoin.add(new TableInfo.Index("index_guide_destination_join_contentId", false, Arrays.asList("contentId")));
        final TableInfo _infoGuideDestinationJoin = new TableInfo("guide_destination_join", _columnsGuideDestinationJoin, _foreignKeysGuideDestinationJoin, _indicesGuideDestinationJoin);
        final TableInfo _existingGuideDestinationJoin = TableInfo.read(_db, "guide_destination_join");
        if (! _infoGuideDestinationJoin.equals(_existingGuideDestinationJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "guide_destination_join(com.evverix.evverix.model.newmodels.guide.GuideDestinationJoin).\n"
                  + " Expected:\n" + _infoGuideDestinationJoin + "\n"
                  + " Found:\n" + _existingGuideDestinationJoin);
        }
        // guide_category_join is checked the same way as guide_destination_join, with the key
        // order contentId then categoryId and cascading references to guide and category.
        final HashMap<String, TableInfo.Column> _columnsGuideCategoryJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsGuideCategoryJoin.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuideCategoryJoin.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuideCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysGuideCategoryJoin.add(new TableInfo.ForeignKey("guide", "CASCADE", "NO ACTION", Arrays.asList("contentId"), Arrays.asList("id_content")));
        _foreignKeysGuideCategoryJoin.add(new TableInfo.ForeignKey("category", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("category_id")));
        final HashSet<TableInfo.Index> _indicesGuideCategoryJoin = new HashSet<TableInfo.Index>(2);
        _indicesGuideCategoryJoin.add(new TableInfo.Index("index_guide_category_join_categoryId", false, Arrays.asList("categoryId")));
        _indicesGuideCategoryJoin.add(new TableInfo.Index("index_guide_category_join_contentId", false, Arrays.asList("contentId")));
        final TableInfo _infoGuideCategoryJoin = new TableInfo("guide_category_join", _columnsGuideCategoryJoin, _foreignKeysGuideCategoryJoin, _indicesGuideCategoryJoin);
        final TableInfo _existingGuideCategoryJoin = TableInfo.read(_db, "guide_category_join");
        if (! _infoGuideCategoryJoin.equals(_existingGuideCategoryJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "guide_category_join(com.evverix.evverix.model.newmodels.guide.GuideCategoryJoin).\n"
                  + " Expected:\n" + _infoGuideCategoryJoin + "\n"
                  + " Found:\n" + _existingGuideCategoryJoin);
        }
        // offer_category_join's key order is offerId then categoryId. Its two foreign keys cascade
        // from offer and from category.
        final HashMap<String, TableInfo.Column> _columnsOfferCategoryJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsOfferCategoryJoin.put("offerId", new TableInfo.Column("offerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferCategoryJoin.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferCategoryJoin = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysOfferCategoryJoin.add(new TableInfo.ForeignKey("offer", "CASCADE", "NO ACTION", Arrays.asList("offerId"), Arrays.asList("id_offer")));
        _foreignKeysOfferCategoryJoin.add(new TableInfo.ForeignKey("category", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("category_id")));
        // Only one index is expected here, on categoryId, which matches the single CREATE INDEX
        // for this table.
        final HashSet<TableInfo.Index> _indicesOfferCategoryJoin = new HashSet<TableInfo.Index>(1);
        _indicesOfferCategoryJoin.add(new TableInfo.Index("index_offer_category_join_categoryId", false, Arrays.asList("categoryId")));
        final TableInfo _infoOfferCategoryJoin = new TableInfo("offer_category_join", _columnsOfferCategoryJoin, _foreignKeysOfferCategoryJoin, _indicesOfferCategoryJoin);
        final TableInfo _existingOfferCategoryJoin = TableInfo.read(_db, "offer_category_join");
        if (! _infoOfferCategoryJoin.equals(_existingOfferCategoryJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_category_join(com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin).\n"
                  + " Expected:\n" + _infoOfferCategoryJoin + "\n"
                  + " Found:\n" + _existingOfferCategoryJoin);
        }
        // license_plate expects twelve columns. Only issuerName has notNull false.
        final HashMap<String, TableInfo.Column> _columnsLicensePlate = new HashMap<String, TableInfo.Column>(12);
        _columnsLicensePlate.put("serialNo", new TableInfo.Column("serialNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("contractNo", new TableInfo.Column("contractNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("registrationNo", new TableInfo.Column("registrationNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("isHGV", new TableInfo.Column("isHGV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("isEasyGo", new TableInfo.Column("isEasyGo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("endDate", new TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicensePlate.put("issuerName", new TableInfo.Column("issuerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicensePlate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicensePlate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLicensePlate = new TableInfo("license_plate", _columnsLicensePlate, _foreignKeysLicensePlate, _indicesLicensePlate);
        final TableInfo _existingLicensePlate = TableInfo.read(_db, "license_plate");
        if (! _infoLicensePlate.equals(_existingLicensePlate)) {
          return new RoomOpenHelper.ValidationResult(false, "license_plate(com.evverix.evverix.model.gson.LicensePlate).\n"
                  + " Expected:\n" + _infoLicensePlate + "\n"
                  + " Found:\n" + _existingLicensePlate);
        }
        // bizz expects twenty columns with serialNo as the key. reference, endDate, issuerName and
        // issuerUrl are the four expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsBizz = new HashMap<String, TableInfo.Column>(20);
        _columnsBizz.put("serialNo", new TableInfo.Column("serialNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("contractLineNo", new TableInfo.Column("contractLineNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("startDate", new TableInfo.Column("startDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("registrationNo", new TableInfo.Column("registrationNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("isHGV", new TableInfo.Column("isHGV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("isEasyGo", new TableInfo.Column("isEasyGo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("lineStatus", new TableInfo.Column("lineStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("contractNo", new TableInfo.Column("contractNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("actorID", new TableInfo.Column("actorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("allowcustOpen", new TableInfo.Column("allowcustOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("isReplaceable", new TableInfo.Column("isReplaceable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("serialNoShort", new TableInfo.Column("serialNoShort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("issuerName", new TableInfo.Column("issuerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBizz.put("issuerUrl", new TableInfo.Column("issuerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBizz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBizz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBizz = new TableInfo("bizz", _columnsBizz, _foreignKeysBizz, _indicesBizz);
        final TableInfo _existingBizz = TableInfo.read(_db, "bizz");
        if (! _infoBizz.equals(_existingBizz)) {
          return new RoomOpenHelper.ValidationResult(false, "bizz(com.evverix.evverix.model.gson.Bizz).\n"
                  + " Expected:\n" + _infoBizz + "\n"
                  + " Found:\n" + _existingBizz);
        }
        // country expects four columns keyed by code. Only phoneCode may be NULL.
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(4);
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (! _infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.evverix.evverix.model.gson.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        // usage expects 21 columns. The two price columns must be declared REAL, so a migration
        // that declared them another way would not match.
        final HashMap<String, TableInfo.Column> _columnsUsage = new HashMap<String, TableInfo.Column>(21);
        _columnsUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("actorName", new TableInfo.Column("actorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("cardPaymentReference", new TableInfo.Column("cardPaymentReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("cardPaymentStatus", new TableInfo.Column("cardPaymentStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("classification", new TableInfo.Column("classification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("contractNo", new TableInfo.Column("contractNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("customerNo", new TableInfo.Column("customerNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("doubbleDebitMark", new TableInfo.Column("doubbleDebitMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("listId", new TableInfo.Column("listId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("invoiceNo", new TableInfo.Column("invoiceNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("lane", new TableInfo.Column("lane", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("priceExclVAT", new TableInfo.Column("priceExclVAT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("priceInclVAT", new TableInfo.Column("priceInclVAT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("reference", new TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("registrationNo", new TableInfo.Column("registrationNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("serialNo", new TableInfo.Column("serialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("usageExitDate", new TableInfo.Column("usageExitDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsage.put("usageExitTime", new TableInfo.Column("usageExitTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsage = new TableInfo("usage", _columnsUsage, _foreignKeysUsage, _indicesUsage);
        final TableInfo _existingUsage = TableInfo.read(_db, "usage");
        if (! _infoUsage.equals(_existingUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "usage(com.evverix.evverix.model.newmodels.Usage).\n"
                  + " Expected:\n" + _infoUsage + "\n"
                  + " Found:\n" + _existingUsage);
        }
        // customer expects fifteen columns, each flagged NOT NULL, keyed by customerNo.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(15);
        _columnsCustomer.put("customerNo", new TableInfo.Column("customerNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("attention", new TableInfo.Column("attention", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("telephone", new TableInfo.Column("telephone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("telephonePrefix", new TableInfo.Column("telephonePrefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("sendOffers", new TableInfo.Column("sendOffers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("streetID", new TableInfo.Column("streetID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("streetName", new TableInfo.Column("streetName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("zipCode", new TableInfo.Column("zipCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "customer(com.evverix.evverix.model.gson.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Reached only when all fifteen tables matched what was expected. Opening then goes on to
        // onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a7f312c7283f35796e1db03ca9c895f", "fded04c67137e2cbe30212ab15c75cce");
    // Configures the underlying helper with the context and file name from Room's configuration,
    // and with the RoomOpenHelper above as its callback. Every create, upgrade, downgrade and open
    // event therefore passes through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the concrete SQLite helper is chosen
    // there rather than in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns the same DAO instance for the lifetime of this database object and builds it on the
   * first call. Locking happens only while the instance is still missing.
   */
  @Override
  public ContentDao contentDao() {
    // Fast path: once the DAO exists it is returned through a volatile read, without taking the
    // lock.
    if (dao != null) {
      return dao;
    } else {
      // Locks on the database object so that two threads making the first call together cannot
      // each build a DAO.
      synchronized(this) {
        // Checks again inside the lock, because another thread may have built the DAO between the
        // first check and getting the lock.
        if(dao == null) {
          // The DAO is a CacheDao built with this database instance and returned as a ContentDao.
          dao = new CacheDao(AppDatabase_Impl.this);
        }
        return dao;
      }
    }
  }
}
