/*
 * Stores and reads gift rows in the `gifts` table through the RoomDatabase passed to the
 * constructor. Each write runs in its own transaction. Inserts go through an adapter that binds a
 * Gifts object's five fields to an INSERT OR REPLACE, and clearing the table uses one reusable
 * DELETE statement. Reads build a pooled query, walk the cursor, and copy each row into a new
 * Gifts object. Cursor and query are released in finally blocks. Apart from the database and these
 * two statement wrappers the instance holds no state, so its methods can be called in any order.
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

import com.velrinex.fpm.model.httpResponse.Gifts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GiftsDao_Impl implements GiftsDao {
  private final RoomDatabase __db;

  /**
   * Binds the `gifts` columns in the order id, productcode, giftcode, giftname, quantity, so the
   * placeholder numbers in bind must follow that order.
   */
  private final EntityInsertionAdapter<Gifts> __insertionAdapterOfGifts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGiftTable;

  public GiftsDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfGifts = new EntityInsertionAdapter<Gifts>(db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL, so a Gifts object whose id was left at 0 goes in
        // without an explicit id. An id of 12 is written as 12, and because of OR REPLACE it
        // replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `gifts` (`id`,`productcode`,`giftcode`,`giftname`,`quantity`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gifts value) {
        stmt.bindLong(1, value.getId());
        // bindString cannot take null, so each string field is checked first and a null field is
        // stored as SQL NULL.
        if (value.getProductcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductcode());
        }
        if (value.getGiftcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGiftcode());
        }
        if (value.getGiftname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGiftname());
        }
        // Quantity comes from a primitive getter and is always bound as a number, never as NULL.
        stmt.bindLong(5, value.getQuantity());
      }
    };
    // One compiled DELETE is kept and handed out through acquire and release instead of being
    // prepared again on every call.
    this.__preparedStmtOfDeleteGiftTable = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gifts";
        return _query;
      }
    };
  }

  @Override
  public long[] addGifts(final List<Gifts> list) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, and the returned ids follow list order; an empty
      // list gives an empty array. If any insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back every row.
      long[] _result = __insertionAdapterOfGifts.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteGiftTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared wrapper even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGiftTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, which is 0 for a table that is
      // already empty.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGiftTable.release(_stmt);
    }
  }

  @Override
  public List<Gifts> getAllGifts() {
    // Rows are sorted by productcode ascending, and SQLite places rows with a NULL productcode
    // first.
    final String _sql = "select * from gifts order by productcode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfGiftcode = CursorUtil.getColumnIndexOrThrow(_cursor, "giftcode");
      final int _cursorIndexOfGiftname = CursorUtil.getColumnIndexOrThrow(_cursor, "giftname");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // The row count presizes the list, and an empty table yields an empty list, never null.
      final List<Gifts> _result = new ArrayList<Gifts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gifts _item;
        _item = new Gifts();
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
        final String _tmpGiftcode;
        if (_cursor.isNull(_cursorIndexOfGiftcode)) {
          _tmpGiftcode = null;
        } else {
          _tmpGiftcode = _cursor.getString(_cursorIndexOfGiftcode);
        }
        _item.setGiftcode(_tmpGiftcode);
        final String _tmpGiftname;
        if (_cursor.isNull(_cursorIndexOfGiftname)) {
          _tmpGiftname = null;
        } else {
          _tmpGiftname = _cursor.getString(_cursorIndexOfGiftname);
        }
        _item.setGiftname(_tmpGiftname);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Gifts> getProductGifts(final String pcode) {
    final String _sql = "select * from gifts where productcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pcode binds NULL, and because `productcode = NULL` is never true in SQL, such a call
    // returns an empty list rather than the rows with a NULL productcode.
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
      final int _cursorIndexOfGiftcode = CursorUtil.getColumnIndexOrThrow(_cursor, "giftcode");
      final int _cursorIndexOfGiftname = CursorUtil.getColumnIndexOrThrow(_cursor, "giftname");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final List<Gifts> _result = new ArrayList<Gifts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gifts _item;
        _item = new Gifts();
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
        final String _tmpGiftcode;
        if (_cursor.isNull(_cursorIndexOfGiftcode)) {
          _tmpGiftcode = null;
        } else {
          _tmpGiftcode = _cursor.getString(_cursorIndexOfGiftcode);
        }
        _item.setGiftcode(_tmpGiftcode);
        final String _tmpGiftname;
        if (_cursor.isNull(_cursorIndexOfGiftname)) {
          _tmpGiftname = null;
        } else {
          _tmpGiftname = _cursor.getString(_cursorIndexOfGiftname);
        }
        _item.setGiftname(_tmpGiftname);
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
   * The list is empty because every column maps directly to a String or an int, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
