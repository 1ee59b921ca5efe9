/*
 * Keeps three local tables of secondary-sales lookup data in a Room database and reads them back
 * as model objects. Each add method inserts a whole list inside one transaction, each delete
 * method empties one table in its own transaction, and each read runs a SELECT and copies every
 * column of every row, null or not, into a new object. The tables link by codes: a distributor row
 * carries the tTYCode of its territory and an SR row carries its distributorCode, so
 * getDistributorByTerritory and then getSrByDistributor let a caller walk from a territory to its
 * distributors to their SRs. Because inserts skip rows whose key is already stored, new values for
 * such a key only get in after the matching delete method has emptied that table.
 */
package com.velrinex.fpm.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.model.httpResponse.secondarySales.DistributorSecSales;
import com.velrinex.fpm.model.httpResponse.secondarySales.SrSecSales;
import com.velrinex.fpm.model.httpResponse.secondarySales.TerritorySecSales;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SecondarySalesDao_Impl implements SecondarySalesDao {
  /**
   * The database that every method below runs its transactions and queries against; each adapter
   * and shared statement is built on it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement for TerritorySecSales and binds one entity's fields into it for
   * each row; the two adapters below do the same for distributor and SR rows.
   */
  private final EntityInsertionAdapter<TerritorySecSales> __insertionAdapterOfTerritorySecSales;

  private final EntityInsertionAdapter<DistributorSecSales> __insertionAdapterOfDistributorSecSales;

  private final EntityInsertionAdapter<SrSecSales> __insertionAdapterOfSrSecSales;

  /**
   * Compiled DELETE statements, one per table, reused across calls: a method acquires one, runs it
   * and releases it so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTerritoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDistributorTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSrTable;

  /**
   * Builds each adapter and statement once; the SQL text is fixed, so only the bound values change
   * from row to row.
   */
  public SecondarySalesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTerritorySecSales = new EntityInsertionAdapter<TerritorySecSales>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that clashes on a primary or unique key is skipped and the stored
        // one kept, so loading the same territory again leaves it as it is instead of failing.
        return "INSERT OR IGNORE INTO `TerritorySecSales` (`business`,`tTYCode`,`tTYName`) VALUES (?,?,?)";
      }

      // Binds fields to placeholders by 1-based position, which must match the column order in
      // createQuery: business goes to 1, tTYCode to 2, tTYName to 3.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final TerritorySecSales value) {
        // A null field is bound with bindNull because bindString does not accept null; a null
        // business is therefore stored as SQL NULL instead of failing the batch.
        if (value.getBusiness() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBusiness());
        }
        if (value.getTTYCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTTYCode());
        }
        if (value.getTTYName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTTYName());
        }
      }
    };
    this.__insertionAdapterOfDistributorSecSales = new EntityInsertionAdapter<DistributorSecSales>(__db) {
      @Override
      public String createQuery() {
        // Same OR IGNORE rule as the territory insert; the four placeholders are filled by bind
        // positions 1 to 4 in this column order.
        return "INSERT OR IGNORE INTO `DistributorSecSales` (`business`,`tTYCode`,`distributorCode`,`distributorName`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DistributorSecSales value) {
        if (value.getBusiness() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBusiness());
        }
        if (value.getTTYCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTTYCode());
        }
        if (value.getDistributorCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistributorCode());
        }
        if (value.getDistributorName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistributorName());
        }
      }
    };
    this.__insertionAdapterOfSrSecSales = new EntityInsertionAdapter<SrSecSales>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders; bind below fills positions 1 to 7 in this exact column order, so
        // adding or moving a column means changing both this list and every index after it.
        return "INSERT OR IGNORE INTO `SrSecSales` (`business`,`sRCode`,`staffID`,`sRName`,`sRTypeID`,`distributorCode`,`sRLocation`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SrSecSales value) {
        if (value.getBusiness() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBusiness());
        }
        if (value.getSRCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSRCode());
        }
        if (value.getStaffID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStaffID());
        }
        if (value.getSRName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSRName());
        }
        if (value.getSRTypeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSRTypeID());
        }
        if (value.getDistributorCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDistributorCode());
        }
        if (value.getSRLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSRLocation());
        }
      }
    };
    this.__preparedStmtOfDeleteTerritoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes; a table that is already empty gives a count of 0.
        return "DELETE FROM TerritorySecSales";
      }
    };
    this.__preparedStmtOfDeleteDistributorTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DistributorSecSales";
      }
    };
    this.__preparedStmtOfDeleteSrTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SrSecSales";
      }
    };
  }

  /**
   * Inserts all territories in one transaction, so a failure partway through stores none of them.
   */
  @Override
  public long[] addTerritories(final List<TerritorySecSales> territories) {
    // Throws if the caller is inside a suspending (coroutine) transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per element, in list order (-1 for one whose key already exists): three
      // territories give a three-element array. An empty list commits nothing and returns an
      // empty array.
      long[] _result = __insertionAdapterOfTerritorySecSales.insertAndReturnIdsArray(territories);
      // Marked successful only after every row was inserted; if insertAndReturnIdsArray throws,
      // this line is skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction is always closed: committed if marked successful, rolled
      // back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Same single-transaction insert for distributor rows; the parameter is named territories but
   * holds DistributorSecSales, and the result has one id per element in list order.
   */
  @Override
  public long[] addDistributors(final List<DistributorSecSales> territories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfDistributorSecSales.insertAndReturnIdsArray(territories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same single-transaction insert for SR rows, returning one id per SrSecSales in list order.
   */
  @Override
  public long[] addSrs(final List<SrSecSales> territories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSrSecSales.insertAndReturnIdsArray(territories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties TerritorySecSales and returns how many rows were removed: 12 stored rows give 12, an
   * empty table gives 0.
   */
  @Override
  public int deleteTerritoryTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and handed back in finally,
    // after endTransaction, whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTerritoryTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE changed, which becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTerritoryTable.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release order as deleteTerritoryTable, run against
   * DistributorSecSales.
   */
  @Override
  public int deleteDistributorTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDistributorTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDistributorTable.release(_stmt);
    }
  }

  /**
   * Same pattern again for SrSecSales; returns the number of SR rows removed.
   */
  @Override
  public int deleteSrTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSrTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSrTable.release(_stmt);
    }
  }

  /**
   * Returns every TerritorySecSales row; with no ORDER BY the row order is whatever SQLite yields,
   * and an empty table gives an empty list, never null.
   */
  @Override
  public List<TerritorySecSales> allTerritoryList() {
    final String _sql = "select * from TerritorySecSales";
    // Takes a pooled query object with 0 bound-argument slots; it goes back to the pool in finally
    // and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as it is rather than a copy, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws if the
      // result lacks a column, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfTTYCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tTYCode");
      final int _cursorIndexOfTTYName = CursorUtil.getColumnIndexOrThrow(_cursor, "tTYName");
      // Sized from the cursor's row count so the list does not have to grow while rows are added.
      final List<TerritorySecSales> _result = new ArrayList<TerritorySecSales>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row and returns false
      // at the end; zero rows skip the loop and leave the list empty.
      while(_cursor.moveToNext()) {
        final TerritorySecSales _item;
        _item = new TerritorySecSales();
        final String _tmpBusiness;
        // isNull is checked first so a NULL column becomes a null field rather than whatever
        // getString would return for it.
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpTTYCode;
        if (_cursor.isNull(_cursorIndexOfTTYCode)) {
          _tmpTTYCode = null;
        } else {
          _tmpTTYCode = _cursor.getString(_cursorIndexOfTTYCode);
        }
        _item.setTTYCode(_tmpTTYCode);
        final String _tmpTTYName;
        if (_cursor.isNull(_cursorIndexOfTTYName)) {
          _tmpTTYName = null;
        } else {
          _tmpTTYName = _cursor.getString(_cursorIndexOfTTYName);
        }
        _item.setTTYName(_tmpTTYName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or a setter throws.
      _cursor.close();
      // The query object is released only after its cursor is closed, returning it to the shared
      // pool.
      _statement.release();
    }
  }

  /**
   * Reads all DistributorSecSales rows the same way as allTerritoryList, mapping four columns into
   * each new object.
   */
  @Override
  public List<DistributorSecSales> allDistributorList() {
    final String _sql = "select * from DistributorSecSales";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfTTYCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tTYCode");
      final int _cursorIndexOfDistributorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorCode");
      final int _cursorIndexOfDistributorName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorName");
      final List<DistributorSecSales> _result = new ArrayList<DistributorSecSales>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DistributorSecSales _item;
        _item = new DistributorSecSales();
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpTTYCode;
        if (_cursor.isNull(_cursorIndexOfTTYCode)) {
          _tmpTTYCode = null;
        } else {
          _tmpTTYCode = _cursor.getString(_cursorIndexOfTTYCode);
        }
        _item.setTTYCode(_tmpTTYCode);
        final String _tmpDistributorCode;
        if (_cursor.isNull(_cursorIndexOfDistributorCode)) {
          _tmpDistributorCode = null;
        } else {
          _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        }
        _item.setDistributorCode(_tmpDistributorCode);
        final String _tmpDistributorName;
        if (_cursor.isNull(_cursorIndexOfDistributorName)) {
          _tmpDistributorName = null;
        } else {
          _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        }
        _item.setDistributorName(_tmpDistributorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns distributors whose tTYCode equals ttyCode, e.g. "T01" matches rows stored as "T01",
   * with no wildcard matching. A null ttyCode binds NULL, and tTYCode = NULL is never true, so
   * that case returns an empty list.
   */
  @Override
  public List<DistributorSecSales> getDistributorByTerritory(final String ttyCode) {
    final String _sql = "select * from DistributorSecSales WHERE tTYCode= ?";
    // The query has one placeholder, so the pooled statement is acquired with 1 argument slot and
    // _argIndex 1 is its only position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ttyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ttyCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfTTYCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tTYCode");
      final int _cursorIndexOfDistributorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorCode");
      final int _cursorIndexOfDistributorName = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorName");
      final List<DistributorSecSales> _result = new ArrayList<DistributorSecSales>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DistributorSecSales _item;
        _item = new DistributorSecSales();
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpTTYCode;
        if (_cursor.isNull(_cursorIndexOfTTYCode)) {
          _tmpTTYCode = null;
        } else {
          _tmpTTYCode = _cursor.getString(_cursorIndexOfTTYCode);
        }
        _item.setTTYCode(_tmpTTYCode);
        final String _tmpDistributorCode;
        if (_cursor.isNull(_cursorIndexOfDistributorCode)) {
          _tmpDistributorCode = null;
        } else {
          _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        }
        _item.setDistributorCode(_tmpDistributorCode);
        final String _tmpDistributorName;
        if (_cursor.isNull(_cursorIndexOfDistributorName)) {
          _tmpDistributorName = null;
        } else {
          _tmpDistributorName = _cursor.getString(_cursorIndexOfDistributorName);
        }
        _item.setDistributorName(_tmpDistributorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every SR row with all seven columns, building a fresh SrSecSales per row in the same
   * null-preserving way as the other reads.
   */
  @Override
  public List<SrSecSales> allSrList() {
    final String _sql = "select * from SrSecSales";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfSRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sRCode");
      final int _cursorIndexOfStaffID = CursorUtil.getColumnIndexOrThrow(_cursor, "staffID");
      final int _cursorIndexOfSRName = CursorUtil.getColumnIndexOrThrow(_cursor, "sRName");
      final int _cursorIndexOfSRTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "sRTypeID");
      final int _cursorIndexOfDistributorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorCode");
      final int _cursorIndexOfSRLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sRLocation");
      final List<SrSecSales> _result = new ArrayList<SrSecSales>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SrSecSales _item;
        _item = new SrSecSales();
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpSRCode;
        if (_cursor.isNull(_cursorIndexOfSRCode)) {
          _tmpSRCode = null;
        } else {
          _tmpSRCode = _cursor.getString(_cursorIndexOfSRCode);
        }
        _item.setSRCode(_tmpSRCode);
        final String _tmpStaffID;
        if (_cursor.isNull(_cursorIndexOfStaffID)) {
          _tmpStaffID = null;
        } else {
          _tmpStaffID = _cursor.getString(_cursorIndexOfStaffID);
        }
        _item.setStaffID(_tmpStaffID);
        final String _tmpSRName;
        if (_cursor.isNull(_cursorIndexOfSRName)) {
          _tmpSRName = null;
        } else {
          _tmpSRName = _cursor.getString(_cursorIndexOfSRName);
        }
        _item.setSRName(_tmpSRName);
        final String _tmpSRTypeID;
        if (_cursor.isNull(_cursorIndexOfSRTypeID)) {
          _tmpSRTypeID = null;
        } else {
          _tmpSRTypeID = _cursor.getString(_cursorIndexOfSRTypeID);
        }
        _item.setSRTypeID(_tmpSRTypeID);
        final String _tmpDistributorCode;
        if (_cursor.isNull(_cursorIndexOfDistributorCode)) {
          _tmpDistributorCode = null;
        } else {
          _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        }
        _item.setDistributorCode(_tmpDistributorCode);
        final String _tmpSRLocation;
        if (_cursor.isNull(_cursorIndexOfSRLocation)) {
          _tmpSRLocation = null;
        } else {
          _tmpSRLocation = _cursor.getString(_cursorIndexOfSRLocation);
        }
        _item.setSRLocation(_tmpSRLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the SRs linked to one distributor through distributorCode; fed with codes from
   * getDistributorByTerritory, it gives the SRs under a territory. A null code returns an empty
   * list for the same NULL-comparison reason as getDistributorByTerritory.
   */
  @Override
  public List<SrSecSales> getSrByDistributor(final String distributorCode) {
    final String _sql = "select * from SrSecSales WHERE distributorCode= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (distributorCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distributorCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfSRCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sRCode");
      final int _cursorIndexOfStaffID = CursorUtil.getColumnIndexOrThrow(_cursor, "staffID");
      final int _cursorIndexOfSRName = CursorUtil.getColumnIndexOrThrow(_cursor, "sRName");
      final int _cursorIndexOfSRTypeID = CursorUtil.getColumnIndexOrThrow(_cursor, "sRTypeID");
      final int _cursorIndexOfDistributorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "distributorCode");
      final int _cursorIndexOfSRLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "sRLocation");
      final List<SrSecSales> _result = new ArrayList<SrSecSales>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SrSecSales _item;
        _item = new SrSecSales();
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpSRCode;
        if (_cursor.isNull(_cursorIndexOfSRCode)) {
          _tmpSRCode = null;
        } else {
          _tmpSRCode = _cursor.getString(_cursorIndexOfSRCode);
        }
        _item.setSRCode(_tmpSRCode);
        final String _tmpStaffID;
        if (_cursor.isNull(_cursorIndexOfStaffID)) {
          _tmpStaffID = null;
        } else {
          _tmpStaffID = _cursor.getString(_cursorIndexOfStaffID);
        }
        _item.setStaffID(_tmpStaffID);
        final String _tmpSRName;
        if (_cursor.isNull(_cursorIndexOfSRName)) {
          _tmpSRName = null;
        } else {
          _tmpSRName = _cursor.getString(_cursorIndexOfSRName);
        }
        _item.setSRName(_tmpSRName);
        final String _tmpSRTypeID;
        if (_cursor.isNull(_cursorIndexOfSRTypeID)) {
          _tmpSRTypeID = null;
        } else {
          _tmpSRTypeID = _cursor.getString(_cursorIndexOfSRTypeID);
        }
        _item.setSRTypeID(_tmpSRTypeID);
        final String _tmpDistributorCode;
        if (_cursor.isNull(_cursorIndexOfDistributorCode)) {
          _tmpDistributorCode = null;
        } else {
          _tmpDistributorCode = _cursor.getString(_cursorIndexOfDistributorCode);
        }
        _item.setDistributorCode(_tmpDistributorCode);
        final String _tmpSRLocation;
        if (_cursor.isNull(_cursorIndexOfSRLocation)) {
          _tmpSRLocation = null;
        } else {
          _tmpSRLocation = _cursor.getString(_cursorIndexOfSRLocation);
        }
        _item.setSRLocation(_tmpSRLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column in these three tables is read and written as a
   * String, so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
