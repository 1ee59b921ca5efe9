package com.velrinex.fpm.ui.main.orderCollection.addProduct

import com.selrizo.selectiondialog.ChooserDialog
import com.selrizo.selectiondialog.SelectionItem

class AddProductsActivityBrandListener(private val activity: AddProductsActivity) :
    ChooserDialog.OnItemSelectedListener {
    override fun onCompleteSelection(
        selectedItem: SelectionItem
    ) {
        // Stored before the lookup below, which reads this field.
        activity.paintBrandCode = selectedItem.code
        activity.binding.content.brandTextView.text = selectedItem.text
        // Fetch color shade only if the brand code is not already in the map
        if (activity.colorShadeMap.containsKey(activity.paintBrandCode).not()) {
            // Progress is shown only when a request is actually made.
            activity.showProgressDialog()
            activity.viewModel.colorShade(selectedItem.code)
        }
    }
}
