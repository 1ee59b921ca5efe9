/*
 * Stores and reads orders and their attached images in a Room SQLite database, serving both
 * on-screen lists and a sync step that runs by status. The constructor builds insertion adapters,
 * a deletion adapter and shared UPDATE/DELETE statements once, and every write method reuses them.
 * Each write opens its own transaction, marks it successful only after the statement returns, and
 * ends it in finally, so an exception rolls the write back. Reads acquire a RoomSQLiteQuery, run
 * it through DBUtil.query and copy each cursor row into an OrderModel or OrderImage. Rows with
 * status 0 feed the unsynced queries, updateSyncState changes status per order, and
 * deleteSyncedOrder removes the status 1 rows.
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

import com.velrinex.fpm.model.OrderImage;
import com.velrinex.fpm.model.OrderModel;
import com.velrinex.fpm.model.RowCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns off unchecked and deprecation warnings for the whole class, so a new use of a deprecated
 * Room API added here raises no warning either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // The one database that every adapter, shared statement, query and transaction in this class is
  // bound to; the constructor sets it and nothing reassigns it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and the binding for OrderModel; addOrder uses it for one model
  // and addOrderHistory for a list, so a change to the column list affects both.
  private final EntityInsertionAdapter<OrderModel> __insertionAdapterOfOrderModel;

  // Insert adapter for OrderImage rows; only addOrderImage uses it.
  private final EntityInsertionAdapter<OrderImage> __insertionAdapterOfOrderImage;

  // Deletes an order by its orderNo alone; the other fields of the model passed to deleteOrder are
  // never read.
  private final EntityDeletionOrUpdateAdapter<OrderModel> __deletionAdapterOfOrderModel;

  // Shared statement that removes status 1 orders; deleteSyncedOrder acquires it for each call and
  // releases it afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedOrder;

  // Shared statement that empties the orders table, used by deleteOrderTable.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderTable;

  // Shared UPDATE statement whose three placeholders updateSyncState binds before each run.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Only creates the adapters and statement holders; the SQL each one returns from createQuery
  // runs later, when a DAO method uses it.
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderModel = new EntityInsertionAdapter<OrderModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a key and then inserts, so
        // saving a model again overwrites the stored row. nullif(?, 0) sends an orderNo of 0 to
        // SQLite as NULL, so with an integer primary key SQLite picks a fresh rowid: orderNo 0
        // becomes a new row, while orderNo 42 replaces row 42. The 26 placeholders must stay in
        // step with the bind indices below.
        return "INSERT OR REPLACE INTO `orders` (`orderNo`,`orderCode`,`referenceNumber`,`orderDate`,`orderTime`,`customerName`,`customerCode`,`orderSendTo`,`depotCode`,`ttyCode`,`deliveryTime`,`deliveryLocation`,`paymentMode`,`approxDeliveryTime`,`transportMode`,`totalSales`,`totalWeight`,`patientMobileNo`,`latitude`,`longitude`,`remarks`,`poNumber`,`deliveryDone`,`invoiceDone`,`syncTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderModel value) {
        // orderNo is a primitive long, so it is bound without a null check; a value of 0 reaches
        // the table as NULL through nullif.
        stmt.bindLong(1, value.getOrderNo());
        // Every object field is checked for null first so that a missing value is stored as SQL
        // NULL instead of being passed to bindString.
        if (value.getOrderCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderCode());
        }
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferenceNumber());
        }
        if (value.getOrderDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderDate());
        }
        if (value.getOrderTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderTime());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerName());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerCode());
        }
        if (value.getOrderSendTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrderSendTo());
        }
        if (value.getDepotCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepotCode());
        }
        if (value.getTtyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTtyCode());
        }
        if (value.getDeliveryTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeliveryTime());
        }
        if (value.getDeliveryLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeliveryLocation());
        }
        if (value.getPaymentMode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentMode());
        }
        if (value.getApproxDeliveryTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getApproxDeliveryTime());
        }
        if (value.getTransportMode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTransportMode());
        }
        // totalSales is a boxed Double; the null check must come before bindDouble, because
        // unboxing a null would throw a NullPointerException.
        if (value.getTotalSales() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getTotalSales());
        }
        if (value.getTotalWeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getTotalWeight());
        }
        if (value.getPatientMobileNo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPatientMobileNo());
        }
        // Latitude and longitude are boxed Doubles and follow the same rule: an unknown position
        // is stored as NULL, not as 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLongitude());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRemarks());
        }
        if (value.getPoNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPoNumber());
        }
        if (value.getDeliveryDone() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeliveryDone());
        }
        if (value.getInvoiceDone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInvoiceDone());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSyncTime());
        }
        // status is a primitive int, so a value is always bound; a model that never set it is
        // stored with its default.
        stmt.bindLong(26, value.getStatus());
      }
    };
    this.__insertionAdapterOfOrderImage = new EntityInsertionAdapter<OrderImage>(__db) {
      @Override
      public String createQuery() {
        // No nullif here, so imagePath is bound exactly as given. A row that clashes with an
        // existing key or unique column replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `order_image` (`imagePath`,`referenceNumber`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderImage value) {
        // A null imagePath or referenceNumber is stored as SQL NULL.
        if (value.getImagePath() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImagePath());
        }
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReferenceNumber());
        }
        stmt.bindLong(3, value.getStatus());
      }
    };
    this.__deletionAdapterOfOrderModel = new EntityDeletionOrUpdateAdapter<OrderModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on orderNo only; the binding below supplies that single value.
        return "DELETE FROM `orders` WHERE `orderNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderModel value) {
        // A model whose orderNo is still 0, for example one built but never saved or read back,
        // matches only a row whose orderNo is 0.
        stmt.bindLong(1, value.getOrderNo());
      }
    };
    this.__preparedStmtOfDeleteSyncedOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows whose status is exactly 1; rows with status 0 or any other value stay.
        final String _query = "DELETE FROM orders where status = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of orders but leaves order_image untouched, so image rows for removed
        // orders remain.
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is status, syncTime, orderNo, which differs from the updateSyncState
        // parameter order (id, date, status); the bind indices in that method follow this SQL.
        final String _query = "UPDATE orders SET status = ?, syncTime = ? WHERE orderNo = ? ";
        return _query;
      }
    };
  }

  @Override
  public long addOrder(final OrderModel orderModel) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps one insert. setTransactionSuccessful runs only if the insert returns,
    // and endTransaction in finally then commits, or rolls back if the insert threw.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the inserted row; for a model with orderNo 0 this is the
      // newly assigned number, and the model object passed in is not updated with it.
      long _result = __insertionAdapterOfOrderModel.insertAndReturnId(orderModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addOrderImage(final OrderImage orderImageModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing image row.
      long _result = __insertionAdapterOfOrderImage.insertAndReturnId(orderImageModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addOrderHistory(final List<OrderModel> orderModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every model inside this single transaction, so if one insert throws, none of them
      // is kept. The returned array holds one rowid per model in list order, and an empty list
      // gives an empty array.
      long[] _result = __insertionAdapterOfOrderModel.insertAndReturnIdsArray(orderModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOrder(final OrderModel orderModel) {
    __db.assertNotSuspendingTransaction();
    // Accumulator for the rows the deletion adapter reports as deleted.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 0 when no row has this orderNo.
      _total +=__deletionAdapterOfOrderModel.handle(orderModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSyncedOrder() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts, and finally releases it only after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedOrder.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method returns to the
      // caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedOrder.release(_stmt);
    }
  }

  @Override
  public int deleteOrderTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderTable.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed; an already empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderTable.release(_stmt);
    }
  }

  @Override
  public int updateSyncState(final long id, final String date, final int status) {
    __db.assertNotSuspendingTransaction();
    // Binding happens on the shared statement before the transaction begins; finally releases the
    // statement whether or not the update succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns how many rows have orderNo equal to id, which is 0 when no order matches, so a
      // caller can tell a missed update from a made one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OrderModel>> getAllOrders(final String date) {
    // orderDate is compared as text for exact equality, so date must use the same string form that
    // was stored; the newest orderNo comes first.
    final String _sql = "select * from orders WHERE orderDate = ? ORDER BY orderNo DESC";
    // Room's query object with one argument slot for the date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and orderDate = NULL is never true in SQL, so the LiveData emits an
    // empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The LiveData runs the callable when it becomes active and again whenever Room invalidates
    // the orders table, so inserts, deletes and sync updates through this DAO cause the list to be
    // queried again. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<OrderModel>>() {
      @Override
      public List<OrderModel> call() throws Exception {
        // Runs the same bound statement on each refresh; the statement is captured here and not
        // released after each run, because later refreshes still need it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query run, not per row; a column missing
          // from the result makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
          final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
          final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
          final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfOrderSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSendTo");
          final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
          final int _cursorIndexOfTtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyCode");
          final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
          final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
          final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
          final int _cursorIndexOfApproxDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approxDeliveryTime");
          final int _cursorIndexOfTransportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transportMode");
          final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
          final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
          final int _cursorIndexOfPatientMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMobileNo");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
          final int _cursorIndexOfDeliveryDone = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDone");
          final int _cursorIndexOfInvoiceDone = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDone");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count up front; no matching rows gives an empty list,
          // never null.
          final List<OrderModel> _result = new ArrayList<OrderModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpOrderCode;
            if (_cursor.isNull(_cursorIndexOfOrderCode)) {
              _tmpOrderCode = null;
            } else {
              _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
            }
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
            final String _tmpOrderTime;
            if (_cursor.isNull(_cursorIndexOfOrderTime)) {
              _tmpOrderTime = null;
            } else {
              _tmpOrderTime = _cursor.getString(_cursorIndexOfOrderTime);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerCode;
            if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
              _tmpCustomerCode = null;
            } else {
              _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            }
            final String _tmpOrderSendTo;
            if (_cursor.isNull(_cursorIndexOfOrderSendTo)) {
              _tmpOrderSendTo = null;
            } else {
              _tmpOrderSendTo = _cursor.getString(_cursorIndexOfOrderSendTo);
            }
            final String _tmpDepotCode;
            if (_cursor.isNull(_cursorIndexOfDepotCode)) {
              _tmpDepotCode = null;
            } else {
              _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
            }
            final String _tmpTtyCode;
            if (_cursor.isNull(_cursorIndexOfTtyCode)) {
              _tmpTtyCode = null;
            } else {
              _tmpTtyCode = _cursor.getString(_cursorIndexOfTtyCode);
            }
            final String _tmpDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
              _tmpDeliveryTime = null;
            } else {
              _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
            }
            final String _tmpDeliveryLocation;
            if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
              _tmpDeliveryLocation = null;
            } else {
              _tmpDeliveryLocation = _cursor.getString(_cursorIndexOfDeliveryLocation);
            }
            final String _tmpPaymentMode;
            if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
              _tmpPaymentMode = null;
            } else {
              _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
            }
            final String _tmpApproxDeliveryTime;
            if (_cursor.isNull(_cursorIndexOfApproxDeliveryTime)) {
              _tmpApproxDeliveryTime = null;
            } else {
              _tmpApproxDeliveryTime = _cursor.getString(_cursorIndexOfApproxDeliveryTime);
            }
            final String _tmpTransportMode;
            if (_cursor.isNull(_cursorIndexOfTransportMode)) {
              _tmpTransportMode = null;
            } else {
              _tmpTransportMode = _cursor.getString(_cursorIndexOfTransportMode);
            }
            // For numeric columns isNull is what tells a stored NULL apart from a real 0.0, so a
            // Double field can come back as null.
            final Double _tmpTotalSales;
            if (_cursor.isNull(_cursorIndexOfTotalSales)) {
              _tmpTotalSales = null;
            } else {
              _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
            }
            final Double _tmpTotalWeight;
            if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
              _tmpTotalWeight = null;
            } else {
              _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
            }
            final String _tmpPatientMobileNo;
            if (_cursor.isNull(_cursorIndexOfPatientMobileNo)) {
              _tmpPatientMobileNo = null;
            } else {
              _tmpPatientMobileNo = _cursor.getString(_cursorIndexOfPatientMobileNo);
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
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            final String _tmpPoNumber;
            if (_cursor.isNull(_cursorIndexOfPoNumber)) {
              _tmpPoNumber = null;
            } else {
              _tmpPoNumber = _cursor.getString(_cursorIndexOfPoNumber);
            }
            final String _tmpDeliveryDone;
            if (_cursor.isNull(_cursorIndexOfDeliveryDone)) {
              _tmpDeliveryDone = null;
            } else {
              _tmpDeliveryDone = _cursor.getString(_cursorIndexOfDeliveryDone);
            }
            final String _tmpInvoiceDone;
            if (_cursor.isNull(_cursorIndexOfInvoiceDone)) {
              _tmpInvoiceDone = null;
            } else {
              _tmpInvoiceDone = _cursor.getString(_cursorIndexOfInvoiceDone);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // The constructor takes every column except orderNo, which is read afterwards and set
            // through setOrderNo; a change to the constructor's parameter order has to be mirrored
            // here and in the two other row mappers.
            final OrderModel _item = new OrderModel(_tmpOrderCode,_tmpReferenceNumber,_tmpOrderDate,_tmpOrderTime,_tmpCustomerName,_tmpCustomerCode,_tmpOrderSendTo,_tmpDepotCode,_tmpTtyCode,_tmpDeliveryTime,_tmpDeliveryLocation,_tmpPaymentMode,_tmpApproxDeliveryTime,_tmpTransportMode,_tmpTotalSales,_tmpTotalWeight,_tmpPatientMobileNo,_tmpLatitude,_tmpLongitude,_tmpRemarks,_tmpPoNumber,_tmpDeliveryDone,_tmpInvoiceDone,_tmpSyncTime,_tmpStatus);
            final long _tmpOrderNo;
            _tmpOrderNo = _cursor.getLong(_cursorIndexOfOrderNo);
            _item.setOrderNo(_tmpOrderNo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays acquired as long as this callable exists and is released only when the
      // callable is garbage collected, not when observers stop watching.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<OrderModel> allOrderTest() {
    // Reads every order regardless of status or date, with no ORDER BY, so row order is not
    // guaranteed.
    final String _sql = "select * from orders";
    // Zero argument slots because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the rows are read; unlike getAllOrders, this
    // returns a plain list that does not refresh.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
      final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfOrderSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSendTo");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
      final int _cursorIndexOfTtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyCode");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
      final int _cursorIndexOfApproxDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approxDeliveryTime");
      final int _cursorIndexOfTransportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transportMode");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
      final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
      final int _cursorIndexOfPatientMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMobileNo");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
      final int _cursorIndexOfDeliveryDone = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDone");
      final int _cursorIndexOfInvoiceDone = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDone");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Rows are copied column by column with the same null handling as getAllOrders.
      final List<OrderModel> _result = new ArrayList<OrderModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpOrderCode;
        if (_cursor.isNull(_cursorIndexOfOrderCode)) {
          _tmpOrderCode = null;
        } else {
          _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
        }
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
        final String _tmpOrderTime;
        if (_cursor.isNull(_cursorIndexOfOrderTime)) {
          _tmpOrderTime = null;
        } else {
          _tmpOrderTime = _cursor.getString(_cursorIndexOfOrderTime);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        final String _tmpOrderSendTo;
        if (_cursor.isNull(_cursorIndexOfOrderSendTo)) {
          _tmpOrderSendTo = null;
        } else {
          _tmpOrderSendTo = _cursor.getString(_cursorIndexOfOrderSendTo);
        }
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        final String _tmpTtyCode;
        if (_cursor.isNull(_cursorIndexOfTtyCode)) {
          _tmpTtyCode = null;
        } else {
          _tmpTtyCode = _cursor.getString(_cursorIndexOfTtyCode);
        }
        final String _tmpDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmpDeliveryTime = null;
        } else {
          _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        final String _tmpDeliveryLocation;
        if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
          _tmpDeliveryLocation = null;
        } else {
          _tmpDeliveryLocation = _cursor.getString(_cursorIndexOfDeliveryLocation);
        }
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        final String _tmpApproxDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfApproxDeliveryTime)) {
          _tmpApproxDeliveryTime = null;
        } else {
          _tmpApproxDeliveryTime = _cursor.getString(_cursorIndexOfApproxDeliveryTime);
        }
        final String _tmpTransportMode;
        if (_cursor.isNull(_cursorIndexOfTransportMode)) {
          _tmpTransportMode = null;
        } else {
          _tmpTransportMode = _cursor.getString(_cursorIndexOfTransportMode);
        }
        final Double _tmpTotalSales;
        if (_cursor.isNull(_cursorIndexOfTotalSales)) {
          _tmpTotalSales = null;
        } else {
          _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        }
        final Double _tmpTotalWeight;
        if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
          _tmpTotalWeight = null;
        } else {
          _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        }
        final String _tmpPatientMobileNo;
        if (_cursor.isNull(_cursorIndexOfPatientMobileNo)) {
          _tmpPatientMobileNo = null;
        } else {
          _tmpPatientMobileNo = _cursor.getString(_cursorIndexOfPatientMobileNo);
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
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final String _tmpPoNumber;
        if (_cursor.isNull(_cursorIndexOfPoNumber)) {
          _tmpPoNumber = null;
        } else {
          _tmpPoNumber = _cursor.getString(_cursorIndexOfPoNumber);
        }
        final String _tmpDeliveryDone;
        if (_cursor.isNull(_cursorIndexOfDeliveryDone)) {
          _tmpDeliveryDone = null;
        } else {
          _tmpDeliveryDone = _cursor.getString(_cursorIndexOfDeliveryDone);
        }
        final String _tmpInvoiceDone;
        if (_cursor.isNull(_cursorIndexOfInvoiceDone)) {
          _tmpInvoiceDone = null;
        } else {
          _tmpInvoiceDone = _cursor.getString(_cursorIndexOfInvoiceDone);
        }
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // orderNo is set after construction, so each returned model carries its stored key and can
        // be passed to deleteOrder or updateSyncState.
        final OrderModel _item = new OrderModel(_tmpOrderCode,_tmpReferenceNumber,_tmpOrderDate,_tmpOrderTime,_tmpCustomerName,_tmpCustomerCode,_tmpOrderSendTo,_tmpDepotCode,_tmpTtyCode,_tmpDeliveryTime,_tmpDeliveryLocation,_tmpPaymentMode,_tmpApproxDeliveryTime,_tmpTransportMode,_tmpTotalSales,_tmpTotalWeight,_tmpPatientMobileNo,_tmpLatitude,_tmpLongitude,_tmpRemarks,_tmpPoNumber,_tmpDeliveryDone,_tmpInvoiceDone,_tmpSyncTime,_tmpStatus);
        final long _tmpOrderNo;
        _tmpOrderNo = _cursor.getLong(_cursorIndexOfOrderNo);
        _item.setOrderNo(_tmpOrderNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike getAllOrders, the statement is released as soon as this single read ends, because
      // nothing reruns it.
      _statement.release();
    }
  }

  @Override
  public List<OrderModel> allUnSyncedOrders() {
    // Selects only rows with status exactly 0. Once updateSyncState gives an order status 1, it
    // drops out of this list and becomes a target for deleteSyncedOrder.
    final String _sql = "select * from orders where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocking read on the calling thread, closed and released in finally even if mapping a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDate");
      final int _cursorIndexOfOrderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderTime");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfOrderSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSendTo");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
      final int _cursorIndexOfTtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyCode");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
      final int _cursorIndexOfDeliveryLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryLocation");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
      final int _cursorIndexOfApproxDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "approxDeliveryTime");
      final int _cursorIndexOfTransportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transportMode");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
      final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
      final int _cursorIndexOfPatientMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMobileNo");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfPoNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "poNumber");
      final int _cursorIndexOfDeliveryDone = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryDone");
      final int _cursorIndexOfInvoiceDone = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDone");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // An empty list, not null, is returned when no row has status 0.
      final List<OrderModel> _result = new ArrayList<OrderModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpOrderCode;
        if (_cursor.isNull(_cursorIndexOfOrderCode)) {
          _tmpOrderCode = null;
        } else {
          _tmpOrderCode = _cursor.getString(_cursorIndexOfOrderCode);
        }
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
        final String _tmpOrderTime;
        if (_cursor.isNull(_cursorIndexOfOrderTime)) {
          _tmpOrderTime = null;
        } else {
          _tmpOrderTime = _cursor.getString(_cursorIndexOfOrderTime);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        final String _tmpOrderSendTo;
        if (_cursor.isNull(_cursorIndexOfOrderSendTo)) {
          _tmpOrderSendTo = null;
        } else {
          _tmpOrderSendTo = _cursor.getString(_cursorIndexOfOrderSendTo);
        }
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        final String _tmpTtyCode;
        if (_cursor.isNull(_cursorIndexOfTtyCode)) {
          _tmpTtyCode = null;
        } else {
          _tmpTtyCode = _cursor.getString(_cursorIndexOfTtyCode);
        }
        final String _tmpDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
          _tmpDeliveryTime = null;
        } else {
          _tmpDeliveryTime = _cursor.getString(_cursorIndexOfDeliveryTime);
        }
        final String _tmpDeliveryLocation;
        if (_cursor.isNull(_cursorIndexOfDeliveryLocation)) {
          _tmpDeliveryLocation = null;
        } else {
          _tmpDeliveryLocation = _cursor.getString(_cursorIndexOfDeliveryLocation);
        }
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        final String _tmpApproxDeliveryTime;
        if (_cursor.isNull(_cursorIndexOfApproxDeliveryTime)) {
          _tmpApproxDeliveryTime = null;
        } else {
          _tmpApproxDeliveryTime = _cursor.getString(_cursorIndexOfApproxDeliveryTime);
        }
        final String _tmpTransportMode;
        if (_cursor.isNull(_cursorIndexOfTransportMode)) {
          _tmpTransportMode = null;
        } else {
          _tmpTransportMode = _cursor.getString(_cursorIndexOfTransportMode);
        }
        final Double _tmpTotalSales;
        if (_cursor.isNull(_cursorIndexOfTotalSales)) {
          _tmpTotalSales = null;
        } else {
          _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        }
        final Double _tmpTotalWeight;
        if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
          _tmpTotalWeight = null;
        } else {
          _tmpTotalWeight = _cursor.getDouble(_cursorIndexOfTotalWeight);
        }
        final String _tmpPatientMobileNo;
        if (_cursor.isNull(_cursorIndexOfPatientMobileNo)) {
          _tmpPatientMobileNo = null;
        } else {
          _tmpPatientMobileNo = _cursor.getString(_cursorIndexOfPatientMobileNo);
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
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        final String _tmpPoNumber;
        if (_cursor.isNull(_cursorIndexOfPoNumber)) {
          _tmpPoNumber = null;
        } else {
          _tmpPoNumber = _cursor.getString(_cursorIndexOfPoNumber);
        }
        final String _tmpDeliveryDone;
        if (_cursor.isNull(_cursorIndexOfDeliveryDone)) {
          _tmpDeliveryDone = null;
        } else {
          _tmpDeliveryDone = _cursor.getString(_cursorIndexOfDeliveryDone);
        }
        final String _tmpInvoiceDone;
        if (_cursor.isNull(_cursorIndexOfInvoiceDone)) {
          _tmpInvoiceDone = null;
        } else {
          _tmpInvoiceDone = _cursor.getString(_cursorIndexOfInvoiceDone);
        }
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // Same row-to-model mapping as the other order queries; orderNo is filled in right after
        // construction.
        final OrderModel _item = new OrderModel(_tmpOrderCode,_tmpReferenceNumber,_tmpOrderDate,_tmpOrderTime,_tmpCustomerName,_tmpCustomerCode,_tmpOrderSendTo,_tmpDepotCode,_tmpTtyCode,_tmpDeliveryTime,_tmpDeliveryLocation,_tmpPaymentMode,_tmpApproxDeliveryTime,_tmpTransportMode,_tmpTotalSales,_tmpTotalWeight,_tmpPatientMobileNo,_tmpLatitude,_tmpLongitude,_tmpRemarks,_tmpPoNumber,_tmpDeliveryDone,_tmpInvoiceDone,_tmpSyncTime,_tmpStatus);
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
  public RowCount countUnSyncedOrder() {
    // Counts the status 0 rows under the alias rows; the result is read by position, not by that
    // alias.
    final String _sql = "select count(*) as rows from orders where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowCount _result;
      // COUNT without GROUP BY always yields exactly one row, so a table with no status 0 rows
      // gives RowCount(0) rather than null.
      if(_cursor.moveToFirst()) {
        final int _tmpRows;
        // Reads column 0, the only column in the result, as an int.
        _tmpRows = _cursor.getInt(0);
        _result = new RowCount(_tmpRows);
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
  public List<OrderImage> allUnSyncedOrderImage() {
    // Selects only images with status exactly 0.
    final String _sql = "select * from order_image where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<OrderImage> _result = new ArrayList<OrderImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        // OrderImage is built from path and reference number, and status is set through a setter
        // afterwards.
        final OrderImage _item = new OrderImage(_tmpImagePath,_tmpReferenceNumber);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OrderImage getOrderImageByReferenceNumber(final String referenceNumber) {
    // Looks up images by exact referenceNumber text; a null argument binds NULL, which matches no
    // row, so the method returns null.
    final String _sql = "select * from order_image where referenceNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (referenceNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referenceNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final OrderImage _result;
      // Only the first matching row is used; if several images share a referenceNumber the others
      // are ignored, and without ORDER BY which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _result = new OrderImage(_tmpImagePath,_tmpReferenceNumber);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        // No matching image gives null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a String, Double, long or int that Room binds directly, so this DAO needs
  // no type converters and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
