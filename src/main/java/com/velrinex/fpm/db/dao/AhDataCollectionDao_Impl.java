/*
 * Keeps six reference tables in a Room database: farm categories, farm sub-categories, farm
 * potentials, doc categories, doc specialities and doc potentials. Each table has a delete-all, a
 * bulk-insert and a sorted read-all, returned as RxJava Completable or Single. No database work
 * happens when a method is called; it runs inside a Callable only when the returned stream is
 * subscribed, on the subscriber's scheduler. Writes reuse adapters and delete statements built
 * once in the constructor, while reads map cursor rows to model objects. Delete and add are
 * separate streams with separate transactions, so running both replaces a table's contents but not
 * atomically.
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

import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocCategoryModel;
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocPotentialModel;
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocSpecialityModel;
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmCategoryModel;
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmPotentialModel;
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmSubCategoryModel;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AhDataCollectionDao_Impl implements AhDataCollectionDao {
  // The database that every adapter, shared statement, transaction and query in this class is
  // bound to; the constructor is its only assignment.
  private final RoomDatabase __db;

  // One insertion adapter per table. Each holds a compiled INSERT and a bind method that copies a
  // model's getters into its placeholders, and is reused by every call to the matching addAll
  // method.
  private final EntityInsertionAdapter<AhFarmCategoryModel> __insertionAdapterOfAhFarmCategoryModel;

  private final EntityInsertionAdapter<AhFarmSubCategoryModel> __insertionAdapterOfAhFarmSubCategoryModel;

  private final EntityInsertionAdapter<AhFarmPotentialModel> __insertionAdapterOfAhFarmPotentialModel;

  private final EntityInsertionAdapter<AhDocCategoryModel> __insertionAdapterOfAhDocCategoryModel;

  private final EntityInsertionAdapter<AhDocSpecialityModel> __insertionAdapterOfAhDocSpecialityModel;

  private final EntityInsertionAdapter<AhDocPotentialModel> __insertionAdapterOfAhDocPotentialModel;

  // One delete-all statement per table. In every delete method each acquire is paired with a
  // release in a finally block, so the statement is handed back even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFarmCategoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFarmSubCategoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFarmPotentialTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocCategoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocSpecialityTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocPotentialTable;

  // Builds all six adapters and six delete statements up front. The methods below only run them
  // and do not create their own SQL for writes.
  public AhDataCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAhFarmCategoryModel = new EntityInsertionAdapter<AhFarmCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an incoming row that clashes with an existing row on a unique or
        // primary key replaces it instead of failing. Re-adding a list therefore updates matching
        // rows and adds the rest.
        return "INSERT OR REPLACE INTO `farm_categories` (`CategoryID`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AhFarmCategoryModel value) {
        if (value.getCategoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryID());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
      }
    };
    this.__insertionAdapterOfAhFarmSubCategoryModel = new EntityInsertionAdapter<AhFarmSubCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the indexes used in bind below. The third placeholder,
        // column name, is filled from getSuubCategoryName, and InputRemarks is stored as plain
        // text.
        return "INSERT OR REPLACE INTO `farm_sub_categories` (`SubCategoryID`,`CategoryID`,`name`,`InputRemarks`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AhFarmSubCategoryModel value) {
        if (value.getSubCategoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubCategoryID());
        }
        if (value.getCategoryID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryID());
        }
        // The sub-category name goes into the shared column name, which the read query sorts by.
        if (value.getSuubCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSuubCategoryName());
        }
        if (value.getInputRemarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInputRemarks());
        }
      }
    };
    this.__insertionAdapterOfAhFarmPotentialModel = new EntityInsertionAdapter<AhFarmPotentialModel>(__db) {
      @Override
      public String createQuery() {
        // The column name in farm_potential is filled from getClassName. The read method later
        // maps it back to the same constructor argument.
        return "INSERT OR REPLACE INTO `farm_potential` (`ID`,`ClassID`,`name`,`Category`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AhFarmPotentialModel value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getClassID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassID());
        }
        // The class name lands in column name, third placeholder, so potentials sort by it on
        // read.
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
      }
    };
    this.__insertionAdapterOfAhDocCategoryModel = new EntityInsertionAdapter<AhDocCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // Three columns including Status. Status is written as text exactly as the model holds it,
        // with no checking or conversion.
        return "INSERT OR REPLACE INTO `doc_category` (`CategoryID`,`name`,`Status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AhDocCategoryModel value) {
        if (value.getCategoryID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCategoryID());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
      }
    };
    this.__insertionAdapterOfAhDocSpecialityModel = new EntityInsertionAdapter<AhDocSpecialityModel>(__db) {
      @Override
      public String createQuery() {
        // Two columns only. The speciality text goes into column name, which the read query orders
        // by.
        return "INSERT OR REPLACE INTO `doc_speciality` (`SpecialityID`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AhDocSpecialityModel value) {
        if (value.getSpecialityID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSpecialityID());
        }
        if (value.getSpeciality() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpeciality());
        }
      }
    };
    this.__insertionAdapterOfAhDocPotentialModel = new EntityInsertionAdapter<AhDocPotentialModel>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the farm_potential insert but a separate table, so farm and doc potentials
        // never overwrite each other even with equal IDs.
        return "INSERT OR REPLACE INTO `doc_potential` (`ID`,`ClassID`,`name`,`Category`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AhDocPotentialModel value) {
        if (value.getID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getID());
        }
        if (value.getClassID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassID());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
      }
    };
    // Each DELETE has no WHERE clause, so it removes every row while leaving the table and its
    // schema in place.
    this.__preparedStmtOfDeleteFarmCategoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM farm_categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFarmSubCategoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM farm_sub_categories";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFarmPotentialTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM farm_potential";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocCategoryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doc_category";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocSpecialityTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doc_speciality";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocPotentialTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM doc_potential";
        return _query;
      }
    };
  }

  @Override
  public Completable deleteFarmCategoryTable() {
    // Completable.fromCallable defers the work until subscription. Returning null from call
    // signals completion, and a thrown exception becomes the Completable's error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the transaction opens and given back only after it closes,
        // so it is never released while in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFarmCategoryTable.acquire();
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back, leaving the table unchanged.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFarmCategoryTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable addAllFarmCategories(final List<AhFarmCategoryModel> farmCategories) {
    // The whole list goes in under one transaction. If any row fails, endTransaction runs without
    // the success mark and rows already inserted from this list are rolled back. An empty list
    // commits with no change.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAhFarmCategoryModel.insert(farmCategories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AhFarmCategoryModel>> getAllFarmCategories() {
    // ORDER BY name sorts with SQLite's default binary collation, with NULLs first in ascending
    // order. For example, names "cattle", null, "Buffalo" and "Zebu" come back as null, "Buffalo",
    // "Zebu", "cattle", because uppercase letters sort before lowercase.
    final String _sql = "SELECT * FROM farm_categories ORDER BY name";
    // Takes a query from Room's shared pool with zero bind arguments. It is acquired when this
    // method is called, not at subscription, and returned only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AhFarmCategoryModel>>() {
      @Override
      public List<AhFarmCategoryModel> call() throws Exception {
        // Runs the query on the subscriber's thread. The false and null arguments ask for no
        // cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, because SELECT * returns
          // columns in table order. The lookup throws if a column is renamed or missing, which
          // fails the Single.
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The list is pre-sized to the row count. An empty table skips the loop and emits an
          // empty list rather than an error.
          final List<AhFarmCategoryModel> _result = new ArrayList<AhFarmCategoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCategoryID;
            // Checking isNull before getString turns a SQL NULL into a Java null field, matching
            // how bind writes null getters.
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            // Argument order must match the model's constructor: ID first, then name.
            final AhFarmCategoryModel _item = new AhFarmCategoryModel(_tmpCategoryID,_tmpCategoryName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws, so a failed read does not
          // hold the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back when this Callable is garbage collected, not when the Single
        // finishes. Re-subscribing the same Single reruns the same query until then.
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteFarmSubCategoryTable() {
    // Same acquire, transaction and release pattern as the farm category delete, applied to
    // farm_sub_categories only. Other tables are untouched.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFarmSubCategoryTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFarmSubCategoryTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable addAllFarmSubCategories(final List<AhFarmSubCategoryModel> farmSubCategories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAhFarmSubCategoryModel.insert(farmSubCategories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AhFarmSubCategoryModel>> getAllFarmSubCategories() {
    // Sub-categories come back sorted by their own name across all categories, not grouped by
    // CategoryID. Any filtering by category has to happen in the caller.
    final String _sql = "SELECT * FROM farm_sub_categories ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AhFarmSubCategoryModel>>() {
      @Override
      public List<AhFarmSubCategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "SubCategoryID");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
          // Column name holds the sub-category name and feeds the constructor's third argument.
          final int _cursorIndexOfSuubCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfInputRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "InputRemarks");
          final List<AhFarmSubCategoryModel> _result = new ArrayList<AhFarmSubCategoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSubCategoryID;
            if (_cursor.isNull(_cursorIndexOfSubCategoryID)) {
              _tmpSubCategoryID = null;
            } else {
              _tmpSubCategoryID = _cursor.getString(_cursorIndexOfSubCategoryID);
            }
            final String _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            final String _tmpSuubCategoryName;
            if (_cursor.isNull(_cursorIndexOfSuubCategoryName)) {
              _tmpSuubCategoryName = null;
            } else {
              _tmpSuubCategoryName = _cursor.getString(_cursorIndexOfSuubCategoryName);
            }
            final String _tmpInputRemarks;
            if (_cursor.isNull(_cursorIndexOfInputRemarks)) {
              _tmpInputRemarks = null;
            } else {
              _tmpInputRemarks = _cursor.getString(_cursorIndexOfInputRemarks);
            }
            // Constructor order is SubCategoryID, CategoryID, name, InputRemarks, matching the
            // four bind positions used on insert.
            final AhFarmSubCategoryModel _item = new AhFarmSubCategoryModel(_tmpSubCategoryID,_tmpCategoryID,_tmpSuubCategoryName,_tmpInputRemarks);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteFarmPotentialTable() {
    // Clears farm_potential in its own transaction. A failure rolls back and reaches the
    // subscriber as the Completable's error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFarmPotentialTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFarmPotentialTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable addAllFarmPotentials(final List<AhFarmPotentialModel> farmPotentials) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAhFarmPotentialModel.insert(farmPotentials);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AhFarmPotentialModel>> getAllFarmPotentials() {
    // Sorted by name, which holds each potential's class name, so equal names keep no defined
    // order among themselves.
    final String _sql = "SELECT * FROM farm_potential ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AhFarmPotentialModel>>() {
      @Override
      public List<AhFarmPotentialModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClassID");
          // Column name maps back to the class name field written from getClassName.
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
          final List<AhFarmPotentialModel> _result = new ArrayList<AhFarmPotentialModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpClassID;
            if (_cursor.isNull(_cursorIndexOfClassID)) {
              _tmpClassID = null;
            } else {
              _tmpClassID = _cursor.getString(_cursorIndexOfClassID);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            // ID, ClassID, name and Category are passed in the same order they were bound on
            // insert.
            final AhFarmPotentialModel _item = new AhFarmPotentialModel(_tmpID,_tmpClassID,_tmpClassName,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteDocCategoryTable() {
    // Removes every doc category row in one statement, whatever their Status.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocCategoryTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDocCategoryTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable addAllDocCategories(final List<AhDocCategoryModel> docCategories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAhDocCategoryModel.insert(docCategories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AhDocCategoryModel>> getAllDocCategories() {
    // Reads all doc categories with no filter on Status, sorted by name.
    final String _sql = "SELECT * FROM doc_category ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AhDocCategoryModel>>() {
      @Override
      public List<AhDocCategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "CategoryID");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Status is read back as stored text. Nothing here converts or validates its value.
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final List<AhDocCategoryModel> _result = new ArrayList<AhDocCategoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // Three-argument constructor: CategoryID, name and Status.
            final AhDocCategoryModel _item = new AhDocCategoryModel(_tmpCategoryID,_tmpCategoryName,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteDocSpecialityTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocSpecialityTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDocSpecialityTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable addAllDocSpecialities(final List<AhDocSpecialityModel> docCategories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAhDocSpecialityModel.insert(docCategories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AhDocSpecialityModel>> getAllDocSpecialities() {
    // Returns every speciality sorted by its text in column name.
    final String _sql = "SELECT * FROM doc_speciality ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AhDocSpecialityModel>>() {
      @Override
      public List<AhDocSpecialityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSpecialityID = CursorUtil.getColumnIndexOrThrow(_cursor, "SpecialityID");
          final int _cursorIndexOfSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<AhDocSpecialityModel> _result = new ArrayList<AhDocSpecialityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpSpecialityID;
            if (_cursor.isNull(_cursorIndexOfSpecialityID)) {
              _tmpSpecialityID = null;
            } else {
              _tmpSpecialityID = _cursor.getString(_cursorIndexOfSpecialityID);
            }
            final String _tmpSpeciality;
            if (_cursor.isNull(_cursorIndexOfSpeciality)) {
              _tmpSpeciality = null;
            } else {
              _tmpSpeciality = _cursor.getString(_cursorIndexOfSpeciality);
            }
            // Speciality text comes from column name and becomes the model's second field.
            final AhDocSpecialityModel _item = new AhDocSpecialityModel(_tmpSpecialityID,_tmpSpeciality);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteDocPotentialTable() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocPotentialTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDocPotentialTable.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable addAllDocPotentials(final List<AhDocPotentialModel> docCategories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAhDocPotentialModel.insert(docCategories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AhDocPotentialModel>> getAllDocPotentials() {
    // Same four columns and sort order as the farm potential read, but against doc_potential.
    final String _sql = "SELECT * FROM doc_potential ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<AhDocPotentialModel>>() {
      @Override
      public List<AhDocPotentialModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfClassID = CursorUtil.getColumnIndexOrThrow(_cursor, "ClassID");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
          final List<AhDocPotentialModel> _result = new ArrayList<AhDocPotentialModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpID;
            if (_cursor.isNull(_cursorIndexOfID)) {
              _tmpID = null;
            } else {
              _tmpID = _cursor.getString(_cursorIndexOfID);
            }
            final String _tmpClassID;
            if (_cursor.isNull(_cursorIndexOfClassID)) {
              _tmpClassID = null;
            } else {
              _tmpClassID = _cursor.getString(_cursorIndexOfClassID);
            }
            final String _tmpClassName;
            if (_cursor.isNull(_cursorIndexOfClassName)) {
              _tmpClassName = null;
            } else {
              _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            // Rows are mapped in ID, ClassID, name, Category order, mirroring the insert bind
            // positions.
            final AhDocPotentialModel _item = new AhDocPotentialModel(_tmpID,_tmpClassID,_tmpClassName,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column in this class is bound and read as plain text, so
  // no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
