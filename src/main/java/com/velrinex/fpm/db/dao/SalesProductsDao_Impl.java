/*
 * Stores and reads sales_products rows through Room, on the RoomDatabase passed to the
 * constructor. The constructor builds four reusable statements: an insert-or-replace adapter, a
 * delete-by-id adapter, an update of the sync fields, and a delete of all rows. Each write runs
 * between beginTransaction and endTransaction, and setTransactionSuccessful is reached only when
 * the write returns, so an exception rolls it back. The two queries run a select, look up column
 * positions by name once, and then copy each cursor row field by field into a new SalesProduct.
 * Shared statements, pooled query statements and cursors are all released or closed in finally
 * blocks, so a call holds none of them after it returns or throws.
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

import com.velrinex.fpm.model.SalesProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SalesProductsDao_Impl implements SalesProductsDao {
  // Every statement, adapter and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SalesProduct> __insertionAdapterOfSalesProduct;

  private final EntityDeletionOrUpdateAdapter<SalesProduct> __deletionAdapterOfSalesProduct;

  // This statement is compiled once and handed out through acquire and release, so repeated sync
  // updates reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesProductsTable;

  public SalesProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This adapter binds one SalesProduct to the twelve placeholders. Each bind index must match
    // the field's position in the column list of the INSERT.
    this.__insertionAdapterOfSalesProduct = new EntityInsertionAdapter<SalesProduct>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks the key. A row that
        // clashes with an existing one on a unique constraint, such as a repeated non-zero id,
        // makes OR REPLACE delete the old row and insert this one.
        return "INSERT OR REPLACE INTO `sales_products` (`id`,`orderNo`,`productCode`,`productName`,`quantity`,`unitPrice`,`vat`,`groupCode`,`syncTime`,`status`,`packsize`,`productPos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesProduct value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderNo());
        // Nullable text fields are bound as SQL NULL when they are absent. Numeric fields are
        // bound with no null check.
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
        stmt.bindLong(12, value.getProductPos());
      }
    };
    // Deletes match on id alone and ignore every other field of the passed SalesProduct. An id
    // with no matching row deletes nothing and counts as 0.
    this.__deletionAdapterOfSalesProduct = new EntityDeletionOrUpdateAdapter<SalesProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sales_products` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesProduct value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run status, syncTime, id, which is not the order of updateSyncState's
        // parameters.
        final String _query = "UPDATE sales_products SET status = ?, syncTime = ? WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSalesProductsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes every row but keeps the table and its schema.
        final String _query = "DELETE FROM sales_products";
        return _query;
      }
    };
  }

  @Override
  public long[] addProducts(final List<SalesProduct> productsList) {
    // These are blocking calls, and this check fails fast if one is made inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result holds one row id per list element, in list order. The whole batch runs in one
      // transaction, so an exception on any element also rolls back the rows inserted before it.
      long[] _result = __insertionAdapterOfSalesProduct.insertAndReturnIdsArray(productsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful was never reached because something threw, endTransaction
      // rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProduct(final SalesProduct orderProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows that this product's id matched and removed.
      int _total =  __deletionAdapterOfSalesProduct.handle(orderProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProducts(final SalesProduct... params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each element and adds up the counts. For example,
      // three products whose ids match two rows return 2, and an empty varargs call returns 0.
      int _total =  __deletionAdapterOfSalesProduct.handleMultiple(params);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllProducts(final ArrayList<SalesProduct> productsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This works like deleteProducts but takes a list. The count it returns is summed across all
      // elements, and the deletes are rolled back together if one of them throws.
      int _total =  __deletionAdapterOfSalesProduct.handleMultiple(productsList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSyncState(final int id, final String date, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    // Values are bound by SQL position, not parameter order. Tracing updateSyncState(7, "t", 1)
    // gives status = 1 and syncTime = 't' on the row with id 7, returning 1 if that row exists and
    // 0 otherwise. A null date clears syncTime.
    _stmt.bindLong(1, status);
    if (date == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, date);
    }
    _stmt.bindLong(3, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back for the next caller even
      // when the update throws.
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  @Override
  public int deleteSalesProductsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesProductsTable.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalesProductsTable.release(_stmt);
    }
  }

  @Override
  public List<SalesProduct> allProducts() {
    final String _sql = "select * from sales_products";
    // Zero arguments are reserved because the SQL has no placeholders. The statement comes from a
    // pool and is returned in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow throws
      // if any of these columns is missing, so a schema mismatch shows up here rather than inside
      // the loop.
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
      final int _cursorIndexOfProductPos = CursorUtil.getColumnIndexOrThrow(_cursor, "productPos");
      // The list is presized to the row count. A table with no rows gives an empty list, never
      // null.
      final List<SalesProduct> _result = new ArrayList<SalesProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesProduct _item;
        _item = new SalesProduct();
        final int _tmpId;
        // id is read as an int here, although the insert binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpOrderNo;
        _tmpOrderNo = _cursor.getLong(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        final String _tmpProductCode;
        // Text columns are null-checked so that SQL NULL becomes a Java null. Numeric columns are
        // read directly, with no null check.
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
        final int _tmpProductPos;
        _tmpProductPos = _cursor.getInt(_cursorIndexOfProductPos);
        _item.setProductPos(_tmpProductPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SalesProduct> getSalesProducts(final long orderNo) {
    final String _sql = "select * from sales_products where orderNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes orderNo, so only rows of that order come back. An order with no
    // rows gives an empty list.
    _statement.bindLong(_argIndex, orderNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfProductPos = CursorUtil.getColumnIndexOrThrow(_cursor, "productPos");
      // The row mapping here is the same as in allProducts, so a new or renamed column has to be
      // changed in both loops.
      final List<SalesProduct> _result = new ArrayList<SalesProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesProduct _item;
        _item = new SalesProduct();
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
        final int _tmpProductPos;
        _tmpProductPos = _cursor.getInt(_cursorIndexOfProductPos);
        _item.setProductPos(_tmpProductPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No query or bind in this class needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
