/*
 * Keeps gift requirement records and a separate list of gift items in a Room-managed SQLite
 * database, as the implementation of GiftRequirementDao. The constructor builds the insert and
 * delete adapters and the shared update and delete statements once, all bound to the database it
 * is given. Each public method then reuses them inside its own transaction. Read methods run a
 * SELECT, look up each column's index by name, and copy every row into a new model object, turning
 * NULL columns into null fields and the timestamp column through Converters. One read returns
 * LiveData that reruns its query whenever gift_requirement changes; the others run once on the
 * calling thread and return plain lists or counts.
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

import com.velrinex.fpm.db.Converters;
import com.velrinex.fpm.model.GiftRequirementModel;
import com.velrinex.fpm.model.RowCount;
import com.velrinex.fpm.model.httpResponse.GiftListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All work goes through the single RoomDatabase passed to the constructor, and no field is
 * reassigned after construction. One instance therefore serves every caller for as long as that
 * database is open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftRequirementDao_Impl implements GiftRequirementDao {
  // Database that every statement, transaction and invalidation-tracker call in this class goes
  // through.
  private final RoomDatabase __db;

  // Turns the model's Date timestamp into a Long for the timestamp column and back again. It is
  // used by the insert bind and by all three gift_requirement readers, so a change to its mapping
  // affects both writes and reads.
  private final Converters __converters = new Converters();

  // Insert-or-replace writer for gift_requirement rows, used only by addGiftRequirement.
  private final EntityInsertionAdapter<GiftRequirementModel> __insertionAdapterOfGiftRequirementModel;

  // Deletes one gift_requirement row matched by id alone; every other field of the passed model is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<GiftRequirementModel> __deletionAdapterOfGiftRequirementModel;

  // Insert-or-replace writer for gift_list rows, used by addServerGiftList for whole lists at
  // once.
  private final EntityInsertionAdapter<GiftListItem> __insertionAdapterOfGiftListItem;

  // Compiled UPDATE reused across calls to updateGiftRequirement. Each acquire must be paired with
  // a release, or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGiftRequirement;

  // Shared statement that empties gift_requirement, used by deleteTable.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Shared statement that updates sync_status and syncTime for one row, used by updateSyncState.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Shared statement that empties gift_list, used by deleteServerGiftListTable.
  private final SharedSQLiteStatement __preparedStmtOfDeleteServerGiftListTable;

  // Only prepares adapter and statement objects; no SQL runs in the constructor. The queries are
  // handed to Room when each object is first used.
  public GiftRequirementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftRequirementModel = new EntityInsertionAdapter<GiftRequirementModel>(__db) {
      @Override
      public String createQuery() {
        // The id goes through nullif(?, 0), so a model whose id is 0 is written with a NULL id,
        // which lets SQLite choose a value when id is an integer primary key. A non-zero id is
        // written as given, and OR REPLACE first removes any row it conflicts with. Example: id 0
        // adds a new row, while id 7 overwrites the existing row with id 7.
        return "INSERT OR REPLACE INTO `gift_requirement` (`id`,`doctor_id`,`doctor_name`,`product_code`,`product_name`,`resource_name`,`date`,`period`,`mobileNo`,`latitude`,`longitude`,`syncTime`,`sync_status`,`captureDateTime`,`timestamp`,`imeiNo`,`imgPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftRequirementModel value) {
        // Bind slots 1 to 17 follow the column list in the query above, so adding or moving a
        // column means changing both in step.
        stmt.bindLong(1, value.getId());
        // Null strings are bound explicitly as NULL, so every slot gets a value each time the
        // reused statement runs.
        if (value.getDoctorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorId());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctorName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getResourceName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResourceName());
        }
        // getCaptureDate is written to the column named date, which is the column the date filter
        // in getAllGiftRequirementLiveData compares against.
        if (value.getCaptureDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCaptureDate());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPeriod());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobileNo());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSyncTime());
        }
        // The status is a primitive int, so it is always bound and never stored as NULL.
        stmt.bindLong(13, value.getStatus());
        if (value.getCaptureDateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCaptureDateTime());
        }
        final Long _tmp_15;
        // Converters turns the Date into a Long first; if the result is null, slot 15 is bound as
        // NULL below.
        _tmp_15 = __converters.toTimestamp(value.getTimestamp());
        if (_tmp_15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_15);
        }
        if (value.getImeiNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImeiNo());
        }
        if (value.getImgPath() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getImgPath());
        }
      }
    };
    // Used only by deleteGiftRequirement.
    this.__deletionAdapterOfGiftRequirementModel = new EntityDeletionOrUpdateAdapter<GiftRequirementModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gift_requirement` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftRequirementModel value) {
        // Only the id is bound, so any two models with the same id delete the same row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfGiftListItem = new EntityInsertionAdapter<GiftListItem>(__db) {
      @Override
      public String createQuery() {
        // As with gift_requirement, an id of 0 becomes NULL through nullif, and any other id
        // replaces a conflicting row.
        return "INSERT OR REPLACE INTO `gift_list` (`id`,`gIftID`,`product_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftListItem value) {
        stmt.bindLong(1, value.getId());
        // The GIftName field is stored in the product_name column of gift_list, which is the
        // column getAllServerGiftItemList sorts by.
        if (value.getGIftID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGIftID());
        }
        if (value.getGIftName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGIftName());
        }
      }
    };
    // Placeholders run from product_code through sync_status, with id last. updateGiftRequirement
    // therefore binds in this SQL order, not in the order of its own parameters.
    this.__preparedStmtOfUpdateGiftRequirement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE gift_requirement SET product_code = ?, product_name = ?, doctor_name = ?, doctor_id = ?, period = ?, resource_name = ?, sync_status = ? WHERE id LIKE ?";
        return _query;
      }
    };
    // Has no WHERE clause, so every gift_requirement row is removed.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gift_requirement";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets sync_status and syncTime in one statement, so both change together or not at all.
        final String _query = "UPDATE gift_requirement SET sync_status = ?, syncTime =? WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteServerGiftListTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every gift_list row is removed.
        final String _query = "DELETE FROM gift_list";
        return _query;
      }
    };
  }

  // Returns the row id from insertAndReturnId. The transaction commits only after
  // setTransactionSuccessful has run, so an exception from the insert rolls the change back and
  // propagates to the caller.
  @Override
  public long addGiftRequirement(final GiftRequirementModel giftRequirementModel) {
    // Throws if called from inside a suspending transaction, so this blocking path cannot be mixed
    // with coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGiftRequirementModel.insertAndReturnId(giftRequirementModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs in finally and either commits or rolls back. Skipping it would leave
      // the transaction open on this connection.
      __db.endTransaction();
    }
  }

  // The date is bound once here and reused on every rerun. A null date binds NULL, and because
  // date = NULL is never true in SQL, that call yields an empty list.
  @Override
  public LiveData<List<GiftRequirementModel>> getAllGiftRequirementLiveData(final String date) {
    // Orders rows by sl, highest first; sl itself is not copied into the model.
    final String _sql = "SELECT * FROM gift_requirement WHERE date = ? ORDER BY sl DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The tracker watches gift_requirement and reruns call() after each Room write to that table,
    // including writes made by this class. The false argument runs the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gift_requirement"}, false, new Callable<List<GiftRequirementModel>>() {
      @Override
      public List<GiftRequirementModel> call() throws Exception {
        // Each rerun opens a fresh cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the column order of SELECT * does not matter. A
          // renamed or missing column makes this throw instead of mapping the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
          final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
          // The list is presized to the row count; with no matching rows the result is an empty
          // list, never null.
          final List<GiftRequirementModel> _result = new ArrayList<GiftRequirementModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftRequirementModel _item = new GiftRequirementModel();
            final int _tmpId;
            // id and sync_status have no null branch, matching their primitive int fields in the
            // model.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final String _tmpDoctorName;
            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
              _tmpDoctorName = null;
            } else {
              _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
            }
            _item.setDoctorName(_tmpDoctorName);
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            _item.setProductCode(_tmpProductCode);
            final String _tmpProductName;
            if (_cursor.isNull(_cursorIndexOfProductName)) {
              _tmpProductName = null;
            } else {
              _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            }
            _item.setProductName(_tmpProductName);
            final String _tmpResourceName;
            if (_cursor.isNull(_cursorIndexOfResourceName)) {
              _tmpResourceName = null;
            } else {
              _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
            }
            _item.setResourceName(_tmpResourceName);
            final String _tmpCaptureDate;
            // The date column is read back into captureDate, mirroring slot 7 of the insert.
            if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
              _tmpCaptureDate = null;
            } else {
              _tmpCaptureDate = _cursor.getString(_cursorIndexOfCaptureDate);
            }
            _item.setCaptureDate(_tmpCaptureDate);
            final String _tmpPeriod;
            if (_cursor.isNull(_cursorIndexOfPeriod)) {
              _tmpPeriod = null;
            } else {
              _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
            }
            _item.setPeriod(_tmpPeriod);
            final String _tmpMobileNo;
            if (_cursor.isNull(_cursorIndexOfMobileNo)) {
              _tmpMobileNo = null;
            } else {
              _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            }
            _item.setMobileNo(_tmpMobileNo);
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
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
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpCaptureDateTime;
            if (_cursor.isNull(_cursorIndexOfCaptureDateTime)) {
              _tmpCaptureDateTime = null;
            } else {
              _tmpCaptureDateTime = _cursor.getString(_cursorIndexOfCaptureDateTime);
            }
            _item.setCaptureDateTime(_tmpCaptureDateTime);
            final Date _tmpTimestamp;
            final Long _tmp_15;
            // A NULL timestamp reaches Converters.toDate as a null Long.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = __converters.toDate(_tmp_15);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpImeiNo;
            if (_cursor.isNull(_cursorIndexOfImeiNo)) {
              _tmpImeiNo = null;
            } else {
              _tmpImeiNo = _cursor.getString(_cursorIndexOfImeiNo);
            }
            _item.setImeiNo(_tmpImeiNo);
            final String _tmpImgPath;
            if (_cursor.isNull(_cursorIndexOfImgPath)) {
              _tmpImgPath = null;
            } else {
              _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            }
            _item.setImgPath(_tmpImgPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the statement is kept, because later reruns
          // need it.
          _cursor.close();
        }
      }

      // The pooled query object is returned only when this callable is garbage collected, since
      // each rerun depends on its bound date.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every gift_requirement row in ascending sl order, read once on the calling thread with
  // no filter.
  @Override
  public List<GiftRequirementModel> getAllGiftRequirementList() {
    final String _sql = "SELECT * FROM gift_requirement ORDER BY sl";
    // Takes a pooled query object sized for zero arguments; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as it is, not copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      // Same row mapping as the LiveData reader, so a column change must be made in all three
      // readers.
      final List<GiftRequirementModel> _result = new ArrayList<GiftRequirementModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftRequirementModel _item = new GiftRequirementModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _item.setDoctorId(_tmpDoctorId);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpCaptureDate;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCaptureDate = null;
        } else {
          _tmpCaptureDate = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCaptureDate(_tmpCaptureDate);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item.setPeriod(_tmpPeriod);
        final String _tmpMobileNo;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobileNo = null;
        } else {
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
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
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCaptureDateTime;
        if (_cursor.isNull(_cursorIndexOfCaptureDateTime)) {
          _tmpCaptureDateTime = null;
        } else {
          _tmpCaptureDateTime = _cursor.getString(_cursorIndexOfCaptureDateTime);
        }
        _item.setCaptureDateTime(_tmpCaptureDateTime);
        final Date _tmpTimestamp;
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = __converters.toDate(_tmp_15);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpImeiNo;
        if (_cursor.isNull(_cursorIndexOfImeiNo)) {
          _tmpImeiNo = null;
        } else {
          _tmpImeiNo = _cursor.getString(_cursorIndexOfImeiNo);
        }
        _item.setImeiNo(_tmpImeiNo);
        final String _tmpImgPath;
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        _item.setImgPath(_tmpImgPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both run even if the mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the count from handle: 0 when no row has the model's id, otherwise the number of rows
  // removed.
  @Override
  public int deleteGiftRequirement(final GiftRequirementModel giftRequirementModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and takes the count of rows that handle removed.
      _total +=__deletionAdapterOfGiftRequirementModel.handle(giftRequirementModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites seven columns on rows whose id matches, and returns the number of rows changed.
  // Slots 1 to 7 take productCode through status, and id, although it is the first parameter, goes
  // in slot 8. Example: a call with id "12" and productCode "P1" binds "P1" to slot 1 and "12" to
  // slot 8.
  @Override
  public int updateGiftRequirement(final String id, final String productCode, final String productName, final String doctorName, final String doctorId, final String period, final String resourceName, final int status) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block below gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGiftRequirement.acquire();
    int _argIndex = 1;
    if (productCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productCode);
    }
    _argIndex = 2;
    if (productName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productName);
    }
    _argIndex = 3;
    if (doctorName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorName);
    }
    _argIndex = 4;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 5;
    if (period == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, period);
    }
    _argIndex = 6;
    if (resourceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, resourceName);
    }
    _argIndex = 7;
    // status is a primitive int, so slot 7 is always bound to a number.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 8;
    // A null id binds NULL, and LIKE against NULL matches nothing, so the call changes no rows and
    // returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // All binding happens before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it is returned even when the execution
      // throws.
      __preparedStmtOfUpdateGiftRequirement.release(_stmt);
    }
  }

  // Returns the number of gift_requirement rows deleted, which is 0 when the table is already
  // empty.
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

  // Returns every row whose sync_status is 1. The query has no ORDER BY, so the order is whatever
  // SQLite yields.
  @Override
  public List<GiftRequirementModel> allUnSyncedGiftRequirement() {
    // The value 1 is fixed in the SQL, so this query binds no arguments.
    final String _sql = "SELECT * FROM gift_requirement WHERE sync_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_name");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      // An empty result gives an empty list, not null.
      final List<GiftRequirementModel> _result = new ArrayList<GiftRequirementModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftRequirementModel _item = new GiftRequirementModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _item.setDoctorId(_tmpDoctorId);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _item.setProductName(_tmpProductName);
        final String _tmpResourceName;
        if (_cursor.isNull(_cursorIndexOfResourceName)) {
          _tmpResourceName = null;
        } else {
          _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
        }
        _item.setResourceName(_tmpResourceName);
        final String _tmpCaptureDate;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCaptureDate = null;
        } else {
          _tmpCaptureDate = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCaptureDate(_tmpCaptureDate);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item.setPeriod(_tmpPeriod);
        final String _tmpMobileNo;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobileNo = null;
        } else {
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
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
        // Given the WHERE clause, every row read here carries status 1.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCaptureDateTime;
        if (_cursor.isNull(_cursorIndexOfCaptureDateTime)) {
          _tmpCaptureDateTime = null;
        } else {
          _tmpCaptureDateTime = _cursor.getString(_cursorIndexOfCaptureDateTime);
        }
        _item.setCaptureDateTime(_tmpCaptureDateTime);
        final Date _tmpTimestamp;
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = __converters.toDate(_tmp_15);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpImeiNo;
        if (_cursor.isNull(_cursorIndexOfImeiNo)) {
          _tmpImeiNo = null;
        } else {
          _tmpImeiNo = _cursor.getString(_cursorIndexOfImeiNo);
        }
        _item.setImeiNo(_tmpImeiNo);
        final String _tmpImgPath;
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        _item.setImgPath(_tmpImgPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // count(*) without GROUP BY always produces exactly one row, so moveToFirst succeeds and the
  // RowCount carries the count, which is 0 when nothing matches. The null branch only covers a
  // cursor with no rows.
  @Override
  public RowCount countUnSyncedGiftRq() {
    final String _sql = "SELECT count(*) as total FROM gift_requirement WHERE sync_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowCount _result;
      if(_cursor.moveToFirst()) {
        final int _tmpRows;
        // Column 0 is the aliased total, the only column this query returns.
        _tmpRows = _cursor.getInt(0);
        _result = new RowCount(_tmpRows);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The date argument is written to the syncTime column, not to date. Example: updateSyncState(5,
  // "t", 2) sets sync_status 2 and syncTime "t" on rows whose id matches 5, and returns the number
  // of rows changed.
  @Override
  public int updateSyncState(final int id, final String date, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // The slot order is status, then date, then id, which differs from the parameter order.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // The int id is bound as a long in slot 3.
    _stmt.bindLong(_argIndex, id);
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

  // Returns all gift_list rows sorted by product_name in ascending order, read once on the calling
  // thread.
  @Override
  public List<GiftListItem> getAllServerGiftItemList() {
    final String _sql = "SELECT * from gift_list ORDER BY product_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGIftID = CursorUtil.getColumnIndexOrThrow(_cursor, "gIftID");
      // The product_name column is read into GIftName, mirroring slot 3 of the gift_list insert.
      final int _cursorIndexOfGIftName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      // The list is presized to the row count; an empty table gives an empty list.
      final List<GiftListItem> _result = new ArrayList<GiftListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GiftListItem _item = new GiftListItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGIftID;
        if (_cursor.isNull(_cursorIndexOfGIftID)) {
          _tmpGIftID = null;
        } else {
          _tmpGIftID = _cursor.getString(_cursorIndexOfGIftID);
        }
        _item.setGIftID(_tmpGIftID);
        final String _tmpGIftName;
        if (_cursor.isNull(_cursorIndexOfGIftName)) {
          _tmpGIftName = null;
        } else {
          _tmpGIftName = _cursor.getString(_cursorIndexOfGIftName);
        }
        _item.setGIftName(_tmpGIftName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of gift_list rows deleted.
  @Override
  public int deleteServerGiftListTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServerGiftListTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServerGiftListTable.release(_stmt);
    }
  }

  // The whole list is written in one transaction, so if any insert throws, none of the list is
  // kept. The returned ids are in the same order as the list, and an empty list gives an empty
  // array.
  @Override
  public long[] addServerGiftList(final List<GiftListItem> gifts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item goes through the same insert-or-replace bind, so an item with id 0 gets a new
      // row and any other id replaces a conflicting row.
      long[] _result = __insertionAdapterOfGiftListItem.insertAndReturnIdsArray(gifts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, meaning no converter has to be supplied from outside; Converters is
  // created directly by the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
