/*
 * Holds the orders for one date as LiveData from the order DAO; init runs the query for the
 * constructor's date and setDate runs it again.
 */
package com.velrinex.fpm.ui.main.orderCollection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.OrderModel

class OrderViewModel(application: Application, date: String) :
    AndroidViewModel(application) {

    internal lateinit var OrderModelListLiveData: LiveData<List<OrderModel>>
    internal var appDatabase: AppDatabase =
        AppDatabase.getDatabase(application.applicationContext)!!

    init {
        OrderModelListLiveData = appDatabase.orderDao().getAllOrders(date)
    }

    val orders: LiveData<List<OrderModel>>
        get() = OrderModelListLiveData

    /**
     * Only replaces the field, so observers already on the LiveData from orders keep the old
     * date's query and must observe orders again.
     */
    fun setDate(queryDate: String)
    {
        OrderModelListLiveData = appDatabase.orderDao().getAllOrders(queryDate)
    }

}
