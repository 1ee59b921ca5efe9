/*
 * Reads and writes three tables through one RoomDatabase: doctor product rows, brand-wise doctor
 * selection ranges and competitor prescription rows. The constructor builds the insert, delete and
 * update helpers once. Each write binds its arguments, runs inside a database transaction that
 * commits only after the statement succeeds, and hands any shared statement back in a finally
 * block. Each read binds a RoomSQLiteQuery, copies every cursor row into a new model object and
 * closes the cursor even when mapping throws. Several reads filter doctor product rows on the
 * integer status column, with status 3 left out of per-doctor lists. deleteAndInsert wraps the
 * interface's own default body in a single transaction.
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

import com.velrinex.fpm.model.httpResponse.productPriority.BrandWiseDoctorSelectionRange;
import com.velrinex.fpm.model.httpResponse.productPriority.CompetitorRxData;
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DoctorPriorityProductDao against the one RoomDatabase given to the constructor. Apart
 * from that database and the statement helpers built from it, the class keeps no state, so
 * instances hold no cached rows between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorPriorityProductDao_Impl implements DoctorPriorityProductDao {
  // All adapters and shared statements below are bound to this database. Every write begins and
  // ends its transaction here. That is why a write interrupted by an exception leaves the tables
  // as they were.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and bind logic for DoctorProductData, used by both addProduct
  // and addProducts. Its bind indexes must stay in the same order as the column list in its query.
  private final EntityInsertionAdapter<DoctorProductData> __insertionAdapterOfDoctorProductData;

  // Insert helper for BrandWiseDoctorSelectionRange rows. Only addBrandWiseDoctorSelectionRange
  // uses it, always with a list.
  private final EntityInsertionAdapter<BrandWiseDoctorSelectionRange> __insertionAdapterOfBrandWiseDoctorSelectionRange;

  // Insert helper for CompetitorRxData rows, used by addCompetitorRx.
  private final EntityInsertionAdapter<CompetitorRxData> __insertionAdapterOfCompetitorRxData;

  // Deletes one DoctorProductData row matched only by its id. Every other field of the object
  // passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<DoctorProductData> __deletionAdapterOfDoctorProductData;

  // Reusable UPDATE that rewrites ten columns of one doctor product row by id. Like every
  // SharedSQLiteStatement field here, it is acquired before binding and released in a finally
  // block, so it is handed back even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProduct;

  // Reusable UPDATE that writes only the status column, matched by a numeric id. It is used by
  // updateSyncState.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Reusable UPDATE that writes only the status column, matched by an id passed as text. It is
  // used by the two-argument updateProduct.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProductStatus;

  // Reusable UPDATE that sets prioritySL on every doctor product row sharing one doctorId and
  // brandCode.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDoctorSerial;

  // Reusable DELETE with no condition that empties the doctorproductdata table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Reusable DELETE with no condition that empties the CompetitorRxData table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCompetitorRxTable;

  // Reusable DELETE that removes competitor rows for one doctorId and brandCode pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldCompetitorRx;

  // Builds each adapter and shared statement once, handing each its SQL through createQuery. Room
  // compiles that SQL when a statement is first acquired, so building this object runs no query.
  public DoctorPriorityProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorProductData = new EntityInsertionAdapter<DoctorProductData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite chooses the key for a new row instead
        // of storing 0. For example, id 0 is written as NULL, while id 42 is written as 42.
        // Because of OR REPLACE, a conflicting row with key 42 is deleted and this one takes its
        // place.
        return "INSERT OR REPLACE INTO `DoctorProductData` (`id`,`doctorId`,`productCode`,`callObjectiveId`,`productSL`,`targetRx`,`hit`,`smsCode`,`brandCode`,`prioritySL`,`numMoleculeTherapyRx`,`presentRx`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorProductData value) {
        // id is a primitive long and is bound directly with no null check. A fresh object
        // therefore sends its default value, which the nullif above treats as "new row" when it is
        // 0.
        stmt.bindLong(1, value.getId());
        // Placeholders 2 to 12 are text columns. A null field is bound as SQL NULL, so the stored
        // column becomes NULL rather than an empty string.
        if (value.getDoctorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorId());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCode());
        }
        if (value.getCallObjectiveId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCallObjectiveId());
        }
        if (value.getProductSL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductSL());
        }
        if (value.getTargetRx() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTargetRx());
        }
        if (value.getHit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHit());
        }
        if (value.getSmsCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSmsCode());
        }
        if (value.getBrandCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandCode());
        }
        if (value.getPrioritySL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrioritySL());
        }
        if (value.getNumMoleculeTherapyRx() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNumMoleculeTherapyRx());
        }
        if (value.getPresentRx() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPresentRx());
        }
        // status comes from an int and is bound as a long, so this column is never written as NULL
        // by this adapter.
        stmt.bindLong(13, value.getStatus());
      }
    };
    this.__insertionAdapterOfBrandWiseDoctorSelectionRange = new EntityInsertionAdapter<BrandWiseDoctorSelectionRange>(__db) {
      @Override
      public String createQuery() {
        // Unlike the DoctorProductData insert, SBId is bound as given with no nullif, and all five
        // values are text. With OR REPLACE, a new row that clashes with an existing one on a
        // unique or primary key replaces it.
        return "INSERT OR REPLACE INTO `BrandWiseDoctorSelectionRange` (`SBId`,`brandCode`,`topbrand`,`minimumDoctor`,`maximumDoctor`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandWiseDoctorSelectionRange value) {
        // Each text field is bound as SQL NULL when the getter returns null, so a missing value is
        // stored as NULL in that column.
        if (value.getSBId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSBId());
        }
        if (value.getBrandCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandCode());
        }
        if (value.getTopbrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopbrand());
        }
        if (value.getMinimumDoctor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMinimumDoctor());
        }
        if (value.getMaximumDoctor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMaximumDoctor());
        }
      }
    };
    this.__insertionAdapterOfCompetitorRxData = new EntityInsertionAdapter<CompetitorRxData>(__db) {
      @Override
      public String createQuery() {
        // All ten columns come straight from the object. Nine are text, while selectedPosition is
        // an int. OR REPLACE makes a row that clashes on a unique or primary key overwrite the
        // stored one instead of failing the batch.
        return "INSERT OR REPLACE INTO `CompetitorRxData` (`doctorProductID`,`level1`,`doctorID`,`brandCode`,`aCICompetitorBrandID`,`rxPerDay`,`brandSL`,`entryDate`,`editedDate`,`selectedPosition`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompetitorRxData value) {
        // Null text fields become SQL NULL. In getCompetitorRxData, a NULL aCICompetitorBrandID
        // makes the row drop out, because NULL never satisfies its != comparison.
        if (value.getDoctorProductID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorProductID());
        }
        if (value.getLevel1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevel1());
        }
        if (value.getDoctorID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDoctorID());
        }
        if (value.getBrandCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBrandCode());
        }
        if (value.getACICompetitorBrandID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getACICompetitorBrandID());
        }
        if (value.getRxPerDay() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRxPerDay());
        }
        if (value.getBrandSL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrandSL());
        }
        if (value.getEntryDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryDate());
        }
        if (value.getEditedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEditedDate());
        }
        // selectedPosition is a primitive int bound as a long, so it is always stored as a number.
        stmt.bindLong(10, value.getSelectedPosition());
      }
    };
    this.__deletionAdapterOfDoctorProductData = new EntityDeletionOrUpdateAdapter<DoctorProductData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. A DoctorProductData whose id no longer exists deletes nothing, and
        // handle then reports 0.
        return "DELETE FROM `DoctorProductData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorProductData value) {
        // Only the id is bound; the rest of the object plays no part in which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the SET list and end with the WHERE id. So the method's first
        // argument, id, is bound at index 11, after status at index 10.
        final String _query = "UPDATE doctorproductdata SET productCode = ?,brandCode = ?,smsCode = ?, callObjectiveId = ?, productSL = ?, targetRx = ?, hit = ?,numMoleculeTherapyRx = ?, presentRx = ?, status = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProductStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 is the id.
        final String _query = "UPDATE doctorproductdata SET status = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound with a numeric state and a numeric id by updateSyncState. Nothing else in the row
        // is touched.
        final String _query = "UPDATE doctorproductdata SET status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDoctorSerial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run prioritySL, doctorId, brandCode, which is the reverse of the
        // updateDoctorSerial parameter order.
        final String _query = "UPDATE doctorproductdata SET prioritySL = ? where doctorId = ? AND brandCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every doctor product row is removed. CompetitorRxData and
        // BrandWiseDoctorSelectionRange rows are left alone.
        final String _query = "DELETE FROM doctorproductdata";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompetitorRxTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every competitor row for all doctors and brands.
        final String _query = "DELETE FROM CompetitorRxData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldCompetitorRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is doctorId and placeholder 2 is brandCode, the opposite of the
        // deleteOldCompetitorRx parameter order.
        final String _query = "DELETE FROM CompetitorRxData where doctorId = ? AND brandCode = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row and returns the SQLite rowid of the row written, inside its own
  // transaction.
  @Override
  public long addProduct(final DoctorProductData product) {
    // Room's check that this blocking call is not being made from inside a coroutine-based
    // transaction. That case would throw here instead of blocking.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back.
      long _result = __insertionAdapterOfDoctorProductData.insertAndReturnId(product);
      // The success flag is set before returning. endTransaction then commits only because this
      // line was reached.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every row is committed or none are.
  @Override
  public long[] addProducts(final List<DoctorProductData> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array has one rowid per list element, in list order, and an empty list yields
      // an empty array. If two elements share a non-zero id, the later one replaces the earlier,
      // and both entries report that row.
      long[] _result = __insertionAdapterOfDoctorProductData.insertAndReturnIdsArray(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces all given selection-range rows in one transaction and returns their rowids
  // in input order.
  @Override
  public long[] addBrandWiseDoctorSelectionRange(final List<BrandWiseDoctorSelectionRange> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception from one row aborts the batch; the finally block's endTransaction then
      // discards the rows already written in this call.
      long[] _result = __insertionAdapterOfBrandWiseDoctorSelectionRange.insertAndReturnIdsArray(products);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces all given competitor rows in one transaction and returns a rowid for each,
  // in the order given.
  @Override
  public long[] addCompetitorRx(final List<CompetitorRxData> rxs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, a row that clashes on a key replaces the stored row rather than failing
      // the whole list.
      long[] _result = __insertionAdapterOfCompetitorRxData.insertAndReturnIdsArray(rxs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id matches the given object and returns how many rows were deleted, 0
  // when none matched.
  @Override
  public int deleteProduct(final DoctorProductData products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The running total starts at 0 and adds the count from the deletion adapter, so the result
      // is 0 or the number of rows with that id.
      _total += __deletionAdapterOfDoctorProductData.handle(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body for one brand and doctor with the given competitor rows,
  // inside an outer transaction opened here.
  @Override
  public void deleteAndInsert(final String brandCode, final String doctorId,
      final List<CompetitorRxData> rxs) {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      DoctorPriorityProductDao.DefaultImpls.deleteAndInsert(DoctorPriorityProductDao_Impl.this, brandCode, doctorId, rxs);
      // The flag is set only after the default body returns. If it throws, endTransaction rolls
      // back every write it made through this database. Writes through other methods of this DAO
      // begin their own transactions, which on Android nest inside this one and take effect only
      // when this outer one commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites ten columns of the row with the given id and returns the number of rows changed. That
  // number is 0 when no row has that id or when id is null, because = NULL never matches.
  @Override
  public int updateProduct(final String id, final String productCode, final String brandCode,
      final String smsCode, final String callObjectiveId, final String productSL, final String targetRx,
      final String hit, final String numMoleculeTherapyRx, final String presentRx, final String status) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for reuse. It must be handed back through release in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProduct.acquire();
    int _argIndex = 1;
    // Each argument is bound to its SET position, with null bound as SQL NULL, so passing null
    // clears that column rather than leaving its old value.
    if (productCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productCode);
    }
    _argIndex = 2;
    if (brandCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandCode);
    }
    _argIndex = 3;
    if (smsCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, smsCode);
    }
    _argIndex = 4;
    if (callObjectiveId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, callObjectiveId);
    }
    _argIndex = 5;
    if (productSL == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productSL);
    }
    _argIndex = 6;
    if (targetRx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, targetRx);
    }
    _argIndex = 7;
    if (hit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hit);
    }
    _argIndex = 8;
    if (numMoleculeTherapyRx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numMoleculeTherapyRx);
    }
    _argIndex = 9;
    if (presentRx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, presentRx);
    }
    _argIndex = 10;
    // status arrives here as text, unlike the int taken by the two-argument overload. It is bound
    // as a string at index 10.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 11;
    // id is the last placeholder, because the WHERE clause follows the SET list in the SQL text.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding is done before the transaction starts, so only the execution itself is inside the
    // begin/end pair.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the UPDATE changed, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in the same finally block, so the statement is returned
      // whether the update committed or threw.
      __preparedStmtOfUpdateProduct.release(_stmt);
    }
  }

  // Sets only the status of the row with the given text id and returns the number of rows changed,
  // 0 when none match.
  @Override
  public int updateProduct(final String id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductStatus.acquire();
    int _argIndex = 1;
    // status is bound as a long at index 1, and the id as text or NULL at index 2. A null id
    // matches no row.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProductStatus.release(_stmt);
    }
  }

  // Writes state into the status column of the row whose numeric id matches, and returns the
  // number of rows changed.
  @Override
  public int updateSyncState(final long id, final String syncTime, final int state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // Only two values are bound: state at index 1 and id at index 2, matching the two placeholders
    // of the shared UPDATE.
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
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

  // Gives every doctor product row for one doctorId and brandCode the same prioritySL value, and
  // returns how many rows were changed.
  @Override
  public int updateDoctorSerial(final String brandCode, final String doctorId, final String sl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoctorSerial.acquire();
    int _argIndex = 1;
    // Bound in SQL order: sl first, then doctorId, then brandCode. For example,
    // updateDoctorSerial("B1", "D7", "3") runs the UPDATE with prioritySL = "3", doctorId = "D7",
    // brandCode = "B1".
    if (sl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sl);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 3;
    if (brandCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandCode);
    }
    __db.beginTransaction();
    try {
      // A null doctorId or brandCode makes the WHERE clause match nothing, so the result is 0 and
      // no row changes.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDoctorSerial.release(_stmt);
    }
  }

  // Empties doctorproductdata in one transaction and returns the number of rows removed, 0 when
  // the table was already empty.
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

  // Empties CompetitorRxData in one transaction and returns how many rows were deleted.
  @Override
  public int deleteCompetitorRxTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompetitorRxTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompetitorRxTable.release(_stmt);
    }
  }

  // Removes the competitor rows for one doctor and brand pair and returns how many were deleted. A
  // null in either argument matches nothing.
  @Override
  public int deleteOldCompetitorRx(final String brandCode, final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldCompetitorRx.acquire();
    int _argIndex = 1;
    // doctorId is bound first and brandCode second, as the SQL text requires, even though the
    // method takes brandCode first.
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 2;
    if (brandCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brandCode);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldCompetitorRx.release(_stmt);
    }
  }

  // Returns a LiveData that re-runs the full-table select whenever Room marks doctorproductdata as
  // changed, delivering a fresh list each time.
  @Override
  public LiveData<List<DoctorProductData>> getAllProductLiveData() {
    final String _sql = "select * from doctorproductdata";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room's invalidation tracker which table's changes trigger a
    // re-query. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"doctorproductdata"}, false, new Callable<List<DoctorProductData>>() {
      @Override
      public List<DoctorProductData> call() throws Exception {
        // Each call opens its own cursor, and the finally block below closes it, so repeated
        // re-queries do not pile up open cursors.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run rather than once per row.
          // getColumnIndexOrThrow throws if the table lacks any of the thirteen columns this
          // mapping expects.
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
          // The list is sized from the cursor's row count, and rows are added in the order SQLite
          // returns them. This query has no ORDER BY, so that order is not fixed.
          final List<DoctorProductData> _result = new ArrayList<DoctorProductData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DoctorProductData _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpDoctorId;
            // Text columns are checked with isNull first, so a NULL column becomes a null field
            // rather than whatever getString would give.
            if (_cursor.isNull(_cursorIndexOfDoctorId)) {
              _tmpDoctorId = null;
            } else {
              _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
            }
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            final String _tmpCallObjectiveId;
            if (_cursor.isNull(_cursorIndexOfCallObjectiveId)) {
              _tmpCallObjectiveId = null;
            } else {
              _tmpCallObjectiveId = _cursor.getString(_cursorIndexOfCallObjectiveId);
            }
            final String _tmpProductSL;
            if (_cursor.isNull(_cursorIndexOfProductSL)) {
              _tmpProductSL = null;
            } else {
              _tmpProductSL = _cursor.getString(_cursorIndexOfProductSL);
            }
            final String _tmpTargetRx;
            if (_cursor.isNull(_cursorIndexOfTargetRx)) {
              _tmpTargetRx = null;
            } else {
              _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
            }
            final String _tmpHit;
            if (_cursor.isNull(_cursorIndexOfHit)) {
              _tmpHit = null;
            } else {
              _tmpHit = _cursor.getString(_cursorIndexOfHit);
            }
            final String _tmpSmsCode;
            if (_cursor.isNull(_cursorIndexOfSmsCode)) {
              _tmpSmsCode = null;
            } else {
              _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
            }
            final String _tmpBrandCode;
            if (_cursor.isNull(_cursorIndexOfBrandCode)) {
              _tmpBrandCode = null;
            } else {
              _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
            }
            final String _tmpPrioritySL;
            if (_cursor.isNull(_cursorIndexOfPrioritySL)) {
              _tmpPrioritySL = null;
            } else {
              _tmpPrioritySL = _cursor.getString(_cursorIndexOfPrioritySL);
            }
            final String _tmpNumMoleculeTherapyRx;
            if (_cursor.isNull(_cursorIndexOfNumMoleculeTherapyRx)) {
              _tmpNumMoleculeTherapyRx = null;
            } else {
              _tmpNumMoleculeTherapyRx = _cursor.getString(_cursorIndexOfNumMoleculeTherapyRx);
            }
            final String _tmpPresentRx;
            if (_cursor.isNull(_cursorIndexOfPresentRx)) {
              _tmpPresentRx = null;
            } else {
              _tmpPresentRx = _cursor.getString(_cursorIndexOfPresentRx);
            }
            final int _tmpStatus;
            // status is read with getInt and stored in an int field, with no null check, unlike
            // the text columns.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // A new DoctorProductData is filled through setters for each row, so every emitted
            // list holds its own objects.
            _item = new DoctorProductData();
            _item.setId(_tmpId);
            _item.setDoctorId(_tmpDoctorId);
            _item.setProductCode(_tmpProductCode);
            _item.setCallObjectiveId(_tmpCallObjectiveId);
            _item.setProductSL(_tmpProductSL);
            _item.setTargetRx(_tmpTargetRx);
            _item.setHit(_tmpHit);
            _item.setSmsCode(_tmpSmsCode);
            _item.setBrandCode(_tmpBrandCode);
            _item.setPrioritySL(_tmpPrioritySL);
            _item.setNumMoleculeTherapyRx(_tmpNumMoleculeTherapyRx);
            _item.setPresentRx(_tmpPresentRx);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The RoomSQLiteQuery is kept for every re-run and released only when this callable is
      // finalized, since the LiveData may run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every doctor product row, mapped the same way as the LiveData version and
  // returned as a new list.
  @Override
  public List<DoctorProductData> getAllProduct() {
    final String _sql = "select * from doctorproductdata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside the try, so the finally block only runs once a cursor exists.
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
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<DoctorProductData> _result = new ArrayList<DoctorProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorProductData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpCallObjectiveId;
        if (_cursor.isNull(_cursorIndexOfCallObjectiveId)) {
          _tmpCallObjectiveId = null;
        } else {
          _tmpCallObjectiveId = _cursor.getString(_cursorIndexOfCallObjectiveId);
        }
        final String _tmpProductSL;
        if (_cursor.isNull(_cursorIndexOfProductSL)) {
          _tmpProductSL = null;
        } else {
          _tmpProductSL = _cursor.getString(_cursorIndexOfProductSL);
        }
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        final String _tmpHit;
        if (_cursor.isNull(_cursorIndexOfHit)) {
          _tmpHit = null;
        } else {
          _tmpHit = _cursor.getString(_cursorIndexOfHit);
        }
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        final String _tmpPrioritySL;
        if (_cursor.isNull(_cursorIndexOfPrioritySL)) {
          _tmpPrioritySL = null;
        } else {
          _tmpPrioritySL = _cursor.getString(_cursorIndexOfPrioritySL);
        }
        final String _tmpNumMoleculeTherapyRx;
        if (_cursor.isNull(_cursorIndexOfNumMoleculeTherapyRx)) {
          _tmpNumMoleculeTherapyRx = null;
        } else {
          _tmpNumMoleculeTherapyRx = _cursor.getString(_cursorIndexOfNumMoleculeTherapyRx);
        }
        final String _tmpPresentRx;
        if (_cursor.isNull(_cursorIndexOfPresentRx)) {
          _tmpPresentRx = null;
        } else {
          _tmpPresentRx = _cursor.getString(_cursorIndexOfPresentRx);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new DoctorProductData();
        _item.setId(_tmpId);
        _item.setDoctorId(_tmpDoctorId);
        _item.setProductCode(_tmpProductCode);
        _item.setCallObjectiveId(_tmpCallObjectiveId);
        _item.setProductSL(_tmpProductSL);
        _item.setTargetRx(_tmpTargetRx);
        _item.setHit(_tmpHit);
        _item.setSmsCode(_tmpSmsCode);
        _item.setBrandCode(_tmpBrandCode);
        _item.setPrioritySL(_tmpPrioritySL);
        _item.setNumMoleculeTherapyRx(_tmpNumMoleculeTherapyRx);
        _item.setPresentRx(_tmpPresentRx);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in finally, so both are returned even if a
      // getter or setter throws while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the doctor product rows for one doctor, leaving out any with status 3, ordered by
  // productSL read as a number.
  @Override
  public List<DoctorProductData> getProductbyDoctor(final String did) {
    // CAST(productSL AS INTEGER) orders numerically. For example, "2", "10" and "9" come back as
    // 2, 9, 10, whereas plain text order would give "10", "2", "9". A value with no leading digits
    // casts to 0 and sorts first.
    final String _sql = "select * from doctorproductdata where doctorId = ? AND status != 3 ORDER BY CAST(productSL AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null did is bound as NULL. doctorId = NULL is never true, so the result is then an empty
    // list.
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, did);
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
      // Rows are added in the cursor's numeric productSL order, so callers receive them already
      // sorted.
      final List<DoctorProductData> _result = new ArrayList<DoctorProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorProductData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpCallObjectiveId;
        if (_cursor.isNull(_cursorIndexOfCallObjectiveId)) {
          _tmpCallObjectiveId = null;
        } else {
          _tmpCallObjectiveId = _cursor.getString(_cursorIndexOfCallObjectiveId);
        }
        final String _tmpProductSL;
        if (_cursor.isNull(_cursorIndexOfProductSL)) {
          _tmpProductSL = null;
        } else {
          _tmpProductSL = _cursor.getString(_cursorIndexOfProductSL);
        }
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        final String _tmpHit;
        if (_cursor.isNull(_cursorIndexOfHit)) {
          _tmpHit = null;
        } else {
          _tmpHit = _cursor.getString(_cursorIndexOfHit);
        }
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        final String _tmpPrioritySL;
        if (_cursor.isNull(_cursorIndexOfPrioritySL)) {
          _tmpPrioritySL = null;
        } else {
          _tmpPrioritySL = _cursor.getString(_cursorIndexOfPrioritySL);
        }
        final String _tmpNumMoleculeTherapyRx;
        if (_cursor.isNull(_cursorIndexOfNumMoleculeTherapyRx)) {
          _tmpNumMoleculeTherapyRx = null;
        } else {
          _tmpNumMoleculeTherapyRx = _cursor.getString(_cursorIndexOfNumMoleculeTherapyRx);
        }
        final String _tmpPresentRx;
        if (_cursor.isNull(_cursorIndexOfPresentRx)) {
          _tmpPresentRx = null;
        } else {
          _tmpPresentRx = _cursor.getString(_cursorIndexOfPresentRx);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new DoctorProductData();
        _item.setId(_tmpId);
        _item.setDoctorId(_tmpDoctorId);
        _item.setProductCode(_tmpProductCode);
        _item.setCallObjectiveId(_tmpCallObjectiveId);
        _item.setProductSL(_tmpProductSL);
        _item.setTargetRx(_tmpTargetRx);
        _item.setHit(_tmpHit);
        _item.setSmsCode(_tmpSmsCode);
        _item.setBrandCode(_tmpBrandCode);
        _item.setPrioritySL(_tmpPrioritySL);
        _item.setNumMoleculeTherapyRx(_tmpNumMoleculeTherapyRx);
        _item.setPresentRx(_tmpPresentRx);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the non-status-3 rows for one doctor that have a matching product table row, joining
  // d.SmsCode to p.productcode.
  @Override
  public List<DoctorProductData> getPriorityProductByDoctor(final String did) {
    // The INNER JOIN drops doctor rows whose smsCode has no product match. If several product rows
    // share a productcode, the doctor row is returned once per match. ORDER BY productSL here
    // compares text, so "10" sorts before "9".
    final String _sql = "select d.* from doctorproductdata  d INNER JOIN product p ON d.SmsCode=p.productcode AND doctorId = ? AND status != 3 ORDER BY productSL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null did binds NULL, so doctorId = ? matches nothing and the result is an empty list.
      _statement.bindString(_argIndex, did);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the d.* columns are selected, so the thirteen DoctorProductData columns are looked up
      // just as in the plain queries.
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
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpCallObjectiveId;
        if (_cursor.isNull(_cursorIndexOfCallObjectiveId)) {
          _tmpCallObjectiveId = null;
        } else {
          _tmpCallObjectiveId = _cursor.getString(_cursorIndexOfCallObjectiveId);
        }
        final String _tmpProductSL;
        if (_cursor.isNull(_cursorIndexOfProductSL)) {
          _tmpProductSL = null;
        } else {
          _tmpProductSL = _cursor.getString(_cursorIndexOfProductSL);
        }
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        final String _tmpHit;
        if (_cursor.isNull(_cursorIndexOfHit)) {
          _tmpHit = null;
        } else {
          _tmpHit = _cursor.getString(_cursorIndexOfHit);
        }
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        final String _tmpPrioritySL;
        if (_cursor.isNull(_cursorIndexOfPrioritySL)) {
          _tmpPrioritySL = null;
        } else {
          _tmpPrioritySL = _cursor.getString(_cursorIndexOfPrioritySL);
        }
        final String _tmpNumMoleculeTherapyRx;
        if (_cursor.isNull(_cursorIndexOfNumMoleculeTherapyRx)) {
          _tmpNumMoleculeTherapyRx = null;
        } else {
          _tmpNumMoleculeTherapyRx = _cursor.getString(_cursorIndexOfNumMoleculeTherapyRx);
        }
        final String _tmpPresentRx;
        if (_cursor.isNull(_cursorIndexOfPresentRx)) {
          _tmpPresentRx = null;
        } else {
          _tmpPresentRx = _cursor.getString(_cursorIndexOfPresentRx);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new DoctorProductData();
        _item.setId(_tmpId);
        _item.setDoctorId(_tmpDoctorId);
        _item.setProductCode(_tmpProductCode);
        _item.setCallObjectiveId(_tmpCallObjectiveId);
        _item.setProductSL(_tmpProductSL);
        _item.setTargetRx(_tmpTargetRx);
        _item.setHit(_tmpHit);
        _item.setSmsCode(_tmpSmsCode);
        _item.setBrandCode(_tmpBrandCode);
        _item.setPrioritySL(_tmpPrioritySL);
        _item.setNumMoleculeTherapyRx(_tmpNumMoleculeTherapyRx);
        _item.setPresentRx(_tmpPresentRx);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every doctor product row for one doctor and brand, whatever its status, in no fixed
  // order.
  @Override
  public List<DoctorProductData> getDoctorByBrand(final String did, final String brandCode) {
    final String _sql = "select * from doctorproductdata where doctorId = ? AND brandCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // doctorId goes to placeholder 1 and brandCode to placeholder 2. A null in either yields an
    // empty list.
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, did);
    }
    _argIndex = 2;
    if (brandCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandCode);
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
      // Each matching row becomes one DoctorProductData; no match gives an empty list, not null.
      final List<DoctorProductData> _result = new ArrayList<DoctorProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorProductData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpCallObjectiveId;
        if (_cursor.isNull(_cursorIndexOfCallObjectiveId)) {
          _tmpCallObjectiveId = null;
        } else {
          _tmpCallObjectiveId = _cursor.getString(_cursorIndexOfCallObjectiveId);
        }
        final String _tmpProductSL;
        if (_cursor.isNull(_cursorIndexOfProductSL)) {
          _tmpProductSL = null;
        } else {
          _tmpProductSL = _cursor.getString(_cursorIndexOfProductSL);
        }
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        final String _tmpHit;
        if (_cursor.isNull(_cursorIndexOfHit)) {
          _tmpHit = null;
        } else {
          _tmpHit = _cursor.getString(_cursorIndexOfHit);
        }
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        final String _tmpPrioritySL;
        if (_cursor.isNull(_cursorIndexOfPrioritySL)) {
          _tmpPrioritySL = null;
        } else {
          _tmpPrioritySL = _cursor.getString(_cursorIndexOfPrioritySL);
        }
        final String _tmpNumMoleculeTherapyRx;
        if (_cursor.isNull(_cursorIndexOfNumMoleculeTherapyRx)) {
          _tmpNumMoleculeTherapyRx = null;
        } else {
          _tmpNumMoleculeTherapyRx = _cursor.getString(_cursorIndexOfNumMoleculeTherapyRx);
        }
        final String _tmpPresentRx;
        if (_cursor.isNull(_cursorIndexOfPresentRx)) {
          _tmpPresentRx = null;
        } else {
          _tmpPresentRx = _cursor.getString(_cursorIndexOfPresentRx);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new DoctorProductData();
        _item.setId(_tmpId);
        _item.setDoctorId(_tmpDoctorId);
        _item.setProductCode(_tmpProductCode);
        _item.setCallObjectiveId(_tmpCallObjectiveId);
        _item.setProductSL(_tmpProductSL);
        _item.setTargetRx(_tmpTargetRx);
        _item.setHit(_tmpHit);
        _item.setSmsCode(_tmpSmsCode);
        _item.setBrandCode(_tmpBrandCode);
        _item.setPrioritySL(_tmpPrioritySL);
        _item.setNumMoleculeTherapyRx(_tmpNumMoleculeTherapyRx);
        _item.setPresentRx(_tmpPresentRx);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns competitor rows for one doctor and brand whose aCICompetitorBrandID is neither empty
  // nor NULL.
  @Override
  public List<CompetitorRxData> getCompetitorRxData(final String did, final String brandCode) {
    // In SQL, NULL != '' is not true, so rows with a NULL aCICompetitorBrandID are dropped along
    // with rows holding an empty string.
    final String _sql = "select * from CompetitorRxData where doctorId = ? AND brandCode = ? and aCICompetitorBrandID !=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (did == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, did);
    }
    _argIndex = 2;
    if (brandCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These ten lookups must match the CompetitorRxData columns, since getColumnIndexOrThrow
      // throws on any missing name.
      final int _cursorIndexOfDoctorProductID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorProductID");
      final int _cursorIndexOfLevel1 = CursorUtil.getColumnIndexOrThrow(_cursor, "level1");
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
      final int _cursorIndexOfACICompetitorBrandID = CursorUtil.getColumnIndexOrThrow(_cursor, "aCICompetitorBrandID");
      final int _cursorIndexOfRxPerDay = CursorUtil.getColumnIndexOrThrow(_cursor, "rxPerDay");
      final int _cursorIndexOfBrandSL = CursorUtil.getColumnIndexOrThrow(_cursor, "brandSL");
      final int _cursorIndexOfEntryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "entryDate");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDate");
      final int _cursorIndexOfSelectedPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPosition");
      final List<CompetitorRxData> _result = new ArrayList<CompetitorRxData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompetitorRxData _item;
        final String _tmpDoctorProductID;
        // Text columns keep NULL as null through the isNull check, mirroring how the insert
        // adapter wrote them.
        if (_cursor.isNull(_cursorIndexOfDoctorProductID)) {
          _tmpDoctorProductID = null;
        } else {
          _tmpDoctorProductID = _cursor.getString(_cursorIndexOfDoctorProductID);
        }
        final String _tmpLevel1;
        if (_cursor.isNull(_cursorIndexOfLevel1)) {
          _tmpLevel1 = null;
        } else {
          _tmpLevel1 = _cursor.getString(_cursorIndexOfLevel1);
        }
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        final String _tmpACICompetitorBrandID;
        if (_cursor.isNull(_cursorIndexOfACICompetitorBrandID)) {
          _tmpACICompetitorBrandID = null;
        } else {
          _tmpACICompetitorBrandID = _cursor.getString(_cursorIndexOfACICompetitorBrandID);
        }
        final String _tmpRxPerDay;
        if (_cursor.isNull(_cursorIndexOfRxPerDay)) {
          _tmpRxPerDay = null;
        } else {
          _tmpRxPerDay = _cursor.getString(_cursorIndexOfRxPerDay);
        }
        final String _tmpBrandSL;
        if (_cursor.isNull(_cursorIndexOfBrandSL)) {
          _tmpBrandSL = null;
        } else {
          _tmpBrandSL = _cursor.getString(_cursorIndexOfBrandSL);
        }
        final String _tmpEntryDate;
        if (_cursor.isNull(_cursorIndexOfEntryDate)) {
          _tmpEntryDate = null;
        } else {
          _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        }
        final String _tmpEditedDate;
        if (_cursor.isNull(_cursorIndexOfEditedDate)) {
          _tmpEditedDate = null;
        } else {
          _tmpEditedDate = _cursor.getString(_cursorIndexOfEditedDate);
        }
        final int _tmpSelectedPosition;
        // selectedPosition is read with getInt, the same int type the insert adapter bound as a
        // long.
        _tmpSelectedPosition = _cursor.getInt(_cursorIndexOfSelectedPosition);
        // Each row gets its own CompetitorRxData filled through setters, added in cursor order.
        _item = new CompetitorRxData();
        _item.setDoctorProductID(_tmpDoctorProductID);
        _item.setLevel1(_tmpLevel1);
        _item.setDoctorID(_tmpDoctorID);
        _item.setBrandCode(_tmpBrandCode);
        _item.setACICompetitorBrandID(_tmpACICompetitorBrandID);
        _item.setRxPerDay(_tmpRxPerDay);
        _item.setBrandSL(_tmpBrandSL);
        _item.setEntryDate(_tmpEntryDate);
        _item.setEditedDate(_tmpEditedDate);
        _item.setSelectedPosition(_tmpSelectedPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every doctor product row with status 2 or 3, for all doctors, ordered by productSL
  // descending.
  @Override
  public List<DoctorProductData> allUnSyncedProducts() {
    // productSL DESC compares text here, with no CAST. For example, "9", "10" and "2" come back as
    // "9", "2", "10".
    final String _sql = "select * from doctorproductdata where status = 2 OR status = 3 ORDER BY productSL DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // An empty result gives an empty list. Rows with other status values never appear.
      final List<DoctorProductData> _result = new ArrayList<DoctorProductData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorProductData _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpCallObjectiveId;
        if (_cursor.isNull(_cursorIndexOfCallObjectiveId)) {
          _tmpCallObjectiveId = null;
        } else {
          _tmpCallObjectiveId = _cursor.getString(_cursorIndexOfCallObjectiveId);
        }
        final String _tmpProductSL;
        if (_cursor.isNull(_cursorIndexOfProductSL)) {
          _tmpProductSL = null;
        } else {
          _tmpProductSL = _cursor.getString(_cursorIndexOfProductSL);
        }
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        final String _tmpHit;
        if (_cursor.isNull(_cursorIndexOfHit)) {
          _tmpHit = null;
        } else {
          _tmpHit = _cursor.getString(_cursorIndexOfHit);
        }
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        final String _tmpPrioritySL;
        if (_cursor.isNull(_cursorIndexOfPrioritySL)) {
          _tmpPrioritySL = null;
        } else {
          _tmpPrioritySL = _cursor.getString(_cursorIndexOfPrioritySL);
        }
        final String _tmpNumMoleculeTherapyRx;
        if (_cursor.isNull(_cursorIndexOfNumMoleculeTherapyRx)) {
          _tmpNumMoleculeTherapyRx = null;
        } else {
          _tmpNumMoleculeTherapyRx = _cursor.getString(_cursorIndexOfNumMoleculeTherapyRx);
        }
        final String _tmpPresentRx;
        if (_cursor.isNull(_cursorIndexOfPresentRx)) {
          _tmpPresentRx = null;
        } else {
          _tmpPresentRx = _cursor.getString(_cursorIndexOfPresentRx);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new DoctorProductData();
        _item.setId(_tmpId);
        _item.setDoctorId(_tmpDoctorId);
        _item.setProductCode(_tmpProductCode);
        _item.setCallObjectiveId(_tmpCallObjectiveId);
        _item.setProductSL(_tmpProductSL);
        _item.setTargetRx(_tmpTargetRx);
        _item.setHit(_tmpHit);
        _item.setSmsCode(_tmpSmsCode);
        _item.setBrandCode(_tmpBrandCode);
        _item.setPrioritySL(_tmpPrioritySL);
        _item.setNumMoleculeTherapyRx(_tmpNumMoleculeTherapyRx);
        _item.setPresentRx(_tmpPresentRx);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the selection-range rows stored for one brand code, as new objects in cursor order.
  @Override
  public List<BrandWiseDoctorSelectionRange> getBrandWiseDoctorSelectionRange(
      final String brandCode) {
    // A null brandCode binds NULL and matches no row, so the list is then empty.
    final String _sql = "select * from BrandWiseDoctorSelectionRange where brandCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The five columns are looked up by name. All are text and come back null when the stored
      // column is NULL.
      final int _cursorIndexOfSBId = CursorUtil.getColumnIndexOrThrow(_cursor, "SBId");
      final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
      final int _cursorIndexOfTopbrand = CursorUtil.getColumnIndexOrThrow(_cursor, "topbrand");
      final int _cursorIndexOfMinimumDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumDoctor");
      final int _cursorIndexOfMaximumDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "maximumDoctor");
      final List<BrandWiseDoctorSelectionRange> _result = new ArrayList<BrandWiseDoctorSelectionRange>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrandWiseDoctorSelectionRange _item;
        final String _tmpSBId;
        if (_cursor.isNull(_cursorIndexOfSBId)) {
          _tmpSBId = null;
        } else {
          _tmpSBId = _cursor.getString(_cursorIndexOfSBId);
        }
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        final String _tmpTopbrand;
        if (_cursor.isNull(_cursorIndexOfTopbrand)) {
          _tmpTopbrand = null;
        } else {
          _tmpTopbrand = _cursor.getString(_cursorIndexOfTopbrand);
        }
        final String _tmpMinimumDoctor;
        if (_cursor.isNull(_cursorIndexOfMinimumDoctor)) {
          _tmpMinimumDoctor = null;
        } else {
          _tmpMinimumDoctor = _cursor.getString(_cursorIndexOfMinimumDoctor);
        }
        final String _tmpMaximumDoctor;
        if (_cursor.isNull(_cursorIndexOfMaximumDoctor)) {
          _tmpMaximumDoctor = null;
        } else {
          _tmpMaximumDoctor = _cursor.getString(_cursorIndexOfMaximumDoctor);
        }
        // Each row becomes a new BrandWiseDoctorSelectionRange filled through its five setters.
        _item = new BrandWiseDoctorSelectionRange();
        _item.setSBId(_tmpSBId);
        _item.setBrandCode(_tmpBrandCode);
        _item.setTopbrand(_tmpTopbrand);
        _item.setMinimumDoctor(_tmpMinimumDoctor);
        _item.setMaximumDoctor(_tmpMaximumDoctor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the row with the given id only if its status is 3. It returns that row or null, so
  // callers can test whether an id is in that state.
  @Override
  public DoctorProductData checkProduct(final String id) {
    // Both conditions must hold: a row with this id but any other status gives null.
    final String _sql = "select * from doctorproductdata where id = ? AND status = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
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
      final DoctorProductData _result;
      // Only the first matching row is read. Any further rows the cursor holds are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DoctorProductData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Fields are set on the result as each column is read, rather than collected first as in
        // the list queries.
        _result.setId(_tmpId);
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        _result.setDoctorId(_tmpDoctorId);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _result.setProductCode(_tmpProductCode);
        final String _tmpCallObjectiveId;
        if (_cursor.isNull(_cursorIndexOfCallObjectiveId)) {
          _tmpCallObjectiveId = null;
        } else {
          _tmpCallObjectiveId = _cursor.getString(_cursorIndexOfCallObjectiveId);
        }
        _result.setCallObjectiveId(_tmpCallObjectiveId);
        final String _tmpProductSL;
        if (_cursor.isNull(_cursorIndexOfProductSL)) {
          _tmpProductSL = null;
        } else {
          _tmpProductSL = _cursor.getString(_cursorIndexOfProductSL);
        }
        _result.setProductSL(_tmpProductSL);
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        _result.setTargetRx(_tmpTargetRx);
        final String _tmpHit;
        if (_cursor.isNull(_cursorIndexOfHit)) {
          _tmpHit = null;
        } else {
          _tmpHit = _cursor.getString(_cursorIndexOfHit);
        }
        _result.setHit(_tmpHit);
        final String _tmpSmsCode;
        if (_cursor.isNull(_cursorIndexOfSmsCode)) {
          _tmpSmsCode = null;
        } else {
          _tmpSmsCode = _cursor.getString(_cursorIndexOfSmsCode);
        }
        _result.setSmsCode(_tmpSmsCode);
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
          _tmpBrandCode = null;
        } else {
          _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        _result.setBrandCode(_tmpBrandCode);
        final String _tmpPrioritySL;
        if (_cursor.isNull(_cursorIndexOfPrioritySL)) {
          _tmpPrioritySL = null;
        } else {
          _tmpPrioritySL = _cursor.getString(_cursorIndexOfPrioritySL);
        }
        _result.setPrioritySL(_tmpPrioritySL);
        final String _tmpNumMoleculeTherapyRx;
        if (_cursor.isNull(_cursorIndexOfNumMoleculeTherapyRx)) {
          _tmpNumMoleculeTherapyRx = null;
        } else {
          _tmpNumMoleculeTherapyRx = _cursor.getString(_cursorIndexOfNumMoleculeTherapyRx);
        }
        _result.setNumMoleculeTherapyRx(_tmpNumMoleculeTherapyRx);
        final String _tmpPresentRx;
        if (_cursor.isNull(_cursorIndexOfPresentRx)) {
          _tmpPresentRx = null;
        } else {
          _tmpPresentRx = _cursor.getString(_cursorIndexOfPresentRx);
        }
        _result.setPresentRx(_tmpPresentRx);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        // No matching row, or a null id, leads here and the method returns null instead of
        // throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports the type converters this DAO depends on. The list is empty because every column maps
  // to String, long or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
