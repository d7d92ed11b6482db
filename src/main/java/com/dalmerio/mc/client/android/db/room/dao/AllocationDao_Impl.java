/*
 * Stores and reads AllocationEntity rows in the `AllocationEntity` SQLite table through Room. The
 * constructor builds three reusable statement adapters (insert, delete, update) over one
 * RoomDatabase; the write methods pass entities to them inside a transaction, and the three
 * queries turn cursor rows back into entities. Date fields are stored as nullable longs through
 * MxTypeConverters, both when writing and when reading. Each blocking method asserts it is not
 * inside a suspending transaction, except upsert; updateSuspend instead hands its work to
 * CoroutinesRoom and resumes the caller's continuation when done.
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
import com.dalmerio.mc.client.android.db.room.entities.AllocationEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AllocationDao_Impl extends AllocationDao {
  // Shared by every adapter and query; all transactions in this class begin and end on it.
  private final RoomDatabase __db;

  // Turns an entity into bound arguments for the six-column INSERT; `bind` writes the arguments in
  // the same order as the column list.
  private final EntityInsertionAdapter<AllocationEntity> __insertionAdapterOfAllocationEntity;

  // Deletes by orderReference alone, so the other fields of the passed entity are not consulted.
  private final EntityDeletionOrUpdateAdapter<AllocationEntity> __deletionAdapterOfAllocationEntity;

  // Rewrites all six columns of the row whose orderReference matches the entity's own.
  private final EntityDeletionOrUpdateAdapter<AllocationEntity> __updateAdapterOfAllocationEntity;

  // The adapters keep the database reference, so this DAO must be built with the same RoomDatabase
  // whose transactions it opens.
  public AllocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllocationEntity = new EntityInsertionAdapter<AllocationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a conflicting row get skipped rather than fail; SQLite then reports -1
        // as the row id, which is what the insert methods return for that entity.
        return "INSERT OR IGNORE INTO `AllocationEntity` (`orderReference`,`localShiftDate`,`jobStartTime`,`jobFinishTime`,`routePointReference`,`serverPosition`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllocationEntity value) {
        // A null String is bound as SQL NULL instead of being passed to bindString.
        if (value.getOrderReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderReference());
        }
        // A converter result of null is bound as NULL; otherwise the timestamp goes in as an
        // INTEGER. The same pattern repeats for both job times.
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getLocalShiftDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = MxTypeConverters.dateToTimestamp(value.getJobStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2 = MxTypeConverters.dateToTimestamp(value.getJobFinishTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getRoutePointReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoutePointReference());
        }
        // serverPosition is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(6, value.getServerPosition());
      }
    };
    this.__deletionAdapterOfAllocationEntity = new EntityDeletionOrUpdateAdapter<AllocationEntity>(__db) {
      @Override
      public String createQuery() {
        // Only argument 1 is bound, so deleting an entity whose orderReference is null matches no
        // row, since `= NULL` is never true in SQL.
        return "DELETE FROM `AllocationEntity` WHERE `orderReference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllocationEntity value) {
        if (value.getOrderReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderReference());
        }
      }
    };
    this.__updateAdapterOfAllocationEntity = new EntityDeletionOrUpdateAdapter<AllocationEntity>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: argument 1 sets orderReference to its current value, and argument
        // 7 selects the row, so this cannot change an entity's key. With no matching row, nothing
        // is updated and no error is raised.
        return "UPDATE OR ABORT `AllocationEntity` SET `orderReference` = ?,`localShiftDate` = ?,`jobStartTime` = ?,`jobFinishTime` = ?,`routePointReference` = ?,`serverPosition` = ? WHERE `orderReference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllocationEntity value) {
        if (value.getOrderReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderReference());
        }
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getLocalShiftDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = MxTypeConverters.dateToTimestamp(value.getJobStartTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2 = MxTypeConverters.dateToTimestamp(value.getJobFinishTime());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        if (value.getRoutePointReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoutePointReference());
        }
        stmt.bindLong(6, value.getServerPosition());
        // Argument 7 feeds the WHERE clause and must match argument 1, both being read from the
        // same getter.
        if (value.getOrderReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrderReference());
        }
      }
    };
  }

  @Override
  public long insert(AllocationEntity obj) {
    // Throws if called from inside a suspending Room transaction, where a blocking call could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Work after setTransactionSuccessful is committed by endTransaction; an exception thrown
      // before that point skips it, so endTransaction rolls back.
      long _result = __insertionAdapterOfAllocationEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(List<? extends AllocationEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list, with -1 for each entity that OR IGNORE
      // skipped.
      List<Long> _result = __insertionAdapterOfAllocationEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AllocationEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the single DELETE; the row count it returns is discarded here.
      __deletionAdapterOfAllocationEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<? extends AllocationEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so a failure part way through undoes the earlier ones
      // too.
      __deletionAdapterOfAllocationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspend(final AllocationEntity obj, Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the Callable inside a transaction context off the
    // calling thread, then resume $completion with Unit; the explicit begin/end inside nests
    // within that.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAllocationEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSuspend(final List<? extends AllocationEntity> obj,
      Continuation<? super Unit> $completion) {
    // Same flow as the single-entity version, but every update in the list commits or rolls back
    // together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAllocationEntity.handleMultiple(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(AllocationEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking counterpart of updateSuspend, used from a non-suspending caller.
      __updateAdapterOfAllocationEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<? extends AllocationEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAllocationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(AllocationEntity obj) {
    // Unlike the other writes, no suspending-transaction assertion is made before starting the
    // transaction.
    __db.beginTransaction();
    try {
      // Whatever the parent's upsert does runs inside this one transaction, so any statements it
      // issues commit together, or all roll back if it throws.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(List<? extends AllocationEntity> obj) {
    __db.beginTransaction();
    try {
      // List form of the same wrapping: the whole list is upserted under a single commit.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AllocationEntity> getAllAllocationsSync() {
    final String _sql = "SELECT * FROM AllocationEntity";
    // The query object comes from Room's pool with zero arguments and is returned to it by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for no cancellation signal, and the query runs straight away on the
    // calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query, and throw if a column is missing, so that
      // the loop can read by index.
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
      final int _cursorIndexOfJobStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jobStartTime");
      final int _cursorIndexOfJobFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jobFinishTime");
      final int _cursorIndexOfRoutePointReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointReference");
      final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
      // Sized by the row count; an empty table yields an empty list, never null.
      final List<AllocationEntity> _result = new ArrayList<AllocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllocationEntity _item;
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final Date _tmpLocalShiftDate;
        final Long _tmp;
        // Reading NULL with getLong would give a number, so the null check lets a NULL column
        // reach the converter as null.
        if (_cursor.isNull(_cursorIndexOfLocalShiftDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocalShiftDate);
        }
        _tmpLocalShiftDate = MxTypeConverters.fromTimestamp(_tmp);
        final Date _tmpJobStartTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobStartTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfJobStartTime);
        }
        _tmpJobStartTime = MxTypeConverters.fromTimestamp(_tmp_1);
        final Date _tmpJobFinishTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJobFinishTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfJobFinishTime);
        }
        _tmpJobFinishTime = MxTypeConverters.fromTimestamp(_tmp_2);
        final String _tmpRoutePointReference;
        // getString returns null for a NULL column, so String fields need no explicit check.
        _tmpRoutePointReference = _cursor.getString(_cursorIndexOfRoutePointReference);
        final int _tmpServerPosition;
        // Read as a primitive int, matching the entity's constructor parameter.
        _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
        _item = new AllocationEntity(_tmpOrderReference,_tmpLocalShiftDate,_tmpJobStartTime,_tmpJobFinishTime,_tmpRoutePointReference,_tmpServerPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled statement is released, including when reading
      // throws.
      _statement.release();
    }
  }

  @Override
  public List<AllocationEntity> getAllocationsSync(String routePointReference) {
    final String _sql = "SELECT * FROM AllocationEntity WHERE routePointReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference is bound as NULL, and `routePointReference = NULL` matches nothing in SQL,
    // so a null argument returns an empty list rather than the rows whose column is NULL.
    if (routePointReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routePointReference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
      final int _cursorIndexOfJobStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jobStartTime");
      final int _cursorIndexOfJobFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jobFinishTime");
      final int _cursorIndexOfRoutePointReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointReference");
      final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
      final List<AllocationEntity> _result = new ArrayList<AllocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AllocationEntity _item;
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final Date _tmpLocalShiftDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalShiftDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocalShiftDate);
        }
        _tmpLocalShiftDate = MxTypeConverters.fromTimestamp(_tmp);
        final Date _tmpJobStartTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobStartTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfJobStartTime);
        }
        _tmpJobStartTime = MxTypeConverters.fromTimestamp(_tmp_1);
        final Date _tmpJobFinishTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJobFinishTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfJobFinishTime);
        }
        _tmpJobFinishTime = MxTypeConverters.fromTimestamp(_tmp_2);
        final String _tmpRoutePointReference;
        _tmpRoutePointReference = _cursor.getString(_cursorIndexOfRoutePointReference);
        final int _tmpServerPosition;
        _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
        _item = new AllocationEntity(_tmpOrderReference,_tmpLocalShiftDate,_tmpJobStartTime,_tmpJobFinishTime,_tmpRoutePointReference,_tmpServerPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AllocationEntity getAllocation(String orderReference) {
    // A null orderReference likewise matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM AllocationEntity WHERE orderReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderReference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfLocalShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "localShiftDate");
      final int _cursorIndexOfJobStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jobStartTime");
      final int _cursorIndexOfJobFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "jobFinishTime");
      final int _cursorIndexOfRoutePointReference = CursorUtil.getColumnIndexOrThrow(_cursor, "routePointReference");
      final int _cursorIndexOfServerPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "serverPosition");
      final AllocationEntity _result;
      // Only the first row is read; if several rows share the reference, the rest are ignored, and
      // the order they come in is not set by the query.
      if (_cursor.moveToFirst()) {
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final Date _tmpLocalShiftDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLocalShiftDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLocalShiftDate);
        }
        _tmpLocalShiftDate = MxTypeConverters.fromTimestamp(_tmp);
        final Date _tmpJobStartTime;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfJobStartTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfJobStartTime);
        }
        _tmpJobStartTime = MxTypeConverters.fromTimestamp(_tmp_1);
        final Date _tmpJobFinishTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfJobFinishTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfJobFinishTime);
        }
        _tmpJobFinishTime = MxTypeConverters.fromTimestamp(_tmp_2);
        final String _tmpRoutePointReference;
        _tmpRoutePointReference = _cursor.getString(_cursorIndexOfRoutePointReference);
        final int _tmpServerPosition;
        _tmpServerPosition = _cursor.getInt(_cursorIndexOfServerPosition);
        _result = new AllocationEntity(_tmpOrderReference,_tmpLocalShiftDate,_tmpJobStartTime,_tmpJobFinishTime,_tmpRoutePointReference,_tmpServerPosition);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
