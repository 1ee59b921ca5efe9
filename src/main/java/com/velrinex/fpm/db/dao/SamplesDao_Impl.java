/*
 * Stores and reads samples rows through Room, on the RoomDatabase passed to the constructor. The
 * constructor prepares an insert adapter that skips conflicting rows and a shared statement that
 * deletes all rows. Writes run inside a begin, success, end transaction so that an exception rolls
 * them back, and the shared statement is acquired per call and released in finally. The two
 * queries select either all rows or the rows for one product code. They look up column positions
 * by name and copy each row into a new Samples object, closing the cursor when done.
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

import com.velrinex.fpm.model.httpResponse.Samples;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SamplesDao_Impl implements SamplesDao {
  private final RoomDatabase __db;

  // This adapter binds a Samples object to the five placeholders in the column order of its
  // INSERT. A row that conflicts with an existing one leaves the stored row unchanged.
  private final EntityInsertionAdapter<Samples> __insertionAdapterOfSamples;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSamplesTable;

  public SamplesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSamples = new EntityInsertionAdapter<Samples>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns a new key. An existing
        // non-zero id is skipped by OR IGNORE.
        return "INSERT OR IGNORE INTO `samples` (`id`,`productcode`,`samplecode`,`samplename`,`quantity`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Samples value) {
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as SQL NULL when absent, while quantity is bound with no
        // null check.
        if (value.getProductcode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductcode());
        }
        if (value.getSamplecode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSamplecode());
        }
        if (value.getSamplename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSamplename());
        }
        stmt.bindLong(5, value.getQuantity());
      }
    };
    // This one compiled statement is reused across calls and empties the samples table while
    // keeping its schema.
    this.__preparedStmtOfDeleteSamplesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM samples";
        return _query;
      }
    };
  }

  @Override
  public long[] addSamples(final List<Samples> samples) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result holds one row id per list element, in order, and a row skipped by OR IGNORE
      // gets -1. If any insert throws, the whole batch is rolled back.
      long[] _result = __insertionAdapterOfSamples.insertAndReturnIdsArray(samples);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSamplesTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSamplesTable.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it is handed back even when execution
      // throws.
      __preparedStmtOfDeleteSamplesTable.release(_stmt);
    }
  }

  @Override
  public List<Samples> getAllSamples() {
    final String _sql = "select * from samples";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name before the loop. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfSamplecode = CursorUtil.getColumnIndexOrThrow(_cursor, "samplecode");
      final int _cursorIndexOfSamplename = CursorUtil.getColumnIndexOrThrow(_cursor, "samplename");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // The list is presized to the row count, so an empty table gives an empty list rather than
      // null.
      final List<Samples> _result = new ArrayList<Samples>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Samples _item;
        _item = new Samples();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpProductcode;
        // Text columns are null-checked so that SQL NULL maps to a Java null. quantity is read
        // directly.
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpSamplecode;
        if (_cursor.isNull(_cursorIndexOfSamplecode)) {
          _tmpSamplecode = null;
        } else {
          _tmpSamplecode = _cursor.getString(_cursorIndexOfSamplecode);
        }
        _item.setSamplecode(_tmpSamplecode);
        final String _tmpSamplename;
        if (_cursor.isNull(_cursorIndexOfSamplename)) {
          _tmpSamplename = null;
        } else {
          _tmpSamplename = _cursor.getString(_cursorIndexOfSamplename);
        }
        _item.setSamplename(_tmpSamplename);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned in finally, so neither leaks when a
      // row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Samples> getProductSamples(final String pcode) {
    final String _sql = "select * from samples where productcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pcode binds NULL. In SQL, productcode = NULL is never true, so this call returns an
    // empty list rather than the rows that have no product code.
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
      final int _cursorIndexOfSamplecode = CursorUtil.getColumnIndexOrThrow(_cursor, "samplecode");
      final int _cursorIndexOfSamplename = CursorUtil.getColumnIndexOrThrow(_cursor, "samplename");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // The mapping is the same as in getAllSamples, so a column change has to be made in both
      // loops.
      final List<Samples> _result = new ArrayList<Samples>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Samples _item;
        _item = new Samples();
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
        final String _tmpSamplecode;
        if (_cursor.isNull(_cursorIndexOfSamplecode)) {
          _tmpSamplecode = null;
        } else {
          _tmpSamplecode = _cursor.getString(_cursorIndexOfSamplecode);
        }
        _item.setSamplecode(_tmpSamplecode);
        final String _tmpSamplename;
        if (_cursor.isNull(_cursorIndexOfSamplename)) {
          _tmpSamplename = null;
        } else {
          _tmpSamplename = _cursor.getString(_cursorIndexOfSamplename);
        }
        _item.setSamplename(_tmpSamplename);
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

  // No query or bind here needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
