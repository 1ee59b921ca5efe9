/*
 * Fills the depot, territory and customer dropdowns of an AH form from the local database. Each
 * public method runs one DAO query on a new thread through load and sets the resulting adapter on
 * the main thread. The disposable belongs to the calling activity, so disposing it there also
 * drops any pending query here; errors are only printed.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.app.Activity
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.ui.main.orderCollection.CustomerAutoCompleteAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The depot, territory and customer dropdowns of the AH forms, filled from the local tables. */
internal class AhPlaceDropdowns(
    private val activity: Activity,
    private val db: AppDatabase,
    private val disposable: CompositeDisposable,
    private val depots: AutoCompleteTextView,
    private val territories: AutoCompleteTextView,
    private val customers: AutoCompleteTextView
) {
    fun loadDepots() = load({ db.depotDao().allDepotList() }) {
        depots.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, it))
    }

    fun loadTerritories(depotCode: String) = load({ db.territoryDao().getTerritoryByDepot(depotCode) }) {
        territories.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, it))
    }

    /**
     * The query result is copied into an ArrayList, and that one list is passed as both list
     * arguments of CustomerAutoCompleteAdapter.
     */
    fun loadCustomers(territoryCode: String) = load({ ArrayList(db.customerDao().getCustomerByTerritory(territoryCode)) }) {
        customers.setAdapter(CustomerAutoCompleteAdapter(activity, it, it))
    }

    /**
     * T is bounded by Any because RxJava's fromCallable may not emit null. A query returning null
     * fails the Single, and the failure goes to the error handler.
     */
    private fun <T : Any> load(query: () -> T, show: (T) -> Unit) {
        disposable.add(
            Single.fromCallable(query)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(show, { throwable -> throwable.printStackTrace() })
        )
    }
}
