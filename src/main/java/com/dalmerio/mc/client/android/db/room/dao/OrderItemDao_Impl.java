/*
 * Stores and loads OrderItemEntity objects as rows of the OrderItemEntity table in a Room
 * database. The constructor builds three statement adapters and one shared delete-all statement
 * once. Every write method then runs in its own transaction on __db, so a thrown exception rolls
 * that call back. The same column-by-column cursor mapping is repeated in four readers. Two of
 * them block and return at once, and two return LiveData whose query Room's invalidation tracker
 * reruns after writes to the table. The suspend update variants hand the same transactional work
 * to CoroutinesRoom. The bind methods write columns by placeholder position and the readers look
 * them up by name, so a column change must be made in both.
 */
package com.dalmerio.mc.client.android.db.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmerio.mc.client.android.db.room.MxTypeConverters;
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity;
import com.dalmerio.mc.client.android.http.model.OrderItemStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no per-call state besides the statement helpers built in the constructor, so one instance
 * can serve every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderItemDao_Impl extends OrderItemDao {
  // The database that every adapter and query runs against. Write methods also call
  // beginTransaction and endTransaction on it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses OR IGNORE. Inserting an entity that breaks a constraint, such as
  // a key that already exists, leaves the stored row unchanged instead of throwing.
  private final EntityInsertionAdapter<OrderItemEntity> __insertionAdapterOfOrderItemEntity;

  // Deletes by primary key only. Every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<OrderItemEntity> __deletionAdapterOfOrderItemEntity;

  // Full-row update adapter matched on id. Every column is overwritten, and a null field writes
  // NULL over whatever was stored before.
  private final EntityDeletionOrUpdateAdapter<OrderItemEntity> __updateAdapterOfOrderItemEntity;

  // One compiled DELETE statement that deleteAllItems borrows through acquire and hands back
  // through release on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  public OrderItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderItemEntity = new EntityInsertionAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never given a key is not
        // stored under the literal key 0. For an INTEGER PRIMARY KEY column, SQLite then assigns
        // the next rowid itself. bind must fill the placeholders in exactly this column order, 1
        // to 17.
        return "INSERT OR IGNORE INTO `OrderItemEntity` (`id`,`isRejected`,`orderReference`,`status`,`name`,`externalId`,`barcode`,`quantity`,`actualQuantity`,`costPerUnit`,`totalCost`,`description`,`failReason`,`comment`,`photo`,`isPicked`,`isShowed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 17 placeholders for one entity. For list inserts the adapter calls it once per
      // element on the same compiled statement, so every position is rebound each time and no
      // value from the previous element carries over.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemEntity value) {
        // The id is bound without a null check because it is a plain number. A value of 0 is then
        // replaced by NULL through the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // isRejected is a non-null boolean stored as an integer: true is written as 1 and false as
        // 0.
        _tmp = value.isRejected() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getOrderReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderReference());
        }
        // The status enum is turned into text by the shared type converter. If the converter
        // returns null, the column gets NULL, so the converter decides how a missing status is
        // stored.
        final String _tmp_1 = MxTypeConverters.orderItemStatusToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Every nullable text field follows this pattern: a null field is bound as SQL NULL,
        // because the statement's bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternalId());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }
        // Quantities are boxed Integers bound through bindLong, which widens them to 64 bits so
        // any int fits. A null quantity becomes NULL, not 0.
        if (value.getQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getQuantity());
        }
        if (value.getActualQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActualQuantity());
        }
        // Cost fields are boxed Doubles bound through bindDouble. For example, a costPerUnit of
        // 2.5 is written as 2.5 and a null one as NULL, and the readers below turn NULL back into
        // null.
        if (value.getCostPerUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCostPerUnit());
        }
        if (value.getTotalCost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getTotalCost());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getFailReason() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFailReason());
        }
        if (value.getComment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getComment());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoto());
        }
        // isPicked is a nullable Boolean stored in three states: true becomes 1, false becomes 0
        // and null becomes NULL. The null check comes first because the conditional would
        // otherwise unbox a null Boolean and throw NullPointerException.
        final Integer _tmp_2;
        if (value.isPicked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isPicked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        // isShowed uses the same three-state mapping as isPicked and fills placeholder 17, the
        // last one in the INSERT.
        final Integer _tmp_3;
        if (value.isShowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isShowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
      }
    };
    // Deletion adapter. If no row has the given id, the DELETE affects nothing and the call still
    // succeeds.
    this.__deletionAdapterOfOrderItemEntity = new EntityDeletionOrUpdateAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OrderItemEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemEntity value) {
        // Only the key is bound. An entity that was read earlier and changed since still deletes
        // the right row, as long as its id has not changed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOrderItemEntity = new EntityDeletionOrUpdateAdapter<OrderItemEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws. setTransactionSuccessful is then skipped,
        // so endTransaction rolls the whole call back, and for a list none of the rows change. The
        // key appears twice, once in SET and once in WHERE.
        return "UPDATE OR ABORT `OrderItemEntity` SET `id` = ?,`isRejected` = ?,`orderReference` = ?,`status` = ?,`name` = ?,`externalId` = ?,`barcode` = ?,`quantity` = ?,`actualQuantity` = ?,`costPerUnit` = ?,`totalCost` = ?,`description` = ?,`failReason` = ?,`comment` = ?,`photo` = ?,`isPicked` = ?,`isShowed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderItemEntity value) {
        // Placeholders 1 to 17 are bound in the same order and with the same null handling as in
        // the insert adapter. The two bind methods must change together whenever a column is added
        // or moved.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isRejected() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getOrderReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderReference());
        }
        final String _tmp_1 = MxTypeConverters.orderItemStatusToString(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getExternalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExternalId());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getQuantity());
        }
        if (value.getActualQuantity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getActualQuantity());
        }
        if (value.getCostPerUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getCostPerUnit());
        }
        if (value.getTotalCost() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getTotalCost());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getFailReason() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFailReason());
        }
        if (value.getComment() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getComment());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoto());
        }
        final Integer _tmp_2;
        if (value.isPicked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isPicked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.isShowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isShowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_3);
        }
        // Placeholder 18 is the WHERE key. It comes from getId, like placeholder 1, so an update
        // never moves a row to another key. For example, an entity with id 7 rewrites row 7 and
        // sets its id to 7 again. If no row has id 7, nothing changes and no error is raised.
        stmt.bindLong(18, value.getId());
      }
    };
    // Statement for deleteAllItems. It has no placeholders, so the shared compiled copy needs no
    // binding between uses.
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM OrderItemEntity";
        return _query;
      }
    };
  }

  // Inserts one entity in its own transaction and returns the new row id. Because of OR IGNORE, a
  // skipped row does not throw; with the platform SQLite driver the returned id is -1 in that
  // case.
  @Override
  public long insert(final OrderItemEntity order) {
    // Throws if this blocking method is called while a suspending Room transaction is active on
    // the calling context, so blocking and coroutine transactions are not mixed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOrderItemEntity.insertAndReturnId(order);
      // This line is reached only after the insert has returned. If the insert throws,
      // endTransaction in finally rolls the transaction back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every element in one transaction and returns one id per element, in list order.
  // Elements skipped by OR IGNORE get -1, but the others are still kept, because skipping raises
  // no exception and the transaction commits.
  @Override
  public List<Long> insert(final List<? extends OrderItemEntity> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfOrderItemEntity.insertAndReturnIdsList(orders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity. If no row matches, the transaction still commits
  // with nothing removed.
  @Override
  public void delete(final OrderItemEntity order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderItemEntity.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each element by its id inside one transaction. If any delete throws, every row stays
  // in place.
  @Override
  public void delete(final List<? extends OrderItemEntity> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderItemEntity.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // CoroutinesRoom.execute is called with inTransaction set to true, so the callable runs on
  // Room's transaction executor instead of the caller's thread, and the continuation is resumed
  // with Unit. Seen from Java, the returned Object is either that result or the coroutine
  // suspension marker.
  @Override
  public Object updateSuspend(final OrderItemEntity order, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction still wraps the update, so the row write commits or rolls back
        // as one unit even though it runs on another thread.
        __db.beginTransaction();
        try {
          __updateAdapterOfOrderItemEntity.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Works like the single-entity variant but updates all elements in one transaction. One failing
  // element leaves every row unchanged, and the exception is rethrown to the suspended caller.
  @Override
  public Object updateSuspend(final List<? extends OrderItemEntity> orders,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOrderItemEntity.handleMultiple(orders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of updateSuspend. The number of affected rows is not returned, so an
  // entity whose id matches no row is passed over without notice.
  @Override
  public void update(final OrderItemEntity order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderItemEntity.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every element inside one transaction, so either all of the list's rows are rewritten
  // or, on an exception, none are.
  @Override
  public void update(final List<? extends OrderItemEntity> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderItemEntity.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base class's upsert inside a transaction opened here. Whatever database work that
  // implementation does through this DAO therefore commits together or rolls back together.
  @Override
  public void upsert(final OrderItemEntity order) {
    __db.beginTransaction();
    try {
      super.upsert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert. The base implementation handles the whole list inside the single
  // transaction opened here.
  @Override
  public void upsert(final List<? extends OrderItemEntity> orders) {
    __db.beginTransaction();
    try {
      super.upsert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins. It is released in finally
  // after endTransaction, so it goes back for reuse even when the DELETE throws.
  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method discards it. An
      // already empty table is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItems.release(_stmt);
    }
  }

  // Runs SELECT * on the calling thread and maps each row to an entity. Returns an empty list, not
  // null, when the table has no rows. The query has no ORDER BY, so the list follows whatever
  // order SQLite returns.
  @Override
  public List<OrderItemEntity> getAllOrderItemsSync() {
    final String _sql = "SELECT * FROM OrderItemEntity";
    // Takes a pooled query object sized for zero arguments. The finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copied one, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result, so a table without one of these columns fails here rather than yielding partial
      // entities.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRejected");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actualQuantity");
      final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "costPerUnit");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfIsPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicked");
      final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
      // The list is sized from getCount up front, so it does not have to grow while rows are added
      // in the loop.
      final List<OrderItemEntity> _result = new ArrayList<OrderItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final OrderItemStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        // The stored text is turned back into a status by the same converter class used for
        // writing. How an unknown or NULL value maps is decided by that converter.
        _tmpStatus = MxTypeConverters.stringToOrderItemStatus(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final Integer _tmpQuantity;
        // getInt cannot return null, so without this check a NULL quantity would be read as a
        // number instead of null.
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final Integer _tmpActualQuantity;
        if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
          _tmpActualQuantity = null;
        } else {
          _tmpActualQuantity = _cursor.getInt(_cursorIndexOfActualQuantity);
        }
        // Cost columns get the same NULL check before getDouble, so a REAL column that was written
        // as NULL comes back as a null Double rather than a number.
        final Double _tmpCostPerUnit;
        if (_cursor.isNull(_cursorIndexOfCostPerUnit)) {
          _tmpCostPerUnit = null;
        } else {
          _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
        }
        final Double _tmpTotalCost;
        if (_cursor.isNull(_cursorIndexOfTotalCost)) {
          _tmpTotalCost = null;
        } else {
          _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailReason;
        _tmpFailReason = _cursor.getString(_cursorIndexOfFailReason);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Boolean _tmpIsPicked;
        final Integer _tmp_1;
        // Three-state read for isPicked: NULL becomes null, 0 becomes false, and any other integer
        // becomes true. For example, a stored 2 reads back as true.
        if (_cursor.isNull(_cursorIndexOfIsPicked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPicked);
        }
        if (_tmp_1 == null) {
          _tmpIsPicked = null;
        } else {
          _tmpIsPicked = _tmp_1 != 0;
        }
        final Boolean _tmpIsShowed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsShowed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
        }
        if (_tmp_2 == null) {
          _tmpIsShowed = null;
        } else {
          _tmpIsShowed = _tmp_2 != 0;
        }
        // The constructor takes every column except id and isRejected. Those two are set
        // afterwards through setters, so the entity must keep both settable.
        final OrderItemEntity _item = new OrderItemEntity(_tmpOrderReference,_tmpStatus,_tmpName,_tmpExternalId,_tmpBarcode,_tmpQuantity,_tmpActualQuantity,_tmpCostPerUnit,_tmpTotalCost,_tmpDescription,_tmpFailReason,_tmpComment,_tmpPhoto,_tmpIsPicked,_tmpIsShowed);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsRejected;
        final int _tmp_3;
        // isRejected is read as a plain int without a NULL check, and any non-zero value means
        // true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRejected);
        _tmpIsRejected = _tmp_3 != 0;
        _item.setRejected(_tmpIsRejected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so an exception during
      // mapping still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one item by id on the calling thread and returns null when no row has that id.
  @Override
  public OrderItemEntity getCurrentOrderItemSync(final int id) {
    final String _sql = "SELECT * FROM OrderItemEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as argument 1, the only placeholder in the SQL, so the value is passed
    // separately rather than pasted into the query text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRejected");
      final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actualQuantity");
      final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "costPerUnit");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfIsPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicked");
      final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
      final OrderItemEntity _result;
      // Only the first row is mapped. If more than one row matched the id, the others would be
      // ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpOrderReference;
        _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
        final OrderItemStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = MxTypeConverters.stringToOrderItemStatus(_tmp);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpExternalId;
        _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        final String _tmpBarcode;
        _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        final Integer _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final Integer _tmpActualQuantity;
        if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
          _tmpActualQuantity = null;
        } else {
          _tmpActualQuantity = _cursor.getInt(_cursorIndexOfActualQuantity);
        }
        final Double _tmpCostPerUnit;
        if (_cursor.isNull(_cursorIndexOfCostPerUnit)) {
          _tmpCostPerUnit = null;
        } else {
          _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
        }
        final Double _tmpTotalCost;
        if (_cursor.isNull(_cursorIndexOfTotalCost)) {
          _tmpTotalCost = null;
        } else {
          _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
        }
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpFailReason;
        _tmpFailReason = _cursor.getString(_cursorIndexOfFailReason);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpPhoto;
        _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        final Boolean _tmpIsPicked;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsPicked)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPicked);
        }
        if (_tmp_1 == null) {
          _tmpIsPicked = null;
        } else {
          _tmpIsPicked = _tmp_1 != 0;
        }
        final Boolean _tmpIsShowed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsShowed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
        }
        if (_tmp_2 == null) {
          _tmpIsShowed = null;
        } else {
          _tmpIsShowed = _tmp_2 != 0;
        }
        // Uses the same mapping as the list readers, applied to this one row. id and isRejected
        // are again set after construction.
        _result = new OrderItemEntity(_tmpOrderReference,_tmpStatus,_tmpName,_tmpExternalId,_tmpBarcode,_tmpQuantity,_tmpActualQuantity,_tmpCostPerUnit,_tmpTotalCost,_tmpDescription,_tmpFailReason,_tmpComment,_tmpPhoto,_tmpIsPicked,_tmpIsShowed);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpIsRejected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRejected);
        _tmpIsRejected = _tmp_3 != 0;
        _result.setRejected(_tmpIsRejected);
      } else {
        // When no row matches, the result is null, and callers must handle a missing item.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData and runs no query at call time. Room runs the query on its executor when
  // the LiveData becomes active, and again whenever the invalidation tracker sees a write to
  // OrderItemEntity, such as any insert, update or delete in this class.
  @Override
  public LiveData<List<OrderItemEntity>> getAllOrderItems() {
    final String _sql = "SELECT * FROM OrderItemEntity";
    // Acquired once and reused by every rerun of the callable below, so call does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the invalidation tracker watches. The false flag means each
    // rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderItemEntity"}, false, new Callable<List<OrderItemEntity>>() {
      @Override
      public List<OrderItemEntity> call() throws Exception {
        // Each rerun opens a fresh cursor over the same query object. The cursor is closed in
        // finally, but the query object stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRejected");
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actualQuantity");
          final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "costPerUnit");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfIsPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicked");
          final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
          // An empty table produces an empty list, which observers receive as the new value rather
          // than null.
          final List<OrderItemEntity> _result = new ArrayList<OrderItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpOrderReference;
            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            final OrderItemStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = MxTypeConverters.stringToOrderItemStatus(_tmp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExternalId;
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Integer _tmpActualQuantity;
            if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
              _tmpActualQuantity = null;
            } else {
              _tmpActualQuantity = _cursor.getInt(_cursorIndexOfActualQuantity);
            }
            final Double _tmpCostPerUnit;
            if (_cursor.isNull(_cursorIndexOfCostPerUnit)) {
              _tmpCostPerUnit = null;
            } else {
              _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
            }
            final Double _tmpTotalCost;
            if (_cursor.isNull(_cursorIndexOfTotalCost)) {
              _tmpTotalCost = null;
            } else {
              _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFailReason;
            _tmpFailReason = _cursor.getString(_cursorIndexOfFailReason);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final Boolean _tmpIsPicked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPicked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPicked);
            }
            if (_tmp_1 == null) {
              _tmpIsPicked = null;
            } else {
              _tmpIsPicked = _tmp_1 != 0;
            }
            final Boolean _tmpIsShowed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsShowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
            }
            if (_tmp_2 == null) {
              _tmpIsShowed = null;
            } else {
              _tmpIsShowed = _tmp_2 != 0;
            }
            final OrderItemEntity _item = new OrderItemEntity(_tmpOrderReference,_tmpStatus,_tmpName,_tmpExternalId,_tmpBarcode,_tmpQuantity,_tmpActualQuantity,_tmpCostPerUnit,_tmpTotalCost,_tmpDescription,_tmpFailReason,_tmpComment,_tmpPhoto,_tmpIsPicked,_tmpIsShowed);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsRejected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRejected);
            _tmpIsRejected = _tmp_3 != 0;
            _item.setRejected(_tmpIsRejected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the shared query object back to the pool only when the callable is finalized, after
      // nothing references it any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound once, when the LiveData is built, so every rerun looks up the same item;
  // observing a different id needs a new call. Any write to the table triggers a rerun, even one
  // that touches other rows.
  @Override
  public LiveData<OrderItemEntity> getCurrentOrderItem(final int id) {
    final String _sql = "SELECT * FROM OrderItemEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"OrderItemEntity"}, false, new Callable<OrderItemEntity>() {
      @Override
      public OrderItemEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRejected");
          final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfActualQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "actualQuantity");
          final int _cursorIndexOfCostPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "costPerUnit");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failReason");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfIsPicked = CursorUtil.getColumnIndexOrThrow(_cursor, "isPicked");
          final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowed");
          final OrderItemEntity _result;
          // If the item is missing, or is deleted later, the rerun yields null and observers
          // receive null.
          if (_cursor.moveToFirst()) {
            final String _tmpOrderReference;
            _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
            final OrderItemStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = MxTypeConverters.stringToOrderItemStatus(_tmp);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpExternalId;
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final Integer _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            }
            final Integer _tmpActualQuantity;
            if (_cursor.isNull(_cursorIndexOfActualQuantity)) {
              _tmpActualQuantity = null;
            } else {
              _tmpActualQuantity = _cursor.getInt(_cursorIndexOfActualQuantity);
            }
            final Double _tmpCostPerUnit;
            if (_cursor.isNull(_cursorIndexOfCostPerUnit)) {
              _tmpCostPerUnit = null;
            } else {
              _tmpCostPerUnit = _cursor.getDouble(_cursorIndexOfCostPerUnit);
            }
            final Double _tmpTotalCost;
            if (_cursor.isNull(_cursorIndexOfTotalCost)) {
              _tmpTotalCost = null;
            } else {
              _tmpTotalCost = _cursor.getDouble(_cursorIndexOfTotalCost);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpFailReason;
            _tmpFailReason = _cursor.getString(_cursorIndexOfFailReason);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpPhoto;
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            final Boolean _tmpIsPicked;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPicked)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPicked);
            }
            if (_tmp_1 == null) {
              _tmpIsPicked = null;
            } else {
              _tmpIsPicked = _tmp_1 != 0;
            }
            final Boolean _tmpIsShowed;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsShowed)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowed);
            }
            if (_tmp_2 == null) {
              _tmpIsShowed = null;
            } else {
              _tmpIsShowed = _tmp_2 != 0;
            }
            // Uses the same row mapping as the blocking single-item reader. id and isRejected are
            // set after the constructor.
            _result = new OrderItemEntity(_tmpOrderReference,_tmpStatus,_tmpName,_tmpExternalId,_tmpBarcode,_tmpQuantity,_tmpActualQuantity,_tmpCostPerUnit,_tmpTotalCost,_tmpDescription,_tmpFailReason,_tmpComment,_tmpPhoto,_tmpIsPicked,_tmpIsShowed);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsRejected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRejected);
            _tmpIsRejected = _tmp_3 != 0;
            _result.setRejected(_tmpIsRejected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Uses the same release-on-finalize arrangement as getAllOrderItems for this LiveData's
      // bound query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
