/*
 * Stores and reads customer records in a SQLite table named customer through Room, mapping each
 * row to a Customer object and back. Writes go through one reusable insert adapter and two shared
 * statements, and each runs inside a transaction that is committed only if the statement finishes
 * without an exception. Reads take a pooled query, bind any filter values, walk the cursor and
 * copy all eighteen columns into new Customer objects, converting the images column through
 * Converters in both directions. One read returns LiveData that reruns its query whenever the
 * customer table changes. The other reads run once on the calling thread and release their cursor
 * and query before returning.
 */
package com.velrinex.fpm.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.db.Converters;
import com.velrinex.fpm.model.httpResponse.Customer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CustomerDao against the single RoomDatabase passed to the constructor. Every
 * statement object is created once in that constructor and shared by all calls on the same
 * instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database that every query, transaction and invalidation observer in this class runs against.
  // The insert adapter and both shared statements are built on it, so they all belong to this one
  // database.
  private final RoomDatabase __db;

  // One Converters instance, created here rather than passed in. On insert it turns the images
  // list into a single column value, and on every read method it turns that value back into an
  // ArrayList.
  private final Converters __converters = new Converters();

  // Holds the INSERT OR REPLACE statement together with its bind logic. Both insert methods reuse
  // it for each Customer instead of building SQL on every call.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Shared statement that clears the table. Each acquire must be paired with a release so the
  // compiled statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomerTable;

  // Shared statement that changes only latitude and longitude on rows matching one customer_id and
  // leaves every other column untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerLocation;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's query and its bind method must agree column for column. The query names
    // eighteen columns, and bind fills placeholders 1 to 18 in that same order.
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing key or unique value deletes the
        // old row and stores this one, so adding a customer again overwrites it instead of
        // failing. The id placeholder is wrapped in nullif(?, 0). Example: an id of 0 is written
        // as NULL, while an id of 12 is written as 12 and replaces any row already conflicting
        // with it.
        return "INSERT OR REPLACE INTO `customer` (`id`,`ifLocal`,`images`,`customer_id`,`customer_name`,`contactperson`,`ACC_DEPT_CODE`,`add1`,`add2`,`mobile`,`phone`,`cluster_id`,`business_type`,`latitude`,`longitude`,`PAY_MODE`,`doctorCode`,`subBusinessCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // The id is bound as a number even when it is 0. The nullif in the query, not this code,
        // is what turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when its getter returns null, because bindString
        // does not accept a null value. The same pattern repeats for every text column below.
        if (value.getIfLocal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIfLocal());
        }
        final String _tmp_3;
        // Converters flattens the image list into one string. Whatever it returns, including null,
        // decides whether column 3 holds text or NULL.
        _tmp_3 = __converters.fromArrayList(value.getImages());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        // Customercode is stored in the customer_id column. That column is the key used by
        // getCustomerByCode, by updateCustomerLocation and by the LiveData sort order.
        if (value.getCustomercode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomercode());
        }
        if (value.getCustomername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomername());
        }
        if (value.getContactperson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactperson());
        }
        // Depotcode is stored in ACC_DEPT_CODE, the column that getCustomerByDepot filters with
        // LIKE.
        if (value.getDepotcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDepotcode());
        }
        if (value.getAdd1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAdd1());
        }
        if (value.getAdd2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdd2());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMobile());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone());
        }
        // Ttycode is stored in cluster_id, the column the two territory lookups compare with an
        // exact equals.
        if (value.getTtycode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTtycode());
        }
        // Business is stored in business_type, which getCustomerByTerritoryBusiness matches
        // together with cluster_id.
        if (value.getBusiness() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBusiness());
        }
        // Latitude and longitude are bound as text, not as numbers. This matches the string
        // arguments that updateCustomerLocation writes into the same columns later.
        if (value.getLatitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLongitude());
        }
        // PaymentMode is stored in PAY_MODE, the column that getCustomerByPaymentMode filters with
        // LIKE.
        if (value.getPaymentMode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaymentMode());
        }
        if (value.getDoctorCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDoctorCode());
        }
        if (value.getSubBusinessCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubBusinessCode());
        }
      }
    };
    this.__preparedStmtOfDeleteCustomerTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed while the table itself and its schema
        // stay in place.
        final String _query = "DELETE FROM customer";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomerLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are, in order, latitude, longitude, then customer_id.
        // updateCustomerLocation binds its arguments in this order, not in the order of its
        // parameters.
        final String _query = "UPDATE customer SET latitude = ?, longitude = ? WHERE customer_id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces every customer in one transaction, so either all rows are written or, if
  // any insert throws, none of them are kept. Returns one row id per list element, in list order.
  @Override
  public long[] addCustomers(final List<Customer> customers) {
    // Fails at once if this blocking call is made while a suspending (coroutine) transaction is
    // open, because this method opens its own transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfCustomer.insertAndReturnIdsArray(customers);
      // This line is reached only when no insert threw. Without it, endTransaction in the finally
      // block would roll back every insert in the batch.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception alike: it commits if the transaction was marked
      // successful and rolls back otherwise, so no transaction stays open.
      __db.endTransaction();
    }
  }

  // Single-row form of addCustomers, with the same transaction and OR REPLACE rules. Returns the
  // row id SQLite reports for the row it wrote.
  @Override
  public long addCustomer(final Customer customers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCustomer.insertAndReturnId(customers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every customer and returns how many rows were removed, which is 0 when the table was
  // already empty. The change touches the customer table, so observers of getAllCustomerLiveData
  // are refreshed after the commit.
  @Override
  public int deleteCustomerTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends. This returns it for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomerTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction. Without it, the shared statement would stay marked as
      // in use, and later calls would have to compile a fresh one.
      __preparedStmtOfDeleteCustomerTable.release(_stmt);
    }
  }

  // Returns every customer sorted by customer_name, read synchronously on the calling thread. An
  // empty table gives an empty list, not null. In SQLite's ascending order, rows with a NULL name
  // come before any named row.
  @Override
  public List<Customer> allCustomerList() {
    final String _sql = "SELECT * FROM customer ORDER BY customer_name";
    // Takes a query object from Room's pool with zero bind slots. The finally block returns it to
    // the pool once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false flag asks for the cursor without copying it,
    // and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for each row. If
      // a column is renamed or dropped, this line throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ifLocal");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomername = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactperson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactperson");
      final int _cursorIndexOfDepotcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ACC_DEPT_CODE");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "add2");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_MODE");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      // The list is presized to the row count the cursor reports, so it does not need to grow
      // while rows are added.
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row gets a new Customer built with the no-argument constructor and filled through
        // setters. Customer must keep that constructor and every setter used here.
        final Customer _item = new Customer();
        final int _tmpId;
        // The id is read as an int and is the only column copied without a NULL check first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIfLocal;
        // A NULL column leaves the field null. Every other text column follows this same
        // isNull-then-getString pattern.
        if (_cursor.isNull(_cursorIndexOfIfLocal)) {
          _tmpIfLocal = null;
        } else {
          _tmpIfLocal = _cursor.getString(_cursorIndexOfIfLocal);
        }
        _item.setIfLocal(_tmpIfLocal);
        final ArrayList<String> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        // The raw images text, or null when the column is NULL, goes to Converters to rebuild the
        // list. What a null turns into is decided by Converters, not by this method.
        _tmpImages = __converters.fromString(_tmp_3);
        _item.setImages(_tmpImages);
        final String _tmpCustomercode;
        if (_cursor.isNull(_cursorIndexOfCustomercode)) {
          _tmpCustomercode = null;
        } else {
          _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
        }
        // customer_id fills Customercode. Several column names differ from their Java field names
        // (ACC_DEPT_CODE to Depotcode, cluster_id to Ttycode, business_type to Business, PAY_MODE
        // to PaymentMode), so renames must change both sides.
        _item.setCustomercode(_tmpCustomercode);
        final String _tmpCustomername;
        if (_cursor.isNull(_cursorIndexOfCustomername)) {
          _tmpCustomername = null;
        } else {
          _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        }
        _item.setCustomername(_tmpCustomername);
        final String _tmpContactperson;
        if (_cursor.isNull(_cursorIndexOfContactperson)) {
          _tmpContactperson = null;
        } else {
          _tmpContactperson = _cursor.getString(_cursorIndexOfContactperson);
        }
        _item.setContactperson(_tmpContactperson);
        final String _tmpDepotcode;
        if (_cursor.isNull(_cursorIndexOfDepotcode)) {
          _tmpDepotcode = null;
        } else {
          _tmpDepotcode = _cursor.getString(_cursorIndexOfDepotcode);
        }
        _item.setDepotcode(_tmpDepotcode);
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        _item.setAdd1(_tmpAdd1);
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        _item.setAdd2(_tmpAdd2);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTtycode;
        if (_cursor.isNull(_cursorIndexOfTtycode)) {
          _tmpTtycode = null;
        } else {
          _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
        }
        _item.setTtycode(_tmpTtycode);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _item.setPaymentMode(_tmpPaymentMode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        // Rows are appended in cursor order, so the list keeps the sequence set by ORDER BY
        // customer_name.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData whose list is recomputed each time the customer table changes while the
  // LiveData has active observers. The query does not run on the calling thread, so this method
  // returns at once with no data loaded yet.
  @Override
  public LiveData<List<Customer>> getAllCustomerLiveData() {
    // NULLS LAST puts customers without a customer_id after all coded ones, and customer_name then
    // breaks ties. Example: (B, Ann), (null, Bob), (A, Cy) come out as A/Cy, B/Ann, null/Bob.
    // Plain ascending order in SQLite would put the null code first.
    final String _sql = "SELECT * FROM customer ORDER BY customer_id nulls last, customer_name";
    // The query is acquired once for the life of the LiveData, because the Callable below reruns
    // it on every invalidation. It is released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the customer table is watched, so changes to any other table never refresh this list.
    // The false flag means each recompute is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer"}, false, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        // This method has no thread check: the body runs on Room's query executor when the
        // LiveData refreshes, not on the thread that called getAllCustomerLiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ifLocal");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfCustomername = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfContactperson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactperson");
          final int _cursorIndexOfDepotcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ACC_DEPT_CODE");
          final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add1");
          final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "add2");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_MODE");
          final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
          final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customer _item = new Customer();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIfLocal;
            if (_cursor.isNull(_cursorIndexOfIfLocal)) {
              _tmpIfLocal = null;
            } else {
              _tmpIfLocal = _cursor.getString(_cursorIndexOfIfLocal);
            }
            _item.setIfLocal(_tmpIfLocal);
            final ArrayList<String> _tmpImages;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __converters.fromString(_tmp_3);
            _item.setImages(_tmpImages);
            final String _tmpCustomercode;
            if (_cursor.isNull(_cursorIndexOfCustomercode)) {
              _tmpCustomercode = null;
            } else {
              _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
            }
            _item.setCustomercode(_tmpCustomercode);
            final String _tmpCustomername;
            if (_cursor.isNull(_cursorIndexOfCustomername)) {
              _tmpCustomername = null;
            } else {
              _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
            }
            _item.setCustomername(_tmpCustomername);
            final String _tmpContactperson;
            if (_cursor.isNull(_cursorIndexOfContactperson)) {
              _tmpContactperson = null;
            } else {
              _tmpContactperson = _cursor.getString(_cursorIndexOfContactperson);
            }
            _item.setContactperson(_tmpContactperson);
            final String _tmpDepotcode;
            if (_cursor.isNull(_cursorIndexOfDepotcode)) {
              _tmpDepotcode = null;
            } else {
              _tmpDepotcode = _cursor.getString(_cursorIndexOfDepotcode);
            }
            _item.setDepotcode(_tmpDepotcode);
            final String _tmpAdd1;
            if (_cursor.isNull(_cursorIndexOfAdd1)) {
              _tmpAdd1 = null;
            } else {
              _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
            }
            _item.setAdd1(_tmpAdd1);
            final String _tmpAdd2;
            if (_cursor.isNull(_cursorIndexOfAdd2)) {
              _tmpAdd2 = null;
            } else {
              _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
            }
            _item.setAdd2(_tmpAdd2);
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            _item.setMobile(_tmpMobile);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpTtycode;
            if (_cursor.isNull(_cursorIndexOfTtycode)) {
              _tmpTtycode = null;
            } else {
              _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
            }
            _item.setTtycode(_tmpTtycode);
            final String _tmpBusiness;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmpBusiness = null;
            } else {
              _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
            }
            _item.setBusiness(_tmpBusiness);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpPaymentMode;
            if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
              _tmpPaymentMode = null;
            } else {
              _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
            }
            _item.setPaymentMode(_tmpPaymentMode);
            final String _tmpDoctorCode;
            if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
              _tmpDoctorCode = null;
            } else {
              _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
            }
            _item.setDoctorCode(_tmpDoctorCode);
            final String _tmpSubBusinessCode;
            if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
              _tmpSubBusinessCode = null;
            } else {
              _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
            }
            _item.setSubBusinessCode(_tmpSubBusinessCode);
            _result.add(_item);
          }
          // Each run returns a new list. The cursor is closed every time, while the statement
          // stays acquired for the next invalidation.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this Callable is garbage-collected, since nothing
      // else marks the end of the LiveData's use of it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one customer by customer_id and returns null when no row matches. If several rows
  // share the code, only the first row the cursor yields is returned, and with no ORDER BY the
  // query does not fix which one that is.
  @Override
  public Customer getCustomerByCode(final String code) {
    final String _sql = "SELECT * FROM customer WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL, and customer_id = NULL is never true. A null argument therefore
    // yields null; it does not find rows whose code is missing.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ifLocal");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomername = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactperson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactperson");
      final int _cursorIndexOfDepotcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ACC_DEPT_CODE");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "add2");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_MODE");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final Customer _result;
      // moveToFirst decides between building one Customer and returning null; any further matching
      // rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpIfLocal;
        if (_cursor.isNull(_cursorIndexOfIfLocal)) {
          _tmpIfLocal = null;
        } else {
          _tmpIfLocal = _cursor.getString(_cursorIndexOfIfLocal);
        }
        _result.setIfLocal(_tmpIfLocal);
        final ArrayList<String> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.fromString(_tmp_3);
        _result.setImages(_tmpImages);
        final String _tmpCustomercode;
        if (_cursor.isNull(_cursorIndexOfCustomercode)) {
          _tmpCustomercode = null;
        } else {
          _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
        }
        _result.setCustomercode(_tmpCustomercode);
        final String _tmpCustomername;
        if (_cursor.isNull(_cursorIndexOfCustomername)) {
          _tmpCustomername = null;
        } else {
          _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        }
        _result.setCustomername(_tmpCustomername);
        final String _tmpContactperson;
        if (_cursor.isNull(_cursorIndexOfContactperson)) {
          _tmpContactperson = null;
        } else {
          _tmpContactperson = _cursor.getString(_cursorIndexOfContactperson);
        }
        _result.setContactperson(_tmpContactperson);
        final String _tmpDepotcode;
        if (_cursor.isNull(_cursorIndexOfDepotcode)) {
          _tmpDepotcode = null;
        } else {
          _tmpDepotcode = _cursor.getString(_cursorIndexOfDepotcode);
        }
        _result.setDepotcode(_tmpDepotcode);
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        _result.setAdd1(_tmpAdd1);
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        _result.setAdd2(_tmpAdd2);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpTtycode;
        if (_cursor.isNull(_cursorIndexOfTtycode)) {
          _tmpTtycode = null;
        } else {
          _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
        }
        _result.setTtycode(_tmpTtycode);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _result.setBusiness(_tmpBusiness);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _result.setPaymentMode(_tmpPaymentMode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _result.setDoctorCode(_tmpDoctorCode);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _result.setSubBusinessCode(_tmpSubBusinessCode);
      } else {
        // With no match the method returns null, not an empty Customer, so callers must check the
        // result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters ACC_DEPT_CODE with LIKE, so the argument is a pattern: % matches any run of characters
  // and _ matches one character. SQLite's LIKE ignores ASCII letter case by default. Example: D1
  // matches d1 and D1 but not D10, while D1% matches all three. Results are sorted by
  // customer_name.
  @Override
  public List<Customer> getCustomerByDepot(final String code) {
    final String _sql = "SELECT * FROM customer WHERE ACC_DEPT_CODE LIKE ? ORDER BY customer_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds SQL NULL, and a LIKE against NULL is never true, so the result is an empty list.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously and maps rows exactly like allCustomerList; only the WHERE clause and its
    // bound value differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ifLocal");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomername = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactperson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactperson");
      final int _cursorIndexOfDepotcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ACC_DEPT_CODE");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "add2");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_MODE");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIfLocal;
        if (_cursor.isNull(_cursorIndexOfIfLocal)) {
          _tmpIfLocal = null;
        } else {
          _tmpIfLocal = _cursor.getString(_cursorIndexOfIfLocal);
        }
        _item.setIfLocal(_tmpIfLocal);
        final ArrayList<String> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.fromString(_tmp_3);
        _item.setImages(_tmpImages);
        final String _tmpCustomercode;
        if (_cursor.isNull(_cursorIndexOfCustomercode)) {
          _tmpCustomercode = null;
        } else {
          _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
        }
        _item.setCustomercode(_tmpCustomercode);
        final String _tmpCustomername;
        if (_cursor.isNull(_cursorIndexOfCustomername)) {
          _tmpCustomername = null;
        } else {
          _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        }
        _item.setCustomername(_tmpCustomername);
        final String _tmpContactperson;
        if (_cursor.isNull(_cursorIndexOfContactperson)) {
          _tmpContactperson = null;
        } else {
          _tmpContactperson = _cursor.getString(_cursorIndexOfContactperson);
        }
        _item.setContactperson(_tmpContactperson);
        final String _tmpDepotcode;
        if (_cursor.isNull(_cursorIndexOfDepotcode)) {
          _tmpDepotcode = null;
        } else {
          _tmpDepotcode = _cursor.getString(_cursorIndexOfDepotcode);
        }
        _item.setDepotcode(_tmpDepotcode);
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        _item.setAdd1(_tmpAdd1);
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        _item.setAdd2(_tmpAdd2);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTtycode;
        if (_cursor.isNull(_cursorIndexOfTtycode)) {
          _tmpTtycode = null;
        } else {
          _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
        }
        _item.setTtycode(_tmpTtycode);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _item.setPaymentMode(_tmpPaymentMode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same LIKE matching as getCustomerByDepot, but on PAY_MODE, so cash also matches CASH.
  // The query has no ESCAPE clause, so a % or _ inside the argument always acts as a wildcard.
  @Override
  public List<Customer> getCustomerByPaymentMode(final String paymentMode) {
    final String _sql = "SELECT * FROM customer WHERE PAY_MODE LIKE ? ORDER BY customer_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null payment mode yields an empty list, since PAY_MODE LIKE NULL is never true.
    if (paymentMode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentMode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ifLocal");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomername = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactperson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactperson");
      final int _cursorIndexOfDepotcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ACC_DEPT_CODE");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "add2");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_MODE");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIfLocal;
        if (_cursor.isNull(_cursorIndexOfIfLocal)) {
          _tmpIfLocal = null;
        } else {
          _tmpIfLocal = _cursor.getString(_cursorIndexOfIfLocal);
        }
        _item.setIfLocal(_tmpIfLocal);
        final ArrayList<String> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.fromString(_tmp_3);
        _item.setImages(_tmpImages);
        final String _tmpCustomercode;
        if (_cursor.isNull(_cursorIndexOfCustomercode)) {
          _tmpCustomercode = null;
        } else {
          _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
        }
        _item.setCustomercode(_tmpCustomercode);
        final String _tmpCustomername;
        if (_cursor.isNull(_cursorIndexOfCustomername)) {
          _tmpCustomername = null;
        } else {
          _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        }
        _item.setCustomername(_tmpCustomername);
        final String _tmpContactperson;
        if (_cursor.isNull(_cursorIndexOfContactperson)) {
          _tmpContactperson = null;
        } else {
          _tmpContactperson = _cursor.getString(_cursorIndexOfContactperson);
        }
        _item.setContactperson(_tmpContactperson);
        final String _tmpDepotcode;
        if (_cursor.isNull(_cursorIndexOfDepotcode)) {
          _tmpDepotcode = null;
        } else {
          _tmpDepotcode = _cursor.getString(_cursorIndexOfDepotcode);
        }
        _item.setDepotcode(_tmpDepotcode);
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        _item.setAdd1(_tmpAdd1);
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        _item.setAdd2(_tmpAdd2);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTtycode;
        if (_cursor.isNull(_cursorIndexOfTtycode)) {
          _tmpTtycode = null;
        } else {
          _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
        }
        _item.setTtycode(_tmpTtycode);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _item.setPaymentMode(_tmpPaymentMode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches cluster_id with =, unlike the LIKE lookups. The comparison is exact and case-sensitive
  // under SQLite's default collation, and % and _ are plain characters. Example: T1 matches only
  // T1, not t1 or T10.
  @Override
  public List<Customer> getCustomerByTerritory(final String code) {
    final String _sql = "SELECT * FROM customer WHERE cluster_id = ? ORDER BY customer_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null territory finds nothing, since cluster_id = NULL is never true.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ifLocal");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomername = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactperson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactperson");
      final int _cursorIndexOfDepotcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ACC_DEPT_CODE");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "add2");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_MODE");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIfLocal;
        if (_cursor.isNull(_cursorIndexOfIfLocal)) {
          _tmpIfLocal = null;
        } else {
          _tmpIfLocal = _cursor.getString(_cursorIndexOfIfLocal);
        }
        _item.setIfLocal(_tmpIfLocal);
        final ArrayList<String> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.fromString(_tmp_3);
        _item.setImages(_tmpImages);
        final String _tmpCustomercode;
        if (_cursor.isNull(_cursorIndexOfCustomercode)) {
          _tmpCustomercode = null;
        } else {
          _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
        }
        _item.setCustomercode(_tmpCustomercode);
        final String _tmpCustomername;
        if (_cursor.isNull(_cursorIndexOfCustomername)) {
          _tmpCustomername = null;
        } else {
          _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        }
        _item.setCustomername(_tmpCustomername);
        final String _tmpContactperson;
        if (_cursor.isNull(_cursorIndexOfContactperson)) {
          _tmpContactperson = null;
        } else {
          _tmpContactperson = _cursor.getString(_cursorIndexOfContactperson);
        }
        _item.setContactperson(_tmpContactperson);
        final String _tmpDepotcode;
        if (_cursor.isNull(_cursorIndexOfDepotcode)) {
          _tmpDepotcode = null;
        } else {
          _tmpDepotcode = _cursor.getString(_cursorIndexOfDepotcode);
        }
        _item.setDepotcode(_tmpDepotcode);
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        _item.setAdd1(_tmpAdd1);
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        _item.setAdd2(_tmpAdd2);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTtycode;
        if (_cursor.isNull(_cursorIndexOfTtycode)) {
          _tmpTtycode = null;
        } else {
          _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
        }
        _item.setTtycode(_tmpTtycode);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _item.setPaymentMode(_tmpPaymentMode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Requires exact matches on both cluster_id and business_type, sorted by customer_name. If
  // either argument is null the AND can never be true, and the list is empty.
  @Override
  public List<Customer> getCustomerByTerritoryBusiness(final String code, final String business) {
    final String _sql = "SELECT * FROM customer WHERE cluster_id = ? AND business_type = ? ORDER BY customer_name";
    // Two bind slots are filled in placeholder order, code first and then business. Swapping them
    // would compare cluster_id against the business value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // _argIndex is set to a fixed number rather than incremented, so each bind targets a known
    // placeholder.
    _argIndex = 2;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "ifLocal");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCustomercode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
      final int _cursorIndexOfCustomername = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfContactperson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactperson");
      final int _cursorIndexOfDepotcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ACC_DEPT_CODE");
      final int _cursorIndexOfAdd1 = CursorUtil.getColumnIndexOrThrow(_cursor, "add1");
      final int _cursorIndexOfAdd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "add2");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "cluster_id");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_MODE");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item = new Customer();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIfLocal;
        if (_cursor.isNull(_cursorIndexOfIfLocal)) {
          _tmpIfLocal = null;
        } else {
          _tmpIfLocal = _cursor.getString(_cursorIndexOfIfLocal);
        }
        _item.setIfLocal(_tmpIfLocal);
        final ArrayList<String> _tmpImages;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.fromString(_tmp_3);
        _item.setImages(_tmpImages);
        final String _tmpCustomercode;
        if (_cursor.isNull(_cursorIndexOfCustomercode)) {
          _tmpCustomercode = null;
        } else {
          _tmpCustomercode = _cursor.getString(_cursorIndexOfCustomercode);
        }
        _item.setCustomercode(_tmpCustomercode);
        final String _tmpCustomername;
        if (_cursor.isNull(_cursorIndexOfCustomername)) {
          _tmpCustomername = null;
        } else {
          _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
        }
        _item.setCustomername(_tmpCustomername);
        final String _tmpContactperson;
        if (_cursor.isNull(_cursorIndexOfContactperson)) {
          _tmpContactperson = null;
        } else {
          _tmpContactperson = _cursor.getString(_cursorIndexOfContactperson);
        }
        _item.setContactperson(_tmpContactperson);
        final String _tmpDepotcode;
        if (_cursor.isNull(_cursorIndexOfDepotcode)) {
          _tmpDepotcode = null;
        } else {
          _tmpDepotcode = _cursor.getString(_cursorIndexOfDepotcode);
        }
        _item.setDepotcode(_tmpDepotcode);
        final String _tmpAdd1;
        if (_cursor.isNull(_cursorIndexOfAdd1)) {
          _tmpAdd1 = null;
        } else {
          _tmpAdd1 = _cursor.getString(_cursorIndexOfAdd1);
        }
        _item.setAdd1(_tmpAdd1);
        final String _tmpAdd2;
        if (_cursor.isNull(_cursorIndexOfAdd2)) {
          _tmpAdd2 = null;
        } else {
          _tmpAdd2 = _cursor.getString(_cursorIndexOfAdd2);
        }
        _item.setAdd2(_tmpAdd2);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTtycode;
        if (_cursor.isNull(_cursorIndexOfTtycode)) {
          _tmpTtycode = null;
        } else {
          _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
        }
        _item.setTtycode(_tmpTtycode);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _item.setPaymentMode(_tmpPaymentMode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Overwrites latitude and longitude on every row whose customer_id equals id and returns the
  // number of rows changed. That is 0 when no customer has that code or when id is null, and more
  // than 1 if the code is shared. A null lat or lng clears that column to NULL.
  @Override
  public int updateCustomerLocation(final String id, final String lat, final String lng) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The acquired statement belongs to this
    // call until the finally block releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerLocation.acquire();
    // Binding follows the SQL placeholders (lat, lng, id), not the parameter order (id, lat, lng).
    // Example: calling it with C7, 12.5 and 77.1 writes latitude 12.5 and longitude 77.1 where
    // customer_id is C7.
    int _argIndex = 1;
    if (lat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lat);
    }
    _argIndex = 2;
    if (lng == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lng);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of affected rows, and that count becomes the method
      // result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction frees the shared statement for the next call, even when the
      // update threw.
      __preparedStmtOfUpdateCustomerLocation.release(_stmt);
    }
  }

  // Returns an empty list because this DAO needs no converter supplied from outside; it builds its
  // own Converters instance in a field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
