/*
 * Stores and reads doctor resource rows, call plan links and resource rows in a Room database,
 * mapping each model's fields to fixed column positions and back. Writes go through insertion
 * adapters or shared prepared statements built once in the constructor; each write runs inside its
 * own transaction that commits only if the statement finishes without throwing. Reads build a
 * query, walk a cursor and copy every column into a new model, closing the cursor and releasing
 * the query in a finally block. updateDoctorCallPlanId reads the call_plan table, so rows stored
 * by insertCallPlanIdList are only reflected in doctor_resources after that update runs.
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

import com.velrinex.fpm.model.httpResponse.myResource.CallPlantbl;
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel;
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DoctorResourceDao against one RoomDatabase; every method asserts it is not inside a
 * suspending transaction before touching the database, so all calls are blocking and belong off
 * the main thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DoctorResourceDao_Impl implements DoctorResourceDao {
  // Database handle shared by every adapter and statement below; it also owns the transactions
  // each write method opens.
  private final RoomDatabase __db;

  // Writes DoctorResourceModel rows with INSERT OR REPLACE, so a row that clashes on a unique or
  // primary key replaces the stored one; used by addResources.
  private final EntityInsertionAdapter<DoctorResourceModel> __insertionAdapterOfDoctorResourceModel;

  // Same column binding as the adapter above but with INSERT OR ABORT, so a key clash throws
  // instead of overwriting; used by addResource.
  private final EntityInsertionAdapter<DoctorResourceModel> __insertionAdapterOfDoctorResourceModel_1;

  // Upserts call plan links into call_plan, which updateDoctorCallPlanId later reads.
  private final EntityInsertionAdapter<CallPlantbl> __insertionAdapterOfCallPlantbl;

  // Upserts ResourceModel rows into the ResourceModel table for insertListSync.
  private final EntityInsertionAdapter<ResourceModel> __insertionAdapterOfResourceModel;

  // Each SharedSQLiteStatement below compiles its SQL once and hands the same statement out
  // through acquire/release, so every user must release it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWithUsedInOtherDaysResource;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResourceAllocation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDoctorCallPlanId;

  // Only stores the database and builds the adapters and statements; no SQL runs until a method is
  // called.
  public DoctorResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctorResourceModel = new EntityInsertionAdapter<DoctorResourceModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model whose id was never set lets SQLite
        // choose the key when id is an integer primary key; any other id is written as given and
        // may replace an existing row.
        return "INSERT OR REPLACE INTO `doctor_resources` (`id`,`brand`,`category`,`itemCode`,`name`,`productCode`,`productName`,`quantity`,`resource_id`,`doctor_id`,`used_resource`,`resourceAllocation`,`checked`,`usedElseWhere`,`checkedBefore`,`call_plan_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorResourceModel value) {
        // Parameter positions follow the column list in createQuery exactly; reordering either
        // side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable string is bound with bindNull when absent, because binding a null string
        // directly is rejected by the statement.
        if (value.getBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductName());
        }
        stmt.bindLong(8, value.getQuantity());
        stmt.bindLong(9, value.getResourceId());
        stmt.bindLong(10, value.getDoctorId());
        // used_resource receives getUsed and resourceAllocation receives getAllocated; the reads
        // below map them back the same way.
        stmt.bindLong(11, value.getUsed());
        stmt.bindLong(12, value.getAllocated());
        final int _tmp_13;
        // Booleans are stored as 1 or 0; the cursor code turns any nonzero value back into true.
        _tmp_13 = value.getChecked() ? 1 : 0;
        stmt.bindLong(13, _tmp_13);
        stmt.bindLong(14, value.getUsedElseWhere());
        final int _tmp_15;
        _tmp_15 = value.getCheckedBefore() ? 1 : 0;
        stmt.bindLong(15, _tmp_15);
        stmt.bindLong(16, value.getCallPlanId());
      }
    };
    this.__insertionAdapterOfDoctorResourceModel_1 = new EntityInsertionAdapter<DoctorResourceModel>(__db) {
      @Override
      public String createQuery() {
        // Differs from the REPLACE adapter only in its conflict clause; on a clash the exception
        // leaves addResource before setTransactionSuccessful, so the insert rolls back.
        return "INSERT OR ABORT INTO `doctor_resources` (`id`,`brand`,`category`,`itemCode`,`name`,`productCode`,`productName`,`quantity`,`resource_id`,`doctor_id`,`used_resource`,`resourceAllocation`,`checked`,`usedElseWhere`,`checkedBefore`,`call_plan_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorResourceModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductName());
        }
        stmt.bindLong(8, value.getQuantity());
        stmt.bindLong(9, value.getResourceId());
        stmt.bindLong(10, value.getDoctorId());
        stmt.bindLong(11, value.getUsed());
        stmt.bindLong(12, value.getAllocated());
        final int _tmp_13;
        _tmp_13 = value.getChecked() ? 1 : 0;
        stmt.bindLong(13, _tmp_13);
        stmt.bindLong(14, value.getUsedElseWhere());
        final int _tmp_15;
        _tmp_15 = value.getCheckedBefore() ? 1 : 0;
        stmt.bindLong(15, _tmp_15);
        stmt.bindLong(16, value.getCallPlanId());
      }
    };
    this.__insertionAdapterOfCallPlantbl = new EntityInsertionAdapter<CallPlantbl>(__db) {
      @Override
      public String createQuery() {
        // No nullif here: both ids are bound as given, and a row whose key matches an existing one
        // replaces it.
        return "INSERT OR REPLACE INTO `call_plan` (`call_plan_id`,`doctor_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallPlantbl value) {
        stmt.bindLong(1, value.getCallPlanId());
        stmt.bindLong(2, value.getDoctorId());
      }
    };
    this.__insertionAdapterOfResourceModel = new EntityInsertionAdapter<ResourceModel>(__db) {
      @Override
      public String createQuery() {
        // Column order differs from doctor_resources: the item name goes to itemName, and there
        // are institute, chamber, guest and availableQuantity columns instead of resource and
        // doctor ids.
        return "INSERT OR REPLACE INTO `ResourceModel` (`id`,`brand`,`category`,`itemCode`,`itemName`,`productCode`,`productName`,`quantity`,`institute`,`chamber`,`guest`,`availableQuantity`,`allocated`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceModel value) {
        stmt.bindLong(1, value.getId());
        if (value.getBrandName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrandName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItemCode());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItemName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductName());
        }
        stmt.bindLong(8, value.getQuantity());
        // Positions 9 to 11 take getInstitute, getChamber and getGuest in that order.
        stmt.bindLong(9, value.getInstitute());
        stmt.bindLong(10, value.getChamber());
        stmt.bindLong(11, value.getGuest());
        // availableQuantity is filled from getUsed, and allocated from getAllocated.
        stmt.bindLong(12, value.getUsed());
        stmt.bindLong(13, value.getAllocated());
        final int _tmp_14;
        _tmp_14 = value.getChecked() ? 1 : 0;
        stmt.bindLong(14, _tmp_14);
      }
    };
    // Empties doctor_resources completely; the call_plan and ResourceModel tables are left
    // untouched.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor_resources";
        return _query;
      }
    };
    // Matches on the pair of resource and doctor ids, so a resource stays for other doctors.
    this.__preparedStmtOfDeleteResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doctor_resources WHERE resource_id = ? AND doctor_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound as (used, id): the new value is parameter 1 and the row id parameter 2, which is
        // why the update methods bind in that order.
        final String _query = "UPDATE doctor_resources SET used_resource = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWithUsedInOtherDaysResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the updateResource statement, so both methods change only used_resource.
        final String _query = "UPDATE doctor_resources SET used_resource = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResourceAllocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound as (allocated, id), writing the resourceAllocation column of one row.
        final String _query = "UPDATE doctor_resources SET resourceAllocation = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDoctorCallPlanId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For each doctor_resources row whose doctor_id appears in call_plan, copies that doctor's
        // call_plan_id in; rows for other doctors keep their value. Example: call_plan holds (77,
        // 5), so every row with doctor_id 5 gets call_plan_id 77 and a row with doctor_id 6 is
        // unchanged. If call_plan held two rows for one doctor, the scalar subquery would take
        // whichever row SQLite returns first.
        final String _query = "UPDATE doctor_resources SET call_plan_id = (SELECT call_plan_id FROM call_plan WHERE call_plan.doctor_id = doctor_resources.doctor_id) WHERE doctor_id IN (SELECT doctor_id FROM call_plan)";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row lands or, if any insert throws,
  // none of them stay.
  @Override
  public long[] addResources(final List<DoctorResourceModel> r) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array holds one row id per list element in list order; an empty list gives an
      // empty array.
      long[] _result = __insertionAdapterOfDoctorResourceModel.insertAndReturnIdsArray(r);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached, otherwise it rolls
      // back.
      __db.endTransaction();
    }
  }

  // Returns the new row id; a key clash throws from the ABORT adapter rather than returning a
  // value.
  @Override
  public long addResource(final DoctorResourceModel r) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDoctorResourceModel_1.insertAndReturnId(r);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were removed, 0 when the table was already empty.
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
      // Releasing after endTransaction hands the compiled statement back for the next call even
      // when the delete threw.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Returns every doctor resource row in ascending id order; an empty table gives an empty list,
  // never null.
  @Override
  public List<DoctorResourceModel> getAllResourceList() {
    final String _sql = "SELECT * FROM doctor_resources ORDER BY id";
    // The acquired query comes from a pool and must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws here instead of
      // returning partial models.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used_resource");
      final int _cursorIndexOfAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceAllocation");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfUsedElseWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "usedElseWhere");
      final int _cursorIndexOfCheckedBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedBefore");
      final int _cursorIndexOfCallPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_plan_id");
      // Capacity is set from the row count so the list does not grow while filling.
      final List<DoctorResourceModel> _result = new ArrayList<DoctorResourceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorResourceModel _item = new DoctorResourceModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBrandName;
        // Null string columns become null fields; the integer columns below are read with getInt
        // without a null check.
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        _item.setItemCode(_tmpItemCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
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
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpResourceId;
        _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final int _tmpDoctorId;
        _tmpDoctorId = _cursor.getInt(_cursorIndexOfDoctorId);
        _item.setDoctorId(_tmpDoctorId);
        final int _tmpUsed;
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        _item.setUsed(_tmpUsed);
        final int _tmpAllocated;
        _tmpAllocated = _cursor.getInt(_cursorIndexOfAllocated);
        _item.setAllocated(_tmpAllocated);
        final boolean _tmpChecked;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfChecked);
        // checked is stored as an integer, so any nonzero value reads as true.
        _tmpChecked = _tmp_13 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpUsedElseWhere;
        _tmpUsedElseWhere = _cursor.getInt(_cursorIndexOfUsedElseWhere);
        _item.setUsedElseWhere(_tmpUsedElseWhere);
        final boolean _tmpCheckedBefore;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCheckedBefore);
        _tmpCheckedBefore = _tmp_15 != 0;
        _item.setCheckedBefore(_tmpCheckedBefore);
        final int _tmpCallPlanId;
        _tmpCallPlanId = _cursor.getInt(_cursorIndexOfCallPlanId);
        _item.setCallPlanId(_tmpCallPlanId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query keeps the pooled query from being reused
      // while the cursor still reads it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows for one doctor in no stated order; the id is bound as text.
  @Override
  public List<DoctorResourceModel> getResourceListById(final String id) {
    final String _sql = "SELECT * FROM doctor_resources WHERE doctor_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and doctor_id = NULL matches no row, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used_resource");
      final int _cursorIndexOfAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceAllocation");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfUsedElseWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "usedElseWhere");
      final int _cursorIndexOfCheckedBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedBefore");
      final int _cursorIndexOfCallPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_plan_id");
      final List<DoctorResourceModel> _result = new ArrayList<DoctorResourceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorResourceModel _item = new DoctorResourceModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        _item.setItemCode(_tmpItemCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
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
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpResourceId;
        _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final int _tmpDoctorId;
        _tmpDoctorId = _cursor.getInt(_cursorIndexOfDoctorId);
        _item.setDoctorId(_tmpDoctorId);
        final int _tmpUsed;
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        _item.setUsed(_tmpUsed);
        final int _tmpAllocated;
        _tmpAllocated = _cursor.getInt(_cursorIndexOfAllocated);
        _item.setAllocated(_tmpAllocated);
        final boolean _tmpChecked;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_13 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpUsedElseWhere;
        _tmpUsedElseWhere = _cursor.getInt(_cursorIndexOfUsedElseWhere);
        _item.setUsedElseWhere(_tmpUsedElseWhere);
        final boolean _tmpCheckedBefore;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCheckedBefore);
        _tmpCheckedBefore = _tmp_15 != 0;
        _item.setCheckedBefore(_tmpCheckedBefore);
        final int _tmpCallPlanId;
        _tmpCallPlanId = _cursor.getInt(_cursorIndexOfCallPlanId);
        _item.setCallPlanId(_tmpCallPlanId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row for the resource and doctor pair, or null when none matches.
  @Override
  public DoctorResourceModel getResource(final int resourceId, final int doctorId) {
    final String _sql = "SELECT * FROM doctor_resources WHERE resource_id = ? AND doctor_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resourceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, doctorId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used_resource");
      final int _cursorIndexOfAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceAllocation");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfUsedElseWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "usedElseWhere");
      final int _cursorIndexOfCheckedBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedBefore");
      final int _cursorIndexOfCallPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_plan_id");
      final DoctorResourceModel _result;
      // Only the first row is read; if several rows share the pair, which one comes first is not
      // fixed because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new DoctorResourceModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _result.setBrandName(_tmpBrandName);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        _result.setItemCode(_tmpItemCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _result.setProductCode(_tmpProductCode);
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        _result.setProductName(_tmpProductName);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpResourceId;
        _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        _result.setResourceId(_tmpResourceId);
        final int _tmpDoctorId;
        _tmpDoctorId = _cursor.getInt(_cursorIndexOfDoctorId);
        _result.setDoctorId(_tmpDoctorId);
        final int _tmpUsed;
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        _result.setUsed(_tmpUsed);
        final int _tmpAllocated;
        _tmpAllocated = _cursor.getInt(_cursorIndexOfAllocated);
        _result.setAllocated(_tmpAllocated);
        final boolean _tmpChecked;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_13 != 0;
        _result.setChecked(_tmpChecked);
        final int _tmpUsedElseWhere;
        _tmpUsedElseWhere = _cursor.getInt(_cursorIndexOfUsedElseWhere);
        _result.setUsedElseWhere(_tmpUsedElseWhere);
        final boolean _tmpCheckedBefore;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCheckedBefore);
        _tmpCheckedBefore = _tmp_15 != 0;
        _result.setCheckedBefore(_tmpCheckedBefore);
        final int _tmpCallPlanId;
        _tmpCallPlanId = _cursor.getInt(_cursorIndexOfCallPlanId);
        _result.setCallPlanId(_tmpCallPlanId);
      } else {
        // Absence is signalled by null rather than an empty model, so callers must check it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows of one brand sorted by the name column; a null brand binds NULL and so yields an
  // empty list.
  @Override
  public List<DoctorResourceModel> getResourceListByBrand(final String brandName) {
    final String _sql = "SELECT * FROM doctor_resources WHERE brand = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used_resource");
      final int _cursorIndexOfAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceAllocation");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfUsedElseWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "usedElseWhere");
      final int _cursorIndexOfCheckedBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedBefore");
      final int _cursorIndexOfCallPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "call_plan_id");
      final List<DoctorResourceModel> _result = new ArrayList<DoctorResourceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DoctorResourceModel _item = new DoctorResourceModel();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        _item.setBrandName(_tmpBrandName);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        _item.setItemCode(_tmpItemCode);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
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
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final int _tmpResourceId;
        _tmpResourceId = _cursor.getInt(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final int _tmpDoctorId;
        _tmpDoctorId = _cursor.getInt(_cursorIndexOfDoctorId);
        _item.setDoctorId(_tmpDoctorId);
        final int _tmpUsed;
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        _item.setUsed(_tmpUsed);
        final int _tmpAllocated;
        _tmpAllocated = _cursor.getInt(_cursorIndexOfAllocated);
        _item.setAllocated(_tmpAllocated);
        final boolean _tmpChecked;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_13 != 0;
        _item.setChecked(_tmpChecked);
        final int _tmpUsedElseWhere;
        _tmpUsedElseWhere = _cursor.getInt(_cursorIndexOfUsedElseWhere);
        _item.setUsedElseWhere(_tmpUsedElseWhere);
        final boolean _tmpCheckedBefore;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfCheckedBefore);
        _tmpCheckedBefore = _tmp_15 != 0;
        _item.setCheckedBefore(_tmpCheckedBefore);
        final int _tmpCallPlanId;
        _tmpCallPlanId = _cursor.getInt(_cursorIndexOfCallPlanId);
        _item.setCallPlanId(_tmpCallPlanId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows removed: 0 when the pair is absent, possibly more than 1 if
  // duplicates were stored.
  @Override
  public int deleteResource(final int resourceId, final int doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResource.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, resourceId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, doctorId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResource.release(_stmt);
    }
  }

  // Sets used_resource for the row with this id and returns how many rows changed, 0 for an
  // unknown id.
  @Override
  public int updateResource(final int id, final int used) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResource.acquire();
    int _argIndex = 1;
    // used goes first because it fills the SET placeholder and id the WHERE placeholder.
    _stmt.bindLong(_argIndex, used);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateResource.release(_stmt);
    }
  }

  // Writes used_resource for one row by id, the same effect as updateResource, returning the
  // changed row count.
  @Override
  public int updateWithUsedInOtherDaysResource(final int id, final int used) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWithUsedInOtherDaysResource.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, used);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWithUsedInOtherDaysResource.release(_stmt);
    }
  }

  // Writes resourceAllocation for one row by id and returns the changed row count.
  @Override
  public int updateResourceAllocation(final int id, final int allocated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResourceAllocation.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, allocated);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateResourceAllocation.release(_stmt);
    }
  }

  // Upserts the call plan links in one transaction and returns their row ids in list order; run it
  // before updateDoctorCallPlanId so the new links are copied into doctor_resources.
  @Override
  public long[] insertCallPlanIdList(final List<CallPlantbl> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfCallPlantbl.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts ResourceModel rows in one transaction without returning ids; a failure partway rolls
  // back the whole list.
  @Override
  public void insertListSync(final List<ResourceModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many doctor_resources rows were touched, counting rows whose call_plan_id already
  // had the same value.
  @Override
  public int updateDoctorCallPlanId() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDoctorCallPlanId.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDoctorCallPlanId.release(_stmt);
    }
  }

  // No type converters are needed because every column is bound as a plain string, long or 0/1
  // flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
