/*
 * Room implementation of AttachmentActionDao that maps AttachmentActionEntity objects to rows of
 * the AttachmentActionEntity table, with deletes and updates finding rows by the name column.
 * Three statement adapters built in the constructor bind an entity's fields for insert, delete and
 * update; each write method wraps its adapter in a transaction on the shared RoomDatabase so a
 * failure rolls back everything that call did. upsert defers to the base class inside such a
 * transaction, and updateSuspend runs the update adapter through Room's coroutine support. The one
 * read method returns LiveData that reruns its query whenever a write invalidates the table.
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

import com.dalmerio.mc.client.android.db.room.MxTypeConverters;
import com.dalmerio.mc.client.android.db.room.entities.AttachmentActionEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentActionDao_Impl extends AttachmentActionDao {
  // Shared database handle; every transaction, query and LiveData invalidation below goes through
  // it.
  private final RoomDatabase __db;

  // Binds all seven columns for the insert statement; used by both insert overloads.
  private final EntityInsertionAdapter<AttachmentActionEntity> __insertionAdapterOfAttachmentActionEntity;

  // Binds only name, which the delete statement uses as its row key; used by both delete
  // overloads.
  private final EntityDeletionOrUpdateAdapter<AttachmentActionEntity> __deletionAdapterOfAttachmentActionEntity;

  // Binds the seven new column values plus the name again as the WHERE key; shared by update and
  // updateSuspend.
  private final EntityDeletionOrUpdateAdapter<AttachmentActionEntity> __updateAdapterOfAttachmentActionEntity;

  public AttachmentActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentActionEntity = new EntityInsertionAdapter<AttachmentActionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that collides with an existing key or unique value is skipped
        // without an exception, leaving the stored row unchanged.
        return "INSERT OR IGNORE INTO `AttachmentActionEntity` (`orderReference`,`name`,`visualName`,`isThumbUploaded`,`comment`,`date`,`thumbFileName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentActionEntity value) {
        // Placeholders are 1-based and follow the column list above; a null field binds SQL NULL
        // rather than going through bindString.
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
        if (value.getVisualName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVisualName());
        }
        // The nullable Boolean becomes a three-state column: true binds 1, false binds 0, null
        // binds NULL.
        final Integer _tmp;
        if (value.isThumbUploaded() == null) {
          _tmp = null;
        } else {
          _tmp = value.isThumbUploaded() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        // The Date is turned into a Long by MxTypeConverters; a null result is stored as NULL in
        // column 6.
        final Long _tmp_1 = MxTypeConverters.dateToTimestamp(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getThumbFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbFileName());
        }
      }
    };
    this.__deletionAdapterOfAttachmentActionEntity = new EntityDeletionOrUpdateAdapter<AttachmentActionEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by name alone, so the other fields of the passed entity do not affect
        // which row is deleted.
        return "DELETE FROM `AttachmentActionEntity` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentActionEntity value) {
        // A null name binds NULL, and `name = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfAttachmentActionEntity = new EntityDeletionOrUpdateAdapter<AttachmentActionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, which also
        // keeps the enclosing transaction from being marked successful.
        return "UPDATE OR ABORT `AttachmentActionEntity` SET `orderReference` = ?,`name` = ?,`visualName` = ?,`isThumbUploaded` = ?,`comment` = ?,`date` = ?,`thumbFileName` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentActionEntity value) {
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
        if (value.getVisualName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVisualName());
        }
        final Integer _tmp;
        if (value.isThumbUploaded() == null) {
          _tmp = null;
        } else {
          _tmp = value.isThumbUploaded() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        final Long _tmp_1 = MxTypeConverters.dateToTimestamp(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getThumbFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbFileName());
        }
        // Placeholder 8 feeds the WHERE clause with the same name bound as the new value in
        // placeholder 2, so an update can only change the row that already has that name; it
        // cannot rename a row.
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
      }
    };
  }

  // Inserts one entity and returns the row id SQLite reports for the insert.
  @Override
  public long insert(final AttachmentActionEntity attachmentAction) {
    // Room throws here if this blocking call is made on a coroutine context that inherited a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAttachmentActionEntity.insertAndReturnId(attachmentAction);
      // Marking success before endTransaction commits; if the adapter throws, this line is skipped
      // and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AttachmentActionEntity> attachmentActions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAttachmentActionEntity.insertAndReturnIdsList(attachmentActions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AttachmentActionEntity attachmentAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity; the method is void, so the number of removed
      // rows is not passed back.
      __deletionAdapterOfAttachmentActionEntity.handle(attachmentAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AttachmentActionEntity> attachmentActions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element, all inside the one transaction opened
      // above.
      __deletionAdapterOfAttachmentActionEntity.handleMultiple(attachmentActions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspend(final AttachmentActionEntity attachmentAction, final Continuation<? super Unit> continuation) {
    // The true argument tells Room the block is transactional, so Room runs it on its transaction
    // dispatcher rather than its query dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAttachmentActionEntity.handle(attachmentAction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSuspend(final List<? extends AttachmentActionEntity> attachmentActions, final Continuation<? super Unit> continuation) {
    // Same as the single-entity form, but every element is updated inside one transaction, so a
    // failure on any element rolls back the earlier ones.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAttachmentActionEntity.handleMultiple(attachmentActions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking update of one row found by name; an entity with no matching row changes nothing and
  // raises no error.
  @Override
  public void update(final AttachmentActionEntity attachmentAction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttachmentActionEntity.handle(attachmentAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AttachmentActionEntity> attachmentActions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is matched by its own name; the whole list commits together.
      __updateAdapterOfAttachmentActionEntity.handleMultiple(attachmentActions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's upsert inside a transaction; transactions opened by methods it calls on
  // the same database nest inside this one, so its work commits or rolls back as one unit.
  @Override
  public void upsert(final AttachmentActionEntity attachmentAction) {
    __db.beginTransaction();
    try {
      super.upsert(attachmentAction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends AttachmentActionEntity> attachmentActions) {
    __db.beginTransaction();
    try {
      super.upsert(attachmentActions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AttachmentActionEntity>> getAllAttachmentsAction() {
    // In SQLite, NULL sorts before any value in ascending order, so rows with a null date come
    // first.
    final String _sql = "SELECT * FROM AttachmentActionEntity ORDER BY date ASC";
    // The statement is acquired once and reused by every rerun of the callable below; it has no
    // arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the AttachmentActionEntity table: any write to it through Room invalidates the
    // LiveData and reruns the callable. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AttachmentActionEntity"}, false, new Callable<List<AttachmentActionEntity>>() {
      @Override
      public List<AttachmentActionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the mapping does not depend on
          // column order; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVisualName = CursorUtil.getColumnIndexOrThrow(_cursor, "visualName");
          final int _cursorIndexOfIsThumbUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThumbUploaded");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfThumbFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbFileName");
          // Presized to the row count so the list does not grow while rows are added.
          final List<AttachmentActionEntity> _result = new ArrayList<AttachmentActionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentActionEntity _item;
            final String _tmpOrderReference;
            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpVisualName;
            _tmpVisualName = _cursor.getString(_cursorIndexOfVisualName);
            final Boolean _tmpIsThumbUploaded;
            final Integer _tmp;
            // getInt cannot report NULL, so NULL is checked first to keep the Boolean
            // three-valued.
            if (_cursor.isNull(_cursorIndexOfIsThumbUploaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsThumbUploaded);
            }
            if (_tmp == null) {
              _tmpIsThumbUploaded = null;
            } else {
              // Any nonzero integer reads back as true; for example 1 gives true and 0 gives
              // false, mirroring how the adapters bind it.
              _tmpIsThumbUploaded = _tmp != 0;
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final Date _tmpDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            // A NULL date column reaches fromTimestamp as null.
            _tmpDate = MxTypeConverters.fromTimestamp(_tmp_1);
            final String _tmpThumbFileName;
            _tmpThumbFileName = _cursor.getString(_cursorIndexOfThumbFileName);
            // Constructor arguments follow the column order: orderReference, name, visualName,
            // isThumbUploaded, comment, date, thumbFileName.
            _item = new AttachmentActionEntity(_tmpOrderReference,_tmpName,_tmpVisualName,_tmpIsThumbUploaded,_tmpComment,_tmpDate,_tmpThumbFileName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must stay alive for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
