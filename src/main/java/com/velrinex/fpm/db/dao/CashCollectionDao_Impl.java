/*
 * Stores, lists, deletes and updates cash-collection records in the cash_collections table,
 * mapping each CashCollectionModel to twenty bound columns and back. The constructor builds an
 * insertion adapter, a delete-by-key adapter and three reusable shared statements, all over one
 * RoomDatabase. Every write method wraps its statement in a transaction on that database. Reads
 * rebuild models column by column, and createDate and images pass through the one Converters
 * instance in both directions. Sync state is kept in sync_status, sync_date and sync_message: rows
 * with status 0 feed the unsynced queries, the count and the bulk delete, while updateSyncState
 * rewrites those three columns for one id.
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
import com.velrinex.fpm.model.CashCollectionModel;
import com.velrinex.fpm.model.RowCount;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashCollectionDao_Impl implements CashCollectionDao {
  // Database that owns every adapter and shared statement built in the constructor. All
  // transactions, cursor queries and LiveData invalidation tracking in this class go through this
  // one instance, so a write here is what triggers the table-change notifications that
  // getAllCollectionLiveData observes.
  private final RoomDatabase __db;

  // Single converter instance used by the insert binding and by all four row readers. The same
  // code therefore turns createDate into a Long and images into a String on the way in, and turns
  // them back into a Date and an ArrayList on the way out.
  private final Converters __converters = new Converters();

  // Insert adapter that binds all twenty model fields into the placeholders in the exact column
  // order listed in its INSERT text. addCollection is its only caller here.
  private final EntityInsertionAdapter<CashCollectionModel> __insertionAdapterOfCashCollectionModel;

  // Delete adapter keyed only on the model's collection id. Every other field of the model passed
  // in is ignored when the row is matched.
  private final EntityDeletionOrUpdateAdapter<CashCollectionModel> __deletionAdapterOfCashCollectionModel;

  // Reusable delete statement for the int-id overload of deleteCollection. It is acquired and
  // released around each call so the compiled statement can be shared between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCollection;

  // Reusable update statement that rewrites the three sync columns of one row. It is used only
  // inside the callable that updateSyncState builds.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncState;

  // Reusable statement behind deleteTable. It has no placeholders, so nothing is bound before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Builds each adapter and shared statement against the same database, so that their SQL runs on
  // that database's connection and within the transactions that the methods below open on it.
  public CashCollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashCollectionModel = new EntityInsertionAdapter<CashCollectionModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a model that has not been saved yet
        // does not write a literal key of 0. OR FAIL makes a constraint conflict abort the
        // statement with an exception instead of replacing or ignoring the row.
        return "INSERT OR FAIL INTO `cash_collections` (`id`,`created_date`,`depotCode`,`customerCode`,`customerName`,`paymentMode`,`amount`,`costAmount`,`chequeNo`,`bankCode`,`bankName`,`recipientBankId`,`branch`,`orderSendTo`,`sync_date`,`createDate`,`sync_status`,`images`,`remarks`,`sync_message`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashCollectionModel value) {
        // The raw id goes into placeholder 1 and the nullif in the SQL decides what is stored. For
        // example, id 0 binds 0 and becomes NULL, while id 12 binds 12 and is stored as 12.
        stmt.bindLong(1, value.getCollectionId());
        // bindString does not accept null, so each nullable String field is checked first and
        // binds NULL when it is absent. Placeholders 2 to 15, 19 and 20 all follow this pattern,
        // and each index must stay aligned with the column list in createQuery.
        if (value.getCollectionDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollectionDate());
        }
        if (value.getDepotCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepotCode());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerCode());
        }
        if (value.getCustomerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomerName());
        }
        if (value.getPaymentMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentMode());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAmount());
        }
        if (value.getCostAmount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCostAmount());
        }
        if (value.getChequeNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChequeNo());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBankCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBankName());
        }
        if (value.getRecipientBankId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRecipientBankId());
        }
        if (value.getBranch() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBranch());
        }
        if (value.getOrderSendTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrderSendTo());
        }
        if (value.getSyncTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSyncTime());
        }
        final Long _tmp_16;
        // createDate is stored as a number. The converter turns the Date into a Long, and a null
        // result leaves column 16 NULL rather than storing a number.
        _tmp_16 = __converters.toTimestamp(value.getCreateDate());
        if (_tmp_16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_16);
        }
        // Status is a primitive int and binds directly, so this column is never NULL after an
        // insert. The unsynced queries, the count and deleteTable later select rows by this value.
        stmt.bindLong(17, value.getStatus());
        final String _tmp_18;
        // The image list is flattened into one String by the converter before binding. The readers
        // undo this with fromString on the same column, so the two converter methods must stay
        // inverse to each other.
        _tmp_18 = __converters.fromArrayList(value.getImages());
        if (_tmp_18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_18);
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRemarks());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMessage());
        }
      }
    };
    this.__deletionAdapterOfCashCollectionModel = new EntityDeletionOrUpdateAdapter<CashCollectionModel>(__db) {
      @Override
      public String createQuery() {
        // Matches exactly one key column with a plain equality test, unlike the LIKE used by the
        // shared statements below.
        return "DELETE FROM `cash_collections` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashCollectionModel value) {
        // Only the id is bound. A model whose id has no row deletes nothing, and handle then
        // reports 0.
        stmt.bindLong(1, value.getCollectionId());
      }
    };
    this.__preparedStmtOfDeleteCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound value is an integer, and LIKE compares it with id as text. With no wildcard
        // characters in the bound value, a row matches only when the two texts are equal: binding
        // 5 removes id 5 but not id 15.
        final String _query = "DELETE FROM cash_collections WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound in this order: 1 is the new status, 2 is the sync date text, 3 is
        // the message and 4 is the id that selects the row.
        final String _query = "UPDATE cash_collections SET sync_status = ?, sync_date =?, sync_message =? WHERE id LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose sync_status is 0. Rows with any other status stay in the table.
        final String _query = "DELETE FROM cash_collections WHERE sync_status = 0";
        return _query;
      }
    };
  }

  @Override
  public long addCollection(final CashCollectionModel collectionModel) {
    // Throws if this is called from inside a suspending Room transaction, where this blocking call
    // could run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // An explicit transaction lets the insert roll back as a unit when the OR FAIL conflict
    // throws.
    __db.beginTransaction();
    try {
      // Returns the new row's id. On a constraint conflict this call throws,
      // setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the
      // insert back.
      long _result = __insertionAdapterOfCashCollectionModel.insertAndReturnId(collectionModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction opened above is always closed before
      // the method returns or throws.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCollection(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller is holding
    // it at the moment.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCollection.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction begins. This keeps the transaction itself as
    // short as possible, since it covers only the execute call.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows that the DELETE changed, and that number is
      // passed straight back to the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, in the finally block, so the shared statement goes
      // back for reuse even when the delete throws.
      __preparedStmtOfDeleteCollection.release(_stmt);
    }
  }

  @Override
  public int deleteCollection(final CashCollectionModel collectionModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected. _total therefore ends at 0 when no row had
      // this id and at 1 when one did.
      _total +=__deletionAdapterOfCashCollectionModel.handle(collectionModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CashCollectionModel>> getAllCollectionLiveData(final String date) {
    final String _sql = "SELECT * FROM cash_collections WHERE created_date =? ORDER BY id DESC";
    // The query object holds one argument slot. It is kept alive for as long as the LiveData
    // exists, because each re-run reuses the same bound date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL. Because created_date = NULL is never true in SQL, a null date yields
    // an empty list rather than all rows.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Registers for invalidation on cash_collections only. Any insert, delete or update made
    // through the methods of this class makes the callable run again. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cash_collections"}, false, new Callable<List<CashCollectionModel>>() {
      @Override
      public List<CashCollectionModel> call() throws Exception {
        // A new cursor is opened on every recomputation. The cursor is closed in the finally block
        // each time, while the bound statement is kept for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from SELECT *. A renamed or
          // missing column therefore throws at this point instead of reading the wrong field.
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
          final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfCostAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "costAmount");
          final int _cursorIndexOfChequeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeNo");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfRecipientBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientBankId");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfOrderSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSendTo");
          final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_message");
          // The list is sized from the row count so that it does not need to grow while the rows
          // are added.
          final List<CashCollectionModel> _result = new ArrayList<CashCollectionModel>(_cursor.getCount());
          // One model is built for each row, in the query's id-descending order, and every column
          // is copied through its own null check.
          while(_cursor.moveToNext()) {
            final CashCollectionModel _item = new CashCollectionModel();
            final int _tmpCollectionId;
            // id and sync_status are read as primitives without a null check, matching the int
            // fields that the model exposes for them.
            _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCollectionDate;
            if (_cursor.isNull(_cursorIndexOfCollectionDate)) {
              _tmpCollectionDate = null;
            } else {
              _tmpCollectionDate = _cursor.getString(_cursorIndexOfCollectionDate);
            }
            _item.setCollectionDate(_tmpCollectionDate);
            final String _tmpDepotCode;
            if (_cursor.isNull(_cursorIndexOfDepotCode)) {
              _tmpDepotCode = null;
            } else {
              _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
            }
            _item.setDepotCode(_tmpDepotCode);
            final String _tmpCustomerCode;
            if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
              _tmpCustomerCode = null;
            } else {
              _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
            }
            _item.setCustomerCode(_tmpCustomerCode);
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            _item.setCustomerName(_tmpCustomerName);
            final String _tmpPaymentMode;
            if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
              _tmpPaymentMode = null;
            } else {
              _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
            }
            _item.setPaymentMode(_tmpPaymentMode);
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpCostAmount;
            if (_cursor.isNull(_cursorIndexOfCostAmount)) {
              _tmpCostAmount = null;
            } else {
              _tmpCostAmount = _cursor.getString(_cursorIndexOfCostAmount);
            }
            _item.setCostAmount(_tmpCostAmount);
            final String _tmpChequeNo;
            if (_cursor.isNull(_cursorIndexOfChequeNo)) {
              _tmpChequeNo = null;
            } else {
              _tmpChequeNo = _cursor.getString(_cursorIndexOfChequeNo);
            }
            _item.setChequeNo(_tmpChequeNo);
            final String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
              _tmpBankCode = null;
            } else {
              _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }
            _item.setBankCode(_tmpBankCode);
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            _item.setBankName(_tmpBankName);
            final String _tmpRecipientBankId;
            if (_cursor.isNull(_cursorIndexOfRecipientBankId)) {
              _tmpRecipientBankId = null;
            } else {
              _tmpRecipientBankId = _cursor.getString(_cursorIndexOfRecipientBankId);
            }
            _item.setRecipientBankId(_tmpRecipientBankId);
            final String _tmpBranch;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmpBranch = null;
            } else {
              _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            }
            _item.setBranch(_tmpBranch);
            final String _tmpOrderSendTo;
            if (_cursor.isNull(_cursorIndexOfOrderSendTo)) {
              _tmpOrderSendTo = null;
            } else {
              _tmpOrderSendTo = _cursor.getString(_cursorIndexOfOrderSendTo);
            }
            _item.setOrderSendTo(_tmpOrderSendTo);
            final String _tmpSyncTime;
            if (_cursor.isNull(_cursorIndexOfSyncTime)) {
              _tmpSyncTime = null;
            } else {
              _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
            }
            _item.setSyncTime(_tmpSyncTime);
            final Date _tmpCreateDate;
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // A NULL createDate column reaches the converter as a null Long. What becomes of it,
            // null or a Date, depends on Converters.toDate.
            _tmpCreateDate = __converters.toDate(_tmp_16);
            _item.setCreateDate(_tmpCreateDate);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final ArrayList<String> _tmpImages;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfImages);
            }
            // The stored text is turned back into the image list by the same converter that
            // flattened it during the insert.
            _tmpImages = __converters.fromString(_tmp_18);
            _item.setImages(_tmpImages);
            final String _tmpRemarks;
            if (_cursor.isNull(_cursorIndexOfRemarks)) {
              _tmpRemarks = null;
            } else {
              _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
            }
            _item.setRemarks(_tmpRemarks);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this call, because the
          // LiveData may call it again later.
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
  public List<CashCollectionModel> getAllCollectionList() {
    final String _sql = "SELECT * FROM cash_collections ORDER BY id DESC";
    // Zero arguments are needed because the query has no filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; the same suspending-transaction guard as the write methods applies here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCostAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "costAmount");
      final int _cursorIndexOfChequeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeNo");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfRecipientBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientBankId");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfOrderSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSendTo");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_message");
      final List<CashCollectionModel> _result = new ArrayList<CashCollectionModel>(_cursor.getCount());
      // Each row becomes a new model through the same per-column null checks used by the LiveData
      // reader.
      while(_cursor.moveToNext()) {
        final CashCollectionModel _item = new CashCollectionModel();
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionDate;
        if (_cursor.isNull(_cursorIndexOfCollectionDate)) {
          _tmpCollectionDate = null;
        } else {
          _tmpCollectionDate = _cursor.getString(_cursorIndexOfCollectionDate);
        }
        _item.setCollectionDate(_tmpCollectionDate);
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        _item.setDepotCode(_tmpDepotCode);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _item.setPaymentMode(_tmpPaymentMode);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpCostAmount;
        if (_cursor.isNull(_cursorIndexOfCostAmount)) {
          _tmpCostAmount = null;
        } else {
          _tmpCostAmount = _cursor.getString(_cursorIndexOfCostAmount);
        }
        _item.setCostAmount(_tmpCostAmount);
        final String _tmpChequeNo;
        if (_cursor.isNull(_cursorIndexOfChequeNo)) {
          _tmpChequeNo = null;
        } else {
          _tmpChequeNo = _cursor.getString(_cursorIndexOfChequeNo);
        }
        _item.setChequeNo(_tmpChequeNo);
        final String _tmpBankCode;
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _tmpBankCode = null;
        } else {
          _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        _item.setBankCode(_tmpBankCode);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final String _tmpRecipientBankId;
        if (_cursor.isNull(_cursorIndexOfRecipientBankId)) {
          _tmpRecipientBankId = null;
        } else {
          _tmpRecipientBankId = _cursor.getString(_cursorIndexOfRecipientBankId);
        }
        _item.setRecipientBankId(_tmpRecipientBankId);
        final String _tmpBranch;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmpBranch = null;
        } else {
          _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
        }
        _item.setBranch(_tmpBranch);
        final String _tmpOrderSendTo;
        if (_cursor.isNull(_cursorIndexOfOrderSendTo)) {
          _tmpOrderSendTo = null;
        } else {
          _tmpOrderSendTo = _cursor.getString(_cursorIndexOfOrderSendTo);
        }
        _item.setOrderSendTo(_tmpOrderSendTo);
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        final Date _tmpCreateDate;
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        // createDate comes back through the converter, which undoes the Long written by the insert
        // adapter.
        _tmpCreateDate = __converters.toDate(_tmp_16);
        _item.setCreateDate(_tmpCreateDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final ArrayList<String> _tmpImages;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfImages);
        }
        // The images column is decoded by fromString, mirroring fromArrayList in the insert
        // binding.
        _tmpImages = __converters.fromString(_tmp_18);
        _item.setImages(_tmpImages);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released together here, because, unlike the
      // LiveData reader, nothing reuses this query after the method returns.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CashCollectionModel> allUnSyncedAndDuplicateCollection(final String today) {
    // created_date < ? compares the two values character by character, so both sides need the same
    // date format for the filter to pick out earlier days.
    final String _sql = "SELECT * FROM cash_collections WHERE sync_status IN (0, 2) AND created_date < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL. A comparison with NULL is never true, so this returns an empty
    // list.
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs once, immediately, and its results are read into models below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCostAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "costAmount");
      final int _cursorIndexOfChequeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeNo");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfRecipientBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientBankId");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfOrderSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSendTo");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_message");
      final List<CashCollectionModel> _result = new ArrayList<CashCollectionModel>(_cursor.getCount());
      // Rows come out in whatever order the database returns them, since this query has no ORDER
      // BY.
      while(_cursor.moveToNext()) {
        final CashCollectionModel _item = new CashCollectionModel();
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionDate;
        if (_cursor.isNull(_cursorIndexOfCollectionDate)) {
          _tmpCollectionDate = null;
        } else {
          _tmpCollectionDate = _cursor.getString(_cursorIndexOfCollectionDate);
        }
        _item.setCollectionDate(_tmpCollectionDate);
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        _item.setDepotCode(_tmpDepotCode);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _item.setPaymentMode(_tmpPaymentMode);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpCostAmount;
        if (_cursor.isNull(_cursorIndexOfCostAmount)) {
          _tmpCostAmount = null;
        } else {
          _tmpCostAmount = _cursor.getString(_cursorIndexOfCostAmount);
        }
        _item.setCostAmount(_tmpCostAmount);
        final String _tmpChequeNo;
        if (_cursor.isNull(_cursorIndexOfChequeNo)) {
          _tmpChequeNo = null;
        } else {
          _tmpChequeNo = _cursor.getString(_cursorIndexOfChequeNo);
        }
        _item.setChequeNo(_tmpChequeNo);
        final String _tmpBankCode;
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _tmpBankCode = null;
        } else {
          _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        _item.setBankCode(_tmpBankCode);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final String _tmpRecipientBankId;
        if (_cursor.isNull(_cursorIndexOfRecipientBankId)) {
          _tmpRecipientBankId = null;
        } else {
          _tmpRecipientBankId = _cursor.getString(_cursorIndexOfRecipientBankId);
        }
        _item.setRecipientBankId(_tmpRecipientBankId);
        final String _tmpBranch;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmpBranch = null;
        } else {
          _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
        }
        _item.setBranch(_tmpBranch);
        final String _tmpOrderSendTo;
        if (_cursor.isNull(_cursorIndexOfOrderSendTo)) {
          _tmpOrderSendTo = null;
        } else {
          _tmpOrderSendTo = _cursor.getString(_cursorIndexOfOrderSendTo);
        }
        _item.setOrderSendTo(_tmpOrderSendTo);
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        final Date _tmpCreateDate;
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = __converters.toDate(_tmp_16);
        _item.setCreateDate(_tmpCreateDate);
        final int _tmpStatus;
        // The status read here is 0 or 2 for every row, because of the IN filter in the query.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final ArrayList<String> _tmpImages;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.fromString(_tmp_18);
        _item.setImages(_tmpImages);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query object after the cursor is closed returns it to the shared pool for
      // later queries.
      _statement.release();
    }
  }

  @Override
  public Single<Integer> updateSyncState(final int id, final String date, final int status, final String message) {
    // fromCallable runs the body on whatever scheduler the subscriber chooses. The returned row
    // count is emitted as the Single's value, and an exception from the update is emitted as its
    // error.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired inside the callable, so each subscription binds its own
        // copy of the captured arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncState.acquire();
        int _argIndex = 1;
        // For example, updateSyncState(7, d, 1, "ok") binds 1 to the status, d to sync_date and
        // "ok" to sync_message, and finally binds 7 as the id. Only the row whose id text equals
        // "7" changes.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // A null date or message clears that column to NULL instead of leaving its previous value
        // in place.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 3;
        if (message == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, message);
        }
        _argIndex = 4;
        // The id is bound last because its placeholder is in the WHERE clause, after the three SET
        // placeholders.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed, which is boxed into the
          // Integer the Single emits. The value is 0 when no row has this id.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released in the finally block, so a failed update still returns the shared statement
          // for reuse.
          __preparedStmtOfUpdateSyncState.release(_stmt);
        }
      }
    });
  }

  @Override
  public int deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // The row count from this single DELETE is the method's result. An exception here skips
      // setTransactionSuccessful, so the deletion rolls back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<CashCollectionModel> allUnSyncedCollection() {
    final String _sql = "SELECT * FROM cash_collections WHERE sync_status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and reads the whole filtered result before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCollectionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfDepotCode = CursorUtil.getColumnIndexOrThrow(_cursor, "depotCode");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
      final int _cursorIndexOfPaymentMode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMode");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfCostAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "costAmount");
      final int _cursorIndexOfChequeNo = CursorUtil.getColumnIndexOrThrow(_cursor, "chequeNo");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bankCode");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
      final int _cursorIndexOfRecipientBankId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientBankId");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfOrderSendTo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSendTo");
      final int _cursorIndexOfSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_message");
      final List<CashCollectionModel> _result = new ArrayList<CashCollectionModel>(_cursor.getCount());
      // Each status-0 row is copied into a fresh model. The image and date columns are decoded the
      // same way as in the other readers.
      while(_cursor.moveToNext()) {
        final CashCollectionModel _item = new CashCollectionModel();
        final int _tmpCollectionId;
        _tmpCollectionId = _cursor.getInt(_cursorIndexOfCollectionId);
        _item.setCollectionId(_tmpCollectionId);
        final String _tmpCollectionDate;
        if (_cursor.isNull(_cursorIndexOfCollectionDate)) {
          _tmpCollectionDate = null;
        } else {
          _tmpCollectionDate = _cursor.getString(_cursorIndexOfCollectionDate);
        }
        _item.setCollectionDate(_tmpCollectionDate);
        final String _tmpDepotCode;
        if (_cursor.isNull(_cursorIndexOfDepotCode)) {
          _tmpDepotCode = null;
        } else {
          _tmpDepotCode = _cursor.getString(_cursorIndexOfDepotCode);
        }
        _item.setDepotCode(_tmpDepotCode);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpCustomerName;
        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
          _tmpCustomerName = null;
        } else {
          _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        }
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpPaymentMode;
        if (_cursor.isNull(_cursorIndexOfPaymentMode)) {
          _tmpPaymentMode = null;
        } else {
          _tmpPaymentMode = _cursor.getString(_cursorIndexOfPaymentMode);
        }
        _item.setPaymentMode(_tmpPaymentMode);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpCostAmount;
        if (_cursor.isNull(_cursorIndexOfCostAmount)) {
          _tmpCostAmount = null;
        } else {
          _tmpCostAmount = _cursor.getString(_cursorIndexOfCostAmount);
        }
        _item.setCostAmount(_tmpCostAmount);
        final String _tmpChequeNo;
        if (_cursor.isNull(_cursorIndexOfChequeNo)) {
          _tmpChequeNo = null;
        } else {
          _tmpChequeNo = _cursor.getString(_cursorIndexOfChequeNo);
        }
        _item.setChequeNo(_tmpChequeNo);
        final String _tmpBankCode;
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _tmpBankCode = null;
        } else {
          _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        _item.setBankCode(_tmpBankCode);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final String _tmpRecipientBankId;
        if (_cursor.isNull(_cursorIndexOfRecipientBankId)) {
          _tmpRecipientBankId = null;
        } else {
          _tmpRecipientBankId = _cursor.getString(_cursorIndexOfRecipientBankId);
        }
        _item.setRecipientBankId(_tmpRecipientBankId);
        final String _tmpBranch;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmpBranch = null;
        } else {
          _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
        }
        _item.setBranch(_tmpBranch);
        final String _tmpOrderSendTo;
        if (_cursor.isNull(_cursorIndexOfOrderSendTo)) {
          _tmpOrderSendTo = null;
        } else {
          _tmpOrderSendTo = _cursor.getString(_cursorIndexOfOrderSendTo);
        }
        _item.setOrderSendTo(_tmpOrderSendTo);
        final String _tmpSyncTime;
        if (_cursor.isNull(_cursorIndexOfSyncTime)) {
          _tmpSyncTime = null;
        } else {
          _tmpSyncTime = _cursor.getString(_cursorIndexOfSyncTime);
        }
        _item.setSyncTime(_tmpSyncTime);
        final Date _tmpCreateDate;
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = __converters.toDate(_tmp_16);
        _item.setCreateDate(_tmpCreateDate);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        // Every model returned here carries status 0, the value selected by the query's WHERE
        // clause.
        _item.setStatus(_tmpStatus);
        final ArrayList<String> _tmpImages;
        final String _tmp_18;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getString(_cursorIndexOfImages);
        }
        _tmpImages = __converters.fromString(_tmp_18);
        _item.setImages(_tmpImages);
        final String _tmpRemarks;
        if (_cursor.isNull(_cursorIndexOfRemarks)) {
          _tmpRemarks = null;
        } else {
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        }
        _item.setRemarks(_tmpRemarks);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RowCount countUnSyncedCashCollections() {
    // The count is aliased as total and is the only column, so it sits at index 0 of the result.
    final String _sql = "SELECT count(*) as total FROM cash_collections WHERE sync_status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RowCount _result;
      // The number is read from the first row only; the aggregate query returns a single value.
      if(_cursor.moveToFirst()) {
        final int _tmpRows;
        // The column is read by position rather than by name, because the query selects exactly
        // one value.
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

  // Returns an empty list because the class creates its Converters instance itself in the field
  // above, so no converter has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
