/*
 * Stores, changes, removes and reads TelemetryRecord rows in the SQLite table `TelemetryRecord`
 * through a Room database, with `timestamp` as the column every delete and update matches on. The
 * constructor builds three statement adapters once, each pairing one SQL string with a bind
 * routine that copies a record's fields into numbered parameters. The write methods wrap an
 * adapter call in a begin/mark-successful/end transaction; the suspend variants do the same inside
 * CoroutinesRoom.execute. The read methods run a SELECT and rebuild each cursor row into a
 * TelemetryRecord, converting timestamps and the 0/1 GPS flag the reverse way from how the binders
 * wrote them.
 */
package com.dalmerio.mc.client.android.db.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmerio.mc.client.android.db.room.MxTypeConverters;
import com.dalmerio.mc.client.android.http.model.TelemetryRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TelemetryDao_Impl extends TelemetryDao {
  // Every adapter and every query method runs against this one database handle, so they all share
  // its connection and transaction state.
  private final RoomDatabase __db;

  // Reused for both insert overloads; the same compiled statement is rebound for each record.
  private final EntityInsertionAdapter<TelemetryRecord> __insertionAdapterOfTelemetryRecord;

  private final EntityDeletionOrUpdateAdapter<TelemetryRecord> __deletionAdapterOfTelemetryRecord;

  private final EntityDeletionOrUpdateAdapter<TelemetryRecord> __updateAdapterOfTelemetryRecord;

  public TelemetryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTelemetryRecord = new EntityInsertionAdapter<TelemetryRecord>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter numbers: bind must put timestamp at 1 and
        // batteryLevel at 8. OR IGNORE makes a row that breaks a table constraint get skipped
        // instead of raising an error.
        return "INSERT OR IGNORE INTO `TelemetryRecord` (`timestamp`,`latitude`,`longitude`,`speed`,`heading`,`gpsAvailable`,`gprsConnected`,`batteryLevel`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemetryRecord value) {
        // The Date goes through MxTypeConverters to a Long; a null result is written as SQL NULL
        // rather than unboxed, which would throw.
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getSpeed());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getHeading());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL so the three states survive the round trip.
        final Integer _tmp_1;
        if (value.getGpsAvailable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getGpsAvailable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getGprsConnected() == null) {
          stmt.bindNull(7);
        } else {
          // gprsConnected is the only text column; it is bound as a string.
          stmt.bindString(7, value.getGprsConnected());
        }
        if (value.getBatteryLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getBatteryLevel());
        }
      }
    };
    // Deletion matches on the timestamp alone, so any other field of the passed record is ignored
    // and every row sharing that timestamp is removed.
    this.__deletionAdapterOfTelemetryRecord = new EntityDeletionOrUpdateAdapter<TelemetryRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TelemetryRecord` WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemetryRecord value) {
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    // Parameters 1 to 8 follow the insert layout and parameter 9 is the WHERE key. OR ABORT makes
    // a constraint conflict stop the statement and surface as an exception.
    this.__updateAdapterOfTelemetryRecord = new EntityDeletionOrUpdateAdapter<TelemetryRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TelemetryRecord` SET `timestamp` = ?,`latitude` = ?,`longitude` = ?,`speed` = ?,`heading` = ?,`gpsAvailable` = ?,`gprsConnected` = ?,`batteryLevel` = ? WHERE `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TelemetryRecord value) {
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLongitude());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getSpeed());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getHeading());
        }
        final Integer _tmp_1;
        if (value.getGpsAvailable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getGpsAvailable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getGprsConnected() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGprsConnected());
        }
        if (value.getBatteryLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getBatteryLevel());
        }
        // The WHERE key is converted again from the same getter as parameter 1, so an update
        // always rewrites the row whose timestamp equals the record's and can never move a row to
        // a new timestamp.
        final Long _tmp_2 = MxTypeConverters.dateToTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
  }

  // Returns the row id SQLite reports for the new row; when OR IGNORE skips the row, Android's
  // insert call reports -1. The assert rejects a blocking call made inside a suspending
  // transaction.
  @Override
  public long insert(final TelemetryRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is never reached, so endTransaction in the
    // finally block rolls the write back.
    try {
      final long _result = __insertionAdapterOfTelemetryRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per input record, in input order. All rows go in under a single transaction, so
  // an exception part-way undoes the earlier inserts of the same call.
  @Override
  public List<Long> insert(final List<? extends TelemetryRecord> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTelemetryRecord.insertAndReturnIdsList(records);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of deleted rows is not returned; a record with no matching timestamp simply changes
  // nothing.
  @Override
  public void delete(final TelemetryRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTelemetryRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each record by its timestamp within one transaction; a failure on any record rolls
  // back the whole list.
  @Override
  public void delete(final List<? extends TelemetryRecord> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTelemetryRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update through CoroutinesRoom.execute with the in-transaction flag set, so it waits
  // for the database instead of blocking the caller. It completes through the continuation with
  // Unit. It skips the not-suspending assert that the blocking methods make.
  @Override
  public Object updateSuspend(final TelemetryRecord record, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTelemetryRecord.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of the suspend update: every record is rewritten under the same transaction, and an
  // exception on one rolls back all.
  @Override
  public Object updateSuspend(final List<? extends TelemetryRecord> records, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfTelemetryRecord.handleMultiple(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of updateSuspend, with the same SQL and the same rollback on failure.
  @Override
  public void update(final TelemetryRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTelemetryRecord.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every record in one transaction; records whose timestamp matches no row change
  // nothing.
  @Override
  public void update(final List<? extends TelemetryRecord> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTelemetryRecord.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the upsert logic inherited from TelemetryDao inside a transaction, so every statement it
  // issues commits or rolls back as one unit. Unlike the other blocking methods, it makes no
  // not-suspending assert first.
  @Override
  public void upsert(final TelemetryRecord record) {
    __db.beginTransaction();
    try {
      super.upsert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form: the inherited upsert for the whole list shares one transaction.
  @Override
  public void upsert(final List<? extends TelemetryRecord> records) {
    __db.beginTransaction();
    try {
      super.upsert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the whole table with no parameters and maps every row into a new TelemetryRecord.
  @Override
  public List<TelemetryRecord> getAll() {
    final String _sql = "SELECT * FROM TelemetryRecord";
    // The query object comes from a pool sized for zero bind arguments and has to be released once
    // the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // here, before any row is read.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfGpsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsAvailable");
      final int _cursorIndexOfGprsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "gprsConnected");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<TelemetryRecord> _result = new ArrayList<TelemetryRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TelemetryRecord _item;
        final Date _tmpTimestamp;
        final Long _tmp;
        // A NULL timestamp is passed on as a null Long, so MxTypeConverters decides what Date, if
        // any, a null becomes.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = MxTypeConverters.fromTimestamp(_tmp);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        final Double _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getDouble(_cursorIndexOfHeading);
        }
        final Boolean _tmpGpsAvailable;
        final Integer _tmp_1;
        // The stored integer becomes a Boolean again: 0 gives false, any other value (1, or even
        // 2) gives true, and NULL gives null.
        if (_cursor.isNull(_cursorIndexOfGpsAvailable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGpsAvailable);
        }
        if (_tmp_1 == null) {
          _tmpGpsAvailable = null;
        } else {
          _tmpGpsAvailable = _tmp_1 != 0;
        }
        final String _tmpGprsConnected;
        // No isNull check is needed because getString returns null for a NULL column.
        _tmpGprsConnected = _cursor.getString(_cursorIndexOfGprsConnected);
        final Double _tmpBatteryLevel;
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _tmpBatteryLevel = null;
        } else {
          _tmpBatteryLevel = _cursor.getDouble(_cursorIndexOfBatteryLevel);
        }
        // Arguments follow the constructor's order, which matches the column order used by the
        // insert statement.
        _item = new TelemetryRecord(_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpHeading,_tmpGpsAvailable,_tmpGprsConnected,_tmpBatteryLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled statement happen even when mapping
      // throws; the statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and row mapping as getAll, so both return the same rows for the same table
  // state.
  @Override
  public List<TelemetryRecord> getAllSync() {
    final String _sql = "SELECT * FROM TelemetryRecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfGpsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsAvailable");
      final int _cursorIndexOfGprsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "gprsConnected");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final List<TelemetryRecord> _result = new ArrayList<TelemetryRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TelemetryRecord _item;
        final Date _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = MxTypeConverters.fromTimestamp(_tmp);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        final Double _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getDouble(_cursorIndexOfHeading);
        }
        final Boolean _tmpGpsAvailable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGpsAvailable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGpsAvailable);
        }
        if (_tmp_1 == null) {
          _tmpGpsAvailable = null;
        } else {
          _tmpGpsAvailable = _tmp_1 != 0;
        }
        final String _tmpGprsConnected;
        _tmpGprsConnected = _cursor.getString(_cursorIndexOfGprsConnected);
        final Double _tmpBatteryLevel;
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _tmpBatteryLevel = null;
        } else {
          _tmpBatteryLevel = _cursor.getDouble(_cursorIndexOfBatteryLevel);
        }
        _item = new TelemetryRecord(_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpHeading,_tmpGpsAvailable,_tmpGprsConnected,_tmpBatteryLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows with timestamp less than or equal to beforeDate, so the bound is inclusive: with
  // beforeDate 1000, rows at 999 and 1000 match and 1001 does not. beforeDate is compared against
  // the stored Long, so it must be in the units dateToTimestamp produces. Rows with a NULL
  // timestamp never match, since a comparison with NULL is not true.
  @Override
  public List<TelemetryRecord> getTelemetryBeforeDateSync(final long beforeDate) {
    final String _sql = "SELECT * FROM TelemetryRecord WHERE timestamp <= ?";
    // One argument slot is acquired for the single placeholder, and it is bound at index 1 before
    // the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beforeDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfGpsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsAvailable");
      final int _cursorIndexOfGprsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "gprsConnected");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      // Same row mapping as getAll, applied only to the rows the timestamp filter lets through; no
      // match gives an empty list.
      final List<TelemetryRecord> _result = new ArrayList<TelemetryRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TelemetryRecord _item;
        final Date _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = MxTypeConverters.fromTimestamp(_tmp);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
        }
        final Double _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getDouble(_cursorIndexOfHeading);
        }
        final Boolean _tmpGpsAvailable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGpsAvailable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfGpsAvailable);
        }
        if (_tmp_1 == null) {
          _tmpGpsAvailable = null;
        } else {
          _tmpGpsAvailable = _tmp_1 != 0;
        }
        final String _tmpGprsConnected;
        _tmpGprsConnected = _cursor.getString(_cursorIndexOfGprsConnected);
        final Double _tmpBatteryLevel;
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _tmpBatteryLevel = null;
        } else {
          _tmpBatteryLevel = _cursor.getDouble(_cursorIndexOfBatteryLevel);
        }
        _item = new TelemetryRecord(_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpHeading,_tmpGpsAvailable,_tmpGprsConnected,_tmpBatteryLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are freed in the finally block whether the loop
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
