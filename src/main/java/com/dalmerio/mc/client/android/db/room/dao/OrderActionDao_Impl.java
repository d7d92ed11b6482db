/*
 * Maps OrderActionEntity rows to and from SQLite through Room. Inserts, deletes and updates go
 * through three statement adapters, each bound column by column with the MxTypeConverters
 * conversions, and every write runs inside a database transaction that commits only on success.
 * getAllOrderActions returns LiveData that reruns when any of three tables changes. Each run reads
 * the action rows, collects their order references, and loads matching attributes and order items
 * in batched IN queries. It then pairs each action with those lists in an OrderActionRecord. All
 * methods share the one RoomDatabase passed to the constructor.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalmerio.mc.client.android.db.room.MxTypeConverters;
import com.dalmerio.mc.client.android.db.room.entities.AttributeEntity;
import com.dalmerio.mc.client.android.db.room.entities.LocalizeStringEntity;
import com.dalmerio.mc.client.android.db.room.entities.OrderActionEntity;
import com.dalmerio.mc.client.android.db.room.entities.OrderItemEntity;
import com.dalmerio.mc.client.android.db.room.records.OrderActionRecord;
import com.dalmerio.mc.client.android.http.model.DataType;
import com.dalmerio.mc.client.android.http.model.OrderActionName;
import com.dalmerio.mc.client.android.http.model.OrderItemStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete data access object for OrderActionDao; all SQL and cursor mapping for actions and their
 * related attribute and item rows lives here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderActionDao_Impl extends OrderActionDao {
  // Database used for every statement, transaction and invalidation-tracked query in this class.
  private final RoomDatabase __db;

  // Adapter for inserts; its eight bind positions must stay in the same order as the column list
  // in its INSERT text.
  private final EntityInsertionAdapter<OrderActionEntity> __insertionAdapterOfOrderActionEntity;

  // Adapter for deletes; it binds only the uid, so deletion matches on that one column.
  private final EntityDeletionOrUpdateAdapter<OrderActionEntity> __deletionAdapterOfOrderActionEntity;

  // Adapter for full-row updates; it binds all eight columns, then the uid again for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<OrderActionEntity> __updateAdapterOfOrderActionEntity;

  // Builds the three statement adapters once so each write reuses them, rather than building SQL
  // on every call.
  public OrderActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds each entity field to the placeholder of the same position in the INSERT; nullable
    // values bind SQL NULL instead of a string or number.
    this.__insertionAdapterOfOrderActionEntity = new EntityInsertionAdapter<OrderActionEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, OrderActionEntity value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        // The Date is stored as a Long from dateToTimestamp; a null result, such as a missing
        // action time, becomes a NULL column.
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getActionTime());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOrderReference());
        }
        final String _tmp_1 = MxTypeConverters.orderActionNameToString(value.getAction());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (value.getDriverReference() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDriverReference());
        }
        // Both maps are stored as single text columns through the converters; a null conversion
        // result is written as NULL.
        final String _tmp_2 = MxTypeConverters.stringsMapToString(value.getParameters());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = MxTypeConverters.stringOrderItemStatusMapToString(value.getItemStates());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // factCost is a primitive double, so it is always bound and never NULL here.
        statement.bindDouble(8, value.getFactCost());
      }

      @Override
      public String createQuery() {
        // OR IGNORE means a row that conflicts with an existing key is skipped and the existing
        // row is kept as is; Room then reports -1 as the id for that entity.
        return "INSERT OR IGNORE INTO `OrderActionEntity` (`uid`,`actionTime`,`orderReference`,`action`,`driverReference`,`parameters`,`itemStates`,`factCost`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the uid into the DELETE; a null uid binds NULL, and since `uid = NULL` is never true
    // in SQL, no row is removed.
    this.__deletionAdapterOfOrderActionEntity = new EntityDeletionOrUpdateAdapter<OrderActionEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, OrderActionEntity value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `OrderActionEntity` WHERE `uid` = ?";
      }
    };
    // Positions 1 to 8 are the SET values in column order and position 9 is the WHERE key, so the
    // row is found by its current uid.
    this.__updateAdapterOfOrderActionEntity = new EntityDeletionOrUpdateAdapter<OrderActionEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, OrderActionEntity value) {
        if (value.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUid());
        }
        final Long _tmp = MxTypeConverters.dateToTimestamp(value.getActionTime());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getOrderReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getOrderReference());
        }
        final String _tmp_1 = MxTypeConverters.orderActionNameToString(value.getAction());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (value.getDriverReference() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDriverReference());
        }
        final String _tmp_2 = MxTypeConverters.stringsMapToString(value.getParameters());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = MxTypeConverters.stringOrderItemStatusMapToString(value.getItemStates());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        statement.bindDouble(8, value.getFactCost());
        // The WHERE uid reuses the entity's uid, so SET `uid` writes back the same value and an
        // update cannot move a row to a new key.
        if (value.getUid() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUid());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; the enclosing transaction then ends without
        // being marked successful and is rolled back.
        return "UPDATE OR ABORT `OrderActionEntity` SET `uid` = ?,`actionTime` = ?,`orderReference` = ?,`action` = ?,`driverReference` = ?,`parameters` = ?,`itemStates` = ?,`factCost` = ? WHERE `uid` = ?";
      }
    };
  }

  // Inserts one entity and returns its row id, or -1 when OR IGNORE skipped it.
  // assertNotSuspendingTransaction stops a blocking call while a suspending transaction is open.
  // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
  // exception leaves nothing written.
  @Override
  public long insert(OrderActionEntity rListing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOrderActionEntity.insertAndReturnId(rListing);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all items in one transaction, so either every row is attempted and committed or a
  // thrown error rolls all of them back. The returned ids follow the input order, with -1 for each
  // ignored item.
  @Override
  public List<Long> insert(List<? extends OrderActionEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOrderActionEntity.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching this entity's uid inside a transaction; an entity with no matching
  // row changes nothing.
  @Override
  public void delete(OrderActionEntity rListing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderActionEntity.handle(rListing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each entity by uid within a single transaction, so a failure partway rolls back the
  // earlier deletes in the list.
  @Override
  public void delete(List<? extends OrderActionEntity> rListing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOrderActionEntity.handleMultiple(rListing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending update: CoroutinesRoom.execute runs the callable off the caller's thread with
  // inTransaction set to true and resumes the continuation with Unit when done. The callable still
  // opens its own transaction around the adapter call.
  @Override
  public Object updateSuspend(final OrderActionEntity form, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOrderActionEntity.handle(form);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of the suspending update; every entity is updated in the same transaction, so one
  // failure rolls back all of them.
  @Override
  public Object updateSuspend(final List<? extends OrderActionEntity> objects,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOrderActionEntity.handleMultiple(objects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking update of one row matched by uid; an entity whose uid has no row changes nothing and
  // does not throw.
  @Override
  public void update(OrderActionEntity rListing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderActionEntity.handle(rListing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every entity in one transaction, each matched by its own uid.
  @Override
  public void update(List<? extends OrderActionEntity> rListing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderActionEntity.handleMultiple(rListing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's upsert logic for one action inside a transaction, so whatever reads and
  // writes it performs commit together or not at all.
  @Override
  public void upsert(OrderActionEntity order) {
    __db.beginTransaction();
    try {
      super.upsert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form: the superclass's upsert for the whole list runs in one transaction, so a failure on
  // any action undoes the rest.
  @Override
  public void upsert(List<? extends OrderActionEntity> actions) {
    __db.beginTransaction();
    try {
      super.upsert(actions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData with every action, each wrapped in an OrderActionRecord with its attributes
  // and order items. The callable runs again whenever the invalidation tracker sees a change to
  // any of the three listed tables.
  @Override
  public LiveData<List<OrderActionRecord>> getAllOrderActions() {
    final String _sql = "SELECT * FROM OrderActionEntity";
    // The statement has no arguments and is acquired once for the LiveData's life; each recompute
    // reuses it, and it is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lists AttributeEntity and OrderItemEntity as well as OrderActionEntity, because changes to
    // related rows alter the records even when no action row changes; true runs the callable in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"AttributeEntity","OrderItemEntity","OrderActionEntity"},true,new Callable<List<OrderActionRecord>>() {
      @Override
      public List<OrderActionRecord> call() throws Exception {
        // Reads the actions and both related queries in one transaction, so they see one
        // consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Because the query is SELECT *, every mapped column must exist, and a missing one
            // throws rather than yielding a default.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
            final int _cursorIndexOfOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReference");
            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
            final int _cursorIndexOfDriverReference = CursorUtil.getColumnIndexOrThrow(_cursor, "driverReference");
            final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
            final int _cursorIndexOfItemStates = CursorUtil.getColumnIndexOrThrow(_cursor, "itemStates");
            final int _cursorIndexOfFactCost = CursorUtil.getColumnIndexOrThrow(_cursor, "factCost");
            // Keyed by orderReference. First each key gets an empty list; the fetch helpers then
            // fill those lists in place from the related tables.
            final ArrayMap<String, ArrayList<AttributeEntity>> _collectionAttributes = new ArrayMap<String, ArrayList<AttributeEntity>>();
            final ArrayMap<String, ArrayList<OrderItemEntity>> _collectionItemEntities = new ArrayMap<String, ArrayList<OrderItemEntity>>();
            // First pass only gathers distinct order references; two actions with the same
            // reference share one key and therefore one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfOrderReference);
              ArrayList<AttributeEntity> _tmpAttributesCollection = _collectionAttributes.get(_tmpKey);
              if (_tmpAttributesCollection == null) {
                _tmpAttributesCollection = new ArrayList<AttributeEntity>();
                _collectionAttributes.put(_tmpKey, _tmpAttributesCollection);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfOrderReference);
              ArrayList<OrderItemEntity> _tmpItemEntitiesCollection = _collectionItemEntities.get(_tmpKey_1);
              if (_tmpItemEntitiesCollection == null) {
                _tmpItemEntitiesCollection = new ArrayList<OrderItemEntity>();
                _collectionItemEntities.put(_tmpKey_1, _tmpItemEntitiesCollection);
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts at row 0
            // again.
            _cursor.moveToPosition(-1);
            // Each helper queries its table for all collected keys and appends matching rows into
            // the lists stored under those keys.
            __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_collectionAttributes);
            __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_collectionItemEntities);
            // getCount gives the number of action rows, so the result list is sized once up front.
            final List<OrderActionRecord> _result = new ArrayList<OrderActionRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final OrderActionEntity _tmpOrderAction;
              // The entity is built unless every one of its eight columns is NULL; in that
              // all-NULL case the record receives a null action instead.
              if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfActionTime) && _cursor.isNull(_cursorIndexOfOrderReference) && _cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfDriverReference) && _cursor.isNull(_cursorIndexOfParameters) && _cursor.isNull(_cursorIndexOfItemStates) && _cursor.isNull(_cursorIndexOfFactCost))) {
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                final Date _tmpActionTime;
                final Long _tmp;
                // A NULL actionTime passes null to fromTimestamp instead of the 0 that getLong
                // would give for a NULL column.
                if (_cursor.isNull(_cursorIndexOfActionTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfActionTime);
                }
                _tmpActionTime = MxTypeConverters.fromTimestamp(_tmp);
                final String _tmpOrderReference;
                _tmpOrderReference = _cursor.getString(_cursorIndexOfOrderReference);
                final OrderActionName _tmpAction;
                // Text columns are turned back into the enum and maps with the converters that
                // mirror the ones used in the adapters' bind methods.
                _tmpAction = MxTypeConverters.stringToOrderActionName(_cursor.getString(_cursorIndexOfAction));
                final String _tmpDriverReference;
                _tmpDriverReference = _cursor.getString(_cursorIndexOfDriverReference);
                final Map<String, String> _tmpParameters;
                _tmpParameters = MxTypeConverters.stringToStringsMap(_cursor.getString(_cursorIndexOfParameters));
                final Map<String, OrderItemStatus> _tmpItemStates;
                _tmpItemStates = MxTypeConverters.stringToStringOrderItemStatusMap(_cursor.getString(_cursorIndexOfItemStates));
                final double _tmpFactCost;
                _tmpFactCost = _cursor.getDouble(_cursorIndexOfFactCost);
                _tmpOrderAction = new OrderActionEntity(_tmpUid,_tmpActionTime,_tmpOrderReference,_tmpAction,_tmpDriverReference,_tmpParameters,_tmpItemStates,_tmpFactCost);
              }  else  {
                _tmpOrderAction = null;
              }
              // Looks the lists up again by this row's reference. The fallback empty list is only
              // a guard, since the first pass stored a list under every key read from the cursor.
              ArrayList<AttributeEntity> _tmpAttributesCollection_1 = null;
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfOrderReference);
              _tmpAttributesCollection_1 = _collectionAttributes.get(_tmpKey_2);
              if (_tmpAttributesCollection_1 == null) {
                _tmpAttributesCollection_1 = new ArrayList<AttributeEntity>();
              }
              ArrayList<OrderItemEntity> _tmpItemEntitiesCollection_1 = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOrderReference);
              _tmpItemEntitiesCollection_1 = _collectionItemEntities.get(_tmpKey_3);
              if (_tmpItemEntitiesCollection_1 == null) {
                _tmpItemEntitiesCollection_1 = new ArrayList<OrderItemEntity>();
              }
              // Both setters receive the shared list for the key, so two records with the same
              // order reference hold the same list objects.
              final OrderActionRecord _item = new OrderActionRecord(_tmpOrderAction);
              _item.setAttributes(_tmpAttributesCollection_1);
              _item.setItemEntities(_tmpItemEntitiesCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the acquired query statement to Room's pool when the Callable is garbage
      // collected, since it was kept for every rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each list in the map with AttributeEntity rows whose orderReference equals that list's
  // key. It does nothing on an empty map, and rows whose key is not in the map are ignored.
  private void __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(
      final ArrayMap<String, ArrayList<AttributeEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets so no single IN query binds more than 999 arguments. For 2500 keys
    // this runs the method on chunks of 999, 999 and 502.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<AttributeEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttributeEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_tmpInnerMap);
          // The chunk map holds the same list objects as the outer map, so results appended during
          // the chunk call land in the outer lists; clearing only drops the chunk's references.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAttributeEntityAscomMagentaMcClientAndroidDbRoomEntitiesAttributeEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds `IN (?,?,...)` with one placeholder per key; for three keys this appends "?,?,?".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`orderReference`,`name`,`pdaVisible`,`pdaEditable`,`pdaRequired`,`order`,`dataType`,`value`,`en`,`ru`,`es`,`fr` FROM `AttributeEntity` WHERE `orderReference` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order, one per placeholder. A null key binds NULL, which
    // an IN test never matches, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Reads directly with no transaction of its own; when called from getAllOrderActions it runs
    // inside that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without the key column no row can be
      // matched to a list, so the method returns with the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderReference");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Finds the destination list by this row's orderReference; a row whose reference is not
        // among the keys is skipped.
        final ArrayList<AttributeEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          final boolean _tmpPdaVisible;
          final int _tmp;
          // The flags are stored as integers, and any nonzero value means true. A missing column
          // gives false, as does a NULL value, since getInt returns 0 for NULL.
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
          final long _tmpOrder;
          // A missing order column gives 0 here; a NULL value would also read as 0 through
          // getLong.
          if (_cursorIndexOfOrder == -1) {
            _tmpOrder = 0;
          } else {
            _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
          }
          final DataType _tmpDataType;
          if (_cursorIndexOfDataType == -1) {
            _tmpDataType = null;
          } else {
            _tmpDataType = MxTypeConverters.stringToDataType(_cursor.getString(_cursorIndexOfDataType));
          }
          final String _tmpValue;
          if (_cursorIndexOfValue == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          // The embedded localized strings are built only if at least one of en, ru, es or fr
          // exists and is non-NULL; otherwise the attribute gets null instead of an object of four
          // nulls.
          final LocalizeStringEntity _tmpLocalizeStringEntity;
          if ((_cursorIndexOfEn != -1 && !_cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfRu != -1 && !_cursor.isNull(_cursorIndexOfRu)) || (_cursorIndexOfEs != -1 && !_cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfFr != -1 && !_cursor.isNull(_cursorIndexOfFr))) {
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
            _tmpLocalizeStringEntity = new LocalizeStringEntity(_tmpEn,_tmpRu,_tmpEs,_tmpFr);
          }  else  {
            _tmpLocalizeStringEntity = null;
          }
          // id is not a constructor argument, so it is set afterward, and only when the column is
          // present.
          final AttributeEntity _item_1 = new AttributeEntity(_tmpOrderReference,_tmpName,_tmpLocalizeStringEntity,_tmpPdaVisible,_tmpPdaEditable,_tmpPdaRequired,_tmpOrder,_tmpDataType,_tmpValue);
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and fill-in-place procedure as the attribute fetch, but for OrderItemEntity rows
  // keyed by orderReference.
  private void __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(
      final ArrayMap<String, ArrayList<OrderItemEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks of at most 999 keys; for 1000 keys this makes one call with 999 and a final call with
    // 1.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<OrderItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipOrderItemEntityAscomMagentaMcClientAndroidDbRoomEntitiesOrderItemEntity(_tmpInnerMap);
      }
      return;
    }
    // One IN placeholder per key, and keys are bound in the same order the key set is iterated.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, returns without adding anything, leaving each list empty.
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
        // Rows are added only to lists whose key appears in the map; others are skipped.
        final ArrayList<OrderItemEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          // Nullable numbers read as null when the column is missing or its value is NULL. This
          // differs from the attribute fetch, where a missing number becomes 0.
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
          // isPicked is a tri-state Boolean: null when missing or NULL, otherwise true for any
          // nonzero integer.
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
          _tmpIsShowed = _tmp_2 == null ? null : _tmp_2 != 0;
          final OrderItemEntity _item_1 = new OrderItemEntity(_tmpOrderReference,_tmpStatus,_tmpName,_tmpExternalId,_tmpBarcode,_tmpQuantity,_tmpActualQuantity,_tmpCostPerUnit,_tmpTotalCost,_tmpDescription,_tmpFailReason,_tmpComment,_tmpPhoto,_tmpIsPicked,_tmpIsShowed);
          // id is applied after construction, only when the column exists; otherwise the entity
          // keeps whatever id its constructor gave it.
          if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          // isRejected is a primitive boolean, so a NULL value reads as 0 and becomes false. If
          // the column is missing, the setter is never called.
          if (_cursorIndexOfIsRejected != -1) {
            final boolean _tmpIsRejected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRejected);
            _tmpIsRejected = _tmp_3 != 0;
            _item_1.setRejected(_tmpIsRejected);
          }
          // Appends to the shared list for this order reference, so every record keyed by that
          // reference sees the item.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
