/*
 * Stores and reads DCRProduct rows in the dcr_products table through a RoomDatabase handle. The
 * constructor builds four reusable statement holders: an insert-or-replace adapter, a delete-by-id
 * adapter, and shared statements for the sync update and for emptying the table. Each write method
 * runs in its own transaction. That transaction is committed only when setTransactionSuccessful is
 * reached, so an exception rolls back everything that call did. The gift, literature and sample
 * lists are kept as text columns, written and read through one Converters instance. Both query
 * methods map every column of each row onto a new DCRProduct.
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

import com.velrinex.fpm.db.Converters;
import com.velrinex.fpm.model.DCRProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DCRProductsDao_Impl implements DCRProductsDao {
  // Database that every method runs against; it also owns the transactions that the write methods
  // begin and end.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DCRProduct> __insertionAdapterOfDCRProduct;

  // A single converter instance serves the insertion adapter and both query loops, turning the
  // three list fields into text and back.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<DCRProduct> __deletionAdapterOfDCRProduct;

  // Pooled statement for updateSyncState; every acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDCRProductsTable;

  public DCRProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDCRProduct = new EntityInsertionAdapter<DCRProduct>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow this column list, and bind fills them in the same order.
        // nullif turns an id of 0 into NULL, so id 0 marks an object not yet stored, while a
        // non-zero id is written as given. With OR REPLACE, a uniqueness conflict removes the
        // existing row before the new one is inserted.
        return "INSERT OR REPLACE INTO `dcr_products` (`productCode`,`productName`,`productType`,`giftList`,`literatureList`,`sampleList`,`syncTime`,`status`,`id`,`dcrNo`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DCRProduct value) {
        // Nullable text fields bind SQL NULL rather than passing null to bindString.
        if (value.getProductCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductName());
        }
        if (value.getProductType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductType());
        }
        final String _tmp;
        // The list is first serialised to text. A null result from the converter stores NULL in
        // giftList, and the same pattern follows for literatureList and sampleList.
        _tmp = __converters.giftsObjectListToString(value.getGiftList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.someObjectListToString(value.getLiteratureList());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.samplesObjectListToString(value.getSampleList());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSyncTime());
        }
        // Primitive fields are bound directly. id goes to placeholder 9, where nullif maps 0 to
        // NULL.
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getDcrNo());
      }
    };
    this.__deletionAdapterOfDCRProduct = new EntityDeletionOrUpdateAdapter<DCRProduct>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dcr_products` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DCRProduct value) {
        // Only id identifies the row to delete; every other field of the passed object is ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are ordered status, syncTime, id. That is why updateSyncState binds its
        // arguments in a different order than its parameter list.
        final String _query = "UPDATE dcr_products SET status = ?, syncTime = ? WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDCRProductsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dcr_products";
        return _query;
      }
    };
  }

  @Override
  public long[] addProducts(final List<DCRProduct> productsList) {
    // Rejects the call when a suspending transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order, and an empty list gives an empty
      // array. If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back every row of this batch.
      final long[] _result = __insertionAdapterOfDCRProduct.insertAndReturnIdsArray(productsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProduct(final DCRProduct orderProduct) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when no row has this id.
      _total += __deletionAdapterOfDCRProduct.handle(orderProduct);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProducts(final DCRProduct... products) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows removed for each element, all inside one transaction. For
      // example, three products of which two ids exist give 2. The same product passed twice
      // counts only once, because the second delete finds nothing.
      _total += __deletionAdapterOfDCRProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllProducts(final ArrayList<DCRProduct> products) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Same delete-by-id summing as deleteProducts, taking the elements from the list instead of
      // varargs.
      _total += __deletionAdapterOfDCRProduct.handleMultiple(products);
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
    int _argIndex = 1;
    // Example: updateSyncState(5, d, 1) binds 1 to status, d to syncTime and 5 to id.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null date writes NULL into syncTime.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows whose id matched and were changed, or 0 when none matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, inside finally, so the shared statement becomes free
      // again even when execution throws.
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  @Override
  public int deleteDCRProductsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDCRProductsTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row and returns how many were removed; the table itself remains.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDCRProductsTable.release(_stmt);
    }
  }

  @Override
  public List<DCRProduct> allProducts() {
    final String _sql = "select * from dcr_products";
    // The query has no bind arguments. The pooled query object is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order returned
      // by select * does not matter. A missing column throws before any row is read.
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfGiftList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftList");
      final int _cursorIndexOfLiteratureList = CursorUtil.getColumnIndexOrThrow(_cursor, "literatureList");
      final int _cursorIndexOfSampleList = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleList");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDcrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrNo");
      // Presized to the row count. An empty table returns an empty list, not null.
      final List<DCRProduct> _result = new ArrayList<DCRProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DCRProduct _item;
        _item = new DCRProduct();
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
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item.setProductType(_tmpProductType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGiftList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGiftList);
        }
        // The stored text, or null, is turned back into a list by the converter, and Converters
        // decides what a null input becomes.
        _item.setGiftList(__converters.stringToGiftsObjectList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLiteratureList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLiteratureList);
        }
        _item.setLiteratureList(__converters.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSampleList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSampleList);
        }
        _item.setSampleList(__converters.stringToSamplesObjectList(_tmp_2));
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        final int _tmpStatus;
        // Primitive columns are read without a null check.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDcrNo;
        _tmpDcrNo = _cursor.getLong(_cursorIndexOfDcrNo);
        _item.setDcrNo(_tmpDcrNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool whether the mapping
      // finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DCRProduct> getDCRProducts(final long dcrNo) {
    final String _sql = "select * from dcr_products where dcrNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only rows whose dcrNo equals the argument are returned; when none match, the result is an
    // empty list.
    _statement.bindLong(_argIndex, dcrNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfGiftList = CursorUtil.getColumnIndexOrThrow(_cursor, "giftList");
      final int _cursorIndexOfLiteratureList = CursorUtil.getColumnIndexOrThrow(_cursor, "literatureList");
      final int _cursorIndexOfSampleList = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleList");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDcrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrNo");
      final List<DCRProduct> _result = new ArrayList<DCRProduct>(_cursor.getCount());
      // Row mapping is identical to allProducts, so a change to DCRProduct's columns has to be
      // made in both loops.
      while(_cursor.moveToNext()) {
        final DCRProduct _item;
        _item = new DCRProduct();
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
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item.setProductType(_tmpProductType);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGiftList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGiftList);
        }
        _item.setGiftList(__converters.stringToGiftsObjectList(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLiteratureList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLiteratureList);
        }
        _item.setLiteratureList(__converters.stringToSomeObjectList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSampleList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSampleList);
        }
        _item.setSampleList(__converters.stringToSamplesObjectList(_tmp_2));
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
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDcrNo;
        _tmpDcrNo = _cursor.getLong(_cursorIndexOfDcrNo);
        _item.setDcrNo(_tmpDcrNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no converter class is declared as required.
    return Collections.emptyList();
  }
}
