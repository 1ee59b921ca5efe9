/*
 * Stores and reads brand promotion records in the brand_promotion table through Room, turning
 * BrandPromotionModel objects into bound SQL parameters on the way in and cursor rows back into
 * models on the way out. The constructor prepares one insert adapter, one delete-by-id adapter and
 * three reusable shared statements. Each write method takes one of these, binds its arguments,
 * runs it inside its own transaction and hands any shared statement back in a finally block. Reads
 * take a pooled RoomSQLiteQuery and copy every mapped column of each row onto a fresh model.
 * Timestamps pass through one shared Converters instance in both directions and are stored as a
 * nullable long.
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
import com.velrinex.fpm.model.BrandPromotionModel;
import com.velrinex.fpm.model.RowCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every DAO method here blocks the calling thread except getAllBrandPromotionLiveData, whose query
 * runs each time the returned LiveData is evaluated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandPromotionDao_Impl implements BrandPromotionDao {
  // The database every statement, cursor and transaction in this class is bound to; its
  // invalidation tracker also drives the LiveData read.
  private final RoomDatabase __db;

  // One instance serves both directions: toTimestamp when binding a model's Date and toDate when
  // reading the timestamp column back, so both conversions must stay inverse for a stored Date to
  // round-trip.
  private final Converters __converters = new Converters();

  // Writes a whole model, all fourteen columns, in one statement; callers reach it only through
  // addBrandPromotion.
  private final EntityInsertionAdapter<BrandPromotionModel> __insertionAdapterOfBrandPromotionModel;

  // Matches rows by id alone, so the other fields of the model passed to deleteBrandPromotion have
  // no effect on which row goes.
  private final EntityDeletionOrUpdateAdapter<BrandPromotionModel> __deletionAdapterOfBrandPromotionModel;

  // Shared statements are compiled once and reused; each acquire must be paired with a release, or
  // the statement stays locked to the caller that took it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBrandPromotion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Only builds the adapters and shared statements; no SQL runs here, so constructing the DAO does
  // not touch the table.
  public BrandPromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandPromotionModel = new EntityInsertionAdapter<BrandPromotionModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here fixes the index used for each field in bind below. nullif turns
        // an id of 0 into NULL, so a model whose id is still 0 is not aimed at a row keyed 0; a
        // nonzero id that matches an existing row makes OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `brand_promotion` (`id`,`doctor_id`,`brandCode`,`brandName`,`date`,`captureDateTime`,`latitude`,`longitude`,`imgPath`,`syncTime`,`sync_status`,`doctor`,`doctor_comment`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandPromotionModel value) {
        // The id is always bound as a number; a value of 0 becomes NULL through the nullif in the
        // SQL above.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound as SQL NULL when absent, so a model with unset fields
        // still inserts rather than failing the bind.
        if (value.getDoctorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorId());
        }
        if (value.getBrandCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrandCode());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandName());
        }
        // The capture date goes into the `date` column, which is the column the LiveData read
        // filters on, so the string written here must match the format callers pass there.
        if (value.getCaptureDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaptureDate());
        }
        if (value.getCaptureDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCaptureDateTime());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        if (value.getImgPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImgPath());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSyncTime());
        }
        // sync_status is always bound as a number and never NULL; the unsynced queries select rows
        // where it is 1.
        stmt.bindLong(11, value.getStatus());
        // The doctor name is stored in the `doctor` column, not in a column named after the
        // getter.
        if (value.getDoctorName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDoctorName());
        }
        if (value.getDoctorComment() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDoctorComment());
        }
        final Long _tmp_14;
        // A null Date yields a null Long, which is then stored as SQL NULL rather than as 0.
        _tmp_14 = __converters.toTimestamp(value.getTimestamp());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_14);
        }
      }
    };
    this.__deletionAdapterOfBrandPromotionModel = new EntityDeletionOrUpdateAdapter<BrandPromotionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `brand_promotion` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandPromotionModel value) {
        // Only the key is bound, matching the single placeholder in the delete SQL.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateBrandPromotion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order (doctor, doctor_id, doctor_comment, sync_status, id) differs from the
        // parameter order of updateBrandPromotion, and that method binds by this order. With LIKE
        // and no wildcard in the argument, only the row whose id equals the given text is changed;
        // a % or _ inside the id string would act as a wildcard.
        final String _query = "UPDATE brand_promotion SET doctor = ?, doctor_id = ?, doctor_comment = ?, sync_status = ? WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table goes.
        final String _query = "DELETE FROM brand_promotion";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binds sync_status first, then syncTime, then the id matched with LIKE, which is the
        // order updateSyncState uses.
        final String _query = "UPDATE brand_promotion SET sync_status = ?, syncTime =? WHERE id LIKE ?";
        return _query;
      }
    };
  }

  // Returns the row id SQLite reports for the written row. For a model whose id is 0, this is the
  // new key the database assigned, which the caller needs if it later deletes or updates that
  // record.
  @Override
  public long addBrandPromotion(final BrandPromotionModel bpm) {
    // Room refuses this blocking call inside a suspending transaction, where it could deadlock the
    // transaction's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBrandPromotionModel.insertAndReturnId(bpm);
      // Marking success before returning lets endTransaction commit; if the insert throws, success
      // is never marked and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed: 1 when a row has the model's id, 0 otherwise, for example
  // for a model never inserted whose id is still 0.
  @Override
  public int deleteBrandPromotion(final BrandPromotionModel bpm) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is added to a running total even though only
      // one model is deleted.
      _total +=__deletionAdapterOfBrandPromotionModel.handle(bpm);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BrandPromotionModel>> getAllBrandPromotionLiveData(final String date) {
    // Exact string equality on `date`: passing "2024-05-01" matches only rows stored with that
    // exact text. A null date binds NULL, and `date = NULL` is never true in SQL, so the list
    // comes back empty.
    final String _sql = "SELECT * FROM brand_promotion WHERE date = ? ORDER BY sl";
    // The pooled query is taken once here and reused for every re-run of the callable below, so it
    // is not released at the end of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The callable re-runs whenever brand_promotion is invalidated by a write through this
    // database, so observers get a fresh list after inserts, updates and deletes. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"brand_promotion"}, false, new Callable<List<BrandPromotionModel>>() {
      @Override
      public List<BrandPromotionModel> call() throws Exception {
        // A new cursor is opened on each evaluation and closed in the finally below, even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per evaluation; a missing column throws
          // here instead of reading wrong data later.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
          final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
          final int _cursorIndexOfDoctorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_comment");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sizing the list from the row count avoids regrowth; with zero matching rows the loop
          // never runs and an empty list is returned, never null.
          final List<BrandPromotionModel> _result = new ArrayList<BrandPromotionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BrandPromotionModel _item = new BrandPromotionModel();
            final int _tmpId;
            // The id is read as an int, so ids beyond the int range would not survive the read
            // even though the insert binds them as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDoctorId;
            // Each nullable text column is checked with isNull first so that SQL NULL maps to a
            // Java null instead of a string value.
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final String _tmpBrandCode;
            if (_cursor.isNull(_cursorIndexOfBrandCode)) {
              _tmpBrandCode = null;
            } else {
              _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
            }
            _item.setBrandCode(_tmpBrandCode);
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            _item.setBrandName(_tmpBrandName);
            final String _tmpCaptureDate;
            if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
              _tmpCaptureDate = null;
            } else {
              _tmpCaptureDate = _cursor.getString(_cursorIndexOfCaptureDate);
            }
            _item.setCaptureDate(_tmpCaptureDate);
            final String _tmpCaptureDateTime;
            if (_cursor.isNull(_cursorIndexOfCaptureDateTime)) {
              _tmpCaptureDateTime = null;
            } else {
              _tmpCaptureDateTime = _cursor.getString(_cursorIndexOfCaptureDateTime);
            }
            _item.setCaptureDateTime(_tmpCaptureDateTime);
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
            final String _tmpImgPath;
            if (_cursor.isNull(_cursorIndexOfImgPath)) {
              _tmpImgPath = null;
            } else {
              _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
            }
            _item.setImgPath(_tmpImgPath);
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            _item.setSyncTime(_tmpSyncTime);
            final int _tmpStatus;
            // sync_status is read without a null check, matching the insert, which never stores
            // NULL there.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpDoctorName;
            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
              _tmpDoctorName = null;
            } else {
              _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
            }
            _item.setDoctorName(_tmpDoctorName);
            final String _tmpDoctorComment;
            if (_cursor.isNull(_cursorIndexOfDoctorComment)) {
              _tmpDoctorComment = null;
            } else {
              _tmpDoctorComment = _cursor.getString(_cursorIndexOfDoctorComment);
            }
            _item.setDoctorComment(_tmpDoctorComment);
            final Date _tmpTimestamp;
            final Long _tmp_14;
            // A NULL timestamp stays null through toDate, mirroring the insert, which stores a
            // null Date as NULL.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = __converters.toDate(_tmp_14);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query must stay alive for as long as the LiveData may re-run it, so it is returned
        // to the pool only when the callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<BrandPromotionModel> getAllBrandPromotionList() {
    // Returns every row, ordered by the sl column; sl is used only for ordering and is not copied
    // onto the model.
    final String _sql = "SELECT * FROM brand_promotion ORDER BY sl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, so this must not be called on the main thread unless the
    // database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
      final int _cursorIndexOfDoctorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_comment");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // An empty table gives an empty list rather than null.
      final List<BrandPromotionModel> _result = new ArrayList<BrandPromotionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrandPromotionModel _item = new BrandPromotionModel();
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
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        _item.setBrandCode(_tmpBrandCode);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCaptureDate;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCaptureDate = null;
        } else {
          _tmpCaptureDate = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCaptureDate(_tmpCaptureDate);
        final String _tmpCaptureDateTime;
        if (_cursor.isNull(_cursorIndexOfCaptureDateTime)) {
          _tmpCaptureDateTime = null;
        } else {
          _tmpCaptureDateTime = _cursor.getString(_cursorIndexOfCaptureDateTime);
        }
        _item.setCaptureDateTime(_tmpCaptureDateTime);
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
        final String _tmpImgPath;
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        _item.setImgPath(_tmpImgPath);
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
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpDoctorComment;
        if (_cursor.isNull(_cursorIndexOfDoctorComment)) {
          _tmpDoctorComment = null;
        } else {
          _tmpDoctorComment = _cursor.getString(_cursorIndexOfDoctorComment);
        }
        _item.setDoctorComment(_tmpDoctorComment);
        final Date _tmpTimestamp;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = __converters.toDate(_tmp_14);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the query to the pool only after
      // nothing still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateBrandPromotion(final String id, final String doctorName, final String doctorId, final String doctorComment, final int status) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared; it is bound, run and released entirely within this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBrandPromotion.acquire();
    // Each argument is rebound on every call, so values from an earlier call cannot leak into this
    // one.
    int _argIndex = 1;
    if (doctorName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorName);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 3;
    if (doctorComment == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorComment);
    }
    _argIndex = 4;
    // status goes into sync_status; passing 1 puts the row back into the set that
    // allUnSyncedBrandPromotion returns.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 5;
    // A null id binds NULL, and NULL LIKE anything is not true, so no row is updated and 0 is
    // returned.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which is passed straight back to
      // the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is free for the next caller even
      // when the update throws.
      __preparedStmtOfUpdateBrandPromotion.release(_stmt);
    }
  }

  @Override
  public int deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Runs inside a transaction, so if the delete throws, endTransaction rolls it back and no
      // rows are removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<BrandPromotionModel> allUnSyncedBrandPromotion() {
    // With no wildcard, LIKE 1 compares sync_status as text against "1", so rows with status 1
    // match and rows with 0 or 2 do not. This is the same condition countUnSyncedBrandPromotion
    // counts.
    final String _sql = "SELECT * FROM brand_promotion WHERE sync_status LIKE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
      final int _cursorIndexOfDoctorComment = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_comment");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // No unsynced rows gives an empty list, not null.
      final List<BrandPromotionModel> _result = new ArrayList<BrandPromotionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrandPromotionModel _item = new BrandPromotionModel();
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
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        _item.setBrandCode(_tmpBrandCode);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCaptureDate;
        if (_cursor.isNull(_cursorIndexOfCaptureDate)) {
          _tmpCaptureDate = null;
        } else {
          _tmpCaptureDate = _cursor.getString(_cursorIndexOfCaptureDate);
        }
        _item.setCaptureDate(_tmpCaptureDate);
        final String _tmpCaptureDateTime;
        if (_cursor.isNull(_cursorIndexOfCaptureDateTime)) {
          _tmpCaptureDateTime = null;
        } else {
          _tmpCaptureDateTime = _cursor.getString(_cursorIndexOfCaptureDateTime);
        }
        _item.setCaptureDateTime(_tmpCaptureDateTime);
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
        final String _tmpImgPath;
        if (_cursor.isNull(_cursorIndexOfImgPath)) {
          _tmpImgPath = null;
        } else {
          _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
        }
        _item.setImgPath(_tmpImgPath);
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
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpDoctorComment;
        if (_cursor.isNull(_cursorIndexOfDoctorComment)) {
          _tmpDoctorComment = null;
        } else {
          _tmpDoctorComment = _cursor.getString(_cursorIndexOfDoctorComment);
        }
        _item.setDoctorComment(_tmpDoctorComment);
        final Date _tmpTimestamp;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = __converters.toDate(_tmp_14);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RowCount countUnSyncedBrandPromotion() {
    final String _sql = "SELECT count(*) as total FROM brand_promotion WHERE sync_status LIKE 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowCount _result;
      // count(*) without GROUP BY always yields one row, so moveToFirst succeeds and an empty
      // table gives a RowCount of 0; the null branch is reached only if the cursor has no row at
      // all.
      if(_cursor.moveToFirst()) {
        final int _tmpRows;
        // Column 0 is the single `total` column of the count query.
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

  @Override
  public int updateSyncState(final int id, final String date, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL placeholders, not the parameter list: status first, then date
    // into syncTime, then id.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null date stores NULL in syncTime rather than skipping the update.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // The numeric id is compared with LIKE as text, so id 12 matches only the row whose id reads
    // "12", not 120 or 112.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Runs in its own transaction; a failure rolls back and the shared statement is still
      // released below.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  // No converter is requested from outside: the Converters field is created by this class itself,
  // so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
