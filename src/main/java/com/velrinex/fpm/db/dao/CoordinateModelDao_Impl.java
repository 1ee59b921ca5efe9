/*
 * Maps `CoordinateModel` objects to and from rows of the `coordinates` table through Room,
 * implementing the `CoordinateModelDao` operations. The constructor builds the prepared insert,
 * update and delete statements once, and the write methods run them later inside a transaction.
 * The three read methods each turn cursor rows into `CoordinateModel` objects by looking up column
 * indexes by name. The blocking reads and all writes run on the calling thread. `getAllItems`
 * instead returns `LiveData` that Room re-queries whenever the `coordinates` table changes.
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

import com.velrinex.fpm.model.CoordinateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoordinateModelDao_Impl implements CoordinateModelDao {
  // Shared by every adapter and query below, and used for the transaction calls in each write
  // method.
  private final RoomDatabase __db;

  // Insert statement reused by `addCoordinate`; columns bind in the same order as the column list
  // in its query.
  private final EntityInsertionAdapter<CoordinateModel> __insertionAdapterOfCoordinateModel;

  private final EntityDeletionOrUpdateAdapter<CoordinateModel> __updateAdapterOfCoordinateModel;

  private final EntityDeletionOrUpdateAdapter<CoordinateModel> __deletionAdapterOfCoordinateModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCoordinates;

  // Builds all four statements once per DAO instance, so each later call only binds values and
  // executes them.
  public CoordinateModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoordinateModel = new EntityInsertionAdapter<CoordinateModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so a new object with uid 0 gets a key chosen by
        // the table when uid is its integer key. OR REPLACE makes a row with a conflicting uid be
        // overwritten rather than fail.
        return "INSERT OR REPLACE INTO `coordinates` (`uid`,`latitude`,`longitude`,`time`,`travel_place`,`input_timestamp`,`tripId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoordinateModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        // Nullable string fields bind an explicit NULL, because binding a null Java string is not
        // accepted here.
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        stmt.bindLong(5, value.getTravelPlace());
        if (value.getInputTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputTimestamp());
        }
        stmt.bindLong(7, value.getTripId());
      }
    };
    this.__updateAdapterOfCoordinateModel = new EntityDeletionOrUpdateAdapter<CoordinateModel>(__db) {
      @Override
      public String createQuery() {
        // The WHERE uid uses the object's current uid, so an object whose uid matches no row
        // changes nothing. OR ABORT rolls back this statement if it breaks a constraint.
        return "UPDATE OR ABORT `coordinates` SET `uid` = ?,`latitude` = ?,`longitude` = ?,`time` = ?,`travel_place` = ?,`input_timestamp` = ?,`tripId` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoordinateModel value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        stmt.bindLong(5, value.getTravelPlace());
        if (value.getInputTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInputTimestamp());
        }
        stmt.bindLong(7, value.getTripId());
        // Parameter 8 is the WHERE key. It repeats the uid bound as parameter 1, so the key column
        // is written back with its own value.
        stmt.bindLong(8, value.getUid());
      }
    };
    this.__deletionAdapterOfCoordinateModel = new EntityDeletionOrUpdateAdapter<CoordinateModel>(__db) {
      @Override
      public String createQuery() {
        // Only the uid is matched, so the other fields of the passed object play no part in
        // deletion.
        return "DELETE FROM `coordinates` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoordinateModel value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    // Wipes the whole table. The statement is acquired and released per call, so it can be reused
    // across calls.
    this.__preparedStmtOfDeleteCoordinates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM coordinates";
        return _query;
      }
    };
  }

  @Override
  public List<CoordinateModel> getAllCoordinates() {
    // Returns every row, including any `travel_place` value, ordered by ascending uid, so
    // insertion order holds for keys assigned by the table.
    final String _sql = "SELECT * FROM coordinates ORDER BY uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the blocking query, since this read runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, because `SELECT *` does not fix the column order. A
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTravelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_place");
      final int _cursorIndexOfInputTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "input_timestamp");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      // The list is sized from the row count up front. An empty table yields an empty list, never
      // null.
      final List<CoordinateModel> _result = new ArrayList<CoordinateModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoordinateModel _item = new CoordinateModel();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpTime;
        // A NULL time stays null on the object rather than becoming an empty string. The same rule
        // applies to `input_timestamp` below.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final int _tmpTravelPlace;
        _tmpTravelPlace = _cursor.getInt(_cursorIndexOfTravelPlace);
        _item.setTravelPlace(_tmpTravelPlace);
        final String _tmpInputTimestamp;
        if (_cursor.isNull(_cursorIndexOfInputTimestamp)) {
          _tmpInputTimestamp = null;
        } else {
          _tmpInputTimestamp = _cursor.getString(_cursorIndexOfInputTimestamp);
        }
        _item.setInputTimestamp(_tmpInputTimestamp);
        final long _tmpTripId;
        _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        _item.setTripId(_tmpTripId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed even if mapping throws, returning the pooled query object for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CoordinateModel>> getAllItems() {
    // Only rows whose `travel_place` equals 1 are observed. A row stored with 0 or 2 never appears
    // in this list.
    final String _sql = "SELECT * FROM coordinates where travel_place = 1 ORDER BY uid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever a write touches the `coordinates` table, so observers get
    // a fresh list after any insert, update or delete here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coordinates"}, false, new Callable<List<CoordinateModel>>() {
      @Override
      public List<CoordinateModel> call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread, so no thread assertion is
        // made here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTravelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_place");
          final int _cursorIndexOfInputTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "input_timestamp");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final List<CoordinateModel> _result = new ArrayList<CoordinateModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoordinateModel _item = new CoordinateModel();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            _item.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _item.setLongitude(_tmpLongitude);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final int _tmpTravelPlace;
            _tmpTravelPlace = _cursor.getInt(_cursorIndexOfTravelPlace);
            _item.setTravelPlace(_tmpTravelPlace);
            final String _tmpInputTimestamp;
            if (_cursor.isNull(_cursorIndexOfInputTimestamp)) {
              _tmpInputTimestamp = null;
            } else {
              _tmpInputTimestamp = _cursor.getString(_cursorIndexOfInputTimestamp);
            }
            _item.setInputTimestamp(_tmpInputTimestamp);
            final long _tmpTripId;
            _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
            _item.setTripId(_tmpTripId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must stay alive because later
          // invalidations run the same query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, since it has no fixed
        // last run.
        _statement.release();
      }
    });
  }

  @Override
  public CoordinateModel getItemById(final String id) {
    // Looks rows up by `input_timestamp`, not by uid, so the argument must hold a stored timestamp
    // string.
    final String _sql = "SELECT * FROM coordinates where input_timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and SQL equality with NULL is never true, so a null id always returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTravelPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_place");
      final int _cursorIndexOfInputTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "input_timestamp");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final CoordinateModel _result;
      // Only the first matching row is mapped. If several rows share a timestamp, the rest are
      // ignored, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new CoordinateModel();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final int _tmpTravelPlace;
        _tmpTravelPlace = _cursor.getInt(_cursorIndexOfTravelPlace);
        _result.setTravelPlace(_tmpTravelPlace);
        final String _tmpInputTimestamp;
        if (_cursor.isNull(_cursorIndexOfInputTimestamp)) {
          _tmpInputTimestamp = null;
        } else {
          _tmpInputTimestamp = _cursor.getString(_cursorIndexOfInputTimestamp);
        }
        _result.setInputTimestamp(_tmpInputTimestamp);
        final long _tmpTripId;
        _tmpTripId = _cursor.getLong(_cursorIndexOfTripId);
        _result.setTripId(_tmpTripId);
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
  public int deleteCoordinates() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoordinates.acquire();
    // The transaction makes the delete commit as one unit. Without `setTransactionSuccessful`,
    // `endTransaction` rolls it back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the shared statement is free for the next call.
      __preparedStmtOfDeleteCoordinates.release(_stmt);
    }
  }

  @Override
  public long addCoordinate(final CoordinateModel coordinateModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCoordinateModel.insertAndReturnId(coordinateModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoordinate(final CoordinateModel coordinateModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the object and executes the UPDATE keyed on its uid. The affected-row count is
      // dropped, so a missing row is not reported.
      __updateAdapterOfCoordinateModel.handle(coordinateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCoordinate(final CoordinateModel coordinateModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // `_total` is accumulated with +=, although only one object is handled per call.
      _total +=__deletionAdapterOfCoordinateModel.handle(coordinateModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that no type converters are needed, because every column maps directly to a long,
  // double or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
