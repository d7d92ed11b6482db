/*
 * Room implementation of AttachmentDao that stores AttachmentEntity objects in the
 * AttachmentEntity table and finds them by name for deletes and updates. The constructor builds
 * insert, delete and update adapters that bind the entity's seven fields; the write methods run
 * those adapters, or the base-class upsert, inside a transaction on the shared RoomDatabase. Reads
 * come in two kinds: LiveData queries for one order's attachments and their count, which rerun
 * whenever the table changes, and blocking queries by order reference, name, visual name or upload
 * state that read a cursor straight into entities and release their statement at once.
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
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDao_Impl extends AttachmentDao {
  // Database handle shared by the adapters, the transactions and the invalidation tracker behind
  // the LiveData queries.
  private final RoomDatabase __db;

  // Insert adapter with seven placeholders, one per column; both insert overloads use it.
  private final EntityInsertionAdapter<AttachmentEntity> __insertionAdapterOfAttachmentEntity;

  // Delete adapter that binds only the name, the column every delete matches on.
  private final EntityDeletionOrUpdateAdapter<AttachmentEntity> __deletionAdapterOfAttachmentEntity;

  // Update adapter binding seven new values and then the name again for its WHERE clause.
  private final EntityDeletionOrUpdateAdapter<AttachmentEntity> __updateAdapterOfAttachmentEntity;

  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentEntity = new EntityInsertionAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: an insert that collides with an existing key or unique value is skipped
        // silently and the stored row stays as it was.
        return "INSERT OR IGNORE INTO `AttachmentEntity` (`orderReference`,`name`,`visualName`,`isThumbUploaded`,`comment`,`date`,`thumbFileName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
        // Each field binds to the placeholder of the same position in the column list; a null
        // field binds SQL NULL.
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
        // isThumbUploaded is stored as 1, 0 or NULL, keeping the difference between false and
        // unknown.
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
        // Date is stored as the Long returned by MxTypeConverters.dateToTimestamp, or NULL when
        // that returns null.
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
    this.__deletionAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching is by name only; two entities with equal names but different other fields
        // delete the same row.
        return "DELETE FROM `AttachmentEntity` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
        // With a null name the statement compares `name = NULL`, which SQL never treats as true,
        // so no row is removed.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception; the caller's transaction then
        // ends without being marked successful and is rolled back.
        return "UPDATE OR ABORT `AttachmentEntity` SET `orderReference` = ?,`name` = ?,`visualName` = ?,`isThumbUploaded` = ?,`comment` = ?,`date` = ?,`thumbFileName` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentEntity value) {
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
        // Placeholder 8 repeats the name for the WHERE clause. Because placeholder 2 writes the
        // same name, an update never renames a row: an entity named b with a changed comment
        // updates the row named b, and one whose name has no row updates nothing.
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
      }
    };
  }

  // Inserts one attachment and returns the row id SQLite gives the insert.
  @Override
  public long insert(final AttachmentEntity attachment) {
    // Room throws here if this blocking call is made on a coroutine context that inherited a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAttachmentEntity.insertAndReturnId(attachment);
      // Reached only when the adapter did not throw; without it, endTransaction below rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends AttachmentEntity> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfAttachmentEntity.insertAndReturnIdsList(attachments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AttachmentEntity attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single DELETE keyed by the entity's name; the row count it produces is not returned.
      __deletionAdapterOfAttachmentEntity.handle(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AttachmentEntity> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for each element inside this one transaction, so the list is removed
      // together or not at all.
      __deletionAdapterOfAttachmentEntity.handleMultiple(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspend(final AttachmentEntity attachment, final Continuation<? super Unit> continuation) {
    // Passing true makes Room treat the block as transactional and run it on its transaction
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The block opens its own transaction so the update and its success mark are committed
        // together.
        __db.beginTransaction();
        try {
          __updateAdapterOfAttachmentEntity.handle(attachment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSuspend(final List<? extends AttachmentEntity> attachments, final Continuation<? super Unit> continuation) {
    // List variant: all elements are updated inside one transaction opened in the block, so one
    // failing element rolls back the rest.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAttachmentEntity.handleMultiple(attachments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final AttachmentEntity attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttachmentEntity.handle(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AttachmentEntity> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element updates the row with its own name; every update commits together.
      __updateAdapterOfAttachmentEntity.handleMultiple(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final AttachmentEntity attachment) {
    __db.beginTransaction();
    try {
      super.upsert(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends AttachmentEntity> attachments) {
    __db.beginTransaction();
    try {
      super.upsert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AttachmentEntity>> getAttachments(final String orderReference) {
    final String _sql = "SELECT * FROM AttachmentEntity WHERE orderReference = ? ORDER BY rowid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, before the LiveData exists, and every rerun uses this same
    // value. A null reference binds NULL, and since `orderReference = NULL` never matches, the
    // list is then empty.
    if (orderReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderReference);
    }
    // Tracks the AttachmentEntity table; a write to it invalidates the LiveData so the callable
    // runs again. false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AttachmentEntity"}, false, new Callable<List<AttachmentEntity>>() {
      @Override
      public List<AttachmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name on each run; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVisualName = CursorUtil.getColumnIndexOrThrow(_cursor, "visualName");
          final int _cursorIndexOfIsThumbUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThumbUploaded");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfThumbFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbFileName");
          // Sized to the cursor's row count to avoid regrowth.
          final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentEntity _item;
            final String _tmpOrderReference;
            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpVisualName;
            _tmpVisualName = _cursor.getString(_cursorIndexOfVisualName);
            final Boolean _tmpIsThumbUploaded;
            final Integer _tmp;
            // NULL is tested first because getInt cannot report NULL, which would otherwise blur
            // unknown into a number.
            if (_cursor.isNull(_cursorIndexOfIsThumbUploaded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsThumbUploaded);
            }
            if (_tmp == null) {
              _tmpIsThumbUploaded = null;
            } else {
              // Nonzero reads as true: 1 gives true, 0 gives false, matching the adapter's
              // binding.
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
            // A NULL date reaches fromTimestamp as null.
            _tmpDate = MxTypeConverters.fromTimestamp(_tmp_1);
            final String _tmpThumbFileName;
            _tmpThumbFileName = _cursor.getString(_cursorIndexOfThumbFileName);
            _item = new AttachmentEntity(_tmpOrderReference,_tmpName,_tmpVisualName,_tmpIsThumbUploaded,_tmpComment,_tmpDate,_tmpThumbFileName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getAttachmentsSize(final String orderReference) {
    // COUNT with no GROUP BY returns exactly one row, so an order with no attachments yields 0
    // rather than null.
    final String _sql = "SELECT COUNT(1) FROM AttachmentEntity WHERE orderReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (orderReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderReference);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"AttachmentEntity"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches cover an empty cursor or a NULL value; with COUNT(1) the first row
          // holds a number.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  @Override
  public List<AttachmentEntity> getAttachmentsSync(final String orderReference) {
    // Without ORDER BY, SQLite does not promise any row order, unlike the LiveData query above
    // which sorts on rowid.
    final String _sql = "SELECT * FROM AttachmentEntity WHERE orderReference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference binds NULL and matches no rows, giving an empty list.
    if (orderReference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderReference);
    }
    // Placed after binding and before the query: Room throws if this blocking read runs on a
    // context that inherited a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVisualName = CursorUtil.getColumnIndexOrThrow(_cursor, "visualName");
      final int _cursorIndexOfIsThumbUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThumbUploaded");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfThumbFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbFileName");
      final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttachmentEntity _item;
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpVisualName;
        _tmpVisualName = _cursor.getString(_cursorIndexOfVisualName);
        final Boolean _tmpIsThumbUploaded;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsThumbUploaded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsThumbUploaded);
        }
        if (_tmp == null) {
          _tmpIsThumbUploaded = null;
        } else {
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
        _tmpDate = MxTypeConverters.fromTimestamp(_tmp_1);
        final String _tmpThumbFileName;
        _tmpThumbFileName = _cursor.getString(_cursorIndexOfThumbFileName);
        _item = new AttachmentEntity(_tmpOrderReference,_tmpName,_tmpVisualName,_tmpIsThumbUploaded,_tmpComment,_tmpDate,_tmpThumbFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns both to Room even when a
      // column lookup or conversion throws; the statement is not reused after this call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttachmentEntity getAttachmentSync(final String name) {
    final String _sql = "SELECT * FROM AttachmentEntity WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      // A null name binds NULL, which matches no row, so the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVisualName = CursorUtil.getColumnIndexOrThrow(_cursor, "visualName");
      final int _cursorIndexOfIsThumbUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThumbUploaded");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfThumbFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbFileName");
      final AttachmentEntity _result;
      // Only the first row is read; if several rows share the name, which one comes first is not
      // fixed without ORDER BY.
      if (_cursor.moveToFirst()) {
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpVisualName;
        _tmpVisualName = _cursor.getString(_cursorIndexOfVisualName);
        final Boolean _tmpIsThumbUploaded;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsThumbUploaded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsThumbUploaded);
        }
        if (_tmp == null) {
          _tmpIsThumbUploaded = null;
        } else {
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
        _tmpDate = MxTypeConverters.fromTimestamp(_tmp_1);
        final String _tmpThumbFileName;
        _tmpThumbFileName = _cursor.getString(_cursorIndexOfThumbFileName);
        _result = new AttachmentEntity(_tmpOrderReference,_tmpName,_tmpVisualName,_tmpIsThumbUploaded,_tmpComment,_tmpDate,_tmpThumbFileName);
      } else {
        // No matching row gives null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttachmentEntity getAttachmentByVisualNameSync(final String visualName) {
    // If several rows share the visualName, only the first row the cursor yields is mapped, and
    // without ORDER BY that row is not fixed.
    final String _sql = "SELECT * FROM AttachmentEntity WHERE visualName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (visualName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, visualName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVisualName = CursorUtil.getColumnIndexOrThrow(_cursor, "visualName");
      final int _cursorIndexOfIsThumbUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThumbUploaded");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfThumbFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbFileName");
      final AttachmentEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpVisualName;
        _tmpVisualName = _cursor.getString(_cursorIndexOfVisualName);
        final Boolean _tmpIsThumbUploaded;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsThumbUploaded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsThumbUploaded);
        }
        if (_tmp == null) {
          _tmpIsThumbUploaded = null;
        } else {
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
        _tmpDate = MxTypeConverters.fromTimestamp(_tmp_1);
        final String _tmpThumbFileName;
        _tmpThumbFileName = _cursor.getString(_cursorIndexOfThumbFileName);
        _result = new AttachmentEntity(_tmpOrderReference,_tmpName,_tmpVisualName,_tmpIsThumbUploaded,_tmpComment,_tmpDate,_tmpThumbFileName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttachmentEntity> getAttachmentsPhotoThumbNotUploadedSync(final boolean isUploaded) {
    // The filter follows the argument: passing false selects rows stored as 0, passing true
    // selects rows stored as 1. Rows whose isThumbUploaded is NULL match neither, and rows with a
    // NULL thumbFileName are left out.
    final String _sql = "SELECT * FROM AttachmentEntity WHERE isThumbUploaded = ? AND thumbFileName IS NOT NULL ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0, the same encoding the adapters write, so the comparison
    // matches stored values exactly.
    final int _tmp = isUploaded ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room throws if this blocking read is called on a context that inherited a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVisualName = CursorUtil.getColumnIndexOrThrow(_cursor, "visualName");
      final int _cursorIndexOfIsThumbUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isThumbUploaded");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfThumbFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbFileName");
      final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttachmentEntity _item;
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpVisualName;
        _tmpVisualName = _cursor.getString(_cursorIndexOfVisualName);
        final Boolean _tmpIsThumbUploaded;
        final Integer _tmp_1;
        // The NULL check is kept, though the WHERE clause means every returned row holds 0 or 1
        // here.
        if (_cursor.isNull(_cursorIndexOfIsThumbUploaded)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsThumbUploaded);
        }
        if (_tmp_1 == null) {
          _tmpIsThumbUploaded = null;
        } else {
          _tmpIsThumbUploaded = _tmp_1 != 0;
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final Date _tmpDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDate);
        }
        // NULL dates sort first in SQLite's ascending order and reach fromTimestamp as null.
        _tmpDate = MxTypeConverters.fromTimestamp(_tmp_2);
        final String _tmpThumbFileName;
        _tmpThumbFileName = _cursor.getString(_cursorIndexOfThumbFileName);
        _item = new AttachmentEntity(_tmpOrderReference,_tmpName,_tmpVisualName,_tmpIsThumbUploaded,_tmpComment,_tmpDate,_tmpThumbFileName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released with the cursor, so each call acquires a fresh one.
      _statement.release();
    }
  }
}
