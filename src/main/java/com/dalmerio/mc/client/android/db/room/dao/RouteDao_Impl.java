/*
 * Implements the route data-access contract on a Room database: writes go through three prebuilt
 * statement adapters, and reads return routes either as flat RouteEntity lists or as nested
 * RouteRecord graphs. A graph read walks the route cursor twice. The first pass collects route
 * references into a map of empty lists, and a route-point loader fills those lists, then recurses
 * the same way into allocations, orders, and each order's attributes, items, attachments and
 * signatures. Each level therefore costs one IN query per batch of keys, not one query per parent.
 * Every write and every graph read runs inside a begin/commit/end transaction, so a failed batch
 * rolls back as a whole and nested reads share one snapshot. Blocking, suspend and LiveData
 * variants differ only in where the same work is scheduled and when its pooled query is released.
 */
package com.dalmerio.mc.client.android.db.room.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmerio.mc.client.android.db.room.MxTypeConverters;
import com.dalmerio.mc.client.android.db.room.entities.AllocationEntity;
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity;
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity;
import com.dalmerio.mc.client.android.db.room.entities.LocalizeStringEntity;
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity;
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity;
import com.dalmerio.mc.client.android.db.room.entities.RouteEntity;
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity;
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity;
import com.dalmerio.mc.client.android.db.room.records.AllocationRecord;
import com.dalmerio.mc.client.android.db.room.records.OrderRecord;
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord;
import com.dalmerio.mc.client.android.db.room.records.RouteRecord;
import com.dalmerio.mc.client.android.entity.UiStatus;
import com.dalmerio.mc.client.android.http.model.CustomerLocation;
import com.dalmerio.mc.client.android.http.model.DataType;
import com.dalmerio.mc.client.android.http.model.OrderItemStatus;
import com.dalmerio.mc.client.android.http.model.OrderKind;
import com.dalmerio.mc.client.android.http.model.OrderStatus;
import com.dalmerio.mc.client.android.http.model.Point;
import com.dalmerio.mc.client.android.http.model.RoutePointType;
import com.dalmerio.mc.client.android.http.model.TimeWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Only the database handle and the three write adapters are kept as fields. Every read method
 * acquires its own RoomSQLiteQuery, binds it, and releases it: right after the read for one-shot
 * calls, or when the callable is finalized for LiveData calls. Nothing else is shared between
 * calls, so methods can be changed one at a time without touching the others.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl extends RouteDao {
  // Database that every statement runs against. It also owns the transactions each method opens
  // and closes, and the invalidation tracker that re-runs the LiveData reads when watched tables
  // change.
  private final RoomDatabase __db;

  // Insert adapter behind both insert overloads. Its SQL uses INSERT OR IGNORE, so a row that
  // breaks a table constraint is skipped silently instead of raising an exception, and the rowid
  // reported for it reflects the skip.
  private final EntityInsertionAdapter<RouteEntity> __insertionAdapterOfRouteEntity;

  // Delete adapter that matches on reference alone. Every other field of the entity passed in is
  // ignored when choosing which row to remove.
  private final EntityDeletionOrUpdateAdapter<RouteEntity> __deletionAdapterOfRouteEntity;

  // Update adapter that rewrites all fourteen columns of the row whose reference matches. Both the
  // blocking and the suspend update methods share it, so a change to its column list affects both.
  private final EntityDeletionOrUpdateAdapter<RouteEntity> __updateAdapterOfRouteEntity;

  // Builds the three write adapters once per DAO instance. Each adapter pairs an SQL string with a
  // bind routine, and Room reuses the compiled statement across calls instead of recompiling it
  // for every entity written.
  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteEntity = new EntityInsertionAdapter<RouteEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameter positions follow this column list: 1 reference, 2 localShiftDate, 3 number, 4
        // drivingTime, 5 and 6 loading start and finish, 7 loadingDuration, 8 and 9 unloading
        // start and finish, 10 unloadingDuration, 11 to 13 load, volume and distance, 14 uiStatus.
        // The bind routine below must keep exactly this order, or values land in the wrong columns
        // without any error.
        return "INSERT OR IGNORE INTO `RouteEntity` (`reference`,`localShiftDate`,`number`,`drivingTime`,`loadingStartTime`,`loadingFinishTime`,`loadingDuration`,`unloadingStartTime`,`unloadingFinishTime`,`unloadingDuration`,`load`,`volume`,`distance`,`uiStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteEntity value) {
        // Each nullable field is bound as SQL NULL when absent, because bindString, bindLong and
        // bindDouble take non-null values. The same null-or-value branch repeats for every
        // nullable column, so a new nullable column needs the same guard.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getLocalShiftDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalShiftDate());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNumber());
        }
        // drivingTime is bound with no null branch, so its getter yields a primitive. The column
        // therefore always holds a number, zero included, and readers rely on that by reading it
        // straight into a long.
        stmt.bindLong(4, value.getDrivingTime());
        // Dates are stored as numbers produced by the shared converter. A null Long from the
        // converter, for example when no loading start time is set, is written as NULL in column 5
        // rather than as 0, so readers can tell "unset" from the epoch.
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getLoadingStartTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = MxTypeConverters.dateToTimestamp(value.getLoadingFinishTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getLoadingDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLoadingDuration());
        }
        final Long _tmp_2 = MxTypeConverters.dateToTimestamp(value.getUnloadingStartTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = MxTypeConverters.dateToTimestamp(value.getUnloadingFinishTime());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getUnloadingDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUnloadingDuration());
        }
        // Load, volume and distance are stored as REAL through bindDouble. A null boxed value
        // writes NULL rather than 0.0, so an unknown distance stays distinct from a distance of
        // zero.
        if (value.getLoad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLoad());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getVolume());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getDistance());
        }
        // UI status is stored as the text the converter produces. The active and completed queries
        // compare this column to the literal 'COMPLETED', so they depend on the converter writing
        // exactly that text for the completed state.
        final String _tmp_4 = MxTypeConverters.uiStatusKtxToString(value.getUiStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfRouteEntity = new EntityDeletionOrUpdateAdapter<RouteEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. A null reference binds NULL, and since reference = NULL is never
        // true in SQL, deleting such an entity removes no row and raises no error.
        return "DELETE FROM `RouteEntity` WHERE `reference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteEntity value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
      }
    };
    this.__updateAdapterOfRouteEntity = new EntityDeletionOrUpdateAdapter<RouteEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception. Every update
        // caller wraps the call in a transaction and marks it successful only afterwards, so a
        // conflict on any entity in a batch also rolls back the rows already updated in that
        // batch.
        return "UPDATE OR ABORT `RouteEntity` SET `reference` = ?,`localShiftDate` = ?,`number` = ?,`drivingTime` = ?,`loadingStartTime` = ?,`loadingFinishTime` = ?,`loadingDuration` = ?,`unloadingStartTime` = ?,`unloadingFinishTime` = ?,`unloadingDuration` = ?,`load` = ?,`volume` = ?,`distance` = ?,`uiStatus` = ? WHERE `reference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteEntity value) {
        // Parameters 1 to 14 repeat the insert binding column for column. A fifteenth slot, bound
        // at the end, feeds the WHERE clause.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getLocalShiftDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocalShiftDate());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNumber());
        }
        stmt.bindLong(4, value.getDrivingTime());
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getLoadingStartTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1 = MxTypeConverters.dateToTimestamp(value.getLoadingFinishTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getLoadingDuration() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLoadingDuration());
        }
        final Long _tmp_2 = MxTypeConverters.dateToTimestamp(value.getUnloadingStartTime());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        final Long _tmp_3 = MxTypeConverters.dateToTimestamp(value.getUnloadingFinishTime());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        if (value.getUnloadingDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUnloadingDuration());
        }
        if (value.getLoad() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLoad());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getVolume());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getDistance());
        }
        final String _tmp_4 = MxTypeConverters.uiStatusKtxToString(value.getUiStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        // Binding reference a second time makes the WHERE clause find the row by the entity's own
        // key, while SET writes the same value back, so the key never changes through this path.
        // An entity with no matching row updates nothing and raises no error.
        if (value.getReference() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReference());
        }
      }
    };
  }

  // Inserts one route in its own transaction and returns the rowid that SQLite reports. Because
  // the SQL is INSERT OR IGNORE, a row skipped for a conflict comes back as -1 rather than as an
  // exception, so callers that need to know whether the row is new must check for -1.
  @Override
  public long insert(final RouteEntity item) {
    // Blocking entry point. This check throws when the calling thread is inside a suspending Room
    // transaction, so blocking and coroutine transactions are never mixed on one connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRouteEntity.insertAndReturnId(item);
      // Success is marked only after the adapter returns. If the insert throws, the finally block
      // ends the transaction without this mark, and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch insert under one transaction. Ids come back in the same order as the items, with -1 at
  // the position of each ignored row, and an exception on any row rolls back the rows before it.
  // An empty list commits an empty transaction and returns an empty list.
  @Override
  public List<Long> insert(final List<? extends RouteEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfRouteEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by reference. A route with no matching row is a no-op, and the affected-row count that
  // the adapter computes is not passed back to the caller.
  @Override
  public void delete(final RouteEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRouteEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each item in turn inside one transaction, so either every matching row goes or, if any
  // delete throws, none of them do.
  @Override
  public void delete(final List<? extends RouteEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRouteEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend form of the single update. The work runs through CoroutinesRoom with the transaction
  // flag set, and the explicit begin and end inside the callable give the same commit-or-rollback
  // rule as the blocking update. The caller's continuation resumes with Unit once the commit is
  // done.
  @Override
  public Object updateSuspend(final RouteEntity entity, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRouteEntity.handle(entity);
          __db.setTransactionSuccessful();
          // Unit is the Kotlin no-value result that the suspend signature expects, so the
          // coroutine caller sees a plain completion.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Batch suspend update. All entities share one transaction, so an OR ABORT conflict on any one
  // of them undoes the whole batch, including rows written before the conflict.
  @Override
  public Object updateSuspend(final List<? extends RouteEntity> objects,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRouteEntity.handleMultiple(objects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Blocking single update. Zero matched rows is not treated as an error, and the changed-row
  // count is not returned, so a missing route goes unnoticed here.
  @Override
  public void update(final RouteEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRouteEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking batch update with the same all-or-nothing rule as the batch delete: one transaction,
  // committed only if every update succeeds.
  @Override
  public void update(final List<? extends RouteEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRouteEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's upsert logic inside one transaction, so however many statements it
  // issues either all commit or all roll back. Unlike the other blocking writes, it makes no
  // suspending-transaction check before it begins.
  @Override
  public void upsert(final RouteEntity item) {
    __db.beginTransaction();
    try {
      super.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the upsert wrapper. One transaction spans the whole list, so a failure partway
  // rolls back the items handled before it.
  @Override
  public void upsert(final List<? extends RouteEntity> items) {
    __db.beginTransaction();
    try {
      super.upsert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend lookup of one route with its full nested graph. The reference is bound before the
  // callable is built, so the pooled query is ready when the background task runs. A null
  // reference binds NULL, reference = NULL matches nothing, and the continuation then resumes with
  // null.
  @Override
  public Object getRouteBySuspend(String reference, Continuation<? super RouteRecord> p1) {
    final String _sql = "SELECT * FROM RouteEntity WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    // The true flag asks CoroutinesRoom for transactional execution, and the callable also opens
    // its own transaction. The route query and every nested relation query therefore read one
    // consistent snapshot, even if writers run meanwhile.
    return CoroutinesRoom.execute(__db, true, new Callable<RouteRecord>() {
      @Override
      public RouteRecord call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor flag is true, as in the other reads whose cursor is walked twice (once for
          // keys, once for values). The flat single-pass reads pass false.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow throws when SELECT * lacks a mapped column, so a table that no
            // longer has one of these columns fails here. By contrast, the relation loaders use
            // getColumnIndex and substitute defaults for missing columns.
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDrivingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTime");
            final int _cursorIndexOfLoadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStartTime");
            final int _cursorIndexOfLoadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingFinishTime");
            final int _cursorIndexOfLoadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingDuration");
            final int _cursorIndexOfUnloadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingStartTime");
            final int _cursorIndexOfUnloadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingFinishTime");
            final int _cursorIndexOfUnloadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingDuration");
            final int _cursorIndexOfLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "load");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
            // Maps each route reference to the list that will receive its route points. Creating
            // the empty lists up front means a route with no points still ends up with an empty
            // list rather than null.
            final ArrayMap<String, ArrayList<RoutePointRecord>> _collectionRoutePoints = new ArrayMap<String, ArrayList<RoutePointRecord>>();
            // The first pass takes a key from every returned row, although only the first row
            // becomes a result below. Any extra rows therefore only add relation loading whose
            // results are never used.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
              ArrayList<RoutePointRecord> _tmpRelation = _collectionRoutePoints.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<RoutePointRecord>();
                _collectionRoutePoints.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row, so moveToFirst starts cleanly after the
            // key-collection loop has moved the cursor to the end.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place with route points, and through those points
            // with allocations, orders and order children. It must run before RouteRecord is
            // built, because the record takes whatever the list holds.
            __fetchRelationshipRoutePointEntityAscomMagentaMcClientAndroidDbRoomRecordsRoutePointRecord(_collectionRoutePoints);
            final RouteRecord _result;
            // Only the first row is used. An empty cursor yields null, which the suspend caller
            // receives as the result.
            if (_cursor.moveToFirst()) {
              final RouteEntity _tmpRoute;
              // A row whose every mapped column is NULL is treated as a missing embedded route,
              // and RouteRecord then wraps null. Any single non-null column, such as drivingTime,
              // makes the code build a full RouteEntity.
              if (_cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfLocalShiftDate) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfDrivingTime) && _cursor.isNull(_cursorIndexOfLoadingStartTime) && _cursor.isNull(_cursorIndexOfLoadingFinishTime) && _cursor.isNull(_cursorIndexOfLoadingDuration) && _cursor.isNull(_cursorIndexOfUnloadingStartTime) && _cursor.isNull(_cursorIndexOfUnloadingFinishTime) && _cursor.isNull(_cursorIndexOfUnloadingDuration) && _cursor.isNull(_cursorIndexOfLoad) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUiStatus)) {
                _tmpRoute = null;
              } else {
                final String _tmpReference;
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                final String _tmpLocalShiftDate;
                _tmpLocalShiftDate = _cursor.getString(_cursorIndexOfLocalShiftDate);
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                  _tmpNumber = null;
                } else {
                  _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                final long _tmpDrivingTime;
                // drivingTime goes straight into a primitive long with no isNull check, matching
                // the write side, which never binds NULL for this column.
                _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
                final Date _tmpLoadingStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLoadingStartTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfLoadingStartTime);
                }
                // Timestamps are read into a nullable Long first, so a NULL column reaches the
                // converter as null rather than as 0, keeping an unset time distinct from the
                // epoch.
                _tmpLoadingStartTime = MxTypeConverters.fromTimestamp(_tmp);
                final Date _tmpLoadingFinishTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLoadingFinishTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfLoadingFinishTime);
                }
                _tmpLoadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_1);
                final Long _tmpLoadingDuration;
                if (_cursor.isNull(_cursorIndexOfLoadingDuration)) {
                  _tmpLoadingDuration = null;
                } else {
                  _tmpLoadingDuration = _cursor.getLong(_cursorIndexOfLoadingDuration);
                }
                final Date _tmpUnloadingStartTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUnloadingStartTime)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfUnloadingStartTime);
                }
                _tmpUnloadingStartTime = MxTypeConverters.fromTimestamp(_tmp_2);
                final Date _tmpUnloadingFinishTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUnloadingFinishTime)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfUnloadingFinishTime);
                }
                _tmpUnloadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_3);
                final Long _tmpUnloadingDuration;
                if (_cursor.isNull(_cursorIndexOfUnloadingDuration)) {
                  _tmpUnloadingDuration = null;
                } else {
                  _tmpUnloadingDuration = _cursor.getLong(_cursorIndexOfUnloadingDuration);
                }
                final Double _tmpLoad;
                if (_cursor.isNull(_cursorIndexOfLoad)) {
                  _tmpLoad = null;
                } else {
                  _tmpLoad = _cursor.getDouble(_cursorIndexOfLoad);
                }
                final Double _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                  _tmpVolume = null;
                } else {
                  _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
                }
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                final UiStatus _tmpUiStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
                // Status text is passed to the converter with no isNull check, unlike the numeric
                // columns, so the converter sees whatever getString returns for a NULL column.
                _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
                _tmpRoute = new RouteEntity(_tmpReference,_tmpLocalShiftDate,_tmpNumber,_tmpDrivingTime,_tmpLoadingStartTime,_tmpLoadingFinishTime,_tmpLoadingDuration,_tmpUnloadingStartTime,_tmpUnloadingFinishTime,_tmpUnloadingDuration,_tmpLoad,_tmpVolume,_tmpDistance,_tmpUiStatus);
              }
              // Route points are found again by this row's reference. The empty-list fallback
              // keeps setRoutePoints from ever receiving null, even for a key the first pass did
              // not register.
              ArrayList<RoutePointRecord> _tmpRoutePointsCollection = _collectionRoutePoints.get(_cursor.getString(_cursorIndexOfReference));
              if (_tmpRoutePointsCollection == null) {
                _tmpRoutePointsCollection = new ArrayList<RoutePointRecord>();
              }
              _result = new RouteRecord(_tmpRoute);
              _result.setRoutePoints(_tmpRoutePointsCollection);
            } else {
              _result = null;
            }
            // Marking the read-only transaction successful lets it end normally. The finally
            // blocks then close the cursor and return the pooled query before endTransaction runs.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query was acquired for this one call, so it goes back to the pool once the read
            // is done. Using _statement after this line would reuse a pooled object that may
            // already belong to another query.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Suspend read of every route whose UI status is not 'COMPLETED', despite the Sync in its name.
  // A NULL status makes the <> comparison NULL rather than true, so such a route appears neither
  // here nor in the completed list. Runs without a transaction, since it is one flat query with no
  // relation loading.
  @Override
  public Object getAllActiveRoutesSync(Continuation<? super List<RouteEntity>> p0) {
    final String _sql = "SELECT * FROM RouteEntity WHERE uiStatus <> 'COMPLETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction is opened, which is enough for a single SELECT whose result needs
    // no nested queries.
    return CoroutinesRoom.execute(__db, false, new Callable<List<RouteEntity>>() {
      @Override
      public List<RouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDrivingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTime");
          final int _cursorIndexOfLoadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStartTime");
          final int _cursorIndexOfLoadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingFinishTime");
          final int _cursorIndexOfLoadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingDuration");
          final int _cursorIndexOfUnloadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingStartTime");
          final int _cursorIndexOfUnloadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingFinishTime");
          final int _cursorIndexOfUnloadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingDuration");
          final int _cursorIndexOfLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "load");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
          // Presizing with getCount avoids regrowth while rows are added. When no route matches,
          // the result is an empty list, not null.
          final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteEntity _item;
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpLocalShiftDate;
            _tmpLocalShiftDate = _cursor.getString(_cursorIndexOfLocalShiftDate);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final long _tmpDrivingTime;
            _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
            final Date _tmpLoadingStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLoadingStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLoadingStartTime);
            }
            _tmpLoadingStartTime = MxTypeConverters.fromTimestamp(_tmp);
            final Date _tmpLoadingFinishTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLoadingFinishTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLoadingFinishTime);
            }
            _tmpLoadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_1);
            final Long _tmpLoadingDuration;
            if (_cursor.isNull(_cursorIndexOfLoadingDuration)) {
              _tmpLoadingDuration = null;
            } else {
              _tmpLoadingDuration = _cursor.getLong(_cursorIndexOfLoadingDuration);
            }
            final Date _tmpUnloadingStartTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnloadingStartTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUnloadingStartTime);
            }
            _tmpUnloadingStartTime = MxTypeConverters.fromTimestamp(_tmp_2);
            final Date _tmpUnloadingFinishTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnloadingFinishTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUnloadingFinishTime);
            }
            _tmpUnloadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_3);
            final Long _tmpUnloadingDuration;
            if (_cursor.isNull(_cursorIndexOfUnloadingDuration)) {
              _tmpUnloadingDuration = null;
            } else {
              _tmpUnloadingDuration = _cursor.getLong(_cursorIndexOfUnloadingDuration);
            }
            final Double _tmpLoad;
            if (_cursor.isNull(_cursorIndexOfLoad)) {
              _tmpLoad = null;
            } else {
              _tmpLoad = _cursor.getDouble(_cursorIndexOfLoad);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final UiStatus _tmpUiStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
            _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
            _item = new RouteEntity(_tmpReference,_tmpLocalShiftDate,_tmpNumber,_tmpDrivingTime,_tmpLoadingStartTime,_tmpLoadingFinishTime,_tmpLoadingDuration,_tmpUnloadingStartTime,_tmpUnloadingFinishTime,_tmpUnloadingDuration,_tmpLoad,_tmpVolume,_tmpDistance,_tmpUiStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and pooled query are freed in finally, so they are released even when a
          // column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // LiveData of active routes that re-queries whenever RouteEntity is invalidated. Only that table
  // is watched, so changes limited to route points, allocations or orders do not refresh this
  // list.
  @Override
  public LiveData<List<RouteEntity>> getAllActiveRoutes() {
    final String _sql = "SELECT * FROM RouteEntity WHERE uiStatus <> 'COMPLETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each re-run happens outside a transaction, which suits a single-table read with
    // no relation queries.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RouteEntity"}, false, new Callable<List<RouteEntity>>() {
      @Override
      public List<RouteEntity> call() throws Exception {
        // Runs again on every invalidation of RouteEntity, reusing the same bound statement each
        // time, so only the per-run cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDrivingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTime");
          final int _cursorIndexOfLoadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStartTime");
          final int _cursorIndexOfLoadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingFinishTime");
          final int _cursorIndexOfLoadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingDuration");
          final int _cursorIndexOfUnloadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingStartTime");
          final int _cursorIndexOfUnloadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingFinishTime");
          final int _cursorIndexOfUnloadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingDuration");
          final int _cursorIndexOfLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "load");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
          final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteEntity _item;
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpLocalShiftDate;
            _tmpLocalShiftDate = _cursor.getString(_cursorIndexOfLocalShiftDate);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final long _tmpDrivingTime;
            _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
            final Date _tmpLoadingStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLoadingStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLoadingStartTime);
            }
            _tmpLoadingStartTime = MxTypeConverters.fromTimestamp(_tmp);
            final Date _tmpLoadingFinishTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLoadingFinishTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLoadingFinishTime);
            }
            _tmpLoadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_1);
            final Long _tmpLoadingDuration;
            if (_cursor.isNull(_cursorIndexOfLoadingDuration)) {
              _tmpLoadingDuration = null;
            } else {
              _tmpLoadingDuration = _cursor.getLong(_cursorIndexOfLoadingDuration);
            }
            final Date _tmpUnloadingStartTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnloadingStartTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUnloadingStartTime);
            }
            _tmpUnloadingStartTime = MxTypeConverters.fromTimestamp(_tmp_2);
            final Date _tmpUnloadingFinishTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnloadingFinishTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUnloadingFinishTime);
            }
            _tmpUnloadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_3);
            final Long _tmpUnloadingDuration;
            if (_cursor.isNull(_cursorIndexOfUnloadingDuration)) {
              _tmpUnloadingDuration = null;
            } else {
              _tmpUnloadingDuration = _cursor.getLong(_cursorIndexOfUnloadingDuration);
            }
            final Double _tmpLoad;
            if (_cursor.isNull(_cursorIndexOfLoad)) {
              _tmpLoad = null;
            } else {
              _tmpLoad = _cursor.getDouble(_cursorIndexOfLoad);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final UiStatus _tmpUiStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
            _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
            _item = new RouteEntity(_tmpReference,_tmpLocalShiftDate,_tmpNumber,_tmpDrivingTime,_tmpLoadingStartTime,_tmpLoadingFinishTime,_tmpLoadingDuration,_tmpUnloadingStartTime,_tmpUnloadingFinishTime,_tmpUnloadingDuration,_tmpLoad,_tmpVolume,_tmpDistance,_tmpUiStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement must survive for the next
          // invalidation, so it is not released in this block.
          _cursor.close();
        }
      }

      // The query object lives as long as the LiveData's callable, so it goes back to the pool
      // only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Mirror of the active-routes LiveData with an equality filter: only routes whose stored status
  // text is exactly 'COMPLETED' appear, and a NULL status is excluded, as it is from the active
  // list.
  @Override
  public LiveData<List<RouteEntity>> getAllCompletedRoutes() {
    final String _sql = "SELECT * FROM RouteEntity WHERE uiStatus = 'COMPLETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only RouteEntity, so the list refreshes when a route's status changes but not when
    // data in other tables changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RouteEntity"}, false, new Callable<List<RouteEntity>>() {
      @Override
      public List<RouteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDrivingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTime");
          final int _cursorIndexOfLoadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStartTime");
          final int _cursorIndexOfLoadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingFinishTime");
          final int _cursorIndexOfLoadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingDuration");
          final int _cursorIndexOfUnloadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingStartTime");
          final int _cursorIndexOfUnloadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingFinishTime");
          final int _cursorIndexOfUnloadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingDuration");
          final int _cursorIndexOfLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "load");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
          final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteEntity _item;
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpLocalShiftDate;
            _tmpLocalShiftDate = _cursor.getString(_cursorIndexOfLocalShiftDate);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final long _tmpDrivingTime;
            _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
            final Date _tmpLoadingStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLoadingStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLoadingStartTime);
            }
            _tmpLoadingStartTime = MxTypeConverters.fromTimestamp(_tmp);
            final Date _tmpLoadingFinishTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLoadingFinishTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLoadingFinishTime);
            }
            _tmpLoadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_1);
            final Long _tmpLoadingDuration;
            if (_cursor.isNull(_cursorIndexOfLoadingDuration)) {
              _tmpLoadingDuration = null;
            } else {
              _tmpLoadingDuration = _cursor.getLong(_cursorIndexOfLoadingDuration);
            }
            final Date _tmpUnloadingStartTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnloadingStartTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUnloadingStartTime);
            }
            _tmpUnloadingStartTime = MxTypeConverters.fromTimestamp(_tmp_2);
            final Date _tmpUnloadingFinishTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnloadingFinishTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUnloadingFinishTime);
            }
            _tmpUnloadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_3);
            final Long _tmpUnloadingDuration;
            if (_cursor.isNull(_cursorIndexOfUnloadingDuration)) {
              _tmpUnloadingDuration = null;
            } else {
              _tmpUnloadingDuration = _cursor.getLong(_cursorIndexOfUnloadingDuration);
            }
            final Double _tmpLoad;
            if (_cursor.isNull(_cursorIndexOfLoad)) {
              _tmpLoad = null;
            } else {
              _tmpLoad = _cursor.getDouble(_cursorIndexOfLoad);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final UiStatus _tmpUiStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
            _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
            _item = new RouteEntity(_tmpReference,_tmpLocalShiftDate,_tmpNumber,_tmpDrivingTime,_tmpLoadingStartTime,_tmpLoadingFinishTime,_tmpLoadingDuration,_tmpUnloadingStartTime,_tmpUnloadingFinishTime,_tmpUnloadingDuration,_tmpLoad,_tmpVolume,_tmpDistance,_tmpUiStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run; the statement stays bound for later
          // invalidations.
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected, ending its reuse across
      // invalidations.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every route as flat entities, without route points, run outside any
  // transaction. A caller needing points must use the graph variant below.
  @Override
  public List<RouteEntity> getAllRoutesSync() {
    final String _sql = "SELECT * FROM RouteEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read, so it refuses to run inside a suspending Room transaction before touching the
    // cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDrivingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTime");
      final int _cursorIndexOfLoadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStartTime");
      final int _cursorIndexOfLoadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingFinishTime");
      final int _cursorIndexOfLoadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingDuration");
      final int _cursorIndexOfUnloadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingStartTime");
      final int _cursorIndexOfUnloadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingFinishTime");
      final int _cursorIndexOfUnloadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingDuration");
      final int _cursorIndexOfLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "load");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
      // One RouteEntity per row in cursor order; an empty table gives an empty list.
      final List<RouteEntity> _result = new ArrayList<RouteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteEntity _item;
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpLocalShiftDate;
        _tmpLocalShiftDate = _cursor.getString(_cursorIndexOfLocalShiftDate);
        final Integer _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        }
        final long _tmpDrivingTime;
        _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
        final Date _tmpLoadingStartTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLoadingStartTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLoadingStartTime);
        }
        _tmpLoadingStartTime = MxTypeConverters.fromTimestamp(_tmp);
        final Date _tmpLoadingFinishTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLoadingFinishTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLoadingFinishTime);
        }
        _tmpLoadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_1);
        final Long _tmpLoadingDuration;
        if (_cursor.isNull(_cursorIndexOfLoadingDuration)) {
          _tmpLoadingDuration = null;
        } else {
          _tmpLoadingDuration = _cursor.getLong(_cursorIndexOfLoadingDuration);
        }
        final Date _tmpUnloadingStartTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnloadingStartTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUnloadingStartTime);
        }
        _tmpUnloadingStartTime = MxTypeConverters.fromTimestamp(_tmp_2);
        final Date _tmpUnloadingFinishTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUnloadingFinishTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUnloadingFinishTime);
        }
        _tmpUnloadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_3);
        final Long _tmpUnloadingDuration;
        if (_cursor.isNull(_cursorIndexOfUnloadingDuration)) {
          _tmpUnloadingDuration = null;
        } else {
          _tmpUnloadingDuration = _cursor.getLong(_cursorIndexOfUnloadingDuration);
        }
        final Double _tmpLoad;
        if (_cursor.isNull(_cursorIndexOfLoad)) {
          _tmpLoad = null;
        } else {
          _tmpLoad = _cursor.getDouble(_cursorIndexOfLoad);
        }
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final UiStatus _tmpUiStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
        _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
        _item = new RouteEntity(_tmpReference,_tmpLocalShiftDate,_tmpNumber,_tmpDrivingTime,_tmpLoadingStartTime,_tmpLoadingFinishTime,_tmpLoadingDuration,_tmpUnloadingStartTime,_tmpUnloadingFinishTime,_tmpUnloadingDuration,_tmpLoad,_tmpVolume,_tmpDistance,_tmpUiStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of every route with its full nested graph in one transaction. Each relation
  // level issues IN queries per batch of keys, so the number of queries grows with the number of
  // batches and levels, not with the number of routes.
  @Override
  public List<RouteRecord> getAllRoutesWithRpSync() {
    final String _sql = "SELECT * FROM RouteEntity ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice here (key collection, then record building), so it is opened
      // the same way as the other two-pass reads.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
        final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfDrivingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTime");
        final int _cursorIndexOfLoadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStartTime");
        final int _cursorIndexOfLoadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingFinishTime");
        final int _cursorIndexOfLoadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingDuration");
        final int _cursorIndexOfUnloadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingStartTime");
        final int _cursorIndexOfUnloadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingFinishTime");
        final int _cursorIndexOfUnloadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingDuration");
        final int _cursorIndexOfLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "load");
        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
        final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
        // Every route reference from the first pass becomes a map key. Rows with the same
        // reference share one entry and therefore one list of points.
        final ArrayMap<String, ArrayList<RoutePointRecord>> _collectionRoutePoints = new ArrayMap<String, ArrayList<RoutePointRecord>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
          ArrayList<RoutePointRecord> _tmpRelation = _collectionRoutePoints.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<RoutePointRecord>();
            _collectionRoutePoints.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds after the key pass, because the relation loader and the second pass both need
        // the cursor back before its first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipRoutePointEntityAscomMagentaMcClientAndroidDbRoomRecordsRoutePointRecord(_collectionRoutePoints);
        // The second pass over the rewound cursor builds one RouteRecord per row, in cursor order,
        // so the result has as many entries as there are routes.
        final List<RouteRecord> _result = new ArrayList<RouteRecord>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RouteRecord _item;
          final RouteEntity _tmpRoute;
          // Same all-NULL rule as the single-route reads: a row with no non-null column yields a
          // RouteRecord that wraps null.
          if (_cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfLocalShiftDate) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfDrivingTime) && _cursor.isNull(_cursorIndexOfLoadingStartTime) && _cursor.isNull(_cursorIndexOfLoadingFinishTime) && _cursor.isNull(_cursorIndexOfLoadingDuration) && _cursor.isNull(_cursorIndexOfUnloadingStartTime) && _cursor.isNull(_cursorIndexOfUnloadingFinishTime) && _cursor.isNull(_cursorIndexOfUnloadingDuration) && _cursor.isNull(_cursorIndexOfLoad) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUiStatus)) {
            _tmpRoute = null;
          } else {
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpLocalShiftDate;
            _tmpLocalShiftDate = _cursor.getString(_cursorIndexOfLocalShiftDate);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final long _tmpDrivingTime;
            _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
            final Date _tmpLoadingStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLoadingStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLoadingStartTime);
            }
            _tmpLoadingStartTime = MxTypeConverters.fromTimestamp(_tmp);
            final Date _tmpLoadingFinishTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLoadingFinishTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLoadingFinishTime);
            }
            _tmpLoadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_1);
            final Long _tmpLoadingDuration;
            if (_cursor.isNull(_cursorIndexOfLoadingDuration)) {
              _tmpLoadingDuration = null;
            } else {
              _tmpLoadingDuration = _cursor.getLong(_cursorIndexOfLoadingDuration);
            }
            final Date _tmpUnloadingStartTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnloadingStartTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUnloadingStartTime);
            }
            _tmpUnloadingStartTime = MxTypeConverters.fromTimestamp(_tmp_2);
            final Date _tmpUnloadingFinishTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnloadingFinishTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUnloadingFinishTime);
            }
            _tmpUnloadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_3);
            final Long _tmpUnloadingDuration;
            if (_cursor.isNull(_cursorIndexOfUnloadingDuration)) {
              _tmpUnloadingDuration = null;
            } else {
              _tmpUnloadingDuration = _cursor.getLong(_cursorIndexOfUnloadingDuration);
            }
            final Double _tmpLoad;
            if (_cursor.isNull(_cursorIndexOfLoad)) {
              _tmpLoad = null;
            } else {
              _tmpLoad = _cursor.getDouble(_cursorIndexOfLoad);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final UiStatus _tmpUiStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
            _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
            _tmpRoute = new RouteEntity(_tmpReference,_tmpLocalShiftDate,_tmpNumber,_tmpDrivingTime,_tmpLoadingStartTime,_tmpLoadingFinishTime,_tmpLoadingDuration,_tmpUnloadingStartTime,_tmpUnloadingFinishTime,_tmpUnloadingDuration,_tmpLoad,_tmpVolume,_tmpDistance,_tmpUiStatus);
          }
          // Route points are found by this row's reference. A NULL reference gives a null key
          // whose list stays empty, because NULL inside IN (...) never matches a row.
          ArrayList<RoutePointRecord> _tmpRoutePointsCollection = _collectionRoutePoints.get(_cursor.getString(_cursorIndexOfReference));
          if (_tmpRoutePointsCollection == null) {
            _tmpRoutePointsCollection = new ArrayList<RoutePointRecord>();
          }
          _item = new RouteRecord(_tmpRoute);
          _item.setRoutePoints(_tmpRoutePointsCollection);
          _result.add(_item);
        }
        // The transaction only read, so committing changes no data; it exists to keep every nested
        // relation query on one snapshot.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction runs after the cursor and query are released, even when building a record
      // throws.
      __db.endTransaction();
    }
  }

  // Observable single-route graph. The LiveData watches all eight tables the graph reads from, so
  // a change to one signature or attribute re-runs the whole route, point, allocation and order
  // load.
  @Override
  public LiveData<RouteRecord> getRoute(String reference) {
    final String _sql = "SELECT * FROM RouteEntity WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    // true runs each re-query inside a transaction, and the callable also opens its own, so every
    // re-run reads the route and its nested rows from one snapshot.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AttributeEntity","OrderItemEntity","AttachmentEntity","SignatureEntity","OrderEntity","AllocationEntity","RoutePointEntity","RouteEntity"}, true, new Callable<RouteRecord>() {
      @Override
      public RouteRecord call() throws Exception {
        __db.beginTransaction();
        try {
          // The two-pass walk needs the same cursor handling as the other graph reads.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDrivingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTime");
            final int _cursorIndexOfLoadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStartTime");
            final int _cursorIndexOfLoadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingFinishTime");
            final int _cursorIndexOfLoadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingDuration");
            final int _cursorIndexOfUnloadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingStartTime");
            final int _cursorIndexOfUnloadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingFinishTime");
            final int _cursorIndexOfUnloadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingDuration");
            final int _cursorIndexOfLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "load");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
            final ArrayMap<String, ArrayList<RoutePointRecord>> _collectionRoutePoints = new ArrayMap<String, ArrayList<RoutePointRecord>>();
            // The first pass registers every returned reference, though only the first row is
            // turned into a record.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
              ArrayList<RoutePointRecord> _tmpRelation = _collectionRoutePoints.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<RoutePointRecord>();
                _collectionRoutePoints.put(_tmpKey, _tmpRelation);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipRoutePointEntityAscomMagentaMcClientAndroidDbRoomRecordsRoutePointRecord(_collectionRoutePoints);
            final RouteRecord _result;
            // No matching row emits null to observers, for example after the route has been
            // deleted or when the reference was null.
            if (_cursor.moveToFirst()) {
              final RouteEntity _tmpRoute;
              if (_cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfLocalShiftDate) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfDrivingTime) && _cursor.isNull(_cursorIndexOfLoadingStartTime) && _cursor.isNull(_cursorIndexOfLoadingFinishTime) && _cursor.isNull(_cursorIndexOfLoadingDuration) && _cursor.isNull(_cursorIndexOfUnloadingStartTime) && _cursor.isNull(_cursorIndexOfUnloadingFinishTime) && _cursor.isNull(_cursorIndexOfUnloadingDuration) && _cursor.isNull(_cursorIndexOfLoad) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUiStatus)) {
                _tmpRoute = null;
              } else {
                final String _tmpReference;
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                final String _tmpLocalShiftDate;
                _tmpLocalShiftDate = _cursor.getString(_cursorIndexOfLocalShiftDate);
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                  _tmpNumber = null;
                } else {
                  _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                final long _tmpDrivingTime;
                _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
                final Date _tmpLoadingStartTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfLoadingStartTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfLoadingStartTime);
                }
                _tmpLoadingStartTime = MxTypeConverters.fromTimestamp(_tmp);
                final Date _tmpLoadingFinishTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLoadingFinishTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfLoadingFinishTime);
                }
                _tmpLoadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_1);
                final Long _tmpLoadingDuration;
                if (_cursor.isNull(_cursorIndexOfLoadingDuration)) {
                  _tmpLoadingDuration = null;
                } else {
                  _tmpLoadingDuration = _cursor.getLong(_cursorIndexOfLoadingDuration);
                }
                final Date _tmpUnloadingStartTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUnloadingStartTime)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfUnloadingStartTime);
                }
                _tmpUnloadingStartTime = MxTypeConverters.fromTimestamp(_tmp_2);
                final Date _tmpUnloadingFinishTime;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUnloadingFinishTime)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfUnloadingFinishTime);
                }
                _tmpUnloadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_3);
                final Long _tmpUnloadingDuration;
                if (_cursor.isNull(_cursorIndexOfUnloadingDuration)) {
                  _tmpUnloadingDuration = null;
                } else {
                  _tmpUnloadingDuration = _cursor.getLong(_cursorIndexOfUnloadingDuration);
                }
                final Double _tmpLoad;
                if (_cursor.isNull(_cursorIndexOfLoad)) {
                  _tmpLoad = null;
                } else {
                  _tmpLoad = _cursor.getDouble(_cursorIndexOfLoad);
                }
                final Double _tmpVolume;
                if (_cursor.isNull(_cursorIndexOfVolume)) {
                  _tmpVolume = null;
                } else {
                  _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
                }
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                final UiStatus _tmpUiStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
                _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
                _tmpRoute = new RouteEntity(_tmpReference,_tmpLocalShiftDate,_tmpNumber,_tmpDrivingTime,_tmpLoadingStartTime,_tmpLoadingFinishTime,_tmpLoadingDuration,_tmpUnloadingStartTime,_tmpUnloadingFinishTime,_tmpUnloadingDuration,_tmpLoad,_tmpVolume,_tmpDistance,_tmpUiStatus);
              }
              ArrayList<RoutePointRecord> _tmpRoutePointsCollection = _collectionRoutePoints.get(_cursor.getString(_cursorIndexOfReference));
              if (_tmpRoutePointsCollection == null) {
                _tmpRoutePointsCollection = new ArrayList<RoutePointRecord>();
              }
              _result = new RouteRecord(_tmpRoute);
              _result.setRoutePoints(_tmpRoutePointsCollection);
            } else {
              _result = null;
            }
            // Commits the read so the transaction ends cleanly before the value is delivered to
            // observers.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per run; the statement stays alive for the next
            // invalidation and is released in finalize.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is collected, since it is re-run for
        // every table change.
        _statement.release();
      }
    });
  }

  // Blocking form of the single-route graph read. It follows the same null-reference and no-row
  // rules as the suspend version and returns null when nothing matches.
  @Override
  public RouteRecord getRouteSync(String reference) {
    final String _sql = "SELECT * FROM RouteEntity WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    // The check comes after binding and before any transaction starts, so a call from inside a
    // suspending Room transaction fails before the database is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
        final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfDrivingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTime");
        final int _cursorIndexOfLoadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStartTime");
        final int _cursorIndexOfLoadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingFinishTime");
        final int _cursorIndexOfLoadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingDuration");
        final int _cursorIndexOfUnloadingStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingStartTime");
        final int _cursorIndexOfUnloadingFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingFinishTime");
        final int _cursorIndexOfUnloadingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "unloadingDuration");
        final int _cursorIndexOfLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "load");
        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
        final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
        final ArrayMap<String, ArrayList<RoutePointRecord>> _collectionRoutePoints = new ArrayMap<String, ArrayList<RoutePointRecord>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
          ArrayList<RoutePointRecord> _tmpRelation = _collectionRoutePoints.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<RoutePointRecord>();
            _collectionRoutePoints.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // Loads points, allocations, orders and order children for the collected keys before the
        // record is assembled.
        __fetchRelationshipRoutePointEntityAscomMagentaMcClientAndroidDbRoomRecordsRoutePointRecord(_collectionRoutePoints);
        final RouteRecord _result;
        if (_cursor.moveToFirst()) {
          final RouteEntity _tmpRoute;
          if (_cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfLocalShiftDate) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfDrivingTime) && _cursor.isNull(_cursorIndexOfLoadingStartTime) && _cursor.isNull(_cursorIndexOfLoadingFinishTime) && _cursor.isNull(_cursorIndexOfLoadingDuration) && _cursor.isNull(_cursorIndexOfUnloadingStartTime) && _cursor.isNull(_cursorIndexOfUnloadingFinishTime) && _cursor.isNull(_cursorIndexOfUnloadingDuration) && _cursor.isNull(_cursorIndexOfLoad) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfUiStatus)) {
            _tmpRoute = null;
          } else {
            final String _tmpReference_1;
            _tmpReference_1 = _cursor.getString(_cursorIndexOfReference);
            final String _tmpLocalShiftDate;
            _tmpLocalShiftDate = _cursor.getString(_cursorIndexOfLocalShiftDate);
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final long _tmpDrivingTime;
            _tmpDrivingTime = _cursor.getLong(_cursorIndexOfDrivingTime);
            final Date _tmpLoadingStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLoadingStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLoadingStartTime);
            }
            _tmpLoadingStartTime = MxTypeConverters.fromTimestamp(_tmp);
            final Date _tmpLoadingFinishTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLoadingFinishTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLoadingFinishTime);
            }
            _tmpLoadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_1);
            final Long _tmpLoadingDuration;
            if (_cursor.isNull(_cursorIndexOfLoadingDuration)) {
              _tmpLoadingDuration = null;
            } else {
              _tmpLoadingDuration = _cursor.getLong(_cursorIndexOfLoadingDuration);
            }
            final Date _tmpUnloadingStartTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnloadingStartTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUnloadingStartTime);
            }
            _tmpUnloadingStartTime = MxTypeConverters.fromTimestamp(_tmp_2);
            final Date _tmpUnloadingFinishTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUnloadingFinishTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfUnloadingFinishTime);
            }
            _tmpUnloadingFinishTime = MxTypeConverters.fromTimestamp(_tmp_3);
            final Long _tmpUnloadingDuration;
            if (_cursor.isNull(_cursorIndexOfUnloadingDuration)) {
              _tmpUnloadingDuration = null;
            } else {
              _tmpUnloadingDuration = _cursor.getLong(_cursorIndexOfUnloadingDuration);
            }
            final Double _tmpLoad;
            if (_cursor.isNull(_cursorIndexOfLoad)) {
              _tmpLoad = null;
            } else {
              _tmpLoad = _cursor.getDouble(_cursorIndexOfLoad);
            }
            final Double _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            }
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final UiStatus _tmpUiStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
            _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
            _tmpRoute = new RouteEntity(_tmpReference_1,_tmpLocalShiftDate,_tmpNumber,_tmpDrivingTime,_tmpLoadingStartTime,_tmpLoadingFinishTime,_tmpLoadingDuration,_tmpUnloadingStartTime,_tmpUnloadingFinishTime,_tmpUnloadingDuration,_tmpLoad,_tmpVolume,_tmpDistance,_tmpUiStatus);
          }
          ArrayList<RoutePointRecord> _tmpRoutePointsCollection = _collectionRoutePoints.get(_cursor.getString(_cursorIndexOfReference));
          if (_tmpRoutePointsCollection == null) {
            _tmpRoutePointsCollection = new ArrayList<RoutePointRecord>();
          }
          // A record is built even when every route column was NULL, so callers receive a
          // RouteRecord whose route may be null rather than a null record.
          _result = new RouteRecord(_tmpRoute);
          _result.setRoutePoints(_tmpRoutePointsCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The one-shot query returns to the pool here; the transaction is ended by the outer
        // finally.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Appends AttributeEntity rows to the list whose key equals their orderReference. It returns
  // nothing; callers read the results from the lists in the map they passed in, which they built
  // earlier.
  private void __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(
      final ArrayMap<String, ArrayList<AttributeEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no parents to fill. Returning early also avoids building an invalid empty IN
    // () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters to MAX_BIND_PARAMETER_CNT (999), so larger maps are split
    // into chunks. With 2,100 keys, the loop recurses on chunks of 999, 999 and finally 102, and
    // each chunk shares the original lists, so every result still lands in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AttributeEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttributeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key and the same list object, not a new list, so rows that the recursive call
        // appends appear in _map as well.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttributeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. It is skipped when the map size is an exact multiple of
      // the limit, because the loop has already flushed that chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`orderReference`,`name`,`pdaVisible`,`pdaEditable`,`pdaRequired`,`order`,`dataType`,`value`,`en`,`ru`,`es`,`fr` FROM `AttributeEntity` WHERE `orderReference` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, comma separated: three keys give IN (?,?,?). _argCount
    // equals that count, so every key binds to its own slot.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Iteration order of the key set fixes which key goes into which slot. A null key binds NULL
    // and matches no row, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A single pass over the result is enough here, since attributes have no relations of their
    // own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is absent, every list
      // stays empty and the method returns, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderReference");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndex(_cursor, "orderReference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfPdaVisible = CursorUtil.getColumnIndex(_cursor, "pdaVisible");
      final int _cursorIndexOfPdaEditable = CursorUtil.getColumnIndex(_cursor, "pdaEditable");
      final int _cursorIndexOfPdaRequired = CursorUtil.getColumnIndex(_cursor, "pdaRequired");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndex(_cursor, "dataType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndex(_cursor, "value");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndex(_cursor, "en");
      final int _cursorIndexOfRu = CursorUtil.getColumnIndex(_cursor, "ru");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndex(_cursor, "es");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndex(_cursor, "fr");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose key is not in this chunk's map are skipped. Several rows with the same key
        // all append to that key's list, in cursor order.
        final ArrayList<AttributeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AttributeEntity _item_1;
          final String _tmpOrderReference;
          if (_cursorIndexOfOrderReference == -1) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final LocalizeStringEntity _tmpLocalize;
          // The localized name is an embedded object. It is null only when all four language
          // columns are absent or NULL; a single present language builds it, with the other
          // languages possibly null.
          if ((_cursorIndexOfEn == -1 || _cursor.isNull(_cursorIndexOfEn)) && (_cursorIndexOfRu == -1 || _cursor.isNull(_cursorIndexOfRu)) && (_cursorIndexOfEs == -1 || _cursor.isNull(_cursorIndexOfEs)) && (_cursorIndexOfFr == -1 || _cursor.isNull(_cursorIndexOfFr))) {
            _tmpLocalize = null;
          } else {
            final String _tmpEn;
            if (_cursorIndexOfEn == -1) {
              _tmpEn = null;
            } else {
              _tmpEn = _cursor.getString(_cursorIndexOfEn);
            }
            final String _tmpRu;
            if (_cursorIndexOfRu == -1) {
              _tmpRu = null;
            } else {
              _tmpRu = _cursor.getString(_cursorIndexOfRu);
            }
            final String _tmpEs;
            if (_cursorIndexOfEs == -1) {
              _tmpEs = null;
            } else {
              _tmpEs = _cursor.getString(_cursorIndexOfEs);
            }
            final String _tmpFr;
            if (_cursorIndexOfFr == -1) {
              _tmpFr = null;
            } else {
              _tmpFr = _cursor.getString(_cursorIndexOfFr);
            }
            _tmpLocalize = new LocalizeStringEntity(_tmpEn,_tmpRu,_tmpEs,_tmpFr);
          }
          final boolean _tmpPdaVisible;
          final int _tmp;
          // Flags are stored as integers: nonzero means true, and an absent column defaults to 0
          // and therefore false. For example, a stored 1 gives pdaVisible true, and a stored 0
          // gives false.
          if (_cursorIndexOfPdaVisible == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfPdaVisible);
          }
          _tmpPdaVisible = _tmp != 0;
          final boolean _tmpPdaEditable;
          final int _tmp_1;
          if (_cursorIndexOfPdaEditable == -1) {
            _tmp_1 = 0;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfPdaEditable);
          }
          _tmpPdaEditable = _tmp_1 != 0;
          final boolean _tmpPdaRequired;
          final int _tmp_2;
          if (_cursorIndexOfPdaRequired == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfPdaRequired);
          }
          _tmpPdaRequired = _tmp_2 != 0;
          final long _tmpOrder;
          // order is a primitive long, so an absent column becomes 0 rather than null.
          if (_cursorIndexOfOrder == -1) {
            _tmpOrder = 0;
          } else {
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
          }
          final DataType _tmpDataType;
          // dataType text is decoded by the converter. An absent column gives a null type instead
          // of a decoded value.
          if (_cursorIndexOfDataType == -1) {
            _tmpDataType = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDataType);
            _tmpDataType = MxTypeConverters.stringToDataType(_tmp_3);
          }
          final String _tmpValue;
          if (_cursorIndexOfValue == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          // id is not a constructor argument, so it is assigned afterward and only when the column
          // is present. Otherwise the entity keeps whatever default id its constructor gives.
          _item_1 = new AttributeEntity(_tmpOrderReference,_tmpName,_tmpLocalize,_tmpPdaVisible,_tmpPdaEditable,_tmpPdaRequired,_tmpOrder,_tmpDataType,_tmpValue);
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and fill-in-place pattern as the attribute loader, here for OrderItemEntity rows
  // grouped by orderReference.
  private void __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(
      final ArrayMap<String, ArrayList<OrderItemEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<OrderItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`isRejected`,`orderReference`,`status`,`name`,`externalId`,`barcode`,`quantity`,`actualQuantity`,`costPerUnit`,`totalCost`,`description`,`failReason`,`comment`,`photo`,`isPicked`,`isShowed` FROM `OrderItemEntity` WHERE `orderReference` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Single pass again: order items load no further relations.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderReference");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndex(_cursor, "isRejected");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndex(_cursor, "orderReference");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndex(_cursor, "externalId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndex(_cursor, "barcode");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndex(_cursor, "actualQuantity");
      final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndex(_cursor, "costPerUnit");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndex(_cursor, "totalCost");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfFailReason = CursorUtil.getColumnIndex(_cursor, "failReason");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfIsPicked = CursorUtil.getColumnIndex(_cursor, "isPicked");
      final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndex(_cursor, "isShowed");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<OrderItemEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderItemEntity _item_1;
          final String _tmpOrderReference;
          if (_cursorIndexOfOrderReference == -1) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
          }
          final OrderItemStatus _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = MxTypeConverters.stringToOrderItemStatus(_tmp);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpExternalId;
          if (_cursorIndexOfExternalId == -1) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          final String _tmpBarcode;
          if (_cursorIndexOfBarcode == -1) {
            _tmpBarcode = null;
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
          }
          // Quantities and costs are boxed, so both an absent column and a stored NULL give null.
          // Unknown amounts stay distinct from 0.
          final Integer _tmpQuantity;
          if (_cursorIndexOfQuantity == -1) {
            _tmpQuantity = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
          }
          final Integer _tmpActualQuantity;
          if (_cursorIndexOfActualQuantity == -1) {
            _tmpActualQuantity = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
              _tmpActualQuantity = null;
            } else {
              _tmpActualQuantity = _cursor.getInt(_cursorIndexOfActualQuantity);
            }
          }
          final Double _tmpCostPerUnit;
          if (_cursorIndexOfCostPerUnit == -1) {
            _tmpCostPerUnit = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfCostPerUnit)) {
              _tmpCostPerUnit = null;
            } else {
              _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
            }
          }
          final Double _tmpTotalCost;
          if (_cursorIndexOfTotalCost == -1) {
            _tmpTotalCost = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfTotalCost)) {
              _tmpTotalCost = null;
            } else {
              _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
            }
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpFailReason;
          if (_cursorIndexOfFailReason == -1) {
            _tmpFailReason = null;
          } else {
            _tmpFailReason = _cursor.getString(_cursorIndexOfFailReason);
          }
          final String _tmpComment;
          if (_cursorIndexOfComment == -1) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpPhoto;
          if (_cursorIndexOfPhoto == -1) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final Boolean _tmpIsPicked;
          final Integer _tmp_1;
          if (_cursorIndexOfIsPicked == -1) {
            _tmp_1 = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfIsPicked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPicked);
            }
          }
          // Three-state flag: NULL stays null, 0 becomes false, and any other integer becomes
          // true; for example, a stored 2 reads as true.
          _tmpIsPicked = _tmp_1 == null ? null : _tmp_1 != 0;
          final Boolean _tmpIsShowed;
          final Integer _tmp_2;
          if (_cursorIndexOfIsShowed == -1) {
            _tmp_2 = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfIsShowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
            }
          }
          _tmpIsShowed = _tmp_2 == null ? null : _tmp_2 != 0;
          _item_1 = new OrderItemEntity(_tmpOrderReference,_tmpStatus,_tmpName,_tmpExternalId,_tmpBarcode,_tmpQuantity,_tmpActualQuantity,_tmpCostPerUnit,_tmpTotalCost,_tmpDescription,_tmpFailReason,_tmpComment,_tmpPhoto,_tmpIsPicked,_tmpIsShowed);
          // id is applied through a setter after construction, only when the column exists, as in
          // the attribute loader.
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          // isRejected is also set after the constructor and only when its column is present; its
          // integer is read directly, with nonzero meaning true.
          if (_cursorIndexOfIsRejected != -1) {
            final boolean _tmpIsRejected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRejected);
            _tmpIsRejected = _tmp_3 != 0;
            _item_1.setRejected(_tmpIsRejected);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fill-in-place loader for AttachmentEntity rows grouped by orderReference. Unlike the other
  // child loaders, it selects no id column, so attachments carry no stored id from here.
  private void __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(
      final ArrayMap<String, ArrayList<AttachmentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AttachmentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderReference`,`name`,`visualName`,`isThumbUploaded`,`comment`,`date`,`thumbFileName` FROM `AttachmentEntity` WHERE `orderReference` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderReference");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndex(_cursor, "orderReference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfVisualName = CursorUtil.getColumnIndex(_cursor, "visualName");
      final int _cursorIndexOfIsThumbUploaded = CursorUtil.getColumnIndex(_cursor, "isThumbUploaded");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfThumbFileName = CursorUtil.getColumnIndex(_cursor, "thumbFileName");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<AttachmentEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AttachmentEntity _item_1;
          final String _tmpOrderReference;
          if (_cursorIndexOfOrderReference == -1) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpVisualName;
          if (_cursorIndexOfVisualName == -1) {
            _tmpVisualName = null;
          } else {
            _tmpVisualName = _cursor.getString(_cursorIndexOfVisualName);
          }
          final Boolean _tmpIsThumbUploaded;
          final Integer _tmp;
          if (_cursorIndexOfIsThumbUploaded == -1) {
            _tmp = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfIsThumbUploaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsThumbUploaded);
            }
          }
          // Thumbnail-upload flag keeps three states: null when unknown, otherwise nonzero as true
          // and 0 as false.
          _tmpIsThumbUploaded = _tmp == null ? null : _tmp != 0;
          final String _tmpComment;
          if (_cursorIndexOfComment == -1) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final Date _tmpDate;
          // The attachment date is a stored timestamp turned back into a Date by the converter. An
          // absent column gives null, and a NULL value reaches the converter as a null Long.
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = MxTypeConverters.fromTimestamp(_tmp_1);
          }
          final String _tmpThumbFileName;
          if (_cursorIndexOfThumbFileName == -1) {
            _tmpThumbFileName = null;
          } else {
            _tmpThumbFileName = _cursor.getString(_cursorIndexOfThumbFileName);
          }
          _item_1 = new AttachmentEntity(_tmpOrderReference,_tmpName,_tmpVisualName,_tmpIsThumbUploaded,_tmpComment,_tmpDate,_tmpThumbFileName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fill-in-place loader for SignatureEntity rows grouped by orderReference. Every field is read
  // as plain text, the time included, so no converter runs here.
  private void __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(
      final ArrayMap<String, ArrayList<SignatureEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<SignatureEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SignatureEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SignatureEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `signatureName`,`signatureTime`,`signatureBase64`,`orderReference` FROM `SignatureEntity` WHERE `orderReference` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderReference");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSignatureName = CursorUtil.getColumnIndex(_cursor, "signatureName");
      final int _cursorIndexOfSignatureTime = CursorUtil.getColumnIndex(_cursor, "signatureTime");
      final int _cursorIndexOfSignatureBase64 = CursorUtil.getColumnIndex(_cursor, "signatureBase64");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndex(_cursor, "orderReference");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<SignatureEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final SignatureEntity _item_1;
          final String _tmpSignatureName;
          if (_cursorIndexOfSignatureName == -1) {
            _tmpSignatureName = null;
          } else {
            _tmpSignatureName = _cursor.getString(_cursorIndexOfSignatureName);
          }
          final String _tmpSignatureTime;
          if (_cursorIndexOfSignatureTime == -1) {
            _tmpSignatureTime = null;
          } else {
            _tmpSignatureTime = _cursor.getString(_cursorIndexOfSignatureTime);
          }
          final String _tmpSignatureBase64;
          if (_cursorIndexOfSignatureBase64 == -1) {
            _tmpSignatureBase64 = null;
          } else {
            _tmpSignatureBase64 = _cursor.getString(_cursorIndexOfSignatureBase64);
          }
          final String _tmpOrderReference;
          if (_cursorIndexOfOrderReference == -1) {
            _tmpOrderReference = null;
          } else {
            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
          }
          _item_1 = new SignatureEntity(_tmpSignatureName,_tmpSignatureTime,_tmpSignatureBase64,_tmpOrderReference);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads orders whose allocationReference is among the keys, then fills each order's attributes,
  // items, attachments and signatures before wrapping each row in an OrderRecord. Batching over
  // the bind-parameter limit works as in the other loaders.
  private void __fetchRelationshipOrderEntityAscomMagentaMcClientAndroidDbRoomRecordsOrderRecord(
      final ArrayMap<String, ArrayList<OrderRecord>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<OrderRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipOrderEntityAscomMagentaMcClientAndroidDbRoomRecordsOrderRecord(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOrderEntityAscomMagentaMcClientAndroidDbRoomRecordsOrderRecord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `reference`,`name`,`status`,`duration`,`comment`,`instructions`,`clientName`,`contactPerson`,`contactPhone`,`contactEmail`,`location`,`priority`,`orderKind`,`capacity1`,`capacity2`,`cost`,`factCost`,`timeWindows`,`allocationReference`,`uiStatus` FROM `OrderEntity` WHERE `allocationReference` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The cursor flag is true because this cursor is walked twice: once to gather order
    // references, once to build records.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Orders are grouped under the caller's keys by allocationReference; without that column
      // nothing can be grouped and the method returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "allocationReference");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfReference = CursorUtil.getColumnIndex(_cursor, "reference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndex(_cursor, "comment");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndex(_cursor, "instructions");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndex(_cursor, "clientName");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndex(_cursor, "contactPerson");
      final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndex(_cursor, "contactPhone");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndex(_cursor, "contactEmail");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(_cursor, "priority");
      final int _cursorIndexOfOrderKind = CursorUtil.getColumnIndex(_cursor, "orderKind");
      final int _cursorIndexOfCapacity1 = CursorUtil.getColumnIndex(_cursor, "capacity1");
      final int _cursorIndexOfCapacity2 = CursorUtil.getColumnIndex(_cursor, "capacity2");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndex(_cursor, "cost");
      final int _cursorIndexOfFactCost = CursorUtil.getColumnIndex(_cursor, "factCost");
      final int _cursorIndexOfTimeWindows = CursorUtil.getColumnIndex(_cursor, "timeWindows");
      final int _cursorIndexOfAllocationReference = CursorUtil.getColumnIndex(_cursor, "allocationReference");
      final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndex(_cursor, "uiStatus");
      // Four maps keyed by order reference, one per child relation. Each is filled by its own
      // loader, so order children cost four IN queries per chunk of orders.
      final ArrayMap<String, ArrayList<AttributeEntity>> _collectionAttributes = new ArrayMap<String, ArrayList<AttributeEntity>>();
      final ArrayMap<String, ArrayList<OrderItemEntity>> _collectionOrderItems = new ArrayMap<String, ArrayList<OrderItemEntity>>();
      final ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<AttachmentEntity>>();
      final ArrayMap<String, ArrayList<SignatureEntity>> _collectionSignature = new ArrayMap<String, ArrayList<SignatureEntity>>();
      // The first pass registers each order's reference in all four maps, so every order ends up
      // with non-null child lists even when it has no children.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
        ArrayList<AttributeEntity> _tmpRelation = _collectionAttributes.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<AttributeEntity>();
          _collectionAttributes.put(_tmpKey, _tmpRelation);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfReference);
        ArrayList<OrderItemEntity> _tmpRelation_1 = _collectionOrderItems.get(_tmpKey_1);
        if (_tmpRelation_1 == null) {
          _tmpRelation_1 = new ArrayList<OrderItemEntity>();
          _collectionOrderItems.put(_tmpKey_1, _tmpRelation_1);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfReference);
        ArrayList<AttachmentEntity> _tmpRelation_2 = _collectionAttachments.get(_tmpKey_2);
        if (_tmpRelation_2 == null) {
          _tmpRelation_2 = new ArrayList<AttachmentEntity>();
          _collectionAttachments.put(_tmpKey_2, _tmpRelation_2);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfReference);
        ArrayList<SignatureEntity> _tmpRelation_3 = _collectionSignature.get(_tmpKey_3);
        if (_tmpRelation_3 == null) {
          _tmpRelation_3 = new ArrayList<SignatureEntity>();
          _collectionSignature.put(_tmpKey_3, _tmpRelation_3);
        }
      }
      // Rewinds, then loads all four child relations before the second pass, so the setters below
      // receive lists that are already filled.
      _cursor.moveToPosition(-1);
      __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_collectionAttributes);
      __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_collectionOrderItems);
      __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_collectionAttachments);
      __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_collectionSignature);
      while (_cursor.moveToNext()) {
        // The second pass groups orders under the caller's keys by allocationReference; an order
        // whose key is not in _map is skipped.
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        final ArrayList<OrderRecord> _tmpRelation_4 = _map.get(_tmpKey_4);
        if (_tmpRelation_4 != null) {
          final OrderRecord _item_1;
          final OrderEntity _tmpOrder;
          // An order row whose every column is absent or NULL becomes a null OrderEntity, but it
          // is still wrapped in a non-null OrderRecord with its child lists.
          if (((((((((((((((((((((_cursorIndexOfReference == -1 || _cursor.isNull(_cursorIndexOfReference)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus))) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration))) && (_cursorIndexOfComment == -1 || _cursor.isNull(_cursorIndexOfComment))) && (_cursorIndexOfInstructions == -1 || _cursor.isNull(_cursorIndexOfInstructions))) && (_cursorIndexOfClientName == -1 || _cursor.isNull(_cursorIndexOfClientName))) && (_cursorIndexOfContactPerson == -1 || _cursor.isNull(_cursorIndexOfContactPerson))) && (_cursorIndexOfContactPhone == -1 || _cursor.isNull(_cursorIndexOfContactPhone))) && (_cursorIndexOfContactEmail == -1 || _cursor.isNull(_cursorIndexOfContactEmail))) && (_cursorIndexOfLocation == -1 || _cursor.isNull(_cursorIndexOfLocation))) && (_cursorIndexOfPriority == -1 || _cursor.isNull(_cursorIndexOfPriority))) && (_cursorIndexOfOrderKind == -1 || _cursor.isNull(_cursorIndexOfOrderKind))) && (_cursorIndexOfCapacity1 == -1 || _cursor.isNull(_cursorIndexOfCapacity1))) && (_cursorIndexOfCapacity2 == -1 || _cursor.isNull(_cursorIndexOfCapacity2))) && (_cursorIndexOfCost == -1 || _cursor.isNull(_cursorIndexOfCost))) && (_cursorIndexOfFactCost == -1 || _cursor.isNull(_cursorIndexOfFactCost))) && (_cursorIndexOfTimeWindows == -1 || _cursor.isNull(_cursorIndexOfTimeWindows))) && (_cursorIndexOfAllocationReference == -1 || _cursor.isNull(_cursorIndexOfAllocationReference))) && (_cursorIndexOfUiStatus == -1 || _cursor.isNull(_cursorIndexOfUiStatus)))) {
            _tmpOrder = null;
          } else {
            final String _tmpReference;
            if (_cursorIndexOfReference == -1) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final String _tmpName;
            if (_cursorIndexOfName == -1) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final OrderStatus _tmpStatus;
            if (_cursorIndexOfStatus == -1) {
              _tmpStatus = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              _tmpStatus = MxTypeConverters.stringToOrderStatus(_tmp);
            }
            final Long _tmpDuration;
            if (_cursorIndexOfDuration == -1) {
              _tmpDuration = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
            }
            final String _tmpComment;
            if (_cursorIndexOfComment == -1) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpInstructions;
            if (_cursorIndexOfInstructions == -1) {
              _tmpInstructions = null;
            } else {
              _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            }
            final String _tmpClientName;
            if (_cursorIndexOfClientName == -1) {
              _tmpClientName = null;
            } else {
              _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            }
            final String _tmpContactPerson;
            if (_cursorIndexOfContactPerson == -1) {
              _tmpContactPerson = null;
            } else {
              _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            }
            final String _tmpContactPhone;
            if (_cursorIndexOfContactPhone == -1) {
              _tmpContactPhone = null;
            } else {
              _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            }
            final String _tmpContactEmail;
            if (_cursorIndexOfContactEmail == -1) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            final CustomerLocation _tmpLocation;
            if (_cursorIndexOfLocation == -1) {
              _tmpLocation = null;
            } else {
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
              // Location is stored as text and rebuilt by the converter. The raw string is passed
              // even when the column is NULL, since no isNull check precedes it.
              _tmpLocation = MxTypeConverters.stringToCustomerLocation(_tmp_1);
            }
            final Integer _tmpPriority;
            if (_cursorIndexOfPriority == -1) {
              _tmpPriority = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfPriority)) {
                _tmpPriority = null;
              } else {
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              }
            }
            final OrderKind _tmpOrderKind;
            if (_cursorIndexOfOrderKind == -1) {
              _tmpOrderKind = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfOrderKind);
              _tmpOrderKind = MxTypeConverters.stringToOrderKind(_tmp_2);
            }
            final Double _tmpCapacity1;
            if (_cursorIndexOfCapacity1 == -1) {
              _tmpCapacity1 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCapacity1)) {
                _tmpCapacity1 = null;
              } else {
                _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
              }
            }
            final Double _tmpCapacity2;
            if (_cursorIndexOfCapacity2 == -1) {
              _tmpCapacity2 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCapacity2)) {
                _tmpCapacity2 = null;
              } else {
                _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
              }
            }
            final Double _tmpCost;
            if (_cursorIndexOfCost == -1) {
              _tmpCost = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfCost)) {
                _tmpCost = null;
              } else {
                _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
              }
            }
            final Double _tmpFactCost;
            if (_cursorIndexOfFactCost == -1) {
              _tmpFactCost = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfFactCost)) {
                _tmpFactCost = null;
              } else {
                _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
              }
            }
            final List<TimeWindow> _tmpTimeWindows;
            if (_cursorIndexOfTimeWindows == -1) {
              _tmpTimeWindows = null;
            } else {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfTimeWindows);
              // Time windows come back from one text column as a list through the converter, again
              // with no isNull check first.
              _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_tmp_3);
            }
            final String _tmpAllocationReference;
            if (_cursorIndexOfAllocationReference == -1) {
              _tmpAllocationReference = null;
            } else {
              _tmpAllocationReference = _cursor.getString(_cursorIndexOfAllocationReference);
            }
            final UiStatus _tmpUiStatus;
            if (_cursorIndexOfUiStatus == -1) {
              _tmpUiStatus = null;
            } else {
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
              _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
            }
            _tmpOrder = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
          }
          // Child lists are looked up by the order's own reference, the same key used in the first
          // pass; the fallbacks below keep every setter from receiving null.
          ArrayList<AttributeEntity> _tmpAttributesCollection = _collectionAttributes.get(_cursor.getString(_cursorIndexOfReference));
          if (_tmpAttributesCollection == null) {
            _tmpAttributesCollection = new ArrayList<AttributeEntity>();
          }
          ArrayList<OrderItemEntity> _tmpOrderItemsCollection = _collectionOrderItems.get(_cursor.getString(_cursorIndexOfReference));
          if (_tmpOrderItemsCollection == null) {
            _tmpOrderItemsCollection = new ArrayList<OrderItemEntity>();
          }
          ArrayList<AttachmentEntity> _tmpAttachmentsCollection = _collectionAttachments.get(_cursor.getString(_cursorIndexOfReference));
          if (_tmpAttachmentsCollection == null) {
            _tmpAttachmentsCollection = new ArrayList<AttachmentEntity>();
          }
          ArrayList<SignatureEntity> _tmpSignatureCollection = _collectionSignature.get(_cursor.getString(_cursorIndexOfReference));
          if (_tmpSignatureCollection == null) {
            _tmpSignatureCollection = new ArrayList<SignatureEntity>();
          }
          _item_1 = new OrderRecord(_tmpOrder);
          _item_1.setAttributes(_tmpAttributesCollection);
          _item_1.setOrderItems(_tmpOrderItemsCollection);
          _item_1.setAttachments(_tmpAttachmentsCollection);
          _item_1.setSignature(_tmpSignatureCollection);
          _tmpRelation_4.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads AllocationEntity rows whose routePointReference is among the keys, loads each
  // allocation's orders, and appends one AllocationRecord per row to the matching route point's
  // list.
  private void __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(
      final ArrayMap<String, ArrayList<AllocationRecord>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AllocationRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<AllocationRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AllocationRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `orderReference`,`localShiftDate`,`jobStartTime`,`jobFinishTime`,`routePointReference`,`serverPosition` FROM `AllocationEntity` WHERE `routePointReference` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Two passes over this cursor, one for order keys and one for records, hence the true flag.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routePointReference");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndex(_cursor, "orderReference");
      final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndex(_cursor, "localShiftDate");
      final int _cursorIndexOfJobStartTime = CursorUtil.getColumnIndex(_cursor, "jobStartTime");
      final int _cursorIndexOfJobFinishTime = CursorUtil.getColumnIndex(_cursor, "jobFinishTime");
      final int _cursorIndexOfRoutePointReference = CursorUtil.getColumnIndex(_cursor, "routePointReference");
      final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndex(_cursor, "serverPosition");
      // Keys here are the allocations' orderReference values. The order loader matches them
      // against OrderEntity.allocationReference, so an order is attached when its
      // allocationReference equals this allocation's orderReference.
      final ArrayMap<String, ArrayList<OrderRecord>> _collectionOrders = new ArrayMap<String, ArrayList<OrderRecord>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfOrderReference);
        ArrayList<OrderRecord> _tmpRelation = _collectionOrders.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<OrderRecord>();
          _collectionOrders.put(_tmpKey, _tmpRelation);
        }
      }
      _cursor.moveToPosition(-1);
      // Orders, and through them their children, are loaded before the second pass, so each
      // AllocationRecord receives a filled list.
      __fetchRelationshipOrderEntityAscomMagentaMcClientAndroidDbRoomRecordsOrderRecord(_collectionOrders);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<AllocationRecord> _tmpRelation_1 = _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final AllocationRecord _item_1;
          final AllocationEntity _tmpAllocation;
          // An allocation row whose every column is absent or NULL yields a null AllocationEntity,
          // but it is still wrapped in a record.
          if (((((((_cursorIndexOfOrderReference == -1 || _cursor.isNull(_cursorIndexOfOrderReference)) && (_cursorIndexOfLocalShiftDate == -1 || _cursor.isNull(_cursorIndexOfLocalShiftDate))) && (_cursorIndexOfJobStartTime == -1 || _cursor.isNull(_cursorIndexOfJobStartTime))) && (_cursorIndexOfJobFinishTime == -1 || _cursor.isNull(_cursorIndexOfJobFinishTime))) && (_cursorIndexOfRoutePointReference == -1 || _cursor.isNull(_cursorIndexOfRoutePointReference))) && (_cursorIndexOfServerPosition == -1 || _cursor.isNull(_cursorIndexOfServerPosition)))) {
            _tmpAllocation = null;
          } else {
            final String _tmpOrderReference;
            if (_cursorIndexOfOrderReference == -1) {
              _tmpOrderReference = null;
            } else {
              _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            }
            // Here localShiftDate is a timestamp converted to a Date, whereas RouteEntity stores a
            // column of the same name as text.
            final Date _tmpLocalShiftDate;
            if (_cursorIndexOfLocalShiftDate == -1) {
              _tmpLocalShiftDate = null;
            } else {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfLocalShiftDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfLocalShiftDate);
              }
              _tmpLocalShiftDate = MxTypeConverters.fromTimestamp(_tmp);
            }
            final Date _tmpJobStartTime;
            if (_cursorIndexOfJobStartTime == -1) {
              _tmpJobStartTime = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfJobStartTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfJobStartTime);
              }
              _tmpJobStartTime = MxTypeConverters.fromTimestamp(_tmp_1);
            }
            final Date _tmpJobFinishTime;
            if (_cursorIndexOfJobFinishTime == -1) {
              _tmpJobFinishTime = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfJobFinishTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfJobFinishTime);
              }
              _tmpJobFinishTime = MxTypeConverters.fromTimestamp(_tmp_2);
            }
            final String _tmpRoutePointReference;
            if (_cursorIndexOfRoutePointReference == -1) {
              _tmpRoutePointReference = null;
            } else {
              _tmpRoutePointReference = _cursor.getString(_cursorIndexOfRoutePointReference);
            }
            // serverPosition is a primitive int and defaults to 0 when the column is absent.
            final int _tmpServerPosition;
            if (_cursorIndexOfServerPosition == -1) {
              _tmpServerPosition = 0;
            } else {
              _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
            }
            _tmpAllocation = new AllocationEntity(_tmpOrderReference,_tmpLocalShiftDate,_tmpJobStartTime,_tmpJobFinishTime,_tmpRoutePointReference,_tmpServerPosition);
          }
          // Orders are looked up by this allocation's orderReference, the key registered in the
          // first pass, with an empty-list fallback.
          ArrayList<OrderRecord> _tmpOrdersCollection = _collectionOrders.get(_cursor.getString(_cursorIndexOfOrderReference));
          if (_tmpOrdersCollection == null) {
            _tmpOrdersCollection = new ArrayList<OrderRecord>();
          }
          _item_1 = new AllocationRecord(_tmpAllocation);
          _item_1.setOrders(_tmpOrdersCollection);
          _tmpRelation_1.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads route points for the given route references, fills their allocations, and appends one
  // RoutePointRecord per row to the matching route's list. Every graph read of routes starts its
  // nested loading here.
  private void __fetchRelationshipRoutePointEntityAscomMagentaMcClientAndroidDbRoomRecordsRoutePointRecord(
      final ArrayMap<String, ArrayList<RoutePointRecord>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<RoutePointRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoutePointRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoutePointEntityAscomMagentaMcClientAndroidDbRoomRecordsRoutePointRecord(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RoutePointRecord>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRoutePointEntityAscomMagentaMcClientAndroidDbRoomRecordsRoutePointRecord(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `reference`,`pointType`,`distanceTo`,`drivingTimeTo`,`planDepartureTime`,`planArrivalTime`,`routeReference`,`uiStatus`,`serverPosition`,`address`,`lat`,`lon` FROM `RoutePointEntity` WHERE `routeReference` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This cursor is walked twice, once to collect point references and once to build records.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routeReference");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfReference = CursorUtil.getColumnIndex(_cursor, "reference");
      final int _cursorIndexOfPointType = CursorUtil.getColumnIndex(_cursor, "pointType");
      final int _cursorIndexOfDistanceTo = CursorUtil.getColumnIndex(_cursor, "distanceTo");
      final int _cursorIndexOfDrivingTimeTo = CursorUtil.getColumnIndex(_cursor, "drivingTimeTo");
      final int _cursorIndexOfPlanDepartureTime = CursorUtil.getColumnIndex(_cursor, "planDepartureTime");
      final int _cursorIndexOfPlanArrivalTime = CursorUtil.getColumnIndex(_cursor, "planArrivalTime");
      final int _cursorIndexOfRouteReference = CursorUtil.getColumnIndex(_cursor, "routeReference");
      final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndex(_cursor, "uiStatus");
      final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndex(_cursor, "serverPosition");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndex(_cursor, "lon");
      // Keyed by route point reference, because allocations are found through their
      // routePointReference column.
      final ArrayMap<String, ArrayList<AllocationRecord>> _collectionAllocations = new ArrayMap<String, ArrayList<AllocationRecord>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
        ArrayList<AllocationRecord> _tmpRelation = _collectionAllocations.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<AllocationRecord>();
          _collectionAllocations.put(_tmpKey, _tmpRelation);
        }
      }
      // After the rewind, allocations, and beneath them orders and order children, are fully
      // loaded before any RoutePointRecord is built.
      _cursor.moveToPosition(-1);
      __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(_collectionAllocations);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<RoutePointRecord> _tmpRelation_1 = _map.get(_tmpKey_1);
        if (_tmpRelation_1 != null) {
          final RoutePointRecord _item_1;
          final RoutePointEntity _tmpRoutePoint;
          // The null test covers the embedded address and coordinates as well as the point's own
          // columns; only an entirely NULL or absent row gives a null RoutePointEntity.
          if (((((((((((_cursorIndexOfReference == -1 || _cursor.isNull(_cursorIndexOfReference)) && (_cursorIndexOfPointType == -1 || _cursor.isNull(_cursorIndexOfPointType))) && (_cursorIndexOfDistanceTo == -1 || _cursor.isNull(_cursorIndexOfDistanceTo))) && (_cursorIndexOfDrivingTimeTo == -1 || _cursor.isNull(_cursorIndexOfDrivingTimeTo))) && (_cursorIndexOfPlanDepartureTime == -1 || _cursor.isNull(_cursorIndexOfPlanDepartureTime))) && (_cursorIndexOfPlanArrivalTime == -1 || _cursor.isNull(_cursorIndexOfPlanArrivalTime))) && (_cursorIndexOfRouteReference == -1 || _cursor.isNull(_cursorIndexOfRouteReference))) && (_cursorIndexOfUiStatus == -1 || _cursor.isNull(_cursorIndexOfUiStatus))) && (_cursorIndexOfServerPosition == -1 || _cursor.isNull(_cursorIndexOfServerPosition))) && (((_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfLat == -1 || _cursor.isNull(_cursorIndexOfLat))) && (_cursorIndexOfLon == -1 || _cursor.isNull(_cursorIndexOfLon))))) {
            _tmpRoutePoint = null;
          } else {
            final String _tmpReference;
            if (_cursorIndexOfReference == -1) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final RoutePointType _tmpPointType;
            if (_cursorIndexOfPointType == -1) {
              _tmpPointType = null;
            } else {
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfPointType);
              _tmpPointType = MxTypeConverters.stringToRoutePointType(_tmp);
            }
            final Double _tmpDistanceTo;
            if (_cursorIndexOfDistanceTo == -1) {
              _tmpDistanceTo = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDistanceTo)) {
                _tmpDistanceTo = null;
              } else {
                _tmpDistanceTo = _cursor.getDouble(_cursorIndexOfDistanceTo);
              }
            }
            final Long _tmpDrivingTimeTo;
            if (_cursorIndexOfDrivingTimeTo == -1) {
              _tmpDrivingTimeTo = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDrivingTimeTo)) {
                _tmpDrivingTimeTo = null;
              } else {
                _tmpDrivingTimeTo = _cursor.getLong(_cursorIndexOfDrivingTimeTo);
              }
            }
            final Date _tmpPlanDepartureTime;
            if (_cursorIndexOfPlanDepartureTime == -1) {
              _tmpPlanDepartureTime = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPlanDepartureTime)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfPlanDepartureTime);
              }
              _tmpPlanDepartureTime = MxTypeConverters.fromTimestamp(_tmp_1);
            }
            final Date _tmpPlanArrivalTime;
            if (_cursorIndexOfPlanArrivalTime == -1) {
              _tmpPlanArrivalTime = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPlanArrivalTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfPlanArrivalTime);
              }
              _tmpPlanArrivalTime = MxTypeConverters.fromTimestamp(_tmp_2);
            }
            final String _tmpRouteReference;
            if (_cursorIndexOfRouteReference == -1) {
              _tmpRouteReference = null;
            } else {
              _tmpRouteReference = _cursor.getString(_cursorIndexOfRouteReference);
            }
            final UiStatus _tmpUiStatus;
            if (_cursorIndexOfUiStatus == -1) {
              _tmpUiStatus = null;
            } else {
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfUiStatus);
              _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_3);
            }
            final int _tmpServerPosition;
            if (_cursorIndexOfServerPosition == -1) {
              _tmpServerPosition = 0;
            } else {
              _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
            }
            final Point _tmpPoint;
            // The embedded Point is null only when address, lat and lon are all absent or NULL.
            // Otherwise a missing lat or lon column defaults to 0, because both are primitive
            // doubles.
            if ((_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfLat == -1 || _cursor.isNull(_cursorIndexOfLat)) && (_cursorIndexOfLon == -1 || _cursor.isNull(_cursorIndexOfLon))) {
              _tmpPoint = null;
            } else {
              final String _tmpAddress;
              if (_cursorIndexOfAddress == -1) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final double _tmpLat;
              if (_cursorIndexOfLat == -1) {
                _tmpLat = 0;
              } else {
                _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              }
              final double _tmpLon;
              if (_cursorIndexOfLon == -1) {
                _tmpLon = 0;
              } else {
                _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
              }
              _tmpPoint = new Point(_tmpAddress,_tmpLat,_tmpLon);
            }
            _tmpRoutePoint = new RoutePointEntity(_tmpReference,_tmpPointType,_tmpPoint,_tmpDistanceTo,_tmpDrivingTimeTo,_tmpPlanDepartureTime,_tmpPlanArrivalTime,_tmpRouteReference,_tmpUiStatus,_tmpServerPosition);
          }
          // Allocations are attached by the point's reference; a point with none keeps the empty
          // list created in the first pass.
          ArrayList<AllocationRecord> _tmpAllocationsCollection = _collectionAllocations.get(_cursor.getString(_cursorIndexOfReference));
          if (_tmpAllocationsCollection == null) {
            _tmpAllocationsCollection = new ArrayList<AllocationRecord>();
          }
          _item_1 = new RoutePointRecord(_tmpRoutePoint);
          _item_1.setAllocations(_tmpAllocationsCollection);
          // Points are appended in cursor order. The query has no ORDER BY, so their order within
          // a route is whatever SQLite returns, and any sorting, for example by serverPosition, is
          // up to callers.
          _tmpRelation_1.add(_item_1);
        }
      }
    } finally {
      // Closing in finally also covers the early return taken when the routeReference column is
      // missing.
      _cursor.close();
    }
  }
}
