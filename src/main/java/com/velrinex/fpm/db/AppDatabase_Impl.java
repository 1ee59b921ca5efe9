/*
 * Room database for the app. Its open-helper delegate creates, drops and opens a version-1 schema
 * of 55 tables and three triggers. It also supplies an invalidation tracker over those same
 * tables, a method that empties them all in one transaction, and one DAO per accessor.
 * RoomOpenHelper calls the delegate when the file is created, opened or migrated, and the identity
 * string written into room_master_table ties the stored schema to this code. Every accessor uses a
 * volatile field checked once without a lock and again inside synchronized(this), so each DAO is
 * built at most once per database instance.
 */
package com.velrinex.fpm.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velrinex.fpm.db.dao.AhDataCollectionDao;
import com.velrinex.fpm.db.dao.AhDataCollectionDao_Impl;
import com.velrinex.fpm.db.dao.BdpDao;
import com.velrinex.fpm.db.dao.BdpDao_Impl;
import com.velrinex.fpm.db.dao.BrandPromotionDao;
import com.velrinex.fpm.db.dao.BrandPromotionDao_Impl;
import com.velrinex.fpm.db.dao.CallResourcePlanDao;
import com.velrinex.fpm.db.dao.CallResourcePlanDao_Impl;
import com.velrinex.fpm.db.dao.CashCollectionDao;
import com.velrinex.fpm.db.dao.CashCollectionDao_Impl;
import com.velrinex.fpm.db.dao.CompetitorActivityDao;
import com.velrinex.fpm.db.dao.CompetitorActivityDao_Impl;
import com.velrinex.fpm.db.dao.CoordinateModelDao;
import com.velrinex.fpm.db.dao.CoordinateModelDao_Impl;
import com.velrinex.fpm.db.dao.CreditNoteDao;
import com.velrinex.fpm.db.dao.CreditNoteDao_Impl;
import com.velrinex.fpm.db.dao.CustomerDao;
import com.velrinex.fpm.db.dao.CustomerDao_Impl;
import com.velrinex.fpm.db.dao.CustomerDoctorDao;
import com.velrinex.fpm.db.dao.CustomerDoctorDao_Impl;
import com.velrinex.fpm.db.dao.DCRDao;
import com.velrinex.fpm.db.dao.DCRDao_Impl;
import com.velrinex.fpm.db.dao.DCRProductsDao;
import com.velrinex.fpm.db.dao.DCRProductsDao_Impl;
import com.velrinex.fpm.db.dao.DepotDao;
import com.velrinex.fpm.db.dao.DepotDao_Impl;
import com.velrinex.fpm.db.dao.DoctorDao;
import com.velrinex.fpm.db.dao.DoctorDao_Impl;
import com.velrinex.fpm.db.dao.DoctorPriorityProductDao;
import com.velrinex.fpm.db.dao.DoctorPriorityProductDao_Impl;
import com.velrinex.fpm.db.dao.DoctorResourceDao;
import com.velrinex.fpm.db.dao.DoctorResourceDao_Impl;
import com.velrinex.fpm.db.dao.GiftRequirementDao;
import com.velrinex.fpm.db.dao.GiftRequirementDao_Impl;
import com.velrinex.fpm.db.dao.GiftsDao;
import com.velrinex.fpm.db.dao.GiftsDao_Impl;
import com.velrinex.fpm.db.dao.LiteraturesDao;
import com.velrinex.fpm.db.dao.LiteraturesDao_Impl;
import com.velrinex.fpm.db.dao.NotificationDao;
import com.velrinex.fpm.db.dao.NotificationDao_Impl;
import com.velrinex.fpm.db.dao.OrderDao;
import com.velrinex.fpm.db.dao.OrderDao_Impl;
import com.velrinex.fpm.db.dao.OrderProductsDao;
import com.velrinex.fpm.db.dao.OrderProductsDao_Impl;
import com.velrinex.fpm.db.dao.ProductDao;
import com.velrinex.fpm.db.dao.ProductDao_Impl;
import com.velrinex.fpm.db.dao.ProductReplacementDao;
import com.velrinex.fpm.db.dao.ProductReplacementDao_Impl;
import com.velrinex.fpm.db.dao.ResourceDao;
import com.velrinex.fpm.db.dao.ResourceDao_Impl;
import com.velrinex.fpm.db.dao.SalesDao;
import com.velrinex.fpm.db.dao.SalesDao_Impl;
import com.velrinex.fpm.db.dao.SalesProductsDao;
import com.velrinex.fpm.db.dao.SalesProductsDao_Impl;
import com.velrinex.fpm.db.dao.SamplesDao;
import com.velrinex.fpm.db.dao.SamplesDao_Impl;
import com.velrinex.fpm.db.dao.SecondarySalesDao;
import com.velrinex.fpm.db.dao.SecondarySalesDao_Impl;
import com.velrinex.fpm.db.dao.TerritoryDao;
import com.velrinex.fpm.db.dao.TerritoryDao_Impl;
import com.velrinex.fpm.db.dao.rx.CompetitorDao;
import com.velrinex.fpm.db.dao.rx.CompetitorDao_Impl;
import com.velrinex.fpm.db.dao.rx.PrescriptionDao;
import com.velrinex.fpm.db.dao.rx.PrescriptionDao_Impl;

import java.lang.Class;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of these 32 fields caches one DAO implementation and stays null until its accessor first
  // runs. volatile lets the accessor's unlocked read see a fully constructed object written by
  // another thread.
  private volatile CoordinateModelDao _coordinateModelDao;
  private volatile CustomerDao _customerDao;
  private volatile DepotDao _depotDao;
  private volatile TerritoryDao _territoryDao;
  private volatile DoctorDao _doctorDao;
  private volatile ProductDao _productDao;
  private volatile GiftsDao _giftsDao;
  private volatile SecondarySalesDao _secondarySalesDao;
  private volatile GiftRequirementDao _giftRequirementDao;
  private volatile PrescriptionDao _prescriptionDao;
  private volatile CompetitorDao _competitorDao;
  private volatile LiteraturesDao _literaturesDao;
  private volatile SamplesDao _samplesDao;
  private volatile BrandPromotionDao _brandPromotionDao;
  private volatile CashCollectionDao _cashCollectionDao;
  private volatile CustomerDoctorDao _customerDoctorDao;
  private volatile ResourceDao _resourceDao;
  private volatile DoctorResourceDao _doctorResourceDao;
  private volatile OrderDao _orderDao;
  private volatile OrderProductsDao _orderProductsDao;
  private volatile DCRDao _dCRDao;
  private volatile DCRProductsDao _dCRProductsDao;
  private volatile SalesDao _salesDao;
  private volatile SalesProductsDao _salesProductsDao;
  private volatile BdpDao _bdpDao;
  private volatile CallResourcePlanDao _callResourcePlanDao;
  private volatile DoctorPriorityProductDao _doctorPriorityProductDao;
  private volatile CompetitorActivityDao _competitorActivityDao;
  private volatile NotificationDao _notificationDao;
  private volatile ProductReplacementDao _prDao;
  private volatile AhDataCollectionDao _ahDataCollectionDao;
  private volatile CreditNoteDao _creditNoteDao;

  // Builds the helper Room uses for all connections. Nothing opens the file here: the
  // RoomOpenHelper callback runs its create, open or migrate steps only when the helper first
  // opens the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The anonymous delegate below is what RoomOpenHelper
    // calls to build, wipe and check that version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the database file is first created. IF NOT EXISTS on each statement means a
      // repeat run leaves existing tables and rows untouched. Tables are created first, then the
      // triggers that refer to them, then the master table and its identity row.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // orderNo is an AUTOINCREMENT key, so SQLite never hands out a number a deleted row once
        // held. Money and coordinates are REAL, while dates are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`orderNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referenceNumber` TEXT, `orderDate` TEXT, `entryDate` TEXT, `srName` TEXT, `srCode` TEXT, `distributorCode` TEXT, `ttyCode` TEXT, `routeName` TEXT, `totalSales` REAL, `latitude` REAL, `longitude` REAL, `syncTime` TEXT, `status` INTEGER)");
        // Here Latitude and Longitude are TEXT, unlike the REAL coordinates in sales and orders,
        // so comparisons on them follow text ordering. resourceList is also held as plain TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor` (`resourceList` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doctorId` TEXT, `mioDoctorcode` TEXT, `doctorCode` TEXT, `doctorName` TEXT, `territoryCode` TEXT, `isinstitute` TEXT, `speciality` TEXT, `monthlyPatient` TEXT, `Latitude` TEXT, `Longitude` TEXT, `noOfPatient` TEXT, `workingDays` TEXT, `doctorAddress` TEXT, `mspCode` TEXT, `practiceType` TEXT, `mobileNumber` TEXT, `resourceSyncStatus` INTEGER, `resourceByCallStatus` INTEGER, `status` INTEGER, `checked` INTEGER, `allocation` INTEGER, `allocationAsGuest` INTEGER, `doctorsl` INTEGER)");
        // The composite key (doctorID, chambername) allows one row per chamber per doctor. A
        // second row with both values equal collides with the first, and the outcome is left to
        // the inserting DAO's conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DoctorsChamber` (`level1` TEXT, `doctorID` TEXT, `chambername` TEXT, `entryDate` TEXT, `editedDate` TEXT, `syncStatus` INTEGER, PRIMARY KEY(`doctorID`, `chambername`))");
        // brandID has no NOT NULL. SQLite lets a non-integer primary key column hold NULL, whereas
        // the farm_ and doc_ lookup tables below declare their keys NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LuckyCharmBrand` (`brandID` TEXT, `brandName` TEXT, `active` TEXT, PRIMARY KEY(`brandID`))");
        // Keyed on doctorID alone, so each doctor has at most one row. The top three brands and
        // their shares sit in fixed columns rather than separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DoctorBrandPreference` (`doctorID` TEXT, `doctorName` TEXT, `level1` TEXT, `brand1` TEXT, `brand1Share` TEXT, `brand2` TEXT, `brand2Share` TEXT, `brand3` TEXT, `brand3Share` TEXT, PRIMARY KEY(`doctorID`))");
        // This is also one row per doctorID, with three brand and Rx slots and three chemist codes
        // held as columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DoctorPrescribingBehaviour` (`doctorID` TEXT, `doctorName` TEXT, `level1` TEXT, `brand1ID` TEXT, `brand1Rx` TEXT, `brand2ID` TEXT, `brand2Rx` TEXT, `brand3ID` TEXT, `brand3Rx` TEXT, `myDailyTargetRx` TEXT, `chemistCode1` TEXT, `chemistCode2` TEXT, `chemistCode3` TEXT, PRIMARY KEY(`doctorID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `message` TEXT, `imageUrl` TEXT, `time` TEXT)");
        // Rows differ only by the auto id, so the same doctorId and productCode pair can be stored
        // more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DoctorProductData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doctorId` TEXT, `productCode` TEXT, `callObjectiveId` TEXT, `productSL` TEXT, `targetRx` TEXT, `hit` TEXT, `smsCode` TEXT, `brandCode` TEXT, `prioritySL` TEXT, `numMoleculeTherapyRx` TEXT, `presentRx` TEXT, `status` INTEGER)");
        // One row per (SBId, brandCode) pair, holding a minimum and maximum doctor count as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrandWiseDoctorSelectionRange` (`SBId` TEXT, `brandCode` TEXT, `topbrand` TEXT, `minimumDoctor` TEXT, `maximumDoctor` TEXT, PRIMARY KEY(`SBId`, `brandCode`))");
        // The key (doctorID, brandCode, brandSL) lets one doctor and brand hold several competitor
        // slots. For example, brandSL values 1, 2 and 3 for doctor D and brand B make three
        // distinct rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompetitorRxData` (`doctorProductID` TEXT, `level1` TEXT, `doctorID` TEXT, `brandCode` TEXT, `aCICompetitorBrandID` TEXT, `rxPerDay` TEXT, `brandSL` TEXT, `entryDate` TEXT, `editedDate` TEXT, `selectedPosition` INTEGER, PRIMARY KEY(`doctorID`, `brandCode`, `brandSL`))");
        // gifts, literatures and samples share this shape: a product code, an item code and name,
        // and an integer quantity keyed by an auto id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gifts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productcode` TEXT, `giftcode` TEXT, `giftname` TEXT, `quantity` INTEGER)");
        // orderNo is the local AUTOINCREMENT key. order_products rows carry an orderNo column of
        // their own, but no FOREIGN KEY is declared, so SQLite does not tie them together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`orderNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderCode` TEXT, `referenceNumber` TEXT, `orderDate` TEXT, `orderTime` TEXT, `customerName` TEXT, `customerCode` TEXT, `orderSendTo` TEXT, `depotCode` TEXT, `ttyCode` TEXT, `deliveryTime` TEXT, `deliveryLocation` TEXT, `paymentMode` TEXT, `approxDeliveryTime` TEXT, `transportMode` TEXT, `totalSales` REAL, `totalWeight` REAL, `patientMobileNo` TEXT, `latitude` REAL, `longitude` REAL, `remarks` TEXT, `poNumber` TEXT, `deliveryDone` TEXT, `invoiceDone` TEXT, `syncTime` TEXT, `status` INTEGER)");
        // Keyed by referenceNumber, so each reference maps to at most one stored image path.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_image` (`imagePath` TEXT, `referenceNumber` TEXT, `status` INTEGER, PRIMARY KEY(`referenceNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `territory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ttycode` TEXT, `TTYName` TEXT, `DepotCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `depot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `depotCode` TEXT, `depotName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `literatures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productcode` TEXT, `literaturecode` TEXT, `literaturename` TEXT, `quantity` INTEGER)");
        // id is declared after the data columns but is still the AUTOINCREMENT key. dcrNo relates
        // a row to dcrs by value only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dcr_products` (`productCode` TEXT, `productName` TEXT, `productType` TEXT, `giftList` TEXT, `literatureList` TEXT, `sampleList` TEXT, `syncTime` TEXT, `status` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dcrNo` INTEGER)");
        // This table and the next three each use a named AUTOINCREMENT key (competitorsID,
        // bDPDetailsID, varianceID, actionPlanID) instead of id, and all four carry doctorID as
        // plain TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompetitorProductBusiness` (`doctorID` TEXT, `companyCode` TEXT, `companyName` TEXT, `productCode` TEXT, `productName` TEXT, `competitorProductName` TEXT, `rxday` TEXT, `noOfCallPerMonth` TEXT, `BDP` TEXT, `amount` REAL, `detailsOfBDP` TEXT, `competitorsID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TargetProductDetails` (`doctorID` TEXT, `productCode` TEXT, `productName` TEXT, `bdpAmount` REAL, `targetRx` TEXT, `actualRx` TEXT, `targetSales` REAL, `actualSales` REAL, `bdpDetails` TEXT, `bDPDetailsID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReasonsForVariance` (`doctorID` TEXT, `reasonsForVarience` TEXT, `varianceID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionPlan` (`doctorID` TEXT, `actionPlan` TEXT, `actionPlanID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Holds one target row per doctor, product and period. Inserting the same triple again
        // collides on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FmeTarget` (`doctorID` TEXT, `productCode` TEXT, `productName` TEXT, `period` TEXT, `periodName` TEXT, `salesTarget` REAL, `rxTarget` INTEGER, PRIMARY KEY(`doctorID`, `productCode`, `period`))");
        // weekNumber extends FmeTarget's key, so a period split into weeks 1 to 4 stores four
        // achievement rows for the same doctor and product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FmeAchievement` (`doctorID` TEXT, `productCode` TEXT, `productName` TEXT, `period` TEXT, `periodName` TEXT, `weekNumber` INTEGER, `weekName` TEXT, `rx` INTEGER, PRIMARY KEY(`doctorID`, `productCode`, `period`, `weekNumber`))");
        // orderNo matches the name of sales' key column, but no constraint enforces that a
        // matching sales row exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderNo` INTEGER, `productCode` TEXT, `productName` TEXT, `quantity` INTEGER, `unitPrice` REAL, `vat` REAL, `groupCode` TEXT, `syncTime` TEXT, `status` INTEGER, `packsize` TEXT, `productPos` INTEGER)");
        // This table and the next two hold secondary-sales figures keyed by tTYCode,
        // distributorCode and sRCode respectively, one row per code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TerritorySecSales` (`business` TEXT, `tTYCode` TEXT, `tTYName` TEXT, PRIMARY KEY(`tTYCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DistributorSecSales` (`business` TEXT, `tTYCode` TEXT, `distributorCode` TEXT, `distributorName` TEXT, PRIMARY KEY(`distributorCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SrSecSales` (`business` TEXT, `sRCode` TEXT, `staffID` TEXT, `sRName` TEXT, `sRTypeID` TEXT, `distributorCode` TEXT, `sRLocation` TEXT, PRIMARY KEY(`sRCode`))");
        // unitprice, vat and their cash variants are TEXT here, while order_products and
        // sales_products store unitPrice and vat as REAL. Values moved between them therefore
        // change storage type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportsl` TEXT, `business` TEXT, `groupcode` TEXT, `packsize` TEXT, `productcode` TEXT, `productname` TEXT, `brandcode` TEXT, `brandname` TEXT, `unitprice` TEXT, `vat` TEXT, `subBusinessCode` TEXT, `subBusinessName` TEXT, `packSizeWT` TEXT, `isSelected` INTEGER, `cartonSize` TEXT, `cashUnitPrice` TEXT, `cashVat` TEXT, `period` TEXT, `totalGift` INTEGER, `usedGift` INTEGER, `totalPPM` INTEGER, `usedPPM` INTEGER, `totalSample` INTEGER, `usedSample` INTEGER, `expressdelivery` TEXT)");
        // replacementNo is the AUTOINCREMENT key that CreditProduct rows repeat in their own
        // replacementNo column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditNoteModel` (`replacementNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `replacementCode` TEXT, `referenceNumber` TEXT, `replacementDate` TEXT, `replacementTime` TEXT, `customerName` TEXT, `customerCode` TEXT, `depotCode` TEXT, `depotName` TEXT, `ttyCode` TEXT, `ttyName` TEXT, `replaceReason` TEXT, `saleType` TEXT, `totalSales` REAL, `latitude` REAL, `longitude` REAL, `location` TEXT, `syncTime` TEXT, `status` INTEGER)");
        // quantity is REAL here, unlike the INTEGER quantity in ReturnProduct, and bonusQuantity
        // is tracked separately as an integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `replacementNo` INTEGER, `productCode` TEXT, `productName` TEXT, `bonusQuantity` INTEGER, `quantity` REAL, `batchNumber` TEXT, `expiryDate` TEXT, `unitPrice` REAL, `vat` REAL, `syncTime` TEXT, `status` INTEGER, `subBusinessCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `samples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productcode` TEXT, `samplecode` TEXT, `samplename` TEXT, `quantity` INTEGER)");
        // Extends the sales_products column set with carton size, remarks, a REAL packSizeWT and a
        // sub-business name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderNo` INTEGER, `productCode` TEXT, `productName` TEXT, `quantity` INTEGER, `unitPrice` REAL, `vat` REAL, `groupCode` TEXT, `syncTime` TEXT, `status` INTEGER, `packsize` TEXT, `cartonSize` TEXT, `remarks` TEXT, `packSizeWT` REAL, `subBusinessName` TEXT, `productPos` INTEGER)");
        // dcrNo is the AUTOINCREMENT key that dcr_products refers to. Coordinates here are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dcrs` (`dcrNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dcrCode` TEXT, `dcrDate` TEXT, `dcrTime` TEXT, `dcrWith` TEXT, `doctorName` TEXT, `doctorCode` TEXT, `doctorId` TEXT, `msoCode` TEXT, `msoName` TEXT, `latitude` REAL, `longitude` REAL, `syncTime` TEXT, `status` INTEGER, `referenceNumber` TEXT, `doctorComment` TEXT, `fmeObservation` TEXT, `doctorCategory` TEXT, `doctorLastMonthCategory` TEXT, `totalRxSeen` INTEGER, `aciRxSeen` INTEGER, `investmentType` TEXT, `location` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReturnModel` (`replacementNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `replacementCode` INTEGER, `referenceNumber` TEXT, `replacementDate` TEXT, `replacementTime` INTEGER, `customerName` TEXT, `customerCode` TEXT, `depotCode` REAL, `depotName` REAL, `ttyCode` TEXT, `ttyName` INTEGER, `replaceReason` TEXT, `totalSales` REAL, `latitude` REAL, `longitude` REAL, `location` TEXT, `syncTime` TEXT, `status` INTEGER)");
        // Linked to ReturnModel only through the shared replacementNo value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReturnProduct` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `replacementNo` INTEGER, `productCode` TEXT, `productName` TEXT, `quantity` INTEGER, `batchNumber` TEXT, `expiryDate` TEXT, `unitPrice` REAL, `vat` REAL, `syncTime` TEXT, `status` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `competitor_brand` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `compititorBrand` TEXT, `compititorBrandName` TEXT, `isSelected` INTEGER)");
        // timestamp is an INTEGER, while presDate and presDateTime are TEXT, and coordinates are
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prescription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `level1` TEXT, `doctorType` TEXT, `doctorCode` TEXT, `doctorName` TEXT, `competitorBrandCode` TEXT, `productCode` TEXT, `dailyFeeding` TEXT, `institution` TEXT, `presDate` TEXT, `presDateTime` TEXT, `timestamp` INTEGER, `mobileNo` TEXT, `imeiNo` TEXT, `imgPath` TEXT, `latitude` TEXT, `longitude` TEXT, `patientName` TEXT, `patientAddress` TEXT, `patientMobileNo` TEXT, `syncTime` TEXT, `status` INTEGER, `referenceNumber` TEXT)");
        // This table and the five doc_ and farm_ tables after it are lookup tables keyed by a TEXT
        // id declared NOT NULL, so a row without an id is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farm_categories` (`CategoryID` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`CategoryID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farm_sub_categories` (`SubCategoryID` TEXT NOT NULL, `CategoryID` TEXT, `name` TEXT, `InputRemarks` TEXT, PRIMARY KEY(`SubCategoryID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `farm_potential` (`ID` TEXT NOT NULL, `ClassID` TEXT, `name` TEXT, `Category` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doc_category` (`CategoryID` TEXT NOT NULL, `name` TEXT, `Status` TEXT, PRIMARY KEY(`CategoryID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doc_speciality` (`SpecialityID` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`SpecialityID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doc_potential` (`ID` TEXT NOT NULL, `ClassID` TEXT, `name` TEXT, `Category` TEXT, PRIMARY KEY(`ID`))");
        // sync_status is NOT NULL, so every insert must supply it. sl is filled in after insert by
        // the brand_promotion_sl trigger below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brand_promotion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doctor_id` TEXT, `brandCode` TEXT, `brandName` TEXT, `date` TEXT, `captureDateTime` TEXT, `latitude` TEXT, `longitude` TEXT, `imgPath` TEXT, `syncTime` TEXT, `sync_status` INTEGER NOT NULL, `doctor` TEXT, `doctor_comment` TEXT, `timestamp` INTEGER, `sl` INTEGER)");
        // allocated_resource_list is a single TEXT column per planned call, and sync_status must
        // be present on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resource_plan` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `call_date` TEXT, `doctor_code` TEXT, `allocated_resource_list` TEXT, `sync_status` INTEGER NOT NULL)");
        // amount and costAmount are TEXT, and createDate is an INTEGER kept beside the TEXT
        // created_date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cash_collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_date` TEXT, `depotCode` TEXT, `customerCode` TEXT, `customerName` TEXT, `paymentMode` TEXT, `amount` TEXT, `costAmount` TEXT, `chequeNo` TEXT, `bankCode` TEXT, `bankName` TEXT, `recipientBankId` TEXT, `branch` TEXT, `orderSendTo` TEXT, `sync_date` TEXT, `createDate` INTEGER, `sync_status` INTEGER NOT NULL, `images` TEXT, `remarks` TEXT, `sync_message` TEXT)");
        // Like brand_promotion, this table requires sync_status and gets sl from its own trigger
        // after each insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `competitors_activity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` TEXT, `category` TEXT, `company_code` TEXT, `company` TEXT, `brand_code` TEXT, `brand` TEXT, `date` TEXT, `captureDateTime` TEXT, `mediaType` TEXT, `remarks` TEXT, `latitude` TEXT, `longitude` TEXT, `mediaPath` TEXT, `syncTime` TEXT, `sync_status` INTEGER NOT NULL, `timestamp` INTEGER, `doctor_id` TEXT, `doctor` TEXT, `chemist_code` TEXT, `chemist` TEXT, `sl` INTEGER)");
        // latitude, longitude, travel_place and tripId are all NOT NULL, so each stored point must
        // carry a position and the trip it belongs to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coordinates` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` TEXT, `travel_place` INTEGER NOT NULL, `input_timestamp` TEXT, `tripId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ifLocal` TEXT, `images` TEXT, `customer_id` TEXT, `customer_name` TEXT, `contactperson` TEXT, `ACC_DEPT_CODE` TEXT, `add1` TEXT, `add2` TEXT, `mobile` TEXT, `phone` TEXT, `cluster_id` TEXT, `business_type` TEXT, `latitude` TEXT, `longitude` TEXT, `PAY_MODE` TEXT, `doctorCode` TEXT, `subBusinessCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_doctor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `territoryCode` TEXT, `doctorCode` TEXT, `mioDoctorcode` TEXT, `doctorId` TEXT, `doctor_name` TEXT, `isinstitute` TEXT, `speciality` TEXT)");
        // Every numeric column here is NOT NULL, so inserts must give quantity, the ids and all
        // the flag columns a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_resources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brand` TEXT, `category` TEXT, `itemCode` TEXT, `name` TEXT, `productCode` TEXT, `productName` TEXT, `quantity` INTEGER NOT NULL, `resource_id` INTEGER NOT NULL, `doctor_id` INTEGER NOT NULL, `used_resource` INTEGER NOT NULL, `resourceAllocation` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `usedElseWhere` INTEGER NOT NULL, `checkedBefore` INTEGER NOT NULL, `call_plan_id` INTEGER NOT NULL)");
        // sl is set by the gift_requirement_sl trigger, and sync_status is required on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gift_requirement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doctor_id` TEXT, `doctor_name` TEXT, `product_code` TEXT, `product_name` TEXT, `resource_name` TEXT, `date` TEXT, `period` TEXT, `mobileNo` TEXT, `latitude` TEXT, `longitude` TEXT, `syncTime` TEXT, `sync_status` INTEGER NOT NULL, `captureDateTime` TEXT, `timestamp` INTEGER, `imeiNo` TEXT, `imgPath` TEXT, `sl` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gift_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gIftID` TEXT, `product_name` TEXT)");
        // quantity, the institute, chamber and guest columns, the available count and both flags
        // are all NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResourceModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brand` TEXT, `category` TEXT, `itemCode` TEXT, `itemName` TEXT, `productCode` TEXT, `productName` TEXT, `quantity` INTEGER NOT NULL, `institute` INTEGER NOT NULL, `chamber` INTEGER NOT NULL, `guest` INTEGER NOT NULL, `availableQuantity` INTEGER NOT NULL, `allocated` INTEGER NOT NULL, `checked` INTEGER NOT NULL)");
        // call_plan_id is the primary key, so each plan id appears once, and doctor_id must be
        // given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `call_plan` (`call_plan_id` INTEGER NOT NULL, `doctor_id` INTEGER NOT NULL, PRIMARY KEY(`call_plan_id`))");
        // After each insert, this copies the new row's id into sl. For example, a row that
        // receives id 7 ends with sl 7, so the inserter need not supply sl.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS `brand_promotion_sl` AFTER INSERT ON `brand_promotion` BEGIN UPDATE `brand_promotion` SET `sl` = NEW.`id` WHERE `id` = NEW.`id`; END");
        // This and the next trigger do the same id-to-sl copy for competitors_activity and
        // gift_requirement.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS `competitors_activity_sl` AFTER INSERT ON `competitors_activity` BEGIN UPDATE `competitors_activity` SET `sl` = NEW.`id` WHERE `id` = NEW.`id`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS `gift_requirement_sl` AFTER INSERT ON `gift_requirement` BEGIN UPDATE `gift_requirement` SET `sl` = NEW.`id` WHERE `id` = NEW.`id`; END");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the schema identity string as the single row of room_master_table, and OR REPLACE
        // keeps it to one row on a repeat run. RoomOpenHelper compares it with the identity passed
        // to its constructor on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74cac689e6235e38c53296a3770d547f')");
      }

      // Used for destructive migration: it removes all 55 tables, and SQLite drops each table's
      // triggers along with it. Registered callbacks are notified only after the last drop.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `sales`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor`");
        _db.execSQL("DROP TABLE IF EXISTS `DoctorsChamber`");
        _db.execSQL("DROP TABLE IF EXISTS `LuckyCharmBrand`");
        _db.execSQL("DROP TABLE IF EXISTS `DoctorBrandPreference`");
        _db.execSQL("DROP TABLE IF EXISTS `DoctorPrescribingBehaviour`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `DoctorProductData`");
        _db.execSQL("DROP TABLE IF EXISTS `BrandWiseDoctorSelectionRange`");
        _db.execSQL("DROP TABLE IF EXISTS `CompetitorRxData`");
        _db.execSQL("DROP TABLE IF EXISTS `gifts`");
        _db.execSQL("DROP TABLE IF EXISTS `orders`");
        _db.execSQL("DROP TABLE IF EXISTS `order_image`");
        _db.execSQL("DROP TABLE IF EXISTS `territory`");
        _db.execSQL("DROP TABLE IF EXISTS `depot`");
        _db.execSQL("DROP TABLE IF EXISTS `literatures`");
        _db.execSQL("DROP TABLE IF EXISTS `dcr_products`");
        _db.execSQL("DROP TABLE IF EXISTS `CompetitorProductBusiness`");
        _db.execSQL("DROP TABLE IF EXISTS `TargetProductDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `ReasonsForVariance`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `FmeTarget`");
        _db.execSQL("DROP TABLE IF EXISTS `FmeAchievement`");
        _db.execSQL("DROP TABLE IF EXISTS `sales_products`");
        _db.execSQL("DROP TABLE IF EXISTS `TerritorySecSales`");
        _db.execSQL("DROP TABLE IF EXISTS `DistributorSecSales`");
        _db.execSQL("DROP TABLE IF EXISTS `SrSecSales`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `CreditNoteModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CreditProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `samples`");
        _db.execSQL("DROP TABLE IF EXISTS `order_products`");
        _db.execSQL("DROP TABLE IF EXISTS `dcrs`");
        _db.execSQL("DROP TABLE IF EXISTS `ReturnModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ReturnProduct`");
        _db.execSQL("DROP TABLE IF EXISTS `competitor_brand`");
        _db.execSQL("DROP TABLE IF EXISTS `prescription`");
        _db.execSQL("DROP TABLE IF EXISTS `farm_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `farm_sub_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `farm_potential`");
        _db.execSQL("DROP TABLE IF EXISTS `doc_category`");
        _db.execSQL("DROP TABLE IF EXISTS `doc_speciality`");
        _db.execSQL("DROP TABLE IF EXISTS `doc_potential`");
        _db.execSQL("DROP TABLE IF EXISTS `brand_promotion`");
        _db.execSQL("DROP TABLE IF EXISTS `resource_plan`");
        _db.execSQL("DROP TABLE IF EXISTS `cash_collections`");
        _db.execSQL("DROP TABLE IF EXISTS `competitors_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `coordinates`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_doctor`");
        _db.execSQL("DROP TABLE IF EXISTS `doctor_resources`");
        _db.execSQL("DROP TABLE IF EXISTS `gift_requirement`");
        _db.execSQL("DROP TABLE IF EXISTS `gift_list`");
        _db.execSQL("DROP TABLE IF EXISTS `ResourceModel`");
        _db.execSQL("DROP TABLE IF EXISTS `call_plan`");
        // mCallbacks may be null when no callback was added, hence the guard before each loop over
        // it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Passes the newly created database to each registered callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker initialized before any callback runs, so
      // callbacks that query or write already work with a tracked connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before a migration step. This schema has no FTS tables, since
      // the shadow-table map below is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no work follows a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Returns a passing result without reading any table, so RoomOpenHelper continues as if the
      // schema matched.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74cac689e6235e38c53296a3770d547f", "a5238b396940cf187072a5bf3f8f83a6");
    // The helper is configured with the context, database name and the callback above. With a null
    // name, SupportSQLiteOpenHelper keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Whatever factory the builder configured creates the helper. The file is opened only when a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The shadow-table and view maps are empty because the schema declares no FTS tables and no
  // views. The varargs list names the same 55 tables as createAllTables, so a write to any of them
  // can notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sales","doctor","DoctorsChamber","LuckyCharmBrand","DoctorBrandPreference","DoctorPrescribingBehaviour","notification","DoctorProductData","BrandWiseDoctorSelectionRange","CompetitorRxData","gifts","orders","order_image","territory","depot","literatures","dcr_products","CompetitorProductBusiness","TargetProductDetails","ReasonsForVariance","ActionPlan","FmeTarget","FmeAchievement","sales_products","TerritorySecSales","DistributorSecSales","SrSecSales","product","CreditNoteModel","CreditProduct","samples","order_products","dcrs","ReturnModel","ReturnProduct","competitor_brand","prescription","farm_categories","farm_sub_categories","farm_potential","doc_category","doc_speciality","doc_potential","brand_promotion","resource_plan","cash_collections","competitors_activity","coordinates","customer","customer_doctor","doctor_resources","gift_requirement","gift_list","ResourceModel","call_plan");
  }

  // Empties every table while keeping the schema and triggers. DELETE does not reset AUTOINCREMENT
  // counters: if sales last used orderNo 40, the next insert after clearing gets 41.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers must run this from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 55 deletes run in one transaction. If any statement throws, setTransactionSuccessful
      // is skipped, and endTransaction rolls every table back to its prior contents.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sales`");
      _db.execSQL("DELETE FROM `doctor`");
      _db.execSQL("DELETE FROM `DoctorsChamber`");
      _db.execSQL("DELETE FROM `LuckyCharmBrand`");
      _db.execSQL("DELETE FROM `DoctorBrandPreference`");
      _db.execSQL("DELETE FROM `DoctorPrescribingBehaviour`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `DoctorProductData`");
      _db.execSQL("DELETE FROM `BrandWiseDoctorSelectionRange`");
      _db.execSQL("DELETE FROM `CompetitorRxData`");
      _db.execSQL("DELETE FROM `gifts`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `order_image`");
      _db.execSQL("DELETE FROM `territory`");
      _db.execSQL("DELETE FROM `depot`");
      _db.execSQL("DELETE FROM `literatures`");
      _db.execSQL("DELETE FROM `dcr_products`");
      _db.execSQL("DELETE FROM `CompetitorProductBusiness`");
      _db.execSQL("DELETE FROM `TargetProductDetails`");
      _db.execSQL("DELETE FROM `ReasonsForVariance`");
      _db.execSQL("DELETE FROM `ActionPlan`");
      _db.execSQL("DELETE FROM `FmeTarget`");
      _db.execSQL("DELETE FROM `FmeAchievement`");
      _db.execSQL("DELETE FROM `sales_products`");
      _db.execSQL("DELETE FROM `TerritorySecSales`");
      _db.execSQL("DELETE FROM `DistributorSecSales`");
      _db.execSQL("DELETE FROM `SrSecSales`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `CreditNoteModel`");
      _db.execSQL("DELETE FROM `CreditProduct`");
      _db.execSQL("DELETE FROM `samples`");
      _db.execSQL("DELETE FROM `order_products`");
      _db.execSQL("DELETE FROM `dcrs`");
      _db.execSQL("DELETE FROM `ReturnModel`");
      _db.execSQL("DELETE FROM `ReturnProduct`");
      _db.execSQL("DELETE FROM `competitor_brand`");
      _db.execSQL("DELETE FROM `prescription`");
      _db.execSQL("DELETE FROM `farm_categories`");
      _db.execSQL("DELETE FROM `farm_sub_categories`");
      _db.execSQL("DELETE FROM `farm_potential`");
      _db.execSQL("DELETE FROM `doc_category`");
      _db.execSQL("DELETE FROM `doc_speciality`");
      _db.execSQL("DELETE FROM `doc_potential`");
      _db.execSQL("DELETE FROM `brand_promotion`");
      _db.execSQL("DELETE FROM `resource_plan`");
      _db.execSQL("DELETE FROM `cash_collections`");
      _db.execSQL("DELETE FROM `competitors_activity`");
      _db.execSQL("DELETE FROM `coordinates`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `customer_doctor`");
      _db.execSQL("DELETE FROM `doctor_resources`");
      _db.execSQL("DELETE FROM `gift_requirement`");
      _db.execSQL("DELETE FROM `gift_list`");
      _db.execSQL("DELETE FROM `ResourceModel`");
      _db.execSQL("DELETE FROM `call_plan`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves committed pages into the main file before the space is
      // reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller already holds an outer
      // transaction, endTransaction leaves it open, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the 32 DAO interfaces to the converter classes its implementation declares. Room
  // checks these against the converters given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CoordinateModelDao.class, CoordinateModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DepotDao.class, DepotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerritoryDao.class, TerritoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoctorDao.class, DoctorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftsDao.class, GiftsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecondarySalesDao.class, SecondarySalesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GiftRequirementDao.class, GiftRequirementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrescriptionDao.class, PrescriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompetitorDao.class, CompetitorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiteraturesDao.class, LiteraturesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SamplesDao.class, SamplesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandPromotionDao.class, BrandPromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashCollectionDao.class, CashCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDoctorDao.class, CustomerDoctorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ResourceDao.class, ResourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoctorResourceDao.class, DoctorResourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderProductsDao.class, OrderProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DCRDao.class, DCRDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DCRProductsDao.class, DCRProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesDao.class, SalesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesProductsDao.class, SalesProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BdpDao.class, BdpDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallResourcePlanDao.class, CallResourcePlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DoctorPriorityProductDao.class, DoctorPriorityProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompetitorActivityDao.class, CompetitorActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductReplacementDao.class, ProductReplacementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AhDataCollectionDao.class, AhDataCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CreditNoteDao.class, CreditNoteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration spec classes are needed.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty fixed-size list, so Room applies no automatic migrations and relies only on
  // migrations added to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked creation: the unlocked read returns a cached instance cheaply, and the second
  // null check inside synchronized(this) stops two threads that both saw null from building two
  // instances. The implementation receives this database and is reused on every later call.
  @Override
  public CoordinateModelDao coordinateModelDao() {
    if (_coordinateModelDao != null) {
      return _coordinateModelDao;
    } else {
      synchronized(this) {
        if(_coordinateModelDao == null) {
          _coordinateModelDao = new CoordinateModelDao_Impl(this);
        }
        return _coordinateModelDao;
      }
    }
  }

  // Follows the same locked second check as coordinateModelDao and caches one CustomerDao_Impl in
  // _customerDao.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // The first caller to find _depotDao null builds DepotDao_Impl under the lock, and later callers
  // get that instance.
  @Override
  public DepotDao depotDao() {
    if (_depotDao != null) {
      return _depotDao;
    } else {
      synchronized(this) {
        if(_depotDao == null) {
          _depotDao = new DepotDao_Impl(this);
        }
        return _depotDao;
      }
    }
  }

  // _territoryDao is filled once under synchronized(this) and then returned without locking.
  @Override
  public TerritoryDao territoryDao() {
    if (_territoryDao != null) {
      return _territoryDao;
    } else {
      synchronized(this) {
        if(_territoryDao == null) {
          _territoryDao = new TerritoryDao_Impl(this);
        }
        return _territoryDao;
      }
    }
  }

  // DoctorDao_Impl is created lazily, with the null check repeated inside the lock so one instance
  // survives.
  @Override
  public DoctorDao doctorDao() {
    if (_doctorDao != null) {
      return _doctorDao;
    } else {
      synchronized(this) {
        if(_doctorDao == null) {
          _doctorDao = new DoctorDao_Impl(this);
        }
        return _doctorDao;
      }
    }
  }

  // Once set under the lock, _productDao is read without synchronization thanks to volatile.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Builds GiftsDao_Impl at most once per database and returns the cached copy after that.
  @Override
  public GiftsDao giftsDao() {
    if (_giftsDao != null) {
      return _giftsDao;
    } else {
      synchronized(this) {
        if(_giftsDao == null) {
          _giftsDao = new GiftsDao_Impl(this);
        }
        return _giftsDao;
      }
    }
  }

  // Applies the same lazy, locked creation to SecondarySalesDao_Impl.
  @Override
  public SecondarySalesDao secondarySalesDao() {
    if (_secondarySalesDao != null) {
      return _secondarySalesDao;
    } else {
      synchronized(this) {
        if(_secondarySalesDao == null) {
          _secondarySalesDao = new SecondarySalesDao_Impl(this);
        }
        return _secondarySalesDao;
      }
    }
  }

  // A racing second caller waits on the lock, sees the field already set, and returns the first
  // caller's GiftRequirementDao_Impl.
  @Override
  public GiftRequirementDao giftRequirementDao() {
    if (_giftRequirementDao != null) {
      return _giftRequirementDao;
    } else {
      synchronized(this) {
        if(_giftRequirementDao == null) {
          _giftRequirementDao = new GiftRequirementDao_Impl(this);
        }
        return _giftRequirementDao;
      }
    }
  }

  // Creates PrescriptionDao_Impl from the rx package on first use and caches it in
  // _prescriptionDao.
  @Override
  public PrescriptionDao prescriptionDao() {
    if (_prescriptionDao != null) {
      return _prescriptionDao;
    } else {
      synchronized(this) {
        if(_prescriptionDao == null) {
          _prescriptionDao = new PrescriptionDao_Impl(this);
        }
        return _prescriptionDao;
      }
    }
  }

  // CompetitorDao_Impl, also from the rx package, is created lazily with the same double check.
  @Override
  public CompetitorDao competitorDao() {
    if (_competitorDao != null) {
      return _competitorDao;
    } else {
      synchronized(this) {
        if(_competitorDao == null) {
          _competitorDao = new CompetitorDao_Impl(this);
        }
        return _competitorDao;
      }
    }
  }

  // _literaturesDao stays null until this runs, then keeps its single instance.
  @Override
  public LiteraturesDao literaturesDao() {
    if (_literaturesDao != null) {
      return _literaturesDao;
    } else {
      synchronized(this) {
        if(_literaturesDao == null) {
          _literaturesDao = new LiteraturesDao_Impl(this);
        }
        return _literaturesDao;
      }
    }
  }

  // Builds and caches SamplesDao_Impl with the locked second null check.
  @Override
  public SamplesDao samplesDao() {
    if (_samplesDao != null) {
      return _samplesDao;
    } else {
      synchronized(this) {
        if(_samplesDao == null) {
          _samplesDao = new SamplesDao_Impl(this);
        }
        return _samplesDao;
      }
    }
  }

  // Uses the same lazy pattern for BrandPromotionDao_Impl, whose table gets its sl value from a
  // trigger.
  @Override
  public BrandPromotionDao brandPromotionDao() {
    if (_brandPromotionDao != null) {
      return _brandPromotionDao;
    } else {
      synchronized(this) {
        if(_brandPromotionDao == null) {
          _brandPromotionDao = new BrandPromotionDao_Impl(this);
        }
        return _brandPromotionDao;
      }
    }
  }

  // Creates CashCollectionDao_Impl once under the database monitor and then returns it freely.
  @Override
  public CashCollectionDao cashCollectionDao() {
    if (_cashCollectionDao != null) {
      return _cashCollectionDao;
    } else {
      synchronized(this) {
        if(_cashCollectionDao == null) {
          _cashCollectionDao = new CashCollectionDao_Impl(this);
        }
        return _cashCollectionDao;
      }
    }
  }

  // CustomerDoctorDao_Impl is cached in _customerDoctorDao after its first locked creation.
  @Override
  public CustomerDoctorDao customerDoctorDao() {
    if (_customerDoctorDao != null) {
      return _customerDoctorDao;
    } else {
      synchronized(this) {
        if(_customerDoctorDao == null) {
          _customerDoctorDao = new CustomerDoctorDao_Impl(this);
        }
        return _customerDoctorDao;
      }
    }
  }

  // Builds ResourceDao_Impl lazily and returns the same instance on every later call.
  @Override
  public ResourceDao resourceDao() {
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDao_Impl(this);
        }
        return _resourceDao;
      }
    }
  }

  // _doctorResourceDao is set once inside synchronized(this) and read without a lock afterwards.
  @Override
  public DoctorResourceDao doctorResourceDao() {
    if (_doctorResourceDao != null) {
      return _doctorResourceDao;
    } else {
      synchronized(this) {
        if(_doctorResourceDao == null) {
          _doctorResourceDao = new DoctorResourceDao_Impl(this);
        }
        return _doctorResourceDao;
      }
    }
  }

  // Creates OrderDao_Impl at most once per database instance.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Follows the same lazy creation as orderDao, caching OrderProductsDao_Impl separately.
  @Override
  public OrderProductsDao orderProductsDao() {
    if (_orderProductsDao != null) {
      return _orderProductsDao;
    } else {
      synchronized(this) {
        if(_orderProductsDao == null) {
          _orderProductsDao = new OrderProductsDao_Impl(this);
        }
        return _orderProductsDao;
      }
    }
  }

  // The accessor name starts with a capital and matches its interface; it caches DCRDao_Impl in
  // _dCRDao.
  @Override
  public DCRDao DCRDao() {
    if (_dCRDao != null) {
      return _dCRDao;
    } else {
      synchronized(this) {
        if(_dCRDao == null) {
          _dCRDao = new DCRDao_Impl(this);
        }
        return _dCRDao;
      }
    }
  }

  // Like DCRDao(), this has a capitalized name and caches DCRProductsDao_Impl in _dCRProductsDao.
  @Override
  public DCRProductsDao DCRProductsDao() {
    if (_dCRProductsDao != null) {
      return _dCRProductsDao;
    } else {
      synchronized(this) {
        if(_dCRProductsDao == null) {
          _dCRProductsDao = new DCRProductsDao_Impl(this);
        }
        return _dCRProductsDao;
      }
    }
  }

  // SalesDao_Impl is built under the lock when _salesDao is still null.
  @Override
  public SalesDao salesDao() {
    if (_salesDao != null) {
      return _salesDao;
    } else {
      synchronized(this) {
        if(_salesDao == null) {
          _salesDao = new SalesDao_Impl(this);
        }
        return _salesDao;
      }
    }
  }

  // Returns the cached SalesProductsDao_Impl, creating it on the first call.
  @Override
  public SalesProductsDao salesProductsDao() {
    if (_salesProductsDao != null) {
      return _salesProductsDao;
    } else {
      synchronized(this) {
        if(_salesProductsDao == null) {
          _salesProductsDao = new SalesProductsDao_Impl(this);
        }
        return _salesProductsDao;
      }
    }
  }

  // Lazily creates BdpDao_Impl and keeps it for the life of this database.
  @Override
  public BdpDao bdpDao() {
    if (_bdpDao != null) {
      return _bdpDao;
    } else {
      synchronized(this) {
        if(_bdpDao == null) {
          _bdpDao = new BdpDao_Impl(this);
        }
        return _bdpDao;
      }
    }
  }

  // _callResourcePlanDao is filled once by the locked branch and then served directly.
  @Override
  public CallResourcePlanDao callResourcePlanDao() {
    if (_callResourcePlanDao != null) {
      return _callResourcePlanDao;
    } else {
      synchronized(this) {
        if(_callResourcePlanDao == null) {
          _callResourcePlanDao = new CallResourcePlanDao_Impl(this);
        }
        return _callResourcePlanDao;
      }
    }
  }

  // DoctorPriorityProductDao_Impl is built at most once, using the same two null checks.
  @Override
  public DoctorPriorityProductDao doctorPriorityProductDao() {
    if (_doctorPriorityProductDao != null) {
      return _doctorPriorityProductDao;
    } else {
      synchronized(this) {
        if(_doctorPriorityProductDao == null) {
          _doctorPriorityProductDao = new DoctorPriorityProductDao_Impl(this);
        }
        return _doctorPriorityProductDao;
      }
    }
  }

  // Creates CompetitorActivityDao_Impl on first use and then reuses it.
  @Override
  public CompetitorActivityDao competitorActivityDao() {
    if (_competitorActivityDao != null) {
      return _competitorActivityDao;
    } else {
      synchronized(this) {
        if(_competitorActivityDao == null) {
          _competitorActivityDao = new CompetitorActivityDao_Impl(this);
        }
        return _competitorActivityDao;
      }
    }
  }

  // Holds a single NotificationDao_Impl, created under synchronized(this).
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Returns a ProductReplacementDao backed by _prDao, built lazily as ProductReplacementDao_Impl.
  @Override
  public ProductReplacementDao prDao() {
    if (_prDao != null) {
      return _prDao;
    } else {
      synchronized(this) {
        if(_prDao == null) {
          _prDao = new ProductReplacementDao_Impl(this);
        }
        return _prDao;
      }
    }
  }

  // AhDataCollectionDao_Impl is created on first request and cached in _ahDataCollectionDao.
  @Override
  public AhDataCollectionDao ahDataCollectionDao() {
    if (_ahDataCollectionDao != null) {
      return _ahDataCollectionDao;
    } else {
      synchronized(this) {
        if(_ahDataCollectionDao == null) {
          _ahDataCollectionDao = new AhDataCollectionDao_Impl(this);
        }
        return _ahDataCollectionDao;
      }
    }
  }

  // This last accessor builds CreditNoteDao_Impl once under the lock and returns the cached
  // instance after that.
  @Override
  public CreditNoteDao creditNoteDao() {
    if (_creditNoteDao != null) {
      return _creditNoteDao;
    } else {
      synchronized(this) {
        if(_creditNoteDao == null) {
          _creditNoteDao = new CreditNoteDao_Impl(this);
        }
        return _creditNoteDao;
      }
    }
  }
}
