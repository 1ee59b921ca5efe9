/*
 * Stores territory rows in a Room table and reads them back, either all of them sorted by code or
 * those filtered by depot. addTerritories inserts a list in one transaction and
 * deleteTerritoryTable empties the table in another; both reads map each row's numeric id and
 * three string columns into new Territory objects. Unlike the string fields, the id is always
 * bound as a number and is only turned into NULL by the INSERT statement itself.
 */
package com.velrinex.fpm.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.model.httpResponse.Territory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TerritoryDao_Impl implements TerritoryDao {
  /**
   * The database shared by the insert adapter, the delete statement and both reads.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Territory> __insertionAdapterOfTerritory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTerritoryTable;

  public TerritoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerritory = new EntityInsertionAdapter<Territory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0, so a getId() of 0 is written as NULL while 17
        // is written as 17. With OR IGNORE, a nonzero id that collides with an existing key
        // leaves that row as it is.
        return "INSERT OR IGNORE INTO `territory` (`id`,`ttycode`,`TTYName`,`DepotCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final Territory value) {
        // Bound with bindLong and no null check, since getId yields a number; the nullif in
        // createQuery, not this code, turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTtycode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTtycode());
        }
        // Positions 2 to 4 follow the column order ttycode, TTYName, DepotCode in createQuery; a
        // null string field is stored as SQL NULL.
        if (value.getTTYName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTTYName());
        }
        if (value.getDepotCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepotCode());
        }
      }
    };
    this.__preparedStmtOfDeleteTerritoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM territory";
      }
    };
  }

  @Override
  public long[] addTerritories(final List<Territory> territories) {
    __db.assertNotSuspendingTransaction();
    // The batch commits or rolls back as a whole. The returned array has one rowid per territory,
    // in list order (-1 for one whose key already exists), and an empty list gives an empty array.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfTerritory.insertAndReturnIdsArray(territories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the territory table and returns the number of rows removed, 0 if it was already empty;
   * the shared statement is released only after the transaction ends.
   */
  @Override
  public int deleteTerritoryTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTerritoryTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTerritoryTable.release(_stmt);
    }
  }

  @Override
  public List<Territory> allTerritoryList() {
    // Sorts by ttycode from highest to lowest; text codes compare character by character, so "T9"
    // comes before "T10" because '9' sorts after '1'.
    final String _sql = "select * from territory order by ttycode desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttycode");
      final int _cursorIndexOfTTYName = CursorUtil.getColumnIndexOrThrow(_cursor, "TTYName");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DepotCode");
      final List<Territory> _result = new ArrayList<Territory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Territory _item;
        _item = new Territory();
        final int _tmpId;
        // Read with getInt and no isNull check, unlike the string columns, because it goes into an
        // int local.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTtycode;
        if (_cursor.isNull(_cursorIndexOfTtycode)) {
          _tmpTtycode = null;
        } else {
          _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
        }
        _item.setTtycode(_tmpTtycode);
        final String _tmpTTYName;
        if (_cursor.isNull(_cursorIndexOfTTYName)) {
          _tmpTTYName = null;
        } else {
          _tmpTTYName = _cursor.getString(_cursorIndexOfTTYName);
        }
        _item.setTTYName(_tmpTTYName);
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        _item.setDepotCode(_tmpDepotCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Territory> getTerritoryByDepot(final String depotCode) {
    // A null depotCode returns an empty list, since `DepotCode LIKE NULL` is never true in SQL.
    final String _sql = "select * from territory where DepotCode LIKE ?";
    // The bound code is used as a LIKE pattern, not an exact value: % and _ inside it act as
    // wildcards, so "D_1" matches both "D01" and "D11", and SQLite's default LIKE ignores ASCII
    // case, so "d01" matches "D01".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (depotCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, depotCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTtycode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttycode");
      final int _cursorIndexOfTTYName = CursorUtil.getColumnIndexOrThrow(_cursor, "TTYName");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "DepotCode");
      final List<Territory> _result = new ArrayList<Territory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Territory _item;
        _item = new Territory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTtycode;
        if (_cursor.isNull(_cursorIndexOfTtycode)) {
          _tmpTtycode = null;
        } else {
          _tmpTtycode = _cursor.getString(_cursorIndexOfTtycode);
        }
        _item.setTtycode(_tmpTtycode);
        final String _tmpTTYName;
        if (_cursor.isNull(_cursorIndexOfTTYName)) {
          _tmpTTYName = null;
        } else {
          _tmpTTYName = _cursor.getString(_cursorIndexOfTTYName);
        }
        _item.setTTYName(_tmpTTYName);
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        _item.setDepotCode(_tmpDepotCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the int id and the String columns are stored without any type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
