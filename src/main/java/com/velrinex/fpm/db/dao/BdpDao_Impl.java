/*
 * Maps six SQLite tables, all keyed by doctorID (CompetitorProductBusiness, TargetProductDetails,
 * ReasonsForVariance, ActionPlan, FmeTarget and FmeAchievement), to and from model objects through
 * Room. The constructor builds one insertion adapter per table and one reusable delete statement
 * per delete query, all tied to the single RoomDatabase passed in. The write methods borrow these,
 * bind their arguments and run them inside a transaction. The read methods take a pooled query,
 * walk the cursor and rebuild each model column by column. getBdpCount returns the per-table row
 * counts for one doctor from a single compound query.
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

import com.velrinex.fpm.model.ActionPlan;
import com.velrinex.fpm.model.BdpCount;
import com.velrinex.fpm.model.CompetitorProductBusiness;
import com.velrinex.fpm.model.FmeAchievement;
import com.velrinex.fpm.model.FmeTarget;
import com.velrinex.fpm.model.ReasonsForVariance;
import com.velrinex.fpm.model.TargetProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BdpDao against the RoomDatabase given to the constructor. Its only state is that
 * database plus the adapter and statement objects created once in the constructor and never
 * reassigned.
 */
@SuppressWarnings("unchecked")
public final class BdpDao_Impl implements BdpDao {
  /**
   * The database that every adapter and statement below is bound to. It supplies the transaction
   * each write opens and the connection each read queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes CompetitorProductBusiness rows with INSERT OR REPLACE. The twelfth column,
   * competitorsID, goes through nullif, so a model whose id is still 0 is stored with NULL in that
   * column.
   */
  private final EntityInsertionAdapter<CompetitorProductBusiness> competitorProductBusinessInsertionAdapter;

  /**
   * Writes TargetProductDetails rows with INSERT OR REPLACE. Its last column, bDPDetailsID, goes
   * through nullif in the same way as competitorsID.
   */
  private final EntityInsertionAdapter<TargetProductDetails> targetProductDetailsInsertionAdapter;

  /**
   * Writes ReasonsForVariance rows. A varianceID of 0 is turned into NULL by nullif.
   */
  private final EntityInsertionAdapter<ReasonsForVariance> reasonsForVarianceInsertionAdapter;

  /**
   * Writes ActionPlan rows. An actionPlanID of 0 is turned into NULL by nullif.
   */
  private final EntityInsertionAdapter<ActionPlan> actionPlanInsertionAdapter;

  /**
   * Writes FmeTarget rows and binds every column as given, with no nullif. Zeros in the model are
   * therefore stored as zeros.
   */
  private final EntityInsertionAdapter<FmeTarget> fmeTargetInsertionAdapter;

  /**
   * Writes FmeAchievement rows and binds every column as given, with no nullif step.
   */
  private final EntityInsertionAdapter<FmeAchievement> fmeAchievementInsertionAdapter;

  /**
   * A reusable compiled DELETE of CompetitorProductBusiness rows by competitorsID. acquire() lends
   * it out and release() returns it, so the SQL is compiled once and then reused across calls.
   */
  private final SharedSQLiteStatement deleteCompetitorProductBusinessStatement;

  /**
   * A reusable DELETE of all CompetitorProductBusiness rows for one doctorID.
   */
  private final SharedSQLiteStatement deleteCompetitorProductBusinessByDoctorStatement;

  /**
   * A DELETE with no WHERE clause that empties CompetitorProductBusiness.
   */
  private final SharedSQLiteStatement deleteCompetitorProductBusinessTableStatement;

  private final SharedSQLiteStatement deleteTargetProductDetailsTableStatement;

  /**
   * Deletes TargetProductDetails rows by bDPDetailsID, the same id that the insert adapter routes
   * through nullif.
   */
  private final SharedSQLiteStatement deleteTargetProductDetailsStatement;

  private final SharedSQLiteStatement deleteTargetProductDetailsByDoctorStatement;

  private final SharedSQLiteStatement deleteReasonsForVarianceTableStatement;

  /**
   * Deletes ReasonsForVariance rows by varianceID.
   */
  private final SharedSQLiteStatement deleteReasonsForVarianceStatement;

  private final SharedSQLiteStatement deleteReasonsForVarianceByDoctorStatement;

  private final SharedSQLiteStatement deleteActionPlanTableStatement;

  /**
   * Deletes ActionPlan rows by actionPlanID.
   */
  private final SharedSQLiteStatement deleteActionPlanStatement;

  private final SharedSQLiteStatement deleteActionPlanByDoctorStatement;

  private final SharedSQLiteStatement deleteFmeTargetTableStatement;

  /**
   * Deletes FmeTarget rows that match doctorID, productCode and period together, because this
   * table has no single id column in the adapter.
   */
  private final SharedSQLiteStatement deleteFmeTargetStatement;

  private final SharedSQLiteStatement deleteFmeTargetByDoctorStatement;

  private final SharedSQLiteStatement deleteFmeAchievementTableStatement;

  /**
   * Deletes FmeAchievement rows that match doctorID, productCode, period and weekNumber together.
   */
  private final SharedSQLiteStatement deleteFmeAchievementStatement;

  private final SharedSQLiteStatement deleteFmeAchievementByDoctorStatement;

  /**
   * Creates every adapter and statement up front. Each one compiles its SQL lazily on first
   * acquire, so constructing this object runs nothing against the tables.
   */
  public BdpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.competitorProductBusinessInsertionAdapter = new EntityInsertionAdapter<CompetitorProductBusiness>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound competitorsID of 0 into NULL. For example, a fresh model with
        // id 0 is written with NULL there, and SQLite assigns a new row id if that column is an
        // INTEGER PRIMARY KEY. A model with id 42 keeps 42, so OR REPLACE overwrites any row
        // already holding that key.
        return "INSERT OR REPLACE INTO `CompetitorProductBusiness` (`doctorID`,`companyCode`,`companyName`,`productCode`,`productName`,`competitorProductName`,`rxday`,`noOfCallPerMonth`,`BDP`,`amount`,`detailsOfBDP`,`competitorsID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompetitorProductBusiness value) {
        if (value.getDoctorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorID());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyCode());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductName());
        }
        if (value.getCompetitorProductName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompetitorProductName());
        }
        if (value.getRxday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRxday());
        }
        if (value.getNoOfCallPerMonth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoOfCallPerMonth());
        }
        if (value.getBDP() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBDP());
        }
        // amount is bound with bindDouble and no null check, so it is stored as a REAL value
        // rather than NULL.
        stmt.bindDouble(10, value.getAmount());
        if (value.getDetailsOfBDP() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDetailsOfBDP());
        }
        // competitorsID fills placeholder 12, which is the argument of nullif. Passing 0 here
        // leaves the key to the database.
        stmt.bindLong(12, value.getCompetitorsID());
      }
    };
    this.targetProductDetailsInsertionAdapter = new EntityInsertionAdapter<TargetProductDetails>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif pattern on bDPDetailsID. A model with id 0 is stored with NULL
        // there, and a nonzero id such as 5 is kept so OR REPLACE can overwrite the matching row.
        return "INSERT OR REPLACE INTO `TargetProductDetails` (`doctorID`,`productCode`,`productName`,`bdpAmount`,`targetRx`,`actualRx`,`targetSales`,`actualSales`,`bdpDetails`,`bDPDetailsID`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TargetProductDetails value) {
        if (value.getDoctorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorID());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        stmt.bindDouble(4, value.getBdpAmount());
        if (value.getTargetRx() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTargetRx());
        }
        if (value.getActualRx() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActualRx());
        }
        stmt.bindDouble(7, value.getTargetSales());
        stmt.bindDouble(8, value.getActualSales());
        if (value.getBdpDetails() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBdpDetails());
        }
        // The id is widened to long for bindLong. A value of 0 reaches nullif in createQuery and
        // is stored as NULL.
        stmt.bindLong(10, value.getBDPDetailsID());
      }
    };
    this.reasonsForVarianceInsertionAdapter = new EntityInsertionAdapter<ReasonsForVariance>(__db) {
      @Override
      public String createQuery() {
        // The column name reasonsForVarience must stay exactly as written, because the read
        // methods look it up by the same spelling.
        return "INSERT OR REPLACE INTO `ReasonsForVariance` (`doctorID`,`reasonsForVarience`,`varianceID`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReasonsForVariance value) {
        if (value.getDoctorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorID());
        }
        if (value.getReasonsForVarience() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReasonsForVarience());
        }
        stmt.bindLong(3, value.getVarianceID());
      }
    };
    this.actionPlanInsertionAdapter = new EntityInsertionAdapter<ActionPlan>(__db) {
      @Override
      public String createQuery() {
        // actionPlanID passes through nullif, like the ids of the other tables that have one.
        return "INSERT OR REPLACE INTO `ActionPlan` (`doctorID`,`actionPlan`,`actionPlanID`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionPlan value) {
        if (value.getDoctorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorID());
        }
        if (value.getActionPlan() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionPlan());
        }
        stmt.bindLong(3, value.getActionPlanID());
      }
    };
    this.fmeTargetInsertionAdapter = new EntityInsertionAdapter<FmeTarget>(__db) {
      @Override
      public String createQuery() {
        // There is no id column and no nullif, so which existing row OR REPLACE overwrites depends
        // only on the table's own key constraints. deleteFmeTarget addresses rows by doctorID,
        // productCode and period.
        return "INSERT OR REPLACE INTO `FmeTarget` (`doctorID`,`productCode`,`productName`,`period`,`periodName`,`salesTarget`,`rxTarget`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FmeTarget value) {
        if (value.getDoctorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorID());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPeriod());
        }
        if (value.getPeriodName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPeriodName());
        }
        stmt.bindDouble(6, value.getSalesTarget());
        // rxTarget is bound as a long and salesTarget as a double. This adapter never writes NULL
        // into either of them.
        stmt.bindLong(7, value.getRxTarget());
      }
    };
    this.fmeAchievementInsertionAdapter = new EntityInsertionAdapter<FmeAchievement>(__db) {
      @Override
      public String createQuery() {
        // There is no id and no nullif here either. deleteFmeAchievement addresses a row by
        // doctorID, productCode, period and weekNumber.
        return "INSERT OR REPLACE INTO `FmeAchievement` (`doctorID`,`productCode`,`productName`,`period`,`periodName`,`weekNumber`,`weekName`,`rx`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FmeAchievement value) {
        if (value.getDoctorID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDoctorID());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductName());
        }
        if (value.getPeriod() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPeriod());
        }
        if (value.getPeriodName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPeriodName());
        }
        // weekNumber and rx are bound as longs. weekName, between them at placeholder 7, is the
        // only nullable column after periodName.
        stmt.bindLong(6, value.getWeekNumber());
        if (value.getWeekName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeekName());
        }
        stmt.bindLong(8, value.getRx());
      }
    };
    this.deleteCompetitorProductBusinessStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes competitorsID and is bound by
        // deleteCompetitorProductBusiness(int).
        final String _query = "DELETE FROM CompetitorProductBusiness WHERE competitorsID= ?";
        return _query;
      }
    };
    this.deleteCompetitorProductBusinessByDoctorStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // doctorID = ? never matches when bound to NULL, because NULL = NULL is not true in SQL. A
        // null doctorId therefore deletes nothing.
        final String _query = "DELETE FROM CompetitorProductBusiness where doctorID = ?";
        return _query;
      }
    };
    this.deleteCompetitorProductBusinessTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause and clears every row of the table. It is run by
        // deleteCompetitorProductBusinessTable.
        final String _query = "DELETE FROM CompetitorProductBusiness";
        return _query;
      }
    };
    this.deleteTargetProductDetailsTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties TargetProductDetails entirely. It is used by deleteTargetProductDetailsTable.
        final String _query = "DELETE FROM TargetProductDetails";
        return _query;
      }
    };
    this.deleteTargetProductDetailsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is the bDPDetailsID bound as a long by deleteTargetProductDetails(int).
        final String _query = "DELETE FROM TargetProductDetails WHERE bDPDetailsID= ?";
        return _query;
      }
    };
    this.deleteTargetProductDetailsByDoctorStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TargetProductDetails where doctorID = ?";
        return _query;
      }
    };
    this.deleteReasonsForVarianceTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReasonsForVariance";
        return _query;
      }
    };
    this.deleteReasonsForVarianceStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReasonsForVariance WHERE varianceID= ?";
        return _query;
      }
    };
    this.deleteReasonsForVarianceByDoctorStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReasonsForVariance where doctorID = ?";
        return _query;
      }
    };
    this.deleteActionPlanTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActionPlan";
        return _query;
      }
    };
    this.deleteActionPlanStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActionPlan WHERE actionPlanID= ?";
        return _query;
      }
    };
    this.deleteActionPlanByDoctorStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ActionPlan where doctorID = ?";
        return _query;
      }
    };
    this.deleteFmeTargetTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FmeTarget";
        return _query;
      }
    };
    this.deleteFmeTargetStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order doctorID, productCode, period. A row is deleted only if
        // all three are equal, and a NULL in any of them matches no row.
        final String _query = "DELETE FROM FmeTarget WHERE doctorID= ? AND productCode= ? AND period= ?";
        return _query;
      }
    };
    this.deleteFmeTargetByDoctorStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FmeTarget where doctorID = ?";
        return _query;
      }
    };
    this.deleteFmeAchievementTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FmeAchievement";
        return _query;
      }
    };
    this.deleteFmeAchievementStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders. The first three are compared as strings and weekNumber as an integer,
        // in that order.
        final String _query = "DELETE FROM FmeAchievement WHERE doctorID= ? AND productCode= ? AND period= ? AND weekNumber= ?";
        return _query;
      }
    };
    this.deleteFmeAchievementByDoctorStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FmeAchievement where doctorID = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] addCompetitorProductBusiness(final List<CompetitorProductBusiness> model) {
    // Throws if this blocking call is made from a context that inherited a suspending Room
    // transaction, which this path cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses the adapter's compiled statement for every element and rebinds it through bind()
      // each time.
      long[] _result = competitorProductBusinessInsertionAdapter.insertAndReturnIdsArray(model);
      // Marking success before the finally block is what makes endTransaction commit. If an
      // exception skips this line, endTransaction rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addTargetProductDetails(final List<TargetProductDetails> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = targetProductDetailsInsertionAdapter.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addReasonsForVariance(final List<ReasonsForVariance> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = reasonsForVarianceInsertionAdapter.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addActionPlan(final List<ActionPlan> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = actionPlanInsertionAdapter.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addFmeTarget(final List<FmeTarget> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = fmeTargetInsertionAdapter.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] addFmeAchievement(final List<FmeAchievement> model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = fmeAchievementInsertionAdapter.insertAndReturnIdsArray(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCompetitorProductBusiness(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement when it is free and a fresh one otherwise. Every
    // acquire needs the release in finally, or the shared one stays marked busy and later calls
    // compile new statements.
    final SupportSQLiteStatement _stmt = deleteCompetitorProductBusinessStatement.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction begins. Placeholder 1 receives the int id
    // widened to long.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs only after endTransaction, so the statement is not handed to another caller while
      // this call may still be using it.
      deleteCompetitorProductBusinessStatement.release(_stmt);
    }
  }

  @Override
  public int deleteCompetitorProductBusiness(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteCompetitorProductBusinessByDoctorStatement.acquire();
    int _argIndex = 1;
    // Needed because bindString rejects null. A null doctorId is bound as NULL and removes 0 rows.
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
      deleteCompetitorProductBusinessByDoctorStatement.release(_stmt);
    }
  }

  @Override
  public int deleteCompetitorProductBusinessTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteCompetitorProductBusinessTableStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteCompetitorProductBusinessTableStatement.release(_stmt);
    }
  }

  @Override
  public int deleteTargetProductDetailsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteTargetProductDetailsTableStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteTargetProductDetailsTableStatement.release(_stmt);
    }
  }

  @Override
  public int deleteTargetProductDetails(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteTargetProductDetailsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteTargetProductDetailsStatement.release(_stmt);
    }
  }

  @Override
  public int deleteTargetProductDetails(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteTargetProductDetailsByDoctorStatement.acquire();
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
      deleteTargetProductDetailsByDoctorStatement.release(_stmt);
    }
  }

  @Override
  public int deleteReasonsForVarianceTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteReasonsForVarianceTableStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteReasonsForVarianceTableStatement.release(_stmt);
    }
  }

  @Override
  public int deleteReasonsForVariance(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteReasonsForVarianceStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteReasonsForVarianceStatement.release(_stmt);
    }
  }

  @Override
  public int deleteReasonsForVariance(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteReasonsForVarianceByDoctorStatement.acquire();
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
      deleteReasonsForVarianceByDoctorStatement.release(_stmt);
    }
  }

  @Override
  public int deleteActionPlanTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteActionPlanTableStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteActionPlanTableStatement.release(_stmt);
    }
  }

  @Override
  public int deleteActionPlan(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteActionPlanStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteActionPlanStatement.release(_stmt);
    }
  }

  @Override
  public int deleteActionPlan(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteActionPlanByDoctorStatement.acquire();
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
      deleteActionPlanByDoctorStatement.release(_stmt);
    }
  }

  @Override
  public int deleteFmeTargetTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteFmeTargetTableStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteFmeTargetTableStatement.release(_stmt);
    }
  }

  @Override
  public int deleteFmeTarget(final String doctorId, final String productCode, final String period) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteFmeTargetStatement.acquire();
    int _argIndex = 1;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    // Each placeholder index is set explicitly. The order must match the WHERE clause: doctorID,
    // productCode, period.
    _argIndex = 2;
    if (productCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productCode);
    }
    _argIndex = 3;
    if (period == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, period);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteFmeTargetStatement.release(_stmt);
    }
  }

  @Override
  public int deleteFmeTarget(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteFmeTargetByDoctorStatement.acquire();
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
      deleteFmeTargetByDoctorStatement.release(_stmt);
    }
  }

  @Override
  public int deleteFmeAchievementTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteFmeAchievementTableStatement.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteFmeAchievementTableStatement.release(_stmt);
    }
  }

  @Override
  public int deleteFmeAchievement(final String doctorId, final String productId,
      final String period, final int weekNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteFmeAchievementStatement.acquire();
    int _argIndex = 1;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 2;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    _argIndex = 3;
    if (period == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, period);
    }
    _argIndex = 4;
    // weekNumber is a primitive int, so unlike the three strings it needs no null branch and is
    // bound as a long.
    _stmt.bindLong(_argIndex, weekNumber);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      deleteFmeAchievementStatement.release(_stmt);
    }
  }

  @Override
  public int deleteFmeAchievement(final String doctorId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteFmeAchievementByDoctorStatement.acquire();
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
      deleteFmeAchievementByDoctorStatement.release(_stmt);
    }
  }

  @Override
  public List<CompetitorProductBusiness> getCompetitorProductBusinesses() {
    final String _sql = "select * from CompetitorProductBusiness";
    // Takes a query object from Room's shared pool, sized for 0 arguments. release() at the end
    // hands it back for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // maybeCopy false returns the cursor as the database gives it, and the null cancellation
    // signal means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // select * does not matter. A missing column throws IllegalArgumentException here.
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfCompetitorProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorProductName");
      final int _cursorIndexOfRxday = CursorUtil.getColumnIndexOrThrow(_cursor, "rxday");
      final int _cursorIndexOfNoOfCallPerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfCallPerMonth");
      final int _cursorIndexOfBDP = CursorUtil.getColumnIndexOrThrow(_cursor, "BDP");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDetailsOfBDP = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsOfBDP");
      final int _cursorIndexOfCompetitorsID = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorsID");
      // Presized to the cursor's row count so adding rows does not regrow the list.
      final List<CompetitorProductBusiness> _result = new ArrayList<CompetitorProductBusiness>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompetitorProductBusiness _item;
        final String _tmpDoctorID;
        // Each text column is tested with isNull first, so a SQL NULL turns into a Java null
        // explicitly.
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpCompanyCode;
        if (_cursor.isNull(_cursorIndexOfCompanyCode)) {
          _tmpCompanyCode = null;
        } else {
          _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpCompetitorProductName;
        if (_cursor.isNull(_cursorIndexOfCompetitorProductName)) {
          _tmpCompetitorProductName = null;
        } else {
          _tmpCompetitorProductName = _cursor.getString(_cursorIndexOfCompetitorProductName);
        }
        final String _tmpRxday;
        if (_cursor.isNull(_cursorIndexOfRxday)) {
          _tmpRxday = null;
        } else {
          _tmpRxday = _cursor.getString(_cursorIndexOfRxday);
        }
        final String _tmpNoOfCallPerMonth;
        if (_cursor.isNull(_cursorIndexOfNoOfCallPerMonth)) {
          _tmpNoOfCallPerMonth = null;
        } else {
          _tmpNoOfCallPerMonth = _cursor.getString(_cursorIndexOfNoOfCallPerMonth);
        }
        final String _tmpBDP;
        if (_cursor.isNull(_cursorIndexOfBDP)) {
          _tmpBDP = null;
        } else {
          _tmpBDP = _cursor.getString(_cursorIndexOfBDP);
        }
        final double _tmpAmount;
        // amount is read with getDouble and no null check, so the model always receives a
        // primitive number.
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpDetailsOfBDP;
        if (_cursor.isNull(_cursorIndexOfDetailsOfBDP)) {
          _tmpDetailsOfBDP = null;
        } else {
          _tmpDetailsOfBDP = _cursor.getString(_cursorIndexOfDetailsOfBDP);
        }
        // The constructor takes eleven values. competitorsID is not among them and is applied
        // afterwards.
        _item = new CompetitorProductBusiness(_tmpDoctorID,_tmpCompanyCode,_tmpCompanyName,_tmpProductCode,_tmpProductName,_tmpCompetitorProductName,_tmpRxday,_tmpNoOfCallPerMonth,_tmpBDP,_tmpAmount,_tmpDetailsOfBDP);
        // Setting the id through getInt lets a stored id such as 42 survive the round trip. It can
        // then be passed to deleteCompetitorProductBusiness(int), or kept by nullif on the next
        // insert.
        _item.setCompetitorsID(_cursor.getInt(_cursorIndexOfCompetitorsID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompetitorProductBusiness> getCompetitorProductBusinesses(final String doctorId) {
    final String _sql = "select * from CompetitorProductBusiness where doctorID = ?";
    // This pool entry is sized for one argument, which holds the doctorId bound below.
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
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfCompetitorProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorProductName");
      final int _cursorIndexOfRxday = CursorUtil.getColumnIndexOrThrow(_cursor, "rxday");
      final int _cursorIndexOfNoOfCallPerMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfCallPerMonth");
      final int _cursorIndexOfBDP = CursorUtil.getColumnIndexOrThrow(_cursor, "BDP");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDetailsOfBDP = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsOfBDP");
      final int _cursorIndexOfCompetitorsID = CursorUtil.getColumnIndexOrThrow(_cursor, "competitorsID");
      final List<CompetitorProductBusiness> _result = new ArrayList<CompetitorProductBusiness>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompetitorProductBusiness _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpCompanyCode;
        if (_cursor.isNull(_cursorIndexOfCompanyCode)) {
          _tmpCompanyCode = null;
        } else {
          _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        }
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpCompetitorProductName;
        if (_cursor.isNull(_cursorIndexOfCompetitorProductName)) {
          _tmpCompetitorProductName = null;
        } else {
          _tmpCompetitorProductName = _cursor.getString(_cursorIndexOfCompetitorProductName);
        }
        final String _tmpRxday;
        if (_cursor.isNull(_cursorIndexOfRxday)) {
          _tmpRxday = null;
        } else {
          _tmpRxday = _cursor.getString(_cursorIndexOfRxday);
        }
        final String _tmpNoOfCallPerMonth;
        if (_cursor.isNull(_cursorIndexOfNoOfCallPerMonth)) {
          _tmpNoOfCallPerMonth = null;
        } else {
          _tmpNoOfCallPerMonth = _cursor.getString(_cursorIndexOfNoOfCallPerMonth);
        }
        final String _tmpBDP;
        if (_cursor.isNull(_cursorIndexOfBDP)) {
          _tmpBDP = null;
        } else {
          _tmpBDP = _cursor.getString(_cursorIndexOfBDP);
        }
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final String _tmpDetailsOfBDP;
        if (_cursor.isNull(_cursorIndexOfDetailsOfBDP)) {
          _tmpDetailsOfBDP = null;
        } else {
          _tmpDetailsOfBDP = _cursor.getString(_cursorIndexOfDetailsOfBDP);
        }
        _item = new CompetitorProductBusiness(_tmpDoctorID,_tmpCompanyCode,_tmpCompanyName,_tmpProductCode,_tmpProductName,_tmpCompetitorProductName,_tmpRxday,_tmpNoOfCallPerMonth,_tmpBDP,_tmpAmount,_tmpDetailsOfBDP);
        _item.setCompetitorsID(_cursor.getInt(_cursorIndexOfCompetitorsID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TargetProductDetails> getTargetProductDetails() {
    final String _sql = "select * from TargetProductDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfBdpAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bdpAmount");
      final int _cursorIndexOfTargetRx = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRx");
      final int _cursorIndexOfActualRx = CursorUtil.getColumnIndexOrThrow(_cursor, "actualRx");
      final int _cursorIndexOfTargetSales = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSales");
      final int _cursorIndexOfActualSales = CursorUtil.getColumnIndexOrThrow(_cursor, "actualSales");
      final int _cursorIndexOfBdpDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "bdpDetails");
      final int _cursorIndexOfBDPDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "bDPDetailsID");
      final List<TargetProductDetails> _result = new ArrayList<TargetProductDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TargetProductDetails _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        // The three double columns skip the isNull test, because the model takes primitives for
        // them.
        final double _tmpBdpAmount;
        _tmpBdpAmount = _cursor.getDouble(_cursorIndexOfBdpAmount);
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        final String _tmpActualRx;
        if (_cursor.isNull(_cursorIndexOfActualRx)) {
          _tmpActualRx = null;
        } else {
          _tmpActualRx = _cursor.getString(_cursorIndexOfActualRx);
        }
        final double _tmpTargetSales;
        _tmpTargetSales = _cursor.getDouble(_cursorIndexOfTargetSales);
        final double _tmpActualSales;
        _tmpActualSales = _cursor.getDouble(_cursorIndexOfActualSales);
        final String _tmpBdpDetails;
        if (_cursor.isNull(_cursorIndexOfBdpDetails)) {
          _tmpBdpDetails = null;
        } else {
          _tmpBdpDetails = _cursor.getString(_cursorIndexOfBdpDetails);
        }
        _item = new TargetProductDetails(_tmpDoctorID,_tmpProductCode,_tmpProductName,_tmpBdpAmount,_tmpTargetRx,_tmpActualRx,_tmpTargetSales,_tmpActualSales,_tmpBdpDetails);
        // bDPDetailsID is not a constructor argument. It is set here so
        // deleteTargetProductDetails(int) and later inserts can address the same row.
        _item.setBDPDetailsID(_cursor.getInt(_cursorIndexOfBDPDetailsID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TargetProductDetails> getTargetProductDetails(final String doctorID) {
    final String _sql = "select * from TargetProductDetails where doctorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (doctorID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfBdpAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "bdpAmount");
      final int _cursorIndexOfTargetRx = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRx");
      final int _cursorIndexOfActualRx = CursorUtil.getColumnIndexOrThrow(_cursor, "actualRx");
      final int _cursorIndexOfTargetSales = CursorUtil.getColumnIndexOrThrow(_cursor, "targetSales");
      final int _cursorIndexOfActualSales = CursorUtil.getColumnIndexOrThrow(_cursor, "actualSales");
      final int _cursorIndexOfBdpDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "bdpDetails");
      final int _cursorIndexOfBDPDetailsID = CursorUtil.getColumnIndexOrThrow(_cursor, "bDPDetailsID");
      final List<TargetProductDetails> _result = new ArrayList<TargetProductDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TargetProductDetails _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final double _tmpBdpAmount;
        _tmpBdpAmount = _cursor.getDouble(_cursorIndexOfBdpAmount);
        final String _tmpTargetRx;
        if (_cursor.isNull(_cursorIndexOfTargetRx)) {
          _tmpTargetRx = null;
        } else {
          _tmpTargetRx = _cursor.getString(_cursorIndexOfTargetRx);
        }
        final String _tmpActualRx;
        if (_cursor.isNull(_cursorIndexOfActualRx)) {
          _tmpActualRx = null;
        } else {
          _tmpActualRx = _cursor.getString(_cursorIndexOfActualRx);
        }
        final double _tmpTargetSales;
        _tmpTargetSales = _cursor.getDouble(_cursorIndexOfTargetSales);
        final double _tmpActualSales;
        _tmpActualSales = _cursor.getDouble(_cursorIndexOfActualSales);
        final String _tmpBdpDetails;
        if (_cursor.isNull(_cursorIndexOfBdpDetails)) {
          _tmpBdpDetails = null;
        } else {
          _tmpBdpDetails = _cursor.getString(_cursorIndexOfBdpDetails);
        }
        _item = new TargetProductDetails(_tmpDoctorID,_tmpProductCode,_tmpProductName,_tmpBdpAmount,_tmpTargetRx,_tmpActualRx,_tmpTargetSales,_tmpActualSales,_tmpBdpDetails);
        _item.setBDPDetailsID(_cursor.getInt(_cursorIndexOfBDPDetailsID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReasonsForVariance> getReasonsForVariance() {
    final String _sql = "select * from ReasonsForVariance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      // The column must be looked up as reasonsForVarience, matching the adapter's column name
      // exactly.
      final int _cursorIndexOfReasonsForVarience = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonsForVarience");
      final int _cursorIndexOfVarianceID = CursorUtil.getColumnIndexOrThrow(_cursor, "varianceID");
      final List<ReasonsForVariance> _result = new ArrayList<ReasonsForVariance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReasonsForVariance _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpReasonsForVarience;
        if (_cursor.isNull(_cursorIndexOfReasonsForVarience)) {
          _tmpReasonsForVarience = null;
        } else {
          _tmpReasonsForVarience = _cursor.getString(_cursorIndexOfReasonsForVarience);
        }
        _item = new ReasonsForVariance(_tmpDoctorID,_tmpReasonsForVarience);
        // varianceID is restored through the setter. Without it every loaded item would carry the
        // model's default id.
        _item.setVarianceID(_cursor.getInt(_cursorIndexOfVarianceID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReasonsForVariance> getReasonsForVariance(final String doctorID) {
    final String _sql = "select * from ReasonsForVariance where doctorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (doctorID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfReasonsForVarience = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonsForVarience");
      final int _cursorIndexOfVarianceID = CursorUtil.getColumnIndexOrThrow(_cursor, "varianceID");
      final List<ReasonsForVariance> _result = new ArrayList<ReasonsForVariance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReasonsForVariance _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpReasonsForVarience;
        if (_cursor.isNull(_cursorIndexOfReasonsForVarience)) {
          _tmpReasonsForVarience = null;
        } else {
          _tmpReasonsForVarience = _cursor.getString(_cursorIndexOfReasonsForVarience);
        }
        _item = new ReasonsForVariance(_tmpDoctorID,_tmpReasonsForVarience);
        _item.setVarianceID(_cursor.getInt(_cursorIndexOfVarianceID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActionPlan> getActionPlans() {
    final String _sql = "select * from ActionPlan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfActionPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPlan");
      final int _cursorIndexOfActionPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPlanID");
      final List<ActionPlan> _result = new ArrayList<ActionPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionPlan _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpActionPlan;
        if (_cursor.isNull(_cursorIndexOfActionPlan)) {
          _tmpActionPlan = null;
        } else {
          _tmpActionPlan = _cursor.getString(_cursorIndexOfActionPlan);
        }
        _item = new ActionPlan(_tmpDoctorID,_tmpActionPlan);
        _item.setActionPlanID(_cursor.getInt(_cursorIndexOfActionPlanID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActionPlan> getActionPlan(final String doctorID) {
    final String _sql = "select * from ActionPlan where doctorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (doctorID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfActionPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPlan");
      final int _cursorIndexOfActionPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "actionPlanID");
      final List<ActionPlan> _result = new ArrayList<ActionPlan>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActionPlan _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpActionPlan;
        if (_cursor.isNull(_cursorIndexOfActionPlan)) {
          _tmpActionPlan = null;
        } else {
          _tmpActionPlan = _cursor.getString(_cursorIndexOfActionPlan);
        }
        _item = new ActionPlan(_tmpDoctorID,_tmpActionPlan);
        _item.setActionPlanID(_cursor.getInt(_cursorIndexOfActionPlanID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FmeTarget> getFmeTarget() {
    final String _sql = "select * from FmeTarget";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "periodName");
      final int _cursorIndexOfSalesTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTarget");
      final int _cursorIndexOfRxTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "rxTarget");
      final List<FmeTarget> _result = new ArrayList<FmeTarget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FmeTarget _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodName;
        if (_cursor.isNull(_cursorIndexOfPeriodName)) {
          _tmpPeriodName = null;
        } else {
          _tmpPeriodName = _cursor.getString(_cursorIndexOfPeriodName);
        }
        final double _tmpSalesTarget;
        _tmpSalesTarget = _cursor.getDouble(_cursorIndexOfSalesTarget);
        // rxTarget is read with getInt and no null check, mirroring the bindLong used in the
        // adapter.
        final int _tmpRxTarget;
        _tmpRxTarget = _cursor.getInt(_cursorIndexOfRxTarget);
        _item = new FmeTarget(_tmpDoctorID,_tmpProductCode,_tmpProductName,_tmpPeriod,_tmpPeriodName,_tmpSalesTarget,_tmpRxTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FmeTarget> getFmeTarget(final String doctorID) {
    final String _sql = "select * from FmeTarget where doctorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (doctorID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "periodName");
      final int _cursorIndexOfSalesTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "salesTarget");
      final int _cursorIndexOfRxTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "rxTarget");
      final List<FmeTarget> _result = new ArrayList<FmeTarget>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FmeTarget _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodName;
        if (_cursor.isNull(_cursorIndexOfPeriodName)) {
          _tmpPeriodName = null;
        } else {
          _tmpPeriodName = _cursor.getString(_cursorIndexOfPeriodName);
        }
        final double _tmpSalesTarget;
        _tmpSalesTarget = _cursor.getDouble(_cursorIndexOfSalesTarget);
        final int _tmpRxTarget;
        _tmpRxTarget = _cursor.getInt(_cursorIndexOfRxTarget);
        _item = new FmeTarget(_tmpDoctorID,_tmpProductCode,_tmpProductName,_tmpPeriod,_tmpPeriodName,_tmpSalesTarget,_tmpRxTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FmeAchievement> getFmeAchievement() {
    final String _sql = "select * from FmeAchievement";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "periodName");
      final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
      final int _cursorIndexOfWeekName = CursorUtil.getColumnIndexOrThrow(_cursor, "weekName");
      final int _cursorIndexOfRx = CursorUtil.getColumnIndexOrThrow(_cursor, "rx");
      final List<FmeAchievement> _result = new ArrayList<FmeAchievement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FmeAchievement _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodName;
        if (_cursor.isNull(_cursorIndexOfPeriodName)) {
          _tmpPeriodName = null;
        } else {
          _tmpPeriodName = _cursor.getString(_cursorIndexOfPeriodName);
        }
        final int _tmpWeekNumber;
        _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
        final String _tmpWeekName;
        if (_cursor.isNull(_cursorIndexOfWeekName)) {
          _tmpWeekName = null;
        } else {
          _tmpWeekName = _cursor.getString(_cursorIndexOfWeekName);
        }
        final int _tmpRx;
        _tmpRx = _cursor.getInt(_cursorIndexOfRx);
        // The constructor takes all eight columns in table order. No setter call follows, because
        // the table has no separate id.
        _item = new FmeAchievement(_tmpDoctorID,_tmpProductCode,_tmpProductName,_tmpPeriod,_tmpPeriodName,_tmpWeekNumber,_tmpWeekName,_tmpRx);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FmeAchievement> getFmeAchievement(final String doctorID) {
    final String _sql = "select * from FmeAchievement where doctorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (doctorID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDoctorID = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorID");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfPeriodName = CursorUtil.getColumnIndexOrThrow(_cursor, "periodName");
      final int _cursorIndexOfWeekNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "weekNumber");
      final int _cursorIndexOfWeekName = CursorUtil.getColumnIndexOrThrow(_cursor, "weekName");
      final int _cursorIndexOfRx = CursorUtil.getColumnIndexOrThrow(_cursor, "rx");
      final List<FmeAchievement> _result = new ArrayList<FmeAchievement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FmeAchievement _item;
        final String _tmpDoctorID;
        if (_cursor.isNull(_cursorIndexOfDoctorID)) {
          _tmpDoctorID = null;
        } else {
          _tmpDoctorID = _cursor.getString(_cursorIndexOfDoctorID);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        final String _tmpProductName;
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final String _tmpPeriod;
        if (_cursor.isNull(_cursorIndexOfPeriod)) {
          _tmpPeriod = null;
        } else {
          _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
        }
        final String _tmpPeriodName;
        if (_cursor.isNull(_cursorIndexOfPeriodName)) {
          _tmpPeriodName = null;
        } else {
          _tmpPeriodName = _cursor.getString(_cursorIndexOfPeriodName);
        }
        final int _tmpWeekNumber;
        _tmpWeekNumber = _cursor.getInt(_cursorIndexOfWeekNumber);
        final String _tmpWeekName;
        if (_cursor.isNull(_cursorIndexOfWeekName)) {
          _tmpWeekName = null;
        } else {
          _tmpWeekName = _cursor.getString(_cursorIndexOfWeekName);
        }
        final int _tmpRx;
        _tmpRx = _cursor.getInt(_cursorIndexOfRx);
        _item = new FmeAchievement(_tmpDoctorID,_tmpProductCode,_tmpProductName,_tmpPeriod,_tmpPeriodName,_tmpWeekNumber,_tmpWeekName,_tmpRx);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BdpCount> getBdpCount(final String doctorId) {
    final String _sql = "SELECT COUNT(*) AS MyCount FROM CompetitorProductBusiness  WHERE  doctorID = ? UNION ALL SELECT COUNT(*) AS MyCount FROM TargetProductDetails  WHERE  doctorID= ? UNION ALL SELECT COUNT(*) AS MyCount FROM ReasonsForVariance  WHERE  doctorID= ? UNION ALL SELECT COUNT(*) AS MyCount FROM ActionPlan  WHERE  doctorID= ? UNION ALL SELECT COUNT(*) AS MyCount FROM FmeTarget  WHERE  doctorID= ? UNION ALL SELECT COUNT(*) AS MyCount FROM FmeAchievement WHERE  doctorID= ?";
    // Six placeholders, one for each WHERE clause, all filled with the same doctorId below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // The six bindings repeat the same value. A null doctorId makes every count 0, since doctorID
    // = NULL matches nothing.
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    _argIndex = 3;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    _argIndex = 4;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    _argIndex = 5;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    _argIndex = 6;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every branch returns a single column aliased MyCount, so index 0 is used directly instead
      // of a lookup by name.
      final int _cursorIndexOfMycount = 0;
      final List<BdpCount> _result = new ArrayList<BdpCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BdpCount _item;
        final int _tmpMycount;
        // Each row becomes one BdpCount holding that table's count for the doctor.
        _tmpMycount = _cursor.getInt(_cursorIndexOfMycount);
        _item = new BdpCount(_tmpMycount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no column here needs a type converter. Every value is bound and
   * read directly as text, integer or real.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
