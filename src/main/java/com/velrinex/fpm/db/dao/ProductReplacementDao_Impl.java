/*
 * Stores and reads two kinds of record in a Room SQLite database: ReturnModel rows keyed by
 * replacementNo, and ReturnProduct rows keyed by id. A ReturnProduct is tied to a ReturnModel only
 * by holding the same replacementNo value, and getReplacementProducts filters on that value. The
 * constructor builds insert adapters, delete adapters and reusable SQL statements, all bound to
 * the one RoomDatabase passed in. Each write method runs its adapter or statement between
 * beginTransaction and endTransaction, so a failed write is rolled back. The reads map cursor
 * columns by name into model objects. getAllProductReplacements alone returns LiveData, which
 * re-runs its query whenever ReturnModel changes; the other reads run at once on the calling
 * thread.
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

import com.velrinex.fpm.model.ReturnModel;
import com.velrinex.fpm.model.ReturnProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductReplacementDao against a single RoomDatabase. The only per-instance state is
 * the set of adapters and shared statements built in the constructor, so the effect of every call
 * lives in the database itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductReplacementDao_Impl implements ProductReplacementDao {
    // Database that every adapter, shared statement and query here runs against; each write method
    // opens and closes its transaction through it.
    private final RoomDatabase __db;

    // Upserts one ReturnModel row; createQuery below explains how a key of 0 is handled.
    private final EntityInsertionAdapter<ReturnModel> __insertionAdapterOfReturnModel;

    // Upserts ReturnProduct rows with the same zero-key rule, applied to id.
    private final EntityInsertionAdapter<ReturnProduct> __insertionAdapterOfReturnProduct;

    // Deletes ReturnProduct rows by id alone; every other field of the object passed in is
    // ignored.
    private final EntityDeletionOrUpdateAdapter<ReturnProduct> __deletionAdapterOfReturnProduct;

    // Deletes ReturnModel rows by replacementNo alone, whatever the object's other fields hold.
    private final EntityDeletionOrUpdateAdapter<ReturnModel> __deletionAdapterOfReturnModel;

    // Unconditional delete of all ReturnModel rows. It keeps one compiled statement that is reused
    // between calls through acquire and release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteProductReplacementTable;

    // Unconditional delete of all ReturnProduct rows, reused through acquire and release in the
    // same way.
    private final SharedSQLiteStatement __preparedStmtOfDeleteReplacementProductTable;

    // Sets status and syncTime on ReturnModel rows matched by referenceNumber. The placeholders
    // are status, syncTime and referenceNumber, in that order.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

    // Creates every adapter and statement up front. SharedSQLiteStatement compiles its SQL only
    // when acquired, so the constructor itself does no database work.
    public ProductReplacementDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReturnModel = new EntityInsertionAdapter<ReturnModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a replacementNo of 0 into NULL, so the row is inserted
                // without a caller-chosen key and the database assigns one. A nonzero key is
                // written as given. OR REPLACE then removes any existing row that clashes on a
                // unique constraint before inserting this one. Example: replacementNo 0 inserts a
                // fresh row, while replacementNo 5 overwrites row 5 if it exists.
                return "INSERT OR REPLACE INTO `ReturnModel` (`replacementNo`,`replacementCode`,`referenceNumber`,`replacementDate`,`replacementTime`,`customerName`,`customerCode`,`depotCode`,`depotName`,`ttyCode`,`ttyName`,`replaceReason`,`totalSales`,`latitude`,`longitude`,`location`,`syncTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReturnModel value) {
                // Placeholder 1 is the nullif argument, so binding 0 here is what requests a
                // database-assigned key.
                stmt.bindLong(1, value.getReplacementNo());
                // Each nullable String column is bound as SQL NULL when its getter returns null,
                // because bindString rejects a null value.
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
                // totalSales, latitude and longitude are boxed Double values, so the null check
                // must run before unboxing into bindDouble. Without it, a missing value would
                // throw NullPointerException instead of being stored as NULL.
                if (value.getTotalSales() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindDouble(13, value.getTotalSales());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindDouble(15, value.getLongitude());
                }
                if (value.getLocation() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLocation());
                }
                if (value.getSyncTime() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getSyncTime());
                }
                // status is bound with no null check, so it is always stored as a number. Rows
                // holding 0 here are the ones allUnSyncedProductReplacements returns.
                stmt.bindLong(18, value.getStatus());
            }
        };
        this.__insertionAdapterOfReturnProduct = new EntityInsertionAdapter<ReturnProduct>(__db) {
            @Override
            public String createQuery() {
                // id goes through nullif the same way replacementNo does for ReturnModel.
                // replacementNo is bound unchanged and is not checked against ReturnModel. It must
                // already hold the parent's key for getReplacementProducts to find this row later.
                return "INSERT OR REPLACE INTO `ReturnProduct` (`id`,`replacementNo`,`productCode`,`productName`,`quantity`,`batchNumber`,`expiryDate`,`unitPrice`,`vat`,`syncTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReturnProduct value) {
                // A ReturnProduct whose id is 0 gets a database-assigned id; any other id
                // overwrites the row with that id.
                stmt.bindLong(1, value.getId());
                // Bound as a plain long, so a 0 here is stored as 0 and does not request a new
                // key.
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
                // quantity, unitPrice and vat are bound with no null check, and the read methods
                // load them back as primitives.
                stmt.bindLong(5, value.getQuantity());
                if (value.getBatchNumber() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBatchNumber());
                }
                if (value.getExpiryDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExpiryDate());
                }
                stmt.bindDouble(8, value.getUnitPrice());
                stmt.bindDouble(9, value.getVat());
                if (value.getSyncTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSyncTime());
                }
                // Stored as given. ReturnProduct status is never filtered on by any query shown
                // here.
                stmt.bindLong(11, value.getStatus());
            }
        };
        this.__deletionAdapterOfReturnProduct = new EntityDeletionOrUpdateAdapter<ReturnProduct>(__db) {
            @Override
            public String createQuery() {
                // Only id is used. Deleting a ReturnProduct whose id has no row changes nothing
                // and adds 0 to the caller's count.
                return "DELETE FROM `ReturnProduct` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReturnProduct value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfReturnModel = new EntityDeletionOrUpdateAdapter<ReturnModel>(__db) {
            @Override
            public String createQuery() {
                // Only replacementNo is used. The matching ReturnProduct rows are not removed by
                // this statement.
                return "DELETE FROM `ReturnModel` WHERE `replacementNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReturnModel value) {
                stmt.bindLong(1, value.getReplacementNo());
            }
        };
        this.__preparedStmtOfDeleteProductReplacementTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every ReturnModel row is removed. ReturnProduct rows are
                // untouched by this statement.
                final String _query = "DELETE FROM ReturnModel";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteReplacementProductTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears every ReturnProduct row. ReturnModel rows remain.
                final String _query = "DELETE FROM ReturnProduct";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on referenceNumber rather than on the key, so every ReturnModel row
                // sharing one reference number is updated together.
                final String _query = "UPDATE ReturnModel SET status = ?, syncTime = ? WHERE referenceNumber = ? ";
                return _query;
            }
        };
    }

    // Inserts or replaces one header in its own transaction and returns the rowid reported by
    // insertAndReturnId. For a key of 0, that rowid is the value the database chose.
    @Override
    public long addProductReplacementModel(final ReturnModel prModel) {
        // Room check that throws if this blocking call is made while a coroutine-based transaction
        // is active on the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfReturnModel.insertAndReturnId(prModel);
            // Marking success before endTransaction is what commits the insert. If the insert
            // throws, this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both success and failure, so the transaction is never left open on this
            // thread.
            __db.endTransaction();
        }
    }

    // All products are inserted in one transaction, so either every row is written or, if any
    // insert throws, none is. Entry i of the result is the rowid for productsList.get(i). Example:
    // three products with id 0 get three new ids, in list order. An empty list returns an empty
    // array.
    @Override
    public long[] addReplacements(final List<ReturnProduct> productsList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnIdsArray reuses one compiled INSERT for the whole list, rebinding it
            // for each element.
            long[] _result = __insertionAdapterOfReturnProduct.insertAndReturnIdsArray(productsList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes each product by id inside one transaction and returns how many rows were actually
    // removed. Example: ids 3, 4 and 99, where 99 has no row, return 2. A repeated id finds
    // nothing the second time, so it counts once.
    @Override
    public int deleteAllReplacementProduct(final ArrayList<ReturnProduct> products) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple adds up the rows affected by each item. _total starts at 0, so an
            // empty list returns 0 after an empty commit.
            _total +=__deletionAdapterOfReturnProduct.handleMultiple(products);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Same as deleteAllReplacementProduct, but takes varargs. With no arguments, the array is
    // empty and 0 is returned.
    @Override
    public int deleteReplacementProduct(final ReturnProduct... products) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // Every product in the array is deleted inside this one transaction, so a failure on
            // any of them undoes the earlier deletes too.
            _total +=__deletionAdapterOfReturnProduct.handleMultiple(products);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes one header by replacementNo and returns the number of rows removed, or 0 if none
    // matched. Its ReturnProduct rows stay unless removed separately.
    @Override
    public int deleteProductReplacementModel(final ReturnModel pr) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            _total +=__deletionAdapterOfReturnModel.handle(pr);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Empties ReturnModel in one transaction and returns the number of rows deleted; 0 if the
    // table was already empty.
    @Override
    public int deleteProductReplacementTable() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after it
        // ends. This returns it to the shared slot even when the delete throws. If it were never
        // released, later calls would compile a fresh statement each time instead of reusing this
        // one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductReplacementTable.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteProductReplacementTable.release(_stmt);
        }
    }

    // Empties ReturnProduct only. Clearing both tables takes two calls in two separate
    // transactions, so a failure between them can leave just one table cleared.
    @Override
    public int deleteReplacementProductTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReplacementProductTable.acquire();
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteReplacementProductTable.release(_stmt);
        }
    }

    // Sets status and syncTime on every row with the given referenceNumber and returns how many
    // rows changed. Arguments are bound in SQL order, not parameter order: status goes to 1, date
    // to 2 and refNo to 3. Example: if two rows share refNo and status is 1, the call returns 2
    // and both rows drop out of allUnSyncedProductReplacements.
    @Override
    public int updateSyncState(final String refNo, final String date, final int status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
        int _argIndex = 1;
        // Always bound as a number. Passing 0 leaves or puts the rows back among the unsynced
        // ones.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null date writes NULL into syncTime.
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        _argIndex = 3;
        // A null refNo binds NULL, and referenceNumber = NULL is never true in SQL. Nothing is
        // updated and 0 is returned, so rows whose referenceNumber is NULL cannot be reached
        // through this method.
        if (refNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, refNo);
        }
        // Bindings are set before the transaction begins; the statement holds them until
        // executeUpdateDelete runs.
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

    // Returns LiveData holding the headers for one replacementDate, largest key first (for example
    // 12, 9, 3). No query runs here. Room runs the Callable off the calling thread while the
    // LiveData is observed, and again after each write that invalidates ReturnModel.
    @Override
    public LiveData<List<ReturnModel>> getAllProductReplacements(final String date) {
        // replacementDate is compared by exact string equality, so the argument must be written in
        // the same format as the stored dates.
        final String _sql = "select * from ReturnModel WHERE replacementDate = ? ORDER BY replacementNo DESC";
        // One argument slot. The statement is kept for the LiveData's whole life instead of being
        // released after the first run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null date matches no row, so the LiveData emits an empty list.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // Only ReturnModel is watched, so inserts or deletes on ReturnProduct do not trigger a
        // re-run. The false flag means the Callable does not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ReturnModel"}, false, new Callable<List<ReturnModel>>() {
            @Override
            public List<ReturnModel> call() throws Exception {
                // Each run opens a fresh cursor on the same bound statement and closes it in
                // finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run. A missing column throws
                    // IllegalArgumentException rather than reading the wrong data.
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
                    final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // Sizes the list to the row count so it does not grow while rows are added.
                    final List<ReturnModel> _result = new ArrayList<ReturnModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ReturnModel _item;
                        final String _tmpReplacementCode;
                        // Each text column is checked with isNull first, so SQL NULL reaches the
                        // model as null.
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
                        // Nullable numeric columns are read into boxed Double, so NULL stays null
                        // instead of whatever number getDouble would give for it.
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
                        // status is read without a null check, matching the primitive it is bound
                        // from on insert.
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        // The constructor takes every column except replacementNo, in table order.
                        // Several arguments are Strings, so reordering ReturnModel's constructor
                        // parameters would silently swap values rather than fail.
                        _item = new ReturnModel(_tmpReplacementCode,_tmpReferenceNumber,_tmpReplacementDate,_tmpReplacementTime,_tmpCustomerName,_tmpCustomerCode,_tmpDepotCode,_tmpDepotName,_tmpTtyCode,_tmpTtyName,_tmpReplaceReason,_tmpTotalSales,_tmpLatitude,_tmpLongitude,_tmpLocation,_tmpSyncTime,_tmpStatus);
                        final long _tmpReplacementNo;
                        _tmpReplacementNo = _cursor.getLong(_cursorIndexOfReplacementNo);
                        // The key is set after construction. Without it the object would not carry
                        // its row key, which deleteProductReplacementModel and a replacing insert
                        // both match on.
                        _item.setReplacementNo(_tmpReplacementNo);
                        _result.add(_item);
                    }
                    // Empty when no row has the requested date.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the Callable is finalized, because the same statement serves
                // every re-run.
                _statement.release();
            }
        });
    }

    // Loads every ReturnProduct, unfiltered and in no guaranteed order, on the calling thread.
    @Override
    public List<ReturnProduct> allReplacementProducts() {
        final String _sql = "select * from ReturnProduct";
        // Zero argument slots: the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReplacementNo = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementNo");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNumber");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
            final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
            final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<ReturnProduct> _result = new ArrayList<ReturnProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReturnProduct _item;
                // ReturnProduct is built with its no-argument constructor and filled through
                // setters, unlike ReturnModel.
                _item = new ReturnProduct();
                final int _tmpId;
                // id is read with getInt although it is bound with bindLong, so only values within
                // int range come back intact.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpReplacementNo;
                // replacementNo is read as a long, the same width used on insert, so it can be
                // passed straight to getReplacementProducts.
                _tmpReplacementNo = _cursor.getLong(_cursorIndexOfReplacementNo);
                _item.setReplacementNo(_tmpReplacementNo);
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
                // quantity, unitPrice and vat are read as primitives with no null check, just as
                // they are bound on insert.
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _item.setQuantity(_tmpQuantity);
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
                final double _tmpUnitPrice;
                _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                _item.setUnitPrice(_tmpUnitPrice);
                final double _tmpVat;
                _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
                _item.setVat(_tmpVat);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor closes, so the pooled query object is
            // returned even if mapping throws.
            _statement.release();
        }
    }

    // Returns headers whose status is 0, meaning those not yet given a nonzero status by
    // updateSyncState. There is no ORDER BY, so the order is whatever SQLite yields.
    @Override
    public List<ReturnModel> allUnSyncedProductReplacements() {
        // The 0 is part of the SQL text, so no argument is bound.
        final String _sql = "select * from ReturnModel where status = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs immediately on the calling thread, unlike the LiveData query above.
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
            final int _cursorIndexOfTotalSales = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSales");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<ReturnModel> _result = new ArrayList<ReturnModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReturnModel _item;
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
                // Same column-to-constructor mapping as getAllProductReplacements; both must
                // change together if ReturnModel's constructor changes.
                _item = new ReturnModel(_tmpReplacementCode,_tmpReferenceNumber,_tmpReplacementDate,_tmpReplacementTime,_tmpCustomerName,_tmpCustomerCode,_tmpDepotCode,_tmpDepotName,_tmpTtyCode,_tmpTtyName,_tmpReplaceReason,_tmpTotalSales,_tmpLatitude,_tmpLongitude,_tmpLocation,_tmpSyncTime,_tmpStatus);
                final long _tmpReplacementNo;
                _tmpReplacementNo = _cursor.getLong(_cursorIndexOfReplacementNo);
                // Restores the row key so the returned objects can be passed back to
                // deleteProductReplacementModel or updated by key.
                _item.setReplacementNo(_tmpReplacementNo);
                _result.add(_item);
            }
            // Empty when every header has a nonzero status.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every ReturnProduct whose replacementNo equals the argument, or an empty list if
    // none matches. Example: 7 returns only the rows stored with replacementNo 7.
    @Override
    public List<ReturnProduct> getReplacementProducts(final long replacementNo) {
        final String _sql = "select * from ReturnProduct where replacementNo = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound as a long, the same way replacementNo is bound on insert, so equality compares
        // like types.
        _statement.bindLong(_argIndex, replacementNo);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfReplacementNo = CursorUtil.getColumnIndexOrThrow(_cursor, "replacementNo");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
            final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfBatchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "batchNumber");
            final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
            final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
            final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "syncTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<ReturnProduct> _result = new ArrayList<ReturnProduct>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReturnProduct _item;
                // Rows are mapped exactly as in allReplacementProducts, field by field through
                // setters.
                _item = new ReturnProduct();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpReplacementNo;
                _tmpReplacementNo = _cursor.getLong(_cursorIndexOfReplacementNo);
                _item.setReplacementNo(_tmpReplacementNo);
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
                final double _tmpUnitPrice;
                _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                _item.setUnitPrice(_tmpUnitPrice);
                final double _tmpVat;
                _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
                _item.setVat(_tmpVat);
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
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes before the statement is released, matching the other synchronous
            // reads.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list: no type converters are needed, because every column maps directly to
    // a String, a number or a boxed Double.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
