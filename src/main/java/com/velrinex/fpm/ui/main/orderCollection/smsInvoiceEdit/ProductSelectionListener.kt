/*
 * Handles the end of a single selection in the searchable spinner for one row, given by position,
 * of the activity's order product list. The row is changed only when the chosen code differs from
 * the row's previous code and is not "xx" (matched ignoring case). A code already held by another
 * row is refused with a toast. Otherwise the selected-product map entry is swapped and the
 * matching productList entry's fields are copied into the row. The row is then redrawn, stock
 * requests are sent through the activity's view model, and the total is recomputed.
 */
package com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit

import com.velrinex.fpm.utils.Utility
import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.lanvara.searchablemultiselectspinner.SingleSelectionCompleteListener

class ProductSelectionListener(private val productCodeSelectedBefore: String, private val activity: EditProductsActivity, private val position: Int): SingleSelectionCompleteListener {
    override fun onCompleteSelection(selectedItem: SearchableItem) {
        // Choosing the same product again leaves the row and the map untouched.
        if (productCodeSelectedBefore != selectedItem.code)
            if (!selectedItem.code.equals("xx", true)) {
                // Keeps each product code on at most one row; on a duplicate the row keeps its
                // previous product.
                if (activity.selectedProductMap.containsKey(selectedItem.code)) {
                    Utility.showLongToast(
                        activity.mContext,
                        "Product already selected"
                    )
                    return
                }
                // The old code is removed first, so its product can be chosen again on another
                // row.
                activity.selectedProductMap.remove(productCodeSelectedBefore)
                activity.selectedProductMap.put(selectedItem.code, selectedItem.text)

                // The chosen product must exist in the product list
                activity.productList.first { it.productcode == selectedItem.code }.apply {
                    activity.orderProducts[position].productName = this.productname.toString()
                    activity.orderProducts[position].productCode = this.productcode.toString()
                    activity.orderProducts[position].cartonSize = this.cartonSize
                    activity.orderProducts[position].unitPrice = this.unitprice!!.toDouble()
                    activity.orderProducts[position].vat = this.vat!!.toDouble()
                    activity.orderProducts[position].packsize = this.packsize.toString()
                    activity.orderProducts[position].brandCode = this.brandcode.toString()
                    // A null or empty packSizeWT becomes 0.0, so "" gives 0.0 and "2.5" gives 2.5.
                    activity.orderProducts[position].packSizeWT =
                        if (this.packSizeWT.isNullOrEmpty()) 0.0 else this.packSizeWT!!.toDouble()
                    activity.orderProducts[position].subBusinessName =
                        (this.subBusinessName ?: "").toString()

                    activity.dataAdapter?.notifyItemChanged(position)

                    // Records which product code the stock request is for, set before the request
                    // is made.
                    activity.stockSearchingProductCode = this.productcode.toString()
                    activity.viewModel.getProductStock(
                        activity.levelCode,
                        activity.customerBusiness,
                        this.productcode.toString(),
                        activity.depotCode
                    )

                    // Business "U" and "K" fetch secondary stock from different endpoints; any
                    // other business skips it.
                    if (activity.business == "U") {
                        // Clears the previous product's secondary stock, so the row does not show
                        // it for the new product.
                        activity.orderProducts[position].secondaryStock = null
                        activity.viewModel.secondaryStock(
                            System.getProperty("fpm.customerStockUrl", "https://stock.example/vision_bc/api/get_customer_product_wise_stock"),
                            activity.customerCode,
                            this.productcode.toString()
                        )
                    } else if (activity.business == "K") {
                        activity.orderProducts[position].secondaryStock = null
                        activity.viewModel.secondaryStock(
                            "http://distributor.example/index.php/syncdata/distributor_stock",
                            activity.customerCode,
                            this.productcode.toString()
                        )

                        // Only "K" also asks for stock days, keyed by customer and the new
                        // product's brand code.
                        activity.viewModel.distributorProductWiseStockDays(
                            activity.customerCode,
                            this.brandcode.toString()
                        )
                    }

                    // Runs after the row's price and VAT are replaced, so the total reflects the
                    // new product.
                    activity.calculateTotal()
                }
            }
    }
}
