/*
 * Final step of the category chain: it replaces the shared specialities list with the loaded ones
 * and returns the DAO's query for all doctor potentials, which becomes the chain's result.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import com.velrinex.fpm.db.dao.AhDataCollectionDao
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocPotentialModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocSpecialityModel

import io.reactivex.SingleSource

internal class DocSpecialityToPotentialMapper(
    private val docSpecialities: MutableList<AhDocSpecialityModel>,
    private val dao : AhDataCollectionDao
) : (List<AhDocSpecialityModel>) -> SingleSource<out List<AhDocPotentialModel>> {
    override fun invoke(specialities: List<AhDocSpecialityModel>): SingleSource<out List<AhDocPotentialModel>> {
        docSpecialities.clear()
        docSpecialities.addAll(specialities)
        return dao.getAllDocPotentials()
    }
}
