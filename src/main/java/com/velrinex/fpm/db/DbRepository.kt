/*
 * Gives the rest of the app one place to read and write the local database. Each method gets a DAO
 * from the injected AppDatabase and passes its arguments through unchanged. Suspend methods run
 * the DAO call inside safeDbCall, inherited from ParentRepository, so callers receive a Resource
 * rather than the raw value. The two non-suspend methods return the DAO's LiveData directly, so
 * those results are observed rather than awaited and skip the Resource wrapping.
 */
package com.velrinex.fpm.db

import androidx.lifecycle.LiveData
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.model.OrderImage
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Territory
import com.velrinex.fpm.repositories.ParentRepository
import com.velrinex.fpm.utils.Resource

/**
 * Holds only the database reference and caches nothing, so every call goes straight to a DAO.
 */
class DbRepository(private val db: AppDatabase) : ParentRepository() {
    /**
     * Returns the order DAO's LiveData unwrapped, for observers of the orders for a given date
     * string.
     */
    fun allOrder(date: String): LiveData<List<OrderModel>> = db.orderDao().getAllOrders(date)

    suspend fun deleteSyncedOrder(): Resource<Int> =
        safeDbCall { db.orderDao().deleteSyncedOrder() }

    suspend fun deleteProductTable(): Resource<Int> =
        safeDbCall { db.productDao().deleteProductTable() }

    suspend fun addProducts(products: List<Product>): Resource<LongArray> =
        safeDbCall { db.productDao().addProducts(products) }

    suspend fun allProducts(): Resource<List<Product>> =
        safeDbCall { db.productDao().getAllProductList() }

    /**
     * Calls the database object itself rather than a DAO, unlike every other method here.
     */
    suspend fun clearAllTables(): Resource<Unit> =
        safeDbCall { db.clearAllTables() }

    suspend fun allDepotList(): Resource<List<Depot>> =
        safeDbCall { db.depotDao().allDepotList() }

    suspend fun getTerritoryByDepot(depotCode: String): Resource<List<Territory>> =
        safeDbCall { db.territoryDao().getTerritoryByDepot(depotCode) }

    /**
     * The return type is inferred from the DAO method, unlike the explicitly typed neighbours.
     */
    suspend fun loadCustomerByTerritory(territoryCode: String) =
        safeDbCall { db.customerDao().getCustomerByTerritory(territoryCode) }

    suspend fun loadCustomerByDepot(depotCode: String) =
        safeDbCall { db.customerDao().getCustomerByDepot(depotCode) }

    suspend fun allCustomerList(): Resource<List<Customer>> =
        safeDbCall { db.customerDao().allCustomerList() }

    suspend fun deleteOrderProduct(orderProduct: OrderProduct): Resource<Int> =
        safeDbCall { db.orderProductsDao().deleteProducts(orderProduct) }

    /**
     * Takes an ArrayList, so callers holding a plain List must convert it first.
     */
    suspend fun deleteAllProducts(orderProducts: ArrayList<OrderProduct>): Resource<Int> =
        safeDbCall { db.orderProductsDao().deleteAllProducts(orderProducts) }

    suspend fun addOrderProducts(products: List<OrderProduct>): Resource<LongArray> =
        safeDbCall { db.orderProductsDao().addProducts(products) }

    suspend fun deleteOrder(orderModel: OrderModel): Resource<Int> =
        safeDbCall { db.orderDao().deleteOrder(orderModel) }

    suspend fun addOrder(orderModel: OrderModel): Resource<Long> =
        safeDbCall { db.orderDao().addOrder(orderModel) }

    suspend fun addOrderImage(orderImage: OrderImage): Resource<Long> =
        safeDbCall { db.orderDao().addOrderImage(orderImage) }

    suspend fun addCashCollection(c: CashCollectionModel) = safeDbCall {
        db.cashCollectionDao().addCollection(c)
    }

    suspend fun deleteCashCollection(collectionId: Int) = safeDbCall {
        db.cashCollectionDao().deleteCollection(collectionId)
    }

    /**
     * Like allOrder, this returns LiveData without safeDbCall and is keyed by a date string.
     */
    fun cashCollectionList(date: String) = db.cashCollectionDao().getAllCollectionLiveData(date)

    /**
     * The today value goes straight to the DAO, and any selection of unsynced or duplicate rows
     * happens there.
     */
    suspend fun allUnSyncedAndDuplicateCollection(today: String) = safeDbCall {
        db.cashCollectionDao().allUnSyncedAndDuplicateCollection(today)
    }

    suspend fun allDoctorList(): Resource<List<Doctor>> =
        safeDbCall { db.doctorDao().allDoctorList() }

    suspend fun allUnSyncedPrescription() = safeDbCall { db.prescriptionDao().allUnSyncedPrescription() }

    /**
     * Passes id, date and status to the prescription DAO in that order, with the result type
     * inferred from that DAO method.
     */
    suspend fun updateRxSyncState(id: Int, date: String, status: Int) =
        safeDbCall { db.prescriptionDao().updateRxSyncState(id, date, status) }
}
