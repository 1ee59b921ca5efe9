/*
 * Gives screens one access point for a set of remote calls. Each public method starts a coroutine
 * in viewModelScope, calls the matching method on one shared MainRepository and posts the returned
 * Resource into its own private MutableLiveData. Screens read that result through the paired
 * read-only LiveData. No method returns anything, so a screen gets results only by observing the
 * right LiveData. Because each LiveData keeps its latest value, an observer that subscribes later
 * gets the previous result at once. No call order is enforced, and when the same call runs twice,
 * the later post replaces the earlier one.
 */
package com.velrinex.fpm.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrinex.fpm.api.ApiClient
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.ServerUrlRP
import com.velrinex.fpm.model.UpdateModel
import com.velrinex.fpm.model.httpResponse.CustomerBalanceResponse
import com.velrinex.fpm.model.httpResponse.CustomerTemplate
import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.model.httpResponse.bikeRequisition.BikeRequisitionListResponse
import com.velrinex.fpm.model.httpResponse.doctorRequisition.DoctorRequisitionItemResponse
import com.velrinex.fpm.model.httpResponse.doctorRequisition.FmeValidationResponse
import com.velrinex.fpm.model.httpResponse.doctorRequisition.PreviousRequisitionListResponse
import com.velrinex.fpm.model.httpResponse.doctorRequisition.ProductCurrentStatusResponse
import com.velrinex.fpm.model.httpResponse.doctorRequisition.RequisitionListResponse
import com.velrinex.fpm.model.httpResponse.doctorRequisition.SpecificRequisitionResponse
import com.velrinex.fpm.model.httpResponse.monthlyPlanner.MonthlyPlannerCheck
import com.velrinex.fpm.model.httpResponse.monthlyPlanner.MonthlyPlannerResponse
import com.velrinex.fpm.model.httpResponse.orderVoiceAI.AudioToProductCallResponse
import com.velrinex.fpm.model.httpResponse.qDoctorProposal.RxShareResponse
import com.velrinex.fpm.repositories.MainRepository
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.AIAnalysisResponse
import com.velrinex.fpm.ui.main.fpmUtility.cropTracker.CropListResponse
import com.velrinex.fpm.ui.main.fpmUtility.dailyActivity.VisitPurposeResponse
import com.velrinex.fpm.ui.main.fpmUtility.invoiceBalance.CustomerWiseInvoiceBalanceResponse
import com.velrinex.fpm.ui.main.fpmUtility.invoiceSheet.model.InvoiceReportResponseModel
import com.velrinex.fpm.ui.main.fpmUtility.rx.model.OcrResponse
import com.velrinex.fpm.ui.main.fpmUtility.specialRate.model.SpecialProductResponse
import com.velrinex.fpm.ui.main.fpmUtility.tourPlan.TourPlanResponse
import com.velrinex.fpm.ui.main.orderCollection.model.PaintProductColorShadeResponse
import com.velrinex.fpm.ui.main.orderCollection.model.SecondaryStockDaysResponse
import com.velrinex.fpm.ui.main.orderCollection.model.SecondaryStockResponse
import com.velrinex.fpm.utils.Resource
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The class takes an Application but extends plain ViewModel, so it needs a ViewModelProvider
 * factory that passes that argument in. The application is kept as a public property, and no
 * method here reads it.
 */
class MainViewModel(val application: Application) : ViewModel() {

    /**
     * Built once per ViewModel instance on top of ApiClient.apiService. Every method below goes
     * through this one repository, so it lives exactly as long as the ViewModel.
     */
    private val mainRepository = MainRepository(ApiClient.apiService)

    /**
     * Every result in this class uses the same pairing. A private MutableLiveData is written with
     * postValue from the coroutine, and a public LiveData points to the same object, so screens
     * can observe but not write.
     */
    private val _runningBaseUrlResult = MutableLiveData<Resource<ServerUrlRP>>()
    val runningBaseUrlResult: LiveData<Resource<ServerUrlRP>> = _runningBaseUrlResult

    /**
     * The territory, customer, product, resource, depot, doctor, customer-doctor and
     * competitor-brand sync results all carry the same SyncData type. Each still has its own
     * LiveData, so parallel syncs do not overwrite one another.
     */
    private val _updateTerritoryResult = MutableLiveData<Resource<SyncData>>()
    val updateTerritoryResult: LiveData<Resource<SyncData>> = _updateTerritoryResult

    private val _updateCustomerResult = MutableLiveData<Resource<SyncData>>()
    val updateCustomerResult: LiveData<Resource<SyncData>> = _updateCustomerResult

    /**
     * The public name is plural (syncUpdateProductsResult) and the private one is singular.
     * Observers must use the plural form.
     */
    private val _syncUpdateProductResult = MutableLiveData<Resource<SyncData>>()
    val syncUpdateProductsResult: LiveData<Resource<SyncData>> = _syncUpdateProductResult

    private val _updateResourceResult = MutableLiveData<Resource<SyncData>>()
    val updateResourceResult: LiveData<Resource<SyncData>> = _updateResourceResult

    private val _updateDepotResult = MutableLiveData<Resource<SyncData>>()
    val updateDepotResult: LiveData<Resource<SyncData>> = _updateDepotResult

    private val _updateDoctorResult = MutableLiveData<Resource<SyncData>>()
    val updateDoctorResult: LiveData<Resource<SyncData>> = _updateDoctorResult

    private val _updateCustomerDoctorResult = MutableLiveData<Resource<SyncData>>()
    val updateCustomerDoctorResult: LiveData<Resource<SyncData>> = _updateCustomerDoctorResult

    private val _updateCompetitorBrandResult = MutableLiveData<Resource<SyncData>>()
    val updateCompetitorBrandResult: LiveData<Resource<SyncData>> = _updateCompetitorBrandResult

    /**
     * Written only by getAIAnalysisData.
     */
    private val _aiAnalysisDataResult = MutableLiveData<Resource<AIAnalysisResponse>>()
    val aiAnalysisDataResult: LiveData<Resource<AIAnalysisResponse>> = _aiAnalysisDataResult

    private val _invoiceReportResult = MutableLiveData<Resource<InvoiceReportResponseModel>>()
    val invoiceReportResult: LiveData<Resource<InvoiceReportResponseModel>> = _invoiceReportResult

    /**
     * Holds the latest result of checkForUpdate. A new observer first receives any result already
     * posted.
     */
    private val _updateResult = MutableLiveData<Resource<UpdateModel>>()           //update
    val updateResult: LiveData<Resource<UpdateModel>> = _updateResult

    private val _syncSpecialProductResult = MutableLiveData<Resource<SpecialProductResponse>>()
    val syncSpecialProductResult: LiveData<Resource<SpecialProductResponse>> = _syncSpecialProductResult

    /**
     * Receives the outcome of insertSpecialProducts. It is kept separate from
     * syncSpecialProductResult, so an upload result never replaces the downloaded special-product
     * list.
     */
    private val _specialRateInsertResult = MutableLiveData<Resource<GeneralResponse>>()
    val specialRateInsertResult: LiveData<Resource<GeneralResponse>> = _specialRateInsertResult

    private val _doctorRequisitionItemResult = MutableLiveData<Resource<DoctorRequisitionItemResponse>>()
    val doctorRequisitionItemResult: LiveData<Resource<DoctorRequisitionItemResponse>> = _doctorRequisitionItemResult

    private val _docReqProductCurrentStatusResult = MutableLiveData<Resource<ProductCurrentStatusResponse>>()
    val docReqProductCurrentStatusResult: LiveData<Resource<ProductCurrentStatusResponse>> = _docReqProductCurrentStatusResult

    private val _fmeValidationResponseResult = MutableLiveData<Resource<FmeValidationResponse>>()
    val fmeValidationResponseResult: LiveData<Resource<FmeValidationResponse>> = _fmeValidationResponseResult

    private val _doctorPresentRxShareResult = MutableLiveData<Resource<RxShareResponse>>()
    val doctorPresentRxShareResult: LiveData<Resource<RxShareResponse>> = _doctorPresentRxShareResult

    /**
     * Each requisition action (add, list, single lookup, previous info, deliver) has its own
     * LiveData. This lets one screen observe several of them without telling the results apart by
     * type.
     */
    private val _addRequisitionResponseResult = MutableLiveData<Resource<GeneralResponse>>()
    val addRequisitionResponseResult: LiveData<Resource<GeneralResponse>> = _addRequisitionResponseResult

    private val _myRequisitionResponseResult = MutableLiveData<Resource<RequisitionListResponse>>()
    val myRequisitionResponseResult: LiveData<Resource<RequisitionListResponse>> = _myRequisitionResponseResult

    private val _specificRequisitionResult = MutableLiveData<Resource<SpecificRequisitionResponse>>()
    val specificRequisitionResult: LiveData<Resource<SpecificRequisitionResponse>> = _specificRequisitionResult

    private val _requisitionInfoResponseResult = MutableLiveData<Resource<PreviousRequisitionListResponse>>()
    val requisitionInfoResponseResult: LiveData<Resource<PreviousRequisitionListResponse>> = _requisitionInfoResponseResult

    /**
     * The public name drops the word Response (deliverRequisitionResult). Only deliverRequisition
     * posts here.
     */
    private val _deliverRequisitionResponseResult = MutableLiveData<Resource<GeneralResponse>>()
    val deliverRequisitionResult: LiveData<Resource<GeneralResponse>> = _deliverRequisitionResponseResult

    private val _customerTemplateResult = MutableLiveData<Resource<CustomerTemplate>>()
    val customerTemplateResult: LiveData<Resource<CustomerTemplate>> = _customerTemplateResult

    private val _customerBalanceResult = MutableLiveData<Resource<CustomerBalanceResponse>>()
    val customerBalanceResult: LiveData<Resource<CustomerBalanceResponse>> = _customerBalanceResult

    /**
     * The bike-requisition submit and its acknowledgement share the GeneralResponse type but use
     * separate LiveData. Observing one never shows the other's outcome.
     */
    private val _ffBikeRequisitionResult = MutableLiveData<Resource<GeneralResponse>>()
    val ffBikeRequisitionResult: LiveData<Resource<GeneralResponse>> = _ffBikeRequisitionResult

    private val _bikeRequisitionAckResult = MutableLiveData<Resource<GeneralResponse>>()
    val bikeRequisitionAckResult: LiveData<Resource<GeneralResponse>> = _bikeRequisitionAckResult

    private val _myBikeRequisitionResult = MutableLiveData<Resource<BikeRequisitionListResponse>>()
    val myBikeRequisitionResult: LiveData<Resource<BikeRequisitionListResponse>> = _myBikeRequisitionResult

    private val _monthlyPlannerResult = MutableLiveData<Resource<MonthlyPlannerResponse>>()
    val monthlyPlannerResult: LiveData<Resource<MonthlyPlannerResponse>> = _monthlyPlannerResult

    /**
     * Despite its generic name, the only method in this class that posts here is
     * addMonthlyPlanner. An observer of generalResult therefore sees monthly-planner submissions
     * only.
     */
    private val _generalResult = MutableLiveData<Resource<GeneralResponse>>()
    val generalResult: LiveData<Resource<GeneralResponse>> = _generalResult

    private val _checkMonthlyPlannerResult = MutableLiveData<Resource<MonthlyPlannerCheck>>()
    val checkMonthlyPlannerResult: LiveData<Resource<MonthlyPlannerCheck>> = _checkMonthlyPlannerResult

    private val _myTourPlanResult = MutableLiveData<Resource<TourPlanResponse>>()
    val myTourPlanResult: LiveData<Resource<TourPlanResponse>> = _myTourPlanResult

    private val _addTourPlanResult = MutableLiveData<Resource<GeneralResponse>>()
    val addTourPlanResult: LiveData<Resource<GeneralResponse>> = _addTourPlanResult

    private val _secondaryStockResult = MutableLiveData<Resource<SecondaryStockResponse>>()
    val secondaryStockResult: LiveData<Resource<SecondaryStockResponse>> = _secondaryStockResult

    private val _distributorProductWiseStockDaysResult = MutableLiveData<Resource<SecondaryStockDaysResponse>>()
    val distributorProductWiseStockDaysResult: LiveData<Resource<SecondaryStockDaysResponse>> = _distributorProductWiseStockDaysResult

    /**
     * Uses SyncData like the sync results but is filled only by getProductStock. It stays separate
     * from syncUpdateProductsResult.
     */
    private val _productStockResult = MutableLiveData<Resource<SyncData>>()
    val productStockResult: LiveData<Resource<SyncData>> = _productStockResult

    /**
     * Receives the outcome of postPrescription. The OCR call posts to rxOcrResult instead.
     */
    private val _syncRxResult = MutableLiveData<Resource<GeneralResponse>>()
    val syncRxResult: LiveData<Resource<GeneralResponse>> = _syncRxResult

    private val _rxOcrResult = MutableLiveData<Resource<OcrResponse>>()
    val rxOcrResult: LiveData<Resource<OcrResponse>> = _rxOcrResult

    private val _visitPurposeResponseResult = MutableLiveData<Resource<VisitPurposeResponse>>()
    val visitPurposeResponseResult: LiveData<Resource<VisitPurposeResponse>> = _visitPurposeResponseResult

    private val _addDailyActivityResult = MutableLiveData<Resource<GeneralResponse>>()
    val addDailyActivityResult: LiveData<Resource<GeneralResponse>> = _addDailyActivityResult

    private val _cropListResult = MutableLiveData<Resource<CropListResponse>>()
    val cropListResult: LiveData<Resource<CropListResponse>> = _cropListResult

    private val _addCropLocationResult = MutableLiveData<Resource<GeneralResponse>>()
    val addCropLocationResult: LiveData<Resource<GeneralResponse>> = _addCropLocationResult

    /**
     * Written only by getProductsFromAudio.
     */
    private val _productsFromAudioResult = MutableLiveData<Resource<AudioToProductCallResponse>>()
    val productsFromAudioResult: LiveData<Resource<AudioToProductCallResponse>> = _productsFromAudioResult

    private val _colorShadeResult = MutableLiveData<Resource<PaintProductColorShadeResponse>>()
    val colorShadeResult: LiveData<Resource<PaintProductColorShadeResponse>> = _colorShadeResult

    /**
     * Written only by invoiceWiseBalance. It is distinct from customerBalanceResult, which
     * getCustomerBalance fills.
     */
    private val _invoiceWiseBalanceResult = MutableLiveData<Resource<CustomerWiseInvoiceBalanceResponse>>()
    val invoiceWiseBalanceResult: LiveData<Resource<CustomerWiseInvoiceBalanceResponse>> = _invoiceWiseBalanceResult

    //Version Update
    fun checkForUpdate(url: String) {
        // The url is handed to the repository whole, so the caller chooses the endpoint. The
        // coroutine is cancelled when the ViewModel is cleared, and a cancelled call posts
        // nothing.
        viewModelScope.launch {
            val result = mainRepository.checkForUpdate(url)
            // postValue works from any thread. If several posts arrive before the main thread
            // runs, observers see only the last one.
            _updateResult.postValue(result)
        }
    }

    fun syncUpdateTerritory(userid: String, business: String) {
        // Each call starts an independent coroutine with no de-duplication. For example, tapping
        // sync twice starts two requests, both post to updateTerritoryResult, and whichever
        // finishes second is the value that remains.
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateTerritory(userid, business)
            _updateTerritoryResult.postValue(responseState)
        }
    }

    fun syncUpdateCustomers(userid: String, business: String) {
        // Posts to updateCustomerResult, not to customerTemplateResult or customerBalanceResult.
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateCustomers(userid, business)
            _updateCustomerResult.postValue(responseState)
        }
    }

    /**
     * When omitted, locationName defaults to an empty string, which is forwarded unchanged. The
     * repository decides how it is used.
     */
    fun syncUpdateProducts(userid: String, business: String, locationName: String = "") {
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateProducts(userid, business, locationName)
            _syncUpdateProductResult.postValue(responseState)
        }
    }

    fun syncUpdateSpecialProducts(authToken: String) {
        // Unlike the sync methods above, this one takes only an auth token, with no user id or
        // business.
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateSpecialProducts(authToken)
            _syncSpecialProductResult.postValue(responseState)
        }
    }

    fun insertSpecialProducts(authToken: String, uploadModel: JsonObject) {
        // The JsonObject is passed through without checks. Its shape must match what the
        // repository and endpoint expect.
        viewModelScope.launch {
            val responseState = mainRepository.insertSpecialProducts(authToken, uploadModel)
            _specialRateInsertResult.postValue(responseState)
        }
    }

    fun syncUpdateResources(userid: String, business: String) {
        // The same user id and business pair as the other sync methods is forwarded, and the
        // result goes to updateResourceResult.
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateResources(userid, business)
            _updateResourceResult.postValue(responseState)
        }
    }

    fun syncUpdateDepot(userid: String, business: String) {
        // The result goes to updateDepotResult. The depot code used by getProductStock comes from
        // the caller, not from this result.
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateDepot(userid, business)
            _updateDepotResult.postValue(responseState)
        }
    }

    fun syncUpdateDoctor(userid: String, business: String) {
        // The result goes to updateDoctorResult, which is separate from
        // updateCustomerDoctorResult.
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateDoctor(userid, business)
            _updateDoctorResult.postValue(responseState)
        }
    }

    fun syncUpdateCustomerDoctor(userid: String, business: String) {
        // Both ids are forwarded as given. An empty string is not caught here.
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateCustomerDoctor(userid, business)
            _updateCustomerDoctorResult.postValue(responseState)
        }
    }

    fun syncUpdateCompetitorBrand(userid: String, business: String) {
        // The result goes to updateCompetitorBrandResult.
        viewModelScope.launch {
            val responseState = mainRepository.syncUpdateCompetitorBrand(userid, business)
            _updateCompetitorBrandResult.postValue(responseState)
        }
    }

    fun doctorRequisitionItems(authorization: String) {
        // Only the authorization string is needed. The item list arrives in
        // doctorRequisitionItemResult.
        viewModelScope.launch {
            val responseState = mainRepository.doctorRequisitionItems(authorization)
            _doctorRequisitionItemResult.postValue(responseState)
        }
    }

    /**
     * The four strings are forwarded by position into docReqProductCurrentStatus. Swapping
     * doctorCodes, productCode or FMECodes would still compile, so keep the order matched to the
     * repository.
     */
    fun getDocReqProductCurrentStatus(authorization: String, doctorCodes: String, productCode: String, FMECodes: String) {
        viewModelScope.launch {
            val responseState = mainRepository.docReqProductCurrentStatus(authorization, doctorCodes, productCode, FMECodes)
            _docReqProductCurrentStatusResult.postValue(responseState)
        }
    }

    fun verifyFME(authorization: String, fmeCode: String, subBusinessID: String) {
        // The fmeCode is checked against subBusinessID on the server side. The outcome arrives in
        // fmeValidationResponseResult.
        viewModelScope.launch {
            val responseState = mainRepository.verifyFME(authorization, fmeCode, subBusinessID)
            _fmeValidationResponseResult.postValue(responseState)
        }
    }

    fun doctorPresentRxShare(authorization: String, doctorId: String) {
        // The doctorId is forwarded as given, and the result goes to doctorPresentRxShareResult.
        viewModelScope.launch {
            val responseState = mainRepository.doctorPresentRxShare(authorization, doctorId)
            _doctorPresentRxShareResult.postValue(responseState)
        }
    }

    fun addDoctorRequisition(authorization: String, data: JsonObject) {
        // The JsonObject body is sent unchanged. A failed submit reaches the screen only through
        // the Resource posted to addRequisitionResponseResult.
        viewModelScope.launch {
            val responseState = mainRepository.addDoctorRequisition(authorization, data)
            _addRequisitionResponseResult.postValue(responseState)
        }
    }

    fun myRequisition(authorization: String, offset: Int, limit: Int) {
        // Paging is done by offset and limit. With limit 10, the second page uses offset 10 and
        // replaces the first page's Resource in the same LiveData, so a screen that shows all rows
        // must keep the earlier pages itself.
        viewModelScope.launch {
            val responseState = mainRepository.myRequisition(authorization, offset, limit)
            _myRequisitionResponseResult.postValue(responseState)
        }
    }

    fun specificRequisition(authorization: String, rqId: String) {
        // The rqId is forwarded as given, and one requisition's detail lands in
        // specificRequisitionResult.
        viewModelScope.launch {
            val responseState = mainRepository.specificRequisition(authorization, rqId)
            _specificRequisitionResult.postValue(responseState)
        }
    }

    fun requisitionPreviousInfo(authorization: String, doctorIDs: String) {
        // The doctorIDs value is a single string. Joining several ids is left to the caller.
        viewModelScope.launch {
            val responseState = mainRepository.requisitionPreviousInfo(authorization, doctorIDs)
            _requisitionInfoResponseResult.postValue(responseState)
        }
    }

    fun deliverRequisition(authorization: String, data: JsonObject) {
        // Delivery updates use a JsonObject body like addDoctorRequisition but post to their own
        // LiveData.
        viewModelScope.launch {
            val responseState = mainRepository.deliverRequisition(authorization, data)
            _deliverRequisitionResponseResult.postValue(responseState)
        }
    }

    fun getUserTemplate(userid: String, business: String, customerCode: String) {
        // The argument order here is user id, business, customer code.
        viewModelScope.launch {
            val responseState = mainRepository.getUserTemplate(userid, business, customerCode)
            _customerTemplateResult.postValue(responseState)
        }
    }

    fun getCustomerBalance(userid: String, customerCode: String, business: String) {
        // The order here is user id, customer code, business, which differs from getUserTemplate.
        // All three are Strings, so a swap compiles silently.
        viewModelScope.launch {
            val responseState = mainRepository.getCustomerBalance(userid, customerCode, business)
            _customerBalanceResult.postValue(responseState)
        }
    }

    fun ffBikeRequisition(authorization: String, data: JsonObject) {
        // Submits the bike requisition body, and the outcome goes to ffBikeRequisitionResult.
        viewModelScope.launch {
            val responseState = mainRepository.ffBikeRequisition(authorization, data)
            _ffBikeRequisitionResult.postValue(responseState)
        }
    }

    fun bikeRequisitionAck(authorization: String, data: JsonObject) {
        // The acknowledgement body is sent unchanged. Its result stays separate from the submit
        // result.
        viewModelScope.launch {
            val responseState = mainRepository.bikeRequisitionAck(authorization, data)
            _bikeRequisitionAckResult.postValue(responseState)
        }
    }

    fun myBikeRequisition(authorization: String) {
        // Lists the caller's bike requisitions with no paging parameters.
        viewModelScope.launch {
            val responseState = mainRepository.myBikeRequisition(authorization)
            _myBikeRequisitionResult.postValue(responseState)
        }
    }

    fun monthlyPlanner(authorization: String) {
        // Loads the planner into monthlyPlannerResult. Submitting a planner does not refresh it;
        // the caller must call this again.
        viewModelScope.launch {
            val responseState = mainRepository.monthlyPlanner(authorization)
            _monthlyPlannerResult.postValue(responseState)
        }
    }

    fun addMonthlyPlanner(authorization: String, json: JsonObject) {
        // The submit result goes to the shared generalResult, not to monthlyPlannerResult.
        viewModelScope.launch {
            val responseState = mainRepository.addMonthlyPlanner(authorization, json)
            _generalResult.postValue(responseState)
        }
    }

    fun checkMonthlyPlanner(authorization: String) {
        // Its result type, MonthlyPlannerCheck, differs from the planner list. The two never
        // overwrite each other.
        viewModelScope.launch {
            val responseState = mainRepository.checkMonthlyPlanner(authorization)
            _checkMonthlyPlannerResult.postValue(responseState)
        }
    }

    fun myTourPlan(authorization: String) {
        // Loads tour plans into myTourPlanResult.
        viewModelScope.launch {
            val responseState = mainRepository.myTourPlan(authorization)
            _myTourPlanResult.postValue(responseState)
        }
    }

    fun addTourPlan(authorization: String, jsonArray: JsonArray) {
        // This takes a JsonArray, unlike most submit methods, which take a JsonObject. The array
        // is forwarded unchanged.
        viewModelScope.launch {
            val responseState = mainRepository.addTourPlan(authorization, jsonArray)
            _addTourPlanResult.postValue(responseState)
        }
    }

    //secondary stock
    fun secondaryStock(url: String,customerCode: String,productCode: String) {
        // The url is supplied by the caller, and no authorization is passed through this method.
        viewModelScope.launch {
            val responseState = mainRepository.secondaryStock(url,customerCode,productCode)
            _secondaryStockResult.postValue(responseState)
        }
    }

    //distributorProductWiseStockDays
    fun distributorProductWiseStockDays(customerCode: String,brandCode: String) {
        // No authorization or url is passed here. The repository chooses the endpoint.
        viewModelScope.launch {
            val responseState = mainRepository.distributorProductWiseStockDays(customerCode,brandCode)
            _distributorProductWiseStockDaysResult.postValue(responseState)
        }
    }

    fun getProductStock(levelCode: String, business: String, productCode: String, depotCode: String) {
        // The four Strings are forwarded by position. The order is level code, business, product
        // code, depot code.
        viewModelScope.launch {
            val responseState = mainRepository.getProductStock(levelCode, business, productCode, depotCode)
            _productStockResult.postValue(responseState)
        }
    }

    fun postPrescription(
        userid: RequestBody,
        level1: RequestBody,
        IMEI: RequestBody,
        mobileNo: RequestBody,
        presDateTime: RequestBody,
        productCode: RequestBody,
        dailyFeeding: RequestBody,
        competitorBrandCode: RequestBody,
        doctorType: RequestBody,
        doctorCode: RequestBody,
        institution: RequestBody,
        latitude: RequestBody,
        longitude: RequestBody,
        imageFile: MultipartBody.Part,
        referenceNumber: RequestBody
    ) {
        viewModelScope.launch {
            // All fifteen parts are forwarded by position, and fourteen of them are RequestBody. A
            // reordering compiles silently, so the order must match the repository's parameter
            // list exactly.
            val responseState = mainRepository.postPrescription(
                userid,
                level1,
                IMEI,
                mobileNo,
                presDateTime,
                productCode,
                dailyFeeding,
                competitorBrandCode,
                doctorType,
                doctorCode,
                institution,
                latitude,
                longitude,
                imageFile,
                referenceNumber
            )
            // The prescription upload result goes to syncRxResult, so repeated uploads replace one
            // another there.
            _syncRxResult.postValue(responseState)
        }
    }

    fun prescriptionOcr(imageFile: MultipartBody.Part) {
        viewModelScope.launch {
            // Only the image part is sent, with no token or other fields. The result arrives in
            // rxOcrResult.
            val responseState = mainRepository.prescriptionOcr( imageFile)
            _rxOcrResult.postValue(responseState)
        }
    }

    fun visitPurpose(authToken: String) {
        // The token is forwarded, and the purpose list goes to visitPurposeResponseResult.
        viewModelScope.launch {
            val responseState = mainRepository.visitPurpose(authToken)
            _visitPurposeResponseResult.postValue(responseState)
        }
    }

    fun addDailyActivity(authorization: String, data: JsonObject) {
        // The result goes to addDailyActivityResult. The visit-purpose list is not refreshed by
        // this call.
        viewModelScope.launch {
            val responseState = mainRepository.addDailyActivity(authorization, data)
            _addDailyActivityResult.postValue(responseState)
        }
    }

    /**
     * The caller supplies its auth token, not a url as for secondaryStock and getProductsFromAudio.
     */
    fun cropList(authorization: String) {
        viewModelScope.launch {
            val responseState = mainRepository.cropList(authorization)
            _cropListResult.postValue(responseState)
        }
    }

    fun addCropLocation(authorization: String, data: JsonArray) {
        // Crop locations are sent as a JsonArray, so several entries can go in one request.
        viewModelScope.launch {
            val responseState = mainRepository.addCropLocation(authorization, data)
            _addCropLocationResult.postValue(responseState)
        }
    }

    fun getAIAnalysisData(srCode: String, businessCode: String) {
        // No authorization is passed. The repository call uses only srCode and businessCode.
        viewModelScope.launch {
            val response = mainRepository.getAIAnalysisData(srCode, businessCode)
            _aiAnalysisDataResult.postValue(response)
        }
    }

    fun getInvoiceReport(authorization: String, period: String, subBusinessCode: String) {
        // The period and subBusinessCode strings are forwarded unchanged. Their format is set by
        // the endpoint, not checked here.
        viewModelScope.launch {
            val response = mainRepository.getInvoiceReport(authorization, period, subBusinessCode)
            _invoiceReportResult.postValue(response)
        }
    }

    fun getProductsFromAudio(url: String, expectedEntryCount: RequestBody, imageFile: MultipartBody.Part) {
        // The expected entry count must already be wrapped as a RequestBody by the caller. The
        // file part is forwarded as is.
        viewModelScope.launch {
            val responseState = mainRepository.getProductsFromAudio(url, expectedEntryCount, imageFile)
            _productsFromAudioResult.postValue(responseState)
        }
    }

    fun colorShade(brandCode: String) {
        // Only the brand code is sent, with no token. The result goes to colorShadeResult.
        viewModelScope.launch {
            val response = mainRepository.colorShade(brandCode)
            _colorShadeResult.postValue(response)
        }
    }

    fun invoiceWiseBalance(authorization: String, customerCode: String, businessCode: String) {
        // The order is authorization, customer code, business code.
        viewModelScope.launch {
            val response = mainRepository.invoiceWiseBalance(authorization, customerCode, businessCode)
            _invoiceWiseBalanceResult.postValue(response)
        }
    }


}
