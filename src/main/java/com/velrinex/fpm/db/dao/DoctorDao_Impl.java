package com.velrinex.fpm.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.db.Converters;
import com.velrinex.fpm.model.httpResponse.Doctor;
import com.velrinex.fpm.model.httpResponse.DoctorsChamber;
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorBrandPreference;
import com.velrinex.fpm.model.httpResponse.luckyCharm.DoctorPrescribingBehaviour;
import com.velrinex.fpm.model.httpResponse.luckyCharm.LuckyCharmBrand;
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData;
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method here is a separate unit of work, and none of them groups its statement with
 * another method's. A caller that needs, for example, deleteDoctorTable followed by addDoctors to
 * appear as one change must wrap both calls in its own transaction on the same database. The begin
 * and end pairs inside each method then nest inside that outer transaction, so nothing is
 * committed until the outer one is.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorDao_Impl implements DoctorDao {
  // One Converters instance serves every adapter and every read method. It turns the ResourceModel
  // list into the single text value kept in the resourceList column, and turns that text back into
  // a list. Writes and reads both depend on it, so the text format written by ResourceToString
  // must be one that stringToResourceList can parse. Changing one direction without the other
  // would break the round trip for every stored doctor.
  private final Converters __converters = new Converters();

  // The database every method runs against. It supplies the transactions used by the writes, the
  // invalidation tracker behind getAllDoctorLiveData, and the connection that all adapters and
  // shared statements compile against.
  private final RoomDatabase __db;

  // Writes whole Doctor rows with INSERT OR REPLACE. Its 25 bind slots are filled in the same
  // order as the column list in its createQuery text. Adding, removing or moving a column
  // therefore means changing both that list and every bind index after the change.
  private final EntityInsertionAdapter<Doctor> __insertionAdapterOfDoctor;

  // Writes DoctorsChamber rows with INSERT OR REPLACE. Unlike the Doctor adapter it has no
  // generated id slot, so which existing row a new one replaces depends only on the keys the table
  // itself declares.
  private final EntityInsertionAdapter<DoctorsChamber> __insertionAdapterOfDoctorsChamber;

  // Writes LuckyCharmBrand rows, three text columns each, replacing any row that clashes on the
  // table's key.
  private final EntityInsertionAdapter<LuckyCharmBrand> __insertionAdapterOfLuckyCharmBrand;

  // Writes DoctorBrandPreference rows: a doctor, a level and three brand and share pairs, all
  // bound as text.
  private final EntityInsertionAdapter<DoctorBrandPreference> __insertionAdapterOfDoctorBrandPreference;

  // Writes DoctorPrescribingBehaviour rows. It is shared by the list overload and the
  // single-object overload of addLuckyCharmDoctorPrescribingBehaviour, so both write the same
  // thirteen columns in the same order.
  private final EntityInsertionAdapter<DoctorPrescribingBehaviour> __insertionAdapterOfDoctorPrescribingBehaviour;

  // Each shared statement keeps one compiled statement that callers take with acquire and hand
  // back with release. Every method here releases in a finally block, so the next call can reuse
  // the compiled statement even after a failure. This one empties the doctor table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDoctorTable;

  // Rewrites the resource list and its sync flag together for one doctorId. Because both values
  // change in a single statement, they never disagree after a successful call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDoctorResource;

  // Sets the sync flag of a single doctor, chosen by doctorId, to the fixed value 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDoctorResourceStatus;

  // The _1 suffix separates the statement behind the no-argument overload of
  // updateDoctorResourceStatus from the statement behind the overload keyed by doctorId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDoctorResourceStatus_1;

  // Sets the sync flag of a single doctor to the fixed value 1, the only statement here that
  // writes that value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDoctorResourceStatusChanged;

  // Overwrites both coordinate columns of the rows that match one doctorId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDoctorLocation;

  // Empties the DoctorsChamber table, touching no other table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDoctorsChamberTable;

  // Removes every chamber row that belongs to one doctorID. It deletes rows rather than updating
  // them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChamberById;

  // Builds every adapter and statement up front but runs no SQL. Each piece is given the same
  // database, so all of them share its connection and its transaction state. Their SQL text is
  // compiled when a piece is first acquired and reused afterwards.
  public DoctorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctor = new EntityInsertionAdapter<Doctor>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. For an integer primary key column, that lets
        // SQLite pick a fresh row id for a Doctor that was never saved, while a non-zero id
        // targets that exact row and, through OR REPLACE, overwrites it. For example, id 0 gives a
        // new row and id 17 replaces row 17.
        return "INSERT OR REPLACE INTO `doctor` (`resourceList`,`id`,`doctorId`,`mioDoctorcode`,`doctorCode`,`doctorName`,`territoryCode`,`isinstitute`,`speciality`,`monthlyPatient`,`Latitude`,`Longitude`,`noOfPatient`,`workingDays`,`doctorAddress`,`mspCode`,`practiceType`,`mobileNumber`,`resourceSyncStatus`,`resourceByCallStatus`,`status`,`checked`,`allocation`,`allocationAsGuest`,`doctorsl`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Doctor value) {
        // The resource list is flattened to one text value before binding. A null result from the
        // converter is stored as SQL NULL rather than as some placeholder string.
        final String _tmp;
        _tmp = __converters.ResourceToString(value.getResourceList());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The id is bound even when it is 0. The nullif in the query text, not this code, decides
        // whether the database assigns a new id.
        stmt.bindLong(2, value.getId());
        // Each nullable String is bound as NULL when it is absent, because bindString does not
        // accept a Java null. The same check repeats for every text column below, and each column
        // keeps the slot number from the column list.
        if (value.getDoctorId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctorId());
        }
        if (value.getMioDoctorcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMioDoctorcode());
        }
        if (value.getDoctorCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDoctorCode());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDoctorName());
        }
        if (value.getTerritoryCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTerritoryCode());
        }
        if (value.getIsinstitute() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsinstitute());
        }
        if (value.getSpeciality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpeciality());
        }
        if (value.getMonthlyPatient() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMonthlyPatient());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getNoOfPatient() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNoOfPatient());
        }
        if (value.getWorkingDays() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWorkingDays());
        }
        if (value.getDoctorAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDoctorAddress());
        }
        if (value.getMspCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMspCode());
        }
        if (value.getPracticeType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPracticeType());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMobileNumber());
        }
        // The int getters are bound directly, so from this path these five numeric columns always
        // receive a number and never NULL.
        stmt.bindLong(19, value.getResourceSyncStatus());
        stmt.bindLong(20, value.getResourceByCallStatus());
        stmt.bindLong(21, value.getStatus());
        final int _tmp_1;
        // The boolean checked flag is stored as 1 or 0. Every reader below treats any non-zero
        // value as true, so only 0 comes back as unchecked.
        _tmp_1 = value.getChecked() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        stmt.bindLong(23, value.getAllocation());
        stmt.bindLong(24, value.getAllocationAsGuest());
        // doctorsl fills slot 25, the last ? in the column list. Any new column added after it
        // must take slot 26.
        stmt.bindLong(25, value.getDoctorsl());
      }
    };
    this.__insertionAdapterOfDoctorsChamber = new EntityInsertionAdapter<DoctorsChamber>(__db) {
      @Override
      public String createQuery() {
        // All six chamber columns are listed, so a row written here fully replaces any row it
        // clashes with. Columns are not merged with the old row.
        return "INSERT OR REPLACE INTO `DoctorsChamber` (`level1`,`doctorID`,`chambername`,`entryDate`,`editedDate`,`syncStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorsChamber value) {
        if (value.getLevel1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLevel1());
        }
        if (value.getDoctorID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorID());
        }
        if (value.getChambername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChambername());
        }
        if (value.getEntryDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntryDate());
        }
        if (value.getEditedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEditedDate());
        }
        // syncStatus is the only numeric chamber column. It is bound as a number and read back
        // with getInt in allDoctorsChamberList.
        stmt.bindLong(6, value.getSyncStatus());
      }
    };
    this.__insertionAdapterOfLuckyCharmBrand = new EntityInsertionAdapter<LuckyCharmBrand>(__db) {
      @Override
      public String createQuery() {
        // Brand rows carry only an id, a name and an active value, all stored as text. active is a
        // String here, not a boolean, so whatever text the caller supplies is kept exactly as
        // given.
        return "INSERT OR REPLACE INTO `LuckyCharmBrand` (`brandID`,`brandName`,`active`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LuckyCharmBrand value) {
        if (value.getBrandID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBrandID());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandName());
        }
        if (value.getActive() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActive());
        }
      }
    };
    this.__insertionAdapterOfDoctorBrandPreference = new EntityInsertionAdapter<DoctorBrandPreference>(__db) {
      @Override
      public String createQuery() {
        // Preference rows keep three brand slots with a share for each, all as text. A missing
        // brand or share is stored as NULL, which the reader later turns back into a Java null.
        return "INSERT OR REPLACE INTO `DoctorBrandPreference` (`doctorID`,`doctorName`,`level1`,`brand1`,`brand1Share`,`brand2`,`brand2Share`,`brand3`,`brand3Share`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorBrandPreference value) {
        if (value.getDoctorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorID());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorName());
        }
        if (value.getLevel1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLevel1());
        }
        if (value.getBrand1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand1());
        }
        if (value.getBrand1Share() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrand1Share());
        }
        if (value.getBrand2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand2());
        }
        if (value.getBrand2Share() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand2Share());
        }
        if (value.getBrand3() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrand3());
        }
        if (value.getBrand3Share() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrand3Share());
        }
      }
    };
    this.__insertionAdapterOfDoctorPrescribingBehaviour = new EntityInsertionAdapter<DoctorPrescribingBehaviour>(__db) {
      @Override
      public String createQuery() {
        // Thirteen text columns are written in exactly this order: doctor, name, level, three
        // brand id and Rx pairs, a daily target and three chemist codes. The bind calls below use
        // indexes 1 to 13 to match.
        return "INSERT OR REPLACE INTO `DoctorPrescribingBehaviour` (`doctorID`,`doctorName`,`level1`,`brand1ID`,`brand1Rx`,`brand2ID`,`brand2Rx`,`brand3ID`,`brand3Rx`,`myDailyTargetRx`,`chemistCode1`,`chemistCode2`,`chemistCode3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorPrescribingBehaviour value) {
        if (value.getDoctorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorID());
        }
        if (value.getDoctorName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorName());
        }
        if (value.getLevel1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLevel1());
        }
        if (value.getBrand1ID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrand1ID());
        }
        if (value.getBrand1Rx() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrand1Rx());
        }
        if (value.getBrand2ID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrand2ID());
        }
        if (value.getBrand2Rx() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand2Rx());
        }
        if (value.getBrand3ID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrand3ID());
        }
        if (value.getBrand3Rx() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrand3Rx());
        }
        if (value.getMyDailyTargetRx() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMyDailyTargetRx());
        }
        if (value.getChemistCode1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getChemistCode1());
        }
        if (value.getChemistCode2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChemistCode2());
        }
        if (value.getChemistCode3() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChemistCode3());
        }
      }
    };
    this.__preparedStmtOfDeleteDoctorTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every doctor row in one statement. The resource lists go with them, because each
        // one lives inside its doctor's row.
        final String _query = "DELETE FROM doctor";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDoctorResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The ? marks are, from left to right, the list text, the status and the doctorId.
        // updateDoctorResource binds slots 1, 2 and 3 in that same order.
        final String _query = "UPDATE doctor SET resourceList = ?, resourceSyncStatus = ? WHERE doctorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDoctorResourceStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to 2 for one doctor. A row that is already at 2 is still counted as
        // changed, because SQLite counts every row the WHERE matches.
        final String _query = "UPDATE doctor SET resourceSyncStatus = 2 WHERE doctorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDoctorResourceStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every row whose flag is non-zero to 2 and leaves rows at 0 untouched. For example,
        // rows with flags 0, 1 and 2 become 0, 2 and 2, and the call returns 2. Those rows still
        // differ from 0 afterwards, so allUnSyncedDoctorResourceSet keeps returning them.
        final String _query = "UPDATE doctor SET resourceSyncStatus = 2 WHERE resourceSyncStatus != 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDoctorResourceStatusChanged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to 1 for one doctor. A later call to the no-argument
        // updateDoctorResourceStatus will move it on to 2.
        final String _query = "UPDATE doctor SET resourceSyncStatus = 1 WHERE doctorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDoctorLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Latitude and Longitude are written as text, so the coordinates keep whatever string form
        // the caller passes. No numeric parsing happens on the way in.
        final String _query = "UPDATE doctor SET Latitude = ?, Longitude = ? WHERE doctorId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDoctorsChamberTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all chamber rows. Doctor rows are not touched.
        final String _query = "DELETE FROM DoctorsChamber";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChamberById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column is matched as doctorID, whose spelling differs from doctorId in the doctor
        // table. SQLite column names ignore case, so both spellings name the same column here.
        final String _query = "DELETE FROM DoctorsChamber WHERE doctorID = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces each doctor in list order inside one transaction, so either every row
  // lands or, if any bind or insert throws, none do. The returned array holds each new row id at
  // the same index as its Doctor in the input list.
  @Override
  public long[] addDoctors(final List<Doctor> doctors) {
    // Throws before any work starts if this blocking call is made inside a suspending transaction.
    // Every blocking method in this class performs the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfDoctor.insertAndReturnIdsArray(doctors);
      // Marking the transaction successful just before returning is what makes endTransaction
      // commit. An exception skips this line, and endTransaction then rolls back everything
      // written since beginTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed and no caller is
      // left holding it open.
      __db.endTransaction();
    }
  }

  // Inserts or replaces the chambers in one transaction and returns one row id per chamber, in
  // input order. An empty list commits an empty transaction and returns an empty array.
  @Override
  public long[] addDoctorsChamber(final List<DoctorsChamber> chambers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfDoctorsChamber.insertAndReturnIdsArray(chambers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the brand list atomically, so a failure on any brand leaves the table exactly as it was
  // before the call.
  @Override
  public long[] addLuckyCharmBrand(final List<LuckyCharmBrand> brand) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfLuckyCharmBrand.insertAndReturnIdsArray(brand);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every preference row in one transaction. The row ids in the result line up with
  // brandPrefs by index.
  @Override
  public long[] addLuckyCharmDoctorBrandPreference(
      final List<DoctorBrandPreference> brandPrefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfDoctorBrandPreference.insertAndReturnIdsArray(brandPrefs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the prescribing-behaviour insert. All rows share one transaction and one reused
  // compiled statement, which is cheaper than calling the single-object overload in a loop.
  @Override
  public long[] addLuckyCharmDoctorPrescribingBehaviour(
      final List<DoctorPrescribingBehaviour> presBehaviours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfDoctorPrescribingBehaviour.insertAndReturnIdsArray(presBehaviours);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single-object overload. It returns one row id instead of an array, but it still opens its own
  // transaction, so calling it repeatedly commits each row separately.
  @Override
  public long addLuckyCharmDoctorPrescribingBehaviour(
      final DoctorPrescribingBehaviour presBehaviour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDoctorPrescribingBehaviour.insertAndReturnId(presBehaviour);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of doctor rows deleted. The result is 0 when the table was already empty.
  @Override
  public int deleteDoctorTable() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken before the transaction starts and handed back only after the
    // transaction ends, so it stays with this call for the whole unit of work.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDoctorTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which becomes the method's result
      // unchanged.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally block, so the statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteDoctorTable.release(_stmt);
    }
  }

  // Replaces the stored resource list and sets the sync flag for every row with this doctorId. It
  // returns how many rows matched. The result is 0 when the id is unknown, and also when it is
  // null, since doctorId = NULL never matches.
  @Override
  public int updateDoctorResource(final String doctorId, final List<ResourceModel> list,
      final int resourceSyncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoctorResource.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The list is converted with the same converter the Doctor adapter uses, so a list written
    // here reads back exactly as one written by addDoctors.
    _tmp = __converters.ResourceToString(list);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // _argIndex is set to fixed values rather than counted up, so each value lands on the ? it
    // belongs to in the statement text. Reordering the SET clause means changing these numbers
    // too.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, resourceSyncStatus);
    _argIndex = 3;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    // Binding happens before the transaction opens. Only executing the statement has to happen
    // inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDoctorResource.release(_stmt);
    }
  }

  // Sets the flag to 2 for one doctor and returns the number of matching rows. A null doctorId is
  // bound as NULL and matches nothing, so the result is 0.
  @Override
  public int updateDoctorResourceStatus(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoctorResourceStatus.acquire();
    int _argIndex = 1;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDoctorResourceStatus.release(_stmt);
    }
  }

  // Moves every doctor with a non-zero flag to 2 in one statement. It takes no argument, so
  // nothing is bound before the statement executes.
  @Override
  public int updateDoctorResourceStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoctorResourceStatus_1.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDoctorResourceStatus_1.release(_stmt);
    }
  }

  // Sets the flag to 1 for one doctor. It returns 0 when no row has that doctorId, which lets a
  // caller tell that the doctor is missing.
  @Override
  public int updateDoctorResourceStatusChanged(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoctorResourceStatusChanged.acquire();
    int _argIndex = 1;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDoctorResourceStatusChanged.release(_stmt);
    }
  }

  // Updates both coordinates for the rows with this doctorId and returns the number of rows
  // changed.
  @Override
  public int updateDoctorLocation(final String doctorId, final String latitude,
      final String longitude) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoctorLocation.acquire();
    int _argIndex = 1;
    // The coordinates take slots 1 and 2, following the SET clause, and doctorId takes slot 3,
    // following the WHERE clause. A null latitude or longitude clears that column to NULL rather
    // than leaving it unchanged.
    if (latitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, latitude);
    }
    _argIndex = 2;
    if (longitude == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longitude);
    }
    _argIndex = 3;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDoctorLocation.release(_stmt);
    }
  }

  // Clears the chamber table and returns how many rows were removed.
  @Override
  public int deleteDoctorsChamberTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDoctorsChamberTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDoctorsChamberTable.release(_stmt);
    }
  }

  // Deletes every chamber that belongs to one doctor and returns the count. For example, a doctor
  // with three chambers gives 3, and an unknown id gives 0.
  @Override
  public int deleteChamberById(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChamberById.acquire();
    int _argIndex = 1;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChamberById.release(_stmt);
    }
  }

  // Returns a LiveData instead of running the query at once. While it has active observers, the
  // Callable below runs off the main thread, and it runs again each time the doctor table is
  // invalidated, each time producing a fresh list sorted by doctorName. Guest doctors are included
  // here, unlike in allDoctorList.
  @Override
  public LiveData<List<Doctor>> getAllDoctorLiveData() {
    // ORDER BY doctorName uses SQLite's default binary text ordering, so upper-case names sort
    // before lower-case ones. Rows with a NULL name come first.
    final String _sql = "select * from doctor ORDER BY doctorName";
    // The query has no arguments, so one pooled query object is acquired here and reused by every
    // rerun of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the doctor table is watched, so changes to other tables do not refresh this list. The
    // false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"doctor"}, false, new Callable<List<Doctor>>() {
      @Override
      public List<Doctor> call() throws Exception {
        // Each run opens a new cursor without copying it. The whole result is read into the list
        // and the cursor closed before call() returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and reused for every row. A
          // renamed or missing column throws here instead of silently reading the wrong data.
          final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
          final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
          final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
          final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
          final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
          final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
          final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
          final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
          final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
          final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
          final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
          final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
          final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
          final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
          final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
          final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
          final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
          // The list is sized to the row count up front, so a table of 300 doctors fills it
          // without the list having to grow.
          final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final List<ResourceModel> _tmpResourceList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfResourceList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfResourceList);
            }
            // A stored NULL is handed to the converter as null. Which list that produces is
            // decided inside Converters, not here.
            _tmpResourceList = __converters.stringToResourceList(_tmp);
            final Doctor _item;
            // The converted resource list goes in through the Doctor constructor, and every other
            // column is applied with setters afterwards.
            _item = new Doctor(_tmpResourceList);
            final int _tmpId;
            // The id is read as an int, matching the int value the insert adapter binds through
            // getId.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDoctorId;
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            _item.setDoctorId(_tmpDoctorId);
            final String _tmpMioDoctorcode;
            if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
              _tmpMioDoctorcode = null;
            } else {
              _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
            }
            _item.setMioDoctorcode(_tmpMioDoctorcode);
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
            final String _tmpTerritoryCode;
            if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
              _tmpTerritoryCode = null;
            } else {
              _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
            }
            _item.setTerritoryCode(_tmpTerritoryCode);
            final String _tmpIsinstitute;
            if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
              _tmpIsinstitute = null;
            } else {
              _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
            }
            _item.setIsinstitute(_tmpIsinstitute);
            final String _tmpSpeciality;
            if (_cursor.isNull(_cursorIndexOfSpeciality)) {
              _tmpSpeciality = null;
            } else {
              _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
            }
            _item.setSpeciality(_tmpSpeciality);
            final String _tmpMonthlyPatient;
            if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
              _tmpMonthlyPatient = null;
            } else {
              _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
            }
            _item.setMonthlyPatient(_tmpMonthlyPatient);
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
            final String _tmpNoOfPatient;
            if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
              _tmpNoOfPatient = null;
            } else {
              _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
            }
            _item.setNoOfPatient(_tmpNoOfPatient);
            final String _tmpWorkingDays;
            if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
              _tmpWorkingDays = null;
            } else {
              _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
            }
            _item.setWorkingDays(_tmpWorkingDays);
            final String _tmpDoctorAddress;
            if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
              _tmpDoctorAddress = null;
            } else {
              _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
            }
            _item.setDoctorAddress(_tmpDoctorAddress);
            final String _tmpMspCode;
            if (_cursor.isNull(_cursorIndexOfMspCode)) {
              _tmpMspCode = null;
            } else {
              _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
            }
            _item.setMspCode(_tmpMspCode);
            final String _tmpPracticeType;
            if (_cursor.isNull(_cursorIndexOfPracticeType)) {
              _tmpPracticeType = null;
            } else {
              _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
            }
            _item.setPracticeType(_tmpPracticeType);
            final String _tmpMobileNumber;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber = null;
            } else {
              _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            _item.setMobileNumber(_tmpMobileNumber);
            final int _tmpResourceSyncStatus;
            _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
            _item.setResourceSyncStatus(_tmpResourceSyncStatus);
            final int _tmpResourceByCallStatus;
            _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
            _item.setResourceByCallStatus(_tmpResourceByCallStatus);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final boolean _tmpChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
            // Any non-zero stored value becomes true, so a stored 1 or 5 both read as checked and
            // only 0 reads as unchecked.
            _tmpChecked = _tmp_1 != 0;
            _item.setChecked(_tmpChecked);
            final int _tmpAllocation;
            _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
            _item.setAllocation(_tmpAllocation);
            final int _tmpAllocationAsGuest;
            _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
            _item.setAllocationAsGuest(_tmpAllocationAsGuest);
            final int _tmpDoctorsl;
            _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
            _item.setDoctorsl(_tmpDoctorsl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object is kept for the LiveData's whole life and handed back only when
        // the Callable is garbage-collected, because every refresh needs it again.
        _statement.release();
      }
    });
  }

  // Reads every non-guest doctor. There is no ORDER BY, so the order of the result is whatever
  // SQLite returns.
  @Override
  public List<Doctor> allDoctorList() {
    // NOT LIKE 'Guest-%' drops doctor codes that start with Guest-, and since LIKE ignores ASCII
    // case, guest-7 is dropped too. Rows whose doctorCode is NULL are dropped as well, because
    // NULL NOT LIKE anything is NULL and fails the WHERE.
    final String _sql = "select * from doctor WHERE doctorCode NOT LIKE 'Guest-%'";
    // The second argument is the number of ? marks to bind, which is 0 for this fixed query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      // A query that matches nothing gives an empty list, never null.
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        final Doctor _item;
        _item = new Doctor(_tmpResourceList);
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
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item.setMioDoctorcode(_tmpMioDoctorcode);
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
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _item.setMonthlyPatient(_tmpMonthlyPatient);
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
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _item.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _item.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _item.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _item.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _item.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _item.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _item.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _item.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _item.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _item.setDoctorsl(_tmpDoctorsl);
        _result.add(_item);
      }
      // The mapping loop above is copied into each Doctor reader below; a change to Doctor's
      // columns needs the same change in every copy.
      return _result;
    } finally {
      // The cursor is closed and the pooled query handed back in finally, so both happen even if a
      // mapping step throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads doctors that have an mspCode, leaving out guests by the same doctorCode pattern that
  // allDoctorList uses.
  @Override
  public List<Doctor> allMspDoctorList() {
    // Keeps rows whose mspCode is neither NULL nor the empty string. No trimming is done, so a
    // code made of a single space still passes.
    final String _sql = "select * from doctor WHERE mspCode is not null AND mspCode != '' AND doctorCode NOT LIKE 'Guest-%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      // Each call builds new Doctor objects, so changing one in memory does not touch the stored
      // row until it is written back, for example through addDoctors.
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        final Doctor _item;
        _item = new Doctor(_tmpResourceList);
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
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item.setMioDoctorcode(_tmpMioDoctorcode);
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
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _item.setMonthlyPatient(_tmpMonthlyPatient);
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
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _item.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _item.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _item.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _item.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _item.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _item.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _item.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _item.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _item.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _item.setDoctorsl(_tmpDoctorsl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the non-guest doctors of one territory, matched exactly on territoryCode.
  @Override
  public List<Doctor> allDoctorListByTty(final String tty) {
    // The two string parts join into one WHERE clause. The doubled space between them does not
    // change the query.
    final String _sql = "select * from doctor WHERE territoryCode= ? " + " AND doctorCode NOT LIKE 'Guest-%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tty is bound as NULL, and territoryCode = NULL is never true, so that call returns an
    // empty list rather than doctors with no territory.
    if (tty == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tty);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        // The resource list of each doctor is rebuilt from its text for every row, so the cost
        // grows with the size of each stored list as well as with the number of rows.
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        final Doctor _item;
        _item = new Doctor(_tmpResourceList);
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
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item.setMioDoctorcode(_tmpMioDoctorcode);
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
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _item.setMonthlyPatient(_tmpMonthlyPatient);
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
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _item.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _item.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _item.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _item.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _item.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _item.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _item.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _item.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _item.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _item.setDoctorsl(_tmpDoctorsl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads non-guest doctors linked to any product of the given brand through DoctorProductData.
  @Override
  public List<Doctor> getDoctorListByBrand(final String brand) {
    // The query works from the inside out. The innermost select collects the productCode of every
    // product with that brandcode, the middle select takes the doctorId of DoctorProductData rows
    // whose smsCode is one of those codes, and the outer select keeps doctors with those ids. For
    // example, brand B with products P1 and P2, where DoctorProductData links D1 to P1 and D2 to
    // P2, returns D1 and D2. A doctor linked to several of the products still appears only once.
    final String _sql = "select * from doctor where doctorId IN (select doctorId from DoctorProductData where smsCode IN (select productCode from product where brandcode = ?)) " + " AND doctorCode NOT LIKE 'Guest-%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brand);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        // Each row found through the brand chain is read with the same column mapping as the other
        // doctor queries.
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        final Doctor _item;
        _item = new Doctor(_tmpResourceList);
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
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item.setMioDoctorcode(_tmpMioDoctorcode);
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
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _item.setMonthlyPatient(_tmpMonthlyPatient);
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
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _item.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _item.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _item.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _item.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _item.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _item.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _item.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _item.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _item.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _item.setDoctorsl(_tmpDoctorsl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns DoctorProductData rows, not doctors. They are the brand's product entries whose
  // prioritySL is greater than 0.
  @Override
  public List<DoctorProductData> getFocusedDoctorListByBrand(final String brand) {
    // Unlike getDoctorListByBrand, this matches brandcode directly on DoctorProductData and never
    // consults the product table. A null brand matches nothing.
    final String _sql = "select * from DoctorProductData where prioritySL>0 AND brandcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brand);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfCallObjectiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "callObjectiveId");
      final int _cursorIndexOfProductSL = CursorUtil.getColumnIndexOrThrow(_cursor, "productSL");
      final int _cursorIndexOfTargetRx = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRx");
      final int _cursorIndexOfHit = CursorUtil.getColumnIndexOrThrow(_cursor, "hit");
      final int _cursorIndexOfSmsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "smsCode");
      final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
      final int _cursorIndexOfPrioritySL = CursorUtil.getColumnIndexOrThrow(_cursor, "prioritySL");
      final int _cursorIndexOfNumMoleculeTherapyRx = CursorUtil.getColumnIndexOrThrow(_cursor, "numMoleculeTherapyRx");
      final int _cursorIndexOfPresentRx = CursorUtil.getColumnIndexOrThrow(_cursor, "presentRx");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<DoctorProductData> _result = new ArrayList<DoctorProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorProductData _item;
        // DoctorProductData is built with its no-argument constructor, and every column is then
        // applied through a setter.
        _item = new DoctorProductData();
        final long _tmpId;
        // The id here is read as a long, unlike the int id of doctor rows.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _item.setDoctorId(_tmpDoctorId);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item.setProductCode(_tmpProductCode);
        final String _tmpCallObjectiveId;
        if (_cursor.isNull(_cursorIndexOfCallObjectiveId)) {
          _tmpCallObjectiveId = null;
        } else {
          _tmpCallObjectiveId = _cursor.getString(_cursorIndexOfCallObjectiveId);
        }
        _item.setCallObjectiveId(_tmpCallObjectiveId);
        final String _tmpProductSL;
        if (_cursor.isNull(_cursorIndexOfProductSL)) {
          _tmpProductSL = null;
        } else {
          _tmpProductSL = _cursor.getString(_cursorIndexOfProductSL);
        }
        _item.setProductSL(_tmpProductSL);
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        _item.setTargetRx(_tmpTargetRx);
        final String _tmpHit;
        if (_cursor.isNull(_cursorIndexOfHit)) {
          _tmpHit = null;
        } else {
          _tmpHit = _cursor.getString(_cursorIndexOfHit);
        }
        _item.setHit(_tmpHit);
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        _item.setSmsCode(_tmpSmsCode);
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        _item.setBrandCode(_tmpBrandCode);
        final String _tmpPrioritySL;
        if (_cursor.isNull(_cursorIndexOfPrioritySL)) {
          _tmpPrioritySL = null;
        } else {
          _tmpPrioritySL = _cursor.getString(_cursorIndexOfPrioritySL);
        }
        // prioritySL is read back as text, even though the query compares it with the number 0.
        _item.setPrioritySL(_tmpPrioritySL);
        final String _tmpNumMoleculeTherapyRx;
        if (_cursor.isNull(_cursorIndexOfNumMoleculeTherapyRx)) {
          _tmpNumMoleculeTherapyRx = null;
        } else {
          _tmpNumMoleculeTherapyRx = _cursor.getString(_cursorIndexOfNumMoleculeTherapyRx);
        }
        _item.setNumMoleculeTherapyRx(_tmpNumMoleculeTherapyRx);
        final String _tmpPresentRx;
        if (_cursor.isNull(_cursorIndexOfPresentRx)) {
          _tmpPresentRx = null;
        } else {
          _tmpPresentRx = _cursor.getString(_cursorIndexOfPresentRx);
        }
        _item.setPresentRx(_tmpPresentRx);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // status is the only int column of DoctorProductData that this reader sets.
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The complement of getDoctorListByBrand: it reads doctors with no product entry for the brand.
  @Override
  public List<Doctor> getDoctorListByBrandNonTarget(final String brand) {
    // The inner select repeats the brand chain from getDoctorListByBrand, and NOT IN keeps the
    // other doctors. Guest rows are not filtered out here. The inner set can never hold NULL,
    // because doctorId IN (...) fails for NULL, so NOT IN compares normally. A doctor whose
    // doctorId is NULL is returned only when the set is empty, since NULL NOT IN a non-empty list
    // is NULL.
    final String _sql = "SELECT * FROM Doctor WHERE doctorId NOT IN" + "(select doctorId from doctor where doctorId IN (select doctorId from DoctorProductData where smsCode IN (select productCode from product where brandcode = ?)))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brand == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brand);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      // The result is presized from the cursor count in the same way as the other list readers.
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        // The resource text of each doctor outside the brand is converted the same way as in the
        // other readers.
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        final Doctor _item;
        _item = new Doctor(_tmpResourceList);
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
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item.setMioDoctorcode(_tmpMioDoctorcode);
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
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _item.setMonthlyPatient(_tmpMonthlyPatient);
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
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _item.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _item.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _item.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _item.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _item.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _item.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _item.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _item.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _item.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _item.setDoctorsl(_tmpDoctorsl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first doctor row with this doctorId, or null when there is none. With no ORDER BY,
  // the row chosen among duplicates is whatever SQLite returns first.
  @Override
  public Doctor getResourceByDoctorId(final String doctorId) {
    // Despite the method name, the whole row is selected, so the returned Doctor carries every
    // column, not just the resource list.
    final String _sql = "select * from doctor where doctorId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      final Doctor _result;
      // moveToFirst reads at most one row. Any further rows with the same doctorId are ignored.
      if(_cursor.moveToFirst()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        // Here the Doctor is built straight into _result, since a single object is returned rather
        // than a list.
        _result = new Doctor(_tmpResourceList);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _result.setDoctorId(_tmpDoctorId);
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _result.setMioDoctorcode(_tmpMioDoctorcode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _result.setDoctorCode(_tmpDoctorCode);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _result.setDoctorName(_tmpDoctorName);
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _result.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _result.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _result.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _result.setMonthlyPatient(_tmpMonthlyPatient);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _result.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.setLongitude(_tmpLongitude);
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _result.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _result.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _result.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _result.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _result.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _result.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _result.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _result.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _result.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _result.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _result.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _result.setDoctorsl(_tmpDoctorsl);
      } else {
        // No row found gives null, which callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads doctors whose doctorId is in the given list. The list itself must not be null, since its
  // size is taken before any query runs.
  @Override
  public List<Doctor> doctorListByIds(final List<String> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from doctor WHERE doctorId IN (");
    // The number of ids decides how many ? marks the query gets. For example, 3 ids produce
    // "doctorId IN (?,?,?) ".
    final int _inputSize = list.size();
    // Adding placeholders instead of pasting the ids into the SQL keeps each id a bound value, so
    // quotes or commas inside an id cannot change the query.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The leading 0 counts the fixed arguments outside the IN list, of which this query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order to slots 1 to n. A null entry is bound as NULL and matches no
    // row, and duplicate ids do not duplicate rows in the result.
    for (String _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        // _item_1 avoids clashing with _item, the loop variable that bound the ids above.
        final Doctor _item_1;
        _item_1 = new Doctor(_tmpResourceList);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _item_1.setDoctorId(_tmpDoctorId);
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item_1.setMioDoctorcode(_tmpMioDoctorcode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item_1.setDoctorCode(_tmpDoctorCode);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item_1.setDoctorName(_tmpDoctorName);
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item_1.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item_1.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item_1.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _item_1.setMonthlyPatient(_tmpMonthlyPatient);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item_1.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _item_1.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _item_1.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _item_1.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _item_1.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _item_1.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item_1.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _item_1.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _item_1.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item_1.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _item_1.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _item_1.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _item_1.setDoctorsl(_tmpDoctorsl);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every doctor whose resourceSyncStatus differs from 0, guest rows included.
  @Override
  public List<Doctor> allUnSyncedDoctorResourceSet() {
    // Rows at 1 and at 2 both qualify, so a row set to 2 by either updateDoctorResourceStatus
    // overload still appears here. Only a row whose flag has been written back to 0, for example
    // through updateDoctorResource, leaves this result.
    final String _sql = "select * from doctor where resourceSyncStatus != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      // The whole matching set is loaded into memory at once, with no paging.
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        final Doctor _item;
        _item = new Doctor(_tmpResourceList);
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
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item.setMioDoctorcode(_tmpMioDoctorcode);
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
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _item.setMonthlyPatient(_tmpMonthlyPatient);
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
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _item.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _item.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _item.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _item.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _item.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _item.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _item.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _item.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _item.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _item.setDoctorsl(_tmpDoctorsl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every chamber row with no filter and no ordering.
  @Override
  public List<DoctorsChamber> allDoctorsChamberList() {
    // The lower-case table name still finds the DoctorsChamber table, because SQLite table names
    // ignore case.
    final String _sql = "select * from doctorschamber";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLevel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "level1");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfChambername = CursorUtil.getColumnIndexOrThrow(_cursor, "chambername");
      final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<DoctorsChamber> _result = new ArrayList<DoctorsChamber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorsChamber _item;
        // Chambers are built with the no-argument constructor and filled through setters.
        _item = new DoctorsChamber();
        final String _tmpLevel1;
        if (_cursor.isNull(_cursorIndexOfLevel1)) {
          _tmpLevel1 = null;
        } else {
          _tmpLevel1 = _cursor.getString(_cursorIndexOfLevel1);
        }
        _item.setLevel1(_tmpLevel1);
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        _item.setDoctorID(_tmpDoctorID);
        final String _tmpChambername;
        if (_cursor.isNull(_cursorIndexOfChambername)) {
          _tmpChambername = null;
        } else {
          _tmpChambername = _cursor.getString(_cursorIndexOfChambername);
        }
        _item.setChambername(_tmpChambername);
        final String _tmpEntryDate;
        if (_cursor.isNull(_cursorIndexOfEntryDate)) {
          _tmpEntryDate = null;
        } else {
          _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        }
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpEditedDate;
        if (_cursor.isNull(_cursorIndexOfEditedDate)) {
          _tmpEditedDate = null;
        } else {
          _tmpEditedDate = _cursor.getString(_cursorIndexOfEditedDate);
        }
        _item.setEditedDate(_tmpEditedDate);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        // syncStatus comes back as an int, matching the bindLong used by the chamber adapter.
        _item.setSyncStatus(_tmpSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every stored brand preference, with no filter.
  @Override
  public List<DoctorBrandPreference> allBrandPreferenceDoctorList() {
    final String _sql = "select * from DoctorBrandPreference";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfLevel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "level1");
      final int _cursorIndexOfBrand1 = CursorUtil.getColumnIndexOrThrow(_cursor, "brand1");
      final int _cursorIndexOfBrand1Share = CursorUtil.getColumnIndexOrThrow(_cursor, "brand1Share");
      final int _cursorIndexOfBrand2 = CursorUtil.getColumnIndexOrThrow(_cursor, "brand2");
      final int _cursorIndexOfBrand2Share = CursorUtil.getColumnIndexOrThrow(_cursor, "brand2Share");
      final int _cursorIndexOfBrand3 = CursorUtil.getColumnIndexOrThrow(_cursor, "brand3");
      final int _cursorIndexOfBrand3Share = CursorUtil.getColumnIndexOrThrow(_cursor, "brand3Share");
      // The share values stay as the text they were stored as. No numeric conversion happens on
      // read.
      final List<DoctorBrandPreference> _result = new ArrayList<DoctorBrandPreference>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorBrandPreference _item;
        _item = new DoctorBrandPreference();
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        _item.setDoctorID(_tmpDoctorID);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpLevel1;
        if (_cursor.isNull(_cursorIndexOfLevel1)) {
          _tmpLevel1 = null;
        } else {
          _tmpLevel1 = _cursor.getString(_cursorIndexOfLevel1);
        }
        _item.setLevel1(_tmpLevel1);
        final String _tmpBrand1;
        if (_cursor.isNull(_cursorIndexOfBrand1)) {
          _tmpBrand1 = null;
        } else {
          _tmpBrand1 = _cursor.getString(_cursorIndexOfBrand1);
        }
        _item.setBrand1(_tmpBrand1);
        final String _tmpBrand1Share;
        if (_cursor.isNull(_cursorIndexOfBrand1Share)) {
          _tmpBrand1Share = null;
        } else {
          _tmpBrand1Share = _cursor.getString(_cursorIndexOfBrand1Share);
        }
        _item.setBrand1Share(_tmpBrand1Share);
        final String _tmpBrand2;
        if (_cursor.isNull(_cursorIndexOfBrand2)) {
          _tmpBrand2 = null;
        } else {
          _tmpBrand2 = _cursor.getString(_cursorIndexOfBrand2);
        }
        _item.setBrand2(_tmpBrand2);
        final String _tmpBrand2Share;
        if (_cursor.isNull(_cursorIndexOfBrand2Share)) {
          _tmpBrand2Share = null;
        } else {
          _tmpBrand2Share = _cursor.getString(_cursorIndexOfBrand2Share);
        }
        _item.setBrand2Share(_tmpBrand2Share);
        final String _tmpBrand3;
        if (_cursor.isNull(_cursorIndexOfBrand3)) {
          _tmpBrand3 = null;
        } else {
          _tmpBrand3 = _cursor.getString(_cursorIndexOfBrand3);
        }
        _item.setBrand3(_tmpBrand3);
        final String _tmpBrand3Share;
        if (_cursor.isNull(_cursorIndexOfBrand3Share)) {
          _tmpBrand3Share = null;
        } else {
          _tmpBrand3Share = _cursor.getString(_cursorIndexOfBrand3Share);
        }
        _item.setBrand3Share(_tmpBrand3Share);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every LuckyCharmBrand row without filtering on active, so inactive brands are returned
  // too.
  @Override
  public List<LuckyCharmBrand> luckyCharmBrandList() {
    final String _sql = "select * from LuckyCharmBrand";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "brandID");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // Each brand keeps its active value as stored text, so callers compare it as a string.
      final List<LuckyCharmBrand> _result = new ArrayList<LuckyCharmBrand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LuckyCharmBrand _item;
        _item = new LuckyCharmBrand();
        final String _tmpBrandID;
        if (_cursor.isNull(_cursorIndexOfBrandID)) {
          _tmpBrandID = null;
        } else {
          _tmpBrandID = _cursor.getString(_cursorIndexOfBrandID);
        }
        _item.setBrandID(_tmpBrandID);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every prescribing-behaviour row. Each one is mapped column by column in the same order
  // the adapter writes them.
  @Override
  public List<DoctorPrescribingBehaviour> getAllPrescriptionBehaviour() {
    final String _sql = "select * from DoctorPrescribingBehaviour";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfLevel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "level1");
      final int _cursorIndexOfBrand1ID = CursorUtil.getColumnIndexOrThrow(_cursor, "brand1ID");
      final int _cursorIndexOfBrand1Rx = CursorUtil.getColumnIndexOrThrow(_cursor, "brand1Rx");
      final int _cursorIndexOfBrand2ID = CursorUtil.getColumnIndexOrThrow(_cursor, "brand2ID");
      final int _cursorIndexOfBrand2Rx = CursorUtil.getColumnIndexOrThrow(_cursor, "brand2Rx");
      final int _cursorIndexOfBrand3ID = CursorUtil.getColumnIndexOrThrow(_cursor, "brand3ID");
      final int _cursorIndexOfBrand3Rx = CursorUtil.getColumnIndexOrThrow(_cursor, "brand3Rx");
      final int _cursorIndexOfMyDailyTargetRx = CursorUtil.getColumnIndexOrThrow(_cursor, "myDailyTargetRx");
      final int _cursorIndexOfChemistCode1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistCode1");
      final int _cursorIndexOfChemistCode2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistCode2");
      final int _cursorIndexOfChemistCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "chemistCode3");
      // All thirteen fields are strings, so a missing Rx or chemist code comes back as null, not
      // as 0 or an empty string.
      final List<DoctorPrescribingBehaviour> _result = new ArrayList<DoctorPrescribingBehaviour>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorPrescribingBehaviour _item;
        _item = new DoctorPrescribingBehaviour();
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        _item.setDoctorID(_tmpDoctorID);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctorName(_tmpDoctorName);
        final String _tmpLevel1;
        if (_cursor.isNull(_cursorIndexOfLevel1)) {
          _tmpLevel1 = null;
        } else {
          _tmpLevel1 = _cursor.getString(_cursorIndexOfLevel1);
        }
        _item.setLevel1(_tmpLevel1);
        final String _tmpBrand1ID;
        if (_cursor.isNull(_cursorIndexOfBrand1ID)) {
          _tmpBrand1ID = null;
        } else {
          _tmpBrand1ID = _cursor.getString(_cursorIndexOfBrand1ID);
        }
        _item.setBrand1ID(_tmpBrand1ID);
        final String _tmpBrand1Rx;
        if (_cursor.isNull(_cursorIndexOfBrand1Rx)) {
          _tmpBrand1Rx = null;
        } else {
          _tmpBrand1Rx = _cursor.getString(_cursorIndexOfBrand1Rx);
        }
        _item.setBrand1Rx(_tmpBrand1Rx);
        final String _tmpBrand2ID;
        if (_cursor.isNull(_cursorIndexOfBrand2ID)) {
          _tmpBrand2ID = null;
        } else {
          _tmpBrand2ID = _cursor.getString(_cursorIndexOfBrand2ID);
        }
        _item.setBrand2ID(_tmpBrand2ID);
        final String _tmpBrand2Rx;
        if (_cursor.isNull(_cursorIndexOfBrand2Rx)) {
          _tmpBrand2Rx = null;
        } else {
          _tmpBrand2Rx = _cursor.getString(_cursorIndexOfBrand2Rx);
        }
        _item.setBrand2Rx(_tmpBrand2Rx);
        final String _tmpBrand3ID;
        if (_cursor.isNull(_cursorIndexOfBrand3ID)) {
          _tmpBrand3ID = null;
        } else {
          _tmpBrand3ID = _cursor.getString(_cursorIndexOfBrand3ID);
        }
        _item.setBrand3ID(_tmpBrand3ID);
        final String _tmpBrand3Rx;
        if (_cursor.isNull(_cursorIndexOfBrand3Rx)) {
          _tmpBrand3Rx = null;
        } else {
          _tmpBrand3Rx = _cursor.getString(_cursorIndexOfBrand3Rx);
        }
        _item.setBrand3Rx(_tmpBrand3Rx);
        final String _tmpMyDailyTargetRx;
        if (_cursor.isNull(_cursorIndexOfMyDailyTargetRx)) {
          _tmpMyDailyTargetRx = null;
        } else {
          _tmpMyDailyTargetRx = _cursor.getString(_cursorIndexOfMyDailyTargetRx);
        }
        _item.setMyDailyTargetRx(_tmpMyDailyTargetRx);
        final String _tmpChemistCode1;
        if (_cursor.isNull(_cursorIndexOfChemistCode1)) {
          _tmpChemistCode1 = null;
        } else {
          _tmpChemistCode1 = _cursor.getString(_cursorIndexOfChemistCode1);
        }
        _item.setChemistCode1(_tmpChemistCode1);
        final String _tmpChemistCode2;
        if (_cursor.isNull(_cursorIndexOfChemistCode2)) {
          _tmpChemistCode2 = null;
        } else {
          _tmpChemistCode2 = _cursor.getString(_cursorIndexOfChemistCode2);
        }
        _item.setChemistCode2(_tmpChemistCode2);
        final String _tmpChemistCode3;
        if (_cursor.isNull(_cursorIndexOfChemistCode3)) {
          _tmpChemistCode3 = null;
        } else {
          _tmpChemistCode3 = _cursor.getString(_cursorIndexOfChemistCode3);
        }
        _item.setChemistCode3(_tmpChemistCode3);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same IN query as doctorListByIds, so it has the same rules: the list must be
  // non-null, null ids match nothing, and duplicates do not repeat rows.
  @Override
  public List<Doctor> allServiceAskingDoctorList(final List<String> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from doctor WHERE doctorId IN (");
    // Guest rows are not excluded here, so any doctor whose id is in the list is returned.
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id takes the next slot in turn, with _argIndex counting from 1.
    for (String _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfResourceList = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfMioDoctorcode = CursorUtil.getColumnIndexOrThrow(_cursor, "mioDoctorcode");
      final int _cursorIndexOfDoctorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorCode");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorName");
      final int _cursorIndexOfTerritoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "territoryCode");
      final int _cursorIndexOfIsinstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "isinstitute");
      final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "speciality");
      final int _cursorIndexOfMonthlyPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyPatient");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "Longitude");
      final int _cursorIndexOfNoOfPatient = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfPatient");
      final int _cursorIndexOfWorkingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "workingDays");
      final int _cursorIndexOfDoctorAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorAddress");
      final int _cursorIndexOfMspCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mspCode");
      final int _cursorIndexOfPracticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceType");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfResourceSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceSyncStatus");
      final int _cursorIndexOfResourceByCallStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceByCallStatus");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfAllocation = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation");
      final int _cursorIndexOfAllocationAsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "allocationAsGuest");
      final int _cursorIndexOfDoctorsl = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorsl");
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final List<ResourceModel> _tmpResourceList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfResourceList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfResourceList);
        }
        // As in every doctor reader, a NULL resourceList is passed to the converter as null before
        // the Doctor is built.
        _tmpResourceList = __converters.stringToResourceList(_tmp);
        final Doctor _item_1;
        _item_1 = new Doctor(_tmpResourceList);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _item_1.setDoctorId(_tmpDoctorId);
        final String _tmpMioDoctorcode;
        if (_cursor.isNull(_cursorIndexOfMioDoctorcode)) {
          _tmpMioDoctorcode = null;
        } else {
          _tmpMioDoctorcode = _cursor.getString(_cursorIndexOfMioDoctorcode);
        }
        _item_1.setMioDoctorcode(_tmpMioDoctorcode);
        final String _tmpDoctorCode;
        if (_cursor.isNull(_cursorIndexOfDoctorCode)) {
          _tmpDoctorCode = null;
        } else {
          _tmpDoctorCode = _cursor.getString(_cursorIndexOfDoctorCode);
        }
        _item_1.setDoctorCode(_tmpDoctorCode);
        final String _tmpDoctorName;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctorName = null;
        } else {
          _tmpDoctorName = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item_1.setDoctorName(_tmpDoctorName);
        final String _tmpTerritoryCode;
        if (_cursor.isNull(_cursorIndexOfTerritoryCode)) {
          _tmpTerritoryCode = null;
        } else {
          _tmpTerritoryCode = _cursor.getString(_cursorIndexOfTerritoryCode);
        }
        _item_1.setTerritoryCode(_tmpTerritoryCode);
        final String _tmpIsinstitute;
        if (_cursor.isNull(_cursorIndexOfIsinstitute)) {
          _tmpIsinstitute = null;
        } else {
          _tmpIsinstitute = _cursor.getString(_cursorIndexOfIsinstitute);
        }
        _item_1.setIsinstitute(_tmpIsinstitute);
        final String _tmpSpeciality;
        if (_cursor.isNull(_cursorIndexOfSpeciality)) {
          _tmpSpeciality = null;
        } else {
          _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
        }
        _item_1.setSpeciality(_tmpSpeciality);
        final String _tmpMonthlyPatient;
        if (_cursor.isNull(_cursorIndexOfMonthlyPatient)) {
          _tmpMonthlyPatient = null;
        } else {
          _tmpMonthlyPatient = _cursor.getString(_cursorIndexOfMonthlyPatient);
        }
        _item_1.setMonthlyPatient(_tmpMonthlyPatient);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item_1.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpNoOfPatient;
        if (_cursor.isNull(_cursorIndexOfNoOfPatient)) {
          _tmpNoOfPatient = null;
        } else {
          _tmpNoOfPatient = _cursor.getString(_cursorIndexOfNoOfPatient);
        }
        _item_1.setNoOfPatient(_tmpNoOfPatient);
        final String _tmpWorkingDays;
        if (_cursor.isNull(_cursorIndexOfWorkingDays)) {
          _tmpWorkingDays = null;
        } else {
          _tmpWorkingDays = _cursor.getString(_cursorIndexOfWorkingDays);
        }
        _item_1.setWorkingDays(_tmpWorkingDays);
        final String _tmpDoctorAddress;
        if (_cursor.isNull(_cursorIndexOfDoctorAddress)) {
          _tmpDoctorAddress = null;
        } else {
          _tmpDoctorAddress = _cursor.getString(_cursorIndexOfDoctorAddress);
        }
        _item_1.setDoctorAddress(_tmpDoctorAddress);
        final String _tmpMspCode;
        if (_cursor.isNull(_cursorIndexOfMspCode)) {
          _tmpMspCode = null;
        } else {
          _tmpMspCode = _cursor.getString(_cursorIndexOfMspCode);
        }
        _item_1.setMspCode(_tmpMspCode);
        final String _tmpPracticeType;
        if (_cursor.isNull(_cursorIndexOfPracticeType)) {
          _tmpPracticeType = null;
        } else {
          _tmpPracticeType = _cursor.getString(_cursorIndexOfPracticeType);
        }
        _item_1.setPracticeType(_tmpPracticeType);
        final String _tmpMobileNumber;
        if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
          _tmpMobileNumber = null;
        } else {
          _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        }
        _item_1.setMobileNumber(_tmpMobileNumber);
        final int _tmpResourceSyncStatus;
        _tmpResourceSyncStatus = _cursor.getInt(_cursorIndexOfResourceSyncStatus);
        _item_1.setResourceSyncStatus(_tmpResourceSyncStatus);
        final int _tmpResourceByCallStatus;
        _tmpResourceByCallStatus = _cursor.getInt(_cursorIndexOfResourceByCallStatus);
        _item_1.setResourceByCallStatus(_tmpResourceByCallStatus);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final boolean _tmpChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_1 != 0;
        _item_1.setChecked(_tmpChecked);
        final int _tmpAllocation;
        _tmpAllocation = _cursor.getInt(_cursorIndexOfAllocation);
        _item_1.setAllocation(_tmpAllocation);
        final int _tmpAllocationAsGuest;
        _tmpAllocationAsGuest = _cursor.getInt(_cursorIndexOfAllocationAsGuest);
        _item_1.setAllocationAsGuest(_tmpAllocationAsGuest);
        final int _tmpDoctorsl;
        _tmpDoctorsl = _cursor.getInt(_cursorIndexOfDoctorsl);
        _item_1.setDoctorsl(_tmpDoctorsl);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter instances have to be supplied to the database when it
  // is built. The Converters object used here is created inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
