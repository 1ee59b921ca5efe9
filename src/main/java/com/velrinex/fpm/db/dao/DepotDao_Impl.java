/*
 * Keeps the depot table in a RoomDatabase. addDepots stores a batch with insert-or-replace and
 * deleteDepotTable empties the table. Two queries read depots back, either all of them sorted by
 * name or a single one by code. Each write runs in its own transaction and is committed only when
 * no exception is thrown. Reads map each cursor row onto a new Depot and close the cursor and
 * release the pooled query in finally.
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

import com.velrinex.fpm.model.httpResponse.Depot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DepotDao_Impl implements DepotDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Depot> __insertionAdapterOfDepot;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDepotTable;

  public DepotDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepot = new EntityInsertionAdapter<Depot>(__db) {
      @Override
      public String createQuery() {
        // Here id is the first column, so it is bound first. nullif stores an id of 0 as NULL,
        // while any other id is written as given and replaces a conflicting row.
        return "INSERT OR REPLACE INTO `depot` (`id`,`depotCode`,`depotName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Depot value) {
        stmt.bindLong(1, value.getId());
        if (value.getDepotCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDepotCode());
        }
        if (value.getDepotName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepotName());
        }
      }
    };
    this.__preparedStmtOfDeleteDepotTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM depot";
        return _query;
      }
    };
  }

  @Override
  public long[] addDepots(final List<Depot> depots) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per depot, in list order. An exception rolls back the whole batch,
      // because setTransactionSuccessful is then never reached.
      final long[] _result = __insertionAdapterOfDepot.insertAndReturnIdsArray(depots);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteDepotTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDepotTable.acquire();
    __db.beginTransaction();
    try {
      // Returns how many depot rows were deleted; 0 means the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDepotTable.release(_stmt);
    }
  }

  @Override
  public List<Depot> allDepotList() {
    // Sorted ascending by depotName; in SQLite's default ordering, rows with a NULL name come
    // first.
    final String _sql = "select * from depot order by depotName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
      final int _cursorIndexOfDepotName = CursorUtil.getColumnIndexOrThrow(_cursor, "depotName");
      // Presized to the row count; an empty table yields an empty list.
      final List<Depot> _result = new ArrayList<Depot>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Depot _item;
        _item = new Depot();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        _item.setDepotCode(_tmpDepotCode);
        final String _tmpDepotName;
        if (_cursor.isNull(_cursorIndexOfDepotName)) {
          _tmpDepotName = null;
        } else {
          _tmpDepotName = _cursor.getString(_cursorIndexOfDepotName);
        }
        _item.setDepotName(_tmpDepotName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Depot getDepotByCode(final String depotCode) {
    final String _sql = "SELECT * FROM depot WHERE depotCode= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL. Since depotCode = NULL matches no row in SQL, the method then
    // returns null.
    if (depotCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, depotCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
      final int _cursorIndexOfDepotName = CursorUtil.getColumnIndexOrThrow(_cursor, "depotName");
      final Depot _result;
      // Only the first matching row is mapped. Any further matches are ignored, and no match
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new Depot();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        _result.setDepotCode(_tmpDepotCode);
        final String _tmpDepotName;
        if (_cursor.isNull(_cursorIndexOfDepotName)) {
          _tmpDepotName = null;
        } else {
          _tmpDepotName = _cursor.getString(_cursorIndexOfDepotName);
        }
        _result.setDepotName(_tmpDepotName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because no converter class is needed for Depot's columns.
    return Collections.emptyList();
  }
}
