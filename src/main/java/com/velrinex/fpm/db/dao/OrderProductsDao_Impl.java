/*
 * Stores, deletes and reads `OrderProduct` rows in the SQLite table `order_products` through Room,
 * implementing `OrderProductsDao`. Writes go through four prebuilt helpers made once in the
 * constructor: an insert-or-replace adapter, a delete-by-id adapter, and two reusable statements,
 * one for the sync state and one for clearing the table. Each write runs inside its own
 * transaction on the shared `RoomDatabase`: begin, mark successful, end in `finally`. If the work
 * throws, the transaction ends without being marked and is rolled back. The two reads run a
 * `select *`, turn each cursor row into a new `OrderProduct` column by column, and always close
 * the cursor and release the query.
 */
package com.velrinex.fpm.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.model.OrderProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access object for `order_products`, with every helper and statement bound to the one
 * database passed in at construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderProductsDao_Impl implements OrderProductsDao {
  // Database that supplies transactions, queries and statement compilation for every method here.
  private final RoomDatabase __db;

  // Compiles the insert-or-replace statement once and reuses it for every batch passed to
  // `addProducts`.
  private final EntityInsertionAdapter<OrderProduct> __insertionAdapterOfOrderProduct;

  // Deletes by primary column `id` only, used by all three delete-by-entity methods.
  private final EntityDeletionOrUpdateAdapter<OrderProduct> __deletionAdapterOfOrderProduct;

  // Reusable compiled statement; each call must `acquire` it and `release` it when done so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Reusable compiled statement that removes every row in one pass.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderProductsTable;

  public OrderProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 16 placeholders in the query must stay in the same order as the column list and the
    // indexes in `bind`.
    this.__insertionAdapterOfOrderProduct = new EntityInsertionAdapter<OrderProduct>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores an id of 0 as NULL, which for an integer primary key lets SQLite
        // assign a fresh rowid; any other id replaces the existing row that has that id. For
        // example, an id of 0 adds a new row, while id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `order_products` (`id`,`orderNo`,`productCode`,`productName`,`quantity`,`unitPrice`,`vat`,`groupCode`,`syncTime`,`status`,`packsize`,`cartonSize`,`remarks`,`packSizeWT`,`subBusinessName`,`productPos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderProduct value) {
        // Id goes to placeholder 1, where `nullif` turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderNo());
        if (value.getProductCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        // Numeric fields are primitives, so they are bound directly and can never be NULL.
        stmt.bindLong(5, value.getQuantity());
        stmt.bindDouble(6, value.getUnitPrice());
        stmt.bindDouble(7, value.getVat());
        if (value.getGroupCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupCode());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSyncTime());
        }
        stmt.bindLong(10, value.getStatus());
        if (value.getPacksize() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPacksize());
        }
        if (value.getCartonSize() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCartonSize());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRemarks());
        }
        stmt.bindDouble(14, value.getPackSizeWT());
        if (value.getSubBusinessName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSubBusinessName());
        }
        stmt.bindLong(16, value.getProductPos());
      }
    };
    // Only the id of the given entity decides which row is removed.
    this.__deletionAdapterOfOrderProduct = new EntityDeletionOrUpdateAdapter<OrderProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `order_products` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderProduct value) {
        // Other fields of the entity are ignored, so a stale copy with the right id still deletes
        // the row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Placeholder order is status, syncTime, id, which differs from the order of the Java
    // parameters of `updateSyncState`.
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE order_products SET status = ?, syncTime = ? WHERE id = ? ";
        return _query;
      }
    };
    // Removes rows only; the table and its schema remain.
    this.__preparedStmtOfDeleteOrderProductsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_products";
        return _query;
      }
    };
  }

  @Override
  public long[] addProducts(final List<OrderProduct> productsList) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfOrderProduct.insertAndReturnIdsArray(productsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits only if `setTransactionSuccessful` was reached; otherwise everything done since
      // `beginTransaction` is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProduct(final OrderProduct orderProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The adapter reports how many rows the delete statement affected.
      _total += __deletionAdapterOfOrderProduct.handle(orderProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProducts(final OrderProduct... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfOrderProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllProducts(final ArrayList<OrderProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfOrderProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSyncState(final int id, final String syncTime, final int syncState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // Placeholder 1 is `status`, so `syncState` binds here first.
    _stmt.bindLong(_argIndex, syncState);
    _argIndex = 2;
    // A null `syncTime` clears the stored value to NULL.
    if (syncTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncTime);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction starts; only the execution is wrapped.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the shared statement is not left
      // held.
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  @Override
  public int deleteOrderProductsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderProductsTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderProductsTable.release(_stmt);
    }
  }

  @Override
  public List<OrderProduct> allProducts() {
    final String _sql = "select * from order_products";
    // Takes a pooled query holder sized for zero bind arguments; it is given back in `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on this database, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfProductPos = CursorUtil.getColumnIndexOrThrow(_cursor, "productPos");
      // Sized from the cursor's row count so the list does not grow while filling.
      final List<OrderProduct> _result = new ArrayList<OrderProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderProduct _item;
        _item = new OrderProduct();
        final int _tmpId;
        // `id` is read as an int to match `setId`, although it is written with `bindLong`.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpOrderNo;
        _tmpOrderNo = _cursor.getLong(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        final String _tmpProductCode;
        // Each nullable text column is checked with `isNull`, so SQL NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final int _tmpQuantity;
        // Numeric columns are read straight into primitives with no null check.
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpUnitPrice;
        _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
        _item.setUnitPrice(_tmpUnitPrice);
        final double _tmpVat;
        _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
        _item.setVat(_tmpVat);
        final String _tmpGroupCode;
        if (_cursor.isNull(_cursorIndexOfGroupCode)) {
          _tmpGroupCode = null;
        } else {
          _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        }
        _item.setGroupCode(_tmpGroupCode);
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item.setPacksize(_tmpPacksize);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item.setCartonSize(_tmpCartonSize);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final double _tmpPackSizeWT;
        _tmpPackSizeWT = _cursor.getDouble(_cursorIndexOfPackSizeWT);
        _item.setPackSizeWT(_tmpPackSizeWT);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item.setSubBusinessName(_tmpSubBusinessName);
        final int _tmpProductPos;
        _tmpProductPos = _cursor.getInt(_cursorIndexOfProductPos);
        _item.setProductPos(_tmpProductPos);
        // One new `OrderProduct` is added per row, so no two list elements share an object.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query holder goes back to the pool, on success and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderProduct> getOrderProducts(final long orderNo) {
    final String _sql = "select * from order_products where orderNo = ?";
    // Pooled query holder sized for the single `orderNo` argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // `orderNo` is bound as a long to match the column read with `getLong`.
    _statement.bindLong(_argIndex, orderNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name, as in `allProducts`; any change to the entity's columns must
      // be reflected in both methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfProductPos = CursorUtil.getColumnIndexOrThrow(_cursor, "productPos");
      // Capacity comes from the number of matching rows only.
      final List<OrderProduct> _result = new ArrayList<OrderProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderProduct _item;
        _item = new OrderProduct();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpOrderNo;
        _tmpOrderNo = _cursor.getLong(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpUnitPrice;
        _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
        _item.setUnitPrice(_tmpUnitPrice);
        final double _tmpVat;
        _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
        _item.setVat(_tmpVat);
        final String _tmpGroupCode;
        if (_cursor.isNull(_cursorIndexOfGroupCode)) {
          _tmpGroupCode = null;
        } else {
          _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        }
        _item.setGroupCode(_tmpGroupCode);
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item.setPacksize(_tmpPacksize);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item.setCartonSize(_tmpCartonSize);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final double _tmpPackSizeWT;
        _tmpPackSizeWT = _cursor.getDouble(_cursorIndexOfPackSizeWT);
        _item.setPackSizeWT(_tmpPackSizeWT);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item.setSubBusinessName(_tmpSubBusinessName);
        final int _tmpProductPos;
        _tmpProductPos = _cursor.getInt(_cursorIndexOfProductPos);
        _item.setProductPos(_tmpProductPos);
        // Rows are appended in cursor order; no sorting by `productPos` is applied here.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here frees the cursor even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so Room gets an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
