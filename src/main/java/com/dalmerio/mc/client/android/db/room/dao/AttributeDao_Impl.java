/*
 * Maps AttributeEntity objects to and from rows of the AttributeEntity table of a RoomDatabase.
 * The constructor builds three statement adapters, one each for insert, delete and update, and
 * each pairs a SQL string with a bind method that fills its placeholders from an entity. Every
 * write method runs one of them inside a database transaction that commits only after
 * setTransactionSuccessful. Blocking writes first assert they are not inside a suspending
 * transaction, while the updateSuspend variants hand the same work to CoroutinesRoom.
 * getAllAttributesSync reads the table back, rebuilding the four-language title and the boolean
 * and DataType fields by reversing the conversions done in bind.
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
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity;
import com.dalmerio.mc.client.android.db.room.entities.LocalizeStringEntity;
import com.dalmerio.mc.client.android.http.model.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttributeDao_Impl extends AttributeDao {
  // Database shared by all adapters and methods; it owns the transactions and the connection each
  // statement runs on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttributeEntity> __insertionAdapterOfAttributeEntity;

  private final EntityDeletionOrUpdateAdapter<AttributeEntity> __deletionAdapterOfAttributeEntity;

  private final EntityDeletionOrUpdateAdapter<AttributeEntity> __updateAdapterOfAttributeEntity;

  public AttributeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT fixes the placeholder numbers used by bind below, so a new
    // column must be added to both in the same position.
    this.__insertionAdapterOfAttributeEntity = new EntityInsertionAdapter<AttributeEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the next rowid; any
        // other id is stored as given. INSERT OR IGNORE skips a row that clashes with an existing
        // key instead of failing.
        return "INSERT OR IGNORE INTO `AttributeEntity` (`id`,`orderReference`,`name`,`pdaVisible`,`pdaEditable`,`pdaRequired`,`order`,`dataType`,`value`,`en`,`ru`,`es`,`fr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrderReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderReference());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the read path treats any
        // non-zero value as true.
        _tmp = value.getPdaVisible() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPdaEditable() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPdaRequired() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getOrder());
        final String _tmp_3;
        // The DataType enum is stored as the string MxTypeConverters produces, and a null result
        // is written as SQL NULL.
        _tmp_3 = MxTypeConverters.dataTypeToString(value.getDataType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValue());
        }
        // The title is flattened into four columns, placeholders 10 to 13, and a null title writes
        // NULL into all four.
        final LocalizeStringEntity _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTitle.getEn());
          }
          if (_tmpTitle.getRu() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTitle.getRu());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTitle.getEs());
          }
          if (_tmpTitle.getFr() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getFr());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Deletes match only on id, so the other fields of the entity passed in are ignored.
    this.__deletionAdapterOfAttributeEntity = new EntityDeletionOrUpdateAdapter<AttributeEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AttributeEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Uses the same placeholder layout as the insert for columns 1 to 13, plus a 14th placeholder
    // for the WHERE clause.
    this.__updateAdapterOfAttributeEntity = new EntityDeletionOrUpdateAdapter<AttributeEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement, unlike the insert's
        // IGNORE. An entity whose id has no row updates nothing.
        return "UPDATE OR ABORT `AttributeEntity` SET `id` = ?,`orderReference` = ?,`name` = ?,`pdaVisible` = ?,`pdaEditable` = ?,`pdaRequired` = ?,`order` = ?,`dataType` = ?,`value` = ?,`en` = ?,`ru` = ?,`es` = ?,`fr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttributeEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrderReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderReference());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp;
        _tmp = value.getPdaVisible() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPdaEditable() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPdaRequired() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getOrder());
        final String _tmp_3;
        _tmp_3 = MxTypeConverters.dataTypeToString(value.getDataType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValue());
        }
        final LocalizeStringEntity _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpTitle.getEn());
          }
          if (_tmpTitle.getRu() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTitle.getRu());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTitle.getEs());
          }
          if (_tmpTitle.getFr() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getFr());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // The id is bound a second time to select the row. Because the same value is also written
        // to the id column, an update never moves a row to another id.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  // Runs the insert in its own transaction and returns the new rowid; with INSERT OR IGNORE,
  // SQLite reports -1 when the row was skipped. assertNotSuspendingTransaction guards against
  // calling this blocking method inside a coroutine transaction.
  @Override
  public long insert(final AttributeEntity attributeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAttributeEntity.insertAndReturnId(attributeEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all entities in a single transaction, so a failure rolls back the whole batch. The
  // returned list holds one rowid per entity in input order, with -1 for each one ignored.
  @Override
  public List<Long> insert(final List<? extends AttributeEntity> attributeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfAttributeEntity.insertAndReturnIdsList(attributeEntityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches; when no row matches, nothing changes and no error is raised.
  @Override
  public void delete(final AttributeEntity attributeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAttributeEntity.handle(attributeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed entity by id in one transaction.
  @Override
  public void delete(final List<? extends AttributeEntity> attributeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAttributeEntity.handleMultiple(attributeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of update. CoroutinesRoom.execute, with its second argument true, runs the
  // Callable away from the caller's thread as a transaction, and the Unit result resumes the
  // continuation.
  @Override
  public Object updateSuspend(final AttributeEntity attributeEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAttributeEntity.handle(attributeEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Like the single-entity form, but all entities update under one transaction, so either every
  // row changes or none does.
  @Override
  public Object updateSuspend(final List<? extends AttributeEntity> attributeEntityList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAttributeEntity.handleMultiple(attributeEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking update of one row, keyed by its id.
  @Override
  public void update(final AttributeEntity attributeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttributeEntity.handle(attributeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AttributeEntity> attributeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttributeEntity.handleMultiple(attributeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited upsert logic in one transaction, so whatever it writes commits together or
  // rolls back on an exception. Unlike the other writers, it does not call
  // assertNotSuspendingTransaction.
  @Override
  public void upsert(final AttributeEntity attr) {
    __db.beginTransaction();
    try {
      super.upsert(attr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form: all entities pass through the inherited upsert inside one transaction.
  @Override
  public void upsert(final List<? extends AttributeEntity> entityList) {
    __db.beginTransaction();
    try {
      super.upsert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row at once on the calling thread and returns a new list; an empty table gives an
  // empty list.
  @Override
  public List<AttributeEntity> getAllAttributesSync() {
    final String _sql = "SELECT * FROM AttributeEntity";
    // The query has no bind arguments, so the pooled statement is acquired with 0 parameters; the
    // release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop, and a missing column throws
      // rather than letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPdaVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "pdaVisible");
      final int _cursorIndexOfPdaEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "pdaEditable");
      final int _cursorIndexOfPdaRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "pdaRequired");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "ru");
      final int _cursorIndexOfEs = CursorUtil.getColumnIndexOrThrow(_cursor, "es");
      final int _cursorIndexOfFr = CursorUtil.getColumnIndexOrThrow(_cursor, "fr");
      // The list is sized to the row count up front to avoid resizing as rows are added.
      final List<AttributeEntity> _result = new ArrayList<AttributeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttributeEntity _item;
        final String _tmpOrderReference;
        if (_cursor.isNull(_cursorIndexOfOrderReference)) {
          _tmpOrderReference = null;
        } else {
          _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpPdaVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPdaVisible);
        _tmpPdaVisible = _tmp != 0;
        final boolean _tmpPdaEditable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPdaEditable);
        _tmpPdaEditable = _tmp_1 != 0;
        final boolean _tmpPdaRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPdaRequired);
        _tmpPdaRequired = _tmp_2 != 0;
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final DataType _tmpDataType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDataType);
        }
        // A NULL dataType column reaches the converter as null, mirroring what bind writes when
        // the converter returns null.
        _tmpDataType = MxTypeConverters.stringToDataType(_tmp_3);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final LocalizeStringEntity _tmpTitle;
        // The title counts as absent only when all four language columns are NULL. For example, a
        // saved title whose en, ru, es and fr are all null reads back as a null title, while one
        // with only en set reads back as a title with ru, es and fr null.
        if (((_cursor.isNull(_cursorIndexOfEn)) && (_cursor.isNull(_cursorIndexOfRu))) && (_cursor.isNull(_cursorIndexOfEs)) && (_cursor.isNull(_cursorIndexOfFr))) {
          _tmpTitle = null;
        } else {
          final String _tmpEn;
          // Individual language columns may still be NULL here, and they are passed to the
          // constructor as read.
          _tmpEn = _cursor.getString(_cursorIndexOfEn);
          final String _tmpRu;
          _tmpRu = _cursor.getString(_cursorIndexOfRu);
          final String _tmpEs;
          _tmpEs = _cursor.getString(_cursorIndexOfEs);
          final String _tmpFr;
          _tmpFr = _cursor.getString(_cursorIndexOfFr);
          _tmpTitle = new LocalizeStringEntity(_tmpEn,_tmpRu,_tmpEs,_tmpFr);
        }
        // The constructor takes no id, so the id column is read afterwards and applied with setId.
        _item = new AttributeEntity(_tmpOrderReference,_tmpName,_tmpTitle,_tmpPdaVisible,_tmpPdaEditable,_tmpPdaRequired,_tmpOrder,_tmpDataType,_tmpValue);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
