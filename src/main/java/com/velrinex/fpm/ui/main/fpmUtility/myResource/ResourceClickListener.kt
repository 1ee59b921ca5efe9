/*
 * Callback through which a tapped row reports its resource and position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import com.velrinex.fpm.model.httpResponse.myResource.Resource

interface ResourceClickListener {
    fun itemOnClick(resource: Resource, position: Int)

}
