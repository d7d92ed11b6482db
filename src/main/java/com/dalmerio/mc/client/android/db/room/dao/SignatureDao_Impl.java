/*
 * Stores and reads signatures in the SignatureEntity table through Room: four text columns, with
 * orderReference used as the lookup key for deletes, updates and queries. The constructor builds
 * three reusable statement adapters on the shared database: an insert that skips conflicting rows,
 * a delete matched on orderReference, and an update that rewrites every column of the row with
 * that orderReference. Each write method wraps its adapter call in its own transaction, and upsert
 * wraps the base class logic the same way so its steps commit or roll back together. Reads either
 * return one row straight away or return LiveData that re-runs the same query when the table
 * changes.
 */
package com.dalmerio.mc.client.android.db.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignatureDao_Impl extends SignatureDao {
  // Shared database handle; every transaction here is begun and ended on it, and all three
  // adapters are bound to it, so their statements take part in whatever transaction is open.
  private final RoomDatabase __db;

  // Shared by both insert overloads; binds the four columns in the order listed in its SQL.
  private final EntityInsertionAdapter<SignatureEntity> __insertionAdapterOfSignatureEntity;

  // Matches rows on orderReference alone, so the other fields of the passed entity have no effect
  // on what is deleted.
  private final EntityDeletionOrUpdateAdapter<SignatureEntity> __deletionAdapterOfSignatureEntity;

  // Shared by the blocking and suspending update overloads.
  private final EntityDeletionOrUpdateAdapter<SignatureEntity> __updateAdapterOfSignatureEntity;

  public SignatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignatureEntity = new EntityInsertionAdapter<SignatureEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a uniqueness or key constraint is skipped silently
        // instead of throwing, and the insert reports -1 for it rather than a row id.
        return "INSERT OR IGNORE INTO `SignatureEntity` (`signatureName`,`signatureTime`,`signatureBase64`,`orderReference`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignatureEntity value) {
        // Each field is checked separately so that a null value is stored as SQL NULL and never
        // passed to bindString.
        if (value.getSignatureName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSignatureName());
        }
        if (value.getSignatureTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSignatureTime());
        }
        if (value.getSignatureBase64() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSignatureBase64());
        }
        if (value.getOrderReference() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderReference());
        }
      }
    };
    this.__deletionAdapterOfSignatureEntity = new EntityDeletionOrUpdateAdapter<SignatureEntity>(__db) {
      @Override
      public String createQuery() {
        // When orderReference is null the bound NULL makes the comparison `= NULL` false for every
        // row, so nothing is deleted.
        return "DELETE FROM `SignatureEntity` WHERE `orderReference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignatureEntity value) {
        if (value.getOrderReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderReference());
        }
      }
    };
    this.__updateAdapterOfSignatureEntity = new EntityDeletionOrUpdateAdapter<SignatureEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 supply the new values and placeholder 5 picks the row; OR ABORT
        // makes a constraint failure undo this statement and throw.
        return "UPDATE OR ABORT `SignatureEntity` SET `signatureName` = ?,`signatureTime` = ?,`signatureBase64` = ?,`orderReference` = ? WHERE `orderReference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignatureEntity value) {
        if (value.getSignatureName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSignatureName());
        }
        if (value.getSignatureTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSignatureTime());
        }
        if (value.getSignatureBase64() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSignatureBase64());
        }
        if (value.getOrderReference() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderReference());
        }
        // The WHERE key comes from the same getter as the new orderReference, so the key column
        // keeps its value. A row can be found only by its current orderReference; a null one
        // matches nothing.
        if (value.getOrderReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderReference());
        }
      }
    };
  }

  @Override
  public long insert(final SignatureEntity signatureEntity) {
    // Throws if this blocking call is made from inside a suspending Room transaction, where it
    // could not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfSignatureEntity.insertAndReturnId(signatureEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends SignatureEntity> signature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, one per entity; for example, if the second of three entities
      // conflicts, the result is [id, -1, id]. An empty list gives an empty result and commits an
      // empty transaction.
      List<Long> _result = __insertionAdapterOfSignatureEntity.insertAndReturnIdsList(signature);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SignatureEntity signatureEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of affected rows from handle is discarded, so deleting a missing row is not
      // reported.
      __deletionAdapterOfSignatureEntity.handle(signatureEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends SignatureEntity> signature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every delete runs inside one transaction. If any of them throws, endTransaction runs
      // without the success mark and the earlier deletes are rolled back.
      __deletionAdapterOfSignatureEntity.handleMultiple(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspend(final SignatureEntity signatureEntity,
      Continuation<? super Unit> continuation) {
    // The true flag makes CoroutinesRoom run the callable on Room's transaction executor. The
    // Object return carries either Unit or the coroutine suspension marker, as Kotlin suspend
    // functions require.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSignatureEntity.handle(signatureEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSuspend(final List<? extends SignatureEntity> objects,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As in the blocking list update, all rows change in one transaction or none do.
          __updateAdapterOfSignatureEntity.handleMultiple(objects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final SignatureEntity signatureEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updating an entity whose orderReference matches no row changes nothing and does not throw.
      __updateAdapterOfSignatureEntity.handle(signatureEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends SignatureEntity> signature) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSignatureEntity.handleMultiple(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SignatureEntity signature) {
    // Whatever database calls the base upsert makes are nested inside this transaction. A failure
    // in any of them rolls back the whole upsert, not just one step.
    __db.beginTransaction();
    try {
      super.upsert(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends SignatureEntity> signature) {
    __db.beginTransaction();
    try {
      super.upsert(signature);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SignatureEntity getSignatureSync(final String orderRef) {
    // A null orderRef is bound as NULL, and `= NULL` matches no row, so the method returns null.
    final String _sql = "SELECT * FROM SignatureEntity WHERE orderReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderRef);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag reads straight from the live cursor instead of copying it first. The null
    // argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before reading; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfSignatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureName");
      final int _cursorIndexOfSignatureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureTime");
      final int _cursorIndexOfSignatureBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureBase64");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final SignatureEntity _result;
      // Only the first matching row is read; if several rows share the orderReference, the rest
      // are ignored, and no match yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpSignatureName;
        if (_cursor.isNull(_cursorIndexOfSignatureName)) {
          _tmpSignatureName = null;
        } else {
          _tmpSignatureName = _cursor.getString(_cursorIndexOfSignatureName);
        }
        final String _tmpSignatureTime;
        if (_cursor.isNull(_cursorIndexOfSignatureTime)) {
          _tmpSignatureTime = null;
        } else {
          _tmpSignatureTime = _cursor.getString(_cursorIndexOfSignatureTime);
        }
        final String _tmpSignatureBase64;
        if (_cursor.isNull(_cursorIndexOfSignatureBase64)) {
          _tmpSignatureBase64 = null;
        } else {
          _tmpSignatureBase64 = _cursor.getString(_cursorIndexOfSignatureBase64);
        }
        final String _tmpOrderReference;
        if (_cursor.isNull(_cursorIndexOfOrderReference)) {
          _tmpOrderReference = null;
        } else {
          _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        }
        _result = new SignatureEntity(_tmpSignatureName,_tmpSignatureTime,_tmpSignatureBase64,_tmpOrderReference);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement is returned to Room's query pool; the
      // finally block ensures both happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SignatureEntity> getSignature(final String orderRef) {
    final String _sql = "SELECT * FROM SignatureEntity WHERE orderReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderRef == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderRef);
    }
    // The LiveData watches only the SignatureEntity table. While it has active observers, it
    // re-runs the callable on a background executor after each write to that table. The statement
    // is bound once here and reused on every run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SignatureEntity"}, false, new Callable<SignatureEntity>() {
      @Override
      public SignatureEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSignatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureName");
          final int _cursorIndexOfSignatureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureTime");
          final int _cursorIndexOfSignatureBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "signatureBase64");
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
          final SignatureEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpSignatureName;
            if (_cursor.isNull(_cursorIndexOfSignatureName)) {
              _tmpSignatureName = null;
            } else {
              _tmpSignatureName = _cursor.getString(_cursorIndexOfSignatureName);
            }
            final String _tmpSignatureTime;
            if (_cursor.isNull(_cursorIndexOfSignatureTime)) {
              _tmpSignatureTime = null;
            } else {
              _tmpSignatureTime = _cursor.getString(_cursorIndexOfSignatureTime);
            }
            final String _tmpSignatureBase64;
            if (_cursor.isNull(_cursorIndexOfSignatureBase64)) {
              _tmpSignatureBase64 = null;
            } else {
              _tmpSignatureBase64 = _cursor.getString(_cursorIndexOfSignatureBase64);
            }
            final String _tmpOrderReference;
            if (_cursor.isNull(_cursorIndexOfOrderReference)) {
              _tmpOrderReference = null;
            } else {
              _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            }
            _result = new SignatureEntity(_tmpSignatureName,_tmpSignatureTime,_tmpSignatureBase64,_tmpOrderReference);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the bound statement must stay valid for later
          // re-runs of this query.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable object is finalized, since the
        // LiveData may run the query any number of times before then.
        _statement.release();
      }
    });
  }
}
