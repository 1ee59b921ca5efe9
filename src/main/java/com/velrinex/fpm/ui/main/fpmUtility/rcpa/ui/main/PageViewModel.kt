/*
 * Holds the state for one pager page: a greeting text derived from the page index, the page's list
 * of speciality-wise brands, and the brand currently chosen from that list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rcpa.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.velrinex.fpm.model.httpResponse.rcpa.SpecialityWiseBrand

class PageViewModel : ViewModel() {

    private val _index = MutableLiveData<Int>()
    val text: LiveData<String> = Transformations.map(_index) {
        "Hello world from section: $it"
    }

    private var _currentBrand = MutableLiveData<SpecialityWiseBrand>()
    val currentBrand: LiveData<SpecialityWiseBrand> = _currentBrand

    private var _brandResult = MutableLiveData<ArrayList<SpecialityWiseBrand>>()
    val brandResult: LiveData<ArrayList<SpecialityWiseBrand>> = _brandResult

    /**
     * Uses setValue, so it must run on the main thread and takes effect at once.
     */
    fun setIndex(index: Int) {
        _index.value = index
    }

    /**
     * The index is 1-based: setBrand(1) posts the first brand. If no list has been set yet, null
     * is posted.
     */
    fun setBrand(index: Int) {
        _currentBrand.postValue( (_brandResult.value?.get(index-1)) )
    }

    /**
     * postValue applies the list later on the main thread, so a setBrand call made right after may
     * still read the previous list.
     */
    fun setBrandList(brands: ArrayList<SpecialityWiseBrand>) {
        _brandResult.postValue(brands)
    }

}
