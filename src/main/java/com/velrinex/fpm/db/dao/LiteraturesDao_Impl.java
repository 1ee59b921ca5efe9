/*
 * Persists literature rows for products in the `literatures` table and reads them back. Writes use
 * an INSERT OR REPLACE adapter fed from Literatures getters, and removal uses a shared DELETE that
 * clears the whole table; each runs in a transaction that commits only if no exception is thrown.
 * The two read methods share one mapping: column indexes are resolved by name, then each cursor
 * row becomes a new Literatures with NULL text columns turned into Java nulls. The database handle
 * and the two statement wrappers are the only state, and all of it is fixed at construction.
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

import com.velrinex.fpm.model.httpResponse.Literatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LiteraturesDao_Impl implements LiteraturesDao {
  private final RoomDatabase __db;

  /**
   * Placeholders 1 to 5 correspond to id, productcode, literaturecode, literaturename and
   * quantity, in that order.
   */
  private final EntityInsertionAdapter<Literatures> __insertionAdapterOfLiteratures;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLiteratureTable;

  public LiteraturesDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfLiteratures = new EntityInsertionAdapter<Literatures>(db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so unsaved objects insert without an explicit
        // id, while a nonzero id such as 5 is written as 5 and overwrites any conflicting row
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `literatures` (`id`,`productcode`,`literaturecode`,`literaturename`,`quantity`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Literatures value) {
        stmt.bindLong(1, value.getId());
        // Null text fields are bound with bindNull, because bindString does not accept null.
        if (value.getProductcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductcode());
        }
        if (value.getLiteraturecode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLiteraturecode());
        }
        if (value.getLiteraturename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLiteraturename());
        }
        // Quantity is bound as a long from a primitive getter, so this column is never written as
        // NULL.
        stmt.bindLong(5, value.getQuantity());
      }
    };
    // The DELETE has no arguments, so a single compiled statement can be reused across calls
    // through acquire and release.
    this.__preparedStmtOfDeleteLiteratureTable = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM literatures";
        return _query;
      }
    };
  }

  @Override
  public long[] addLiteratures(final List<Literatures> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one row id per input element, in the same order. If one insert
      // fails, the missing setTransactionSuccessful makes endTransaction discard the whole batch.
      long[] _result = __insertionAdapterOfLiteratures.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteLiteratureTable() {
    __db.assertNotSuspendingTransaction();
    // Acquiring outside the transaction and releasing after endTransaction keeps the shared
    // statement available to the next caller even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLiteratureTable.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of deleted rows, for example 4 if the table held four
      // literatures.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLiteratureTable.release(_stmt);
    }
  }

  @Override
  public List<Literatures> getAllLiteratures() {
    // No ORDER BY is given, so callers must not rely on the order of the returned list.
    final String _sql = "select * from literatures";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs directly on the database without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because `select *` fixes no column order; a renamed or
      // missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfLiteraturecode = CursorUtil.getColumnIndexOrThrow(_cursor, "literaturecode");
      final int _cursorIndexOfLiteraturename = CursorUtil.getColumnIndexOrThrow(_cursor, "literaturename");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // Sized from the cursor's count, and the result is empty but not null when no rows exist.
      final List<Literatures> _result = new ArrayList<Literatures>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Literatures _item;
        _item = new Literatures();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProductcode;
        // isNull is checked before getString so that an SQL NULL reaches the setter as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpLiteraturecode;
        if (_cursor.isNull(_cursorIndexOfLiteraturecode)) {
          _tmpLiteraturecode = null;
        } else {
          _tmpLiteraturecode = _cursor.getString(_cursorIndexOfLiteraturecode);
        }
        _item.setLiteraturecode(_tmpLiteraturecode);
        final String _tmpLiteraturename;
        if (_cursor.isNull(_cursorIndexOfLiteraturename)) {
          _tmpLiteraturename = null;
        } else {
          _tmpLiteraturename = _cursor.getString(_cursorIndexOfLiteraturename);
        }
        _item.setLiteraturename(_tmpLiteraturename);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the query to Room's pool on both normal
      // return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Literatures> getProductLiteratures(final String pcode) {
    // Filters by exact productcode equality, then maps rows the same way getAllLiteratures does.
    final String _sql = "select * from literatures where productcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL for a null pcode matches nothing, since equality with NULL is never true in
    // SQL, so the result is an empty list.
    if (pcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfLiteraturecode = CursorUtil.getColumnIndexOrThrow(_cursor, "literaturecode");
      final int _cursorIndexOfLiteraturename = CursorUtil.getColumnIndexOrThrow(_cursor, "literaturename");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final List<Literatures> _result = new ArrayList<Literatures>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Literatures _item;
        _item = new Literatures();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpLiteraturecode;
        if (_cursor.isNull(_cursorIndexOfLiteraturecode)) {
          _tmpLiteraturecode = null;
        } else {
          _tmpLiteraturecode = _cursor.getString(_cursorIndexOfLiteraturecode);
        }
        _item.setLiteraturecode(_tmpLiteraturecode);
        final String _tmpLiteraturename;
        if (_cursor.isNull(_cursorIndexOfLiteraturename)) {
          _tmpLiteraturename = null;
        } else {
          _tmpLiteraturename = _cursor.getString(_cursorIndexOfLiteraturename);
        }
        _item.setLiteraturename(_tmpLiteraturename);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column is a String or an int, so no converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
