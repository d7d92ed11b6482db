/*
 * Stores and loads delivery orders in a Room database, using prebuilt insert, delete and update
 * adapters for OrderEntity rows and hand-written cursor reads that turn rows back into OrderEntity
 * or OrderRecord objects. An OrderRecord also carries the order's attributes, items, attachments
 * and signatures, which four private loaders fetch from their own tables by order reference. Every
 * write and every multi-query read follows one pattern: begin a transaction on the injected
 * database, run the statements, mark success, then end the transaction in a finally block, so an
 * exception commits nothing. Blocking methods first assert they are not inside a suspending
 * transaction, and suspend variants run the same body through CoroutinesRoom. The LiveData and
 * Flow readers re-run their query whenever a table they watch changes.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmerio.mc.client.android.db.room.MxTypeConverters;
import com.dalmerio.mc.client.android.db.room.entities.AttachmentEntity;
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity;
import com.dalmerio.mc.client.android.db.room.entities.LocalizeStringEntity;
import com.dalmerio.mc.client.android.db.room.entities.OrderEntity;
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity;
import com.dalmerio.mc.client.android.db.room.entities.SignatureEntity;
import com.dalmerio.mc.client.android.db.room.records.OrderRecord;
import com.dalmerio.mc.client.android.entity.UiStatus;
import com.dalmerio.mc.client.android.http.model.CustomerLocation;
import com.dalmerio.mc.client.android.http.model.DataType;
import com.dalmerio.mc.client.android.http.model.OrderItemStatus;
import com.dalmerio.mc.client.android.http.model.OrderKind;
import com.dalmerio.mc.client.android.http.model.OrderStatus;
import com.dalmerio.mc.client.android.http.model.TimeWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every adapter and statement below is built once per instance and reused by each call. The column
 * order in their SQL strings must match the bind indexes and the cursor reads in this class, so
 * adding a column to the order table needs matching edits to the insert, update, bind and read
 * code alike.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl extends OrderDao {
  // The database behind every adapter, query and transaction in this class; each beginTransaction
  // here is paired with an endTransaction on this same object in a finally block.
  private final RoomDatabase __db;

  // Writes one order row per call with INSERT OR IGNORE, so an entity whose key already exists is
  // dropped and the stored row stays as it was rather than being replaced.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  // Deletes by reference alone; none of the entity's other fields are read by its bind method.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __deletionAdapterOfOrderEntity;

  // Rewrites all twenty columns of the row whose reference matches the entity's own reference.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __updateAdapterOfOrderEntity;

  // One reusable compiled statement for status changes; updateStatus acquires it, binds it and
  // releases it in a finally block, so each call starts from fresh bindings.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Builds every adapter once and ties it to this database; the SQL each one runs is what its
  // createQuery returns.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders in column order, filled by bind below as index 1 for reference up to
        // index 20 for uiStatus. Because of OR IGNORE a conflicting insert adds nothing, and
        // SQLite then reports no new row, so the id handed back to the caller is -1.
        return "INSERT OR IGNORE INTO `OrderEntity` (`reference`,`name`,`status`,`duration`,`comment`,`instructions`,`clientName`,`contactPerson`,`contactPhone`,`contactEmail`,`location`,`priority`,`orderKind`,`capacity1`,`capacity2`,`cost`,`factCost`,`timeWindows`,`allocationReference`,`uiStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // Every nullable field follows the same rule: a null value is bound as SQL NULL instead of
        // being passed to the typed binder, which does not accept null.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Status is stored as the text the converter produces; a null result from the converter
        // becomes a NULL column, and the read paths rebuild the enum with stringToOrderStatus.
        final String _tmp = MxTypeConverters.orderStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Duration is a boxed Long unboxed into bindLong; priority, further down, is an Integer
        // that is widened into the same 64-bit binder, so a priority of 7 is stored as the integer
        // 7.
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDuration());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstructions());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContactPerson());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactPhone());
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContactEmail());
        }
        // The whole location is flattened into one text column by the converter and rebuilt on
        // read by stringToCustomerLocation, so both directions must agree on the text form.
        final String _tmp_1 = MxTypeConverters.customerLocationToString(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getPriority() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPriority());
        }
        final String _tmp_2 = MxTypeConverters.orderKindToString(value.getOrderKind());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // The two capacities, the cost and the fact cost all bind as doubles; a null Double stays
        // NULL instead of becoming 0.0, and the readers keep that distinction with their isNull
        // checks.
        if (value.getCapacity1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCapacity1());
        }
        if (value.getCapacity2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCapacity2());
        }
        if (value.getCost() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCost());
        }
        if (value.getFactCost() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFactCost());
        }
        // The entire list of time windows becomes a single string here; the readers rebuild the
        // list with stringToTimeWindowList.
        final String _tmp_3 = MxTypeConverters.timeWindowListToString(value.getTimeWindows());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        if (value.getAllocationReference() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAllocationReference());
        }
        // uiStatus is also stored as converter text. getOrderByUiStatus filters on this column
        // with a raw string, so a caller must pass exactly the text this converter writes for the
        // wanted status.
        final String _tmp_4 = MxTypeConverters.uiStatusKtxToString(value.getUiStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfOrderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // The reference alone picks the row; a reference that matches nothing deletes zero rows
        // and raises no error.
        return "DELETE FROM `OrderEntity` WHERE `reference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // A null reference binds NULL, and since NULL is never equal to anything in SQL the delete
        // then removes no rows.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
      }
    };
    this.__updateAdapterOfOrderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop the statement and surface as an exception,
        // which the surrounding transaction then discards. The twenty-first placeholder is the
        // WHERE key; an entity whose reference matches no stored row updates nothing and raises no
        // error.
        return "UPDATE OR ABORT `OrderEntity` SET `reference` = ?,`name` = ?,`status` = ?,`duration` = ?,`comment` = ?,`instructions` = ?,`clientName` = ?,`contactPerson` = ?,`contactPhone` = ?,`contactEmail` = ?,`location` = ?,`priority` = ?,`orderKind` = ?,`capacity1` = ?,`capacity2` = ?,`cost` = ?,`factCost` = ?,`timeWindows` = ?,`allocationReference` = ?,`uiStatus` = ? WHERE `reference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // Indexes 1 to 20 are filled exactly as in the insert adapter, in the same column order as
        // the SET list above.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp = MxTypeConverters.orderStatusToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDuration());
        }
        if (value.getComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getComment());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstructions());
        }
        if (value.getClientName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClientName());
        }
        if (value.getContactPerson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContactPerson());
        }
        if (value.getContactPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContactPhone());
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContactEmail());
        }
        final String _tmp_1 = MxTypeConverters.customerLocationToString(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getPriority() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPriority());
        }
        final String _tmp_2 = MxTypeConverters.orderKindToString(value.getOrderKind());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getCapacity1() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getCapacity1());
        }
        if (value.getCapacity2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getCapacity2());
        }
        if (value.getCost() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getCost());
        }
        if (value.getFactCost() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getFactCost());
        }
        final String _tmp_3 = MxTypeConverters.timeWindowListToString(value.getTimeWindows());
        if (_tmp_3 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_3);
        }
        if (value.getAllocationReference() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAllocationReference());
        }
        final String _tmp_4 = MxTypeConverters.uiStatusKtxToString(value.getUiStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        // The same reference is bound again as index 21 for the WHERE clause. The update therefore
        // always targets the row whose key equals the entity's current reference, and the SET of
        // reference writes back the value it already has.
        if (value.getReference() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReference());
        }
      }
    };
    // Statement for updateStatus: placeholder 1 is the new status text and placeholder 2 the order
    // reference, which is the order in which updateStatus binds them.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OrderEntity SET status = ? WHERE reference = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final OrderEntity order) {
    // The assert makes this blocking call fail fast if it is made while a suspending transaction
    // is running; the transaction around the single insert commits only when
    // setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id, or -1 when OR IGNORE skipped the row because its key was already stored.
      final long _result = __insertionAdapterOfOrderEntity.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends OrderEntity> orders) {
    // Same checks as the single insert; all rows of the list are written inside one transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity, in input order, with -1 for each row that was skipped as a
      // duplicate. Because all inserts share one transaction, an exception part-way through also
      // discards the rows inserted before it.
      final List<Long> _result = __insertionAdapterOfOrderEntity.insertAndReturnIdsList(orders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderEntity order) {
    // Blocking delete: asserts it is not inside a suspending transaction, then deletes inside its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row keyed by this entity's reference; the count of deleted rows it
      // produces is not passed back to the caller.
      __deletionAdapterOfOrderEntity.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends OrderEntity> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn inside the one transaction, so either all deletions commit
      // or, on an exception, none do; an empty list runs no deletes.
      __deletionAdapterOfOrderEntity.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSuspend(final OrderEntity order, final Continuation<? super Unit> continuation) {
    // Suspend variant: CoroutinesRoom.execute with inTransaction set to true runs the callable
    // away from the calling coroutine and resumes it with Unit once the work has finished.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable opens its own transaction as well, so the update is committed only if
        // handle returns without throwing.
        __db.beginTransaction();
        try {
          __updateAdapterOfOrderEntity.handle(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSuspend(final List<? extends OrderEntity> orders, final Continuation<? super Unit> continuation) {
    // List form of the suspend update: every entity is updated in one transaction, so either all
    // matching rows change or, on an exception, none do.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOrderEntity.handleMultiple(orders);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void update(final OrderEntity order) {
    // Blocking form of the single update; the assert rejects use from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderEntity.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends OrderEntity> orders) {
    // Blocking list update; one transaction covers every entity in the list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderEntity.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final OrderEntity order) {
    // The body of upsert lives in the parent class; this override only wraps it in one
    // transaction, so every statement that body runs on this database commits or rolls back
    // together.
    __db.beginTransaction();
    try {
      super.upsert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends OrderEntity> orders) {
    // Same wrapping for the list form: the parent's upsert of all entities becomes one unit of
    // work.
    __db.beginTransaction();
    try {
      super.upsert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<OrderRecord> getOrderRecord(final String reference) {
    // Record reader that returns a LiveData; the query selects every column of the one order and
    // is re-run whenever a watched table changes.
    final String _sql = "SELECT * FROM OrderEntity WHERE reference = ?";
    // acquire takes a pooled query object sized for one argument. It lives as long as the
    // LiveData's callable, because each re-run reuses these bindings, and it is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference binds NULL, which never satisfies reference = ?, so the LiveData then emits
    // null.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    // The LiveData watches all five tables a record is built from, so a change in any child table,
    // such as a new signature, also re-runs this query. The second argument, true, asks for each
    // computation to run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AttributeEntity","OrderItemEntity","AttachmentEntity","SignatureEntity","OrderEntity"}, true, new Callable<OrderRecord>() {
      @Override
      public OrderRecord call() throws Exception {
        // One transaction spans the main query and the four child queries, so the record reflects
        // a single state of the database rather than a mix of before and after a concurrent write.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow makes a column missing from the result fail here with an
            // exception instead of silently reading the wrong data; the child loaders use a
            // lenient lookup instead.
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
            final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
            final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
            final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfOrderKind = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKind");
            final int _cursorIndexOfCapacity1 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity1");
            final int _cursorIndexOfCapacity2 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity2");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfFactCost = CursorUtil.getColumnIndexOrThrow(_cursor, "factCost");
            final int _cursorIndexOfTimeWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindows");
            final int _cursorIndexOfAllocationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationReference");
            final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
            // One map per relation, keyed by order reference; each value is the list the loaders
            // will append that order's child rows to.
            final ArrayMap<String, ArrayList<AttributeEntity>> _collectionAttributes = new ArrayMap<String, ArrayList<AttributeEntity>>();
            final ArrayMap<String, ArrayList<OrderItemEntity>> _collectionOrderItems = new ArrayMap<String, ArrayList<OrderItemEntity>>();
            final ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<AttachmentEntity>>();
            final ArrayMap<String, ArrayList<SignatureEntity>> _collectionSignature = new ArrayMap<String, ArrayList<SignatureEntity>>();
            // First pass over the cursor: every reference it returns is registered in all four
            // maps with an empty list, so the loaders know which keys to query. The get-before-put
            // check means a reference seen twice still shares one list.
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
            // Rewinds to before the first row so that moveToFirst below can read the order columns
            // again after the loaders have run their own queries.
            _cursor.moveToPosition(-1);
            // Each loader queries its child table for all keys in its map and appends matching
            // rows to the lists in place; those same lists are later looked up and attached to the
            // result.
            __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_collectionAttributes);
            __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_collectionOrderItems);
            __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_collectionAttachments);
            __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_collectionSignature);
            final OrderRecord _result;
            // With no matching row the method returns null rather than an empty record.
            if (_cursor.moveToFirst()) {
              final OrderEntity _tmpOrderEntity;
              // When every one of the twenty columns is NULL the record is still built, but with a
              // null OrderEntity; a single non-null column is enough to build the full entity.
              if (_cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfContactPerson) && _cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactEmail) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfOrderKind) && _cursor.isNull(_cursorIndexOfCapacity1) && _cursor.isNull(_cursorIndexOfCapacity2) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfFactCost) && _cursor.isNull(_cursorIndexOfTimeWindows) && _cursor.isNull(_cursorIndexOfAllocationReference) && _cursor.isNull(_cursorIndexOfUiStatus)) {
                _tmpOrderEntity = null;
              } else {
                final String _tmpReference;
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final OrderStatus _tmpStatus;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                // The converter rebuilds the OrderStatus from its stored text; what NULL or
                // unknown text turns into is decided inside MxTypeConverters.
                _tmpStatus = MxTypeConverters.stringToOrderStatus(_tmp);
                final Long _tmpDuration;
                // Nullable numbers are tested with isNull first because the primitive getters
                // cannot return null; a NULL duration therefore stays null rather than becoming 0.
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                final String _tmpInstructions;
                _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                final String _tmpClientName;
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
                final String _tmpContactPerson;
                _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                final String _tmpContactPhone;
                _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
                final String _tmpContactEmail;
                _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
                final CustomerLocation _tmpLocation;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
                // Location text is parsed back by the converter that wrote it in bind.
                _tmpLocation = MxTypeConverters.stringToCustomerLocation(_tmp_1);
                final Integer _tmpPriority;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                  _tmpPriority = null;
                } else {
                  // getInt on the priority column; values were written with bindLong, so a stored
                  // priority outside the int range would not round-trip.
                  _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                }
                final OrderKind _tmpOrderKind;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfOrderKind);
                _tmpOrderKind = MxTypeConverters.stringToOrderKind(_tmp_2);
                final Double _tmpCapacity1;
                if (_cursor.isNull(_cursorIndexOfCapacity1)) {
                  _tmpCapacity1 = null;
                } else {
                  _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
                }
                final Double _tmpCapacity2;
                if (_cursor.isNull(_cursorIndexOfCapacity2)) {
                  _tmpCapacity2 = null;
                } else {
                  _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
                }
                final Double _tmpCost;
                if (_cursor.isNull(_cursorIndexOfCost)) {
                  _tmpCost = null;
                } else {
                  _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                }
                final Double _tmpFactCost;
                if (_cursor.isNull(_cursorIndexOfFactCost)) {
                  _tmpFactCost = null;
                } else {
                  _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
                }
                final List<TimeWindow> _tmpTimeWindows;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfTimeWindows);
                // The single text column is expanded back into a list of time windows by the
                // converter.
                _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_tmp_3);
                final String _tmpAllocationReference;
                _tmpAllocationReference = _cursor.getString(_cursorIndexOfAllocationReference);
                final UiStatus _tmpUiStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
                _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
                // Argument order must match the OrderEntity constructor exactly; it is the same
                // field order as the insert columns above.
                _tmpOrderEntity = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
              }
              // The lists are looked up again by this row's reference; the fallback empty list
              // covers a key that is not in the map, so the record's collections are never null.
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
              // The entity goes in through the constructor and the four child lists through
              // setters, in that order.
              _result = new OrderRecord(_tmpOrderEntity);
              _result.setAttributes(_tmpAttributesCollection);
              _result.setOrderItems(_tmpOrderItemsCollection);
              _result.setAttachments(_tmpAttachmentsCollection);
              _result.setSignature(_tmpSignatureCollection);
            } else {
              _result = null;
            }
            // Success is marked only after the record is fully built, so an exception anywhere
            // above ends the transaction without a commit.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed on every path, including when building the record throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the callable is garbage collected and only then returns the pooled query,
      // because the LiveData may re-run the callable any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public OrderRecord getOrderRecordSync(final String reference) {
    final String _sql = "SELECT * FROM OrderEntity WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    // The bindings are set before this check, but the check still runs before any query touches
    // the database.
    __db.assertNotSuspendingTransaction();
    // Opened here so the main query and the four child queries all read one state of the database.
    __db.beginTransaction();
    try {
      // Opened inside the transaction so it sees the same state as the child queries run further
      // down.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
        final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
        final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
        final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
        final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfOrderKind = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKind");
        final int _cursorIndexOfCapacity1 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity1");
        final int _cursorIndexOfCapacity2 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity2");
        final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
        final int _cursorIndexOfFactCost = CursorUtil.getColumnIndexOrThrow(_cursor, "factCost");
        final int _cursorIndexOfTimeWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindows");
        final int _cursorIndexOfAllocationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationReference");
        final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
        // Same four maps as in the LiveData reader, filled from the references on the cursor
        // before any child table is read.
        final ArrayMap<String, ArrayList<AttributeEntity>> _collectionAttributes = new ArrayMap<String, ArrayList<AttributeEntity>>();
        final ArrayMap<String, ArrayList<OrderItemEntity>> _collectionOrderItems = new ArrayMap<String, ArrayList<OrderItemEntity>>();
        final ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<AttachmentEntity>>();
        final ArrayMap<String, ArrayList<SignatureEntity>> _collectionSignature = new ArrayMap<String, ArrayList<SignatureEntity>>();
        // Registers each reference with an empty list in all four maps; with the reference filter
        // this is normally a single key.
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
        // Rewinds so the order columns can be read again after the child queries.
        _cursor.moveToPosition(-1);
        // The child queries run on the same thread and within the transaction opened above.
        __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_collectionAttributes);
        __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_collectionOrderItems);
        __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_collectionAttachments);
        __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_collectionSignature);
        final OrderRecord _result;
        // Null when the reference has no row; otherwise one record built from the first row.
        if (_cursor.moveToFirst()) {
          final OrderEntity _tmpOrderEntity;
          // All-NULL row gives a record with a null OrderEntity, exactly as in the LiveData
          // reader.
          if (_cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfContactPerson) && _cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactEmail) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfOrderKind) && _cursor.isNull(_cursorIndexOfCapacity1) && _cursor.isNull(_cursorIndexOfCapacity2) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfFactCost) && _cursor.isNull(_cursorIndexOfTimeWindows) && _cursor.isNull(_cursorIndexOfAllocationReference) && _cursor.isNull(_cursorIndexOfUiStatus)) {
            _tmpOrderEntity = null;
          } else {
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final OrderStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = MxTypeConverters.stringToOrderStatus(_tmp);
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpInstructions;
            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            final String _tmpContactPerson;
            _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            final String _tmpContactPhone;
            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            final String _tmpContactEmail;
            _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            final CustomerLocation _tmpLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = MxTypeConverters.stringToCustomerLocation(_tmp_1);
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final OrderKind _tmpOrderKind;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOrderKind);
            _tmpOrderKind = MxTypeConverters.stringToOrderKind(_tmp_2);
            final Double _tmpCapacity1;
            if (_cursor.isNull(_cursorIndexOfCapacity1)) {
              _tmpCapacity1 = null;
            } else {
              _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
            }
            final Double _tmpCapacity2;
            if (_cursor.isNull(_cursorIndexOfCapacity2)) {
              _tmpCapacity2 = null;
            } else {
              _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
            }
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            final Double _tmpFactCost;
            if (_cursor.isNull(_cursorIndexOfFactCost)) {
              _tmpFactCost = null;
            } else {
              _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
            }
            final List<TimeWindow> _tmpTimeWindows;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTimeWindows);
            _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_tmp_3);
            final String _tmpAllocationReference;
            _tmpAllocationReference = _cursor.getString(_cursorIndexOfAllocationReference);
            final UiStatus _tmpUiStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
            _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
            _tmpOrderEntity = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
          }
          // Empty lists replace missing map entries, so callers can iterate the record's
          // collections without null checks.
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
          // Child lists are attached through setters after construction.
          _result = new OrderRecord(_tmpOrderEntity);
          _result.setAttributes(_tmpAttributesCollection);
          _result.setOrderItems(_tmpOrderItemsCollection);
          _result.setAttachments(_tmpAttachmentsCollection);
          _result.setSignature(_tmpSignatureCollection);
        } else {
          _result = null;
        }
        // Success is marked only once the record is built; endTransaction in the outer finally
        // always runs.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor and pooled query are both released here, since this form runs its query exactly
        // once.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getOrderRecordSuspend(final String reference, final Continuation<? super OrderRecord> continuation) {
    final String _sql = "SELECT * FROM OrderEntity WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    // inTransaction set to true, and the callable also opens its own transaction around all five
    // queries.
    return CoroutinesRoom.execute(__db, true, new Callable<OrderRecord>() {
      @Override
      public OrderRecord call() throws Exception {
        __db.beginTransaction();
        try {
          // The main query runs inside the callable's transaction, so the child loaders read the
          // same state.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
            final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
            final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
            final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfOrderKind = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKind");
            final int _cursorIndexOfCapacity1 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity1");
            final int _cursorIndexOfCapacity2 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity2");
            final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
            final int _cursorIndexOfFactCost = CursorUtil.getColumnIndexOrThrow(_cursor, "factCost");
            final int _cursorIndexOfTimeWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindows");
            final int _cursorIndexOfAllocationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationReference");
            final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
            // The same four reference-keyed maps as the blocking reader, rebuilt on each call.
            final ArrayMap<String, ArrayList<AttributeEntity>> _collectionAttributes = new ArrayMap<String, ArrayList<AttributeEntity>>();
            final ArrayMap<String, ArrayList<OrderItemEntity>> _collectionOrderItems = new ArrayMap<String, ArrayList<OrderItemEntity>>();
            final ArrayMap<String, ArrayList<AttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<AttachmentEntity>>();
            final ArrayMap<String, ArrayList<SignatureEntity>> _collectionSignature = new ArrayMap<String, ArrayList<SignatureEntity>>();
            // First pass registers each reference with an empty list in every map before any child
            // table is read.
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
            // Rewinds so the record can be built from the first row after the loaders finish.
            _cursor.moveToPosition(-1);
            // The loaders run inside the callable, on the thread CoroutinesRoom chose, under the
            // same transaction.
            __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_collectionAttributes);
            __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_collectionOrderItems);
            __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(_collectionAttachments);
            __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(_collectionSignature);
            final OrderRecord _result;
            // No row means the coroutine resumes with null.
            if (_cursor.moveToFirst()) {
              final OrderEntity _tmpOrderEntity;
              // All-NULL row still gives a record, with a null OrderEntity.
              if (_cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfContactPerson) && _cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactEmail) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfOrderKind) && _cursor.isNull(_cursorIndexOfCapacity1) && _cursor.isNull(_cursorIndexOfCapacity2) && _cursor.isNull(_cursorIndexOfCost) && _cursor.isNull(_cursorIndexOfFactCost) && _cursor.isNull(_cursorIndexOfTimeWindows) && _cursor.isNull(_cursorIndexOfAllocationReference) && _cursor.isNull(_cursorIndexOfUiStatus)) {
                _tmpOrderEntity = null;
              } else {
                final String _tmpReference;
                _tmpReference = _cursor.getString(_cursorIndexOfReference);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final OrderStatus _tmpStatus;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = MxTypeConverters.stringToOrderStatus(_tmp);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final String _tmpComment;
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
                final String _tmpInstructions;
                _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                final String _tmpClientName;
                _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
                final String _tmpContactPerson;
                _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
                final String _tmpContactPhone;
                _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
                final String _tmpContactEmail;
                _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
                final CustomerLocation _tmpLocation;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
                _tmpLocation = MxTypeConverters.stringToCustomerLocation(_tmp_1);
                final Integer _tmpPriority;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                  _tmpPriority = null;
                } else {
                  _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                }
                final OrderKind _tmpOrderKind;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfOrderKind);
                _tmpOrderKind = MxTypeConverters.stringToOrderKind(_tmp_2);
                final Double _tmpCapacity1;
                if (_cursor.isNull(_cursorIndexOfCapacity1)) {
                  _tmpCapacity1 = null;
                } else {
                  _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
                }
                final Double _tmpCapacity2;
                if (_cursor.isNull(_cursorIndexOfCapacity2)) {
                  _tmpCapacity2 = null;
                } else {
                  _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
                }
                final Double _tmpCost;
                if (_cursor.isNull(_cursorIndexOfCost)) {
                  _tmpCost = null;
                } else {
                  _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
                }
                final Double _tmpFactCost;
                if (_cursor.isNull(_cursorIndexOfFactCost)) {
                  _tmpFactCost = null;
                } else {
                  _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
                }
                final List<TimeWindow> _tmpTimeWindows;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfTimeWindows);
                _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_tmp_3);
                final String _tmpAllocationReference;
                _tmpAllocationReference = _cursor.getString(_cursorIndexOfAllocationReference);
                final UiStatus _tmpUiStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
                _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
                _tmpOrderEntity = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
              }
              // Missing map entries fall back to empty lists, as in the other record readers.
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
              // Result assembled as in the other record readers: entity via the constructor, child
              // lists via setters.
              _result = new OrderRecord(_tmpOrderEntity);
              _result.setAttributes(_tmpAttributesCollection);
              _result.setOrderItems(_tmpOrderItemsCollection);
              _result.setAttachments(_tmpAttachmentsCollection);
              _result.setSignature(_tmpSignatureCollection);
            } else {
              _result = null;
            }
            // Marked successful only after the record is complete.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released inside the callable because this suspend call runs its query only once.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public OrderEntity getOrderSync(final String reference) {
    final String _sql = "SELECT * FROM OrderEntity WHERE reference = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference binds NULL, which matches no row, so the method returns null.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the pooled query released in the finally below, whether or not a
    // row is found.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfOrderKind = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKind");
      final int _cursorIndexOfCapacity1 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity1");
      final int _cursorIndexOfCapacity2 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity2");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfFactCost = CursorUtil.getColumnIndexOrThrow(_cursor, "factCost");
      final int _cursorIndexOfTimeWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindows");
      final int _cursorIndexOfAllocationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationReference");
      final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
      final OrderEntity _result;
      // Unlike the record readers there is no all-NULL check here: any row found becomes a full
      // OrderEntity.
      if (_cursor.moveToFirst()) {
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final OrderStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = MxTypeConverters.stringToOrderStatus(_tmp);
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        final String _tmpContactPhone;
        _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        final String _tmpContactEmail;
        _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        final CustomerLocation _tmpLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = MxTypeConverters.stringToCustomerLocation(_tmp_1);
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final OrderKind _tmpOrderKind;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfOrderKind);
        _tmpOrderKind = MxTypeConverters.stringToOrderKind(_tmp_2);
        final Double _tmpCapacity1;
        if (_cursor.isNull(_cursorIndexOfCapacity1)) {
          _tmpCapacity1 = null;
        } else {
          _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
        }
        final Double _tmpCapacity2;
        if (_cursor.isNull(_cursorIndexOfCapacity2)) {
          _tmpCapacity2 = null;
        } else {
          _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
        }
        final Double _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        }
        final Double _tmpFactCost;
        if (_cursor.isNull(_cursorIndexOfFactCost)) {
          _tmpFactCost = null;
        } else {
          _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
        }
        final List<TimeWindow> _tmpTimeWindows;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTimeWindows);
        _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_tmp_3);
        final String _tmpAllocationReference;
        _tmpAllocationReference = _cursor.getString(_cursorIndexOfAllocationReference);
        final UiStatus _tmpUiStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
        _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
        // Built with the same constructor argument order as the record readers use.
        _result = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
      } else {
        // No matching row gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderEntity> getAllOrdersSync() {
    final String _sql = "SELECT * FROM OrderEntity";
    // Zero arguments, since this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfOrderKind = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKind");
      final int _cursorIndexOfCapacity1 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity1");
      final int _cursorIndexOfCapacity2 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity2");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfFactCost = CursorUtil.getColumnIndexOrThrow(_cursor, "factCost");
      final int _cursorIndexOfTimeWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindows");
      final int _cursorIndexOfAllocationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationReference");
      final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
      // The list is sized from the cursor's row count up front, so three rows give a list with
      // room for three entries.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // Each row is decoded field by field exactly as in getOrderSync and appended as one
      // OrderEntity.
      while (_cursor.moveToNext()) {
        final OrderEntity _item;
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final OrderStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = MxTypeConverters.stringToOrderStatus(_tmp);
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        final String _tmpContactPhone;
        _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        final String _tmpContactEmail;
        _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        final CustomerLocation _tmpLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = MxTypeConverters.stringToCustomerLocation(_tmp_1);
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final OrderKind _tmpOrderKind;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfOrderKind);
        _tmpOrderKind = MxTypeConverters.stringToOrderKind(_tmp_2);
        final Double _tmpCapacity1;
        if (_cursor.isNull(_cursorIndexOfCapacity1)) {
          _tmpCapacity1 = null;
        } else {
          _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
        }
        final Double _tmpCapacity2;
        if (_cursor.isNull(_cursorIndexOfCapacity2)) {
          _tmpCapacity2 = null;
        } else {
          _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
        }
        final Double _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        }
        final Double _tmpFactCost;
        if (_cursor.isNull(_cursorIndexOfFactCost)) {
          _tmpFactCost = null;
        } else {
          _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
        }
        final List<TimeWindow> _tmpTimeWindows;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTimeWindows);
        _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_tmp_3);
        final String _tmpAllocationReference;
        _tmpAllocationReference = _cursor.getString(_cursorIndexOfAllocationReference);
        final UiStatus _tmpUiStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
        _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
        // One entity per row; the loop reuses the column indexes found before it.
        _item = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
        _result.add(_item);
      }
      // The list is handed back after the cursor is closed in the finally block.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderEntity> getOrderByUiStatus(final String uiStatus) {
    final String _sql = "SELECT * FROM OrderEntity WHERE uiStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uiStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uiStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Single query without a transaction, like the other entity-only readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
      final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
      final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
      final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfOrderKind = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKind");
      final int _cursorIndexOfCapacity1 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity1");
      final int _cursorIndexOfCapacity2 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity2");
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
      final int _cursorIndexOfFactCost = CursorUtil.getColumnIndexOrThrow(_cursor, "factCost");
      final int _cursorIndexOfTimeWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindows");
      final int _cursorIndexOfAllocationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationReference");
      final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
      // Presized list; with no matching rows it stays empty and is returned as such.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderEntity _item;
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final OrderStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = MxTypeConverters.stringToOrderStatus(_tmp);
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final String _tmpInstructions;
        _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        final String _tmpClientName;
        _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
        final String _tmpContactPerson;
        _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
        final String _tmpContactPhone;
        _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
        final String _tmpContactEmail;
        _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
        final CustomerLocation _tmpLocation;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = MxTypeConverters.stringToCustomerLocation(_tmp_1);
        final Integer _tmpPriority;
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        }
        final OrderKind _tmpOrderKind;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfOrderKind);
        _tmpOrderKind = MxTypeConverters.stringToOrderKind(_tmp_2);
        final Double _tmpCapacity1;
        if (_cursor.isNull(_cursorIndexOfCapacity1)) {
          _tmpCapacity1 = null;
        } else {
          _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
        }
        final Double _tmpCapacity2;
        if (_cursor.isNull(_cursorIndexOfCapacity2)) {
          _tmpCapacity2 = null;
        } else {
          _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
        }
        final Double _tmpCost;
        if (_cursor.isNull(_cursorIndexOfCost)) {
          _tmpCost = null;
        } else {
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
        }
        final Double _tmpFactCost;
        if (_cursor.isNull(_cursorIndexOfFactCost)) {
          _tmpFactCost = null;
        } else {
          _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
        }
        final List<TimeWindow> _tmpTimeWindows;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTimeWindows);
        _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_tmp_3);
        final String _tmpAllocationReference;
        _tmpAllocationReference = _cursor.getString(_cursorIndexOfAllocationReference);
        final UiStatus _tmpUiStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
        _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
        // Each matching row becomes one OrderEntity in cursor order.
        _item = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<OrderEntity> getOrderFlow(final String reference) {
    final String _sql = "SELECT * FROM OrderEntity WHERE reference = ?";
    // Held for the life of the flow's callable and released in finalize, because each re-run
    // reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    // false runs each query outside a transaction, which is enough for a single-table read. Any
    // write to the order table, even to a different order, triggers a re-query and a new emission,
    // possibly with the same content as before.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"OrderEntity"}, new Callable<OrderEntity>() {
      @Override
      public OrderEntity call() throws Exception {
        // A fresh cursor is opened on every re-run and closed in the finally block; the query
        // object is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "clientName");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPerson");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactPhone");
          final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfOrderKind = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKind");
          final int _cursorIndexOfCapacity1 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity1");
          final int _cursorIndexOfCapacity2 = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity2");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfFactCost = CursorUtil.getColumnIndexOrThrow(_cursor, "factCost");
          final int _cursorIndexOfTimeWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "timeWindows");
          final int _cursorIndexOfAllocationReference = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationReference");
          final int _cursorIndexOfUiStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uiStatus");
          final OrderEntity _result;
          // No row gives a null emission rather than ending the flow.
          if (_cursor.moveToFirst()) {
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final OrderStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = MxTypeConverters.stringToOrderStatus(_tmp);
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpInstructions;
            _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            final String _tmpClientName;
            _tmpClientName = _cursor.getString(_cursorIndexOfClientName);
            final String _tmpContactPerson;
            _tmpContactPerson = _cursor.getString(_cursorIndexOfContactPerson);
            final String _tmpContactPhone;
            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            final String _tmpContactEmail;
            _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            final CustomerLocation _tmpLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = MxTypeConverters.stringToCustomerLocation(_tmp_1);
            final Integer _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            }
            final OrderKind _tmpOrderKind;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOrderKind);
            _tmpOrderKind = MxTypeConverters.stringToOrderKind(_tmp_2);
            final Double _tmpCapacity1;
            if (_cursor.isNull(_cursorIndexOfCapacity1)) {
              _tmpCapacity1 = null;
            } else {
              _tmpCapacity1 = _cursor.getDouble(_cursorIndexOfCapacity1);
            }
            final Double _tmpCapacity2;
            if (_cursor.isNull(_cursorIndexOfCapacity2)) {
              _tmpCapacity2 = null;
            } else {
              _tmpCapacity2 = _cursor.getDouble(_cursorIndexOfCapacity2);
            }
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            final Double _tmpFactCost;
            if (_cursor.isNull(_cursorIndexOfFactCost)) {
              _tmpFactCost = null;
            } else {
              _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
            }
            final List<TimeWindow> _tmpTimeWindows;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfTimeWindows);
            _tmpTimeWindows = MxTypeConverters.stringToTimeWindowList(_tmp_3);
            final String _tmpAllocationReference;
            _tmpAllocationReference = _cursor.getString(_cursorIndexOfAllocationReference);
            final UiStatus _tmpUiStatus;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfUiStatus);
            _tmpUiStatus = MxTypeConverters.stringToUiStatusKtx(_tmp_4);
            // Same field order and converters as every other reader in this class.
            _result = new OrderEntity(_tmpReference,_tmpName,_tmpStatus,_tmpDuration,_tmpComment,_tmpInstructions,_tmpClientName,_tmpContactPerson,_tmpContactPhone,_tmpContactEmail,_tmpLocation,_tmpPriority,_tmpOrderKind,_tmpCapacity1,_tmpCapacity2,_tmpCost,_tmpFactCost,_tmpTimeWindows,_tmpAllocationReference,_tmpUiStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only once the callable is garbage collected, after which no
      // re-run can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int updateStatus(final String reference, final String nextStatus) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; releasing it in the finally below lets
    // later calls reuse it instead of compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Index 1 is the SET value and index 2 the WHERE key, matching the placeholder order in the
    // prepared SQL; swapping them would write the reference into the status column.
    if (nextStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nextStatus);
    }
    _argIndex = 2;
    if (reference == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reference);
    }
    // The transaction starts after binding, so only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of affected rows, which is handed straight back to
      // the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, on the success path and the exception path alike.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }
  // Fills each list in _map with the attribute rows whose orderReference equals that list's key.
  // Works in place and returns nothing; keys with no attribute rows keep their empty lists.
  private void __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(
      final ArrayMap<String, ArrayList<AttributeEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to query; this return also ends the recursion if a batch ever arrives
    // empty.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so a key set larger than Room's limit is split
    // into batches of at most that size, each handled by a recursive call with its own IN list. If
    // the limit were 3, seven keys would go as 3, 3 and a final 1 sent by the _tmpIndex check.
    // Each batch map holds the caller's list objects, so rows still land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<AttributeEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttributeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttributeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is fixed; the IN list gets one placeholder per key, so two keys give IN
    // (?,?).
    _stringBuilder.append("SELECT `id`,`orderReference`,`name`,`pdaVisible`,`pdaEditable`,`pdaRequired`,`order`,`dataType`,`value`,`en`,`ru`,`es`,`fr` FROM `AttributeEntity` WHERE `orderReference` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count; the zero stands for the number of other parameters
    // in the query, of which there are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order from index 1; a null key binds NULL, which IN
    // never matches, so a null-keyed list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here: the record readers call this while their own transaction is
    // already open.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // With no key column nothing could be matched to a parent, so the loader returns and every
      // list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderReference");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The lenient getColumnIndex returns -1 for an absent column, and each read below then falls
      // back to null, 0 or false instead of throwing.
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
        // Rows whose key is not in this batch's map are skipped.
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
          // The localized name is null only when all four language columns are absent or NULL; a
          // single non-null language is enough to build a LocalizeStringEntity, with the others
          // left null.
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
          if (_cursorIndexOfPdaVisible == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfPdaVisible);
          }
          // Booleans are stored as integers: 0 reads as false and any other value as true, so 2
          // also gives true; an absent column counts as 0 and therefore false.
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
          // The sort order defaults to 0 when its column is absent from the result.
          if (_cursorIndexOfOrder == -1) {
            _tmpOrder = 0;
          } else {
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
          }
          final DataType _tmpDataType;
          if (_cursorIndexOfDataType == -1) {
            _tmpDataType = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDataType);
            // The data type text is turned back into a DataType by the converter; an absent column
            // skips the converter and gives null.
            _tmpDataType = MxTypeConverters.stringToDataType(_tmp_3);
          }
          final String _tmpValue;
          if (_cursorIndexOfValue == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          // id is not a constructor argument, so it is set afterwards and only when its column
          // exists; otherwise the entity keeps whatever id its constructor gives it.
          _item_1 = new AttributeEntity(_tmpOrderReference,_tmpName,_tmpLocalize,_tmpPdaVisible,_tmpPdaEditable,_tmpPdaRequired,_tmpOrder,_tmpDataType,_tmpValue);
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          // Appends to the list stored under this key in _map, the same list the record reader
          // later attaches.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the order item rows whose orderReference equals that list's key,
  // using the same batching, key binding and lenient column lookup as the attribute loader.
  private void __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(
      final ArrayMap<String, ArrayList<OrderItemEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns without a query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same batch splitting as the attribute loader; each recursive call gets at most the parameter
    // limit of keys.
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
    // Seventeen columns, read below by name rather than by position, so their order in this list
    // does not matter to the reads.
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
    // Runs within the caller's open transaction, alongside the other child queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Missing key column means no item can be matched to an order, so every list stays empty.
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
        // Items for references outside this batch are skipped.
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
            // The item status is rebuilt from its stored text by its own converter.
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
          // Nullable integers check both that the column exists and that its value is not NULL, so
          // an unset quantity stays null rather than becoming 0.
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
          // Costs follow the same two-step check, keeping NULL apart from 0.0.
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
          // Three-state boolean: NULL stays null, 0 becomes false and any other integer becomes
          // true, so a stored 1 gives true.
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
          // isShowed is decoded with the same three-state rule as isPicked.
          _tmpIsShowed = _tmp_2 == null ? null : _tmp_2 != 0;
          // Constructor arguments follow the entity's field order; id and the rejected flag are
          // not among them and are set below.
          _item_1 = new OrderItemEntity(_tmpOrderReference,_tmpStatus,_tmpName,_tmpExternalId,_tmpBarcode,_tmpQuantity,_tmpActualQuantity,_tmpCostPerUnit,_tmpTotalCost,_tmpDescription,_tmpFailReason,_tmpComment,_tmpPhoto,_tmpIsPicked,_tmpIsShowed);
          // id is set only when its column is present in the result.
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          // The rejected flag is read with getInt and no isNull check, because the value given to
          // setRejected is a primitive boolean; 0 gives false and any other value true.
          if (_cursorIndexOfIsRejected != -1) {
            final boolean _tmpIsRejected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRejected);
            _tmpIsRejected = _tmp_3 != 0;
            _item_1.setRejected(_tmpIsRejected);
          }
          // Appends the finished item to the list for its order reference.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the attachment rows for that order reference, using the same
  // batching and binding as the other loaders; this table's query has no id column, so nothing is
  // set after construction.
  private void __fetchRelationshipAttachmentEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttachmentEntity(
      final ArrayMap<String, ArrayList<AttachmentEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns without a query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches keys above the parameter limit into recursive calls, each appending to the caller's
    // lists.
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
    // Seven columns selected; each is read by name further down.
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
      // Without the key column no attachment can be matched to an order, so the lists stay empty.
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
        // Attachments for keys outside this batch are skipped.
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
          // Three-state thumbnail flag: NULL stays null, 0 is false, any other integer is true.
          _tmpIsThumbUploaded = _tmp == null ? null : _tmp != 0;
          final String _tmpComment;
          if (_cursorIndexOfComment == -1) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          // The date column holds a number that fromTimestamp turns into a Date; a NULL value
          // reaches the converter as a null Long, while an absent column gives null without
          // calling it.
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
          // The entity is built entirely through its constructor, with no setters afterwards.
          _item_1 = new AttachmentEntity(_tmpOrderReference,_tmpName,_tmpVisualName,_tmpIsThumbUploaded,_tmpComment,_tmpDate,_tmpThumbFileName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in _map with the signature rows for that order reference; all four columns are
  // plain strings, so signatureTime stays text rather than becoming a Date.
  private void __fetchRelationshipSignatureEntityAscomMagentaMcClientAndroidDbRoomEntitiesSignatureEntity(
      final ArrayMap<String, ArrayList<SignatureEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns without a query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches keys above the parameter limit into recursive calls, as the other loaders do.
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
    // The key column is selected last here, but every read goes by name, so its position does not
    // matter.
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
      // A missing key column leaves every signature list empty.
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
        // Signatures whose key is not in this batch are skipped.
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
          // Constructor order is name, time, encoded image text, then order reference.
          _item_1 = new SignatureEntity(_tmpSignatureName,_tmpSignatureTime,_tmpSignatureBase64,_tmpOrderReference);
          // Appends to the list held for this order reference in _map.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
