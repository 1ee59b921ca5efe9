/*
 * Stores and reads prescription records in the `prescription` table through Room on top of SQLite.
 * Writes go through statements set up in the constructor: an insert-or-replace adapter, a
 * delete-by-id adapter and three shared UPDATE/DELETE statements. Each write runs in its own
 * transaction, which commits only if the statement finishes without throwing. Reads build
 * PrescriptionModel objects column by column from a cursor, converting the timestamp column
 * through the shared Converters field. Two reads return LiveData that reruns the query whenever
 * the table changes; the others run once on the calling thread. The status column drives
 * selection: rows with status 1 feed the list and count reads, and rows with status 0 feed one
 * live query.
 */
package com.velrinex.fpm.db.dao.rx;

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
import com.velrinex.fpm.model.PrescriptionModel;
import com.velrinex.fpm.model.RowCount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Unchecked-cast and deprecation warnings are silenced for the whole class, so code added here
 * will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrescriptionDao_Impl implements PrescriptionDao {
  // The single database that every adapter, shared statement and query in this class is bound to;
  // all transaction begin/end pairs and cursor queries go through it, so every method shares its
  // connection and transaction state.
  private final RoomDatabase __db;

  // One Converters instance shared by the insert binding and every read: timestamps pass through
  // toTimestamp on the way in and toDate on the way out, so the two must stay inverse for a row's
  // timestamp to round-trip.
  private final Converters __converters = new Converters();

  // Insert statement used only by addPrescription, set up once here and reused for every insert.
  private final EntityInsertionAdapter<PrescriptionModel> __insertionAdapterOfPrescriptionModel;

  // Delete statement keyed on id alone, used only by deletePrescription.
  private final EntityDeletionOrUpdateAdapter<PrescriptionModel> __deletionAdapterOfPrescriptionModel;

  // Shared UPDATE behind updatePrescription; acquire hands out the statement and release in the
  // caller's finally block returns it for the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrescription;

  // Shared statement behind deleteTable; its DELETE has no WHERE clause, so it empties the whole
  // table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Shared statement behind updateRxSyncState, touching only the status and syncTime columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRxSyncState;

  // Only wires each adapter and statement to the database; the SQL text comes from createQuery
  // when a statement is first needed, so constructing this object runs no query.
  public PrescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: createQuery supplies the SQL, and bind copies one model into its 23
    // placeholders in the same order as the column list.
    this.__insertionAdapterOfPrescriptionModel = new EntityInsertionAdapter<PrescriptionModel>(__db) {
      @Override
      public String createQuery() {
        // Under OR REPLACE, a new row that conflicts with a uniqueness constraint replaces the
        // existing row instead of failing, so re-adding a model with an existing id overwrites all
        // 23 columns. nullif(?, 0) turns a bound id of 0 into NULL, so a model whose id is 0 never
        // writes a literal 0 key.
        return "INSERT OR REPLACE INTO `prescription` (`id`,`level1`,`doctorType`,`doctorCode`,`doctorName`,`competitorBrandCode`,`productCode`,`dailyFeeding`,`institution`,`presDate`,`presDateTime`,`timestamp`,`mobileNo`,`imeiNo`,`imgPath`,`latitude`,`longitude`,`patientName`,`patientAddress`,`patientMobileNo`,`syncTime`,`status`,`referenceNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by insertAndReturnId after it acquires the statement; it binds all 23 placeholders
      // on every call.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrescriptionModel value) {
        // Position 1 feeds the nullif above; id is bound as a plain long with no null check, like
        // status at position 22.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each text field is checked first and a null value is
        // bound as SQL NULL instead.
        if (value.getLevel1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevel1());
        }
        if (value.getDoctorType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctorType());
        }
        if (value.getDoctorCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDoctorCode());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoctorName());
        }
        if (value.getCompetitorBrandCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompetitorBrandCode());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductCode());
        }
        if (value.getDailyFeeding() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDailyFeeding());
        }
        if (value.getInstitution() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInstitution());
        }
        if (value.getPresDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPresDate());
        }
        if (value.getPresDateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPresDateTime());
        }
        // The timestamp is the only field stored through a converter: toTimestamp turns the
        // model's value into a Long, and only a null Long is written as NULL in column 12.
        final Long _tmp;
        _tmp = __converters.toTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMobileNo());
        }
        if (value.getImeiNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImeiNo());
        }
        if (value.getImgPath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getImgPath());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLongitude());
        }
        if (value.getPatientName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPatientName());
        }
        if (value.getPatientAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPatientAddress());
        }
        if (value.getPatientMobileNo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPatientMobileNo());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSyncTime());
        }
        // Position 22 is status, bound directly as a number; the status-filtered reads further
        // down select rows by this value being 1 or 0.
        stmt.bindLong(22, value.getStatus());
        // referenceNumber is the last placeholder and must stay aligned with the last column in
        // the INSERT list; a new column has to be added to both the SQL and this bind at the same
        // position.
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReferenceNumber());
        }
      }
    };
    // Delete adapter: the WHERE clause matches on id only, so every other field of the passed
    // model is ignored, and a model whose id matches no row deletes nothing.
    this.__deletionAdapterOfPrescriptionModel = new EntityDeletionOrUpdateAdapter<PrescriptionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `prescription` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrescriptionModel value) {
        // The id is the only value read from the model.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdatePrescription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets twelve columns and leaves presDate, presDateTime, timestamp, mobileNo, imeiNo,
        // imgPath, latitude, longitude, syncTime and referenceNumber as they are. Its placeholders
        // are numbered 1 to 13 in the order they appear, with id last because it sits in the WHERE
        // clause.
        final String _query = "UPDATE prescription SET level1= ?, productCode = ?,dailyFeeding=?, competitorBrandCode = ?, doctorType = ?, doctorName = ?, doctorCode = ?, institution = ?, patientName = ?, patientAddress = ?, patientMobileNo = ?, status = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row is removed, and executeUpdateDelete later reports how
        // many went.
        final String _query = "DELETE FROM prescription";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRxSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is third, after status and syncTime, which is why updateRxSyncState
        // binds id last.
        final String _query = "UPDATE prescription SET status = ?, syncTime = ? WHERE id = ? ";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside its own transaction and returns the row id reported by
  // insertAndReturnId.
  @Override
  public long addPrescription(final PrescriptionModel prescriptionModel) {
    // Room's check that this blocking call is not made from within a suspending transaction; every
    // method here that queries the database directly makes this check before touching it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPrescriptionModel.insertAndReturnId(prescriptionModel);
      // Marking success before returning is what makes endTransaction commit; if the insert throws
      // first, the transaction stays unmarked and endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals the model's id and returns the number of rows deleted, 0 when
  // no row has that id.
  @Override
  public int deletePrescription(final PrescriptionModel prescriptionModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A running total so the result is the sum of what handle reports; with a single model it is
      // just that one count.
      int _total = 0;
      _total +=__deletionAdapterOfPrescriptionModel.handle(prescriptionModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites twelve columns of the row whose id matches and returns how many rows changed, 0
  // when the id matches nothing. Null text arguments are written as NULL rather than skipped, so
  // callers must pass every current value they want to keep; for example, passing null for
  // patientAddress clears that column.
  @Override
  public int updatePrescription(final String id, final String level1, final String productCode,
      final String dailyFeeding, final String competitorBrandCode, final String doctorType,
      final String doctorName, final String doctorCode, final String institution,
      final String patientName, final String patientAddress, final String patientMobileNo,
      final int status) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding, and all 13 placeholders are bound on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrescription.acquire();
    // Binding follows the placeholder order in the SQL, not the parameter order: id is the first
    // parameter but binds at position 13 because its placeholder is in the WHERE clause.
    int _argIndex = 1;
    if (level1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, level1);
    }
    _argIndex = 2;
    if (productCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productCode);
    }
    _argIndex = 3;
    if (dailyFeeding == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dailyFeeding);
    }
    _argIndex = 4;
    if (competitorBrandCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, competitorBrandCode);
    }
    _argIndex = 5;
    if (doctorType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorType);
    }
    _argIndex = 6;
    if (doctorName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorName);
    }
    _argIndex = 7;
    if (doctorCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorCode);
    }
    _argIndex = 8;
    if (institution == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, institution);
    }
    _argIndex = 9;
    if (patientName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, patientName);
    }
    _argIndex = 10;
    if (patientAddress == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, patientAddress);
    }
    _argIndex = 11;
    if (patientMobileNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, patientMobileNo);
    }
    _argIndex = 12;
    // status is a primitive int, so it has no null branch and always writes a number.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 13;
    // A null id binds NULL, and in SQL id = NULL is never true, so nothing is updated and the
    // method returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The transaction opens only after all values are bound, so a binding error never leaves one
    // open. endTransaction runs before release, so the statement is returned only after the
    // transaction has closed.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrescription.release(_stmt);
    }
  }

  // Deletes every row in one transaction and returns how many were removed, 0 for a table that is
  // already empty.
  @Override
  public int deleteTable() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound because this statement has no placeholders.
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

  // Records a sync result for one row by writing status and storing date in syncTime, leaving all
  // other columns untouched. Returns the number of rows changed, 0 when no row has this id.
  @Override
  public int updateRxSyncState(final int id, final String date, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRxSyncState.acquire();
    int _argIndex = 1;
    // Placeholder order is status, syncTime, id, so status binds first even though it is the last
    // parameter.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null date clears syncTime to NULL.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRxSyncState.release(_stmt);
    }
  }

  // Returns a LiveData listing the rows whose presDate equals date, highest id first. The query
  // does not run during this call; it runs when the LiveData is observed and again whenever the
  // prescription table is invalidated.
  @Override
  public LiveData<List<PrescriptionModel>> getAllPrescriptionLiveData(final String date) {
    // presDate is matched against the bound value, so date must equal the stored value exactly;
    // ORDER BY id DESC puts the largest ids first.
    final String _sql = "select * from prescription WHERE presDate = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and presDate = NULL is never true in SQL, so the list is then always
    // empty rather than holding rows that have no date.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The table-name array tells the invalidation tracker which table to watch, and false means
    // the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"prescription"}, false, new Callable<List<PrescriptionModel>>() {
      @Override
      public List<PrescriptionModel> call() throws Exception {
        // The same bound statement is reused on every rerun, so it is not released here; finalize
        // below releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because select * fixes no positions in this code;
          // getColumnIndexOrThrow fails at once if a column such as referenceNumber is missing,
          // instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "level1");
          final int _cursorIndexOfDoctorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorType");
          final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
          final int _cursorIndexOfCompetitorBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorBrandCode");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfDailyFeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFeeding");
          final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfPresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "presDate");
          final int _cursorIndexOfPresDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "presDateTime");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patientName");
          final int _cursorIndexOfPatientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "patientAddress");
          final int _cursorIndexOfPatientMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMobileNo");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
          // getCount sizes the list up front; when no row matches, the loop never runs and an
          // empty list is returned, never null.
          final List<PrescriptionModel> _result = new ArrayList<PrescriptionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrescriptionModel _item;
            _item = new PrescriptionModel();
            final int _tmpId;
            // id and status are read with getInt and set without a null check, unlike the text
            // columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLevel1;
            // Each text column checks isNull first, so a NULL in the database becomes null in the
            // model rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfLevel1)) {
              _tmpLevel1 = null;
            } else {
              _tmpLevel1 = _cursor.getString(_cursorIndexOfLevel1);
            }
            _item.setLevel1(_tmpLevel1);
            final String _tmpDoctorType;
            if (_cursor.isNull(_cursorIndexOfDoctorType)) {
              _tmpDoctorType = null;
            } else {
              _tmpDoctorType = _cursor.getString(_cursorIndexOfDoctorType);
            }
            _item.setDoctorType(_tmpDoctorType);
            final String _tmpDoctorCode;
            if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
              _tmpDoctorCode = null;
            } else {
              _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
            }
            _item.setDoctorCode(_tmpDoctorCode);
            final String _tmpDoctorName;
            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
              _tmpDoctorName = null;
            } else {
              _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
            }
            _item.setDoctorName(_tmpDoctorName);
            final String _tmpCompetitorBrandCode;
            if (_cursor.isNull(_cursorIndexOfCompetitorBrandCode)) {
              _tmpCompetitorBrandCode = null;
            } else {
              _tmpCompetitorBrandCode = _cursor.getString(_cursorIndexOfCompetitorBrandCode);
            }
            _item.setCompetitorBrandCode(_tmpCompetitorBrandCode);
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            _item.setProductCode(_tmpProductCode);
            final String _tmpDailyFeeding;
            if (_cursor.isNull(_cursorIndexOfDailyFeeding)) {
              _tmpDailyFeeding = null;
            } else {
              _tmpDailyFeeding = _cursor.getString(_cursorIndexOfDailyFeeding);
            }
            _item.setDailyFeeding(_tmpDailyFeeding);
            final String _tmpInstitution;
            if (_cursor.isNull(_cursorIndexOfInstitution)) {
              _tmpInstitution = null;
            } else {
              _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
            }
            _item.setInstitution(_tmpInstitution);
            final String _tmpPresDate;
            if (_cursor.isNull(_cursorIndexOfPresDate)) {
              _tmpPresDate = null;
            } else {
              _tmpPresDate = _cursor.getString(_cursorIndexOfPresDate);
            }
            _item.setPresDate(_tmpPresDate);
            final String _tmpPresDateTime;
            if (_cursor.isNull(_cursorIndexOfPresDateTime)) {
              _tmpPresDateTime = null;
            } else {
              _tmpPresDateTime = _cursor.getString(_cursorIndexOfPresDateTime);
            }
            _item.setPresDateTime(_tmpPresDateTime);
            // timestamp is read as a nullable Long and passed to toDate, the reverse of the
            // toTimestamp step in the insert bind.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimeStamp);
            }
            _item.setTimestamp(__converters.toDate(_tmp));
            final String _tmpMobileNo;
            if (_cursor.isNull(_cursorIndexOfMobileNo)) {
              _tmpMobileNo = null;
            } else {
              _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            }
            _item.setMobileNo(_tmpMobileNo);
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
            final String _tmpPatientName;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            _item.setPatientName(_tmpPatientName);
            final String _tmpPatientAddress;
            if (_cursor.isNull(_cursorIndexOfPatientAddress)) {
              _tmpPatientAddress = null;
            } else {
              _tmpPatientAddress = _cursor.getString(_cursorIndexOfPatientAddress);
            }
            _item.setPatientAddress(_tmpPatientAddress);
            final String _tmpPatientMobileNo;
            if (_cursor.isNull(_cursorIndexOfPatientMobileNo)) {
              _tmpPatientMobileNo = null;
            } else {
              _tmpPatientMobileNo = _cursor.getString(_cursorIndexOfPatientMobileNo);
            }
            _item.setPatientMobileNo(_tmpPatientMobileNo);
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
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            _item.setReferenceNumber(_tmpReferenceNumber);
            // Rows are added in cursor order, so the DESC ordering from the SQL carries through to
            // the list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, whether mapping finished or threw, while the
          // statement stays open for the next run.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, since the LiveData
      // may rerun the query at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the whole table once, on the calling thread, with no WHERE or ORDER BY, so in SQL the
  // row order is unspecified.
  @Override
  public List<PrescriptionModel> getAllPrescriptionList() {
    final String _sql = "select * from prescription";
    // The argument count of 0 matches the SQL having no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query immediately; false and null request no cursor copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup and row mapping as the LiveData reads; a column change must
      // be made in every copy of this mapping in the class.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "level1");
      final int _cursorIndexOfDoctorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorType");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfCompetitorBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorBrandCode");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfDailyFeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFeeding");
      final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
      final int _cursorIndexOfPresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "presDate");
      final int _cursorIndexOfPresDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "presDateTime");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patientName");
      final int _cursorIndexOfPatientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "patientAddress");
      final int _cursorIndexOfPatientMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMobileNo");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final List<PrescriptionModel> _result = new ArrayList<PrescriptionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrescriptionModel _item;
        _item = new PrescriptionModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLevel1;
        if (_cursor.isNull(_cursorIndexOfLevel1)) {
          _tmpLevel1 = null;
        } else {
          _tmpLevel1 = _cursor.getString(_cursorIndexOfLevel1);
        }
        _item.setLevel1(_tmpLevel1);
        final String _tmpDoctorType;
        if (_cursor.isNull(_cursorIndexOfDoctorType)) {
          _tmpDoctorType = null;
        } else {
          _tmpDoctorType = _cursor.getString(_cursorIndexOfDoctorType);
        }
        _item.setDoctorType(_tmpDoctorType);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpCompetitorBrandCode;
        if (_cursor.isNull(_cursorIndexOfCompetitorBrandCode)) {
          _tmpCompetitorBrandCode = null;
        } else {
          _tmpCompetitorBrandCode = _cursor.getString(_cursorIndexOfCompetitorBrandCode);
        }
        _item.setCompetitorBrandCode(_tmpCompetitorBrandCode);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item.setProductCode(_tmpProductCode);
        final String _tmpDailyFeeding;
        if (_cursor.isNull(_cursorIndexOfDailyFeeding)) {
          _tmpDailyFeeding = null;
        } else {
          _tmpDailyFeeding = _cursor.getString(_cursorIndexOfDailyFeeding);
        }
        _item.setDailyFeeding(_tmpDailyFeeding);
        final String _tmpInstitution;
        if (_cursor.isNull(_cursorIndexOfInstitution)) {
          _tmpInstitution = null;
        } else {
          _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
        }
        _item.setInstitution(_tmpInstitution);
        final String _tmpPresDate;
        if (_cursor.isNull(_cursorIndexOfPresDate)) {
          _tmpPresDate = null;
        } else {
          _tmpPresDate = _cursor.getString(_cursorIndexOfPresDate);
        }
        _item.setPresDate(_tmpPresDate);
        final String _tmpPresDateTime;
        if (_cursor.isNull(_cursorIndexOfPresDateTime)) {
          _tmpPresDateTime = null;
        } else {
          _tmpPresDateTime = _cursor.getString(_cursorIndexOfPresDateTime);
        }
        _item.setPresDateTime(_tmpPresDateTime);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimestamp(__converters.toDate(_tmp));
        final String _tmpMobileNo;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobileNo = null;
        } else {
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _item.setMobileNo(_tmpMobileNo);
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
        final String _tmpPatientName;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatientName = null;
        } else {
          _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
        }
        _item.setPatientName(_tmpPatientName);
        final String _tmpPatientAddress;
        if (_cursor.isNull(_cursorIndexOfPatientAddress)) {
          _tmpPatientAddress = null;
        } else {
          _tmpPatientAddress = _cursor.getString(_cursorIndexOfPatientAddress);
        }
        _item.setPatientAddress(_tmpPatientAddress);
        final String _tmpPatientMobileNo;
        if (_cursor.isNull(_cursorIndexOfPatientMobileNo)) {
          _tmpPatientMobileNo = null;
        } else {
          _tmpPatientMobileNo = _cursor.getString(_cursorIndexOfPatientMobileNo);
        }
        _item.setPatientMobileNo(_tmpPatientMobileNo);
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        // status is read as a plain int, so it cannot come back as null in the model.
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        _result.add(_item);
      }
      // The list is fully built before the finally block closes the cursor, so the caller never
      // sees a partly filled result.
      return _result;
    } finally {
      // Unlike the LiveData reads, this one-shot query owns its statement, so both the cursor and
      // the statement are released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same full-row read as getAllPrescriptionList, limited to rows whose status is 1.
  // countUnSyncedPrescriptions uses the same condition, so its count equals this list's size when
  // nothing is written between the two calls.
  @Override
  public List<PrescriptionModel> allUnSyncedPrescription() {
    // status is compared with the literal 1 in the SQL, so nothing is bound.
    final String _sql = "select * from prescription where status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "level1");
      final int _cursorIndexOfDoctorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorType");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfCompetitorBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorBrandCode");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfDailyFeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFeeding");
      final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
      final int _cursorIndexOfPresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "presDate");
      final int _cursorIndexOfPresDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "presDateTime");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
      final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
      final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patientName");
      final int _cursorIndexOfPatientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "patientAddress");
      final int _cursorIndexOfPatientMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMobileNo");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      // When no row has status 1, the loop never runs and the method returns an empty list.
      final List<PrescriptionModel> _result = new ArrayList<PrescriptionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrescriptionModel _item;
        _item = new PrescriptionModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLevel1;
        if (_cursor.isNull(_cursorIndexOfLevel1)) {
          _tmpLevel1 = null;
        } else {
          _tmpLevel1 = _cursor.getString(_cursorIndexOfLevel1);
        }
        _item.setLevel1(_tmpLevel1);
        final String _tmpDoctorType;
        if (_cursor.isNull(_cursorIndexOfDoctorType)) {
          _tmpDoctorType = null;
        } else {
          _tmpDoctorType = _cursor.getString(_cursorIndexOfDoctorType);
        }
        _item.setDoctorType(_tmpDoctorType);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item.setDoctorCode(_tmpDoctorCode);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpCompetitorBrandCode;
        if (_cursor.isNull(_cursorIndexOfCompetitorBrandCode)) {
          _tmpCompetitorBrandCode = null;
        } else {
          _tmpCompetitorBrandCode = _cursor.getString(_cursorIndexOfCompetitorBrandCode);
        }
        _item.setCompetitorBrandCode(_tmpCompetitorBrandCode);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item.setProductCode(_tmpProductCode);
        final String _tmpDailyFeeding;
        if (_cursor.isNull(_cursorIndexOfDailyFeeding)) {
          _tmpDailyFeeding = null;
        } else {
          _tmpDailyFeeding = _cursor.getString(_cursorIndexOfDailyFeeding);
        }
        _item.setDailyFeeding(_tmpDailyFeeding);
        final String _tmpInstitution;
        if (_cursor.isNull(_cursorIndexOfInstitution)) {
          _tmpInstitution = null;
        } else {
          _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
        }
        _item.setInstitution(_tmpInstitution);
        final String _tmpPresDate;
        if (_cursor.isNull(_cursorIndexOfPresDate)) {
          _tmpPresDate = null;
        } else {
          _tmpPresDate = _cursor.getString(_cursorIndexOfPresDate);
        }
        _item.setPresDate(_tmpPresDate);
        final String _tmpPresDateTime;
        if (_cursor.isNull(_cursorIndexOfPresDateTime)) {
          _tmpPresDateTime = null;
        } else {
          _tmpPresDateTime = _cursor.getString(_cursorIndexOfPresDateTime);
        }
        _item.setPresDateTime(_tmpPresDateTime);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimestamp(__converters.toDate(_tmp));
        final String _tmpMobileNo;
        if (_cursor.isNull(_cursorIndexOfMobileNo)) {
          _tmpMobileNo = null;
        } else {
          _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        }
        _item.setMobileNo(_tmpMobileNo);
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
        final String _tmpPatientName;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatientName = null;
        } else {
          _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
        }
        _item.setPatientName(_tmpPatientName);
        final String _tmpPatientAddress;
        if (_cursor.isNull(_cursorIndexOfPatientAddress)) {
          _tmpPatientAddress = null;
        } else {
          _tmpPatientAddress = _cursor.getString(_cursorIndexOfPatientAddress);
        }
        _item.setPatientAddress(_tmpPatientAddress);
        final String _tmpPatientMobileNo;
        if (_cursor.isNull(_cursorIndexOfPatientMobileNo)) {
          _tmpPatientMobileNo = null;
        } else {
          _tmpPatientMobileNo = _cursor.getString(_cursorIndexOfPatientMobileNo);
        }
        _item.setPatientMobileNo(_tmpPatientMobileNo);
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
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        _item.setReferenceNumber(_tmpReferenceNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and statement are both released here, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of rows whose status is 0. It is recomputed after any write through this
  // class, so updatePrescription and updateRxSyncState, which both write status, can move rows
  // into or out of this list.
  @Override
  public LiveData<List<PrescriptionModel>> allUnSyncedUnScaledPrescription() {
    // With no placeholders, the statement needs no binding and can be reused unchanged on every
    // rerun.
    final String _sql = "select * from prescription where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole prescription table, so a write to any row, even one with status 1,
    // triggers a rerun of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"prescription"}, false, new Callable<List<PrescriptionModel>>() {
      @Override
      public List<PrescriptionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "level1");
          final int _cursorIndexOfDoctorType = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorType");
          final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
          final int _cursorIndexOfCompetitorBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorBrandCode");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          final int _cursorIndexOfDailyFeeding = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyFeeding");
          final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
          final int _cursorIndexOfPresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "presDate");
          final int _cursorIndexOfPresDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "presDateTime");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNo");
          final int _cursorIndexOfImeiNo = CursorUtil.getColumnIndexOrThrow(_cursor, "imeiNo");
          final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patientName");
          final int _cursorIndexOfPatientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "patientAddress");
          final int _cursorIndexOfPatientMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "patientMobileNo");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
          // When no row has status 0, observers receive an empty list rather than null.
          final List<PrescriptionModel> _result = new ArrayList<PrescriptionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrescriptionModel _item;
            _item = new PrescriptionModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLevel1;
            if (_cursor.isNull(_cursorIndexOfLevel1)) {
              _tmpLevel1 = null;
            } else {
              _tmpLevel1 = _cursor.getString(_cursorIndexOfLevel1);
            }
            _item.setLevel1(_tmpLevel1);
            final String _tmpDoctorType;
            if (_cursor.isNull(_cursorIndexOfDoctorType)) {
              _tmpDoctorType = null;
            } else {
              _tmpDoctorType = _cursor.getString(_cursorIndexOfDoctorType);
            }
            _item.setDoctorType(_tmpDoctorType);
            final String _tmpDoctorCode;
            if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
              _tmpDoctorCode = null;
            } else {
              _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
            }
            _item.setDoctorCode(_tmpDoctorCode);
            final String _tmpDoctorName;
            if (_cursor.isNull(_cursorIndexOfDoctorName)) {
              _tmpDoctorName = null;
            } else {
              _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
            }
            _item.setDoctorName(_tmpDoctorName);
            final String _tmpCompetitorBrandCode;
            if (_cursor.isNull(_cursorIndexOfCompetitorBrandCode)) {
              _tmpCompetitorBrandCode = null;
            } else {
              _tmpCompetitorBrandCode = _cursor.getString(_cursorIndexOfCompetitorBrandCode);
            }
            _item.setCompetitorBrandCode(_tmpCompetitorBrandCode);
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            _item.setProductCode(_tmpProductCode);
            final String _tmpDailyFeeding;
            if (_cursor.isNull(_cursorIndexOfDailyFeeding)) {
              _tmpDailyFeeding = null;
            } else {
              _tmpDailyFeeding = _cursor.getString(_cursorIndexOfDailyFeeding);
            }
            _item.setDailyFeeding(_tmpDailyFeeding);
            final String _tmpInstitution;
            if (_cursor.isNull(_cursorIndexOfInstitution)) {
              _tmpInstitution = null;
            } else {
              _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
            }
            _item.setInstitution(_tmpInstitution);
            final String _tmpPresDate;
            if (_cursor.isNull(_cursorIndexOfPresDate)) {
              _tmpPresDate = null;
            } else {
              _tmpPresDate = _cursor.getString(_cursorIndexOfPresDate);
            }
            _item.setPresDate(_tmpPresDate);
            final String _tmpPresDateTime;
            if (_cursor.isNull(_cursorIndexOfPresDateTime)) {
              _tmpPresDateTime = null;
            } else {
              _tmpPresDateTime = _cursor.getString(_cursorIndexOfPresDateTime);
            }
            _item.setPresDateTime(_tmpPresDateTime);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimeStamp);
            }
            _item.setTimestamp(__converters.toDate(_tmp));
            final String _tmpMobileNo;
            if (_cursor.isNull(_cursorIndexOfMobileNo)) {
              _tmpMobileNo = null;
            } else {
              _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
            }
            _item.setMobileNo(_tmpMobileNo);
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
            final String _tmpPatientName;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            _item.setPatientName(_tmpPatientName);
            final String _tmpPatientAddress;
            if (_cursor.isNull(_cursorIndexOfPatientAddress)) {
              _tmpPatientAddress = null;
            } else {
              _tmpPatientAddress = _cursor.getString(_cursorIndexOfPatientAddress);
            }
            _item.setPatientAddress(_tmpPatientAddress);
            final String _tmpPatientMobileNo;
            if (_cursor.isNull(_cursorIndexOfPatientMobileNo)) {
              _tmpPatientMobileNo = null;
            } else {
              _tmpPatientMobileNo = _cursor.getString(_cursorIndexOfPatientMobileNo);
            }
            _item.setPatientMobileNo(_tmpPatientMobileNo);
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
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            _item.setReferenceNumber(_tmpReferenceNumber);
            _result.add(_item);
          }
          // Each rerun builds a new list, so observers receive a fresh list object instead of a
          // changed old one.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only when the callable is collected, as in
      // getAllPrescriptionLiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts rows with status 1 and wraps the number in a RowCount. count(*) without GROUP BY yields
  // exactly one row, so a table with no such rows gives a RowCount holding 0.
  @Override
  public RowCount countUnSyncedPrescriptions() {
    // The alias rows names the column, but the value is read by position 0 below, so renaming the
    // alias does not change this method.
    final String _sql = "select count(*) as rows from prescription where status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowCount _result;
      // moveToFirst positions the cursor on the result row; the else branch handles a cursor that
      // has no rows.
      if (_cursor.moveToFirst()) {
        final int _tmpRows;
        // Column 0 holds the count, read as an int.
        _tmpRows = _cursor.getInt(0);
        _result = new RowCount(_tmpRows);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement on every exit path, as in the other one-shot
      // reads.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists converter classes that must be supplied from outside this class. The list is empty
  // because the one Converters used here is created directly in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
