/*
 * Declares the Retrofit contract that ApiClient turns into its shared apiService. Each call is a
 * suspend function that returns the parsed Gson model or throws when the response is not
 * successful. Relative paths resolve against the base URL set in ApiClient, while parameters
 * marked @Url let the caller send a call to a full URL instead. One group of calls posts
 * form-encoded fields keyed by user and business codes. Another group takes an Authorization value
 * from the caller and sends JSON bodies or query values. Image and audio uploads go as multipart
 * requests.
 */
package com.velrinex.fpm.api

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
import com.velrinex.fpm.model.httpResponse.survey.SurveyListResponseModel
import com.velrinex.fpm.model.httpResponse.survey.SurveyQuestionResponseModel
import com.velrinex.fpm.model.httpResponse.survey.SurveyUploadModel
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * The firsttime sync calls share one shape: userid and business go as form fields, and every
     * reply is read into the same SyncData model. Omitting deliveryLocation still sends a
     * locationname field, because Retrofit only skips null field values, not default ones.
     */
    @FormUrlEncoded
    @POST("syncdatasingle/firsttimeproduct")
    suspend fun syncUpdateProducts(
        @Field("userid") userid: String,
        @Field("business") business: String,
        @Field("locationname") deliveryLocation: String = "",
    ): SyncData

    @FormUrlEncoded
    @POST("syncdatasingle/firsttimeterritory")
    suspend fun syncUpdateTerritory(
        @Field("userid") userid: String,
        @Field("business") business: String,
    ): SyncData

    @FormUrlEncoded
    @POST("syncdatasingle/firsttimedepot")
    suspend fun syncUpdateDepot(
        @Field("userid") userid: String,
        @Field("business") business: String,
    ): SyncData

    @FormUrlEncoded
    @POST("syncdatasingle/firsttimecustomer")
    suspend fun syncUpdateCustomers(
        @Field("userid") userid: String,
        @Field("business") business: String,
    ): SyncData

    @FormUrlEncoded
    @POST("syncdatasingle/firsttimecustomerdoctor")
    suspend fun syncUpdateCustomerDoctor(
        @Field("userid") userid: String,
        @Field("business") business: String,
    ): SyncData

    @FormUrlEncoded
    @POST("syncdatasingle/firsttimedoctor")
    suspend fun syncUpdateDoctor(
        @Field("userid") userid: String,
        @Field("business") business: String,
    ): SyncData

    @FormUrlEncoded
    @POST("syncdatasingle/firsttimecompititor")
    suspend fun syncUpdateCompetitorBrand(
        @Field("userid") userid: String,
        @Field("business") business: String,
    ): SyncData

    /**
     * Posts under syncdata rather than syncdatasingle, with the same userid and business fields.
     */
    @FormUrlEncoded
    @POST("syncdata/updateresource")
    suspend fun syncUpdateResources(
        @Field("userid") userid: String,
        @Field("business") business: String,
    ): SyncData

    /**
     * Looks up stock for one product at one depot; all four fields are required strings, and the
     * reply reuses SyncData.
     */
    @FormUrlEncoded
    @POST("syncdata/stock")
    suspend fun getProductStock(
        @Field("levelcode") levelCode: String,
        @Field("business") business: String,
        @Field("productcode") productCode: String,
        @Field("depotcode") depotCode: String
    ): SyncData

    /**
     * The caller passes the complete Authorization header value; nothing in ApiClient adds one, so
     * a stale value reaches the server as is.
     */
    @FormUrlEncoded
    @POST("ResourceInvoiceReport/inoviceReport")
    suspend fun getInvoiceReport(
        @Header("Authorization") authorization: String,
        @Field("period") period: String,
        @Field("subbusinesscode") subBusinessCode: String,
    ): InvoiceReportResponseModel

    @FormUrlEncoded
    @POST("payment/firsttime")
    suspend fun getCashCollectionData(
        @Field("userid") userid: String,
        @Field("business") business: String,
    ): CashCollectionResponse


    /**
     * Field keys here are camelCase (userId, customerCode), unlike the lowercase keys of the sync
     * calls, and they are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("syncdata/customer_balance")
    suspend fun getCustomerBalance(
        @Field("userId") userid: String,
        @Field("customerCode") customerCode: String,
        @Field("business") business: String,
    ): CustomerBalanceResponse

    /**
     * The caller supplies the whole URL; Retrofit uses an absolute URL as given and ignores the
     * base URL, so this call can reach a different host.
     */
    @FormUrlEncoded
    @POST
    suspend fun getAIAnalysisData(
        @Url url: String,
        @Field("SRCode") srCode: String,
        @Field("BusinessCode") businessCode: String,
    ): AIAnalysisResponse

    /**
     * Follows the same pattern as getAIAnalysisData: the target URL comes from the caller, and the
     * capitalised form keys are sent verbatim.
     */
    @FormUrlEncoded
    @POST
    suspend fun secondaryStock(
        @Url url: String,
        @Field("CustomerCode") customerCode: String,
        @Field("ProductCode") productCode: String
    ): SecondaryStockResponse

    /**
     * Unlike secondaryStock, this call uses a fixed path under the base URL and lower camelCase
     * keys.
     */
    @FormUrlEncoded
    @POST("SecondarySales/getDistributorNormIMSSummary")
    suspend fun distributorProductWiseStockDays(
        @Field("customerCode") customerCode: String,
        @Field("brandCode") brandCode: String
    ): SecondaryStockDaysResponse

    @FormUrlEncoded
    @POST("syncdata/paintBrandWiseShade")
    suspend fun paintProductWiseColorShade(
        @Field("brandcode") brandCode: String,
    ): PaintProductColorShadeResponse


    /**
     * Login goes without an Authorization header; the device imei and app versionName travel in
     * the same form body as the credentials.
     */
    @FormUrlEncoded
    @POST("authenticate/loginservice")
    suspend fun userLogin(
        @Field("business") businessCode: String,
        @Field("userid") userid: String,
        @Field("password") password: String,
        @Field("imei") imei: String,
        @Field("versionName") versionName: String
    ): LoginResponse


    /**
     * Each RequestBody part is named by its annotation, while imagefile has no name because a
     * MultipartBody.Part carries its own form-data name. Retrofit leaves out null parts, so a
     * prescription can be posted with no doctorCode part or no image.
     */
    @Multipart
    @POST("rxsync/rxadd")
    suspend fun postPrescription(
        @Part("userId") userid: RequestBody,
        @Part("level1") level1: RequestBody,
        @Part("IMEI") imei: RequestBody,
        @Part("mobileNo") mobileNo: RequestBody,
        @Part("prescriptionDate") presDateTime: RequestBody,
        @Part("productCode") productCode: RequestBody,
        @Part("dailyFeeding") dailyFeeding: RequestBody,
        @Part("competitorBrandCode") competitorBrandCode: RequestBody,
        @Part("doctorType")  doctorType: RequestBody,
        @Part("doctorCode") doctorCode: RequestBody?,
        @Part("institution") institution: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("longitude") longitude: RequestBody,
        @Part imagefile:MultipartBody.Part?,
        @Part("RefNo") referenceNumber: RequestBody
    ): GeneralResponse

    /**
     * Uploads an audio file to a caller-chosen URL; top_k travels as a text part, and the file
     * part carries its own name and media type.
     */
    @Multipart
    @POST
    suspend fun getProductsFromAudio(
        @Url url: String,
        @Part("top_k") expectedEntryCount: RequestBody,
        @Part file: MultipartBody.Part,
    ): AudioToProductCallResponse

    /**
     * JSON calls like this one hand a JsonObject to the Gson converter built in ApiClient, which
     * writes it as the request body.
     */
    @Headers("Content-Type:application/json")
    @POST("special-products/insert-records")
    suspend fun insertSpecialProducts(
        @Header("Authorization") authorization: String,
        @Body uploadModel: JsonObject,
    ): GeneralResponse


    /**
     * Read-only GET calls such as this send nothing but the Authorization header and map the reply
     * straight to its model.
     */
    @GET("special-products")
    suspend fun syncUpdateSpecialProducts(
        @Header("Authorization") authorization: String,
    ): SpecialProductResponse

    @GET("daily-activity/visit-purpose")
    suspend fun visitPurpose(
        @Header("Authorization") authorization: String,
    ): VisitPurposeResponse

    @Headers("Content-Type: application/json")
    @POST("daily-activity/add-daily-activity")
    suspend fun addDailyActivity(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): GeneralResponse

    @GET("survery/survery-list")
    suspend fun getSurveyList(
        @Header("Authorization") authorization: String
    ): SurveyListResponseModel

    @GET("survery/survery-question")
    suspend fun getSurveyQuestionsBySurveyId(
        @Header("Authorization") authorization: String
    ): SurveyQuestionResponseModel

    /**
     * Unlike the JsonObject posts, the survey upload passes a typed model that the Gson converter
     * serializes from its fields.
     */
    @Headers("Content-Type: application/json")
    @POST("survery/add-survery-data")
    suspend fun addSurvey(
        @Header("Authorization") authorization: String,
        @Body surveyUploadModel: SurveyUploadModel,
    ): GeneralResponse

    /**
     * Sends neither parameters nor an Authorization header.
     */
    @GET("syncdata/business")
    suspend fun getBusiness(): Business


    /**
     * The tour plan is posted as a JsonArray, so the body is a top-level JSON list rather than an
     * object.
     */
    @Headers("Content-Type: application/json")
    @POST("tour-plan/add-plan")
    suspend fun addTourPlan(
        @Header("Authorization") authorization: String,
        @Body data: JsonArray
    ): GeneralResponse

    @GET("tour-plan/my-plan")
    @Headers("Content-Type: application/json")
    suspend fun myTourPlan(
        @Header("Authorization") authorization: String
    ): TourPlanResponse


    @GET("my-monthly-planner")
    @Headers("Content-Type: application/json")
    suspend fun monthlyPlanner(
        @Header("Authorization") authorization: String
    ): MonthlyPlannerResponse

    @Headers("Content-Type: application/json")
    @POST("add-monthly-planner")
    suspend fun addMonthlyPlanner(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): GeneralResponse


    /**
     * Parses into MonthlyPlannerCheck, a different model from the one monthlyPlanner returns.
     */
    @GET("do-eheck-monthly-planner")
    @Headers("Content-Type: application/json")
    suspend fun checkMonthlyPlanner(
        @Header("Authorization") authorization: String,
    ): MonthlyPlannerCheck

    @Headers("Content-Type: application/json")
    @POST("doctor-requisition/add-doctor-requisiton")
    suspend fun addDoctorRequisition(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): GeneralResponse

    @Headers("Content-Type: application/json")
    @POST("ff-bike-requisition")
    suspend fun ffBikeRequisition(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): GeneralResponse

    /**
     * doctorIDs travels as a single query value that Retrofit URL-encodes; combining several IDs
     * into it is up to the caller.
     */
    @GET("doctor-requisition/requisiton")
    suspend fun requisitionPreviousInfo(
        @Header("Authorization") authorization: String,
        @Query("doctorIDs") doctorIDs: String
    ): PreviousRequisitionListResponse

    /**
     * A POST with no body parameter: Retrofit sends an empty request body along with the
     * Authorization header.
     */
    @POST("doctor-requisition/items")
    suspend fun doctorRequisitionItems(
        @Header("Authorization") authorization: String,
    ): DoctorRequisitionItemResponse

    /**
     * The three codes become separate query parameters, each URL-encoded by Retrofit.
     */
    @GET("doctor-requisition/product-current-status")
    suspend fun getDocReqProductCurrentStatus(
        @Header("Authorization") authorization: String,
        @Query("DoctorCodes") doctorCodes: String,
        @Query("ProductSMSCode") productCode: String,
        @Query("FMECodes") fmeCode: String
    ): ProductCurrentStatusResponse

    /**
     * The Ints are written as decimal strings, so offset 20 and limit 10 produce
     * ?offset=20&limit=10.
     */
    @GET("doctor-requisition/my-requisiton")
    suspend fun myRequisition(
        @Header("Authorization") authorization: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): RequisitionListResponse

    @GET("my-bike-requisition")
    @Headers("Content-Type: application/json")
    suspend fun myBikeRequisition(
        @Header("Authorization") authorization: String)
    : BikeRequisitionListResponse

    @Headers("Content-Type: application/json")
    @POST("my-bike-requisition-acknowledgement")
    suspend fun bikeRequisitionAck(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): GeneralResponse


    @GET("doctor-requisition/my-specific-requisiton")
    suspend fun specificRequisition(
        @Header("Authorization") authorization: String,
        @Query("rID") rID: String
    ): SpecificRequisitionResponse

    /**
     * Both path values are URL-encoded before substitution, so a slash inside fmeCode becomes %2F
     * and cannot add a path segment.
     */
    @GET("doctor-requisition/verify-FME/{fmeCode}/{subBusinessID}")
    suspend fun verifyFME(
        @Header("Authorization") authorization: String,
        @Path("fmeCode") fmeCode: String,
        @Path("subBusinessID") subBusinessID: String
    ): FmeValidationResponse

    @GET("crop-research/general-info")
    suspend fun cropList(
        @Header("Authorization")
        authorization: String): CropListResponse

    /**
     * Mixes an Authorization header with form-encoded fields; the body stays form-encoded, not
     * JSON.
     */
    @FormUrlEncoded
    @POST("syncdata/customer_invoice_wise_balance")
    suspend fun invoiceWiseBalance(
        @Header("Authorization") authorization: String,
        @Field("customerCode") customerCode: String,
        @Field("business") businessCode: String,
    ): CustomerWiseInvoiceBalanceResponse

    /**
     * doctorId fills the last path segment and is URL-encoded like the verifyFME segments.
     */
    @GET("doctor-present-rx-share/{doctorId}")
    suspend fun doctorPresentRxShare(
        @Header("Authorization") authorization: String,
        @Path("doctorId") doctorId: String
    ): RxShareResponse

    /**
     * Crop location polygons go as a top-level JSON array.
     */
    @Headers("Content-Type: application/json")
    @POST("crop-research/crop-location-add")
    suspend fun addCropLocation(
        @Header("Authorization") authorization: String,
        @Body polygons: JsonArray
        ): GeneralResponse

    @Headers("Content-Type: application/json")
    @POST("doctor-requisition/deliver-requisition")
    suspend fun deliverRequisition(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): GeneralResponse

    /**
     * Fetches a customer template using three form fields and no Authorization header.
     */
    @FormUrlEncoded
    @POST("report/customertemplate")
    suspend fun getUserTemplate(
        @Field("userid") userid: String,
        @Field("business") business: String,
        @Field("customercode") customercode: String,
    ): CustomerTemplate

    /**
     * Sends a plain GET to a caller-given URL and parses the reply as UpdateModel; the lenient
     * Gson in ApiClient accepts slightly malformed JSON.
     */
    @GET
    suspend fun checkForUpdate(@Url url: String): UpdateModel

    /**
     * Posts to the same path as syncUpdateProducts without locationname, but maps the reply to
     * GeneralResponse instead of SyncData.
     */
    @FormUrlEncoded
    @POST("syncdatasingle/firsttimeproduct")
    suspend fun reportInvoiceSheet(
        @Field("userid") userid : String,
        @Field("business") business : String
    ):GeneralResponse

    /**
     * Sends one image part to a caller-given URL; the part's own headers name the form field and
     * the file.
     */
    @Multipart
    @POST
    suspend fun prescriptionOcr(
        @Url url: String,
        @Part image: MultipartBody.Part
    ): OcrResponse

}
