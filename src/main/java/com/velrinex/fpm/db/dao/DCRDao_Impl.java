/*
 * Stores and reads DCRModel rows in the SQLite table dcrs through Room. The constructor builds one
 * insert adapter, one delete-by-key adapter and three reusable statements, all tied to the single
 * RoomDatabase held in __db. Each write method binds its arguments, runs inside a transaction on
 * that database and returns a row id or a count of changed rows. Reads map each cursor row onto a
 * new DCRModel column by column, either once on the caller's thread or, for a chosen date, as
 * LiveData that reruns whenever dcrs changes. Rows that allUnSyncedDCRs returns have status 0, and
 * the two update methods are what set status and syncTime afterwards.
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

import com.velrinex.fpm.model.DCRModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs fixed SQL on dcrs for every DCRDao method. The column order in the insert adapter must
 * match its bind indices, while the readers below find columns by name, so their order does not
 * matter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DCRDao_Impl implements DCRDao {
  // The one database that every adapter, statement and query here runs against; each write method
  // opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // Writes a whole DCRModel by binding 23 values; only addDCRs uses it.
  private final EntityInsertionAdapter<DCRModel> __insertionAdapterOfDCRModel;

  // Deletes by dcrNo alone, so only the key of the model passed in affects which row goes.
  private final EntityDeletionOrUpdateAdapter<DCRModel> __deletionAdapterOfDCRModel;

  // Each SharedSQLiteStatement compiles its SQL once and lends it out through acquire; the caller
  // must release it so that the next acquire can hand out the same compiled statement again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDCRTable;

  // Shared by every call to updateSyncState; it takes three arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Shared by every call to updateSyncStateByReference; it takes three arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStateByReference;

  // Only stores the database and builds the adapters; no SQL runs here, and each statement is
  // compiled on first use.
  public DCRDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDCRModel = new EntityInsertionAdapter<DCRModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of the key when the model's dcrNo is 0: a model with
        // dcrNo 0 is written with a NULL key, while a model with dcrNo 12 is written with 12. OR
        // REPLACE makes a row that collides on a unique or key column replace the stored row
        // instead of failing. The 23 placeholders are filled in exactly this column order by bind
        // below.
        return "INSERT OR REPLACE INTO `dcrs` (`dcrNo`,`dcrCode`,`dcrDate`,`dcrTime`,`dcrWith`,`doctorName`,`doctorCode`,`doctorId`,`msoCode`,`msoName`,`latitude`,`longitude`,`syncTime`,`status`,`referenceNumber`,`doctorComment`,`fmeObservation`,`doctorCategory`,`doctorLastMonthCategory`,`totalRxSeen`,`aciRxSeen`,`investmentType`,`location`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DCRModel value) {
        // dcrNo is a primitive long, so it is bound with no null check, and a 0 here is what
        // nullif above turns into NULL.
        stmt.bindLong(1, value.getDcrNo());
        // Each nullable String binds SQL NULL when absent, because bindString takes no null; the
        // index must equal the column's place in the INSERT list, and dcrCode is second.
        if (value.getDcrCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDcrCode());
        }
        if (value.getDcrDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDcrDate());
        }
        if (value.getDcrTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDcrTime());
        }
        if (value.getDcrWith() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDcrWith());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDoctorName());
        }
        if (value.getDoctorCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDoctorCode());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDoctorId());
        }
        if (value.getMsoCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsoCode());
        }
        if (value.getMsoName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMsoName());
        }
        // Latitude and longitude are boxed Doubles, so a missing position is stored as NULL rather
        // than 0.0, and the readers restore it as null.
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
        // status is a primitive and is always stored as a number; allUnSyncedDCRs later selects
        // the rows where it is 0.
        stmt.bindLong(14, value.getStatus());
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReferenceNumber());
        }
        if (value.getDoctorComment() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDoctorComment());
        }
        if (value.getFmeObservation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFmeObservation());
        }
        if (value.getDoctorCategory() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoctorCategory());
        }
        if (value.getDoctorLastMonthCategory() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDoctorLastMonthCategory());
        }
        // Both counts are primitives, so they are always written as numbers and never as NULL.
        stmt.bindLong(20, value.getTotalRxSeen());
        stmt.bindLong(21, value.getAciRxSeen());
        if (value.getInvestmentType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getInvestmentType());
        }
        // location is the 23rd and last placeholder; adding a column means extending both the
        // column list and this index run.
        if (value.getLocation() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocation());
        }
      }
    };
    // Matches rows only on the key; every other field of the passed model is ignored.
    this.__deletionAdapterOfDCRModel = new EntityDeletionOrUpdateAdapter<DCRModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dcrs` WHERE `dcrNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DCRModel value) {
        // The only bound value is dcrNo, at the single placeholder.
        stmt.bindLong(1, value.getDcrNo());
      }
    };
    // Takes no arguments and empties dcrs in one statement; the table and its schema remain.
    this.__preparedStmtOfDeleteDCRTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dcrs";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run status, syncTime, dcrNo, so updateSyncState binds in this order and not
        // in the order of its own parameters.
        final String _query = "UPDATE dcrs SET status = ?, syncTime = ? WHERE dcrNo = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStateByReference = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same update as above, but it matches on referenceNumber, so every row that shares that
        // reference is changed together.
        final String _query = "UPDATE dcrs SET status = ?, syncTime = ? WHERE referenceNumber = ? ";
        return _query;
      }
    };
  }

  // Returns the row id that SQLite gives the written row, so a caller that passed dcrNo 0 learns
  // the key the row ended up with.
  @Override
  public long addDCRs(final DCRModel dcrModel) {
    // Throws if the calling thread is already inside one of Room's suspending transactions; each
    // blocking method here starts with this check.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic: if insertAndReturnId throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // executeInsert underneath yields the new row id, or -1 when the insert fails without
      // throwing.
      long _result = __insertionAdapterOfDCRModel.insertAndReturnId(dcrModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when an exception escapes, so the database is never left inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Returns how many rows had the model's dcrNo: 0 when none matched, and no exception is raised
  // in that case.
  @Override
  public int deleteDCR(final DCRModel dcrModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds dcrNo, runs the DELETE and reports the affected row count, which the running
      // total takes on.
      _total +=__deletionAdapterOfDCRModel.handle(dcrModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, which is 0 for a table that is already empty.
  @Override
  public int deleteDCRTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, so the statement
    // stays owned for the whole execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDCRTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the rows changed by the statement, which is how every count in
      // this class is obtained.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release clears the statement's in-use mark; a statement that is never released would make
      // every later acquire compile a fresh copy.
      __preparedStmtOfDeleteDCRTable.release(_stmt);
    }
  }

  // Returns the number of rows changed, 0 when no row has that dcrNo. For example,
  // updateSyncState(5, "t", 1) runs UPDATE dcrs SET status = 1, syncTime = 't' WHERE dcrNo = 5.
  @Override
  public int updateSyncState(final long dcrNo, final String syncTime, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // Index 1 is status even though it is the method's last parameter; the indices follow the SQL
    // placeholders.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null syncTime stores NULL, which clears any time recorded earlier.
    if (syncTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncTime);
    }
    _argIndex = 3;
    // dcrNo fills the WHERE placeholder, so it is bound last.
    _stmt.bindLong(_argIndex, dcrNo);
    // All values are bound before the transaction opens; only execution happens inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  // Can change many rows at once, since referenceNumber is not the key; the result counts all of
  // them.
  @Override
  public int updateSyncStateByReference(final String referenceNumber, final String syncTime,
      final int status) {
    __db.assertNotSuspendingTransaction();
    // Uses a separate shared statement from updateSyncState, so the two methods never compete for
    // one compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStateByReference.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (syncTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncTime);
    }
    _argIndex = 3;
    // With a null reference the WHERE compares referenceNumber = NULL, which SQL never treats as
    // true, so no row changes and 0 is returned; rows whose referenceNumber is NULL cannot be
    // updated through this method.
    if (referenceNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, referenceNumber);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncStateByReference.release(_stmt);
    }
  }

  // Returns LiveData rather than a list: the query runs when an observer becomes active and runs
  // again after each change to dcrs.
  @Override
  public LiveData<List<DCRModel>> getAllDCRs(final String selectedDate) {
    // Selects rows whose dcrDate text equals the argument exactly, highest dcrNo first, so the
    // caller must pass the date in the same text form that was stored.
    final String _sql = "select * from dcrs WHERE dcrDate = ? ORDER BY dcrNo DESC";
    // The statement is bound once here and reused by every rerun of the callable below, so it
    // stays bound for as long as the LiveData exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date makes the filter dcrDate = NULL, which matches no row, so observers receive an
    // empty list.
    if (selectedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDate);
    }
    // Watches the table name dcrs: any write to it through this database, including addDCRs, the
    // deletes and both updates, invalidates the LiveData and the callable runs again. false means
    // each read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dcrs"}, false, new Callable<List<DCRModel>>() {
      @Override
      public List<DCRModel> call() throws Exception {
        // Each run reads with the same bound statement on Room's query executor, not on the thread
        // that called getAllDCRs; false avoids copying the cursor and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow throws if a
          // column is missing from the result instead of reading from the wrong position.
          final int _cursorIndexOfDcrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrNo");
          final int _cursorIndexOfDcrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrCode");
          final int _cursorIndexOfDcrDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrDate");
          final int _cursorIndexOfDcrTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrTime");
          final int _cursorIndexOfDcrWith = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrWith");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
          final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final int _cursorIndexOfMsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "msoCode");
          final int _cursorIndexOfMsoName = CursorUtil.getColumnIndexOrThrow(_cursor, "msoName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
          final int _cursorIndexOfDoctorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorComment");
          final int _cursorIndexOfFmeObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeObservation");
          final int _cursorIndexOfDoctorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCategory");
          final int _cursorIndexOfDoctorLastMonthCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorLastMonthCategory");
          final int _cursorIndexOfTotalRxSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRxSeen");
          final int _cursorIndexOfAciRxSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "aciRxSeen");
          final int _cursorIndexOfInvestmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "investmentType");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          // Sized to the row count; with no matching rows, an empty list and never null is
          // emitted.
          final List<DCRModel> _result = new ArrayList<DCRModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DCRModel _item;
            // A new DCRModel for every row, so each run hands observers fresh objects.
            _item = new DCRModel();
            final long _tmpDcrNo;
            // dcrNo is read without a null check because it fills a primitive long.
            _tmpDcrNo = _cursor.getLong(_cursorIndexOfDcrNo);
            _item.setDcrNo(_tmpDcrNo);
            final String _tmpDcrCode;
            if (_cursor.isNull(_cursorIndexOfDcrCode)) {
              _tmpDcrCode = null;
            } else {
              _tmpDcrCode = _cursor.getString(_cursorIndexOfDcrCode);
            }
            _item.setDcrCode(_tmpDcrCode);
            final String _tmpDcrDate;
            if (_cursor.isNull(_cursorIndexOfDcrDate)) {
              _tmpDcrDate = null;
            } else {
              _tmpDcrDate = _cursor.getString(_cursorIndexOfDcrDate);
            }
            _item.setDcrDate(_tmpDcrDate);
            final String _tmpDcrTime;
            if (_cursor.isNull(_cursorIndexOfDcrTime)) {
              _tmpDcrTime = null;
            } else {
              _tmpDcrTime = _cursor.getString(_cursorIndexOfDcrTime);
            }
            _item.setDcrTime(_tmpDcrTime);
            final String _tmpDcrWith;
            if (_cursor.isNull(_cursorIndexOfDcrWith)) {
              _tmpDcrWith = null;
            } else {
              _tmpDcrWith = _cursor.getString(_cursorIndexOfDcrWith);
            }
            _item.setDcrWith(_tmpDcrWith);
            final String _tmpDoctorName;
            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
              _tmpDoctorName = null;
            } else {
              _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
            }
            _item.setDoctorName(_tmpDoctorName);
            final String _tmpDoctorCode;
            if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
              _tmpDoctorCode = null;
            } else {
              _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
            }
            _item.setDoctorCode(_tmpDoctorCode);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final String _tmpMsoCode;
            if (_cursor.isNull(_cursorIndexOfMsoCode)) {
              _tmpMsoCode = null;
            } else {
              _tmpMsoCode = _cursor.getString(_cursorIndexOfMsoCode);
            }
            _item.setMsoCode(_tmpMsoCode);
            final String _tmpMsoName;
            if (_cursor.isNull(_cursorIndexOfMsoName)) {
              _tmpMsoName = null;
            } else {
              _tmpMsoName = _cursor.getString(_cursorIndexOfMsoName);
            }
            _item.setMsoName(_tmpMsoName);
            // Read into a boxed Double so that a stored NULL stays null instead of becoming 0.0.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            _item.setSyncTime(_tmpSyncTime);
            final int _tmpStatus;
            // status, totalRxSeen and aciRxSeen are read as plain ints with no null check,
            // matching the primitive fields they fill.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            _item.setReferenceNumber(_tmpReferenceNumber);
            final String _tmpDoctorComment;
            if (_cursor.isNull(_cursorIndexOfDoctorComment)) {
              _tmpDoctorComment = null;
            } else {
              _tmpDoctorComment = _cursor.getString(_cursorIndexOfDoctorComment);
            }
            _item.setDoctorComment(_tmpDoctorComment);
            final String _tmpFmeObservation;
            if (_cursor.isNull(_cursorIndexOfFmeObservation)) {
              _tmpFmeObservation = null;
            } else {
              _tmpFmeObservation = _cursor.getString(_cursorIndexOfFmeObservation);
            }
            _item.setFmeObservation(_tmpFmeObservation);
            final String _tmpDoctorCategory;
            if (_cursor.isNull(_cursorIndexOfDoctorCategory)) {
              _tmpDoctorCategory = null;
            } else {
              _tmpDoctorCategory = _cursor.getString(_cursorIndexOfDoctorCategory);
            }
            _item.setDoctorCategory(_tmpDoctorCategory);
            final String _tmpDoctorLastMonthCategory;
            if (_cursor.isNull(_cursorIndexOfDoctorLastMonthCategory)) {
              _tmpDoctorLastMonthCategory = null;
            } else {
              _tmpDoctorLastMonthCategory = _cursor.getString(_cursorIndexOfDoctorLastMonthCategory);
            }
            _item.setDoctorLastMonthCategory(_tmpDoctorLastMonthCategory);
            final int _tmpTotalRxSeen;
            _tmpTotalRxSeen = _cursor.getInt(_cursorIndexOfTotalRxSeen);
            _item.setTotalRxSeen(_tmpTotalRxSeen);
            final int _tmpAciRxSeen;
            _tmpAciRxSeen = _cursor.getInt(_cursorIndexOfAciRxSeen);
            _item.setAciRxSeen(_tmpAciRxSeen);
            final String _tmpInvestmentType;
            if (_cursor.isNull(_cursorIndexOfInvestmentType)) {
              _tmpInvestmentType = null;
            } else {
              _tmpInvestmentType = _cursor.getString(_cursorIndexOfInvestmentType);
            }
            _item.setInvestmentType(_tmpInvestmentType);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.setLocation(_tmpLocation);
            // Rows are appended in cursor order, which keeps the dcrNo DESC order from the query.
            _result.add(_item);
          }
          // This list is the value that observers of the LiveData receive for this run.
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept so that the next run
          // can reuse it.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when the callable is collected, because every
      // rerun before that needs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row synchronously on the calling thread; with no ORDER BY, SQLite gives no
  // promised order.
  @Override
  public List<DCRModel> allDCRTest() {
    final String _sql = "select * from dcrs";
    // Takes a pooled query object with zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name, so a change in the table's column order does not break
      // this mapping.
      final int _cursorIndexOfDcrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrNo");
      final int _cursorIndexOfDcrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrCode");
      final int _cursorIndexOfDcrDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrDate");
      final int _cursorIndexOfDcrTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrTime");
      final int _cursorIndexOfDcrWith = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrWith");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "msoCode");
      final int _cursorIndexOfMsoName = CursorUtil.getColumnIndexOrThrow(_cursor, "msoName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfDoctorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorComment");
      final int _cursorIndexOfFmeObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeObservation");
      final int _cursorIndexOfDoctorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCategory");
      final int _cursorIndexOfDoctorLastMonthCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorLastMonthCategory");
      final int _cursorIndexOfTotalRxSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRxSeen");
      final int _cursorIndexOfAciRxSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "aciRxSeen");
      final int _cursorIndexOfInvestmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "investmentType");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Sized to the row count; an empty table gives an empty list.
      final List<DCRModel> _result = new ArrayList<DCRModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DCRModel _item;
        _item = new DCRModel();
        final long _tmpDcrNo;
        // Key column read as a long, the same way the LiveData reader does it.
        _tmpDcrNo = _cursor.getLong(_cursorIndexOfDcrNo);
        _item.setDcrNo(_tmpDcrNo);
        final String _tmpDcrCode;
        if (_cursor.isNull(_cursorIndexOfDcrCode)) {
          _tmpDcrCode = null;
        } else {
          _tmpDcrCode = _cursor.getString(_cursorIndexOfDcrCode);
        }
        _item.setDcrCode(_tmpDcrCode);
        final String _tmpDcrDate;
        if (_cursor.isNull(_cursorIndexOfDcrDate)) {
          _tmpDcrDate = null;
        } else {
          _tmpDcrDate = _cursor.getString(_cursorIndexOfDcrDate);
        }
        _item.setDcrDate(_tmpDcrDate);
        final String _tmpDcrTime;
        if (_cursor.isNull(_cursorIndexOfDcrTime)) {
          _tmpDcrTime = null;
        } else {
          _tmpDcrTime = _cursor.getString(_cursorIndexOfDcrTime);
        }
        _item.setDcrTime(_tmpDcrTime);
        final String _tmpDcrWith;
        if (_cursor.isNull(_cursorIndexOfDcrWith)) {
          _tmpDcrWith = null;
        } else {
          _tmpDcrWith = _cursor.getString(_cursorIndexOfDcrWith);
        }
        _item.setDcrWith(_tmpDcrWith);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _item.setDoctorId(_tmpDoctorId);
        final String _tmpMsoCode;
        if (_cursor.isNull(_cursorIndexOfMsoCode)) {
          _tmpMsoCode = null;
        } else {
          _tmpMsoCode = _cursor.getString(_cursorIndexOfMsoCode);
        }
        _item.setMsoCode(_tmpMsoCode);
        final String _tmpMsoName;
        if (_cursor.isNull(_cursorIndexOfMsoName)) {
          _tmpMsoName = null;
        } else {
          _tmpMsoName = _cursor.getString(_cursorIndexOfMsoName);
        }
        _item.setMsoName(_tmpMsoName);
        // A NULL coordinate comes back as null rather than 0.0.
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        final int _tmpStatus;
        // Primitive column, read without a null check.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpDoctorComment;
        if (_cursor.isNull(_cursorIndexOfDoctorComment)) {
          _tmpDoctorComment = null;
        } else {
          _tmpDoctorComment = _cursor.getString(_cursorIndexOfDoctorComment);
        }
        _item.setDoctorComment(_tmpDoctorComment);
        final String _tmpFmeObservation;
        if (_cursor.isNull(_cursorIndexOfFmeObservation)) {
          _tmpFmeObservation = null;
        } else {
          _tmpFmeObservation = _cursor.getString(_cursorIndexOfFmeObservation);
        }
        _item.setFmeObservation(_tmpFmeObservation);
        final String _tmpDoctorCategory;
        if (_cursor.isNull(_cursorIndexOfDoctorCategory)) {
          _tmpDoctorCategory = null;
        } else {
          _tmpDoctorCategory = _cursor.getString(_cursorIndexOfDoctorCategory);
        }
        _item.setDoctorCategory(_tmpDoctorCategory);
        final String _tmpDoctorLastMonthCategory;
        if (_cursor.isNull(_cursorIndexOfDoctorLastMonthCategory)) {
          _tmpDoctorLastMonthCategory = null;
        } else {
          _tmpDoctorLastMonthCategory = _cursor.getString(_cursorIndexOfDoctorLastMonthCategory);
        }
        _item.setDoctorLastMonthCategory(_tmpDoctorLastMonthCategory);
        final int _tmpTotalRxSeen;
        _tmpTotalRxSeen = _cursor.getInt(_cursorIndexOfTotalRxSeen);
        _item.setTotalRxSeen(_tmpTotalRxSeen);
        final int _tmpAciRxSeen;
        _tmpAciRxSeen = _cursor.getInt(_cursorIndexOfAciRxSeen);
        _item.setAciRxSeen(_tmpAciRxSeen);
        final String _tmpInvestmentType;
        if (_cursor.isNull(_cursorIndexOfInvestmentType)) {
          _tmpInvestmentType = null;
        } else {
          _tmpInvestmentType = _cursor.getString(_cursorIndexOfInvestmentType);
        }
        _item.setInvestmentType(_tmpInvestmentType);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      // The caller owns the returned list; nothing here keeps a reference to it.
      return _result;
    } finally {
      // Both cleanup steps sit in finally, so an exception during mapping still frees the cursor
      // and the pooled query.
      _cursor.close();
      // The query object goes back to Room's shared pool and must not be used after this point.
      _statement.release();
    }
  }

  // Returns rows whose status is still 0; a row leaves this result once updateSyncState or
  // updateSyncStateByReference sets a nonzero status, and with no ORDER BY the order is not
  // promised.
  @Override
  public List<DCRModel> allUnSyncedDCRs() {
    // The 0 is written into the SQL itself, so no value is bound and the query object below takes
    // zero slots.
    final String _sql = "select * from dcrs where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, like allDCRTest; false avoids copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDcrNo = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrNo");
      final int _cursorIndexOfDcrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrCode");
      final int _cursorIndexOfDcrDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrDate");
      final int _cursorIndexOfDcrTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrTime");
      final int _cursorIndexOfDcrWith = CursorUtil.getColumnIndexOrThrow(_cursor, "dcrWith");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "msoCode");
      final int _cursorIndexOfMsoName = CursorUtil.getColumnIndexOrThrow(_cursor, "msoName");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfDoctorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorComment");
      final int _cursorIndexOfFmeObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeObservation");
      final int _cursorIndexOfDoctorCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCategory");
      final int _cursorIndexOfDoctorLastMonthCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorLastMonthCategory");
      final int _cursorIndexOfTotalRxSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRxSeen");
      final int _cursorIndexOfAciRxSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "aciRxSeen");
      final int _cursorIndexOfInvestmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "investmentType");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Empty when every row has a nonzero status.
      final List<DCRModel> _result = new ArrayList<DCRModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DCRModel _item;
        _item = new DCRModel();
        final long _tmpDcrNo;
        // dcrNo is returned so that a caller can pass it back to updateSyncState after syncing the
        // row.
        _tmpDcrNo = _cursor.getLong(_cursorIndexOfDcrNo);
        _item.setDcrNo(_tmpDcrNo);
        final String _tmpDcrCode;
        if (_cursor.isNull(_cursorIndexOfDcrCode)) {
          _tmpDcrCode = null;
        } else {
          _tmpDcrCode = _cursor.getString(_cursorIndexOfDcrCode);
        }
        _item.setDcrCode(_tmpDcrCode);
        final String _tmpDcrDate;
        if (_cursor.isNull(_cursorIndexOfDcrDate)) {
          _tmpDcrDate = null;
        } else {
          _tmpDcrDate = _cursor.getString(_cursorIndexOfDcrDate);
        }
        _item.setDcrDate(_tmpDcrDate);
        final String _tmpDcrTime;
        if (_cursor.isNull(_cursorIndexOfDcrTime)) {
          _tmpDcrTime = null;
        } else {
          _tmpDcrTime = _cursor.getString(_cursorIndexOfDcrTime);
        }
        _item.setDcrTime(_tmpDcrTime);
        final String _tmpDcrWith;
        if (_cursor.isNull(_cursorIndexOfDcrWith)) {
          _tmpDcrWith = null;
        } else {
          _tmpDcrWith = _cursor.getString(_cursorIndexOfDcrWith);
        }
        _item.setDcrWith(_tmpDcrWith);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _item.setDoctorId(_tmpDoctorId);
        final String _tmpMsoCode;
        if (_cursor.isNull(_cursorIndexOfMsoCode)) {
          _tmpMsoCode = null;
        } else {
          _tmpMsoCode = _cursor.getString(_cursorIndexOfMsoCode);
        }
        _item.setMsoCode(_tmpMsoCode);
        final String _tmpMsoName;
        if (_cursor.isNull(_cursorIndexOfMsoName)) {
          _tmpMsoName = null;
        } else {
          _tmpMsoName = _cursor.getString(_cursorIndexOfMsoName);
        }
        _item.setMsoName(_tmpMsoName);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        final int _tmpStatus;
        // Every row here reads status 0, given the WHERE clause above.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          // referenceNumber is returned so that rows can instead be marked through
          // updateSyncStateByReference.
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        final String _tmpDoctorComment;
        if (_cursor.isNull(_cursorIndexOfDoctorComment)) {
          _tmpDoctorComment = null;
        } else {
          _tmpDoctorComment = _cursor.getString(_cursorIndexOfDoctorComment);
        }
        _item.setDoctorComment(_tmpDoctorComment);
        final String _tmpFmeObservation;
        if (_cursor.isNull(_cursorIndexOfFmeObservation)) {
          _tmpFmeObservation = null;
        } else {
          _tmpFmeObservation = _cursor.getString(_cursorIndexOfFmeObservation);
        }
        _item.setFmeObservation(_tmpFmeObservation);
        final String _tmpDoctorCategory;
        if (_cursor.isNull(_cursorIndexOfDoctorCategory)) {
          _tmpDoctorCategory = null;
        } else {
          _tmpDoctorCategory = _cursor.getString(_cursorIndexOfDoctorCategory);
        }
        _item.setDoctorCategory(_tmpDoctorCategory);
        final String _tmpDoctorLastMonthCategory;
        if (_cursor.isNull(_cursorIndexOfDoctorLastMonthCategory)) {
          _tmpDoctorLastMonthCategory = null;
        } else {
          _tmpDoctorLastMonthCategory = _cursor.getString(_cursorIndexOfDoctorLastMonthCategory);
        }
        _item.setDoctorLastMonthCategory(_tmpDoctorLastMonthCategory);
        final int _tmpTotalRxSeen;
        _tmpTotalRxSeen = _cursor.getInt(_cursorIndexOfTotalRxSeen);
        _item.setTotalRxSeen(_tmpTotalRxSeen);
        final int _tmpAciRxSeen;
        _tmpAciRxSeen = _cursor.getInt(_cursorIndexOfAciRxSeen);
        _item.setAciRxSeen(_tmpAciRxSeen);
        final String _tmpInvestmentType;
        if (_cursor.isNull(_cursorIndexOfInvestmentType)) {
          _tmpInvestmentType = null;
        } else {
          _tmpInvestmentType = _cursor.getString(_cursorIndexOfInvestmentType);
        }
        _item.setInvestmentType(_tmpInvestmentType);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        // Each mapped row is added in the order the cursor returns it.
        _result.add(_item);
      }
      // The list is built fully before the cursor closes, so it stays usable afterwards.
      return _result;
    } finally {
      // The cursor closes first, then the pooled query goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means this DAO needs no TypeConverter: each field maps to a type SQLite stores
  // directly, with String as TEXT, Double as REAL and long or int as INTEGER.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
