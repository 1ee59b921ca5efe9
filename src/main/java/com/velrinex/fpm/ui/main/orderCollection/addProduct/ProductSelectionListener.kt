/*
 * Handles one product picked from a searchable spinner for a single row of the order list. When
 * the pick differs from the row's earlier product, it rejects codes already used elsewhere and
 * swaps the row's key in the selected-product map. It then copies the product's details into the
 * row and refreshes that row. Finally it asks the view model for stock, plus secondary stock for
 * business "U" or "K", and recomputes the total.
 */
package com.velrinex.fpm.ui.main.orderCollection.addProduct

import com.velrinex.fpm.utils.Utility
import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.lanvara.searchablemultiselectspinner.SingleSelectionCompleteListener

class ProductSelectionListener(private val productCodeSelectedBefore: String, private val activity: AddProductsActivity, private val position: Int) :
    SingleSelectionCompleteListener {
    override fun onCompleteSelection(selectedItem: SearchableItem) {

        // Nothing happens when the same product is picked again or when the code equals "xx" in
        // any letter case.
        if (productCodeSelectedBefore != selectedItem.code && !selectedItem.code.equals(
                "xx",
                true
            )
        ) {

            // The map's keys are the codes held by all rows, so a product can sit in only one row;
            // a duplicate shows a toast and leaves this row unchanged.
            if (activity.selectedProductMap.containsKey(selectedItem.code)) {
                Utility.showLongToast(activity.mContext, "Product already selected")
                return
            }

            // Dropping the old code frees it for other rows; if it was never in the map, this
            // changes nothing.
            activity.selectedProductMap.remove(productCodeSelectedBefore)
            activity.selectedProductMap[selectedItem.code] = selectedItem.text

            // first throws NoSuchElementException if productList holds no product with this code.
            activity.productList.first {
                it.productcode == selectedItem.code
            }.apply {
                activity.orderProducts[position].productName = productname.toString()
                activity.orderProducts[position].productCode = productcode.toString()
                activity.orderProducts[position].cartonSize = cartonSize
                // unitprice and vat must be non-null numeric strings, or this throws a
                // NullPointerException or NumberFormatException.
                activity.orderProducts[position].unitPrice = unitprice!!.toDouble()
                activity.orderProducts[position].vat = vat!!.toDouble()
                activity.orderProducts[position].packsize = packsize.toString()
                activity.orderProducts[position].brandCode = brandcode.toString()
                // A null or empty pack weight is stored as 0.0.
                activity.orderProducts[position].packSizeWT =
                    if (packSizeWT.isNullOrEmpty()) 0.0 else packSizeWT!!.toDouble()
                activity.orderProducts[position].subBusinessName = subBusinessName ?: ""

                activity.dataAdapter?.apply { notifyItemChanged(position) }

                activity.stockSearchingProductCode = productcode.toString()
                activity.viewModel.getProductStock(
                    activity.levelCode,
                    activity.customerBusiness,
                    productcode.toString(),
                    activity.depotCode
                )

                // Secondary stock is cleared before each request, so the row no longer holds the
                // previous product's value; any other business value makes no secondary request.
                if (activity.business == "U") {
                    activity.orderProducts[position].secondaryStock = null
                    // The URL comes from the fpm.customerStockUrl system property when set,
                    // otherwise from the default given here.
                    activity.viewModel.secondaryStock(
                        System.getProperty("fpm.customerStockUrl", "https://app.vendor.example/vision_bc/api/get_customer_product_wise_stock"),
                        activity.customerCode,
                        productcode.toString()
                    )
                } else if (activity.business == "K") {
                    activity.orderProducts[position].secondaryStock = null
                    activity.viewModel.secondaryStock(
                        "http://vision.vendor.example/index.php/syncdata/distributor_stock",
                        activity.customerCode,
                        productcode.toString()
                    )
                    // Only business "K" also asks for stock days, keyed by customer and the
                    // product's brand.
                    activity.viewModel.distributorProductWiseStockDays(
                        activity.customerCode,
                        brandcode.toString()
                    )
                }

                // Runs after the row's price, vat and pack fields have been replaced so the total
                // reflects the new product.
                activity.calculateTotal()
            }

        }

    }
}
