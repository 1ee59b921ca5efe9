package com.velrinex.fpm.orders

import com.velrinex.fpm.row
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.AutoCompleteTextView
import android.widget.ListView
import com.velrinex.fpm.R
import com.velrinex.fpm.api.ApiClient
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.signIn
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.ui.main.orderCollection.addProduct.AddProductsActivity
import com.velrinex.fpm.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

val app get() = RuntimeEnvironment.getApplication()
val database get() = AppDatabase.getDatabase(app)!!

/** Retrofit answers on the main thread as on a device (Dalvik); signs in and fills depots, territories, customers and products (and their update date) as the drawer's "Update all" does. */
fun signInWithMasterData(userId: String, password: String, business: String) {
    System.setProperty("java.vm.name", "Dalvik")
    signIn(userId, password, business)
    val api = ApiClient.apiService
    runBlocking(Dispatchers.IO) {
        database.depotDao().addDepots(api.syncUpdateDepot(userId, business).depot!!)
        database.territoryDao().addTerritories(api.syncUpdateTerritory(userId, business).territory!!)
        database.customerDao().addCustomers(api.syncUpdateCustomers(userId, business).customers!!)
        database.productDao().addProducts(api.syncUpdateProducts(userId, business).products!!)
    }
    Hawk.put("productUpdateDate", Utility.currentDate())
}

@Suppress("UNCHECKED_CAST")
fun <T : Activity> start(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** The next activity of class T that [from] started (others started meanwhile are passed over), started. */
inline fun <reified T : Activity> startNext(from: Activity): T {
    var intent: Intent? = null
    waitUntil { intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }; intent != null }
    return start(intent!!)
}

/** As startNext, for an activity started for a result; returns the request to answer with returnResult. */
inline fun <reified T : Activity> startForResult(from: Activity): Pair<T, Intent> {
    var intent: Intent? = null
    waitUntil { intent = generateSequence { shadowOf(from).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == T::class.java.name }; intent != null }
    return start<T>(intent!!) to intent!!
}

fun returnResult(from: Activity, request: Intent, to: Activity) {
    waitUntil { from.isFinishing }
    shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
}

fun Activity.menu(id: Int) = onOptionsItemSelected(RoboMenuItem(id))

/** Taps the entry of a dropdown's list that matches, as the user does in its popup. */
fun AutoCompleteTextView.pick(matches: (Any?) -> Boolean) {
    val list = ListView(context).also { it.adapter = adapter }
    val position = (0 until adapter.count).first { matches(adapter.getItem(it)) }
    onItemClickListener.onItemClick(list, null, position, position.toLong())
}

fun waitForToast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast()?.toString()?.contains(text) == true }

fun <T : View> View.find(type: Class<T>): T? = when {
    type.isInstance(this) -> type.cast(this)
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
    else -> null
}

/** Searches the product list from the row's picker, taps the first match and types the quantity. */
fun AddProductsActivity.pickProduct(position: Int, search: String, quantity: Int) {
    binding.content.productsRecyclerView.row(position).findViewById<View>(R.id.productTextView).performClick()
    val picker = ShadowDialog.getLatestDialog().window!!.decorView
    picker.find(EditText::class.java)!!.setText(search)
    picker.find(ListView::class.java)!!.performItemClick(null, 0, 0)
    waitUntil { orderProducts[position].productName.contains(search, true) }
    binding.content.productsRecyclerView.row(position).findViewById<EditText>(R.id.quantityEditText).setText(quantity.toString())
}

/** Types "code qty, code qty" in the write-order dialog. */
fun AddProductsActivity.typeLines(lines: String) {
    binding.content.writeOrderImageView.performClick()
    val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    dialog.findViewById<EditText>(R.id.productsEditText)!!.setText(lines)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}
