/*
 * Implements the Room database for routes, route points, allocations, orders and their related
 * records, stored in twelve SQLite tables. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the schema, then wraps it in the open helper made by the
 * configured factory. The foreign keys chain route points to routes, allocations to route points,
 * and orders to allocations, so deleting a route cascades down that chain and on to order items,
 * signatures and attachments. These cascades run only on connections opened through onOpen, which
 * turns foreign key enforcement on. clearAllTables empties every table in one transaction, and the
 * twelve DAO getters each create their DAO lazily, once per database instance, under a lock on
 * this object.
 */
package com.dalmerio.mc.client.android.db.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalmerio.mc.client.android.db.room.dao.AllocationDao;
import com.dalmerio.mc.client.android.db.room.dao.AllocationDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.AttachmentActionDao;
import com.dalmerio.mc.client.android.db.room.dao.AttachmentActionDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.AttachmentDao;
import com.dalmerio.mc.client.android.db.room.dao.AttachmentDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.AttributeDao;
import com.dalmerio.mc.client.android.db.room.dao.AttributeDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.CommentAttachmentActionDao;
import com.dalmerio.mc.client.android.db.room.dao.CommentAttachmentActionDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.OrderActionDao;
import com.dalmerio.mc.client.android.db.room.dao.OrderActionDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.OrderDao;
import com.dalmerio.mc.client.android.db.room.dao.OrderDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.OrderItemDao;
import com.dalmerio.mc.client.android.db.room.dao.OrderItemDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.RouteDao;
import com.dalmerio.mc.client.android.db.room.dao.RouteDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.RoutePointDao;
import com.dalmerio.mc.client.android.db.room.dao.RoutePointDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.SignatureDao;
import com.dalmerio.mc.client.android.db.room.dao.SignatureDao_Impl;
import com.dalmerio.mc.client.android.db.room.dao.TelemetryDao;
import com.dalmerio.mc.client.android.db.room.dao.TelemetryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete MxDb that owns the SQLite schema for the twelve entity tables, the invalidation tracker
 * over those tables, and one cached DAO per table family. Each DAO is built with this object as
 * its database, so DAO queries run through the open helper that createOpenHelper returns.
 */
public final class MxDb_Impl extends MxDb {
  /**
   * Cached DAO, null until the first routeDao call. It is volatile so that a thread reading it
   * outside the lock sees either null or a fully constructed object; the same holds for every DAO
   * field below.
   */
  private volatile RouteDao _routeDao;

  private volatile RoutePointDao _routePointDao;

  private volatile AllocationDao _allocationDao;

  private volatile OrderDao _orderDao;

  private volatile AttributeDao _attributeDao;

  private volatile OrderItemDao _orderItemDao;

  private volatile TelemetryDao _telemetryDao;

  private volatile OrderActionDao _orderActionDao;

  private volatile SignatureDao _signatureDao;

  private volatile AttachmentDao _attachmentDao;

  private volatile AttachmentActionDao _attachmentActionDao;

  /**
   * Backing field for commentActionDao; the getter's name differs from the field's, so searches
   * for one will not find the other.
   */
  private volatile CommentAttachmentActionDao _commentAttachmentActionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer passed to the delegate is the schema version that RoomOpenHelper compares with
    // the version stored in the file to decide whether migrations run. Any change to the table
    // definitions below needs this version, the identity hash and the validation code updated
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7106020) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // RouteEntity is the root of the cascade chain and has no foreign key of its own. Its
        // primary key is the text column reference, and route points refer to it by that value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteEntity` (`reference` TEXT NOT NULL, `localShiftDate` TEXT NOT NULL, `number` INTEGER, `drivingTime` INTEGER NOT NULL, `loadingStartTime` INTEGER NOT NULL, `loadingFinishTime` INTEGER NOT NULL, `loadingDuration` INTEGER, `unloadingStartTime` INTEGER NOT NULL, `unloadingFinishTime` INTEGER NOT NULL, `unloadingDuration` INTEGER, `load` REAL, `volume` REAL, `distance` REAL, `uiStatus` TEXT NOT NULL, PRIMARY KEY(`reference`))");
        // Each route point belongs to one route through routeReference. ON DELETE CASCADE removes
        // the point when its route row is deleted, provided foreign keys are enabled on the
        // connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoutePointEntity` (`reference` TEXT NOT NULL, `pointType` TEXT NOT NULL, `distanceTo` REAL, `drivingTimeTo` INTEGER, `planDepartureTime` INTEGER NOT NULL, `planArrivalTime` INTEGER NOT NULL, `routeReference` TEXT NOT NULL, `uiStatus` TEXT NOT NULL, `serverPosition` INTEGER NOT NULL, `address` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, PRIMARY KEY(`reference`), FOREIGN KEY(`routeReference`) REFERENCES `RouteEntity`(`reference`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Allocations are keyed by orderReference, so one order has at most one allocation row.
        // Deleting the route point named by routePointReference deletes the allocation, which in
        // turn deletes the order that points at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AllocationEntity` (`orderReference` TEXT NOT NULL, `localShiftDate` INTEGER, `jobStartTime` INTEGER, `jobFinishTime` INTEGER, `routePointReference` TEXT NOT NULL, `serverPosition` INTEGER NOT NULL, PRIMARY KEY(`orderReference`), FOREIGN KEY(`routePointReference`) REFERENCES `RoutePointEntity`(`reference`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // OrderEntity.allocationReference refers to AllocationEntity.orderReference, not to a
        // reference column. Example: deleting route R cascades to its points, then to allocations
        // on those points, then to orders whose allocationReference equals those allocations'
        // orderReference values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderEntity` (`reference` TEXT NOT NULL, `name` TEXT, `status` TEXT NOT NULL, `duration` INTEGER, `comment` TEXT, `instructions` TEXT, `clientName` TEXT, `contactPerson` TEXT, `contactPhone` TEXT, `contactEmail` TEXT, `location` TEXT, `priority` INTEGER, `orderKind` TEXT NOT NULL, `capacity1` REAL, `capacity2` REAL, `cost` REAL, `factCost` REAL, `timeWindows` TEXT NOT NULL, `allocationReference` TEXT NOT NULL, `uiStatus` TEXT NOT NULL, PRIMARY KEY(`reference`), FOREIGN KEY(`allocationReference`) REFERENCES `AllocationEntity`(`orderReference`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The column named order is a SQL keyword and works only because every name here is quoted
        // with backticks. orderReference has no foreign key, so attribute rows are not removed
        // when their order is deleted, and the AUTOINCREMENT id means ids are not reused after
        // deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttributeEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderReference` TEXT NOT NULL, `name` TEXT NOT NULL, `pdaVisible` INTEGER NOT NULL, `pdaEditable` INTEGER NOT NULL, `pdaRequired` INTEGER NOT NULL, `order` INTEGER NOT NULL, `dataType` TEXT NOT NULL, `value` TEXT NOT NULL, `en` TEXT NOT NULL, `ru` TEXT, `es` TEXT, `fr` TEXT)");
        // Order items cascade from their order through orderReference. The id column
        // auto-increments, so inserting an item with id 0 or null lets SQLite assign the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItemEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isRejected` INTEGER NOT NULL, `orderReference` TEXT NOT NULL, `status` TEXT NOT NULL, `name` TEXT, `externalId` TEXT, `barcode` TEXT, `quantity` INTEGER, `actualQuantity` INTEGER, `costPerUnit` REAL, `totalCost` REAL, `description` TEXT, `failReason` TEXT, `comment` TEXT, `photo` TEXT, `isPicked` INTEGER, `isShowed` INTEGER, FOREIGN KEY(`orderReference`) REFERENCES `OrderEntity`(`reference`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Telemetry rows are keyed only by timestamp, so two fixes with the same timestamp value
        // cannot both be stored. Which one is kept depends on the conflict strategy of the DAO's
        // insert, not on this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TelemetryRecord` (`timestamp` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `speed` REAL, `heading` REAL, `gpsAvailable` INTEGER, `gprsConnected` TEXT, `batteryLevel` REAL, PRIMARY KEY(`timestamp`))");
        // Order actions are keyed by uid and have no foreign key. They stay in the table after the
        // order they name is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderActionEntity` (`uid` TEXT NOT NULL, `actionTime` INTEGER NOT NULL, `orderReference` TEXT NOT NULL, `action` TEXT NOT NULL, `driverReference` TEXT NOT NULL, `parameters` TEXT NOT NULL, `itemStates` TEXT NOT NULL, `factCost` REAL NOT NULL, PRIMARY KEY(`uid`))");
        // The primary key is orderReference, which allows at most one signature per order. The
        // signature is deleted with its order through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SignatureEntity` (`signatureName` TEXT NOT NULL, `signatureTime` TEXT NOT NULL, `signatureBase64` TEXT NOT NULL, `orderReference` TEXT NOT NULL, PRIMARY KEY(`orderReference`), FOREIGN KEY(`orderReference`) REFERENCES `OrderEntity`(`reference`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Attachments are keyed by name alone, so a name must be unique across all orders, not
        // just within one. The row cascades from its order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttachmentEntity` (`orderReference` TEXT NOT NULL, `name` TEXT NOT NULL, `visualName` TEXT, `isThumbUploaded` INTEGER, `comment` TEXT, `date` INTEGER, `thumbFileName` TEXT, PRIMARY KEY(`name`), FOREIGN KEY(`orderReference`) REFERENCES `OrderEntity`(`reference`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same columns and key as AttachmentEntity but with no foreign key. Rows here outlive the
        // deletion of the order they name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttachmentActionEntity` (`orderReference` TEXT NOT NULL, `name` TEXT NOT NULL, `visualName` TEXT, `isThumbUploaded` INTEGER, `comment` TEXT, `date` INTEGER, `thumbFileName` TEXT, PRIMARY KEY(`name`))");
        // Keyed by name, with a comment that may not be null; there is no foreign key, so rows are
        // not removed by order deletion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CommentAttachmentActionEntity` (`orderReference` TEXT NOT NULL, `name` TEXT NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // Room's bookkeeping table that holds the schema identity of this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 and INSERT OR REPLACE keep exactly one row. The hash written here must
        // equal the identity hash passed to RoomOpenHelper at the end of this delegate, otherwise
        // opening the file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da7b156132de3832e708891d1f0e83a7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Parents are dropped before children, following the order of createAllTables. With
        // foreign keys enforced, SQLite empties a parent table before dropping it, which can
        // cascade into child tables that are dropped right after.
        _db.execSQL("DROP TABLE IF EXISTS `RouteEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RoutePointEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AllocationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AttributeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TelemetryRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderActionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SignatureEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AttachmentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AttachmentActionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CommentAttachmentActionEntity`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. Each one is told after all tables are gone, so a callback sees an empty
        // schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker initialisation on the next lines, which works
        // against this database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the temporary trigger tables the InvalidationTracker uses to notice writes to
        // the tables listed in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized for the fourteen columns added below. Each Column holds the name, the
        // SQL type, whether it is NOT NULL, its position in the primary key, and a default value
        // (always null here).
        final HashMap<String, TableInfo.Column> _columnsRouteEntity = new HashMap<String, TableInfo.Column>(14);
        // Position 1 marks the only primary key column; 0 on every other column means it is not
        // part of the key. Changing the key in createAllTables requires changing this position
        // too, or validation fails.
        _columnsRouteEntity.put("reference", new TableInfo.Column("reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("localShiftDate", new TableInfo.Column("localShiftDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("drivingTime", new TableInfo.Column("drivingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("loadingStartTime", new TableInfo.Column("loadingStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("loadingFinishTime", new TableInfo.Column("loadingFinishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("loadingDuration", new TableInfo.Column("loadingDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("unloadingStartTime", new TableInfo.Column("unloadingStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("unloadingFinishTime", new TableInfo.Column("unloadingFinishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("unloadingDuration", new TableInfo.Column("unloadingDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("load", new TableInfo.Column("load", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteEntity.put("uiStatus", new TableInfo.Column("uiStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign key and index sets are part of the expectation: a live RouteEntity
        // that gained a foreign key or an index would no longer be equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteEntity = new TableInfo("RouteEntity", _columnsRouteEntity, _foreignKeysRouteEntity, _indicesRouteEntity);
        // TableInfo.read describes the table as it exists in the file, and equals compares it
        // field by field with the expected description.
        final TableInfo _existingRouteEntity = TableInfo.read(_db, "RouteEntity");
        // Returning at the first mismatch means later tables are not checked. The message prints
        // the expected and found descriptions so the differing column or key is visible.
        if (!_infoRouteEntity.equals(_existingRouteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteEntity(com.dalmerio.mc.client.android.db.room.entities.RouteEntity).\n"
                  + " Expected:\n" + _infoRouteEntity + "\n"
                  + " Found:\n" + _existingRouteEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRoutePointEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsRoutePointEntity.put("reference", new TableInfo.Column("reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("pointType", new TableInfo.Column("pointType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("distanceTo", new TableInfo.Column("distanceTo", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("drivingTimeTo", new TableInfo.Column("drivingTimeTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("planDepartureTime", new TableInfo.Column("planDepartureTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("planArrivalTime", new TableInfo.Column("planArrivalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("routeReference", new TableInfo.Column("routeReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("uiStatus", new TableInfo.Column("uiStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("serverPosition", new TableInfo.Column("serverPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePointEntity.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized for the single foreign key RoutePointEntity declares.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutePointEntity = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. They must mirror "FOREIGN KEY(routeReference)
        // REFERENCES RouteEntity(reference) ON UPDATE NO ACTION ON DELETE CASCADE" in
        // createAllTables.
        _foreignKeysRoutePointEntity.add(new TableInfo.ForeignKey("RouteEntity", "CASCADE", "NO ACTION", Arrays.asList("routeReference"), Arrays.asList("reference")));
        final HashSet<TableInfo.Index> _indicesRoutePointEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutePointEntity = new TableInfo("RoutePointEntity", _columnsRoutePointEntity, _foreignKeysRoutePointEntity, _indicesRoutePointEntity);
        final TableInfo _existingRoutePointEntity = TableInfo.read(_db, "RoutePointEntity");
        if (!_infoRoutePointEntity.equals(_existingRoutePointEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RoutePointEntity(com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity).\n"
                  + " Expected:\n" + _infoRoutePointEntity + "\n"
                  + " Found:\n" + _existingRoutePointEntity);
        }
        // AllocationEntity has six columns with orderReference as the key. Its localShiftDate is
        // declared INTEGER, while RouteEntity declares a column of the same name as TEXT; each
        // check must match its own CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAllocationEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsAllocationEntity.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationEntity.put("localShiftDate", new TableInfo.Column("localShiftDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationEntity.put("jobStartTime", new TableInfo.Column("jobStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationEntity.put("jobFinishTime", new TableInfo.Column("jobFinishTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationEntity.put("routePointReference", new TableInfo.Column("routePointReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllocationEntity.put("serverPosition", new TableInfo.Column("serverPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllocationEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the cascade from RoutePointEntity into allocations through routePointReference.
        _foreignKeysAllocationEntity.add(new TableInfo.ForeignKey("RoutePointEntity", "CASCADE", "NO ACTION", Arrays.asList("routePointReference"), Arrays.asList("reference")));
        final HashSet<TableInfo.Index> _indicesAllocationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllocationEntity = new TableInfo("AllocationEntity", _columnsAllocationEntity, _foreignKeysAllocationEntity, _indicesAllocationEntity);
        final TableInfo _existingAllocationEntity = TableInfo.read(_db, "AllocationEntity");
        if (!_infoAllocationEntity.equals(_existingAllocationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AllocationEntity(com.dalmerio.mc.client.android.db.room.entities.AllocationEntity).\n"
                  + " Expected:\n" + _infoAllocationEntity + "\n"
                  + " Found:\n" + _existingAllocationEntity);
        }
        // OrderEntity has twenty columns. Of those, only status, orderKind, timeWindows,
        // allocationReference, uiStatus and the key column reference are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOrderEntity = new HashMap<String, TableInfo.Column>(20);
        _columnsOrderEntity.put("reference", new TableInfo.Column("reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("instructions", new TableInfo.Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("clientName", new TableInfo.Column("clientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("contactPerson", new TableInfo.Column("contactPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("orderKind", new TableInfo.Column("orderKind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("capacity1", new TableInfo.Column("capacity1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("capacity2", new TableInfo.Column("capacity2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("cost", new TableInfo.Column("cost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("factCost", new TableInfo.Column("factCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("timeWindows", new TableInfo.Column("timeWindows", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("allocationReference", new TableInfo.Column("allocationReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderEntity.put("uiStatus", new TableInfo.Column("uiStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderEntity = new HashSet<TableInfo.ForeignKey>(1);
        // The referenced column is orderReference in AllocationEntity, matching the CREATE
        // statement; a mismatch in either column list fails validation.
        _foreignKeysOrderEntity.add(new TableInfo.ForeignKey("AllocationEntity", "CASCADE", "NO ACTION", Arrays.asList("allocationReference"), Arrays.asList("orderReference")));
        final HashSet<TableInfo.Index> _indicesOrderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderEntity = new TableInfo("OrderEntity", _columnsOrderEntity, _foreignKeysOrderEntity, _indicesOrderEntity);
        final TableInfo _existingOrderEntity = TableInfo.read(_db, "OrderEntity");
        if (!_infoOrderEntity.equals(_existingOrderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderEntity(com.dalmerio.mc.client.android.db.room.entities.OrderEntity).\n"
                  + " Expected:\n" + _infoOrderEntity + "\n"
                  + " Found:\n" + _existingOrderEntity);
        }
        // The id column is checked as an INTEGER primary key at position 1. AUTOINCREMENT is not
        // part of the Column description, so this check does not test it.
        final HashMap<String, TableInfo.Column> _columnsAttributeEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsAttributeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("pdaVisible", new TableInfo.Column("pdaVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("pdaEditable", new TableInfo.Column("pdaEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("pdaRequired", new TableInfo.Column("pdaRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // order is checked like any other column; the quoting that lets it exist is only needed in
        // SQL text, not in TableInfo names.
        _columnsAttributeEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("dataType", new TableInfo.Column("dataType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("ru", new TableInfo.Column("ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("es", new TableInfo.Column("es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributeEntity.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // AttributeEntity is expected to have no foreign keys, which matches its CREATE statement
        // and is why attribute rows do not cascade from orders.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttributeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttributeEntity = new TableInfo("AttributeEntity", _columnsAttributeEntity, _foreignKeysAttributeEntity, _indicesAttributeEntity);
        final TableInfo _existingAttributeEntity = TableInfo.read(_db, "AttributeEntity");
        if (!_infoAttributeEntity.equals(_existingAttributeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AttributeEntity(com.dalmerio.mc.client.android.db.room.entities.AttributeEntity).\n"
                  + " Expected:\n" + _infoAttributeEntity + "\n"
                  + " Found:\n" + _existingAttributeEntity);
        }
        // OrderItemEntity has seventeen columns, of which only id, isRejected, orderReference and
        // status are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOrderItemEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsOrderItemEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("isRejected", new TableInfo.Column("isRejected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("actualQuantity", new TableInfo.Column("actualQuantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("costPerUnit", new TableInfo.Column("costPerUnit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("totalCost", new TableInfo.Column("totalCost", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("failReason", new TableInfo.Column("failReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("isPicked", new TableInfo.Column("isPicked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemEntity.put("isShowed", new TableInfo.Column("isShowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItemEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the cascade from OrderEntity into order items through orderReference.
        _foreignKeysOrderItemEntity.add(new TableInfo.ForeignKey("OrderEntity", "CASCADE", "NO ACTION", Arrays.asList("orderReference"), Arrays.asList("reference")));
        final HashSet<TableInfo.Index> _indicesOrderItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItemEntity = new TableInfo("OrderItemEntity", _columnsOrderItemEntity, _foreignKeysOrderItemEntity, _indicesOrderItemEntity);
        final TableInfo _existingOrderItemEntity = TableInfo.read(_db, "OrderItemEntity");
        if (!_infoOrderItemEntity.equals(_existingOrderItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItemEntity(com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity).\n"
                  + " Expected:\n" + _infoOrderItemEntity + "\n"
                  + " Found:\n" + _existingOrderItemEntity);
        }
        // TelemetryRecord has eight columns with timestamp as the key. Every column other than
        // timestamp is nullable, so a record with no position can still be stored.
        final HashMap<String, TableInfo.Column> _columnsTelemetryRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsTelemetryRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryRecord.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryRecord.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryRecord.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryRecord.put("heading", new TableInfo.Column("heading", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryRecord.put("gpsAvailable", new TableInfo.Column("gpsAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryRecord.put("gprsConnected", new TableInfo.Column("gprsConnected", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTelemetryRecord.put("batteryLevel", new TableInfo.Column("batteryLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTelemetryRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTelemetryRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTelemetryRecord = new TableInfo("TelemetryRecord", _columnsTelemetryRecord, _foreignKeysTelemetryRecord, _indicesTelemetryRecord);
        final TableInfo _existingTelemetryRecord = TableInfo.read(_db, "TelemetryRecord");
        if (!_infoTelemetryRecord.equals(_existingTelemetryRecord)) {
          // The class named in this message sits in a different package from the other entities;
          // only the message text depends on it.
          return new RoomOpenHelper.ValidationResult(false, "TelemetryRecord(com.dalmerio.mc.client.android.http.model.TelemetryRecord).\n"
                  + " Expected:\n" + _infoTelemetryRecord + "\n"
                  + " Found:\n" + _existingTelemetryRecord);
        }
        // OrderActionEntity has eight columns, all NOT NULL, including the REAL factCost, which is
        // nullable in OrderEntity.
        final HashMap<String, TableInfo.Column> _columnsOrderActionEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsOrderActionEntity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderActionEntity.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderActionEntity.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderActionEntity.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderActionEntity.put("driverReference", new TableInfo.Column("driverReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderActionEntity.put("parameters", new TableInfo.Column("parameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderActionEntity.put("itemStates", new TableInfo.Column("itemStates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderActionEntity.put("factCost", new TableInfo.Column("factCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, which is why actions outlive the order they refer to.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderActionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderActionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderActionEntity = new TableInfo("OrderActionEntity", _columnsOrderActionEntity, _foreignKeysOrderActionEntity, _indicesOrderActionEntity);
        final TableInfo _existingOrderActionEntity = TableInfo.read(_db, "OrderActionEntity");
        if (!_infoOrderActionEntity.equals(_existingOrderActionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderActionEntity(com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity).\n"
                  + " Expected:\n" + _infoOrderActionEntity + "\n"
                  + " Found:\n" + _existingOrderActionEntity);
        }
        // SignatureEntity has four columns. Its key column, orderReference, is the last one put
        // into the map, and the map's order does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsSignatureEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsSignatureEntity.put("signatureName", new TableInfo.Column("signatureName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatureEntity.put("signatureTime", new TableInfo.Column("signatureTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatureEntity.put("signatureBase64", new TableInfo.Column("signatureBase64", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSignatureEntity.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignatureEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the cascade from OrderEntity into signatures.
        _foreignKeysSignatureEntity.add(new TableInfo.ForeignKey("OrderEntity", "CASCADE", "NO ACTION", Arrays.asList("orderReference"), Arrays.asList("reference")));
        final HashSet<TableInfo.Index> _indicesSignatureEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignatureEntity = new TableInfo("SignatureEntity", _columnsSignatureEntity, _foreignKeysSignatureEntity, _indicesSignatureEntity);
        final TableInfo _existingSignatureEntity = TableInfo.read(_db, "SignatureEntity");
        if (!_infoSignatureEntity.equals(_existingSignatureEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "SignatureEntity(com.dalmerio.mc.client.android.db.room.entities.SignatureEntity).\n"
                  + " Expected:\n" + _infoSignatureEntity + "\n"
                  + " Found:\n" + _existingSignatureEntity);
        }
        // AttachmentEntity has seven columns with name as the key. Only orderReference and name
        // are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAttachmentEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsAttachmentEntity.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentEntity.put("visualName", new TableInfo.Column("visualName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentEntity.put("isThumbUploaded", new TableInfo.Column("isThumbUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentEntity.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentEntity.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentEntity.put("thumbFileName", new TableInfo.Column("thumbFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentEntity = new HashSet<TableInfo.ForeignKey>(1);
        // Mirrors the cascade from OrderEntity into attachments.
        _foreignKeysAttachmentEntity.add(new TableInfo.ForeignKey("OrderEntity", "CASCADE", "NO ACTION", Arrays.asList("orderReference"), Arrays.asList("reference")));
        final HashSet<TableInfo.Index> _indicesAttachmentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentEntity = new TableInfo("AttachmentEntity", _columnsAttachmentEntity, _foreignKeysAttachmentEntity, _indicesAttachmentEntity);
        final TableInfo _existingAttachmentEntity = TableInfo.read(_db, "AttachmentEntity");
        if (!_infoAttachmentEntity.equals(_existingAttachmentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AttachmentEntity(com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachmentEntity + "\n"
                  + " Found:\n" + _existingAttachmentEntity);
        }
        // Same column expectations as AttachmentEntity.
        final HashMap<String, TableInfo.Column> _columnsAttachmentActionEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsAttachmentActionEntity.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentActionEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentActionEntity.put("visualName", new TableInfo.Column("visualName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentActionEntity.put("isThumbUploaded", new TableInfo.Column("isThumbUploaded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentActionEntity.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentActionEntity.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachmentActionEntity.put("thumbFileName", new TableInfo.Column("thumbFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key set is empty, and that is the only difference from the AttachmentEntity
        // check above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentActionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentActionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentActionEntity = new TableInfo("AttachmentActionEntity", _columnsAttachmentActionEntity, _foreignKeysAttachmentActionEntity, _indicesAttachmentActionEntity);
        final TableInfo _existingAttachmentActionEntity = TableInfo.read(_db, "AttachmentActionEntity");
        if (!_infoAttachmentActionEntity.equals(_existingAttachmentActionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AttachmentActionEntity(com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity).\n"
                  + " Expected:\n" + _infoAttachmentActionEntity + "\n"
                  + " Found:\n" + _existingAttachmentActionEntity);
        }
        // Three columns, all NOT NULL, with name as the key and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsCommentAttachmentActionEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsCommentAttachmentActionEntity.put("orderReference", new TableInfo.Column("orderReference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentAttachmentActionEntity.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommentAttachmentActionEntity.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentAttachmentActionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentAttachmentActionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommentAttachmentActionEntity = new TableInfo("CommentAttachmentActionEntity", _columnsCommentAttachmentActionEntity, _foreignKeysCommentAttachmentActionEntity, _indicesCommentAttachmentActionEntity);
        final TableInfo _existingCommentAttachmentActionEntity = TableInfo.read(_db, "CommentAttachmentActionEntity");
        if (!_infoCommentAttachmentActionEntity.equals(_existingCommentAttachmentActionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CommentAttachmentActionEntity(com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity).\n"
                  + " Expected:\n" + _infoCommentAttachmentActionEntity + "\n"
                  + " Found:\n" + _existingCommentAttachmentActionEntity);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after migrations; FTS triggers are not recreated because none exist in
      // this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "da7b156132de3832e708891d1f0e83a7", "f5d88dc31596d53b8ec67b98e614f832");
    // The file name comes from the configuration; a null name gives an in-memory database. The
    // RoomOpenHelper callback is what runs the create, migrate and open steps above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder creates the helper. The database file is not opened until
    // the helper's writable or readable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match the tables made in createAllTables. A table left out of this list
    // would not be tracked, so observers of queries on it would not be notified of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RouteEntity","RoutePointEntity","AllocationEntity","OrderEntity","AttributeEntity","OrderItemEntity","TelemetryRecord","OrderActionEntity","SignatureEntity","AttachmentEntity","AttachmentActionEntity","CommentAttachmentActionEntity");
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread unless the builder allowed main-thread queries,
    // since this method does blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // API level 21 (Lollipop) and later take the deferred-check path; older levels switch
    // enforcement off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All twelve deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none is.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With checks deferred to commit, deleting parents before children does not fail on
        // constraint checks mid-transaction; by commit every table is empty, so no reference is
        // left dangling.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are emptied in creation order, parents first. Deleting routes cascades into route
      // points, allocations and orders, so later deletes on those tables may find nothing left to
      // remove.
      _db.execSQL("DELETE FROM `RouteEntity`");
      _db.execSQL("DELETE FROM `RoutePointEntity`");
      _db.execSQL("DELETE FROM `AllocationEntity`");
      _db.execSQL("DELETE FROM `OrderEntity`");
      _db.execSQL("DELETE FROM `AttributeEntity`");
      _db.execSQL("DELETE FROM `OrderItemEntity`");
      _db.execSQL("DELETE FROM `TelemetryRecord`");
      _db.execSQL("DELETE FROM `OrderActionEntity`");
      _db.execSQL("DELETE FROM `SignatureEntity`");
      _db.execSQL("DELETE FROM `AttachmentEntity`");
      _db.execSQL("DELETE FROM `AttachmentActionEntity`");
      _db.execSQL("DELETE FROM `CommentAttachmentActionEntity`");
      // Not reached if any delete throws; endTransaction then rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and enforcement is
      // always restored on older devices.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on devices that switched it off, so later writes on this connection
        // cascade again.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint writes the WAL contents back into the main file before VACUUM. The query
      // returns a cursor, which is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction above leaves it open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RouteDao routeDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  @Override
  public RoutePointDao routePointDao() {
    if (_routePointDao != null) {
      return _routePointDao;
    } else {
      synchronized(this) {
        if(_routePointDao == null) {
          _routePointDao = new RoutePointDao_Impl(this);
        }
        return _routePointDao;
      }
    }
  }

  @Override
  public AllocationDao allocationDao() {
    if (_allocationDao != null) {
      return _allocationDao;
    } else {
      synchronized(this) {
        if(_allocationDao == null) {
          _allocationDao = new AllocationDao_Impl(this);
        }
        return _allocationDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public AttributeDao attributeDao() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDao_Impl(this);
        }
        return _attributeDao;
      }
    }
  }

  @Override
  public OrderItemDao orderItemDao() {
    if (_orderItemDao != null) {
      return _orderItemDao;
    } else {
      synchronized(this) {
        if(_orderItemDao == null) {
          _orderItemDao = new OrderItemDao_Impl(this);
        }
        return _orderItemDao;
      }
    }
  }

  @Override
  public TelemetryDao telemetryDao() {
    if (_telemetryDao != null) {
      return _telemetryDao;
    } else {
      synchronized(this) {
        if(_telemetryDao == null) {
          _telemetryDao = new TelemetryDao_Impl(this);
        }
        return _telemetryDao;
      }
    }
  }

  @Override
  public OrderActionDao orderActionDao() {
    if (_orderActionDao != null) {
      return _orderActionDao;
    } else {
      synchronized(this) {
        if(_orderActionDao == null) {
          _orderActionDao = new OrderActionDao_Impl(this);
        }
        return _orderActionDao;
      }
    }
  }

  @Override
  public SignatureDao signatureDao() {
    if (_signatureDao != null) {
      return _signatureDao;
    } else {
      synchronized(this) {
        if(_signatureDao == null) {
          _signatureDao = new SignatureDao_Impl(this);
        }
        return _signatureDao;
      }
    }
  }

  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  @Override
  public AttachmentActionDao attachmentActionDao() {
    if (_attachmentActionDao != null) {
      return _attachmentActionDao;
    } else {
      synchronized(this) {
        if(_attachmentActionDao == null) {
          _attachmentActionDao = new AttachmentActionDao_Impl(this);
        }
        return _attachmentActionDao;
      }
    }
  }

  @Override
  public CommentAttachmentActionDao commentActionDao() {
    if (_commentAttachmentActionDao != null) {
      return _commentAttachmentActionDao;
    } else {
      synchronized(this) {
        if(_commentAttachmentActionDao == null) {
          _commentAttachmentActionDao = new CommentAttachmentActionDao_Impl(this);
        }
        return _commentAttachmentActionDao;
      }
    }
  }
}
