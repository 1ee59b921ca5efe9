/*
 * Reads and writes the product table through Room, turning rows into Product objects or, for brand
 * lookups, into Brand pairs. addProducts writes a whole list through one INSERT OR IGNORE
 * statement inside a single transaction, and deleteProductTable clears the table through a
 * compiled statement that is kept and reused between calls. Each read method fills a pooled
 * RoomSQLiteQuery with its arguments, with a null String becoming SQL NULL, runs it through
 * DBUtil.query and copies each row column by column. Every read closes its cursor and releases its
 * statement in a finally block. Each DAO method first calls assertNotSuspendingTransaction, so
 * these are blocking calls.
 */
package com.velrinex.fpm.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrinex.fpm.model.Brand;
import com.velrinex.fpm.model.httpResponse.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ProductDao on a RoomDatabase supplied by the caller. The database reference, the
 * insert adapter and the delete statement are created once per instance in the constructor and
 * shared by every call after that. Product reads map the same 26 columns by name. Brand reads map
 * just brandcode and brandname, by their position in the select list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database that every method runs against. It opens and ends the transactions used by the insert
  // and the delete, and it is passed to DBUtil.query for each read, so all statements in this
  // class go through this one connection owner.
  private final RoomDatabase __db;

  // Insert adapter that owns the INSERT OR IGNORE text and the mapping from a Product's getters to
  // the 26 placeholders. addProducts is the only method here that uses it, and it hands the
  // adapter the whole list in one call.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Holds the compiled DELETE for the product table so repeated clears reuse one statement instead
  // of compiling the SQL each time. deleteProductTable acquires the statement and must release it
  // afterwards, or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductTable;

  // Builds the insert adapter and the shared delete statement against the given database. Neither
  // one runs any SQL here. They only hold the query text and the binding logic until a DAO method
  // uses them.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind must agree on column order. Each placeholder
    // index in bind belongs to the column at the same position in the INSERT column list, so
    // adding or moving a column means changing both places together.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      // The column list fixes the placeholder positions that bind fills: position 1 is id, 15 is
      // isSelected, 20 to 25 are the six counters and 26 is expressdelivery. Every other position
      // carries a nullable String.
      @Override
      public String createQuery() {
        // The key is bound through nullif(?, 0), so a Product whose id is 0 is written with a NULL
        // id rather than the literal 0. Any other id is written as given. Because the verb is
        // INSERT OR IGNORE, a row that collides with an existing key or unique constraint is
        // skipped and the stored row, isSelected and all six gift, PPM and sample counters
        // included, is left as it is.
        return "INSERT OR IGNORE INTO `product` (`id`,`reportsl`,`business`,`groupcode`,`packsize`,`productcode`,`productname`,`brandcode`,`brandname`,`unitprice`,`vat`,`subBusinessCode`,`subBusinessName`,`packSizeWT`,`isSelected`,`cartonSize`,`cashUnitPrice`,`cashVat`,`period`,`totalGift`,`usedGift`,`totalPPM`,`usedPPM`,`totalSample`,`usedSample`,`expressdelivery`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Product into the statement, called once per list element by the adapter. Each
      // String getter is tested for null and written as SQL NULL in that case, because bindString
      // is only called with a non-null value. The id, the flag and the counters are primitives and
      // are always bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // The id goes into placeholder 1 unchanged. The nullif wrapper in the SQL, not this line,
        // turns a 0 into NULL, so a new Product with id 0 and one with id 7 take the same path
        // here.
        stmt.bindLong(1, value.getId());
        // The null test repeats for each nullable text column. A Product with no reportsl
        // therefore stores NULL, not an empty string, and a later read gives back null for it
        // through the isNull check on the cursor.
        if (value.getReportsl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReportsl());
        }
        if (value.getBusiness() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusiness());
        }
        if (value.getGroupcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupcode());
        }
        if (value.getPacksize() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPacksize());
        }
        if (value.getProductcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProductcode());
        }
        if (value.getProductname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProductname());
        }
        if (value.getBrandcode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBrandcode());
        }
        if (value.getBrandname() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBrandname());
        }
        if (value.getUnitprice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUnitprice());
        }
        if (value.getVat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVat());
        }
        if (value.getSubBusinessCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSubBusinessCode());
        }
        if (value.getSubBusinessName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubBusinessName());
        }
        if (value.getPackSizeWT() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPackSizeWT());
        }
        // The boolean flag is stored as the integer 1 for true and 0 for false. The read methods
        // turn any non-zero value back into true, so only these two values ever come from this
        // class.
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getCartonSize() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCartonSize());
        }
        if (value.getCashUnitPrice() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCashUnitPrice());
        }
        if (value.getCashVat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCashVat());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPeriod());
        }
        // The six gift, PPM and sample counters are int values widened to long, with no null check
        // because they are primitives. A Product that was never given counts therefore stores 0 in
        // each column rather than NULL.
        stmt.bindLong(20, value.getTotalGift());
        stmt.bindLong(21, value.getUsedGift());
        stmt.bindLong(22, value.getTotalPPM());
        stmt.bindLong(23, value.getUsedPPM());
        stmt.bindLong(24, value.getTotalSample());
        stmt.bindLong(25, value.getUsedSample());
        // expressdelivery fills the last placeholder, 26. getExpressDeliveryProductList later
        // selects on this column equal to 'Y', so a product whose value is null here is stored as
        // NULL and never appears in that list.
        if (value.getExpressdelivery() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getExpressdelivery());
        }
      }
    };
    // Statement object that hands out a compiled DELETE on acquire and takes it back on release,
    // so the delete is compiled once and reused across calls.
    this.__preparedStmtOfDeleteProductTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of product is removed, whatever its id, business or selection
        // state.
        final String _query = "DELETE FROM product";
        return _query;
      }
    };
  }

  // Stores every product in the list inside a single transaction. Products with id 0 are written
  // with a NULL id, and one whose key already exists is skipped.
  @Override
  public long[] addProducts(final List<Product> products) {
    // Both assertNotSuspendingTransaction and the explicit transaction frame the batch. If
    // inserting any element throws, endTransaction runs without setTransactionSuccessful and the
    // rows already written in this call are rolled back, so the table never keeps half of a list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ids in the same order as the input list, one per product (-1 for a
      // skipped one). An empty list gives an empty array and commits nothing.
      final long[] _result = __insertionAdapterOfProduct.insertAndReturnIdsArray(products);
      // Marks the transaction for commit only after the adapter has bound and run every element.
      // It is placed before return so that endTransaction in the finally block commits rather than
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure. It commits if setTransactionSuccessful was reached and
      // rolls back otherwise, so no transaction stays open on the database after this method
      // exits.
      __db.endTransaction();
    }
  }

  // Empties the product table and returns how many rows were removed. For example, a table holding
  // 40 products gives 40, and an already empty table gives 0. The delete runs in its own
  // transaction.
  @Override
  public int deleteProductTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. The finally block hands it back
    // with release whether the delete succeeds or throws, so the shared statement becomes
    // available for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE changed, and that count is
      // passed straight through as the method result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released. On an exception this rolls back the
      // delete, so no rows are removed, and still frees the statement.
      __db.endTransaction();
      __preparedStmtOfDeleteProductTable.release(_stmt);
    }
  }

  // Loads every row of product as a Product with all 26 fields set. It has no filter and no ORDER
  // BY, so the list order is whatever order SQLite returns the rows in. An empty table gives an
  // empty list, not null.
  @Override
  public List<Product> getAllProductList() {
    // select * means the mapping below looks up columns by name instead of by position. A column
    // added to the table is ignored unless code is added to read it, and a column that is missing
    // makes the lookup throw.
    final String _sql = "select * from product";
    // Takes a pooled query object sized for zero bind arguments. It must be released exactly once
    // after the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask DBUtil not to copy the cursor and pass no cancellation
    // signal. The returned cursor is read directly and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop, so every row reads by integer
      // position. getColumnIndexOrThrow fails at once if the result lacks a column such as
      // expressdelivery, rather than the failure showing up partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      // getCount sizes the list to the number of result rows, so a 500-row table fills the list
      // without growing it.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // Each step of moveToNext builds one new Product from a no-argument constructor and then
      // sets its fields one at a time. The list order follows cursor order, and each row gives
      // exactly one object.
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpId;
        // id is read with getInt. A NULL in this column reads as 0, so a row stored with a NULL id
        // comes back with id 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReportsl;
        // Each text column is checked with isNull before getString, so SQL NULL becomes a Java
        // null and not the text "null" or an empty string. The same pattern runs for all 20 text
        // columns.
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        // The stored integer becomes a boolean by testing it against zero: 1 gives true, 0 gives
        // false, and any other non-zero number such as 2 also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        // The counters are read with getInt and no null check. A NULL counter therefore arrives as
        // 0, the same value the insert path writes for a Product whose counts were never set.
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item.setExpressdelivery(_tmpExpressdelivery);
        // The finished Product is appended after all 26 setters have run, so no partly filled
        // object is ever added to the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // a column lookup or a row read throws, so a failed read does not keep either resource.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the products whose expressdelivery value is exactly 'Y'. Rows with NULL or any
  // other value are left out. Each row is mapped field by field in the same way as
  // getAllProductList, and no ORDER BY is given.
  @Override
  public List<Product> getExpressDeliveryProductList() {
    // The 'Y' value is a literal in the SQL, not a bound argument, so this query has no
    // parameters. A NULL expressdelivery never satisfies the equality and so never matches.
    final String _sql = "select * from product WHERE expressdelivery='Y'";
    // Zero bind arguments, matching the literal-only SQL above. The pooled query is still released
    // in the finally block like every other read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      // Result list sized from the cursor count. If no product has 'Y', the loop below never runs
      // and an empty list is returned.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // The same non-zero test as the full list: a stored 1 sets isSelected to true on the
        // returned object, and 0 sets it to false.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen on both normal return and exception,
      // as in each other read here.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one Product per distinct brandcode within one subBusinessCode, ordered by the
  // number in reportsl. Because select * is grouped by brandcode with no aggregate, SQLite fills
  // each returned row's other columns from one row of that brand's group, and which row it uses is
  // not specified.
  @Override
  public List<Product> getAllProductListByBusiness(final String subBusinessCode) {
    // CAST(reportsl AS INTEGER) sorts numerically. Text values 10, 9 and 2 come out as 2, 9, 10
    // instead of the text order 10, 2, 9. Text that does not start with a number casts to 0, a
    // value like 3.9 casts to 3, and NULL sorts before all numbers in ascending order.
    final String _sql = "select * from product where subBusinessCode = ? group by brandcode order by CAST(reportsl AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Because the comparison subBusinessCode = NULL is never
    // true, a null argument returns an empty list instead of the rows whose subBusinessCode is
    // NULL.
    if (subBusinessCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subBusinessCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      // Empty list when the sub-business has no products. Otherwise there is one entry per brand
      // group, in reportsl order, each built with the full 26-column mapping.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and the finally block then closes the
      // cursor and returns the query to the pool.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getAllProductListByBusiness but accepts several subBusinessCode values at once. It
  // returns one Product per brandcode across all of them, ordered by the number in reportsl. A
  // brand that appears under two of the given codes still yields a single row.
  @Override
  public List<Product> getAllProductListBySubBusiness(final List<String> subBusinessCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built at call time because the number of placeholders depends on the list size. A
    // list of three codes produces IN (?,?,?), and each call can produce a different statement
    // text.
    _stringBuilder.append("select * from product where subBusinessCode IN (");
    final int _inputSize = subBusinessCodes.size();
    // One ? is appended for each list element. An empty list yields IN (), which SQLite treats as
    // matching nothing, so the method then returns an empty list. A null list fails earlier, on
    // the size call above.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") group by brandcode order by CAST(reportsl AS INTEGER)");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, so the pooled query reserves exactly as
    // many bind slots as there are ? markers in the built SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the codes in list order to slots 1, 2, 3 and so on. A null element becomes SQL NULL
    // and can never match inside IN. Repeating a code does not repeat rows, because IN tests
    // membership only.
    for (String _item : subBusinessCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item_1.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item_1.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item_1.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item_1.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item_1.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item_1.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item_1.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item_1.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item_1.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item_1.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item_1.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item_1.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item_1.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item_1.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item_1.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item_1.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item_1.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item_1.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item_1.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item_1.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item_1.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item_1.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item_1.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item_1.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item_1.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item_1);
      }
      // Rows come back one per brand group, sorted by CAST(reportsl AS INTEGER), and each is
      // mapped in full before the cursor and query are released.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the distinct brandcode and brandname pairs for products under any of the given
  // subBusinessCode values. A brandcode stored with two different names yields two Brand entries.
  // No ORDER BY is given, so the order is whatever SQLite produces.
  @Override
  public List<Brand> getAllBrandsCombinedSubBusiness(final List<String> subBusinessCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // DISTINCT works on the pair of columns, not on brandcode alone. Unlike the grouped queries,
    // no product row is chosen per brand here, and there is no reportsl ordering.
    _stringBuilder.append("select distinct brandcode,brandname from product where subBusinessCode IN (");
    final int _inputSize = subBusinessCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The trailing space closes the IN list. An empty input list leaves IN (), so the method
    // returns an empty list without error.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : subBusinessCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each row becomes one Brand built through its two-argument constructor, so only the two
      // selected columns are read and none of the product fields are touched.
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Brand _item_1;
        final String _tmpBrandcode;
        // Columns are read by position, not by name: index 0 is brandcode and index 1 is
        // brandname, following the select list. Swapping the two names in the SQL would swap the
        // constructor arguments without any error.
        if (_cursor.isNull(0)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(0);
        }
        final String _tmpBrandname;
        if (_cursor.isNull(1)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(1);
        }
        // A NULL brandcode or brandname is passed to the constructor as null, so callers can
        // receive a Brand with either or both values missing.
        _item_1 = new Brand(_tmpBrandcode,_tmpBrandname);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one Brand per brandcode for a single subBusinessCode, ordered by the number in reportsl.
  // The brandname for each brand comes from one row of its group. A null argument matches nothing
  // and yields an empty list.
  @Override
  public List<Brand> getAllBrands(final String subBusinessCode) {
    // Grouped like getAllProductListByBusiness but selecting only the two brand columns. The
    // reportsl used for sorting is taken from the row SQLite picks for each group, so the order
    // can depend on which product row stands for the brand.
    final String _sql = "select brandcode,brandname from product where subBusinessCode = ? group by brandcode order by CAST(reportsl AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subBusinessCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subBusinessCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Brand _item;
        final String _tmpBrandcode;
        if (_cursor.isNull(0)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(0);
        }
        final String _tmpBrandname;
        if (_cursor.isNull(1)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(1);
        }
        // The Brand is built from positional columns 0 and 1, and the list keeps the
        // reportsl-based order produced by the query.
        _item = new Brand(_tmpBrandcode,_tmpBrandname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same grouping and ordering as getAllBrands, but filtered on the business column instead of
  // subBusinessCode. It therefore groups brands across every sub-business of one business, giving
  // one Brand per brandcode.
  @Override
  public List<Brand> getAllBrandsByBusiness(final String business) {
    // As in the other grouped queries, a business value of NULL never satisfies the equality, and
    // reportsl text is sorted numerically through the CAST.
    final String _sql = "select brandcode,brandname from product where business = ? group by brandcode order by CAST(reportsl AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (business == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, business);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Brand> _result = new ArrayList<Brand>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Brand _item;
        final String _tmpBrandcode;
        if (_cursor.isNull(0)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(0);
        }
        final String _tmpBrandname;
        if (_cursor.isNull(1)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(1);
        }
        _item = new Brand(_tmpBrandcode,_tmpBrandname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every product row in one sub-business, with no grouping, so several products of the
  // same brand all appear. No ORDER BY is given, so the list follows SQLite's row order. A null
  // argument gives an empty list.
  @Override
  public List<Product> getProductListBySubBusiness(final String subBusinessCode) {
    // Unlike getAllProductListByBusiness, this statement keeps every matching row. For example, a
    // sub-business with 12 products across 3 brands returns 12 objects, where the grouped query
    // returns 3.
    final String _sql = "select * from product where subBusinessCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subBusinessCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subBusinessCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item_1.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item_1.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item_1.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item_1.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item_1.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item_1.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item_1.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item_1.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item_1.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item_1.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item_1.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item_1.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item_1.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item_1.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item_1.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item_1.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item_1.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item_1.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item_1.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item_1.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item_1.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item_1.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item_1.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item_1.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item_1.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every product row whose subBusinessCode is in the given list, without grouping or
  // ordering. It is the multi-code form of getProductListBySubBusiness, and an empty list returns
  // no rows.
  @Override
  public List<Product> getProductListByCombinedSubBusiness(final List<String> subBusinessCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is sized at call time from the input. For two codes the final text is select *
    // from product where subBusinessCode IN (?,?), and the trailing space appended after the list
    // does not change the result.
    _stringBuilder.append("select * from product where subBusinessCode IN (");
    final int _inputSize = subBusinessCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // With no GROUP BY, a product under two of the listed codes is still one row and appears once,
    // and every product of every listed sub-business is returned.
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : subBusinessCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item_1.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item_1.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item_1.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item_1.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item_1.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item_1.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item_1.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item_1.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item_1.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item_1.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item_1.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item_1.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item_1.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item_1.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item_1.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item_1.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item_1.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item_1.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item_1.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item_1.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item_1.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item_1.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item_1.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item_1.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item_1.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every product whose business column equals the argument, across all its
  // sub-businesses, with no grouping or ordering. A null argument binds SQL NULL and so returns
  // nothing.
  @Override
  public List<Product> getProductListByBusiness(final String businessCode) {
    // The filter is on business, not on subBusinessCode, so this can return more rows than any of
    // the single-sub-business reads above.
    final String _sql = "select * from product where business = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (businessCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns products matching both a business and a subBusinessName, where both conditions must
  // hold. If either argument is null, the AND can never be true, so the method returns an empty
  // list.
  @Override
  public List<Product> getProductListBySubBusinessName(final String businessCode,
      final String subBusinessName) {
    // This filters on the sub-business name text, not on subBusinessCode. Two sub-businesses that
    // share a name under one business therefore return their products together.
    final String _sql = "select * from product where business = ? AND subBusinessName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (businessCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessCode);
    }
    // The second placeholder takes subBusinessName. Slot 1 holds the business argument and slot 2
    // the name, following their order in the SQL, so swapping the arguments would search for the
    // wrong values.
    _argIndex = 2;
    if (subBusinessName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subBusinessName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every product of one brandcode across all businesses and sub-businesses, in SQLite's
  // row order. There is one Product per stored row, so a brand sold under two sub-businesses shows
  // each of its rows.
  @Override
  public List<Product> getProductListByBrand(final String brandCode) {
    // The extra space before brandcode has no effect on the SQL. A null brandCode binds NULL and
    // matches no row, including rows whose brandcode is NULL.
    final String _sql = "select * from product where  brandcode= ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches the products whose productcode is in the given list, in SQLite's row order rather than
  // the order of the codes. Codes with no stored product are skipped without error, so the result
  // can be shorter than the input.
  @Override
  public List<Product> productListByCodes(final List<String> productCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is added per code. An empty list yields IN () and an empty result. A very
    // long list needs as many bound parameters, and SQLite caps how many one statement may hold.
    _stringBuilder.append("select * from product WHERE productcode IN (");
    final int _inputSize = productCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes are bound in list order starting at slot 1. A null code binds NULL and matches
    // nothing. A code repeated in the list still returns its rows once, because IN tests
    // membership only.
    for (String _item : productCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReportsl = CursorUtil.getColumnIndexOrThrow(_cursor, "reportsl");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGroupcode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupcode");
      final int _cursorIndexOfPacksize = CursorUtil.getColumnIndexOrThrow(_cursor, "packsize");
      final int _cursorIndexOfProductcode = CursorUtil.getColumnIndexOrThrow(_cursor, "productcode");
      final int _cursorIndexOfProductname = CursorUtil.getColumnIndexOrThrow(_cursor, "productname");
      final int _cursorIndexOfBrandcode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandcode");
      final int _cursorIndexOfBrandname = CursorUtil.getColumnIndexOrThrow(_cursor, "brandname");
      final int _cursorIndexOfUnitprice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitprice");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
      final int _cursorIndexOfSubBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessCode");
      final int _cursorIndexOfSubBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "subBusinessName");
      final int _cursorIndexOfPackSizeWT = CursorUtil.getColumnIndexOrThrow(_cursor, "packSizeWT");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCartonSize = CursorUtil.getColumnIndexOrThrow(_cursor, "cartonSize");
      final int _cursorIndexOfCashUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "cashUnitPrice");
      final int _cursorIndexOfCashVat = CursorUtil.getColumnIndexOrThrow(_cursor, "cashVat");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfTotalGift = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGift");
      final int _cursorIndexOfUsedGift = CursorUtil.getColumnIndexOrThrow(_cursor, "usedGift");
      final int _cursorIndexOfTotalPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPPM");
      final int _cursorIndexOfUsedPPM = CursorUtil.getColumnIndexOrThrow(_cursor, "usedPPM");
      final int _cursorIndexOfTotalSample = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSample");
      final int _cursorIndexOfUsedSample = CursorUtil.getColumnIndexOrThrow(_cursor, "usedSample");
      final int _cursorIndexOfExpressdelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "expressdelivery");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item_1;
        _item_1 = new Product();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpReportsl;
        if (_cursor.isNull(_cursorIndexOfReportsl)) {
          _tmpReportsl = null;
        } else {
          _tmpReportsl = _cursor.getString(_cursorIndexOfReportsl);
        }
        _item_1.setReportsl(_tmpReportsl);
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        _item_1.setBusiness(_tmpBusiness);
        final String _tmpGroupcode;
        if (_cursor.isNull(_cursorIndexOfGroupcode)) {
          _tmpGroupcode = null;
        } else {
          _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupcode);
        }
        _item_1.setGroupcode(_tmpGroupcode);
        final String _tmpPacksize;
        if (_cursor.isNull(_cursorIndexOfPacksize)) {
          _tmpPacksize = null;
        } else {
          _tmpPacksize = _cursor.getString(_cursorIndexOfPacksize);
        }
        _item_1.setPacksize(_tmpPacksize);
        final String _tmpProductcode;
        if (_cursor.isNull(_cursorIndexOfProductcode)) {
          _tmpProductcode = null;
        } else {
          _tmpProductcode = _cursor.getString(_cursorIndexOfProductcode);
        }
        _item_1.setProductcode(_tmpProductcode);
        final String _tmpProductname;
        if (_cursor.isNull(_cursorIndexOfProductname)) {
          _tmpProductname = null;
        } else {
          _tmpProductname = _cursor.getString(_cursorIndexOfProductname);
        }
        _item_1.setProductname(_tmpProductname);
        final String _tmpBrandcode;
        if (_cursor.isNull(_cursorIndexOfBrandcode)) {
          _tmpBrandcode = null;
        } else {
          _tmpBrandcode = _cursor.getString(_cursorIndexOfBrandcode);
        }
        _item_1.setBrandcode(_tmpBrandcode);
        final String _tmpBrandname;
        if (_cursor.isNull(_cursorIndexOfBrandname)) {
          _tmpBrandname = null;
        } else {
          _tmpBrandname = _cursor.getString(_cursorIndexOfBrandname);
        }
        _item_1.setBrandname(_tmpBrandname);
        final String _tmpUnitprice;
        if (_cursor.isNull(_cursorIndexOfUnitprice)) {
          _tmpUnitprice = null;
        } else {
          _tmpUnitprice = _cursor.getString(_cursorIndexOfUnitprice);
        }
        _item_1.setUnitprice(_tmpUnitprice);
        final String _tmpVat;
        if (_cursor.isNull(_cursorIndexOfVat)) {
          _tmpVat = null;
        } else {
          _tmpVat = _cursor.getString(_cursorIndexOfVat);
        }
        _item_1.setVat(_tmpVat);
        final String _tmpSubBusinessCode;
        if (_cursor.isNull(_cursorIndexOfSubBusinessCode)) {
          _tmpSubBusinessCode = null;
        } else {
          _tmpSubBusinessCode = _cursor.getString(_cursorIndexOfSubBusinessCode);
        }
        _item_1.setSubBusinessCode(_tmpSubBusinessCode);
        final String _tmpSubBusinessName;
        if (_cursor.isNull(_cursorIndexOfSubBusinessName)) {
          _tmpSubBusinessName = null;
        } else {
          _tmpSubBusinessName = _cursor.getString(_cursorIndexOfSubBusinessName);
        }
        _item_1.setSubBusinessName(_tmpSubBusinessName);
        final String _tmpPackSizeWT;
        if (_cursor.isNull(_cursorIndexOfPackSizeWT)) {
          _tmpPackSizeWT = null;
        } else {
          _tmpPackSizeWT = _cursor.getString(_cursorIndexOfPackSizeWT);
        }
        _item_1.setPackSizeWT(_tmpPackSizeWT);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item_1.setSelected(_tmpIsSelected);
        final String _tmpCartonSize;
        if (_cursor.isNull(_cursorIndexOfCartonSize)) {
          _tmpCartonSize = null;
        } else {
          _tmpCartonSize = _cursor.getString(_cursorIndexOfCartonSize);
        }
        _item_1.setCartonSize(_tmpCartonSize);
        final String _tmpCashUnitPrice;
        if (_cursor.isNull(_cursorIndexOfCashUnitPrice)) {
          _tmpCashUnitPrice = null;
        } else {
          _tmpCashUnitPrice = _cursor.getString(_cursorIndexOfCashUnitPrice);
        }
        _item_1.setCashUnitPrice(_tmpCashUnitPrice);
        final String _tmpCashVat;
        if (_cursor.isNull(_cursorIndexOfCashVat)) {
          _tmpCashVat = null;
        } else {
          _tmpCashVat = _cursor.getString(_cursorIndexOfCashVat);
        }
        _item_1.setCashVat(_tmpCashVat);
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        _item_1.setPeriod(_tmpPeriod);
        final int _tmpTotalGift;
        _tmpTotalGift = _cursor.getInt(_cursorIndexOfTotalGift);
        _item_1.setTotalGift(_tmpTotalGift);
        final int _tmpUsedGift;
        _tmpUsedGift = _cursor.getInt(_cursorIndexOfUsedGift);
        _item_1.setUsedGift(_tmpUsedGift);
        final int _tmpTotalPPM;
        _tmpTotalPPM = _cursor.getInt(_cursorIndexOfTotalPPM);
        _item_1.setTotalPPM(_tmpTotalPPM);
        final int _tmpUsedPPM;
        _tmpUsedPPM = _cursor.getInt(_cursorIndexOfUsedPPM);
        _item_1.setUsedPPM(_tmpUsedPPM);
        final int _tmpTotalSample;
        _tmpTotalSample = _cursor.getInt(_cursorIndexOfTotalSample);
        _item_1.setTotalSample(_tmpTotalSample);
        final int _tmpUsedSample;
        _tmpUsedSample = _cursor.getInt(_cursorIndexOfUsedSample);
        _item_1.setUsedSample(_tmpUsedSample);
        final String _tmpExpressdelivery;
        if (_cursor.isNull(_cursorIndexOfExpressdelivery)) {
          _tmpExpressdelivery = null;
        } else {
          _tmpExpressdelivery = _cursor.getString(_cursorIndexOfExpressdelivery);
        }
        _item_1.setExpressdelivery(_tmpExpressdelivery);
        _result.add(_item_1);
      }
      // If two stored rows share a productcode, for example under different sub-businesses, both
      // are returned. The list can therefore hold more entries than there are distinct codes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column of this DAO maps to a String, an int or a boolean handled directly above, so no
  // type converter classes are required and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
