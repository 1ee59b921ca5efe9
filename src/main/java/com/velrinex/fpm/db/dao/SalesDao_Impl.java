/*
 * Stores and reads `SalesModel` rows in the `sales` table through a `RoomDatabase`, implementing
 * `SalesDao`. Writes go through an upsert adapter, a delete-by-`orderNo` adapter, or one of two
 * reusable prepared statements, and each runs in its own transaction that commits only when the
 * statement finishes without throwing. Reads bind a `RoomSQLiteQuery`, walk the cursor and turn
 * each row into a `SalesModel`, setting `orderNo` after construction because the constructor does
 * not take it. `getAllSales` returns `LiveData` that re-runs its query when the invalidation
 * tracker reports a change to `sales`, while the other reads run at once on the caller's thread.
 * Every adapter and statement is built in the constructor against the same database, so all
 * members share that one connection source.
 */
package com.velrinex.fpm.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.model.RowCount;
import com.velrinex.fpm.model.SalesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SalesDao_Impl implements SalesDao {
  /**
   * Shared by every adapter, statement and query below; its begin/setSuccessful/end calls wrap
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter: because of `INSERT OR REPLACE`, a row that conflicts with an existing key is
   * replaced rather than rejected.
   */
  private final EntityInsertionAdapter<SalesModel> __insertionAdapterOfSalesModel;

  /**
   * Deletes by `orderNo` alone, so only the key of the passed model matters.
   */
  private final EntityDeletionOrUpdateAdapter<SalesModel> __deletionAdapterOfSalesModel;

  /**
   * Reusable statement; each `acquire` must be matched by a `release` so the compiled statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesTable;

  /**
   * Placeholders are in the order `status`, `syncTime`, `orderNo`, and `updateSyncState` binds
   * them in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  public SalesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesModel = new EntityInsertionAdapter<SalesModel>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an `orderNo` of 0 into NULL, so the database chooses the key for a
        // new model. For example, `orderNo` 0 inserts a new row, while `orderNo` 17 overwrites the
        // row already keyed 17.
        return "INSERT OR REPLACE INTO `sales` (`orderNo`,`referenceNumber`,`orderDate`,`entryDate`,`srName`,`srCode`,`distributorCode`,`ttyCode`,`routeName`,`totalSales`,`latitude`,`longitude`,`syncTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesModel value) {
        // Placeholders 1 to 14 follow the column list above. `orderNo` and `status` are
        // primitives, so they are always bound as numbers, and every object field binds NULL when
        // absent.
        stmt.bindLong(1, value.getOrderNo());
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferenceNumber());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderDate());
        }
        if (value.getEntryDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntryDate());
        }
        if (value.getSrName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSrName());
        }
        if (value.getSrCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSrCode());
        }
        if (value.getDistributorCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDistributorCode());
        }
        if (value.getTtyCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTtyCode());
        }
        if (value.getRouteName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRouteName());
        }
        // `totalSales`, `latitude` and `longitude` are boxed `Double`s. They are unboxed only
        // after the null check, so a missing value is stored as SQL NULL instead of throwing a
        // NullPointerException.
        if (value.getTotalSales() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getTotalSales());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLongitude());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSyncTime());
        }
        // `status` is always written. `allUnSyncedSales` and `countUnSyncedSecSales` later pick
        // rows where it equals 0.
        stmt.bindLong(14, value.getStatus());
      }
    };
    this.__deletionAdapterOfSalesModel = new EntityDeletionOrUpdateAdapter<SalesModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sales` WHERE `orderNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesModel value) {
        // Only the key is bound, so a model whose `orderNo` matches no row deletes nothing and the
        // caller gets 0.
        stmt.bindLong(1, value.getOrderNo());
      }
    };
    this.__preparedStmtOfDeleteSalesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM sales";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets both `status` and `syncTime` for one `orderNo` in a single statement, so the two
        // columns always change together.
        final String _query = "UPDATE sales SET status = ?, syncTime = ? WHERE orderNo = ? ";
        return _query;
      }
    };
  }

  @Override
  public long addSales(final SalesModel orderModel) {
    // Throws if called while a suspending Room transaction is active on this thread. This keeps
    // the blocking transaction below from mixing with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSalesModel.insertAndReturnId(orderModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addSalesHistory(final List<SalesModel> orderModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSalesModel.insertAndReturnIdsArray(orderModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSales(final SalesModel orderModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `_total` starts at 0 and is increased once, so the result is exactly what `handle`
      // reported for this single model.
      _total +=__deletionAdapterOfSalesModel.handle(orderModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSalesTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the `finally` after
    // it ends, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalesTable.release(_stmt);
    }
  }

  @Override
  public int updateSyncState(final long id, final String date, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // Placeholder 1 is `status`, even though `status` is the last parameter.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null `date` stores NULL in `syncTime` rather than leaving the old value.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // `id` goes last because it fills the WHERE placeholder.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after `endTransaction` so the shared statement is free for the next caller
      // whether the update committed or failed.
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SalesModel>> getAllSales(final String date) {
    // Sorted by `orderNo` descending, so the highest order number comes first.
    final String _sql = "select * from sales WHERE entryDate = ? ORDER BY orderNo DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `date` binds NULL, and `entryDate = NULL` is never true in SQL, so that call yields
    // an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // `createLiveData` runs the callable when the `LiveData` becomes active and again after each
    // write to `sales`. Because the second argument is false, the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sales"}, false, new Callable<List<SalesModel>>() {
      @Override
      public List<SalesModel> call() throws Exception {
        // Runs on the executor that `createLiveData` uses, not on the thread that called
        // `getAllSales`, which is why there is no `assertNotSuspendingTransaction` here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and `getColumnIndexOrThrow` fails
          // fast if the table lacks a mapped column.
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
          final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
          final int _cursorIndexOfSrName = CursorUtil.getColumnIndexOrThrow(_cursor, "srName");
          final int _cursorIndexOfSrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "srCode");
          final int _cursorIndexOfDistributorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorCode");
          final int _cursorIndexOfTtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyCode");
          final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
          final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Pre-sizes the list to the cursor's row count to avoid resizing while filling it.
          final List<SalesModel> _result = new ArrayList<SalesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesModel _item;
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            final String _tmpOrderDate;
            if (_cursor.isNull(_cursorIndexOfOrderDate)) {
              _tmpOrderDate = null;
            } else {
              _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
            }
            final String _tmpEntryDate;
            if (_cursor.isNull(_cursorIndexOfEntryDate)) {
              _tmpEntryDate = null;
            } else {
              _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
            }
            final String _tmpSrName;
            if (_cursor.isNull(_cursorIndexOfSrName)) {
              _tmpSrName = null;
            } else {
              _tmpSrName = _cursor.getString(_cursorIndexOfSrName);
            }
            final String _tmpSrCode;
            if (_cursor.isNull(_cursorIndexOfSrCode)) {
              _tmpSrCode = null;
            } else {
              _tmpSrCode = _cursor.getString(_cursorIndexOfSrCode);
            }
            final String _tmpDistributorCode;
            if (_cursor.isNull(_cursorIndexOfDistributorCode)) {
              _tmpDistributorCode = null;
            } else {
              _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
            }
            final String _tmpTtyCode;
            if (_cursor.isNull(_cursorIndexOfTtyCode)) {
              _tmpTtyCode = null;
            } else {
              _tmpTtyCode = _cursor.getString(_cursorIndexOfTtyCode);
            }
            final String _tmpRouteName;
            if (_cursor.isNull(_cursorIndexOfRouteName)) {
              _tmpRouteName = null;
            } else {
              _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
            }
            final Double _tmpTotalSales;
            if (_cursor.isNull(_cursorIndexOfTotalSales)) {
              _tmpTotalSales = null;
            } else {
              _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // The constructor has no `orderNo` parameter, so the key is read separately and set on
            // the built object.
            _item = new SalesModel(_tmpReferenceNumber,_tmpOrderDate,_tmpEntryDate,_tmpSrName,_tmpSrCode,_tmpDistributorCode,_tmpTtyCode,_tmpRouteName,_tmpTotalSales,_tmpLatitude,_tmpLongitude,_tmpSyncTime,_tmpStatus);
            final long _tmpOrderNo;
            _tmpOrderNo = _cursor.getLong(_cursorIndexOfOrderNo);
            _item.setOrderNo(_tmpOrderNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor. The statement stays open because later reloads reuse
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is shared by every reload, so it is released only when this callable
        // is garbage-collected, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public List<SalesModel> allSalesTest() {
    final String _sql = "select * from sales";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after the statement is acquired but before the query runs, so a failure here happens
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
      final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
      final int _cursorIndexOfSrName = CursorUtil.getColumnIndexOrThrow(_cursor, "srName");
      final int _cursorIndexOfSrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "srCode");
      final int _cursorIndexOfDistributorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorCode");
      final int _cursorIndexOfTtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyCode");
      final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Rows map field by field in the same way as in `getAllSales`: NULL columns become null
      // objects, and `status` and `orderNo` are read as primitives.
      final List<SalesModel> _result = new ArrayList<SalesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesModel _item;
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        final String _tmpEntryDate;
        if (_cursor.isNull(_cursorIndexOfEntryDate)) {
          _tmpEntryDate = null;
        } else {
          _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        }
        final String _tmpSrName;
        if (_cursor.isNull(_cursorIndexOfSrName)) {
          _tmpSrName = null;
        } else {
          _tmpSrName = _cursor.getString(_cursorIndexOfSrName);
        }
        final String _tmpSrCode;
        if (_cursor.isNull(_cursorIndexOfSrCode)) {
          _tmpSrCode = null;
        } else {
          _tmpSrCode = _cursor.getString(_cursorIndexOfSrCode);
        }
        final String _tmpDistributorCode;
        if (_cursor.isNull(_cursorIndexOfDistributorCode)) {
          _tmpDistributorCode = null;
        } else {
          _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        }
        final String _tmpTtyCode;
        if (_cursor.isNull(_cursorIndexOfTtyCode)) {
          _tmpTtyCode = null;
        } else {
          _tmpTtyCode = _cursor.getString(_cursorIndexOfTtyCode);
        }
        final String _tmpRouteName;
        if (_cursor.isNull(_cursorIndexOfRouteName)) {
          _tmpRouteName = null;
        } else {
          _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
        }
        final Double _tmpTotalSales;
        if (_cursor.isNull(_cursorIndexOfTotalSales)) {
          _tmpTotalSales = null;
        } else {
          _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new SalesModel(_tmpReferenceNumber,_tmpOrderDate,_tmpEntryDate,_tmpSrName,_tmpSrCode,_tmpDistributorCode,_tmpTtyCode,_tmpRouteName,_tmpTotalSales,_tmpLatitude,_tmpLongitude,_tmpSyncTime,_tmpStatus);
        final long _tmpOrderNo;
        _tmpOrderNo = _cursor.getLong(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the `LiveData` query, this statement is used once, so it is released right after
      // the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<SalesModel> allUnSyncedSales() {
    // The only selection is `status = 0`, so rows that `updateSyncState` has set to any other
    // status drop out of this result.
    final String _sql = "select * from sales where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
      final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
      final int _cursorIndexOfSrName = CursorUtil.getColumnIndexOrThrow(_cursor, "srName");
      final int _cursorIndexOfSrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "srCode");
      final int _cursorIndexOfDistributorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorCode");
      final int _cursorIndexOfTtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyCode");
      final int _cursorIndexOfRouteName = CursorUtil.getColumnIndexOrThrow(_cursor, "routeName");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty result gives an empty list, not null.
      final List<SalesModel> _result = new ArrayList<SalesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesModel _item;
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        final String _tmpOrderDate;
        if (_cursor.isNull(_cursorIndexOfOrderDate)) {
          _tmpOrderDate = null;
        } else {
          _tmpOrderDate = _cursor.getString(_cursorIndexOfOrderDate);
        }
        final String _tmpEntryDate;
        if (_cursor.isNull(_cursorIndexOfEntryDate)) {
          _tmpEntryDate = null;
        } else {
          _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        }
        final String _tmpSrName;
        if (_cursor.isNull(_cursorIndexOfSrName)) {
          _tmpSrName = null;
        } else {
          _tmpSrName = _cursor.getString(_cursorIndexOfSrName);
        }
        final String _tmpSrCode;
        if (_cursor.isNull(_cursorIndexOfSrCode)) {
          _tmpSrCode = null;
        } else {
          _tmpSrCode = _cursor.getString(_cursorIndexOfSrCode);
        }
        final String _tmpDistributorCode;
        if (_cursor.isNull(_cursorIndexOfDistributorCode)) {
          _tmpDistributorCode = null;
        } else {
          _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        }
        final String _tmpTtyCode;
        if (_cursor.isNull(_cursorIndexOfTtyCode)) {
          _tmpTtyCode = null;
        } else {
          _tmpTtyCode = _cursor.getString(_cursorIndexOfTtyCode);
        }
        final String _tmpRouteName;
        if (_cursor.isNull(_cursorIndexOfRouteName)) {
          _tmpRouteName = null;
        } else {
          _tmpRouteName = _cursor.getString(_cursorIndexOfRouteName);
        }
        final Double _tmpTotalSales;
        if (_cursor.isNull(_cursorIndexOfTotalSales)) {
          _tmpTotalSales = null;
        } else {
          _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new SalesModel(_tmpReferenceNumber,_tmpOrderDate,_tmpEntryDate,_tmpSrName,_tmpSrCode,_tmpDistributorCode,_tmpTtyCode,_tmpRouteName,_tmpTotalSales,_tmpLatitude,_tmpLongitude,_tmpSyncTime,_tmpStatus);
        final long _tmpOrderNo;
        _tmpOrderNo = _cursor.getLong(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RowCount countUnSyncedSecSales() {
    // `count(*)` without GROUP BY returns exactly one row, so the null branch below is not reached
    // for this query.
    final String _sql = "select count(*) as rows from sales where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowCount _result;
      if(_cursor.moveToFirst()) {
        final int _tmpRows;
        // Reads column 0 by position, because the query returns only the single count column.
        _tmpRows = _cursor.getInt(0);
        _result = new RowCount(_tmpRows);
      } else {
        // Callers must still handle a null result, because the code returns null whenever the
        // cursor has no first row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is bound and read directly as a string, double,
   * long or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
