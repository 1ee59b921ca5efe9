/*
 * One step in an RxJava chain. It receives the loaded doctor categories and copies them into the
 * caller's list. It then queries all specialities and passes them to
 * DocSpecialityToPotentialMapper, so the chain ends with the potentials list while categories and
 * specialities fill the shared lists.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import com.velrinex.fpm.db.dao.AhDataCollectionDao
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocCategoryModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocPotentialModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocSpecialityModel

import io.reactivex.SingleSource

internal class DocCategoryToSpecialityMapper(
    private val docCategories: MutableList<AhDocCategoryModel>,
    private val dao : AhDataCollectionDao,
    private val docSpecialities: MutableList<AhDocSpecialityModel>
) : (List<AhDocCategoryModel>) -> SingleSource<out List<AhDocPotentialModel>> {
    override fun invoke(list: List<AhDocCategoryModel>): SingleSource<out List<AhDocPotentialModel>> {
        // The list is cleared before the copy, so each run replaces the contents instead of
        // appending to them.
        docCategories.clear()
        docCategories.addAll(list)

        return dao.getAllDocSpecialities()
            .flatMap(DocSpecialityToPotentialMapper(docSpecialities, dao))
    }
}
