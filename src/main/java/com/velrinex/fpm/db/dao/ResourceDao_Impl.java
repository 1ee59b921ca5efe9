/*
 * Keeps a local table of ResourceModel rows in a Room database and maps them to and from model
 * objects. The constructor sets up one insert adapter and three reusable update/delete statements
 * against the same database. Each write method runs inside its own transaction, borrowing a shared
 * statement before and handing it back after. The three list queries and the single-row query each
 * bind at most one argument, walk a cursor and copy the fourteen columns into a fresh
 * ResourceModel per row, turning the checked column from 0/1 into a boolean. The model's used
 * value is stored in and read from the availableQuantity column throughout.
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

import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ResourceDao on the RoomDatabase passed to the constructor; every method blocks the
 * calling thread until its statement finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceDao_Impl implements ResourceDao {
  // Database that every statement, transaction and cursor in this class goes through; set once in
  // the constructor and never reassigned.
  private final RoomDatabase __db;

  // Writes lists of models with an INSERT OR IGNORE, binding one row per model.
  private final EntityInsertionAdapter<ResourceModel> __insertionAdapterOfResourceModel;

  // Reusable compiled statement that empties the table for deleteTable; it is borrowed with
  // acquire and handed back with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Reusable statement for updateResource; its two placeholders are the new availableQuantity and
  // the row id, in that order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateResource;

  // Reusable statement for deleteResourceTable; it runs the same DELETE as the deleteTable
  // statement but is held and released separately.
  private final SharedSQLiteStatement __preparedStmtOfDeleteResourceTable;

  // Only builds the statement holders; no SQL is executed while constructing, and each query text
  // is supplied through createQuery.
  public ResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceModel = new EntityInsertionAdapter<ResourceModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a uniqueness or key constraint be skipped instead of
        // failing the whole batch. nullif(?, 0) turns an id of 0 into NULL, so when id is the
        // table's integer primary key a new model with id 0 gets a key chosen by the database,
        // while any nonzero id is written as given.
        return "INSERT OR IGNORE INTO `ResourceModel` (`id`,`brand`,`category`,`itemCode`,`itemName`,`productCode`,`productName`,`quantity`,`institute`,`chamber`,`guest`,`availableQuantity`,`allocated`,`checked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResourceModel value) {
        // Placeholders are numbered from 1 in the same order as the column list above, so position
        // 1 is id and 14 is checked; a new column means shifting both lists together.
        stmt.bindLong(1, value.getId());
        // Text columns bind NULL explicitly for a null field, because bindString rejects a null
        // value.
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
        // Numeric fields bind straight as longs; there is no null branch for them.
        stmt.bindLong(8, value.getQuantity());
        stmt.bindLong(9, value.getInstitute());
        stmt.bindLong(10, value.getChamber());
        stmt.bindLong(11, value.getGuest());
        // The model's used value goes into the availableQuantity column at position 12; the
        // readers below map that column back through setUsed.
        stmt.bindLong(12, value.getUsed());
        stmt.bindLong(13, value.getAllocated());
        final int _tmp_14;
        // checked is stored as an integer, 1 for true and 0 for false; the readers treat any
        // nonzero value as true.
        _tmp_14 = value.getChecked() ? 1 : 0;
        stmt.bindLong(14, _tmp_14);
      }
    };
    // Empties every row of the table; deleteTable returns the removed row count from
    // executeUpdateDelete.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResourceModel";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResource = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new availableQuantity and placeholder 2 the id that selects the
        // row; with no matching id nothing changes and the returned count is 0.
        final String _query = "UPDATE ResourceModel set availableQuantity = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResourceTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResourceModel";
        return _query;
      }
    };
  }

  // Inserts all models in one transaction and returns one row id per input, in input order. A
  // model skipped by OR IGNORE yields -1 in its slot, so three models where the second conflicts
  // give something like [7, -1, 8] when keys 7 and 8 are assigned. An empty list gives an empty
  // array.
  @Override
  public long[] addResources(final List<ResourceModel> r) {
    // Room's guard that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // A single transaction means the rows of one call are written together or not at all.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfResourceModel.insertAndReturnIdsArray(r);
      // Marks the work for commit; if the insert throws, this line is skipped and endTransaction
      // rolls back every row added by this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction whether it committed or not, so an exception does not leave it open.
      __db.endTransaction();
    }
  }

  // Returns every row, highest id first; an empty table gives an empty list, never null.
  @Override
  public List<ResourceModel> getAllResourceList() {
    final String _sql = "SELECT * FROM ResourceModel order by id desc";
    // Borrows a pooled query object sized for zero arguments; the finally block returns it to the
    // pool after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor
    // must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws here rather than yielding half-filled
      // models.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfInstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "institute");
      final int _cursorIndexOfChamber = CursorUtil.getColumnIndexOrThrow(_cursor, "chamber");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Sized to the cursor's row count so the list does not need to grow while filling.
      final List<ResourceModel> _result = new ArrayList<ResourceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceModel _item = new ResourceModel();
        final int _tmpId;
        // id is read as an int and passed to setId.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBrandName;
        // Each string column is tested with isNull first so a NULL cell becomes a null field.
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
        final int _tmpInstitute;
        _tmpInstitute = _cursor.getInt(_cursorIndexOfInstitute);
        _item.setInstitute(_tmpInstitute);
        final int _tmpChamber;
        _tmpChamber = _cursor.getInt(_cursorIndexOfChamber);
        _item.setChamber(_tmpChamber);
        final int _tmpGuest;
        _tmpGuest = _cursor.getInt(_cursorIndexOfGuest);
        _item.setGuest(_tmpGuest);
        final int _tmpUsed;
        // used is filled from availableQuantity, mirroring position 12 in the insert binding.
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        _item.setUsed(_tmpUsed);
        final int _tmpAllocated;
        _tmpAllocated = _cursor.getInt(_cursorIndexOfAllocated);
        _item.setAllocated(_tmpAllocated);
        final boolean _tmpChecked;
        final int _tmp_14;
        // Any nonzero stored value reads as true, so 1 and a stray 2 both become checked.
        _tmp_14 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_14 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when a column lookup or read
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose brand matches brandName under SQL LIKE, highest id first. The argument acts
  // as a pattern: "ac%" matches "Acme" and "ACX", and plain "acme" matches "Acme" too, since LIKE
  // ignores ASCII case. An underscore matches any single character. A null argument makes LIKE
  // yield NULL for every row, so the result is an empty list.
  @Override
  public List<ResourceModel> getResourceListByBrand(final String brandName) {
    final String _sql = "SELECT * FROM ResourceModel where brand like ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL instead of throwing, which matches no row.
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
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfInstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "institute");
      final int _cursorIndexOfChamber = CursorUtil.getColumnIndexOrThrow(_cursor, "chamber");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      // Rows are mapped exactly as in getAllResourceList, including used coming from
      // availableQuantity.
      final List<ResourceModel> _result = new ArrayList<ResourceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceModel _item = new ResourceModel();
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
        final int _tmpInstitute;
        _tmpInstitute = _cursor.getInt(_cursorIndexOfInstitute);
        _item.setInstitute(_tmpInstitute);
        final int _tmpChamber;
        _tmpChamber = _cursor.getInt(_cursorIndexOfChamber);
        _item.setChamber(_tmpChamber);
        final int _tmpGuest;
        _tmpGuest = _cursor.getInt(_cursorIndexOfGuest);
        _item.setGuest(_tmpGuest);
        final int _tmpUsed;
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        _item.setUsed(_tmpUsed);
        final int _tmpAllocated;
        _tmpAllocated = _cursor.getInt(_cursorIndexOfAllocated);
        _item.setAllocated(_tmpAllocated);
        final boolean _tmpChecked;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_14 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks rows up by id using LIKE on a string argument, so id is compared as text. An exact "12"
  // returns only id 12, while "1%" returns ids 1, 10, 12, 100 and so on, highest first;
  // getResourceById runs the same match but keeps one row.
  @Override
  public List<ResourceModel> getResourceListById(final String id) {
    final String _sql = "SELECT * FROM ResourceModel where id like ? order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds SQL NULL, so the LIKE test fails for every row and the list comes back empty.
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
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfInstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "institute");
      final int _cursorIndexOfChamber = CursorUtil.getColumnIndexOrThrow(_cursor, "chamber");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final List<ResourceModel> _result = new ArrayList<ResourceModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResourceModel _item = new ResourceModel();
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
        final int _tmpInstitute;
        _tmpInstitute = _cursor.getInt(_cursorIndexOfInstitute);
        _item.setInstitute(_tmpInstitute);
        final int _tmpChamber;
        _tmpChamber = _cursor.getInt(_cursorIndexOfChamber);
        _item.setChamber(_tmpChamber);
        final int _tmpGuest;
        _tmpGuest = _cursor.getInt(_cursorIndexOfGuest);
        _item.setGuest(_tmpGuest);
        final int _tmpUsed;
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        _item.setUsed(_tmpUsed);
        final int _tmpAllocated;
        _tmpAllocated = _cursor.getInt(_cursorIndexOfAllocated);
        _item.setAllocated(_tmpAllocated);
        final boolean _tmpChecked;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_14 != 0;
        _item.setChecked(_tmpChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row in one transaction and returns how many were removed; 0 on an empty table.
  @Override
  public int deleteTable() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction starts and released after it ends in finally, so the
    // statement goes back even when the delete throws.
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

  // Sets availableQuantity to used for the row whose id equals id and returns the count of changed
  // rows: 1 when that id exists, 0 when it does not. quantity, allocated and the other columns
  // keep their values.
  @Override
  public int updateResource(final int id, final int used) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResource.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL text, value first and id second; swapping them would update the
    // row whose id equals used.
    _stmt.bindLong(_argIndex, used);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Arguments are bound before the transaction opens; the transaction wraps only the execution.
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

  // Returns the first row the LIKE match yields, or null when nothing matches or id is null. With
  // a pattern such as "1%" several rows can match but only one comes back, and which one is not
  // fixed because this query has no ORDER BY.
  @Override
  public ResourceModel getResourceById(final String id) {
    // LIMIT 1 stops the read after one row, so at most one model is built.
    final String _sql = "SELECT * FROM ResourceModel where id like ? LIMIT 1";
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
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfInstitute = CursorUtil.getColumnIndexOrThrow(_cursor, "institute");
      final int _cursorIndexOfChamber = CursorUtil.getColumnIndexOrThrow(_cursor, "chamber");
      final int _cursorIndexOfGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "guest");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfAllocated = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final ResourceModel _result;
      // moveToFirst returning false means no matching row, and the result is then null rather than
      // an empty model.
      if(_cursor.moveToFirst()) {
        _result = new ResourceModel();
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
        final int _tmpInstitute;
        _tmpInstitute = _cursor.getInt(_cursorIndexOfInstitute);
        _result.setInstitute(_tmpInstitute);
        final int _tmpChamber;
        _tmpChamber = _cursor.getInt(_cursorIndexOfChamber);
        _result.setChamber(_tmpChamber);
        final int _tmpGuest;
        _tmpGuest = _cursor.getInt(_cursorIndexOfGuest);
        _result.setGuest(_tmpGuest);
        final int _tmpUsed;
        _tmpUsed = _cursor.getInt(_cursorIndexOfUsed);
        _result.setUsed(_tmpUsed);
        final int _tmpAllocated;
        _tmpAllocated = _cursor.getInt(_cursorIndexOfAllocated);
        _result.setAllocated(_tmpAllocated);
        final boolean _tmpChecked;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_14 != 0;
        _result.setChecked(_tmpChecked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released on every path, including a thrown
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  // Same effect as deleteTable: removes every row in its own transaction and returns the count,
  // but borrows from its own statement holder rather than deleteTable's.
  @Override
  public int deleteResourceTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResourceTable.acquire();
    __db.beginTransaction();
    try {
      // The count is the number of rows deleted, 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResourceTable.release(_stmt);
    }
  }

  // No type converters are listed, since every column binds as a string, an integer, or a boolean
  // stored as 0/1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
