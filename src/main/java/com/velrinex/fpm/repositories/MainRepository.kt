/*
 * Exposes the app's network operations as suspend functions. Each one forwards its arguments to a
 * single ApiService call inside safeApiCall, which it inherits from ParentRepository, and returns
 * the Resource that call yields. The repository keeps no state of its own apart from the injected
 * ApiService. Most sync and lookup calls identify the caller by a user id and business code, while
 * requisition, planner, activity and crop calls pass an authorization token instead. A few methods
 * take a full URL from the caller or read one from a system property, so their endpoint is chosen
 * at call time.
 */
package com.velrinex.fpm.repositories

import com.velrinex.fpm.api.ApiService
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.LoginResponse
import com.velrinex.fpm.model.UpdateModel
import com.velrinex.fpm.model.httpResponse.Business
import com.velrinex.fpm.model.httpResponse.CustomerBalanceResponse
import com.velrinex.fpm.model.httpResponse.CustomerTemplate
import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.model.httpResponse.bikeRequisition.BikeRequisitionListResponse
import com.velrinex.fpm.model.httpResponse.cashCollection.CashCollectionResponse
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
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The only field is the private ApiService reference, and every method below reaches the network
 * solely through it and safeApiCall.
 */
class MainRepository(private val api: ApiService) : ParentRepository() {


    /**
     * The caller passes the complete update-check URL, so this method does not fix which endpoint
     * is queried.
     */
    suspend fun checkForUpdate(url:String): Resource<UpdateModel> {
        return safeApiCall { api.checkForUpdate(url) }
    }

    suspend fun userLogin(
        userId: String,
        password: String,
        imei: String,
        business: String,
        versionName: String
    ): Resource<LoginResponse> {
        // The arguments are reordered here: business goes first, then userId, password, imei and
        // versionName. A change to either this signature or ApiService.userLogin must keep this
        // mapping in step, because all five are Strings and a swap would still compile.
        return safeApiCall { api.userLogin(business, userId, password,imei, versionName) }
    }

    suspend fun getBusiness(): Resource<Business> {
        return safeApiCall { api.getBusiness() }
    }

    /**
     * Territory, customer, product, resource, depot, doctor, customer-doctor and competitor-brand
     * syncs all follow this shape: user id and business code in, SyncData out. They differ only in
     * which ApiService endpoint they hit.
     */
    suspend fun syncUpdateTerritory(userid: String, business: String): Resource<SyncData> {
        return safeApiCall { api.syncUpdateTerritory(userid, business) }
    }

    suspend fun syncUpdateCustomers(userid: String, business: String): Resource<SyncData> {
        return safeApiCall { api.syncUpdateCustomers(userid, business) }
    }

    /**
     * locationName defaults to an empty string, so callers that omit it still send that argument
     * to the API rather than leaving it out.
     */
    suspend fun syncUpdateProducts(
        userid: String,
        business: String,
        locationName: String = ""
    ): Resource<SyncData> {
        return safeApiCall { api.syncUpdateProducts(userid, business, locationName) }
    }

    /**
     * Unlike the user-id sync calls, special products are fetched with an auth token and come back
     * as SpecialProductResponse rather than SyncData.
     */
    suspend fun syncUpdateSpecialProducts(authToken: String): Resource<SpecialProductResponse> {
        return safeApiCall { api.syncUpdateSpecialProducts(authToken) }
    }

    /**
     * The JsonObject is handed to the API unchanged; building and validating its fields is the
     * caller's job.
     */
    suspend fun insertSpecialProducts(authToken: String,uploadModel: JsonObject): Resource<GeneralResponse> {
        return safeApiCall { api.insertSpecialProducts(authToken,uploadModel) }
    }

    /**
     * Takes the same user id and business pair as the sync calls but returns a GeneralResponse
     * instead of SyncData.
     */
    suspend fun reportInvoiceSheet(userid: String, business: String): Resource<GeneralResponse> {
        return safeApiCall { api.reportInvoiceSheet(userid, business) }
    }
    suspend fun syncUpdateResources(userid: String, business: String): Resource<SyncData> {
        return safeApiCall { api.syncUpdateResources(userid, business) }
    }

    suspend fun syncUpdateDepot(userid: String, business: String): Resource<SyncData> {
        return safeApiCall { api.syncUpdateDepot(userid, business) }
    }
    suspend fun syncUpdateDoctor(userid: String, business: String): Resource<SyncData> {
        return safeApiCall { api.syncUpdateDoctor(userid, business) }
    }
    suspend fun syncUpdateCustomerDoctor(userid: String, business: String): Resource<SyncData> {
        return safeApiCall { api.syncUpdateCustomerDoctor(userid, business) }
    }
    suspend fun syncUpdateCompetitorBrand(userid: String, business: String): Resource<SyncData> {
        return safeApiCall { api.syncUpdateCompetitorBrand(userid, business) }
    }
    suspend fun doctorRequisitionItems(authorization: String): Resource<DoctorRequisitionItemResponse> {
        return safeApiCall { api.doctorRequisitionItems(authorization) }
    }

    /**
     * doctorCodes and fmeCodes each arrive as a single String, so any joining of several codes
     * happens before this call.
     */
    suspend fun docReqProductCurrentStatus(
        authorization: String,
        doctorCodes: String,
        productCode: String,
        fmeCodes: String
    ): Resource<ProductCurrentStatusResponse> {
        // Named arguments keep the mapping explicit; fmeCodes is passed under the API's parameter
        // name fmeCode.
        return safeApiCall {
            api.getDocReqProductCurrentStatus(
                authorization = authorization,
                doctorCodes = doctorCodes,
                productCode = productCode,
                fmeCode = fmeCodes
            )
        }
    }

    suspend fun verifyFME(authorization: String, fmeCode: String, subBusinessID: String): Resource<FmeValidationResponse> {
        return safeApiCall { api.verifyFME(authorization, fmeCode, subBusinessID) }
    }
    suspend fun doctorPresentRxShare(authorization: String, doctorId: String): Resource<RxShareResponse> {
        return safeApiCall { api.doctorPresentRxShare(authorization, doctorId) }
    }
    suspend fun addDoctorRequisition(authorization: String, data: JsonObject): Resource<GeneralResponse> {
        return safeApiCall { api.addDoctorRequisition(authorization, data) }
    }
    /**
     * offset and limit are forwarded unchecked for paging. For example, offset 20 with limit 10
     * asks the API for the third page of ten, and any zero or negative values reach the server as
     * given.
     */
    suspend fun myRequisition(authorization: String,offset:Int,limit:Int): Resource<RequisitionListResponse> {
        return safeApiCall { api.myRequisition(authorization,offset,limit) }
    }
    suspend fun invoiceWiseBalance(authorization: String,customerCode:String,businessCode:String): Resource<CustomerWiseInvoiceBalanceResponse> {
        return safeApiCall { api.invoiceWiseBalance(authorization,customerCode,businessCode) }
    }
    suspend fun specificRequisition(authorization: String, rqId: String): Resource<SpecificRequisitionResponse> {
        return safeApiCall { api.specificRequisition(authorization, rqId) }
    }
    /**
     * doctorIDs is one String, so a request for several doctors relies on the caller to combine
     * their ids.
     */
    suspend fun requisitionPreviousInfo(authorization: String, doctorIDs: String): Resource<PreviousRequisitionListResponse> {
        return safeApiCall { api.requisitionPreviousInfo(authorization, doctorIDs) }
    }
    suspend fun deliverRequisition(authorization: String, data: JsonObject): Resource<GeneralResponse> {
        return safeApiCall { api.deliverRequisition(authorization, data) }
    }
    /**
     * The template is looked up per customer, so customerCode is sent alongside the user id and
     * business.
     */
    suspend fun getUserTemplate(userid: String, business: String, customerCode: String): Resource<CustomerTemplate> {
        return safeApiCall { api.getUserTemplate(userid, business, customerCode) }
    }
    /**
     * The parameters reach the API in the order user id, customer code, business, which differs
     * from getUserTemplate where business comes second.
     */
    suspend fun getCustomerBalance(userid: String, customerCode: String, business:String  ): Resource<CustomerBalanceResponse> {
        return safeApiCall { api.getCustomerBalance(userid, customerCode, business) }
    }

    /**
     * Both bike-requisition posts send a caller-built JsonObject with the token, and
     * myBikeRequisition below reads the list back with the token alone.
     */
    suspend fun ffBikeRequisition(authorization: String, data: JsonObject): Resource<GeneralResponse> {
        return safeApiCall { api.ffBikeRequisition(authorization, data) }
    }

    suspend fun bikeRequisitionAck(authorization: String, data: JsonObject): Resource<GeneralResponse> {
        return safeApiCall { api.bikeRequisitionAck(authorization, data) }
    }

    suspend fun myBikeRequisition(authorization: String): Resource<BikeRequisitionListResponse> {
        return safeApiCall { api.myBikeRequisition(authorization) }
    }

    suspend fun getCashCollectionData(
        userid: String,
        business: String
    ): Resource<CashCollectionResponse>{
        return safeApiCall { api.getCashCollectionData(userid, business) }
    }

    suspend fun monthlyPlanner(
        authorization: String,
    ): Resource<MonthlyPlannerResponse>{
        return safeApiCall { api.monthlyPlanner(authorization) }
    }

    /**
     * The planner JSON is posted as given; checkMonthlyPlanner below is a separate token-only
     * query that returns MonthlyPlannerCheck.
     */
    suspend fun addMonthlyPlanner(
        authorization: String,
        json: JsonObject
    ): Resource<GeneralResponse>{
        return safeApiCall { api.addMonthlyPlanner(authorization, json) }
    }

    suspend fun checkMonthlyPlanner(authorization: String):Resource<MonthlyPlannerCheck>{
        return safeApiCall { api.checkMonthlyPlanner(authorization) }
    }

    suspend fun myTourPlan(authorization: String):Resource<TourPlanResponse>{
        return safeApiCall { api.myTourPlan(authorization) }
    }

    /**
     * The tour plan is sent as a JsonArray, so several entries go out in a single request body;
     * addCropLocation does the same for crop locations.
     */
    suspend fun addTourPlan(authorization: String, data: JsonArray):Resource<GeneralResponse>{
        return safeApiCall { api.addTourPlan(authorization, data) }
    }

    /**
     * The full URL comes from the caller, and customer and product codes are forwarded with it.
     */
    suspend fun secondaryStock(url:String,customerCode: String,productCode: String):Resource<SecondaryStockResponse>{
        return safeApiCall { api.secondaryStock(url,customerCode, productCode) }
    }

    /**
     * Sends neither a token nor a user id, only the customer and brand codes.
     */
    suspend fun distributorProductWiseStockDays(
        customerCode: String,
        brandCode: String,
    ): Resource<SecondaryStockDaysResponse>{
        return safeApiCall { api.distributorProductWiseStockDays(customerCode, brandCode) }
    }

    /**
     * Returns SyncData even though it is a single-product stock lookup by level, business, product
     * and depot.
     */
    suspend fun getProductStock(
        levelCode: String,
        business: String,
        productCode: String,
        depotCode: String
    ): Resource<SyncData> {
        return safeApiCall { api.getProductStock(levelCode, business, productCode,depotCode) }
    }

    /**
     * All parts are prebuilt RequestBody or MultipartBody values for a multipart upload. Only
     * doctorCode and imageFile may be null, so a prescription can be posted without a doctor code
     * or image.
     */
    suspend fun postPrescription(
        userid: RequestBody,
        level1: RequestBody,
        imei: RequestBody,
        mobileNo: RequestBody,
        presDateTime: RequestBody,
        productCode: RequestBody,
        dailyFeeding: RequestBody,
        competitorBrandCode: RequestBody,
        doctorType: RequestBody,
        doctorCode: RequestBody?,
        institution: RequestBody,
        latitude: RequestBody,
        longitude: RequestBody,
        imageFile: MultipartBody.Part?,
        referenceNumber: RequestBody

    ): Resource<GeneralResponse> {
        // Arguments are passed positionally in declaration order, so adding or reordering a part
        // here has to match ApiService.postPrescription exactly.
        return safeApiCall { api.postPrescription(
            userid,level1 , imei, mobileNo, presDateTime, productCode, dailyFeeding, competitorBrandCode,
            doctorType, doctorCode, institution, latitude, longitude,imageFile,referenceNumber) }
    }

    suspend fun prescriptionOcr(
        imageFile: MultipartBody.Part
    ): Resource<OcrResponse> {
        // The OCR endpoint is read from the system property fpm.ocrUrl on every call, with a
        // built-in fallback when the property is unset, so changing the property redirects later
        // requests without rebuilding the repository.
        return safeApiCall { api.prescriptionOcr(System.getProperty("fpm.ocrUrl", "http://203.0.113.10:8888/ocr/"),imageFile) }
    }

    suspend fun visitPurpose(authToken: String): Resource<VisitPurposeResponse> {
        return safeApiCall { api.visitPurpose(authToken) }
    }
    suspend fun addDailyActivity(authorization: String, data: JsonObject): Resource<GeneralResponse> {
        return safeApiCall { api.addDailyActivity(authorization, data) }
    }
    suspend fun cropList(authorization: String): Resource<CropListResponse> {
        return safeApiCall { api.cropList(authorization) }
    }
    suspend fun addCropLocation(authorization: String, data: JsonArray): Resource<GeneralResponse> {
        return safeApiCall { api.addCropLocation(authorization, data) }
    }

    /**
     * Takes no token; the request is identified only by the sales-rep and business codes.
     */
    suspend fun getAIAnalysisData(
        srCode: String,
        businessCode: String
    ): Resource<AIAnalysisResponse> {
        return safeApiCall {
            // The URL comes from the system property fpm.aiAnalysisUrl on each call, with a
            // built-in default if it is absent.
            api.getAIAnalysisData(
                url = System.getProperty("fpm.aiAnalysisUrl", "https://app.company.example/customer-ai/public/sr-journey"),
                srCode = srCode,
                businessCode = businessCode
            )
        }
    }

    /**
     * period and subBusinessCode are passed straight through, so their format is whatever the API
     * expects.
     */
    suspend fun getInvoiceReport(authorization: String, period: String, subBusinessCode: String):Resource<InvoiceReportResponseModel>{
        return safeApiCall { api.getInvoiceReport(authorization, period, subBusinessCode) }
    }

    /**
     * The caller supplies the URL, the expected-entry count as a RequestBody, and the multipart
     * file. The result is an AudioToProductCallResponse.
     */
    suspend fun getProductsFromAudio(url:String,expectedEntryCount:RequestBody,imageFile:MultipartBody.Part):Resource<AudioToProductCallResponse>{
        return safeApiCall { api.getProductsFromAudio(url,expectedEntryCount,imageFile) }
    }

    /**
     * This method's name differs from the endpoint it calls: it maps onto
     * ApiService.paintProductWiseColorShade and sends only the brand code.
     */
    suspend fun colorShade(brandCode:String):Resource<PaintProductColorShadeResponse>{
        return safeApiCall { api.paintProductWiseColorShade(brandCode) }
    }
}
