/*
 * Persists route points in the RoutePointEntity table and reads them back, either as flat entities
 * or as a record tree: a route point, its allocations, each allocation's orders, and each order's
 * attributes, items, attachments and signatures. Writes go through three statement adapters that
 * bind an entity's fields to fixed parameter positions, and each public write runs in its own
 * transaction. Reads map cursor columns back by name; the LiveData and RxJava reads rerun their
 * query whenever a watched table changes. Record reads collect parent keys on a first cursor pass,
 * load each child level with IN queries of at most 999 keys, then attach the children on a second
 * pass.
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
import androidx.room.RxRoom;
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
import com.dalmerio.mc.client.android.db.room.entities.RoutePointEntity;
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity;
import com.dalmerio.mc.client.android.db.room.records.AllocationRecord;
import com.dalmerio.mc.client.android.db.room.records.OrderRecord;
import com.dalmerio.mc.client.android.db.room.records.RoutePointRecord;
import com.dalmerio.mc.client.android.entity.UiStatus;
import com.dalmerio.mc.client.android.http.model.CustomerLocation;
import com.dalmerio.mc.client.android.http.model.DataType;
import com.dalmerio.mc.client.android.http.model.OrderItemStatus;
import com.dalmerio.mc.client.android.http.model.OrderKind;
import com.dalmerio.mc.client.android.http.model.OrderStatus;
import com.dalmerio.mc.client.android.http.model.Point;
import com.dalmerio.mc.client.android.http.model.RoutePointType;
import com.dalmerio.mc.client.android.http.model.TimeWindow;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract route point DAO. Being a final, non-abstract subclass, it must supply a
 * body for every abstract member of the superclass; upsert is the one place where it calls back
 * into the superclass and only adds a transaction around that call. Every member works through the
 * single database handle passed to the constructor.
 */
public final class RoutePointDao_Impl extends RoutePointDao {
    /**
     * Database every statement runs on. It also supplies the begin, mark-successful and end
     * transaction calls used by the writes and record reads, and the invalidation tracker that
     * drives the LiveData queries.
     */
    private final RoomDatabase __db;

    /**
     * Writes one row per entity with INSERT OR IGNORE, so an entity that would break a uniqueness
     * constraint, such as an already stored reference, is skipped instead of replacing the stored
     * row.
     */
    private final EntityInsertionAdapter<RoutePointEntity> __insertionAdapterOfRoutePointEntity;

    /**
     * Deletes by the reference column alone; no other field of the passed entity is consulted, so
     * a stale copy of an entity still deletes the current row.
     */
    private final EntityDeletionOrUpdateAdapter<RoutePointEntity> __deletionAdapterOfRoutePointEntity;

    /**
     * Rewrites all twelve columns of the row whose reference equals the entity's own reference;
     * rows are located only by that value.
     */
    private final EntityDeletionOrUpdateAdapter<RoutePointEntity> __updateAdapterOfRoutePointEntity;

    /**
     * Builds the three adapters once per DAO instance. Each pairs a fixed SQL string with a bind
     * method that copies entity fields into numbered parameters, and Room reuses the compiled
     * statement across calls instead of compiling it each time.
     */
    public RoutePointDao_Impl(RoomDatabase database) {
        this.__db = database;
        // createQuery supplies the SQL; bind runs once per entity handed to insertAndReturnId or
        // insertAndReturnIdsList, filling the twelve placeholders before each execution.
        this.__insertionAdapterOfRoutePointEntity = new EntityInsertionAdapter<RoutePointEntity>(database) {
            @Override
            public String createQuery() {
                // Column order here fixes parameter positions 1 to 12 used by bind below; adding
                // or reordering a column means renumbering every bind call to match. OR IGNORE
                // turns a conflicting row into a silent no-op, and SQLite then reports -1 as the
                // inserted row id.
                return "INSERT OR IGNORE INTO `RoutePointEntity` (`reference`,`pointType`,`distanceTo`,`drivingTimeTo`,`planDepartureTime`,`planArrivalTime`,`routeReference`,`uiStatus`,`serverPosition`,`address`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoutePointEntity value) {
                // Position 1 receives the reference. A null reference is bound as SQL NULL rather
                // than causing an exception here, leaving the outcome to the table's own
                // constraints.
                if (value.getReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReference());
                }
                // Point type goes through the shared converter. Whenever a converter yields null
                // the column is bound as NULL, so the absence of a value survives the round trip
                // to the reading side.
                final String _tmp = MxTypeConverters.routePointTypeToString(value.getPointType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // Nullable boxed numbers are checked before binding, because bindDouble and
                // bindLong take primitives and unboxing a null Double or Long would throw a
                // NullPointerException.
                if (value.getDistanceTo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getDistanceTo());
                }
                if (value.getDrivingTimeTo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDrivingTimeTo());
                }
                // Dates are stored as the Long produced by dateToTimestamp. A null result writes
                // NULL, which the readers later hand back to fromTimestamp as a null Long.
                final Long _tmp_1 = MxTypeConverters.dateToTimestamp(value.getPlanDepartureTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }
                final Long _tmp_2 = MxTypeConverters.dateToTimestamp(value.getPlanArrivalTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_2);
                }
                // Route reference is the column the per-route queries filter on; storing NULL here
                // keeps the point out of every per-route result, since reference = NULL never
                // matches.
                if (value.getRouteReference() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRouteReference());
                }
                // uiStatus is stored as the string from uiStatusKtxToString; the readers decode it
                // with stringToUiStatusKtx, so both directions of that converter pair must stay
                // consistent.
                final String _tmp_3 = MxTypeConverters.uiStatusKtxToString(value.getUiStatus());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_3);
                }
                // serverPosition is a primitive int, so it is always bound and this adapter never
                // writes NULL into that column.
                stmt.bindLong(9, value.getServerPosition());
                // Point is stored flattened into address, lat and lon. With no point all three
                // become NULL, exactly the pattern the readers test for to rebuild a null point; a
                // present point always writes numeric lat and lon, and only its address may be
                // NULL.
                final Point _tmpPoint = value.getPoint();
                if (_tmpPoint != null) {
                    if (_tmpPoint.getAddress() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpPoint.getAddress());
                    }
                    stmt.bindDouble(11, _tmpPoint.getLat());
                    stmt.bindDouble(12, _tmpPoint.getLon());
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }
            }
        };
        // Deletion adapter: handle and handleMultiple run this single-parameter statement once per
        // entity passed in.
        this.__deletionAdapterOfRoutePointEntity = new EntityDeletionOrUpdateAdapter<RoutePointEntity>(database) {
            @Override
            public String createQuery() {
                // Only position 1 is bound. With a null reference the condition reference = NULL
                // is never true in SQL, so nothing is deleted and no error is raised.
                return "DELETE FROM `RoutePointEntity` WHERE `reference` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoutePointEntity value) {
                if (value.getReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReference());
                }
            }
        };
        // Update adapter: same per-entity execution as deletion, but with thirteen parameters so
        // the full column set and the key can both be bound.
        this.__updateAdapterOfRoutePointEntity = new EntityDeletionOrUpdateAdapter<RoutePointEntity>(database) {
            @Override
            public String createQuery() {
                // Parameters 1 to 12 are the new column values in the same order as the insert,
                // and 13 is the WHERE key. OR ABORT makes a constraint violation abort this
                // statement with an exception, which the enclosing transaction then rolls back.
                return "UPDATE OR ABORT `RoutePointEntity` SET `reference` = ?,`pointType` = ?,`distanceTo` = ?,`drivingTimeTo` = ?,`planDepartureTime` = ?,`planArrivalTime` = ?,`routeReference` = ?,`uiStatus` = ?,`serverPosition` = ?,`address` = ?,`lat` = ?,`lon` = ? WHERE `reference` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoutePointEntity value) {
                // Positions 1 to 12 are bound exactly as in the insertion adapter; a change to
                // either bind method must be mirrored in the other to keep both column mappings
                // identical.
                if (value.getReference() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReference());
                }
                final String _tmp = MxTypeConverters.routePointTypeToString(value.getPointType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getDistanceTo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindDouble(3, value.getDistanceTo());
                }
                if (value.getDrivingTimeTo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDrivingTimeTo());
                }
                final Long _tmp_1 = MxTypeConverters.dateToTimestamp(value.getPlanDepartureTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp_1);
                }
                final Long _tmp_2 = MxTypeConverters.dateToTimestamp(value.getPlanArrivalTime());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_2);
                }
                if (value.getRouteReference() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRouteReference());
                }
                final String _tmp_3 = MxTypeConverters.uiStatusKtxToString(value.getUiStatus());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_3);
                }
                stmt.bindLong(9, value.getServerPosition());
                // Same flattened point rule as on insert: a null point clears address, lat and lon
                // together so the row reads back with a null point.
                final Point _tmpPoint = value.getPoint();
                if (_tmpPoint != null) {
                    if (_tmpPoint.getAddress() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpPoint.getAddress());
                    }
                    stmt.bindDouble(11, _tmpPoint.getLat());
                    stmt.bindDouble(12, _tmpPoint.getLon());
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                }
                // Position 13 repeats the entity's reference as the lookup key. Because position 1
                // receives the same value, an update can never change a row's reference; an entity
                // with a different reference simply targets a different row, or none.
                if (value.getReference() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getReference());
                }
            }
        };
    }

    /**
     * Inserts one entity in its own transaction and returns the row id SQLite assigned, or -1 when
     * OR IGNORE skipped the row.
     */
    @Override
    public long insert(final RoutePointEntity routePoint) {
        // Room's check that throws when this blocking call is made from inside a suspending,
        // coroutine-based transaction, which blocking DAO calls may not join.
        __db.assertNotSuspendingTransaction();
        // Begin, mark successful, end in finally: if the insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls the work back instead of committing it.
        __db.beginTransaction();
        try {
            // The adapter binds the entity through its bind method and executes the statement; its
            // return value is the row id SQLite reports for this insert.
            final long _result = __insertionAdapterOfRoutePointEntity.insertAndReturnId(routePoint);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so an exception rolls back every row of the call.
     * Returned ids follow the list order with -1 at each ignored position; an empty list yields an
     * empty id list.
     */
    @Override
    public List<Long> insert(final List<? extends RoutePointEntity> routePoint) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfRoutePointEntity.insertAndReturnIdsList(routePoint);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row matching the entity's reference. handle returns the affected-row count but
     * it is dropped here, so deleting a row that does not exist passes silently.
     */
    @Override
    public void delete(final RoutePointEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRoutePointEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes each entity by reference inside one transaction; either all deletions commit or, on
     * an exception, none do.
     */
    @Override
    public void delete(final List<? extends RoutePointEntity> routePoints) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRoutePointEntity.handleMultiple(routePoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Suspending update. CoroutinesRoom.execute hands the callable to Room's coroutine machinery,
     * with true marking it as transactional; the Object return type and Continuation parameter are
     * how a Kotlin suspend function looks when implemented from Java.
     */
    @Override
    public Object updateSuspend(final RoutePointEntity entity,
            Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The callable still opens its own transaction, so the update commits or rolls
                // back as one unit regardless of how the coroutine layer schedules it.
                __db.beginTransaction();
                try {
                    __updateAdapterOfRoutePointEntity.handle(entity);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin no-value result that the suspend signature
                    // expects back.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * List variant: all entities are updated in one transaction, and an exception from any row
     * undoes the whole batch.
     */
    @Override
    public Object updateSuspend(final List<? extends RoutePointEntity> routePoints,
            Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple executes the update once per entity in list order; the
                    // per-row counts are not reported back.
                    __updateAdapterOfRoutePointEntity.handleMultiple(routePoints);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Blocking update matched by reference. The affected-row count from handle is discarded, so
     * updating a missing row is a silent no-op rather than an error.
     */
    @Override
    public void update(final RoutePointEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRoutePointEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the list in one transaction; with OR ABORT a constraint failure on any entity throws
     * and rolls back the rows already updated in this call.
     */
    @Override
    public void update(final List<? extends RoutePointEntity> routePoints) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRoutePointEntity.handleMultiple(routePoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the superclass upsert logic inside one transaction, so every statement it issues
     * commits together or, if it throws, is rolled back together.
     */
    @Override
    public void upsert(final RoutePointEntity routePoint) {
        __db.beginTransaction();
        try {
            super.upsert(routePoint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * List form of the same wrapper: the superclass's list handling runs entirely within this
     * single transaction.
     */
    @Override
    public void upsert(final List<? extends RoutePointEntity> routePoints) {
        __db.beginTransaction();
        try {
            super.upsert(routePoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reads every route point synchronously. The query has no ORDER BY, so list order is whatever
     * SQLite returns; an empty table gives an empty list.
     */
    @Override
    public List<RoutePointEntity> getAllRoutePointsSync() {
        final String _sql = "SELECT * FROM RoutePointEntity";
        // Pooled query object with zero arguments; it is returned to the pool in the finally block
        // once the cursor is finished.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false requests no in-memory copy of the cursor, which is enough because this cursor is
        // read once, front to back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws when a column is absent, unlike the relation helpers further down, which
            // accept -1 and fall back to defaults.
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
            final int _cursorIndexOfDistanceTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTo");
            final int _cursorIndexOfDrivingTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTimeTo");
            final int _cursorIndexOfPlanDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planDepartureTime");
            final int _cursorIndexOfPlanArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planArrivalTime");
            final int _cursorIndexOfRouteReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routeReference");
            final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
            final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            // Pre-sized to the row count, since exactly one entity is added per row.
            final List<RoutePointEntity> _result = new ArrayList<RoutePointEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RoutePointEntity _item;
                final String _tmpReference;
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                final RoutePointType _tmpPointType;
                _tmpPointType = MxTypeConverters.stringToRoutePointType(_cursor.getString(_cursorIndexOfPointType));
                final Double _tmpDistanceTo;
                // Cursor.getDouble returns a primitive, so isNull is checked first to keep a NULL
                // distance as a null Double instead of a number.
                if (_cursor.isNull(_cursorIndexOfDistanceTo)) {
                    _tmpDistanceTo = null;
                } else {
                    _tmpDistanceTo = _cursor.getDouble(_cursorIndexOfDistanceTo);
                }
                final Long _tmpDrivingTimeTo;
                if (_cursor.isNull(_cursorIndexOfDrivingTimeTo)) {
                    _tmpDrivingTimeTo = null;
                } else {
                    _tmpDrivingTimeTo = _cursor.getLong(_cursorIndexOfDrivingTimeTo);
                }
                final Date _tmpPlanDepartureTime;
                // The timestamp is read into a nullable Long first, then fromTimestamp turns it
                // into the Date field; a NULL cell reaches the converter as null.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfPlanDepartureTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfPlanDepartureTime);
                }
                _tmpPlanDepartureTime = MxTypeConverters.fromTimestamp(_tmp);
                final Date _tmpPlanArrivalTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPlanArrivalTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfPlanArrivalTime);
                }
                _tmpPlanArrivalTime = MxTypeConverters.fromTimestamp(_tmp_1);
                final String _tmpRouteReference;
                _tmpRouteReference = _cursor.getString(_cursorIndexOfRouteReference);
                final UiStatus _tmpUiStatus;
                // The stored string goes back through the converter paired with the one used on
                // insert.
                _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_cursor.getString(_cursorIndexOfUiStatus));
                final int _tmpServerPosition;
                _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
                final Point _tmpPoint;
                // A Point is rebuilt when at least one of address, lat or lon is non-NULL; when
                // all three are NULL the entity gets a null point, mirroring how the adapters
                // store a missing point.
                if (! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                    final String _tmpAddress;
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    final double _tmpLat;
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    final double _tmpLon;
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                    _tmpPoint = new Point(_tmpAddress,_tmpLat,_tmpLon);
                } else {
                    _tmpPoint = null;
                }
                // Constructor order differs from column order: the point comes third, right after
                // the point type, and serverPosition comes last.
                _item = new RoutePointEntity(_tmpReference,_tmpPointType,_tmpPoint,_tmpDistanceTo,_tmpDrivingTimeTo,_tmpPlanDepartureTime,_tmpPlanArrivalTime,_tmpRouteReference,_tmpUiStatus,_tmpServerPosition);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement sit in finally so they also
            // run when mapping throws; the statement is released last, after its cursor is done.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same row mapping as the full-table read, restricted to one route by a bound parameter; again
     * there is no ORDER BY.
     */
    @Override
    public List<RoutePointEntity> getRoutePointsSync(final String routeReference) {
        final String _sql = "SELECT * FROM RoutePointEntity WHERE routeReference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null routeReference is bound as NULL, and routeReference = NULL is never true in SQL,
        // so the result is an empty list rather than the points stored without a route.
        if (routeReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, routeReference);
        }
        // The check runs before the query, so a misuse fails before any cursor is opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
            final int _cursorIndexOfDistanceTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTo");
            final int _cursorIndexOfDrivingTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTimeTo");
            final int _cursorIndexOfPlanDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planDepartureTime");
            final int _cursorIndexOfPlanArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planArrivalTime");
            final int _cursorIndexOfRouteReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routeReference");
            final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
            final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            // Mapping from here on matches getAllRoutePointsSync line for line; when a column
            // changes, every copy of this mapping in the class must change with it.
            final List<RoutePointEntity> _result = new ArrayList<RoutePointEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RoutePointEntity _item;
                final String _tmpReference;
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                final RoutePointType _tmpPointType;
                _tmpPointType = MxTypeConverters.stringToRoutePointType(_cursor.getString(_cursorIndexOfPointType));
                final Double _tmpDistanceTo;
                if (_cursor.isNull(_cursorIndexOfDistanceTo)) {
                    _tmpDistanceTo = null;
                } else {
                    _tmpDistanceTo = _cursor.getDouble(_cursorIndexOfDistanceTo);
                }
                final Long _tmpDrivingTimeTo;
                if (_cursor.isNull(_cursorIndexOfDrivingTimeTo)) {
                    _tmpDrivingTimeTo = null;
                } else {
                    _tmpDrivingTimeTo = _cursor.getLong(_cursorIndexOfDrivingTimeTo);
                }
                final Date _tmpPlanDepartureTime;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfPlanDepartureTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfPlanDepartureTime);
                }
                _tmpPlanDepartureTime = MxTypeConverters.fromTimestamp(_tmp);
                final Date _tmpPlanArrivalTime;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPlanArrivalTime)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfPlanArrivalTime);
                }
                _tmpPlanArrivalTime = MxTypeConverters.fromTimestamp(_tmp_1);
                final String _tmpRouteReference;
                _tmpRouteReference = _cursor.getString(_cursorIndexOfRouteReference);
                final UiStatus _tmpUiStatus;
                _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_cursor.getString(_cursorIndexOfUiStatus));
                final int _tmpServerPosition;
                _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
                final Point _tmpPoint;
                if (! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                    final String _tmpAddress;
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    final double _tmpLat;
                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    final double _tmpLon;
                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                    _tmpPoint = new Point(_tmpAddress,_tmpLat,_tmpLon);
                } else {
                    _tmpPoint = null;
                }
                // One entity per cursor row, appended in cursor order.
                _item = new RoutePointEntity(_tmpReference,_tmpPointType,_tmpPoint,_tmpDistanceTo,_tmpDrivingTimeTo,_tmpPlanDepartureTime,_tmpPlanArrivalTime,_tmpRouteReference,_tmpUiStatus,_tmpServerPosition);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Observable single-row lookup by reference. The returned LiveData runs the query while it has
     * active observers and runs it again after each write to RoutePointEntity.
     */
    @Override
    public LiveData<RoutePointEntity> getRoutePoint(final String reference) {
        final String _sql = "SELECT * FROM RoutePointEntity WHERE reference = ?";
        // The statement is acquired and bound once here and reused for every recomputation, which
        // is why the callable below closes only its cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (reference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, reference);
        }
        // Watches only RoutePointEntity; false means each recomputation runs without a
        // transaction, which is enough for a single query.
        return __db.getInvalidationTracker().createLiveData(new String[] {"RoutePointEntity"}, false, new Callable<RoutePointEntity>() {
            @Override
            public RoutePointEntity call() throws Exception {
                // Runs on each recomputation with the same bound reference; a fresh cursor is
                // opened every time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
                    final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
                    final int _cursorIndexOfDistanceTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTo");
                    final int _cursorIndexOfDrivingTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTimeTo");
                    final int _cursorIndexOfPlanDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planDepartureTime");
                    final int _cursorIndexOfPlanArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planArrivalTime");
                    final int _cursorIndexOfRouteReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routeReference");
                    final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
                    final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                    final RoutePointEntity _result;
                    // Only the first row is mapped. No matching row yields null, which the
                    // LiveData passes on to its observers as its value.
                    if(_cursor.moveToFirst()) {
                        final String _tmpReference;
                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        final RoutePointType _tmpPointType;
                        _tmpPointType = MxTypeConverters.stringToRoutePointType(_cursor.getString(_cursorIndexOfPointType));
                        final Double _tmpDistanceTo;
                        if (_cursor.isNull(_cursorIndexOfDistanceTo)) {
                            _tmpDistanceTo = null;
                        } else {
                            _tmpDistanceTo = _cursor.getDouble(_cursorIndexOfDistanceTo);
                        }
                        final Long _tmpDrivingTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDrivingTimeTo)) {
                            _tmpDrivingTimeTo = null;
                        } else {
                            _tmpDrivingTimeTo = _cursor.getLong(_cursorIndexOfDrivingTimeTo);
                        }
                        final Date _tmpPlanDepartureTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfPlanDepartureTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPlanDepartureTime);
                        }
                        _tmpPlanDepartureTime = MxTypeConverters.fromTimestamp(_tmp);
                        final Date _tmpPlanArrivalTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPlanArrivalTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfPlanArrivalTime);
                        }
                        _tmpPlanArrivalTime = MxTypeConverters.fromTimestamp(_tmp_1);
                        final String _tmpRouteReference;
                        _tmpRouteReference = _cursor.getString(_cursorIndexOfRouteReference);
                        final UiStatus _tmpUiStatus;
                        _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_cursor.getString(_cursorIndexOfUiStatus));
                        final int _tmpServerPosition;
                        _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
                        final Point _tmpPoint;
                        // Same all-NULL test as the list readers decides whether the point is
                        // rebuilt.
                        if (! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                            final String _tmpAddress;
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            final double _tmpLat;
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                            final double _tmpLon;
                            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                            _tmpPoint = new Point(_tmpAddress,_tmpLat,_tmpLon);
                        } else {
                            _tmpPoint = null;
                        }
                        _result = new RoutePointEntity(_tmpReference,_tmpPointType,_tmpPoint,_tmpDistanceTo,_tmpDrivingTimeTo,_tmpPlanDepartureTime,_tmpPlanArrivalTime,_tmpRouteReference,_tmpUiStatus,_tmpServerPosition);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the bound statement must survive for the
                    // next invalidation.
                    _cursor.close();
                }
            }

            // The pooled statement is released when the callable is garbage collected, that is
            // once the LiveData holding it is unreachable; until then it stays out of the pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData list of one route's points, re-queried whenever RoutePointEntity changes; each
     * emission is a new list built from a fresh cursor.
     */
    @Override
    public LiveData<List<RoutePointEntity>> getRoutePoints(final String routeReference) {
        final String _sql = "SELECT * FROM RoutePointEntity WHERE routeReference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (routeReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, routeReference);
        }
        // The table array tells the invalidation tracker which writes trigger a new query; writes
        // to other tables never refresh this list.
        return __db.getInvalidationTracker().createLiveData(new String[] {"RoutePointEntity"}, false, new Callable<List<RoutePointEntity>>() {
            @Override
            public List<RoutePointEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
                    final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
                    final int _cursorIndexOfDistanceTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTo");
                    final int _cursorIndexOfDrivingTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTimeTo");
                    final int _cursorIndexOfPlanDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planDepartureTime");
                    final int _cursorIndexOfPlanArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planArrivalTime");
                    final int _cursorIndexOfRouteReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routeReference");
                    final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
                    final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                    // Pre-sized from the row count of this run's cursor.
                    final List<RoutePointEntity> _result = new ArrayList<RoutePointEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RoutePointEntity _item;
                        final String _tmpReference;
                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        final RoutePointType _tmpPointType;
                        _tmpPointType = MxTypeConverters.stringToRoutePointType(_cursor.getString(_cursorIndexOfPointType));
                        final Double _tmpDistanceTo;
                        if (_cursor.isNull(_cursorIndexOfDistanceTo)) {
                            _tmpDistanceTo = null;
                        } else {
                            _tmpDistanceTo = _cursor.getDouble(_cursorIndexOfDistanceTo);
                        }
                        final Long _tmpDrivingTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDrivingTimeTo)) {
                            _tmpDrivingTimeTo = null;
                        } else {
                            _tmpDrivingTimeTo = _cursor.getLong(_cursorIndexOfDrivingTimeTo);
                        }
                        final Date _tmpPlanDepartureTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfPlanDepartureTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPlanDepartureTime);
                        }
                        _tmpPlanDepartureTime = MxTypeConverters.fromTimestamp(_tmp);
                        final Date _tmpPlanArrivalTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPlanArrivalTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfPlanArrivalTime);
                        }
                        _tmpPlanArrivalTime = MxTypeConverters.fromTimestamp(_tmp_1);
                        final String _tmpRouteReference;
                        _tmpRouteReference = _cursor.getString(_cursorIndexOfRouteReference);
                        final UiStatus _tmpUiStatus;
                        _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_cursor.getString(_cursorIndexOfUiStatus));
                        final int _tmpServerPosition;
                        _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
                        final Point _tmpPoint;
                        if (! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                            final String _tmpAddress;
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            final double _tmpLat;
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                            final double _tmpLon;
                            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                            _tmpPoint = new Point(_tmpAddress,_tmpLat,_tmpLon);
                        } else {
                            _tmpPoint = null;
                        }
                        _item = new RoutePointEntity(_tmpReference,_tmpPointType,_tmpPoint,_tmpDistanceTo,_tmpDrivingTimeTo,_tmpPlanDepartureTime,_tmpPlanArrivalTime,_tmpRouteReference,_tmpUiStatus,_tmpServerPosition);
                        _result.add(_item);
                    }
                    // Each recomputation returns its own new list, so observers never see an
                    // earlier list mutated in place.
                    return _result;
                } finally {
                    // The cursor is closed after every run while the statement stays bound for the
                    // next.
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
     * RxJava variant of getRoutePoints: the Observable emits the current list on subscription and
     * a fresh list after each change to RoutePointEntity, running the same query each time.
     */
    @Override
    public Observable<List<RoutePointEntity>> test(final String routeReference) {
        final String _sql = "SELECT * FROM RoutePointEntity WHERE routeReference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (routeReference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, routeReference);
        }
        // false marks each run as non-transactional. The same callable and bound statement serve
        // every emission, so the statement is kept until finalize.
        return RxRoom.createObservable(__db, false, new String[] {"RoutePointEntity"}, new Callable<List<RoutePointEntity>>() {
            @Override
            public List<RoutePointEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
                    final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
                    final int _cursorIndexOfDistanceTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTo");
                    final int _cursorIndexOfDrivingTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTimeTo");
                    final int _cursorIndexOfPlanDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planDepartureTime");
                    final int _cursorIndexOfPlanArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planArrivalTime");
                    final int _cursorIndexOfRouteReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routeReference");
                    final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
                    final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                    final List<RoutePointEntity> _result = new ArrayList<RoutePointEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final RoutePointEntity _item;
                        final String _tmpReference;
                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        final RoutePointType _tmpPointType;
                        _tmpPointType = MxTypeConverters.stringToRoutePointType(_cursor.getString(_cursorIndexOfPointType));
                        final Double _tmpDistanceTo;
                        if (_cursor.isNull(_cursorIndexOfDistanceTo)) {
                            _tmpDistanceTo = null;
                        } else {
                            _tmpDistanceTo = _cursor.getDouble(_cursorIndexOfDistanceTo);
                        }
                        final Long _tmpDrivingTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDrivingTimeTo)) {
                            _tmpDrivingTimeTo = null;
                        } else {
                            _tmpDrivingTimeTo = _cursor.getLong(_cursorIndexOfDrivingTimeTo);
                        }
                        final Date _tmpPlanDepartureTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfPlanDepartureTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPlanDepartureTime);
                        }
                        _tmpPlanDepartureTime = MxTypeConverters.fromTimestamp(_tmp);
                        final Date _tmpPlanArrivalTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPlanArrivalTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfPlanArrivalTime);
                        }
                        _tmpPlanArrivalTime = MxTypeConverters.fromTimestamp(_tmp_1);
                        final String _tmpRouteReference;
                        _tmpRouteReference = _cursor.getString(_cursorIndexOfRouteReference);
                        final UiStatus _tmpUiStatus;
                        _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_cursor.getString(_cursorIndexOfUiStatus));
                        final int _tmpServerPosition;
                        _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
                        final Point _tmpPoint;
                        if (! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                            final String _tmpAddress;
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            final double _tmpLat;
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                            final double _tmpLon;
                            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                            _tmpPoint = new Point(_tmpAddress,_tmpLat,_tmpLon);
                        } else {
                            _tmpPoint = null;
                        }
                        // Row mapping here is the same as in the LiveData list query, with the
                        // same point rule and converter calls.
                        _item = new RoutePointEntity(_tmpReference,_tmpPointType,_tmpPoint,_tmpDistanceTo,_tmpDrivingTimeTo,_tmpPlanDepartureTime,_tmpPlanArrivalTime,_tmpRouteReference,_tmpUiStatus,_tmpServerPosition);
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
     * Observable record lookup: the route point with its allocations, each allocation's orders,
     * and each order's attributes, items, attachments and signatures, all reloaded on every
     * recomputation.
     */
    @Override
    public LiveData<RoutePointRecord> getRoutePointRecord(final String reference) {
        final String _sql = "SELECT * FROM RoutePointEntity WHERE reference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (reference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, reference);
        }
        // All seven tables the record tree reads from are watched, so a change to any child table
        // also refreshes the record; true makes each recomputation transactional.
        return __db.getInvalidationTracker().createLiveData(new String[] {"AttributeEntity", "OrderItemEntity", "AttachmentEntity", "SignatureEntity", "OrderEntity", "AllocationEntity", "RoutePointEntity"}, true, new Callable<RoutePointRecord>() {
            @Override
            public RoutePointRecord call() throws Exception {
                RoutePointRecord _result;
                // One explicit transaction spans the main query and every nested relation query,
                // so the whole tree is read from a single consistent state of the database.
                __db.beginTransaction();
                try {
                    // true lets Room copy the cursor into memory where needed, because this cursor
                    // is walked twice: once to collect keys and once to build the result.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
                        final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
                        final int _cursorIndexOfDistanceTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTo");
                        final int _cursorIndexOfDrivingTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTimeTo");
                        final int _cursorIndexOfPlanDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planDepartureTime");
                        final int _cursorIndexOfPlanArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planArrivalTime");
                        final int _cursorIndexOfRouteReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routeReference");
                        final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
                        final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
                        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                        final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                        // Keyed by route point reference. Each list starts empty and is filled in
                        // place by the allocation fetch; those same list objects are later
                        // attached to the record.
                        final ArrayMap<String, ArrayList<AllocationRecord>> _collectionAllocations = new ArrayMap<String, ArrayList<AllocationRecord>>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
                            // The get-then-put guard keeps one list per distinct reference even if
                            // several rows carry the same value.
                            if (_collectionAllocations.get(_tmpKey) == null) {
                                _collectionAllocations.put(_tmpKey, new ArrayList<AllocationRecord>());
                            }
                        }
                        // Rewinds to before the first row once the key-collection pass is done.
                        _cursor.moveToPosition(-1);
                        // Loads allocations for all collected references and, through the nested
                        // helpers, their orders and order children, appending them to the lists
                        // held in the map.
                        __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(_collectionAllocations);
                        final RoutePointRecord _result_1;
                        final ArrayList<AllocationRecord> _tmpAllocationsCollection;
                        // Like the plain lookup, only the first row becomes the record; no row
                        // yields a null record.
                        if (_cursor.moveToFirst()) {
                            final RoutePointEntity _tmpRoutePoint;
                            // The entity is null only if all twelve columns are NULL. Rows written
                            // through this DAO's adapters always have a non-NULL serverPosition,
                            // so they always produce an entity.
                            if (! _cursor.isNull(_cursorIndexOfReference) || ! _cursor.isNull(_cursorIndexOfPointType) || ! _cursor.isNull(_cursorIndexOfDistanceTo) || ! _cursor.isNull(_cursorIndexOfDrivingTimeTo) || ! _cursor.isNull(_cursorIndexOfPlanDepartureTime) || ! _cursor.isNull(_cursorIndexOfPlanArrivalTime) || ! _cursor.isNull(_cursorIndexOfRouteReference) || ! _cursor.isNull(_cursorIndexOfUiStatus) || ! _cursor.isNull(_cursorIndexOfServerPosition) || ! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                                final String _tmpReference;
                                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                                final RoutePointType _tmpPointType;
                                _tmpPointType = MxTypeConverters.stringToRoutePointType(_cursor.getString(_cursorIndexOfPointType));
                                final Double _tmpDistanceTo;
                                if (_cursor.isNull(_cursorIndexOfDistanceTo)) {
                                    _tmpDistanceTo = null;
                                } else {
                                    _tmpDistanceTo = _cursor.getDouble(_cursorIndexOfDistanceTo);
                                }
                                final Long _tmpDrivingTimeTo;
                                if (_cursor.isNull(_cursorIndexOfDrivingTimeTo)) {
                                    _tmpDrivingTimeTo = null;
                                } else {
                                    _tmpDrivingTimeTo = _cursor.getLong(_cursorIndexOfDrivingTimeTo);
                                }
                                final Date _tmpPlanDepartureTime;
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfPlanDepartureTime)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfPlanDepartureTime);
                                }
                                _tmpPlanDepartureTime = MxTypeConverters.fromTimestamp(_tmp);
                                final Date _tmpPlanArrivalTime;
                                final Long _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfPlanArrivalTime)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getLong(_cursorIndexOfPlanArrivalTime);
                                }
                                _tmpPlanArrivalTime = MxTypeConverters.fromTimestamp(_tmp_1);
                                final String _tmpRouteReference;
                                _tmpRouteReference = _cursor.getString(_cursorIndexOfRouteReference);
                                final UiStatus _tmpUiStatus;
                                _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_cursor.getString(_cursorIndexOfUiStatus));
                                final int _tmpServerPosition;
                                _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
                                final Point _tmpPoint;
                                if (! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                                    final String _tmpAddress;
                                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                                    final double _tmpLat;
                                    _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                                    final double _tmpLon;
                                    _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                                    _tmpPoint = new Point(_tmpAddress,_tmpLat,_tmpLon);
                                } else {
                                    _tmpPoint = null;
                                }
                                // Entity is built exactly as in the flat readers, including the
                                // point rule.
                                _tmpRoutePoint = new RoutePointEntity(_tmpReference,_tmpPointType,_tmpPoint,_tmpDistanceTo,_tmpDrivingTimeTo,_tmpPlanDepartureTime,_tmpPlanArrivalTime,_tmpRouteReference,_tmpUiStatus,_tmpServerPosition);
                            } else {
                                _tmpRoutePoint = null;
                            }
                            // Reads the reference again to pick up the allocation list filled for
                            // it; it is the same key stored during the first pass.
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfReference);
                            _tmpAllocationsCollection = _collectionAllocations.get(_tmpKey_1);
                            _result_1 = new RoutePointRecord(_tmpRoutePoint);
                            // A missing list is replaced by a new empty one, so the record's
                            // allocations are always set to a non-null list.
                            if (_tmpAllocationsCollection == null) {
                                _result_1.setAllocations(new ArrayList<AllocationRecord>());
                            } else {
                                _result_1.setAllocations(_tmpAllocationsCollection);
                            }
                        } else {
                            _result_1 = null;
                        }
                        // The transaction is marked successful only after the whole tree is built;
                        // an exception anywhere skips this, and the outer finally ends the
                        // transaction without committing.
                        _result = _result_1;
                        __db.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed before the transaction ends, as the nested finally
                        // blocks run inner first.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
                // Returned only after the cursor is closed and the transaction has ended.
                return _result;
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking version of getRoutePointRecord with the same two-pass relation loading inside one
     * transaction; here the statement is released right after use instead of living on for later
     * recomputations.
     */
    @Override
    public RoutePointRecord getRoutePointRecordSync(final String reference) {
        final String _sql = "SELECT * FROM RoutePointEntity WHERE reference = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (reference == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, reference);
        }
        // The suspending-transaction check comes before beginTransaction, so a misuse fails
        // without opening a transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
                final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
                final int _cursorIndexOfDistanceTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTo");
                final int _cursorIndexOfDrivingTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "drivingTimeTo");
                final int _cursorIndexOfPlanDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planDepartureTime");
                final int _cursorIndexOfPlanArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "planArrivalTime");
                final int _cursorIndexOfRouteReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routeReference");
                final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
                final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
                // Same per-reference list map as the LiveData version; the allocation fetch
                // appends into these lists.
                final ArrayMap<String, ArrayList<AllocationRecord>> _collectionAllocations = new ArrayMap<String, ArrayList<AllocationRecord>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
                    if (_collectionAllocations.get(_tmpKey) == null) {
                        _collectionAllocations.put(_tmpKey, new ArrayList<AllocationRecord>());
                    }
                }
                // Rewind between the key-collection pass and the building pass.
                _cursor.moveToPosition(-1);
                __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(_collectionAllocations);
                final RoutePointRecord _result;
                final ArrayList<AllocationRecord> _tmpAllocationsCollection;
                if (_cursor.moveToFirst()) {
                    final RoutePointEntity _tmpRoutePoint;
                    // All twelve columns must be NULL for the route point entity to be null.
                    if (! _cursor.isNull(_cursorIndexOfReference) || ! _cursor.isNull(_cursorIndexOfPointType) || ! _cursor.isNull(_cursorIndexOfDistanceTo) || ! _cursor.isNull(_cursorIndexOfDrivingTimeTo) || ! _cursor.isNull(_cursorIndexOfPlanDepartureTime) || ! _cursor.isNull(_cursorIndexOfPlanArrivalTime) || ! _cursor.isNull(_cursorIndexOfRouteReference) || ! _cursor.isNull(_cursorIndexOfUiStatus) || ! _cursor.isNull(_cursorIndexOfServerPosition) || ! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                        final String _tmpReference;
                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        final RoutePointType _tmpPointType;
                        _tmpPointType = MxTypeConverters.stringToRoutePointType(_cursor.getString(_cursorIndexOfPointType));
                        final Double _tmpDistanceTo;
                        if (_cursor.isNull(_cursorIndexOfDistanceTo)) {
                            _tmpDistanceTo = null;
                        } else {
                            _tmpDistanceTo = _cursor.getDouble(_cursorIndexOfDistanceTo);
                        }
                        final Long _tmpDrivingTimeTo;
                        if (_cursor.isNull(_cursorIndexOfDrivingTimeTo)) {
                            _tmpDrivingTimeTo = null;
                        } else {
                            _tmpDrivingTimeTo = _cursor.getLong(_cursorIndexOfDrivingTimeTo);
                        }
                        final Date _tmpPlanDepartureTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfPlanDepartureTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfPlanDepartureTime);
                        }
                        _tmpPlanDepartureTime = MxTypeConverters.fromTimestamp(_tmp);
                        final Date _tmpPlanArrivalTime;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfPlanArrivalTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfPlanArrivalTime);
                        }
                        _tmpPlanArrivalTime = MxTypeConverters.fromTimestamp(_tmp_1);
                        final String _tmpRouteReference;
                        _tmpRouteReference = _cursor.getString(_cursorIndexOfRouteReference);
                        final UiStatus _tmpUiStatus;
                        _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_cursor.getString(_cursorIndexOfUiStatus));
                        final int _tmpServerPosition;
                        _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
                        final Point _tmpPoint;
                        if (! _cursor.isNull(_cursorIndexOfAddress) || ! _cursor.isNull(_cursorIndexOfLat) || ! _cursor.isNull(_cursorIndexOfLon)) {
                            final String _tmpAddress;
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                            final double _tmpLat;
                            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                            final double _tmpLon;
                            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                            _tmpPoint = new Point(_tmpAddress,_tmpLat,_tmpLon);
                        } else {
                            _tmpPoint = null;
                        }
                        _tmpRoutePoint = new RoutePointEntity(_tmpReference,_tmpPointType,_tmpPoint,_tmpDistanceTo,_tmpDrivingTimeTo,_tmpPlanDepartureTime,_tmpPlanArrivalTime,_tmpRouteReference,_tmpUiStatus,_tmpServerPosition);
                    } else {
                        _tmpRoutePoint = null;
                    }
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfReference);
                    // Allocation list for this row's reference, filled by the fetch above.
                    _tmpAllocationsCollection = _collectionAllocations.get(_tmpKey_1);
                    _result = new RoutePointRecord(_tmpRoutePoint);
                    if (_tmpAllocationsCollection == null) {
                        _result.setAllocations(new ArrayList<AllocationRecord>());
                    } else {
                        _result.setAllocations(_tmpAllocationsCollection);
                    }
                } else {
                    _result = null;
                }
                // Marked successful before returning; the finally blocks then close the cursor,
                // release the statement and only then end the transaction, in that order.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Appends to the caller's lists the attributes whose orderReference is one of the map's keys.
     * Nothing is returned; rows whose key has no list in the map are dropped.
     */
    private void __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(
            final ArrayMap<String, ArrayList<AttributeEntity>> _map) {
        // No keys means nothing to load, so no query is built or run.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound parameters, so large key sets are fetched in chunks
        if (_map.size() > 999) {
            // Example: 2500 keys go out as batches of 999, 999 and 502, each handled by a
            // recursive call that then takes the direct path below.
            ArrayMap<String, ArrayList<AttributeEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttributeEntity>>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The batch map holds the same list objects as the caller's map, so rows appended
                // during a batch land directly in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_tmpInnerMap);
                    // A new map starts each batch, so the one just sent is never modified
                    // afterwards.
                    _tmpInnerMap = new ArrayMap<String, ArrayList<AttributeEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial batch; when the key count is an exact multiple of 999,
            // _tmpIndex is 0 here and no empty batch is sent.
            if (_tmpIndex > 0) {
                __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects an explicit column list rather than *; one ? placeholder per key is appended
        // inside IN (...) next.
        _stringBuilder.append("SELECT `id`,`orderReference`,`name`,`pdaVisible`,`pdaEditable`,`pdaRequired`,`order`,`dataType`,`value`,`en`,`ru`,`es`,`fr` FROM `AttributeEntity` WHERE `orderReference` IN (");
        final int _inputSize = _map.size();
        // appendPlaceholders writes as many comma-separated ? marks as there are keys, e.g. three
        // keys give ?,?,?.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Argument count equals the key count, matching the placeholders just appended.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order, starting at position 1; a null key is bound as
        // NULL and so matches no row.
        for (int i = 0; i < _map.size(); i++) {
            final String _item = _map.keyAt(i);
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This cursor is read in a single pass, so no in-memory copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
            // routed to a parent, so the method returns early and the finally block still closes
            // the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderReference");
            if (_itemKeyIndex == -1) {
                return;
            }
            // The remaining columns are optional as well: a -1 index makes the matching field
            // null, false or 0 below instead of failing.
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
                // Each row is routed to its parent's list by key; a key with no list in the map is
                // skipped.
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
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
                    final LocalizeStringEntity _tmpName_1;
                    // The localized name object exists only if at least one of the four language
                    // columns is present and non-NULL; otherwise the field is null. For example,
                    // only ru non-NULL gives an object with just ru set and the other three null.
                    if ((_cursorIndexOfEn != -1 && ! _cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfRu != -1 && ! _cursor.isNull(_cursorIndexOfRu)) || (_cursorIndexOfEs != -1 && ! _cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfFr != -1 && ! _cursor.isNull(_cursorIndexOfFr))) {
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
                        _tmpName_1 = new LocalizeStringEntity(_tmpEn,_tmpRu,_tmpEs,_tmpFr);
                    } else {
                        _tmpName_1 = null;
                    }
                    // Flags are stored as integers: any non-zero value reads as true, and a
                    // missing column reads as false through the 0 default.
                    final boolean _tmpPdaVisible;
                    final int _tmp;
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
                    // A missing order column defaults to 0.
                    final long _tmpOrder;
                    if (_cursorIndexOfOrder == -1) {
                        _tmpOrder = 0;
                    } else {
                        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
                    }
                    final DataType _tmpDataType;
                    if (_cursorIndexOfDataType == -1) {
                        _tmpDataType = null;
                    } else {
                        // Data type is decoded from its stored string; a missing column skips the
                        // converter and leaves the field null.
                        _tmpDataType = MxTypeConverters.stringToDataType(_cursor.getString(_cursorIndexOfDataType));
                    }
                    final String _tmpValue;
                    if (_cursorIndexOfValue == -1) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfValue);
                    }
                    // id is not a constructor argument, so it is set afterwards, and only when the
                    // column exists in the result.
                    _item_1 = new AttributeEntity(_tmpOrderReference,_tmpName,_tmpName_1,_tmpPdaVisible,_tmpPdaEditable,_tmpPdaRequired,_tmpOrder,_tmpDataType,_tmpValue);
                    if (_cursorIndexOfId != -1) {
                        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Order item loader keyed by orderReference, with the same batching, binding and key routing
     * as the attribute loader.
     */
    private void __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(
            final ArrayMap<String, ArrayList<OrderItemEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<OrderItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemEntity>>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The column list must match what the mapping below reads; a column left out here simply
        // gets its -1 default.
        _stringBuilder.append("SELECT `id`,`isRejected`,`orderReference`,`status`,`name`,`externalId`,`barcode`,`quantity`,`actualQuantity`,`costPerUnit`,`totalCost`,`description`,`failReason`,`comment`,`photo`,`isPicked`,`isShowed` FROM `OrderItemEntity` WHERE `orderReference` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final String _item = _map.keyAt(i);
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
                        // Status is decoded from its stored string through the converter.
                        _tmpStatus = MxTypeConverters.stringToOrderItemStatus(_cursor.getString(_cursorIndexOfStatus));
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
                    final Integer _tmpQuantity;
                    // Quantities and costs are nullable boxed values, so a NULL cell and a missing
                    // column both become null rather than 0.
                    if (_cursorIndexOfQuantity == -1 || _cursor.isNull(_cursorIndexOfQuantity)) {
                        _tmpQuantity = null;
                    } else {
                        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                    }
                    final Integer _tmpActualQuantity;
                    if (_cursorIndexOfActualQuantity == -1 || _cursor.isNull(_cursorIndexOfActualQuantity)) {
                        _tmpActualQuantity = null;
                    } else {
                        _tmpActualQuantity = _cursor.getInt(_cursorIndexOfActualQuantity);
                    }
                    final Double _tmpCostPerUnit;
                    if (_cursorIndexOfCostPerUnit == -1 || _cursor.isNull(_cursorIndexOfCostPerUnit)) {
                        _tmpCostPerUnit = null;
                    } else {
                        _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
                    }
                    final Double _tmpTotalCost;
                    if (_cursorIndexOfTotalCost == -1 || _cursor.isNull(_cursorIndexOfTotalCost)) {
                        _tmpTotalCost = null;
                    } else {
                        _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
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
                    // Three-state flag: a missing column or a NULL cell gives null, otherwise
                    // non-zero is true and zero is false.
                    final Boolean _tmpIsPicked;
                    if (_cursorIndexOfIsPicked == -1) {
                        _tmpIsPicked = null;
                    } else {
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPicked)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPicked);
                        }
                        _tmpIsPicked = _tmp == null ? null : _tmp != 0;
                    }
                    final Boolean _tmpIsShowed;
                    if (_cursorIndexOfIsShowed == -1) {
                        _tmpIsShowed = null;
                    } else {
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsShowed)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowed);
                        }
                        _tmpIsShowed = _tmp_1 == null ? null : _tmp_1 != 0;
                    }
                    _item_1 = new OrderItemEntity(_tmpOrderReference,_tmpStatus,_tmpName,_tmpExternalId,_tmpBarcode,_tmpQuantity,_tmpActualQuantity,_tmpCostPerUnit,_tmpTotalCost,_tmpDescription,_tmpFailReason,_tmpComment,_tmpPhoto,_tmpIsPicked,_tmpIsShowed);
                    // id and the rejected flag are applied through setters after construction; the
                    // rejected flag is read as a non-zero test without a separate NULL check.
                    if (_cursorIndexOfId != -1) {
                        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
                    }
                    if (_cursorIndexOfIsRejected != -1) {
                        _item_1.setRejected(_cursor.getInt(_cursorIndexOfIsRejected) != 0);
                    }
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Attachment loader keyed by orderReference, with the same batching, binding and key routing
     * as the attribute loader.
     */
    private void __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(
            final ArrayMap<String, ArrayList<AttachmentEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<AttachmentEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentEntity>>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Attachments have no id column in this select, so no id setter is called on them below.
        _stringBuilder.append("SELECT `orderReference`,`name`,`visualName`,`isThumbUploaded`,`comment`,`date`,`thumbFileName` FROM `AttachmentEntity` WHERE `orderReference` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final String _item = _map.keyAt(i);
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
                    // Three-state thumbnail flag, decoded the same way as the order item flags.
                    final Boolean _tmpIsThumbUploaded;
                    if (_cursorIndexOfIsThumbUploaded == -1) {
                        _tmpIsThumbUploaded = null;
                    } else {
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsThumbUploaded)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsThumbUploaded);
                        }
                        _tmpIsThumbUploaded = _tmp == null ? null : _tmp != 0;
                    }
                    final String _tmpComment;
                    if (_cursorIndexOfComment == -1) {
                        _tmpComment = null;
                    } else {
                        _tmpComment = _cursor.getString(_cursorIndexOfComment);
                    }
                    // The date is nullable at two levels: a missing column gives null without
                    // calling the converter, a NULL cell passes a null Long to fromTimestamp.
                    final Date _tmpDate;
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

    /**
     * Signature loader keyed by orderReference; all four fields, including the time, are read as
     * strings without conversion.
     */
    private void __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(
            final ArrayMap<String, ArrayList<SignatureEntity>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<SignatureEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<SignatureEntity>>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<SignatureEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same IN-list pattern as the other loaders over the signature table.
        _stringBuilder.append("SELECT `signatureName`,`signatureTime`,`signatureBase64`,`orderReference` FROM `SignatureEntity` WHERE `orderReference` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final String _item = _map.keyAt(i);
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
                // Rows for keys outside the map are skipped, as in the other loaders.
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

    /**
     * Loads order records for allocation keys: the map keys are matched against
     * OrderEntity.allocationReference, and each order record is completed with its attributes,
     * items, attachments and signatures before it joins its parent's list.
     */
    private void __fetchRelationshipOrderEntityAscomMagentaMcClientAndroidDbRoomRecordsOrderRecord(
            final ArrayMap<String, ArrayList<OrderRecord>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<OrderRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderRecord>>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipOrderEntityAscomMagentaMcClientAndroidDbRoomRecordsOrderRecord(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<OrderRecord>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipOrderEntityAscomMagentaMcClientAndroidDbRoomRecordsOrderRecord(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Filters on allocationReference, so the key read back for routing is allocationReference,
        // not the order's own reference.
        _stringBuilder.append("SELECT `reference`,`name`,`status`,`duration`,`comment`,`instructions`,`clientName`,`contactPerson`,`contactPhone`,`contactEmail`,`location`,`priority`,`orderKind`,`capacity1`,`capacity2`,`cost`,`factCost`,`timeWindows`,`allocationReference`,`uiStatus` FROM `OrderEntity` WHERE `allocationReference` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final String _item = _map.keyAt(i);
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // true because this cursor is walked twice, once to collect order references and once to
        // build the records.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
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
            // Four child maps, all keyed by the order's own reference; each child table is then
            // loaded with its own IN query over that key set.
            final ArrayMap<String, ArrayList<AttributeEntity>> _collectionAttributes = new ArrayMap<String, ArrayList<AttributeEntity>>();
            final ArrayMap<String, ArrayList<OrderItemEntity>> _collectionOrderItems = new ArrayMap<String, ArrayList<OrderItemEntity>>();
            final ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<AttachmentEntity>>();
            final ArrayMap<String, ArrayList<SignatureEntity>> _collectionSignature = new ArrayMap<String, ArrayList<SignatureEntity>>();
            while (_cursor.moveToNext()) {
                // The reference is read once per map; all four reads return the same value, so the
                // four maps end up with identical key sets.
                final String _tmpKey = _cursor.getString(_cursorIndexOfReference);
                if (_collectionAttributes.get(_tmpKey) == null) {
                    _collectionAttributes.put(_tmpKey, new ArrayList<AttributeEntity>());
                }
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfReference);
                if (_collectionOrderItems.get(_tmpKey_1) == null) {
                    _collectionOrderItems.put(_tmpKey_1, new ArrayList<OrderItemEntity>());
                }
                final String _tmpKey_2 = _cursor.getString(_cursorIndexOfReference);
                if (_collectionAttachments.get(_tmpKey_2) == null) {
                    _collectionAttachments.put(_tmpKey_2, new ArrayList<AttachmentEntity>());
                }
                final String _tmpKey_3 = _cursor.getString(_cursorIndexOfReference);
                if (_collectionSignature.get(_tmpKey_3) == null) {
                    _collectionSignature.put(_tmpKey_3, new ArrayList<SignatureEntity>());
                }
            }
            // Rewind so the building pass below sees every row again.
            _cursor.moveToPosition(-1);
            // Child loads finish before the second pass, because each record takes an already
            // filled list. Each call batches on its own when there are more than 999 orders.
            __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_collectionAttributes);
            __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_collectionOrderItems);
            __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_collectionAttachments);
            __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_collectionSignature);
            // Second pass: each order row goes to the list of its allocationReference; rows whose
            // key has no list in the map are skipped.
            while (_cursor.moveToNext()) {
                final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
                final ArrayList<OrderRecord> _tmpRelation = _map.get(_tmpKey_4);
                if (_tmpRelation != null) {
                    final OrderRecord _item_1;
                    final OrderEntity _tmpOrder;
                    // The order entity is null only when every column is either missing or NULL;
                    // one readable non-NULL column is enough to build it.
                    if (! (_cursorIndexOfReference == -1 || _cursor.isNull(_cursorIndexOfReference)) || ! (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) || ! (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) || ! (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) || ! (_cursorIndexOfComment == -1 || _cursor.isNull(_cursorIndexOfComment)) || ! (_cursorIndexOfInstructions == -1 || _cursor.isNull(_cursorIndexOfInstructions)) || ! (_cursorIndexOfClientName == -1 || _cursor.isNull(_cursorIndexOfClientName)) || ! (_cursorIndexOfContactPerson == -1 || _cursor.isNull(_cursorIndexOfContactPerson)) || ! (_cursorIndexOfContactPhone == -1 || _cursor.isNull(_cursorIndexOfContactPhone)) || ! (_cursorIndexOfContactEmail == -1 || _cursor.isNull(_cursorIndexOfContactEmail)) || ! (_cursorIndexOfLocation == -1 || _cursor.isNull(_cursorIndexOfLocation)) || ! (_cursorIndexOfPriority == -1 || _cursor.isNull(_cursorIndexOfPriority)) || ! (_cursorIndexOfOrderKind == -1 || _cursor.isNull(_cursorIndexOfOrderKind)) || ! (_cursorIndexOfCapacity1 == -1 || _cursor.isNull(_cursorIndexOfCapacity1)) || ! (_cursorIndexOfCapacity2 == -1 || _cursor.isNull(_cursorIndexOfCapacity2)) || ! (_cursorIndexOfCost == -1 || _cursor.isNull(_cursorIndexOfCost)) || ! (_cursorIndexOfFactCost == -1 || _cursor.isNull(_cursorIndexOfFactCost)) || ! (_cursorIndexOfTimeWindows == -1 || _cursor.isNull(_cursorIndexOfTimeWindows)) || ! (_cursorIndexOfAllocationReference == -1 || _cursor.isNull(_cursorIndexOfAllocationReference)) || ! (_cursorIndexOfUiStatus == -1 || _cursor.isNull(_cursorIndexOfUiStatus))) {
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
                            _tmpStatus = MxTypeConverters.stringToOrderStatus(_cursor.getString(_cursorIndexOfStatus));
                        }
                        final Long _tmpDuration;
                        if (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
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
                            // Location is stored as a string and decoded by the converter; a
                            // missing column skips the converter and yields null.
                            _tmpLocation = MxTypeConverters.stringToCustomerLocation(_cursor.getString(_cursorIndexOfLocation));
                        }
                        final Integer _tmpPriority;
                        if (_cursorIndexOfPriority == -1 || _cursor.isNull(_cursorIndexOfPriority)) {
                            _tmpPriority = null;
                        } else {
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        }
                        final OrderKind _tmpOrderKind;
                        if (_cursorIndexOfOrderKind == -1) {
                            _tmpOrderKind = null;
                        } else {
                            _tmpOrderKind = MxTypeConverters.stringToOrderKind(_cursor.getString(_cursorIndexOfOrderKind));
                        }
                        final Double _tmpCapacity1;
                        if (_cursorIndexOfCapacity1 == -1 || _cursor.isNull(_cursorIndexOfCapacity1)) {
                            _tmpCapacity1 = null;
                        } else {
                            _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
                        }
                        final Double _tmpCapacity2;
                        if (_cursorIndexOfCapacity2 == -1 || _cursor.isNull(_cursorIndexOfCapacity2)) {
                            _tmpCapacity2 = null;
                        } else {
                            _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
                        }
                        final Double _tmpCost;
                        if (_cursorIndexOfCost == -1 || _cursor.isNull(_cursorIndexOfCost)) {
                            _tmpCost = null;
                        } else {
                            _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                        }
                        final Double _tmpFactCost;
                        if (_cursorIndexOfFactCost == -1 || _cursor.isNull(_cursorIndexOfFactCost)) {
                            _tmpFactCost = null;
                        } else {
                            _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
                        }
                        final List<TimeWindow> _tmpTimeWindows;
                        if (_cursorIndexOfTimeWindows == -1) {
                            _tmpTimeWindows = null;
                        } else {
                            // Time windows are stored as one string and decoded into a list by the
                            // converter, under the same missing-column rule.
                            _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_cursor.getString(_cursorIndexOfTimeWindows));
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
                            _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_cursor.getString(_cursorIndexOfUiStatus));
                        }
                        // Twenty fields in table column order form the order entity.
                        _tmpOrder = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
                    } else {
                        _tmpOrder = null;
                    }
                    // Children are looked up by the order's own reference, the same key used to
                    // fill the four maps.
                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfReference);
                    final ArrayList<AttributeEntity> _tmpAttributesCollection = _collectionAttributes.get(_tmpKey_5);
                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfReference);
                    final ArrayList<OrderItemEntity> _tmpOrderItemsCollection = _collectionOrderItems.get(_tmpKey_6);
                    final String _tmpKey_7 = _cursor.getString(_cursorIndexOfReference);
                    final ArrayList<AttachmentEntity> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_7);
                    final String _tmpKey_8 = _cursor.getString(_cursorIndexOfReference);
                    final ArrayList<SignatureEntity> _tmpSignatureCollection = _collectionSignature.get(_tmpKey_8);
                    // The record takes the order in its constructor and its four child lists
                    // through setters; each missing list is replaced by an empty one so none is
                    // left unset. Rows sharing a reference receive the same list objects.
                    _item_1 = new OrderRecord(_tmpOrder);
                    if (_tmpAttributesCollection == null) {
                        _item_1.setAttributes(new ArrayList<AttributeEntity>());
                    } else {
                        _item_1.setAttributes(_tmpAttributesCollection);
                    }
                    if (_tmpOrderItemsCollection == null) {
                        _item_1.setOrderItems(new ArrayList<OrderItemEntity>());
                    } else {
                        _item_1.setOrderItems(_tmpOrderItemsCollection);
                    }
                    if (_tmpAttachmentsCollection == null) {
                        _item_1.setAttachments(new ArrayList<AttachmentEntity>());
                    } else {
                        _item_1.setAttachments(_tmpAttachmentsCollection);
                    }
                    if (_tmpSignatureCollection == null) {
                        _item_1.setSignature(new ArrayList<SignatureEntity>());
                    } else {
                        _item_1.setSignature(_tmpSignatureCollection);
                    }
                    // Appended in cursor order to the list of the allocation this order belongs
                    // to.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Top-level relation loader for route point records: map keys are route point references
     * matched against AllocationEntity.routePointReference, and each allocation gets the orders
     * loaded by the order loader.
     */
    private void __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(
            final ArrayMap<String, ArrayList<AllocationRecord>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<AllocationRecord>> _tmpInnerMap = new ArrayMap<String, ArrayList<AllocationRecord>>(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<AllocationRecord>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipAllocationEntityAscomMagentaMcClientAndroidDbRoomRecordsAllocationRecord(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The key column read back for routing is routePointReference.
        _stringBuilder.append("SELECT `orderReference`,`localShiftDate`,`jobStartTime`,`jobFinishTime`,`routePointReference`,`serverPosition` FROM `AllocationEntity` WHERE `routePointReference` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final String _item = _map.keyAt(i);
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Copy requested because this cursor is walked twice.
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
            // Keyed by each allocation's orderReference. The order loader matches these values
            // against OrderEntity.allocationReference, so an allocation's orders are those whose
            // allocationReference equals the allocation's orderReference.
            final ArrayMap<String, ArrayList<OrderRecord>> _collectionOrders = new ArrayMap<String, ArrayList<OrderRecord>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfOrderReference);
                if (_collectionOrders.get(_tmpKey) == null) {
                    _collectionOrders.put(_tmpKey, new ArrayList<OrderRecord>());
                }
            }
            // Rewinds after collecting order references so the building pass starts again from the
            // first row.
            _cursor.moveToPosition(-1);
            // Loads orders, and through them every order child, before any allocation record is
            // built.
            __fetchRelationshipOrderEntityAscomMagentaMcClientAndroidDbRoomRecordsOrderRecord(_collectionOrders);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                final ArrayList<AllocationRecord> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final AllocationRecord _item_1;
                    final AllocationEntity _tmpAllocation;
                    // The allocation entity is null only if all six columns are missing or NULL.
                    if (! (_cursorIndexOfOrderReference == -1 || _cursor.isNull(_cursorIndexOfOrderReference)) || ! (_cursorIndexOfLocalShiftDate == -1 || _cursor.isNull(_cursorIndexOfLocalShiftDate)) || ! (_cursorIndexOfJobStartTime == -1 || _cursor.isNull(_cursorIndexOfJobStartTime)) || ! (_cursorIndexOfJobFinishTime == -1 || _cursor.isNull(_cursorIndexOfJobFinishTime)) || ! (_cursorIndexOfRoutePointReference == -1 || _cursor.isNull(_cursorIndexOfRoutePointReference)) || ! (_cursorIndexOfServerPosition == -1 || _cursor.isNull(_cursorIndexOfServerPosition))) {
                        final String _tmpOrderReference;
                        if (_cursorIndexOfOrderReference == -1) {
                            _tmpOrderReference = null;
                        } else {
                            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
                        }
                        // Each of the three dates is nullable at two levels: a missing column
                        // gives null directly, a NULL cell goes through fromTimestamp as a null
                        // Long.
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
                        // serverPosition is a primitive int, so a missing column becomes 0 rather
                        // than null.
                        final int _tmpServerPosition;
                        if (_cursorIndexOfServerPosition == -1) {
                            _tmpServerPosition = 0;
                        } else {
                            _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
                        }
                        _tmpAllocation = new AllocationEntity(_tmpOrderReference,_tmpLocalShiftDate,_tmpJobStartTime,_tmpJobFinishTime,_tmpRoutePointReference,_tmpServerPosition);
                    } else {
                        _tmpAllocation = null;
                    }
                    // Orders are looked up by the allocation's orderReference; allocations sharing
                    // one orderReference receive the same list object.
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrderReference);
                    final ArrayList<OrderRecord> _tmpOrdersCollection = _collectionOrders.get(_tmpKey_2);
                    _item_1 = new AllocationRecord(_tmpAllocation);
                    // A missing order list becomes a new empty list, so the record's orders are
                    // never left unset.
                    if (_tmpOrdersCollection == null) {
                        _item_1.setOrders(new ArrayList<OrderRecord>());
                    } else {
                        _item_1.setOrders(_tmpOrdersCollection);
                    }
                    // Appended in cursor order to the list of this allocation's route point.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Closed in finally, so the cursor is released even if building a record or loading
            // orders throws.
            _cursor.close();
        }
    }
}
