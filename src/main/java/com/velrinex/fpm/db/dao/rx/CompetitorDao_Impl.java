/*
 * Implements CompetitorDao with Room over the competitor_brand table. The constructor builds three
 * reusable statements: an insert adapter, a delete-by-id adapter and a shared delete-all
 * statement. Each write method wraps its statement in a transaction that is marked successful only
 * after the statement returns, so an exception rolls the write back. getAllCompetitorbrandList
 * runs a fresh query and maps each row into a new Competitor.
 */
package com.velrinex.fpm.db.dao.rx;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.model.httpResponse.rx.Competitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompetitorDao_Impl implements CompetitorDao {
  // Database that every adapter and query here is bound to; its transactions wrap each write
  // method.
  private final RoomDatabase __db;

  // Shared by addCompetitor and addCompetitors, so both follow the same null-id and
  // ignore-on-conflict rules.
  private final EntityInsertionAdapter<Competitor> __insertionAdapterOfCompetitor;

  // Matches rows by id alone, so the other fields of the passed Competitor do not affect which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<Competitor> __deletionAdapterOfCompetitor;

  // Compiled once and lent out through acquire and release, which deleteTable must pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public CompetitorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetitor = new EntityInsertionAdapter<Competitor>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a fresh rowid. Any other id
        // that already exists leaves the existing row untouched, because of INSERT OR IGNORE.
        return "INSERT OR IGNORE INTO `competitor_brand` (`id`,`compititorBrand`,`compititorBrandName`,`isSelected`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Competitor value) {
        // The id is bound as a long here but read back with getInt in the list query.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL and read back as null, not as an empty string.
        if (value.getCompititorBrand() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompititorBrand());
        }
        if (value.getCompititorBrandName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompititorBrandName());
        }
        final int _tmp;
        // The boolean is stored as an integer 1 or 0; the list query turns any non-zero value back
        // into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfCompetitor = new EntityDeletionOrUpdateAdapter<Competitor>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `competitor_brand` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Competitor value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM competitor_brand";
        return _query;
      }
    };
  }

  @Override
  public long addCompetitor(final Competitor competitor) {
    // Room raises an error here if the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid; Android reports -1 when no row changed, as when INSERT OR IGNORE
      // skips an existing id.
      long _result = __insertionAdapterOfCompetitor.insertAndReturnId(competitor);
      // endTransaction in the finally block commits only if this flag was set, so a throw from the
      // insert undoes it.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addCompetitors(final List<Competitor> competitors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one id per list element in list order, -1 where a row was ignored. The whole list
      // shares one transaction, so a failure partway rolls back the earlier rows.
      long[] _result = __insertionAdapterOfCompetitor.insertAndReturnIdsArray(competitors);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCompetitor(final Competitor competitor) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows deleted, 0 when no row has that id.
      _total +=__deletionAdapterOfCompetitor.handle(competitor);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of rows removed, for example 5 for a five-row table and 0 for an empty
      // one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<Competitor> getAllCompetitorbrandList() {
    final String _sql = "select * from competitor_brand";
    // The query has no bind arguments, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if select * does not return this column, which ties the mapping to the table's
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompititorBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "compititorBrand");
      final int _cursorIndexOfCompititorBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "compititorBrandName");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // Presized to the row count so the list does not grow while rows are added.
      final List<Competitor> _result = new ArrayList<Competitor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Competitor _item;
        _item = new Competitor();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCompititorBrand;
        if (_cursor.isNull(_cursorIndexOfCompititorBrand)) {
          _tmpCompititorBrand = null;
        } else {
          _tmpCompititorBrand = _cursor.getString(_cursorIndexOfCompititorBrand);
        }
        _item.setCompititorBrand(_tmpCompititorBrand);
        final String _tmpCompititorBrandName;
        if (_cursor.isNull(_cursorIndexOfCompititorBrandName)) {
          _tmpCompititorBrandName = null;
        } else {
          _tmpCompititorBrandName = _cursor.getString(_cursorIndexOfCompititorBrandName);
        }
        _item.setCompititorBrandName(_tmpCompititorBrandName);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the query object is returned to
      // its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every Competitor field maps straight to a SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
