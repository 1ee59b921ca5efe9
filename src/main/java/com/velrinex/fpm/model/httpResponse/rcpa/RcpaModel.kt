/*
 * Groups, for one brand code, its RcpaSpecification rows and the SearchableItem choices listed as
 * competitor brands, tagged by index.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

import com.lanvara.searchablemultiselectspinner.SearchableItem

data class RcpaModel (
    var index: Int = 0,
    var brandCode: String = "",
    var rxList: ArrayList<RcpaSpecification> = ArrayList(),
    var competitorBrandList: ArrayList<SearchableItem> = ArrayList(),
)
