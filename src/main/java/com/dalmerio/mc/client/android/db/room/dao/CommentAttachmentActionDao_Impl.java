/*
 * Stores, changes, deletes and watches CommentAttachmentActionEntity rows in a Room SQLite table
 * with three text columns: orderReference, name and comment. Three statement adapters are built
 * once in the constructor and hold the SQL and the mapping from entity fields to statement
 * parameters. Each write method opens its own transaction on the shared database, runs one
 * adapter, and commits only if no exception escapes. Writes match rows by the name column, and
 * getAllComments returns LiveData that re-runs a full-table SELECT whenever Room reports that
 * table as changed.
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

import com.dalmerio.mc.client.android.db.room.entities.CommentAttachmentActionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentAttachmentActionDao_Impl extends CommentAttachmentActionDao {
  // Shared by every adapter and method; all transactions and queries in this DAO go through this
  // one database.
  private final RoomDatabase __db;

  // Turns one entity into one INSERT OR REPLACE; used by both insert overloads.
  private final EntityInsertionAdapter<CommentAttachmentActionEntity> __insertionAdapterOfCommentAttachmentActionEntity;

  // Deletes by name alone, so the other two fields of the passed entity do not affect which rows
  // go.
  private final EntityDeletionOrUpdateAdapter<CommentAttachmentActionEntity> __deletionAdapterOfCommentAttachmentActionEntity;

  // Rewrites all three columns of the row whose name equals the entity's name.
  private final EntityDeletionOrUpdateAdapter<CommentAttachmentActionEntity> __updateAdapterOfCommentAttachmentActionEntity;

  public CommentAttachmentActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentAttachmentActionEntity = new EntityInsertionAdapter<CommentAttachmentActionEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a unique or primary-key constraint is removed and the
        // new one written in its place, so inserting an existing key overwrites rather than fails.
        return "INSERT OR REPLACE INTO `CommentAttachmentActionEntity` (`orderReference`,`name`,`comment`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentAttachmentActionEntity value) {
        // A null field must be bound with bindNull, since bindString does not accept null; the
        // same pattern repeats for every column.
        if (value.getOrderReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderReference());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
      }
    };
    this.__deletionAdapterOfCommentAttachmentActionEntity = new EntityDeletionOrUpdateAdapter<CommentAttachmentActionEntity>(__db) {
      @Override
      public String createQuery() {
        // A null name binds NULL here, and `name = NULL` is never true in SQLite, so such an
        // entity deletes nothing.
        return "DELETE FROM `CommentAttachmentActionEntity` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentAttachmentActionEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfCommentAttachmentActionEntity = new EntityDeletionOrUpdateAdapter<CommentAttachmentActionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, which then rolls
        // back the surrounding transaction.
        return "UPDATE OR ABORT `CommentAttachmentActionEntity` SET `orderReference` = ?,`name` = ?,`comment` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentAttachmentActionEntity value) {
        if (value.getOrderReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderReference());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        // Parameter 4 feeds the WHERE clause, so for ("R1", "photo", "ok") the row with name
        // "photo" gets orderReference "R1", name "photo" and comment "ok".
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
  }

  @Override
  public long insert(final CommentAttachmentActionEntity comment) {
    // Rejects this blocking call when it is made from inside a suspending Room transaction, before
    // a nested transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCommentAttachmentActionEntity.insertAndReturnId(comment);
      // Only marked transactions commit; if the insert throws, this is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends CommentAttachmentActionEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in the order of the list; all rows go in under one
      // transaction, so one failure undoes the rest.
      List<Long> _result = __insertionAdapterOfCommentAttachmentActionEntity.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CommentAttachmentActionEntity comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommentAttachmentActionEntity.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends CommentAttachmentActionEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every delete shares this transaction, so the list is removed entirely or not at all.
      __deletionAdapterOfCommentAttachmentActionEntity.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspend(final CommentAttachmentActionEntity comment,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable inside Room's transaction dispatcher so the suspend caller
    // is not blocked; the callable still opens its own nested transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCommentAttachmentActionEntity.handle(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSuspend(final List<? extends CommentAttachmentActionEntity> entityList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is updated by its own name; an entity whose name matches no row changes
          // nothing and raises no error.
          __updateAdapterOfCommentAttachmentActionEntity.handleMultiple(entityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final CommentAttachmentActionEntity comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommentAttachmentActionEntity.handle(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends CommentAttachmentActionEntity> entitiesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommentAttachmentActionEntity.handleMultiple(entitiesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final CommentAttachmentActionEntity entityId) {
    // The parent's upsert logic runs inside this transaction, so whatever steps it takes are
    // committed or rolled back together.
    __db.beginTransaction();
    try {
      super.upsert(entityId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends CommentAttachmentActionEntity> entityList) {
    __db.beginTransaction();
    try {
      super.upsert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CommentAttachmentActionEntity>> getAllComments() {
    final String _sql = "SELECT * FROM CommentAttachmentActionEntity";
    // No arguments are bound, so the query is acquired with zero parameter slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching only this table name means any committed write to it, including those above,
    // triggers call() again and a new list for observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CommentAttachmentActionEntity"}, false, new Callable<List<CommentAttachmentActionEntity>>() {
      @Override
      protected void finalize() {
        // The pooled statement is returned to Room only when this callable is garbage-collected,
        // since the LiveData may re-run the query many times.
        _statement.release();
      }

      @Override
      public List<CommentAttachmentActionEntity> call() throws Exception {
        // The false flag skips cancellation support; the cursor is closed in finally even if
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * works whatever the column order, and a missing
          // column throws instead of reading the wrong one.
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // Pre-sizing to the row count avoids growth; an empty table gives an empty list, not
          // null.
          final List<CommentAttachmentActionEntity> _result = new ArrayList<CommentAttachmentActionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CommentAttachmentActionEntity _item;
            final String _tmpOrderReference;
            // NULL columns map to null fields rather than empty strings, mirroring how the
            // adapters bind nulls.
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
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item = new CommentAttachmentActionEntity(_tmpOrderReference,_tmpName,_tmpComment);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
