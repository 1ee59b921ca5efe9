/*
 * Callback for a clicked Brand, passing its position and an integer type.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import com.velrinex.fpm.model.httpResponse.myResource.Brand

interface BrandClickListener {
    fun itemOnClick(brand: Brand, position: Int,type:Int)
}
