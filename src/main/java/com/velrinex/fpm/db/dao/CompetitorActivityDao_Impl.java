/*
 * Stores, reads, updates and deletes rows of the competitors_activity table as
 * CompetitorsActivityModel objects, using Room on one RoomDatabase. Writes go through one
 * insertion adapter, one delete-by-id adapter and three shared prepared statements, all built in
 * the constructor. Each write runs in its own transaction and returns either a row id or a
 * changed-row count. Reads run raw SELECTs and copy all 21 mapped columns into new model objects,
 * with the shared Converters instance turning the timestamp column between Long and Date in both
 * directions. A sync_status of 1 marks the rows that both the unsynced list and the unsynced count
 * pick up, and updateSyncState is the call that can move a row out of that set.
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
import com.velrinex.fpm.model.CompetitorsActivityModel;
import com.velrinex.fpm.model.RowCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CompetitorActivityDao against the database passed to the constructor. It holds no row
 * data of its own, only reusable statements and adapters, so one instance serves repeated calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompetitorActivityDao_Impl implements CompetitorActivityDao {
  // Database that every method runs against; transactions, the invalidation tracker and cursor
  // queries are all reached through this field.
  private final RoomDatabase __db;

  // Single converter instance shared by the insert binding and by all three row-reading loops, so
  // timestamp mapping in both directions comes from the same object.
  private final Converters __converters = new Converters();

  // Holds the INSERT OR REPLACE used by addCompetitorActivity and keeps its compiled statement for
  // reuse between calls.
  private final EntityInsertionAdapter<CompetitorsActivityModel> __insertionAdapterOfCompetitorsActivityModel;

  // Deletes by id alone; no other field of the passed model affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<CompetitorsActivityModel> __deletionAdapterOfCompetitorsActivityModel;

  // Reusable UPDATE of the editable fields plus sync_status, keyed by id; it must be acquired
  // before each use and released after it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompetitorActivity;

  // Reusable statement that removes every row of the table, since its SQL has no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Reusable UPDATE that changes only sync_status and syncTime for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Sets up all adapters and shared statements up front; each createQuery only supplies SQL text,
  // which Room compiles when the statement is first acquired.
  public CompetitorActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompetitorsActivityModel = new EntityInsertionAdapter<CompetitorsActivityModel>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so a model whose id is 0 is inserted
        // with a NULL id and the database may assign the key, while any other id is written as
        // given: id 0 becomes NULL, id 42 stays 42. OR REPLACE means a row that clashes on a
        // unique key is replaced instead of failing. The 21 column names here must stay in the
        // same order as the bind indexes below.
        return "INSERT OR REPLACE INTO `competitors_activity` (`id`,`category_id`,`category`,`company_code`,`company`,`brand_code`,`brand`,`date`,`captureDateTime`,`mediaType`,`remarks`,`latitude`,`longitude`,`mediaPath`,`syncTime`,`sync_status`,`timestamp`,`doctor_id`,`doctor`,`chemist_code`,`chemist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompetitorsActivityModel value) {
        // Bound with no null check because getId yields a number; a 0 here is what the nullif in
        // the SQL turns into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyCode());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompanyName());
        }
        if (value.getBrandCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrandCode());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandName());
        }
        // captureDate goes into the date column, which is the one getAllCompetitorActivityLiveData
        // filters on.
        if (value.getCaptureDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCaptureDate());
        }
        if (value.getCaptureDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCaptureDateTime());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMediaType());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemarks());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLongitude());
        }
        if (value.getMediaPath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaPath());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSyncTime());
        }
        // sync_status is bound directly as a number; writing 1 puts the new row into the set read
        // by allUnSyncedCompetitorActivity and countUnSyncedCompetitorActivity.
        stmt.bindLong(16, value.getStatus());
        final Long _tmp_17;
        // The timestamp is converted to a Long by the shared converter, and a null result is
        // stored as NULL at index 17.
        _tmp_17 = __converters.toTimestamp(value.getTimestamp());
        if (_tmp_17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_17);
        }
        if (value.getDoctorId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDoctorId());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDoctorName());
        }
        if (value.getChemistCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getChemistCode());
        }
        if (value.getChemistName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChemistName());
        }
      }
    };
    // Its SQL only deletes: a single DELETE keyed by the model's id, with handle returning how
    // many rows matched.
    this.__deletionAdapterOfCompetitorsActivityModel = new EntityDeletionOrUpdateAdapter<CompetitorsActivityModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `competitors_activity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompetitorsActivityModel value) {
        // Only the id is bound, so a model carrying just the right id is enough to delete its row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateCompetitorActivity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here, with category first and id last at 13, differs from the
        // parameter order of updateCompetitorActivity, which is why that method binds each value
        // by explicit index.
        final String _query = "UPDATE competitors_activity SET category = ?, category_id = ?, company = ?, company_code = ?, doctor = ?, doctor_id = ?, chemist = ?, chemist_code = ?, brand = ?, brand_code = ?, remarks = ?, sync_status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM competitors_activity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new status, 2 the sync time text, 3 the row id.
        final String _query = "UPDATE competitors_activity SET sync_status = ?, syncTime =? WHERE id LIKE ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row and returns the row id that insertAndReturnId reports. For a model
  // with id 0, that is the key the database chose, which a caller can store back into the model.
  @Override
  public long addCompetitorActivity(final CompetitorsActivityModel ca) {
    // Rejects calls made from within a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCompetitorsActivityModel.insertAndReturnId(ca);
      // Marks the transaction for commit; if insertAndReturnId throws, this is skipped and the
      // endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of rows whose id matched the model's id, 0 when none did.
  @Override
  public int deleteCompetitorActivity(final CompetitorsActivityModel ca) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE and yields its changed-row count, which is added to the total
      // that starts at 0.
      _total +=__deletionAdapterOfCompetitorsActivityModel.handle(ca);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData holding the rows whose date column equals the given text, sorted by sl
  // descending. Passing null binds NULL, and because date = NULL is never true in SQL, the list is
  // then empty.
  @Override
  public LiveData<List<CompetitorsActivityModel>> getAllCompetitorActivityLiveData(final String date) {
    final String _sql = "SELECT * FROM competitors_activity WHERE date = ? ORDER BY sl DESC";
    // Acquires a pooled query with one argument slot. Unlike the plain list methods, it is not
    // released after the query but kept for as long as the LiveData may re-run it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The tracker re-runs the Callable each time competitors_activity changes while the LiveData
    // is observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"competitors_activity"}, false, new Callable<List<CompetitorsActivityModel>>() {
      @Override
      public List<CompetitorsActivityModel> call() throws Exception {
        // The Callable runs on Room's query executor, not on the thread that called the DAO
        // method, so this blocking read does not hold up the caller.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a column missing from the table
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "company_code");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_code");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
          final int _cursorIndexOfChemistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chemist_code");
          final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemist");
          // The list capacity starts at the row count, so adding every row needs no growth.
          final List<CompetitorsActivityModel> _result = new ArrayList<CompetitorsActivityModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and ends at
          // once on an empty cursor.
          while(_cursor.moveToNext()) {
            final CompetitorsActivityModel _item = new CompetitorsActivityModel();
            final int _tmpId;
            // id is read with getInt and no null check, mirroring the primitive bind on insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpCompanyCode;
            if (_cursor.isNull(_cursorIndexOfCompanyCode)) {
              _tmpCompanyCode = null;
            } else {
              _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
            }
            _item.setCompanyCode(_tmpCompanyCode);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            _item.setCompanyName(_tmpCompanyName);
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
            final String _tmpMediaType;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmpMediaType = null;
            } else {
              _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            }
            _item.setMediaType(_tmpMediaType);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            _item.setRemarks(_tmpRemarks);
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
            final String _tmpMediaPath;
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _tmpMediaPath = null;
            } else {
              _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            _item.setMediaPath(_tmpMediaPath);
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            _item.setSyncTime(_tmpSyncTime);
            final int _tmpStatus;
            // sync_status is read as an int with no null check, matching how insert binds it as a
            // number.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final Date _tmpTimestamp;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // The Long, or null when the column is NULL, goes through the shared converter to
            // become the model's Date.
            _tmpTimestamp = __converters.toDate(_tmp_17);
            _item.setTimestamp(_tmpTimestamp);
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
            final String _tmpChemistCode;
            if (_cursor.isNull(_cursorIndexOfChemistCode)) {
              _tmpChemistCode = null;
            } else {
              _tmpChemistCode = _cursor.getString(_cursorIndexOfChemistCode);
            }
            _item.setChemistCode(_tmpChemistCode);
            final String _tmpChemistName;
            if (_cursor.isNull(_cursorIndexOfChemistName)) {
              _tmpChemistName = null;
            } else {
              _tmpChemistName = _cursor.getString(_cursorIndexOfChemistName);
            }
            _item.setChemistName(_tmpChemistName);
            _result.add(_item);
          }
          // Each run builds a fresh list; no matching date gives an empty list, not null.
          return _result;
        } finally {
          // The cursor is closed after each run, but _statement survives because the next
          // invalidation executes it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row in one blocking call, ordered by sl ascending; an empty table gives an empty
  // list.
  @Override
  public List<CompetitorsActivityModel> getAllCompetitorsActivityList() {
    final String _sql = "SELECT * FROM competitors_activity ORDER BY sl";
    // Zero argument slots, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Blocks the calling thread until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "company_code");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_code");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
      final int _cursorIndexOfChemistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chemist_code");
      final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemist");
      final List<CompetitorsActivityModel> _result = new ArrayList<CompetitorsActivityModel>(_cursor.getCount());
      // One new model per row, with fields set through setters in the same column order that the
      // insert binds them.
      while(_cursor.moveToNext()) {
        final CompetitorsActivityModel _item = new CompetitorsActivityModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCompanyCode;
        if (_cursor.isNull(_cursorIndexOfCompanyCode)) {
          _tmpCompanyCode = null;
        } else {
          _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        }
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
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
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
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
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        _item.setMediaPath(_tmpMediaPath);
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
        final Date _tmpTimestamp;
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // The same shared converter as on insert turns the stored Long back into a Date.
        _tmpTimestamp = __converters.toDate(_tmp_17);
        _item.setTimestamp(_tmpTimestamp);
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
        final String _tmpChemistCode;
        if (_cursor.isNull(_cursorIndexOfChemistCode)) {
          _tmpChemistCode = null;
        } else {
          _tmpChemistCode = _cursor.getString(_cursorIndexOfChemistCode);
        }
        _item.setChemistCode(_tmpChemistCode);
        final String _tmpChemistName;
        if (_cursor.isNull(_cursorIndexOfChemistName)) {
          _tmpChemistName = null;
        } else {
          _tmpChemistName = _cursor.getString(_cursorIndexOfChemistName);
        }
        _item.setChemistName(_tmpChemistName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen in finally even
      // if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Overwrites the twelve editable columns of the row whose id matches, and returns how many rows
  // changed, 0 if none. Every String argument replaces its column, so passing null clears that
  // column to NULL instead of leaving it as it was. id arrives as text and is bound as a string,
  // unlike the int id of updateSyncState. A call with status 1 leaves the row marked as unsynced,
  // so it still shows in the unsynced list and count.
  @Override
  public int updateCompetitorActivity(final String id, final String categoryName, final String categoryId, final String companyName, final String companyCode, final String doctorName, final String doctorId, final String chemistName, final String chemistCode, final String brandName, final String brandCode, final String remarks, final int status) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled UPDATE; it must be handed back with release in finally, or later
    // calls get a fresh statement instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompetitorActivity.acquire();
    int _argIndex = 1;
    // Binding follows the SQL's placeholder order, not the parameter list: categoryName goes to 1
    // because the SQL sets category first.
    if (categoryName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryName);
    }
    _argIndex = 2;
    if (categoryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (companyName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyName);
    }
    _argIndex = 4;
    if (companyCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyCode);
    }
    _argIndex = 5;
    if (doctorName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorName);
    }
    _argIndex = 6;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 7;
    if (chemistName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chemistName);
    }
    _argIndex = 8;
    if (chemistCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chemistCode);
    }
    _argIndex = 9;
    if (brandName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandName);
    }
    _argIndex = 10;
    if (brandCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandCode);
    }
    _argIndex = 11;
    if (remarks == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remarks);
    }
    _argIndex = 12;
    // status at index 12 becomes the new sync_status.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 13;
    // id is bound last, at 13, for the WHERE clause; a null id binds NULL, id = NULL matches no
    // row, so nothing changes and 0 is returned.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // All bindings are done before the transaction starts, so only the execute runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is returned to the shared slot after the transaction ends, whether the
      // update succeeded or threw.
      __preparedStmtOfUpdateCompetitorActivity.release(_stmt);
    }
  }

  // Removes all rows and returns how many were deleted; on an empty table the result is 0.
  @Override
  public int deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Changed-row count from the unconditional DELETE.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Returns every row whose sync_status is 1, with no ORDER BY; rows with any other status,
  // including 0, are left out.
  @Override
  public List<CompetitorsActivityModel> allUnSyncedCompetitorActivity() {
    final String _sql = "SELECT * FROM competitors_activity WHERE sync_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 21 name lookups as the other readers; each name must exist in the table, or this
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "company_code");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_code");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCaptureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCaptureDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "captureDateTime");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor");
      final int _cursorIndexOfChemistCode = CursorUtil.getColumnIndexOrThrow(_cursor, "chemist_code");
      final int _cursorIndexOfChemistName = CursorUtil.getColumnIndexOrThrow(_cursor, "chemist");
      // Capacity is preset to the number of pending rows.
      final List<CompetitorsActivityModel> _result = new ArrayList<CompetitorsActivityModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompetitorsActivityModel _item = new CompetitorsActivityModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCompanyCode;
        if (_cursor.isNull(_cursorIndexOfCompanyCode)) {
          _tmpCompanyCode = null;
        } else {
          _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        }
        _item.setCompanyCode(_tmpCompanyCode);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompanyName(_tmpCompanyName);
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
        final String _tmpMediaType;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmpMediaType = null;
        } else {
          _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.setMediaType(_tmpMediaType);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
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
        final String _tmpMediaPath;
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _tmpMediaPath = null;
        } else {
          _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        _item.setMediaPath(_tmpMediaPath);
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
        final Date _tmpTimestamp;
        final Long _tmp_17;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // Timestamp decoding uses the same shared converter as the other readers.
        _tmpTimestamp = __converters.toDate(_tmp_17);
        _item.setTimestamp(_tmpTimestamp);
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
        final String _tmpChemistCode;
        if (_cursor.isNull(_cursorIndexOfChemistCode)) {
          _tmpChemistCode = null;
        } else {
          _tmpChemistCode = _cursor.getString(_cursorIndexOfChemistCode);
        }
        _item.setChemistCode(_tmpChemistCode);
        final String _tmpChemistName;
        if (_cursor.isNull(_cursorIndexOfChemistName)) {
          _tmpChemistName = null;
        } else {
          _tmpChemistName = _cursor.getString(_cursorIndexOfChemistName);
        }
        _item.setChemistName(_tmpChemistName);
        _result.add(_item);
      }
      // An empty list, not null, when no row is pending.
      return _result;
    } finally {
      // The pooled query is released only after the cursor is closed, in finally so an exception
      // still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows with sync_status 1 and wraps the number in a RowCount. It returns null only
  // when the cursor has no row at all.
  @Override
  public RowCount countUnSyncedCompetitorActivity() {
    final String _sql = "SELECT count(*) as total FROM competitors_activity WHERE sync_status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowCount _result;
      if(_cursor.moveToFirst()) {
        final int _tmpRows;
        // Column 0 is the aliased total, read by position instead of by name.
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

  // Sets sync_status and syncTime for the row with the given id, and returns the number of rows
  // changed. The status chosen decides whether the row stays pending: 1 keeps it in
  // allUnSyncedCompetitorActivity and countUnSyncedCompetitorActivity, while any other value, such
  // as 0 or 2, removes it from both. The date text is written to syncTime as given, or NULL when
  // null.
  @Override
  public int updateSyncState(final int id, final String date, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // Binding order must match the SQL: status first, then the sync time, then the id.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    // id is bound as a number for the third placeholder.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended first, then the shared statement is released, on both success and
      // failure.
      __db.endTransaction();
      __preparedStmtOfUpdateSyncState.release(_stmt);
    }
  }

  // Lists no converters to be supplied from outside; this class creates its own Converters in a
  // field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
