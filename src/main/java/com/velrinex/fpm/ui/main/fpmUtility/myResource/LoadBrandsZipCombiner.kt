/*
 * A generic RxJava Function3 that casts its three zipped values to lists and wraps them in
 * MargedResourceData; each input must be a List, or the cast throws ClassCastException.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import com.velrinex.fpm.model.MargedResourceData
import io.reactivex.functions.Function3

/**
 * Combines the three zipped lists into a [MargedResourceData].
 */
class LoadBrandsZipCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {

    override fun apply(brands: T1 & Any, myResource: T2 & Any, viewbyDistribution: T3 & Any): R & Any
            = MargedResourceData(brands as List<Nothing>, myResource as List<Nothing>, viewbyDistribution as List<Nothing>) as (R & Any)
}
