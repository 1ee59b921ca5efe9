/*
 * Stores credit notes and their product lines in two SQLite tables through Room. The constructor
 * builds reusable insert, delete and update statements on the shared RoomDatabase, and each write
 * method wraps one of them in a transaction. Notes (CreditNoteModel) and product lines
 * (CreditProduct) are linked only by their replacementNo column, and nothing here cascades, so
 * deleting a note leaves its lines unless the caller deletes them too. Reads map cursor rows back
 * into objects column by column. They run either once on the calling thread or, for notes of one
 * date, as LiveData that runs again whenever the CreditNoteModel table changes.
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

import com.velrinex.fpm.model.CreditNoteModel;
import com.velrinex.fpm.model.CreditProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the CreditNoteDao contract. Every field is final and set once in the constructor, so
 * each statement object is built once and reused by every later call on this instance.
 */
public final class CreditNoteDao_Impl implements CreditNoteDao {
  /**
   * Database handle that every statement, transaction and cursor query runs on.
   * getAllProductCreditNotes also takes its invalidation tracker from it to know when to query
   * again.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace writer for notes. It binds 19 parameters, and bind must keep exactly the
   * column order listed in its SQL.
   */
  private final EntityInsertionAdapter<CreditNoteModel> __insertionAdapterOfCreditNoteModel;

  /**
   * Insert-or-replace writer for product lines. It binds 13 parameters in the column order of its
   * SQL.
   */
  private final EntityInsertionAdapter<CreditProduct> __insertionAdapterOfCreditProduct;

  /**
   * Deletes one product line by its id. No other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter<CreditProduct> __deletionAdapterOfCreditProduct;

  /**
   * Deletes one note by its replacementNo. Other fields of the passed object are ignored, so a
   * copy holding only the right key removes the row.
   */
  private final EntityDeletionOrUpdateAdapter<CreditNoteModel> __deletionAdapterOfCreditNoteModel;

  /**
   * Runs DELETE FROM CreditNoteModel, so it empties the note table, not the product table,
   * whatever each row's status.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductCreditNoteTable;

  /**
   * Runs DELETE FROM CreditProduct, emptying every product line of every note.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCreditNoteProductTable;

  /**
   * Sets status and syncTime on notes matched by referenceNumber. Its parameters are, in order,
   * status, syncTime and referenceNumber.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  /**
   * Builds the seven statement holders against the given database. No SQL is run here, so building
   * this object costs no disk access.
   */
  public CreditNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditNoteModel = new EntityInsertionAdapter<CreditNoteModel>(__db) {
      // The nullif(?, 0) turns a replacementNo of 0 into NULL, so the database assigns the key for
      // a new note. Any other value makes OR REPLACE overwrite the row that already has that key.
      // For example, 0 gives a fresh row, while 42 replaces note 42 and the lines still pointing
      // at 42.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CreditNoteModel` (`replacementNo`,`replacementCode`,`referenceNumber`,`replacementDate`,`replacementTime`,`customerName`,`customerCode`,`depotCode`,`depotName`,`ttyCode`,`ttyName`,`replaceReason`,`saleType`,`totalSales`,`latitude`,`longitude`,`location`,`syncTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditNoteModel value) {
        // replacementNo is a primitive, so it is never null. An unset note carries 0 and takes the
        // nullif path in the SQL.
        stmt.bindLong(1, value.getReplacementNo());
        // Each nullable String column follows this pattern: a null field is bound as SQL NULL
        // rather than passed to bindString. The read methods check isNull and turn it back into
        // null.
        if (value.getReplacementCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReplacementCode());
        }
        if (value.getReferenceNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReferenceNumber());
        }
        if (value.getReplacementDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReplacementDate());
        }
        if (value.getReplacementTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReplacementTime());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerName());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerCode());
        }
        if (value.getDepotCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDepotCode());
        }
        if (value.getDepotName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepotName());
        }
        if (value.getTtyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTtyCode());
        }
        if (value.getTtyName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTtyName());
        }
        if (value.getReplaceReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReplaceReason());
        }
        if (value.getSaleType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSaleType());
        }
        // totalSales, latitude and longitude are boxed Doubles. A null stays NULL in the column,
        // so the read methods can tell a missing value apart from 0.0.
        if (value.getTotalSales() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotalSales());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLongitude());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocation());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSyncTime());
        }
        // status is always bound as a number. The value 0 is what allUnSyncedProductCreditNotes
        // selects on, so a note saved with 0 shows up there until updateSyncState changes it.
        stmt.bindLong(19, value.getStatus());
      }
    };
    this.__insertionAdapterOfCreditProduct = new EntityInsertionAdapter<CreditProduct>(__db) {
      // Uses the same nullif on id as the note insert. An id of 0 gets a new key, while an
      // existing id replaces that line in place.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CreditProduct` (`id`,`replacementNo`,`productCode`,`productName`,`bonusQuantity`,`quantity`,`batchNumber`,`expiryDate`,`unitPrice`,`vat`,`syncTime`,`status`,`subBusinessCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditProduct value) {
        stmt.bindLong(1, value.getId());
        // replacementNo ties the line to its note. It must equal the key addCreditNoteModel
        // returned for that note, or getCreditNoteProducts will not find the line.
        stmt.bindLong(2, value.getReplacementNo());
        if (value.getProductCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductName());
        }
        // bonusQuantity, quantity, unitPrice, vat and status are primitives and are bound
        // directly, with no NULL case.
        stmt.bindLong(5, value.getBonusQuantity());
        stmt.bindDouble(6, value.getQuantity());
        if (value.getBatchNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBatchNumber());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiryDate());
        }
        stmt.bindDouble(9, value.getUnitPrice());
        stmt.bindDouble(10, value.getVat());
        if (value.getSyncTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSyncTime());
        }
        stmt.bindLong(12, value.getStatus());
        if (value.getSubBusinessCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubBusinessCode());
        }
      }
    };
    this.__deletionAdapterOfCreditProduct = new EntityDeletionOrUpdateAdapter<CreditProduct>(__db) {
      // Only the id placeholder is bound, so rows are matched purely by that key.
      @Override
      public String createQuery() {
        return "DELETE FROM `CreditProduct` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditProduct value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfCreditNoteModel = new EntityDeletionOrUpdateAdapter<CreditNoteModel>(__db) {
      // Matches on replacementNo alone. Product lines carrying the same replacementNo are not
      // touched by this statement.
      @Override
      public String createQuery() {
        return "DELETE FROM `CreditNoteModel` WHERE `replacementNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditNoteModel value) {
        stmt.bindLong(1, value.getReplacementNo());
      }
    };
    this.__preparedStmtOfDeleteProductCreditNoteTable = new SharedSQLiteStatement(__db) {
      // Has no parameters, so the same compiled statement can be reused for every call without
      // rebinding.
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CreditNoteModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCreditNoteProductTable = new SharedSQLiteStatement(__db) {
      // Has no parameters either. It removes product lines of notes that still exist as well as of
      // deleted ones.
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CreditProduct";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      // Matches on referenceNumber rather than the key, so every note sharing that reference gets
      // the same status and syncTime.
      @Override
      public String createQuery() {
        final String _query = "UPDATE CreditNoteModel SET status = ?, syncTime = ? WHERE referenceNumber = ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one note and returns the row id SQLite reports. For a note bound with
   * replacementNo 0, that is the newly assigned key. The passed object is not updated here, so the
   * caller must use the return value to know the key.
   */
  @Override
  public long addCreditNoteModel(final CreditNoteModel prModel) {
    // Throws if called inside a suspending (coroutine) transaction. Otherwise it runs blocking on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
    // finally then commits, or rolls back after an exception, before the exception propagates.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCreditNoteModel.insertAndReturnId(prModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addCreditNotes(final List<CreditProduct> productsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfCreditProduct.insertAndReturnIdsArray(productsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllCreditNoteProduct(final ArrayList<CreditProduct> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple reuses the one delete statement for each element inside this single
      // transaction, summing the affected-row counts.
      _total += __deletionAdapterOfCreditProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCreditProduct(final CreditProduct... products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfCreditProduct.handleMultiple(products);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCreditNoteModel(final CreditNoteModel pr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfCreditNoteModel.handle(pr);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteProductCreditNoteTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. It is released in finally
    // after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductCreditNoteTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductCreditNoteTable.release(_stmt);
    }
  }

  @Override
  public int deleteCreditNoteProductTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCreditNoteProductTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCreditNoteProductTable.release(_stmt);
    }
  }

  @Override
  public int updateSyncState(final String refNo, final String date, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
    int _argIndex = 1;
    // Parameters are bound by position to match the SQL: status goes to slot 1, date to syncTime
    // in slot 2, and refNo to the WHERE clause in slot 3.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (refNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, refNo);
    }
    // Binding happens before the transaction. If a bind threw, the statement would not reach the
    // finally that releases it.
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

  @Override
  public LiveData<List<CreditNoteModel>> getAllProductCreditNotes(final String date) {
    final String _sql = "select * from CreditNoteModel WHERE replacementDate = ? ORDER BY replacementNo DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The LiveData watches only CreditNoteModel, so inserting or deleting product lines does not
    // make it query again. The false flag means each refresh query runs without wrapping it in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CreditNoteModel"}, false, new Callable<List<CreditNoteModel>>() {
      @Override
      public List<CreditNoteModel> call() throws Exception {
        // Runs on whatever thread the LiveData schedules the query on. The cursor is closed in
        // finally even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than per row. getColumnIndexOrThrow
          // fails immediately if the table lacks a column this mapping expects.
          final int _cursorIndexOfReplacementNo = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementNo");
          final int _cursorIndexOfReplacementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementCode");
          final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
          final int _cursorIndexOfReplacementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementDate");
          final int _cursorIndexOfReplacementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementTime");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
          final int _cursorIndexOfDepotName = CursorUtil.getColumnIndexOrThrow(_cursor, "depotName");
          final int _cursorIndexOfTtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyCode");
          final int _cursorIndexOfTtyName = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyName");
          final int _cursorIndexOfReplaceReason = CursorUtil.getColumnIndexOrThrow(_cursor, "replaceReason");
          final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
          final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is presized to the row count, so adding rows does not grow the backing array.
          final List<CreditNoteModel> _result = new ArrayList<CreditNoteModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpReplacementCode;
            if (_cursor.isNull(_cursorIndexOfReplacementCode)) {
              _tmpReplacementCode = null;
            } else {
              _tmpReplacementCode = _cursor.getString(_cursorIndexOfReplacementCode);
            }
            final String _tmpReferenceNumber;
            if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
              _tmpReferenceNumber = null;
            } else {
              _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
            }
            final String _tmpReplacementDate;
            if (_cursor.isNull(_cursorIndexOfReplacementDate)) {
              _tmpReplacementDate = null;
            } else {
              _tmpReplacementDate = _cursor.getString(_cursorIndexOfReplacementDate);
            }
            final String _tmpReplacementTime;
            if (_cursor.isNull(_cursorIndexOfReplacementTime)) {
              _tmpReplacementTime = null;
            } else {
              _tmpReplacementTime = _cursor.getString(_cursorIndexOfReplacementTime);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpCustomerCode;
            if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
              _tmpCustomerCode = null;
            } else {
              _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            }
            final String _tmpDepotCode;
            if (_cursor.isNull(_cursorIndexOfDepotCode)) {
              _tmpDepotCode = null;
            } else {
              _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
            }
            final String _tmpDepotName;
            if (_cursor.isNull(_cursorIndexOfDepotName)) {
              _tmpDepotName = null;
            } else {
              _tmpDepotName = _cursor.getString(_cursorIndexOfDepotName);
            }
            final String _tmpTtyCode;
            if (_cursor.isNull(_cursorIndexOfTtyCode)) {
              _tmpTtyCode = null;
            } else {
              _tmpTtyCode = _cursor.getString(_cursorIndexOfTtyCode);
            }
            final String _tmpTtyName;
            if (_cursor.isNull(_cursorIndexOfTtyName)) {
              _tmpTtyName = null;
            } else {
              _tmpTtyName = _cursor.getString(_cursorIndexOfTtyName);
            }
            final String _tmpReplaceReason;
            if (_cursor.isNull(_cursorIndexOfReplaceReason)) {
              _tmpReplaceReason = null;
            } else {
              _tmpReplaceReason = _cursor.getString(_cursorIndexOfReplaceReason);
            }
            final String _tmpSaleType;
            if (_cursor.isNull(_cursorIndexOfSaleType)) {
              _tmpSaleType = null;
            } else {
              _tmpSaleType = _cursor.getString(_cursorIndexOfSaleType);
            }
            // Numeric columns that may be NULL are read into boxed Doubles, keeping null when the
            // column is NULL instead of reading 0.0.
            final Double _tmpTotalSales;
            if (_cursor.isNull(_cursorIndexOfTotalSales)) {
              _tmpTotalSales = null;
            } else {
              _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // The constructor takes every column except the key. The key is therefore set on the
            // next line from replacementNo, which is what deleteCreditNoteModel later matches on.
            final CreditNoteModel _item = new CreditNoteModel(_tmpReplacementCode,_tmpReferenceNumber,_tmpReplacementDate,_tmpReplacementTime,_tmpCustomerName,_tmpCustomerCode,_tmpDepotCode,_tmpDepotName,_tmpTtyCode,_tmpTtyName,_tmpReplaceReason,_tmpSaleType,_tmpTotalSales,_tmpLatitude,_tmpLongitude,_tmpLocation,_tmpSyncTime,_tmpStatus);
            _item.setReplacementNo(_cursor.getLong(_cursorIndexOfReplacementNo));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query statement stays in use for as long as the LiveData can refresh. It is released
      // only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CreditProduct> allCreditNoteProducts() {
    final String _sql = "select * from CreditProduct";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReplacementNo = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementNo");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfBonusQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNumber");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final List<CreditProduct> _result = new ArrayList<CreditProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditProduct _item;
        _item = new CreditProduct();
        // id is read with getInt while replacementNo is read with getLong, matching the getter
        // types the insert binds with.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setReplacementNo(_cursor.getLong(_cursorIndexOfReplacementNo));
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
        // Columns bound from primitives are read back with getInt or getDouble directly, with no
        // null check, since the insert never writes NULL into them.
        _item.setBonusQuantity(_cursor.getInt(_cursorIndexOfBonusQuantity));
        _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        final String _tmpBatchNumber;
        if (_cursor.isNull(_cursorIndexOfBatchNumber)) {
          _tmpBatchNumber = null;
        } else {
          _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
        }
        _item.setBatchNumber(_tmpBatchNumber);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        _item.setUnitPrice(_cursor.getDouble(_cursorIndexOfUnitPrice));
        _item.setVat(_cursor.getDouble(_cursorIndexOfVat));
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query statement is released, and both happen even when
      // mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreditNoteModel> allUnSyncedProductCreditNotes() {
    final String _sql = "select * from CreditNoteModel where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReplacementNo = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementNo");
      final int _cursorIndexOfReplacementCode = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementCode");
      final int _cursorIndexOfReferenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceNumber");
      final int _cursorIndexOfReplacementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementDate");
      final int _cursorIndexOfReplacementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementTime");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
      final int _cursorIndexOfDepotName = CursorUtil.getColumnIndexOrThrow(_cursor, "depotName");
      final int _cursorIndexOfTtyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyCode");
      final int _cursorIndexOfTtyName = CursorUtil.getColumnIndexOrThrow(_cursor, "ttyName");
      final int _cursorIndexOfReplaceReason = CursorUtil.getColumnIndexOrThrow(_cursor, "replaceReason");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Mapping is the same as in getAllProductCreditNotes: nullable strings and Doubles keep
      // null, and status is always an int.
      final List<CreditNoteModel> _result = new ArrayList<CreditNoteModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpReplacementCode;
        if (_cursor.isNull(_cursorIndexOfReplacementCode)) {
          _tmpReplacementCode = null;
        } else {
          _tmpReplacementCode = _cursor.getString(_cursorIndexOfReplacementCode);
        }
        final String _tmpReferenceNumber;
        if (_cursor.isNull(_cursorIndexOfReferenceNumber)) {
          _tmpReferenceNumber = null;
        } else {
          _tmpReferenceNumber = _cursor.getString(_cursorIndexOfReferenceNumber);
        }
        final String _tmpReplacementDate;
        if (_cursor.isNull(_cursorIndexOfReplacementDate)) {
          _tmpReplacementDate = null;
        } else {
          _tmpReplacementDate = _cursor.getString(_cursorIndexOfReplacementDate);
        }
        final String _tmpReplacementTime;
        if (_cursor.isNull(_cursorIndexOfReplacementTime)) {
          _tmpReplacementTime = null;
        } else {
          _tmpReplacementTime = _cursor.getString(_cursorIndexOfReplacementTime);
        }
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        final String _tmpDepotName;
        if (_cursor.isNull(_cursorIndexOfDepotName)) {
          _tmpDepotName = null;
        } else {
          _tmpDepotName = _cursor.getString(_cursorIndexOfDepotName);
        }
        final String _tmpTtyCode;
        if (_cursor.isNull(_cursorIndexOfTtyCode)) {
          _tmpTtyCode = null;
        } else {
          _tmpTtyCode = _cursor.getString(_cursorIndexOfTtyCode);
        }
        final String _tmpTtyName;
        if (_cursor.isNull(_cursorIndexOfTtyName)) {
          _tmpTtyName = null;
        } else {
          _tmpTtyName = _cursor.getString(_cursorIndexOfTtyName);
        }
        final String _tmpReplaceReason;
        if (_cursor.isNull(_cursorIndexOfReplaceReason)) {
          _tmpReplaceReason = null;
        } else {
          _tmpReplaceReason = _cursor.getString(_cursorIndexOfReplaceReason);
        }
        final String _tmpSaleType;
        if (_cursor.isNull(_cursorIndexOfSaleType)) {
          _tmpSaleType = null;
        } else {
          _tmpSaleType = _cursor.getString(_cursorIndexOfSaleType);
        }
        final Double _tmpTotalSales;
        if (_cursor.isNull(_cursorIndexOfTotalSales)) {
          _tmpTotalSales = null;
        } else {
          _tmpTotalSales = _cursor.getDouble(_cursorIndexOfTotalSales);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final CreditNoteModel _item = new CreditNoteModel(_tmpReplacementCode,_tmpReferenceNumber,_tmpReplacementDate,_tmpReplacementTime,_tmpCustomerName,_tmpCustomerCode,_tmpDepotCode,_tmpDepotName,_tmpTtyCode,_tmpTtyName,_tmpReplaceReason,_tmpSaleType,_tmpTotalSales,_tmpLatitude,_tmpLongitude,_tmpLocation,_tmpSyncTime,_tmpStatus);
        _item.setReplacementNo(_cursor.getLong(_cursorIndexOfReplacementNo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CreditProduct> getCreditNoteProducts(final long replacementNo) {
    final String _sql = "select * from CreditProduct where replacementNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound as a long, so a key above the int range still matches.
    _statement.bindLong(_argIndex, replacementNo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReplacementNo = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementNo");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfBonusQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNumber");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final List<CreditProduct> _result = new ArrayList<CreditProduct>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditProduct _item;
        _item = new CreditProduct();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setReplacementNo(_cursor.getLong(_cursorIndexOfReplacementNo));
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
        _item.setBonusQuantity(_cursor.getInt(_cursorIndexOfBonusQuantity));
        _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        final String _tmpBatchNumber;
        if (_cursor.isNull(_cursorIndexOfBatchNumber)) {
          _tmpBatchNumber = null;
        } else {
          _tmpBatchNumber = _cursor.getString(_cursorIndexOfBatchNumber);
        }
        _item.setBatchNumber(_tmpBatchNumber);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        _item.setUnitPrice(_cursor.getDouble(_cursorIndexOfUnitPrice));
        _item.setVat(_cursor.getDouble(_cursorIndexOfVat));
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps straight to a primitive, boxed Double
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
