/*
 * Saves notifications one at a time into the `notification` table, lists them newest id first, and
 * can clear the table. Each GTINotification is inserted through an INSERT OR REPLACE adapter whose
 * four text fields may be null. The list query copies each cursor row into a new object, turning
 * SQL NULL into Java null. Writes run in their own transaction, and statements and cursors are
 * released in finally blocks.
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

import com.velrinex.fpm.model.GTINotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GTINotification> __insertionAdapterOfGTINotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationTable;

  public NotificationDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfGTINotification = new EntityInsertionAdapter<GTINotification>(db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so a new notification does not carry an explicit id; a
        // nonzero id replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `notification` (`id`,`title`,`message`,`imageUrl`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GTINotification value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        // time is bound as text like the other fields, and a null time is stored as SQL NULL.
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationTable = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  @Override
  public long addNotification(final GTINotification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The return value is the row id of this single insert. If the insert throws, the
      // transaction is rolled back and no row remains.
      long _result = __insertionAdapterOfGTINotification.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNotificationTable() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is borrowed here and given back in finally, after the transaction closes,
    // whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the count of removed notifications, which is 0 if none were stored.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationTable.release(_stmt);
    }
  }

  @Override
  public List<GTINotification> allNotificationList() {
    // Rows with higher ids come first; for ids 1, 2 and 3 the list is ordered 3, 2, 1.
    final String _sql = "select * from notification ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, and a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // An empty table produces an empty list, not null.
      final List<GTINotification> _result = new ArrayList<GTINotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GTINotification _item;
        _item = new GTINotification();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        // time is read back as text, so it returns in the same string form in which it was bound.
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because the entity's columns are all Strings and ints.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
