/*
 * Exposes database reads and writes to the UI through paired LiveData fields. Each public method
 * starts a coroutine, calls the matching function on the one shared DbRepository, and posts the
 * returned Resource to a private MutableLiveData. Callers invoke an action, then observe the
 * public read-only LiveData that belongs to it. Every action except clearAllTables runs in
 * viewModelScope, and order and product inserts are chained so the products get the order's id.
 */
package com.velrinex.fpm.db

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.fpm.model.CashCollectionModel
import com.velrinex.fpm.model.OrderImage
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.PrescriptionModel
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Territory
import com.velrinex.fpm.utils.Resource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DBViewModel(application: Application) : ViewModel() {
    /**
     * The database handle is forced non-null with !!, so constructing this ViewModel throws a
     * NullPointerException if getDatabase returns null.
     */
    private val dbRepository = DbRepository(AppDatabase.getDatabase(application)!!)

    /**
     * Each public LiveData is the same object as its private MutableLiveData, typed read-only, so
     * only this class can post values into it.
     */
    private val _clearDbResult = MutableLiveData<Resource<Unit>>()
    val clearDbResult: LiveData<Resource<Unit>> = _clearDbResult

    private val _deleteProductResult = MutableLiveData<Resource<Int>>()
    val deleteProductResult: LiveData<Resource<Int>> = _deleteProductResult

    /**
     * Both addProducts and addProductAfterDeleteTable post here, so an observer cannot tell which
     * call produced a given result.
     */
    private val _addProductResult = MutableLiveData<Resource<LongArray>>()
    val addProductResult: LiveData<Resource<LongArray>> = _addProductResult

    private val _allProductResult = MutableLiveData<Resource<List<Product>>>()
    val allProductResult: LiveData<Resource<List<Product>>> = _allProductResult

    private val _allDepotResult = MutableLiveData<Resource<List<Depot>>>()
    val allDepotResult: LiveData<Resource<List<Depot>>> = _allDepotResult

    private val _territoryByDepotResult = MutableLiveData<Resource<List<Territory>>>()
    val territoryByDepotResult: LiveData<Resource<List<Territory>>> = _territoryByDepotResult

    private val _customerByTerritoryResult = MutableLiveData<Resource<List<Customer>>>()
    val customerByTerritoryResult: LiveData<Resource<List<Customer>>> = _customerByTerritoryResult

    private val _customerByDepotResult = MutableLiveData<Resource<List<Customer>>>()
    val customerByDepotResult: LiveData<Resource<List<Customer>>> = _customerByDepotResult

    private val _allCustomerResult = MutableLiveData<Resource<List<Customer>>>()
    val allCustomerResult: LiveData<Resource<List<Customer>>> = _allCustomerResult

    private val _deleteOrderProductResult = MutableLiveData<Resource<Int>>()
    val deleteOrderProductResult: LiveData<Resource<Int>> = _deleteOrderProductResult

    private val _deleteAllOrderProductsResult = MutableLiveData<Resource<Int>>()
    val deleteAllOrderProductsResult: LiveData<Resource<Int>> = _deleteAllOrderProductsResult

    private val _deleteSyncedOrderResult = MutableLiveData<Resource<Int>>()
    val deleteSyncedOrderResult: LiveData<Resource<Int>> = _deleteSyncedOrderResult

    private val _deleteOrderModelResult = MutableLiveData<Resource<Int>>()
    val deleteOrderModelResult: LiveData<Resource<Int>> = _deleteOrderModelResult

    /**
     * Receives either the product insert result or the failed order result from
     * addOrderAndProduct.
     */
    private val _addOrderAndProductResult = MutableLiveData<Resource<LongArray>>()
    val addOrderAndProductResult: LiveData<Resource<LongArray>> = _addOrderAndProductResult

    private val _addOrderImageResult = MutableLiveData<Resource<Long>>()
    val addOrderImageResult: LiveData<Resource<Long>> = _addOrderImageResult

    private val _addCashCollectionResult = MutableLiveData<Resource<Long>>()
    val addCashCollectionResult: LiveData<Resource<Long>> = _addCashCollectionResult

    private val _deleteCashCollectionResult = MutableLiveData<Resource<Int>>()
    val deleteCashCollectionResult: LiveData<Resource<Int>> = _deleteCashCollectionResult

    private val _unSyncedCashCollectionResult = MutableLiveData<Resource<List<CashCollectionModel>>>()
    val unSyncedCashCollectionResult: LiveData<Resource<List<CashCollectionModel>>> = _unSyncedCashCollectionResult


    private val _allDoctorListResult = MutableLiveData<Resource<List<Doctor>>>()
    val allDoctorListResult: LiveData<Resource<List<Doctor>>> = _allDoctorListResult

    private val _allUnSyncedPrescriptionListResult = MutableLiveData<Resource<List<PrescriptionModel>>>()
    val allUnSyncedPrescriptionListResult: LiveData<Resource<List<PrescriptionModel>>> = _allUnSyncedPrescriptionListResult

    private val _updateRxSyncResult = MutableLiveData<Resource<Int>>()
    /**
     * The public name differs from the backing field, but both refer to one object that
     * updateRxSyncState writes.
     */
    val updateRxSyncStateResult: LiveData<Resource<Int>> = _updateRxSyncResult

    /**
     * Replaces the whole product table with the given list: the insert starts only after the
     * delete call returns.
     */
    fun addProductAfterDeleteTable(products:List<Product>) {
        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared, and a result
        // still pending at that moment is never posted.
        viewModelScope.launch {
            // The delete result is discarded, so the insert still runs whatever the delete
            // returned. Only the insert result reaches addProductResult.
            dbRepository.deleteProductTable()
            val result = dbRepository.addProducts(products)
            // postValue hands the value to the main thread. If two results are posted before it
            // dispatches, observers receive only the last one.
            _addProductResult.postValue(result)
        }
    }

    fun allProducts() {
        viewModelScope.launch {
            val result = dbRepository.allProducts()
            _allProductResult.postValue(result)
        }
    }

    fun deleteProductTable() {
        viewModelScope.launch {
            val result = dbRepository.deleteProductTable()
            _deleteProductResult.postValue(result)
        }
    }

    fun addProducts(products:List<Product>) {
        viewModelScope.launch {
            val result = dbRepository.addProducts(products)
            _addProductResult.postValue(result)
        }
    }

    fun allDepotList() {
        viewModelScope.launch {
            val result = dbRepository.allDepotList()
            _allDepotResult.postValue(result)
        }
    }

    /**
     * The depot code is forwarded unchanged, and the matching territories arrive on
     * territoryByDepotResult.
     */
    fun getTerritoryByDepot(depotCode:String) {
        viewModelScope.launch {
            val result = dbRepository.getTerritoryByDepot(depotCode)
            _territoryByDepotResult.postValue(result)
        }
    }

    fun loadCustomerByTerritory(territoryCode:String) {
        viewModelScope.launch {
            val result = dbRepository.loadCustomerByTerritory(territoryCode)
            _customerByTerritoryResult.postValue(result)
        }
    }

    /**
     * Filters customers by depot rather than by territory, and has its own result LiveData
     * separate from loadCustomerByTerritory.
     */
    fun loadCustomerByDepot(depotCode:String) {
        viewModelScope.launch {
            val result = dbRepository.loadCustomerByDepot(depotCode)
            _customerByDepotResult.postValue(result)
        }
    }

    fun allCustomerList() {
        viewModelScope.launch {
            val result = dbRepository.allCustomerList()
            _allCustomerResult.postValue(result)
        }
    }


    /**
     * Runs in GlobalScope, not viewModelScope, so clearing continues after the ViewModel is
     * cleared. In that case the result is still posted to _clearDbResult, even if nothing observes
     * it.
     */
    fun clearAllTables() {
        GlobalScope.launch {
            val result = dbRepository.clearAllTables()
            _clearDbResult.postValue(result)
        }
    }

    fun deleteOrderProduct(orderProduct: OrderProduct) {
        viewModelScope.launch {
            val result = dbRepository.deleteOrderProduct(orderProduct)
            _deleteOrderProductResult.postValue(result)
        }
    }

    /**
     * Deletes the given order line items, not the product catalogue, and reports the repository's
     * Int result on deleteAllOrderProductsResult.
     */
    fun deleteAllProducts(orderProducts:ArrayList<OrderProduct>) {
        viewModelScope.launch {
            val result = dbRepository.deleteAllProducts(orderProducts)
            _deleteAllOrderProductsResult.postValue(result)
        }
    }

    /**
     * Takes no argument, so the repository alone decides which orders count as synced.
     */
    fun deleteSyncedOrder() {
        viewModelScope.launch {
            val result = dbRepository.deleteSyncedOrder()
            _deleteSyncedOrderResult.postValue(result)
        }
    }

    fun deleteOrder(orderModel: OrderModel) {
        viewModelScope.launch {
            val result = dbRepository.deleteOrder(orderModel)
            _deleteOrderModelResult.postValue(result)
        }
    }

    /**
     * The order is inserted first so its returned id can be written into every product's orderNo
     * before the products are inserted. If addOrder is not Success, the products are never
     * inserted and that result is posted to addOrderAndProductResult instead.
     */
    fun addOrderAndProduct(orderModel: OrderModel,products:List<OrderProduct>) {
        viewModelScope.launch {
            val result = dbRepository.addOrder(orderModel)
            if (result is Resource.Success) {
                // Example: if addOrder returns Success with response 42, each OrderProduct's
                // orderNo is set to 42 before the products are inserted.
                val orderId = result.response
                // The items are changed in place, so the caller's objects also carry the new id
                // afterwards. An empty list skips the loop, but addOrderProducts is still called
                // and the order stays inserted.
                for (item in products)
                    item.orderNo = orderId

                val prodResult = dbRepository.addOrderProducts(products)
                _addOrderAndProductResult.postValue(prodResult)
            } else {
                // Generic types are erased at runtime, so this cast does not check the type
                // argument, and the same non-Success object is posted as it is.
                @Suppress("UNCHECKED_CAST")
                _addOrderAndProductResult.postValue(result as Resource<LongArray>)
            }
        }
    }

    /**
     * Posts the repository's Long result for a single image insert. It is not linked to
     * addOrderAndProduct.
     */
    fun addOrderImage(orderImage: OrderImage) {
        viewModelScope.launch {
            val result = dbRepository.addOrderImage(orderImage)
            _addOrderImageResult.postValue(result)
        }
    }

    fun addCashCollection(c: CashCollectionModel) {
        viewModelScope.launch {
            val result = dbRepository.addCashCollection(c)
            _addCashCollectionResult.postValue(result)
        }
    }

    /**
     * Takes only the id, not a model object, and reports the repository's Int result on
     * deleteCashCollectionResult.
     */
    fun deleteCashCollection(collectionId: Int) {
        viewModelScope.launch {
            val result = dbRepository.deleteCashCollection(collectionId)
            _deleteCashCollectionResult.postValue(result)
        }
    }

    /**
     * The today string is passed through unchanged, and the repository decides which collections
     * match it.
     */
    fun allUnSyncedAndDuplicateCollection(today:String) {
        viewModelScope.launch {
            val result = dbRepository.allUnSyncedAndDuplicateCollection(today)
            _unSyncedCashCollectionResult.postValue(result)
        }
    }

    fun allDoctorList() {
        viewModelScope.launch {
            val result = dbRepository.allDoctorList()
            _allDoctorListResult.postValue(result)
        }
    }

    /**
     * The list arrives on allUnSyncedPrescriptionListResult, which updateRxSyncState does not
     * write.
     */
    fun allUnSyncedPrescription() {
        viewModelScope.launch {
            val result = dbRepository.allUnSyncedPrescription()
            _allUnSyncedPrescriptionListResult.postValue(result)
        }
    }

    /**
     * id, date and status are forwarded in that order, and the Int result goes to
     * updateRxSyncStateResult.
     */
    fun updateRxSyncState(id:Int,date:String,status:Int) {
        viewModelScope.launch {
            val result = dbRepository.updateRxSyncState(id,date,status)
            _updateRxSyncResult.postValue(result)
        }
    }
}
