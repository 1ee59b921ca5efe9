/*
 * Defines the app's Room database and hands out one shared instance of it, built lazily with a
 * double-checked lock. Callers get the database from getDatabase, then reach each table group
 * through the abstract accessors, which Room implements in its generated subclass. The instance
 * sits in a volatile static field shared by all threads. destroyInstance clears that field, so the
 * next getDatabase call builds a new database object. When the schema version changes with no
 * migration, the builder's destructive fallback drops and recreates the tables, so stored data is
 * lost.
 */
package com.velrinex.fpm.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velrinex.fpm.db.dao.AhDataCollectionDao
import com.velrinex.fpm.db.dao.BdpDao
import com.velrinex.fpm.db.dao.BrandPromotionDao
import com.velrinex.fpm.db.dao.CallResourcePlanDao
import com.velrinex.fpm.db.dao.CashCollectionDao
import com.velrinex.fpm.db.dao.CompetitorActivityDao
import com.velrinex.fpm.db.dao.CoordinateModelDao
import com.velrinex.fpm.db.dao.CreditNoteDao
import com.velrinex.fpm.db.dao.CustomerDao
import com.velrinex.fpm.db.dao.CustomerDoctorDao
import com.velrinex.fpm.db.dao.DCRDao
import com.velrinex.fpm.db.dao.DCRProductsDao
import com.velrinex.fpm.db.dao.DepotDao
import com.velrinex.fpm.db.dao.DoctorDao
import com.velrinex.fpm.db.dao.DoctorPriorityProductDao
import com.velrinex.fpm.db.dao.DoctorResourceDao
import com.velrinex.fpm.db.dao.GiftRequirementDao
import com.velrinex.fpm.db.dao.GiftsDao
import com.velrinex.fpm.db.dao.LiteraturesDao
import com.velrinex.fpm.db.dao.NotificationDao
import com.velrinex.fpm.db.dao.OrderDao
import com.velrinex.fpm.db.dao.OrderProductsDao
import com.velrinex.fpm.db.dao.ProductDao
import com.velrinex.fpm.db.dao.ProductReplacementDao
import com.velrinex.fpm.db.dao.ResourceDao
import com.velrinex.fpm.db.dao.SalesDao
import com.velrinex.fpm.db.dao.SalesProductsDao
import com.velrinex.fpm.db.dao.SamplesDao
import com.velrinex.fpm.db.dao.SecondarySalesDao
import com.velrinex.fpm.db.dao.TerritoryDao
import com.velrinex.fpm.db.dao.rx.CompetitorDao
import com.velrinex.fpm.db.dao.rx.PrescriptionDao

/**
 * With exportSchema false, Room writes no schema JSON file. Raising version without a migration
 * triggers the destructive fallback set in the builder.
 */
@Database(
    entities = [
        ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * Volatile makes a write by one thread visible to threads doing the unlocked null check,
         * which the fast path relies on.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        /**
         * The outer check skips locking once the database exists. The inner check under the lock
         * stops two threads that both saw null from each building a database. applicationContext
         * keeps the singleton from holding on to an Activity passed in as context.
         */
        fun getDatabase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // The file name fixes which database file under the app's database directory
                    // is opened. A different name opens a new, empty file.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "aci_fpm.db")
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }
            return INSTANCE
        }

        /**
         * Only the cached reference is cleared, and close() is not called here. Code still holding
         * the old instance keeps using it.
         */
        fun destroyInstance() {
            INSTANCE = null
        }


    }

    /**
     * Each accessor below is implemented by Room's generated subclass and returns the DAO for its
     * table group.
     */
    abstract fun coordinateModelDao(): CoordinateModelDao

    abstract fun customerDao(): CustomerDao

    abstract fun depotDao(): DepotDao

    abstract fun territoryDao(): TerritoryDao

    abstract fun doctorDao(): DoctorDao

    abstract fun productDao(): ProductDao

    abstract fun giftsDao(): GiftsDao

    abstract fun secondarySalesDao(): SecondarySalesDao

    abstract fun giftRequirementDao(): GiftRequirementDao

    abstract fun prescriptionDao(): PrescriptionDao

    abstract fun competitorDao(): CompetitorDao

    abstract fun literaturesDao(): LiteraturesDao

    abstract fun samplesDao(): SamplesDao

    abstract fun brandPromotionDao(): BrandPromotionDao

    abstract fun cashCollectionDao(): CashCollectionDao

    abstract fun customerDoctorDao(): CustomerDoctorDao

    abstract fun resourceDao(): ResourceDao

    abstract fun doctorResourceDao(): DoctorResourceDao

    abstract fun orderDao(): OrderDao

    abstract fun orderProductsDao(): OrderProductsDao

    abstract fun DCRDao(): DCRDao

    abstract fun DCRProductsDao(): DCRProductsDao

    abstract fun salesDao(): SalesDao

    abstract fun salesProductsDao(): SalesProductsDao

    abstract fun bdpDao(): BdpDao

    abstract fun callResourcePlanDao(): CallResourcePlanDao

    abstract fun doctorPriorityProductDao(): DoctorPriorityProductDao

    abstract fun competitorActivityDao(): CompetitorActivityDao

    abstract fun notificationDao(): NotificationDao

    /**
     * The short name prDao returns a ProductReplacementDao; callers must use this exact name.
     */
    abstract fun prDao(): ProductReplacementDao

    abstract fun ahDataCollectionDao(): AhDataCollectionDao

    abstract fun creditNoteDao(): CreditNoteDao

}
