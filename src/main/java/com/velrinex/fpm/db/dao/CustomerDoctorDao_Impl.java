/*
 * Stores and reads customer doctor rows in the customer_doctor SQLite table through the Room
 * persistence library's runtime helpers. The constructor builds two reusable statements tied to
 * one RoomDatabase: an insertion adapter that upserts entities and a shared statement that empties
 * the table. Both writes wrap their work in an explicit transaction on __db, while the read maps
 * each cursor row into a new CustomerDoctor, sorted by doctor_name. Every public operation first
 * asserts it is not running inside a suspending transaction.
 */
package com.velrinex.fpm.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.model.httpResponse.CustomerDoctor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDoctorDao_Impl implements CustomerDoctorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerDoctor> __insertionAdapterOfCustomerDoctor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomerDoctorTable;

  public CustomerDoctorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerDoctor = new EntityInsertionAdapter<CustomerDoctor>(__db) {
      @Override
      public String createQuery() {
        // The nullif wrapper binds an id of 0 as NULL, so such a row takes whatever the id
        // column's schema gives a NULL key; under OR REPLACE a row whose key conflicts is replaced
        // rather than rejected.
        return "INSERT OR REPLACE INTO `customer_doctor` (`id`,`territoryCode`,`doctorCode`,`mioDoctorcode`,`doctorId`,`doctor_name`,`isinstitute`,`speciality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerDoctor value) {
        // The id is a primitive and is always bound. Each string column below binds NULL
        // explicitly when its getter returns null, because bindString does not take a null value.
        stmt.bindLong(1, value.getId());
        if (value.getTerritoryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTerritoryCode());
        }
        if (value.getDoctorCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctorCode());
        }
        if (value.getMioDoctorcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMioDoctorcode());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoctorId());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDoctorName());
        }
        if (value.getIsinstitute() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsinstitute());
        }
        if (value.getSpeciality() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeciality());
        }
      }
    };
    // This statement is compiled once and shared; callers must pair acquire with release so it can
    // be reused.
    this.__preparedStmtOfDeleteCustomerDoctorTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_doctor";
        return _query;
      }
    };
  }

  @Override
  public long[] addCustomerDoctors(final List<CustomerDoctor> customerDoctor) {
    // The whole list goes in under one transaction, so a failure partway leaves none of the rows
    // committed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one row id per entity in list order; for example, three doctors
      // give an array of length 3.
      long[] _result = __insertionAdapterOfCustomerDoctor.insertAndReturnIdsArray(customerDoctor);
      // Marking success before endTransaction is what commits the inserts; if the insert throws,
      // the finally block ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomerDoctor> allCustomerDoctorList() {
    final String _sql = "SELECT * FROM customer_doctor ORDER BY doctor_name";
    // The query has no placeholders, so it is acquired with zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without being copied and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing, so a schema mismatch fails before any row is
      // mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<CustomerDoctor> _result = new ArrayList<CustomerDoctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerDoctor _item = new CustomerDoctor();
        final int _tmpId;
        // The id is read as an int, although the insert binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTerritoryCode;
        // Checking isNull keeps a NULL column as a null field instead of relying on what getString
        // returns for it.
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item.setMioDoctorcode(_tmpMioDoctorcode);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _item.setDoctorId(_tmpDoctorId);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item.setSpeciality(_tmpSpeciality);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteCustomerDoctorTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally so the
    // shared instance stays reusable.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomerDoctorTable.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed; a table of 5 rows returns 5 and an empty table
      // returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomerDoctorTable.release(_stmt);
    }
  }

  // This DAO needs no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
