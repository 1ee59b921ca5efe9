/*
 * Maps CallResourcePlan objects to and from rows of the resource_plan table through Room, keeping
 * one plan per row with its day, doctor code, allocated resource list and an integer sync status.
 * The resource list has no column type of its own, so the shared Converters instance turns it into
 * a string on every insert and update and parses it back on every read. Each write runs in its own
 * transaction on a reusable prepared statement. Plain reads return a list on the calling thread,
 * and the two LiveData reads rerun their query whenever the invalidation tracker reports a change
 * to resource_plan.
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
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan;
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallResourcePlanDao_Impl implements CallResourcePlanDao {
  // Database handle used to build every statement, open every transaction and run every query in
  // this class.
  private final RoomDatabase __db;

  // Single converter instance shared by the insert adapter, updateResource and every read, so the
  // list format written is the one parsed back.
  private final Converters __converters = new Converters();

  // Builds and binds the insert statement for each plan passed to addCallResourcePlan.
  private final EntityInsertionAdapter<CallResourcePlan> __insertionAdapterOfCallResourcePlan;

  // Each shared statement is compiled once and lent out by acquire; the caller must hand it back
  // with release so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateResource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResourceStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResourceStatusAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Only defines the SQL and binding code; no statement is compiled or run until a method first
  // uses it.
  public CallResourcePlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallResourcePlan = new EntityInsertionAdapter<CallResourcePlan>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the bind indexes below: 1 uid, 2 call_date, 3
        // doctor_code, 4 allocated_resource_list, 5 sync_status. nullif turns an id of 0 into
        // NULL, so a plan whose id is 0 is written with a NULL uid rather than the value 0, and OR
        // REPLACE replaces a row whose constraint the new row violates instead of failing.
        return "INSERT OR REPLACE INTO `resource_plan` (`uid`,`call_date`,`doctor_code`,`allocated_resource_list`,`sync_status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallResourcePlan value) {
        // The raw id is bound as given, and the nullif in the SQL handles the 0 case.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so null text fields are bound explicitly as SQL NULL.
        if (value.getDay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDay());
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctorId());
        }
        final String _tmp_4;
        // The list is turned into one string for its column; if the converter yields null, the
        // column is stored as NULL.
        _tmp_4 = __converters.DoctorResourceToString(value.getResourceList());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        // Status is always bound as a number and is never NULL.
        stmt.bindLong(5, value.getStatus());
      }
    };
    this.__preparedStmtOfUpdateResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the serialized list, 2 the status and 3 the row's uid; updateResource
        // binds them in that order.
        final String _query = "UPDATE resource_plan SET allocated_resource_list = ?, sync_status = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResourceStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE resource_plan SET sync_status = ? WHERE uid LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResourceStatusAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this statement rewrites the status of every row.
        final String _query = "UPDATE resource_plan SET sync_status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows but leaves the table itself in place.
        final String _query = "DELETE FROM resource_plan";
        return _query;
      }
    };
  }

  @Override
  public long[] addCallResourcePlan(final List<CallResourcePlan> r) {
    // Fails fast if this blocking call is made from a coroutine-based transaction running on a
    // different thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is only reached if every insert succeeds; otherwise
      // endTransaction in finally rolls the batch back.
      long[] _result = __insertionAdapterOfCallResourcePlan.insertAndReturnIdsArray(r);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CallResourcePlan> getAllCallResourceList() {
    final String _sql = "SELECT * FROM resource_plan";
    // Takes a pooled query object with no arguments; it must be released in finally so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than while rows are being read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "call_date");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_code");
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_resource_list");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // The list is sized to the row count up front, so an empty table gives an empty list and
      // never null.
      final List<CallResourcePlan> _result = new ArrayList<CallResourcePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final List<DoctorResourceModel> _tmpResourceList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResourceList);
        }
        // A NULL column reaches the converter as null, and the plan gets whatever list the
        // converter returns for that.
        _tmpResourceList = __converters.stringToDoctorResourceList(_tmp_3);
        // The constructor only takes day, doctor and list, so uid and status have to be set on the
        // object afterward.
        final CallResourcePlan _item = new CallResourcePlan(_tmpDay,_tmpDoctorId,_tmpResourceList);
        final int _tmpId;
        // getInt returns 0 for a NULL uid, so such a row comes back with id 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallResourcePlan> getResourceListById(final String id) {
    final String _sql = "SELECT * FROM resource_plan WHERE doctor_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "call_date");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_code");
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_resource_list");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<CallResourcePlan> _result = new ArrayList<CallResourcePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final List<DoctorResourceModel> _tmpResourceList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResourceList);
        }
        _tmpResourceList = __converters.stringToDoctorResourceList(_tmp_3);
        final CallResourcePlan _item = new CallResourcePlan(_tmpDay,_tmpDoctorId,_tmpResourceList);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
  public LiveData<List<CallResourcePlan>> getAllCallResourceLiveData() {
    // Sorts by uid with the highest first, so the most recently assigned ids come at the top.
    final String _sql = "SELECT * FROM resource_plan ORDER BY uid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs off the caller's thread when the LiveData is active, and runs again each
    // time resource_plan is written; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"resource_plan"}, false, new Callable<List<CallResourcePlan>>() {
      @Override
      public List<CallResourcePlan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "call_date");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_code");
          final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_resource_list");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final List<CallResourcePlan> _result = new ArrayList<CallResourcePlan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            final List<DoctorResourceModel> _tmpResourceList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfResourceList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfResourceList);
            }
            _tmpResourceList = __converters.stringToDoctorResourceList(_tmp_3);
            final CallResourcePlan _item = new CallResourcePlan(_tmpDay,_tmpDoctorId,_tmpResourceList);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound so later reruns can reuse
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CallResourcePlan>> getCallResourceLiveData(final String id) {
    // The doctor code is bound once, when the LiveData is created, so every later refresh filters
    // on that same code; a null id gives an empty list each time.
    final String _sql = "SELECT * FROM resource_plan WHERE doctor_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"resource_plan"}, false, new Callable<List<CallResourcePlan>>() {
      @Override
      public List<CallResourcePlan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "call_date");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_code");
          final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_resource_list");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final List<CallResourcePlan> _result = new ArrayList<CallResourcePlan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            final List<DoctorResourceModel> _tmpResourceList;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfResourceList)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfResourceList);
            }
            _tmpResourceList = __converters.stringToDoctorResourceList(_tmp_3);
            final CallResourcePlan _item = new CallResourcePlan(_tmpDay,_tmpDoctorId,_tmpResourceList);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int updateResource(final int id, final List<DoctorResourceModel> resourceList, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResource.acquire();
    int _argIndex = 1;
    final String _tmp_1;
    // The list is converted before the transaction opens, so a converter failure leaves no
    // transaction open.
    _tmp_1 = __converters.DoctorResourceToString(resourceList);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    // The id fills the WHERE argument that picks the row.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is handed back after the transaction ends, in finally, so it is returned
      // even when the update throws.
      __preparedStmtOfUpdateResource.release(_stmt);
    }
  }

  @Override
  public int updateResourceStatus(final int id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResourceStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateResourceStatus.release(_stmt);
    }
  }

  @Override
  public int updateResourceStatusAll(final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResourceStatusAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateResourceStatusAll.release(_stmt);
    }
  }

  @Override
  public int deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<CallResourcePlan> getUnSyncedSyncedResourcePlan() {
    // The filter is a plain comparison, so no argument is bound and the query is acquired with
    // zero arguments.
    final String _sql = "SELECT * FROM resource_plan WHERE sync_status >= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "call_date");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_code");
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_resource_list");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final List<CallResourcePlan> _result = new ArrayList<CallResourcePlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final List<DoctorResourceModel> _tmpResourceList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfResourceList);
        }
        _tmpResourceList = __converters.stringToDoctorResourceList(_tmp_3);
        final CallResourcePlan _item = new CallResourcePlan(_tmpDay,_tmpDoctorId,_tmpResourceList);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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

  // Reports no converter classes that need to be supplied from outside; the Converters instance
  // this class uses is created by its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
