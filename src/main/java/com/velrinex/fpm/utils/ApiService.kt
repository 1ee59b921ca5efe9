/*
 * Declares the Retrofit endpoints the app calls and the factory that builds clients for them. Each
 * interface method describes one HTTP request: its path, its encoding (form fields, multipart
 * parts, query parameters or a JSON body) and the model type Gson fills from the reply. Nothing is
 * sent until the caller executes or enqueues the returned Call, or subscribes to the returned
 * Observable. The companion Factory builds three instances of the same interface against three
 * base URLs. All three share the converter Gson and the OkHttp client from Config, so each
 * relative path lands on whichever host built the instance in use.
 */
package com.velrinex.fpm.utils

import com.velrinex.fpm.model.CustomerCoverage
import com.velrinex.fpm.model.GeneralReferenceResponse
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.ServerUrlRP
import com.velrinex.fpm.model.currentWeather.CurrentWeather
import com.velrinex.fpm.model.httpResponse.AppUpdateResponse
import com.velrinex.fpm.model.httpResponse.AppVersionResponse
import com.velrinex.fpm.model.httpResponse.DateCheckResponse
import com.velrinex.fpm.model.httpResponse.DoctorInstituteResponse
import com.velrinex.fpm.model.httpResponse.MarketReturnResponse
import com.velrinex.fpm.model.httpResponse.ReceivedInvoiceDetails
import com.velrinex.fpm.model.httpResponse.ReceivedProducts
import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDocCatAndSpecialityResponseModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDoctorListModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhDoctorListResponseModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmCatSubCatResponseModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmDataUploadModel
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmListResponseModel
import com.velrinex.fpm.model.httpResponse.asYouWish.AsYouWishResponse
import com.velrinex.fpm.model.httpResponse.bdp.BdpGenInfoResponse
import com.velrinex.fpm.model.httpResponse.bdp.FmeTargetProductResponse
import com.velrinex.fpm.model.httpResponse.bikeService.TripListResponse
import com.velrinex.fpm.model.httpResponse.brandPromotion.BrandPromotionResponse
import com.velrinex.fpm.model.httpResponse.campaignFeedback.CampaignGiftResponse
import com.velrinex.fpm.model.httpResponse.cashCollection.CashCollectionResponse
import com.velrinex.fpm.model.httpResponse.complaints.ComplaintListResponse
import com.velrinex.fpm.model.httpResponse.creditProposal.CreditProposalExtensionResponseModel
import com.velrinex.fpm.model.httpResponse.creditProposal.CreditProposalExtensionUploadModel
import com.velrinex.fpm.model.httpResponse.creditProposal.CreditProposalSubmitResponseModel
import com.velrinex.fpm.model.httpResponse.creditProposal.NewCreditProposalResponseModel
import com.velrinex.fpm.model.httpResponse.creditProposal.NewCreditProposalUploadModel
import com.velrinex.fpm.model.httpResponse.customerCoverage.CustomerDetailsResponse
import com.velrinex.fpm.model.httpResponse.customerCoverage.CustomerOpportunity
import com.velrinex.fpm.model.httpResponse.customerNearMe.CustomerNearMe
import com.velrinex.fpm.model.httpResponse.dashboard.DailySummary
import com.velrinex.fpm.model.httpResponse.dcr.DcrSpecialDateResponse
import com.velrinex.fpm.model.httpResponse.dcr.DrLastCommentResponse
import com.velrinex.fpm.model.httpResponse.digitalDetailing.BrandHavingDigitalContentResponse
import com.velrinex.fpm.model.httpResponse.digitalDetailing.DdResponse
import com.velrinex.fpm.model.httpResponse.digitalDetailing.DigitalContentResponse
import com.velrinex.fpm.model.httpResponse.doctorTagging.FourPDoctorListResponse
import com.velrinex.fpm.model.httpResponse.dpm.DpmListResponse
import com.velrinex.fpm.model.httpResponse.dsp.DspItemResponse
import com.velrinex.fpm.model.httpResponse.expense.ExpenseListResponse
import com.velrinex.fpm.model.httpResponse.expense.ExpenseSettingsResponse
import com.velrinex.fpm.model.httpResponse.giftRequirement.GiftListResponse
import com.velrinex.fpm.model.httpResponse.incentive.Incentive
import com.velrinex.fpm.model.httpResponse.instituteTagging.MyBaseResponse
import com.velrinex.fpm.model.httpResponse.invoiceStatus.InvoiceStatusDetailsResponse
import com.velrinex.fpm.model.httpResponse.invoiceStatus.InvoiceStatusResponse
import com.velrinex.fpm.model.httpResponse.knowCompetitor.KnowCompetitorResponse
import com.velrinex.fpm.model.httpResponse.learningMaterial.DocumentHitResponse
import com.velrinex.fpm.model.httpResponse.learningMaterial.LearningMaterialResponse
import com.velrinex.fpm.model.httpResponse.logBook.LogBookResponse
import com.velrinex.fpm.model.httpResponse.luckyCharm.LuckyCharmResponse
import com.velrinex.fpm.model.httpResponse.marketReturn.CreditNoteApprovalListResponse
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnApprovalListResponse
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnReasonResponse
import com.velrinex.fpm.model.httpResponse.myDoctor.DoctorPerformanceResponse
import com.velrinex.fpm.model.httpResponse.myProduct.BrandPerformanceResponse
import com.velrinex.fpm.model.httpResponse.myResource.BrandResourceResponse
import com.velrinex.fpm.model.httpResponse.myResource.DoctorCallPlan
import com.velrinex.fpm.model.httpResponse.myResource.ResourceDetailsResponse
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorFilterUploadModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorFormDataResponseModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorResponseModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.NatDoctorUploadModel
import com.velrinex.fpm.model.httpResponse.orderHistory.OrderHistoryResponse
import com.velrinex.fpm.model.httpResponse.productPriority.PriorityResponse
import com.velrinex.fpm.model.httpResponse.rcpa.RcpaGeneralResponse
import com.velrinex.fpm.model.httpResponse.rcpa.RcpaListResponse
import com.velrinex.fpm.model.httpResponse.resourceAllocation.MyResource
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourcePeriod
import com.velrinex.fpm.model.httpResponse.rx.DailyFeedingTypeResponse
import com.velrinex.fpm.model.httpResponse.salesPrediction.BuyingRecommendationResponse
import com.velrinex.fpm.model.httpResponse.secondarySales.SecondarySalesFtResponse
import com.velrinex.fpm.model.httpResponse.smsInvoice.SmsInvoiceResponse
import com.velrinex.fpm.model.httpResponse.smsNotification.SmsNotificationResponse
import com.velrinex.fpm.model.httpResponse.todaysWork.TodayWorkResponse
import com.lanvara.fpm.model.HTTPResponse.bikeService.FmeRegisteredDoctorResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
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
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit turns this interface into a runtime proxy through create(ApiService::class.java). Each
 * method call only builds a new Call. A Call runs once, so a retry needs clone(). A non-2xx reply
 * still completes normally, with body() null and the error in errorBody(), so callers must check
 * isSuccessful before using the model.
 */
interface ApiService {



    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                 Global API Calling Setup                                                               */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("syncdata/firsttime")
    fun getBaseData(
        @Field("userid") userid: String,
        @Field("business") business: String
    ): Call<SyncData>

    /**
     * This path resolves against the base URL of the instance it is called on. On a
     * createBaseUrlChecker instance it reaches the checker host. On a create() instance it would
     * ask the current base server instead, because all three factories produce the same interface.
     */
    @GET("acifpm-api-base-url")
    fun checkRunningBaseUrl(): Call<ServerUrlRP>

    /**
     * This is a bare GET with no parameters or headers of its own. The reply is parsed into
     * DateCheckResponse by the shared Gson converter, so a field missing from the JSON stays at
     * the model's default value rather than failing the call.
     */
    @GET("current-date")
    fun checkDate(): Call<DateCheckResponse>

    @FormUrlEncoded
    @POST("syncdata/stock")
    fun getProductStock(
        @Field("levelcode") levelcode: String,
        @Field("business") business: String,
        @Field("productcode") productcode: String,
        @Field("depotcode") depotcode: String?
    ): Call<SyncData>

    @GET("")
    fun getAddress(@Url url:String):Call<ResponseBody>

    /**
     * This goes out as multipart/form-data to the same syncdata/in path that SyncDataOut posts
     * form-encoded. Each named part takes its content type from the RequestBody the caller builds.
     * The unnamed parts must carry their own Content-Disposition. Null entries in images and a
     * null orderimage are skipped, so an order without pictures still sends invserial and data.
     */
    @Multipart
    @POST("syncdata/in")
    fun syncOrderData(
        @Part("invserial") invserial: RequestBody,
        @Part("data") data: RequestBody,
        @Part images: List<MultipartBody.Part?>,
        @Part orderimage: MultipartBody.Part?
    ): Call<GeneralResponse>

    /**
     * This hits syncdata/in like syncOrderData, but as a plain form with no files. The Long
     * invserial is written as decimal text, for example 1024 becomes "1024". The reply is read as
     * SyncData rather than GeneralResponse, so the two methods parse replies from the same path
     * into different models.
     */
    @FormUrlEncoded
    @POST("syncdata/in")
    fun SyncDataOut(@Field("invserial")invserial: Long, @Field("data")data: String): Call<SyncData>

    /**
     * from and to are Ints written with toString, so 0 and 50 become the form values "0" and "50".
     * No check here keeps from below to or rejects negative values.
     */
    @FormUrlEncoded
    @POST("receive/invoices")
    fun getInvoices(@Field("userid")userid: String, @Field("from")from: Int, @Field("to")to: Int): Call<ReceivedProducts>
    /**
     * All three fields are non-null Strings, so each key is always present in the body, even when
     * its value is an empty string. The reply shares the ReceivedInvoiceDetails type with
     * getInvoiceDetails.
     */
    @FormUrlEncoded
    @POST("receive/create")
    fun requestInvoiceReceive(@Field("userid")userid: String, @Field("invoiceno")invoiceno: String, @Field("customercode")customercode: String): Call<ReceivedInvoiceDetails>

    @FormUrlEncoded
    @POST("syncdata/invoice")
    fun syncInvoiceData(
        @Field("data") data: String
    ): Call<GeneralResponse>

    /**
     * The Kotlin parameter userId is sent under the lowercase key userid. The server reads the
     * form key, so renaming the parameter is harmless but changing the annotation text is not.
     */
    @FormUrlEncoded
    @POST("syncdata/ordersync")
    fun orderHistory(
        @Field("userid") userId: String,
        @Field("business") business: String
    ): Call<OrderHistoryResponse>

    /**
     * A single form field carries the whole location. Whatever format the caller writes into
     * coordinates is sent unchanged, apart from URL encoding, and no user id field travels with
     * it.
     */
    @FormUrlEncoded
    @POST("location/userlocation")
    fun updateUserLocation(
        @Field("coordinates") coordinates: String
    ): Call<GeneralResponse>

    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                     Dashboard Metrics                                                                     */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("incentive/levelincentive")
    fun getDashboardData(
        @Field("userid") userid: String,
        @Field("business") business: String?
    ): Call<Incentive>

    /**
     * The parameter named levelcode is sent under the key userlevel, and it is left out of the
     * body when null. business and userid are always present.
     */
    @FormUrlEncoded
    @POST("report/dailysummery")
    fun getUserSummaryData(
        @Field("userid") userid: String,
        @Field("business") business: String,
        @Field("userlevel") levelcode: String?
    ): Call<DailySummary>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                     Action Plan Metrics                                                                     */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("syncdata/customercoverage")
    fun getCustomerNearMeData(
        @Field("levelcode") levelcode: String,
        @Field("business") business: String?
    ): Call<CustomerCoverage>

    /**
     * The three near-me calls share one signature and one reply type, CustomerNearMe, so one
     * parsing path serves all of them. Only the path segment after nearme/ tells them apart.
     */
    @FormUrlEncoded
    @POST("nearme/brand")
    fun getBrandNearMe(
        @Field("userid") userid: String
    ): Call<CustomerNearMe>

    /**
     * This has the same userid-only form and CustomerNearMe reply as getBrandNearMe. Only the
     * customer path differs.
     */
    @FormUrlEncoded
    @POST("nearme/customer")
    fun getCustomerNearMe(
        @Field("userid") userid: String
    ): Call<CustomerNearMe>

    /**
     * This is the same shape again, aimed at the colleague path. A caller switching between the
     * three only changes which method it calls.
     */
    @FormUrlEncoded
    @POST("nearme/colleague")
    fun getColleagueNearMe(
        @Field("userid") userid: String
    ): Call<CustomerNearMe>

    /**
     * Both values are required Strings, posted as userid and business. The reply is parsed into
     * BuyingRecommendationResponse.
     */
    @FormUrlEncoded
    @POST("fmebuyingrecomendation/fmeBuyingRecomendationList")
    fun getBuyingRecommendationData(
        @Field("userid") userid: String, @Field("business") business: String
    ): Call<BuyingRecommendationResponse>

    /**
     * saleAmount is a Double turned into text with toString. 1500.0 is sent as "1500.0", and
     * 12500000.0 becomes "1.25E7" because Java prints values of ten million and above in exponent
     * form. The server receives exactly that text.
     */
    @FormUrlEncoded
    @POST("fmebuyingrecomendation/UpdatePharmaSalesForecast")
    fun updatePharmaSalesForecast(
        @Field("forecastid") forecastId: String, @Field("visitby") visitBy: String, @Field("visitsalesamount") saleAmount: Double, @Field("business") business: String
    ): Call<GeneralResponse>

    /**
     * This GET takes no parameters and no Authorization header. Entries are created through
     * postBrandPromotion, which posts to the related -create path.
     */
    @GET("doctor-brand-promotion-campaign")
    fun getBrandPromotionStatus(): Call<BrandPromotionResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                     Cash Collection                                                                      */
    //**************************************************************************************************************************************************

    @FormUrlEncoded
    @POST("payment/firsttime")
    fun getCashCollectionData(
        @Field("userid") userid: String,
        @Field("business") business: String
    ): Call<CashCollectionResponse>

    /**
     * Every text part is a RequestBody the caller builds. Its media type becomes the part's
     * content type. The parameter named userlevel fills the part called business. Only ordersendto
     * and mediaFile may be null, and Retrofit omits a null part rather than sending it empty.
     */
    @Multipart
    @POST("payment/cashcollectionsync")
    fun postCashCollection(
        @Part("userid") userid: RequestBody, @Part("isdouble") isdouble: RequestBody, @Part("business") userlevel: RequestBody, @Part("paymentdate") paymentdate: RequestBody,
        @Part("paymentmode") paymentmode: RequestBody, @Part("paymentamount") paymentamount: RequestBody, @Part("ddcharge") ddcharge: RequestBody,
        @Part("chequeno") chequeno: RequestBody, @Part("bankcode") bankcode: RequestBody, @Part("bankname") bankname: RequestBody,
        @Part("branchname") branchname: RequestBody, @Part("recipientbankid") recipientbankid: RequestBody, @Part("remarks") remarks: RequestBody,
        @Part("mobileno") mobileno: RequestBody, @Part("customercode") customercode: RequestBody, @Part("ordersendto") ordersendto: RequestBody?,
        @Part mediaFile: MultipartBody.Part?
    ): Call<GeneralResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                       MY REPORT                                                                      */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("report/customerprofileing")
    fun getCustomerDetails(
        @Field("userid") userid: String,
        @Field("business") business: String?,
        @Field("customercode") customercode: String
    ): Call<CustomerDetailsResponse>


    /**
     * This uses query parameters instead of a form body. A null business drops the business pair
     * from the query string entirely. Both values are URL-encoded by Retrofit.
     */
    @GET("report/customeropportunity")
    fun getCustomerOpportunity(
        @Query("userid") userid: String,
        @Query("business") business: String?
    ): Call<CustomerOpportunity>

    /**
     * Two required form fields, userid and doctorid, are posted and the reply is parsed into
     * DoctorPerformanceResponse.
     */
    @FormUrlEncoded
    @POST("report/doctorperformance")
    fun doctorPerformance(
        @Field("userid") userid: String,
        @Field("doctorid") doctorid: String
    ): Call<DoctorPerformanceResponse>

    /**
     * This follows the same two-field pattern as doctorPerformance, with business in place of
     * doctorid. It reads BrandPerformanceResponse.
     */
    @FormUrlEncoded
    @POST("report/brandperformance")
    fun brandPerformance(
        @Field("userid") userid: String,
        @Field("business") business: String
    ): Call<BrandPerformanceResponse>

    /**
     * rating is a String, so any numeric score must be formatted by the caller. Nothing here
     * limits its range or length.
     */
    @FormUrlEncoded
    @POST("syncdata/feedback")
    fun postFeedback(
        @Field("userid") userid: String,
        @Field("rating") rating: String,
        @Field("feedback") feedback: String
    ): Call<GeneralResponse>

    /**
     * The Kotlin names differ from the form keys: doctorid is sent as categoryid, location as
     * address and type as category. latitude and longitude keep their names and travel as text the
     * caller has formatted.
     */
    @FormUrlEncoded
    @POST("syncdata/locationsync")
    fun postLocation(
        @Field("userid") userid: String,
        @Field("categoryid") doctorid: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("address") location: String,
        @Field("category") type: String
    ): Call<GeneralResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                       ATTENDANCE                                                                   */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("attendance/attendancetype")
    fun getAttendanceStatus(
        @Field("userid") userid: String
    ): Call<GeneralResponse>

    /**
     * All eight text parts are required, and slefieImage is non-null. A daily attendance post
     * therefore cannot be built without its image part, and the image part must carry its own name
     * and file name.
     */
    @Multipart
    @POST("attendance/dailyattendance")
    fun postAttendance(
        @Part("userid") userid: RequestBody, @Part("userlevel") userlevel: RequestBody, @Part("location") location: RequestBody,
        @Part("lattitude") lattitude: RequestBody, @Part("longitude") longitude: RequestBody, @Part("attendancetype") attendancetype: RequestBody,
        @Part("expensehead") expensehead: RequestBody, @Part("expensesubhead") expensesubhead: RequestBody, @Part slefieImage: MultipartBody.Part
    ): Call<GeneralResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                         DCR                                                                     */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("syncdata/getDoctorCallPlan")
    fun getDoctorCallPlan(
        @Field("userid") userid: String,
        @Field("period") period: String?
    ): Call<DoctorCallPlan>

    /**
     * userid is required. When data is null, Retrofit drops it and only userid is posted.
     */
    @FormUrlEncoded
    @POST("syncdata/doctorResourcePlan")
    fun postDoctorResourcePlan(
        @Field("userid") userid: String,
        @Field("data") data: String?
    ): Call<GeneralResponse>

    /**
     * This has the same signature and GeneralResponse reply as postDoctorResourcePlan. Only the
     * path differs, so calling the wrong one of the pair compiles but reaches the other endpoint.
     */
    @FormUrlEncoded
    @POST("syncdata/doctorResourcePlanByCall")
    fun postDoctorResourcePlanByCall(
        @Field("userid") userid: String,
        @Field("data") data: String?
    ): Call<GeneralResponse>

    /**
     * srcode and period are required keys, while a null data is omitted. A request with null data
     * therefore names only the code and the period.
     */
    @FormUrlEncoded
    @POST("syncdata/doctorresourceplandelete")
    fun postDoctorResourcePlanDelete(
        @Field("srcode") srcode: String,
        @Field("period") period: String,
        @Field("data") data: String?
    ): Call<GeneralResponse>

    /**
     * Gson serializes the JsonObject as the request body. The explicit Content-Type header
     * overrides the media type of that body. Unlike postDoctorResourcePlan, the structure travels
     * as real JSON, not as a string inside a form field.
     */
    @Headers("Content-Type: application/json")
    @POST("ResourcePlanning/doctorResourcePlan")
    fun syncDoctorResourcePlan(
        @Body data: JsonObject
    ): Call<GeneralResponse>

    /**
     * Only userid is posted. The trailing comma after the parameter is allowed by Kotlin and
     * changes nothing in the request.
     */
    @FormUrlEncoded
    @POST("syncdata/dailychecker")
    fun todayWork(
        @Field("userid") userid: String,
    ): Call<TodayWorkResponse>

    /**
     * dcrserial is a Long written as decimal text beside the data string. The reply type,
     * GeneralReferenceResponse, is shared with syncDcrNewData.
     */
    @FormUrlEncoded
    @POST("dcrdata/in")
    fun syncDCRData(@Field("dcrserial") dcrserial: Long, @Field("data") data: String): Call<GeneralReferenceResponse>

    /**
     * With data null, Retrofit drops the only field, so the request goes out as a form-encoded
     * POST with an empty body.
     */
    @FormUrlEncoded
    @POST("dcrdata/syncin")
    fun syncDcrNewData( @Field("data") data: String?): Call<GeneralReferenceResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                       Notification                                                                 */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("syncdata/userregister")
    fun postFCMid(
        @Field("userid") userid : String,
        @Field("token") token: String
    ): Call<GeneralResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                       PRODUCT PRIORITY                                                             */
    //**************************************************************************************************************************************************

    @FormUrlEncoded
    @POST("doctorproduct/firsttime")
    fun getProductPriorityBaseData(
        @Field("userid") userid: String,
        @Field("business") business: String
    ): Call<PriorityResponse>

    /**
     * userid is always sent, and data is omitted when null. The reply is a plain GeneralResponse.
     */
    @FormUrlEncoded
    @POST("doctorproduct/syncin")
    fun syncPriorityProductData(
        @Field("userid") userid: String,
        @Field("data") data: String?
    ): Call<GeneralResponse>

    /**
     * A single required data field is posted here. Like most write calls in this interface, it
     * reads GeneralResponse.
     */
    @FormUrlEncoded
    @POST("doctorproduct/priorityslupdate")
    fun syncDoctorPriority(
        @Field("data") data: String
    ): Call<GeneralResponse>

    /**
     * This posts under the luckycharmdoctor prefix. getLuckyCharmDoctorList reads from the same
     * prefix through firsttime.
     */
    @FormUrlEncoded
    @POST("luckycharmdoctor/syncin")
    fun postLuckyCharmBrandBehaviour(
        @Field("data") data: String
    ): Call<GeneralResponse>



    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                                       LEARNING MATERIAL                                                          */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("LearningMatarial/documentcategory")
    fun getLearningMaterial(
        @Field("Business") business: String
    ): Call<LearningMaterialResponse>

    /**
     * The form keys are capitalized here (DocumentID, UserID, UserLevel), unlike the lowercase
     * keys most endpoints use. Key names must match the server exactly.
     */
    @FormUrlEncoded
    @POST("LearningMatarial/DocumentHitLog")
    fun logDocumentHit(
        @Field("DocumentID") documentID: String,
        @Field("UserID") userID: String,
        @Field("UserLevel") userLevel: String
    ): Call<DocumentHitResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                         INSTITUTE TAGGING                                                               */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("api/doctor/add-institute")
    fun postInstitute(
        @Field("data") data: String
    ): Call<GeneralResponse>

    /**
     * The Authorization header is passed per call rather than added by the client. The caller
     * supplies the full header value, including any scheme prefix, and Retrofit sends it
     * unchanged.
     */
    @GET("my-base-institute")
    fun myBaseInstitute(
        @Header("Authorization") authorization: String
    ): Call<MyBaseResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                           4P DOCTOR TAGGING                                                               */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("fourpdoctor/getlist")
    fun getFourPDoctorList(
        @Field("userId") userid: String,
        @Field("userLevel") userLevel: String?,
        @Field("category") category: String
    ): Call<FourPDoctorListResponse>

    /**
     * category is nullable and left out when null, although getFourPDoctorList requires it. doctor
     * is one string holding however the caller encodes the selected doctors.
     */
    @FormUrlEncoded
    @POST("fourpdoctor/syncFourPDoctor")
    fun postFourPTaggedDoctorList(
        @Field("userId") userid: String,
        @Field("doctor") doctor: String,
        @Field("category") category: String?
    ): Call<GeneralResponse>

    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                           EXPENSE                                                                      */
    //**************************************************************************************************************************************************
    @FormUrlEncoded
    @POST("expense/expensesetting")
    fun expenseSettings(@Header("Authorization") authorization: String, @Field("userId") userId: String): Call<ExpenseSettingsResponse>

    /**
     * Every argument is nullable. A null header is not sent, null text parts are left out, and a
     * null files list adds no file parts, so the server may receive only some of these parts. Each
     * file part must already carry its own name and file name.
     */
    @Multipart
    @POST("expense/monthlyexpense")
    fun postMonthlyExpenseData(
        @Header("Authorization") authorization: String?,
        @Part("userid") userId: RequestBody?,
        @Part("userlevel") userlevel: RequestBody?,
        @Part("expensehead") expensehead: RequestBody?,
        @Part("expensesubhead") expensesubhead: RequestBody?,
        @Part("amount") amount: RequestBody?,
        @Part("details") details: RequestBody?,
        @Part("Remarks") remarks: RequestBody?,
        @Part("EntryLocation") entryLocation: RequestBody?,
        @Part("EntryLat") entryLat: RequestBody?,
        @Part("EntryLon") entryLon: RequestBody?,
        @Part files: MutableList<MultipartBody.Part>?
    ): Call<GeneralResponse>

    @POST("show-my-expense/{period}")
    fun loadMyExpense(
        @Header("Authorization") authorization: String,
        @Path("period") period: String
    ): Call<ExpenseListResponse>

    /**
     * The Double fields go through toString: Distance 12.5 and Rate 4.0 are sent as "12.5" and
     * "4.0". Total is its own argument and is not computed here, so the caller must pass 50.0
     * itself for those numbers. The key keeps the spelling TranportID.
     */
    @FormUrlEncoded
    @POST("expense/faredetails")
    fun postTransportExpense(
        @Header("Authorization") authorization: String,
        @Field("TranportID") transportId: String,
        @Field("TourFrom") tourFrom: String,
        @Field("TourTo") tourTo: String,
        @Field("Distance") distance: Double,
        @Field("Rate") rate: Double,
        @Field("Total") total: Double,
        @Field("Remarks") remarks: String,
        @Field("EntryBy") entryBy: String,
        @Field("EntryLocation") entryLocation: String,
        @Field("EntryLat") entryLat: Double,
        @Field("EntryLon") entryLon: Double
    ): Call<GeneralResponse>


    //  *****************************************************  *****************************************************  *****************************************************
     /*                                                                DCR Edit                                                                        */
    //**************************************************************************************************************************************************
    @GET("utility")
    fun dcrSpecialDateAccess(
        @Header("Authorization") authorization: String
    ): Call<DcrSpecialDateResponse>



    //  *****************************************************  *****************************************************  *****************************************************
    /*                                                          SECONDARY SALES                                                                     */
    // **************************************************************************************************************************************************

    @FormUrlEncoded
    @POST("general-info")
    fun getSecondarySalesFirstTimeData(
        @Field("userid") userId: String
    ): Call<SecondarySalesFtResponse>

    /**
     * This uses the same invserial and data pair as SyncDataOut, against
     * secondary-sales-invoice-add. The reply is read as GeneralResponse, not SyncData.
     */
    @FormUrlEncoded
    @POST("secondary-sales-invoice-add")
    fun syncSecondarySalesData(
        @Field("invserial") invserial: Long,
        @Field("data") data: String
    ): Call<GeneralResponse>

    /**
     * userId is the only field, sent under the camel-case key userId.
     */
    @FormUrlEncoded
    @POST("sms-notification")
    fun getSmsNotifications(
        @Field("userId") userid: String
    ): Call<SmsNotificationResponse>

    /**
     * The parameter named userLevel is sent under the key business. The two required fields always
     * appear in the form.
     */
    @FormUrlEncoded
    @POST("sms-invoice")
    fun smsInvoice(
        @Field("userId") userid: String,
        @Field("business") userLevel: String
    ): Call<SmsInvoiceResponse>

    /**
     * The JsonObject is written by Gson as the body, and the header fixes its content type to
     * application/json.
     */
    @Headers("Content-Type: application/json")
    @POST("sms-invoice-update")
    fun postEditInvoiceProducts(
        @Body data: JsonObject
    ): Call<GeneralResponse>



    //  *****************************************************  *****************************************************  *****************************************************
    /*                                                          APP UPDATE                                                                          */
    // **************************************************************************************************************************************************

    @GET("appsync")
    fun getAppUpdateStatus(): Call<AppUpdateResponse>

    @GET
    @Streaming
    fun downloadAPKFile(@Url fileUrl: String): Observable<Response<ResponseBody>>

    /**
     * This is the same streaming download as downloadAPKFile, returned as a Call. The ResponseBody
     * from execute or enqueue holds the connection open until it is fully read or closed.
     */
    @GET
    @Streaming
    fun downloadUpdateAPKFile(@Url fileUrl: String): Call<ResponseBody>

    /**
     * userId is nullable. A null value leaves the form empty, so version_check.php is posted with
     * no fields.
     */
    @FormUrlEncoded
    @POST("version_check.php")
    fun getLatestAppVersion(@Field("userid") userId: String?): Call<AppVersionResponse>


    //******************************************************  *****************************************************  *****************************************************
     /*                                                                 Resource Allocation Planning                                                            */
    //******************************************************  *****************************************************  *****************************************************
    @FormUrlEncoded
    @POST("resource/resourceallocationlist")
    fun getResourceAllocation(
        @Field("userid") userid: String,
        @Field("period") period: String
    ): Call<MyResource>

    /**
     * This has the same parameters and MyResource reply as getResourceAllocation. Only the path
     * differs, so both results parse through one model.
     */
    @FormUrlEncoded
    @POST("resource/resourceallocationlistupdate")
    fun getResourceAllocationUpdate(
        @Field("userid") userid: String,
        @Field("period") period: String
    ): Call<MyResource>

    /**
     * The Kotlin parameter businessId is sent under the key sbid.
     */
    @FormUrlEncoded
    @POST("resource/resourceallocationperiod")
    fun getResourceAllocationPeriod(
        @Field("userid") userid: String,
        @Field("sbid") businessId: String
    ): Call<ResourcePeriod>

    //******************************************************  *****************************************************  *****************************************************
     /*                                                                     My Resource Details                                                                    */
    //******************************************************  *****************************************************  *****************************************************
    @FormUrlEncoded
    @POST("resource/resourcelist")
    fun brandResources(
        @Field("userid") userid: String,
        @Field("brandcode") brandcode: String
    ): Call<BrandResourceResponse>

    /**
     * Four required fields are posted, so every key is present even when a code is an empty
     * string. The reply is parsed into ResourceDetailsResponse.
     */
    @FormUrlEncoded
    @POST("resource/doctordetails")
    fun resourceDetail(
        @Field("level1") level1: String,
        @Field("brandcode") brandcode: String,
        @Field("giftcode") giftcode: String,
        @Field("literaturecode") literaturecode: String
    ): Call<ResourceDetailsResponse>



    //******************************************************  *****************************************************  *****************************************************
     /*                                                                 KNOW YOUR COMPETITOR                                                                 */
    //******************************************************  *****************************************************  *****************************************************
    @GET("competitor-promotion-data/")
    fun getCompetitorCompanyCategory(
        @Query("userId") userId: String
    ): Call<KnowCompetitorResponse>


    //************************************************************************************************************************************************************************
    /*                                                                          LUCKY CHARM
    * */
//*************************************************************************************************************************************************************************

    @FormUrlEncoded
    @POST("luckycharmdoctor/firsttime")
    fun getLuckyCharmDoctorList(@Field("userid") userId: String?): Call<LuckyCharmResponse?>?

    //************************************************************************************************************************************************************************
    /*                                                                          RCPA
    * */
//*************************************************************************************************************************************************************************

    @GET("rcpa-list/{doctorId}")
    @Headers("Content-Type: application/json")
    fun getRcpaList(
        @Header("Authorization") authorization: String,
        @Path("doctorId") doctorId: String
    ): Call<RcpaListResponse?>?


    @GET("rcpa-general-Info")
    fun rcpaGeneralInfo(@Header("Authorization") authorization: String): Call<RcpaGeneralResponse>

    /**
     * This takes the Authorization header plus a JsonObject body. Gson writes the whole object,
     * including nested arrays, as the request body.
     */
    @Headers("Content-Type: application/json")
    @POST("rcpa-add")
    fun rcpaAdd(
        @Header("Authorization") authorization: String,
        @Body master: JsonObject
    ): Call<GeneralResponse>

    //************************************************************************************************************************************************************************
    /*                                                                             BDP
    * */
//*************************************************************************************************************************************************************************

    @FormUrlEncoded
    @POST("bdp-general-info")
    fun bdpGenInfo(
        @Header("Authorization") authorization: String,
        @Field("userId") userId: String
    ): Call<BdpGenInfoResponse>

    /**
     * This takes a JsonArray, so the request body is a top-level JSON array. The bdp write calls
     * that follow repeat this header-plus-body shape and differ only by path, except bdpProposal,
     * which takes an object.
     */
    @Headers("Content-Type: application/json")
    @POST("bdp-doctor-achievement")
    fun bdpDoctorAchievement(
        @Header("Authorization") authorization: String,
        @Body data: JsonArray
    ): Call<GeneralResponse>

    /**
     * Same array-body pattern as bdpDoctorAchievement, sent to the product-details path.
     */
    @Headers("Content-Type: application/json")
    @POST("bdp-FME-product-details")
    fun bdpFmeProductDetails(
        @Header("Authorization") authorization: String,
        @Body data: JsonArray
    ): Call<GeneralResponse>

    /**
     * Same array-body pattern again. The caller decides the element layout; nothing here checks
     * it.
     */
    @Headers("Content-Type: application/json")
    @POST("bdp-competitors-product-business")
    fun bdpCompetitorsProductBusiness(
        @Header("Authorization") authorization: String,
        @Body data: JsonArray
    ): Call<GeneralResponse>

    /**
     * This mixes a path segment and a form field. doctorId is URL-encoded into the URL, and
     * Retrofit throws if a path value is null. UserID goes into the form body.
     */
    @FormUrlEncoded
    @POST("bdp-FME-products/{doctorId}")
    fun bdpFmeProducts(
        @Header("Authorization") authorization: String,
        @Path("doctorId") doctorId: String,
        @Field("UserID") userID: String
    ): Call<FmeTargetProductResponse>

    /**
     * The proposal is a single JsonObject, unlike the array-bodied bdp calls around it.
     */
    @Headers("Content-Type: application/json")
    @POST("bdp-proposal")
    fun bdpProposal(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): Call<GeneralResponse>

    /**
     * This sends a JsonArray body to the doctor-target path with the same header handling.
     */
    @Headers("Content-Type: application/json")
    @POST("bdp-doctor-target")
    fun bdpDoctorTarget(
        @Header("Authorization") authorization: String,
        @Body data: JsonArray
    ): Call<GeneralResponse>

    /**
     * This sends a JsonArray body to the action-plan path and reads a GeneralResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("bdp-action-plan")
    fun bdpActionPlan(
        @Header("Authorization") authorization: String,
        @Body data: JsonArray
    ): Call<GeneralResponse>


    /**
     * This sends a JsonArray body to the reason-variance path. It is the last of the bdp array
     * uploads.
     */
    @Headers("Content-Type: application/json")
    @POST("bdp-reason-variance")
    fun bdpReasonVariance(
        @Header("Authorization") authorization: String,
        @Body data: JsonArray
    ): Call<GeneralResponse>


    //************************************************************************************************************************************************************************
    /*                                                       MY DOCTOR / DSP / RX
    * */
//*************************************************************************************************************************************************************************

    @Headers("Content-Type: application/json")
    @POST("doctor-institute")
    fun doctorInstitute(
        @Header("Authorization") authorization: String
    ): Call<DoctorInstituteResponse>

    /**
     * This posts a JsonArray of tagging entries with the caller's Authorization value.
     */
    @Headers("Content-Type: application/json")
    @POST("chemist-tagging")
    fun postChemistTagging(
        @Header("Authorization") authorization: String,
        @Body data: JsonArray
    ): Call<GeneralResponse>

    /**
     * This has the same signature as dpmApprove. The path picks add or approve, and the JsonObject
     * content is built by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("doctor-personal-medicine-add")
    fun dpmSync(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): Call<GeneralResponse>

    /**
     * This uses the approve path of the personal-medicine pair and reads GeneralResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("doctor-personal-medicine-approve")
    fun dpmApprove(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): Call<GeneralResponse>

    /**
     * This GET sends only the Authorization header and parses DpmListResponse.
     */
    @GET("doctor-personal-medicine-list")
    fun dpmList(
        @Header("Authorization") authorization: String
    ): Call<DpmListResponse>

    /**
     * This GET sends only the Authorization header and parses DspItemResponse.
     */
    @GET("doctor-service-item")
    fun dspItem(
        @Header("Authorization") authorization: String
    ): Call<DspItemResponse>

    /**
     * This posts a JsonObject body with the Authorization header to the requisition path.
     */
    @Headers("Content-Type: application/json")
    @POST("doctor-service-requsition-add")
    fun doctorServiceRequisitionAdd(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): Call<GeneralResponse>

    /**
     * Unlike its neighbours, this takes no Authorization parameter. Only what Config.client adds
     * travels with the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("doctor-personal-information-store")
    fun postDoctorPersonalInfo(
        @Body data: JsonObject
    ): Call<GeneralResponse>

    /**
     * This also has no Authorization parameter. The JsonObject is the whole request content.
     */
    @Headers("Content-Type: application/json")
    @POST("add-paint-customer-complaint")
    fun postCustomerComplaint(
        @Body data: JsonObject
    ): Call<GeneralResponse>

    /**
     * This is a GET with no parameters and no header, parsed into DailyFeedingTypeResponse.
     */
    @GET("daily-feeding-rules")
    fun dailyFeedingRules(): Call<DailyFeedingTypeResponse>

    //************************************************************************************************************************************************************************
    /*                                                       Invoice Receive
    * */
//*************************************************************************************************************************************************************************

    @FormUrlEncoded
    @POST("receive/invoicepro")
    fun getInvoiceDetails(
        @Field("invoiceno") invoiceno: String
    ): Call<ReceivedInvoiceDetails>


    //******************************************************  *****************************************************  *****************************************************
     /*                                                                  MARKET RETURN                                                                             */
    //******************************************************  *****************************************************  *****************************************************

    @Headers("Content-Type: application/json")
    @POST("marketreturn/syncin")
    fun marketReturnSync(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): Call<MarketReturnResponse>

    /**
     * A POST with no body parameter sends an empty body. The declared Content-Type header still
     * goes out.
     */
    @Headers("Content-Type: application/json")
    @POST("marketreturn/pendingList")
    fun returnPendingList(
        @Header("Authorization") authorization: String
    ): Call<ReturnApprovalListResponse>

    /**
     * This sends a JsonObject body to updatesatus, spelled that way in the path, and reads
     * GeneralResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("marketreturn/updatesatus")
    fun marketReturnUpdateStatus(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): Call<GeneralResponse>

    /**
     * The reply type is MarketReturnResponse, the same as marketReturnSync, so both submissions
     * parse through one model.
     */
    @Headers("Content-Type: application/json")
    @POST("credit-note-add")
    fun creditNoteSync(
        @Header("Authorization") authorization: String,
        @Body data: JsonObject
    ): Call<MarketReturnResponse>

    /**
     * This is another bodyless POST, so Retrofit sends an empty body along with the Authorization
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("credit-note-list")
    fun creditNotePendingList(
        @Header("Authorization") authorization: String
    ): Call<CreditNoteApprovalListResponse>

    /**
     * This is a GET with only the Authorization header, parsed into ReturnReasonResponse.
     */
    @GET("marketreturn/returnlist")
    fun getProductReplacementReason(
        @Header("Authorization") authorization: String
    ): Call<ReturnReasonResponse>



    //******************************************************  *****************************************************  *****************************************************
     /*                                                                  Weather report                                                                             */
    //******************************************************  *****************************************************  *****************************************************

    @GET("weather")
    fun requestUpdate(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("appid") appId: String
    ): Call<CurrentWeather>



    //******************************************************  *****************************************************  *****************************************************
     /*                                                                  Customer Compliant                                                                             */
    //******************************************************  *****************************************************  *****************************************************

    @Headers("Content-Type: application/json")
    @POST("customer-complaint-list")
    fun customerComplaintList(
        @Body data: JsonObject
    ): Call<ComplaintListResponse>


    //******************************************************  *****************************************************  *****************************************************
     /*                                                           FME TA/DA and BIKE SERVICE                                                                */
    //******************************************************  *****************************************************  *****************************************************


    @FormUrlEncoded
    @POST("registered-doctors")
    fun getRegisteredDoctor(
        @Field("userId") userid: String
    ): Call<FmeRegisteredDoctorResponse>

    /**
     * All nine fields are non-null Strings, so every key always appears in the form. Empty values
     * are sent as empty strings rather than omitted.
     */
    @FormUrlEncoded
    @POST("create-doctor-user")
    fun createDoctorUser(
        @Field("userId") userid: String,
        @Field("doctorId") doctorId: String,
        @Field("doctorName") doctorName: String,
        @Field("password") password: String,
        @Field("mobileNo") mobileNo: String,
        @Field("appointmentNumber") appointmentNumber: String,
        @Field("email") email: String,
        @Field("degree") degree: String,
        @Field("address") address: String
    ): Call<GeneralResponse>

    /**
     * Only userId is posted. The reply lists trips as TripListResponse.
     */
    @FormUrlEncoded
    @POST("fme-trip-list")
    fun getFmeTrips(
        @Field("userId") userid: String
    ): Call<TripListResponse>

    /**
     * A rejection sends only the user and bikeServiceId, with no remark, unlike acceptTrip and
     * completeTrip.
     */
    @FormUrlEncoded
    @POST("fme-trip-reject")
    fun rejectTrip(
        @Field("userId") userid: String,
        @Field("bikeServiceId") bikeServiceId: String
    ): Call<GeneralResponse>

    /**
     * An acceptance adds approvedRemark, which is required, so an empty remark is still sent as an
     * empty key.
     */
    @FormUrlEncoded
    @POST("fme-trip-accept")
    fun acceptTrip(
        @Field("userId") userid: String,
        @Field("bikeServiceId") bikeServiceId: String,
        @Field("approvedRemark") approvedRemark: String
    ): Call<GeneralResponse>

    /**
     * A completion adds tripDoneRemark alongside the same two identifiers.
     */
    @FormUrlEncoded
    @POST("fme-trip-complete")
    fun completeTrip(
        @Field("userId") userid: String,
        @Field("bikeServiceId") bikeServiceId: String,
        @Field("tripDoneRemark") tripDoneRemark: String
    ): Call<GeneralResponse>


    //******************************************************  *****************************************************  *****************************************************
     /*                                                            Campaign Feedback                                                                             */
    //******************************************************  *****************************************************  *****************************************************
    @FormUrlEncoded
    @POST("doctorcampaign/firsttime")
    fun doctorCampaign(
        @Field("userid") userid: String
    ): Call<CampaignGiftResponse>

    /**
     * Every part is nullable and left out when null, including imagefile. productCode fills the
     * part named brandCode and doctorId fills doctorID.
     */
    @Multipart
    @POST("doctor-brand-promotion-campaign-create")
    fun postBrandPromotion(
        @Part("userId") userid: RequestBody?,
        @Part("brandCode") productCode: RequestBody?,
        @Part("doctorID") doctorId: RequestBody?,
        @Part("comments") comments: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
        @Part imagefile: MultipartBody.Part?
    ): Call<GeneralResponse>


    /**
     * All thirteen parts are nullable and dropped when null. productCode is sent as brandCode and
     * comments as remark, so the part names, not the parameter names, reach the server.
     */
    @Multipart
    @POST("add-competitor-promotion")
    fun postCompetitorsActivity(
        @Part("userId") userid: RequestBody?,
        @Part("brandCode") productCode: RequestBody?,
        @Part("doctorID") doctorId: RequestBody?,
        @Part("companyCode") companyCode: RequestBody?,
        @Part("chemistCode") chemistCode: RequestBody?,
        @Part("customerCode") customerCode: RequestBody?,
        @Part("promotionCategoryID") promotionCategoryID: RequestBody?,
        @Part("mediaType") mediaType: RequestBody?,
        @Part("userLevel") userLevel: RequestBody?,
        @Part("remark") comments: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
        @Part imagefile: MultipartBody.Part?
    ): Call<GeneralResponse>

    /**
     * Here productCode is sent under productCode itself, unlike the brandCode mapping in the two
     * uploads above. The image part is optional.
     */
    @Multipart
    @POST("giftrequirement/create_gift_requirement")
    fun postGiftRequirement(
        @Part("userId") userid: RequestBody?,
        @Part("productCode") productCode: RequestBody?,
        @Part("doctorId") doctorId: RequestBody?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?,
        @Part imagefile: MultipartBody.Part?
    ): Call<GeneralResponse>

    /**
     * The keys are capitalized: level1 goes as Level1 and fmeComments as FMEComments. All six are
     * required.
     */
    @FormUrlEncoded
    @POST("doctorcampaign/updatecomment")
    fun updateCampaignComment(
        @Field("Level1") level1: String,
        @Field("BrandCode") brandCode: String,
        @Field("DoctorID") doctorID: String,
        @Field("DoctorComments") doctorComments: String,
        @Field("FMEComments") fmeComments: String,
        @Field("Period") period: String
    ): Call<GeneralResponse>

    /**
     * This GET takes no parameters and is parsed into GiftListResponse.
     */
    @GET("giftrequirement/gift_list")
    fun getRequiredGiftList(): Call<GiftListResponse>

    //******************************************************  *****************************************************  *****************************************************
     /*                                                              Invoice Status                                                                              */
    //******************************************************  *****************************************************  *****************************************************
    @POST("invoicereport/invoicelist")
    fun invoiceStatus(
        @Header("Authorization") authorization: String
    ): Call<InvoiceStatusResponse>

    /**
     * This posts the Authorization header plus one invoiceno form field.
     */
    @FormUrlEncoded
    @POST("invoicereport/invoicedetails")
    fun invoiceStatusDetails(
        @Header("Authorization") authorization: String, @Field("invoiceno") invoiceno: String
    ): Call<InvoiceStatusDetailsResponse>



    //******************************************************  *****************************************************  *****************************************************
     /*                                                              AS YOU WISH                                                                             */
    //******************************************************  *****************************************************  *****************************************************
    @FormUrlEncoded
    @POST("asyouwish/firsttime")
    fun getAsYouWishDoctorList(
        @Field("userid") userid: String
    ): Call<AsYouWishResponse>

    /**
     * The keys differ from the parameter names: userid goes as Level1, serviceCategoryId as
     * CategoryID and rxPerDay as ExpecetedRx. rxPerDay is a Double through toString, so 3.0
     * becomes "3.0". The date is a string the caller formats.
     */
    @FormUrlEncoded
    @POST("asyouwish/asyouwishsync")
    fun postAsYouWishService(
        @Field("Level1") userid: String,
        @Field("DoctorID") doctorId: String,
        @Field("CategoryID") serviceCategoryId: String,
        @Field("ServiceType") serviceType: String,
        @Field("ServiceFrequency") serviceFrequency: String,
        @Field("ExpecetedRx") rxPerDay: Double,
        @Field("ExpectedDateOfService") serviceStartDate: String
    ): Call<GeneralResponse>



    //******************************************************  *****************************************************  *****************************************************
     /*                                                              May Log Book                                                                          */
    //******************************************************  *****************************************************  *****************************************************
    @FormUrlEncoded
    @POST("doctor-log-book")
    fun logBooks(
        @Field("UserId") userID: String,
        @Field("DoctorID") doctorID: String
    ): Call<LogBookResponse>

    /**
     * Five required fields are posted. comment is sent under the key Comments.
     */
    @FormUrlEncoded
    @POST("add-doctor-log-book")
    fun postLogBook(
        @Field("UserId") userID: String,
        @Field("UserLevel") userLevel: String,
        @Field("DoctorID") doctorID: String,
        @Field("BrandCode") brandCode: String,
        @Field("Comments") comment: String
    ): Call<GeneralResponse>



    //******************************************************  *****************************************************  *****************************************************
     /*                                                              Digital Detailing                                                                          */
    //******************************************************  *****************************************************  *****************************************************
    @GET("digital-detailing/brand-having-digital-content/")
    fun brandHavingDdContent(): Call<BrandHavingDigitalContentResponse>

    /**
     * This fills three path segments and one form field. The Int year and month use toString with
     * no padding, so month 3 becomes "3", not "03". brandCode is URL-encoded, so a space becomes
     * %20.
     */
    @FormUrlEncoded
    @POST("digital-detailing/content-list/{brandCode}/{year}/{month}")
    fun getDigitalDetailingContentList(
        @Path("brandCode") brandCode: String,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Field("userId") userId: String
    ): Call<DdResponse>

    /**
     * The {id} segment is filled from the parameter named code and URL-encoded before the GET is
     * sent.
     */
    @GET("digital-detailing/content-details/{id}")
    fun getDdContentDetailList(@Path("id") code: String): Call<DigitalContentResponse>


    //******************************************************  *****************************************************  *****************************************************
     /*                                                                   DOCTOR COMMENTS                                                                               */
    //******************************************************  *****************************************************  *****************************************************

    @FormUrlEncoded
    @POST("dcrdata/doctorobservation")
    fun dcrLastCallObservation(
        @Field("level1") level1: String,
        @Field("doctorid") doctorId: String,
        @Field("userlevel") userLevel: String
    ): Call<DrLastCommentResponse>

    /**
     * The companion is named Factory, so it is reachable as ApiService.create() or
     * ApiService.Factory.create(). Each method builds a fresh Retrofit and proxy on every call.
     * All of them reuse Config.gson and Config.client, so settings on that client apply to all
     * three instances.
     */
    companion object Factory {
        // The base URL is read from AppUtil.getBaseUrl() at call time, so a changed URL affects
        // only instances built afterwards. Retrofit rejects a base URL whose path does not end in
        // a slash by throwing IllegalArgumentException.
        fun create(): ApiService {
            // Builder order does not matter until build(). build() throws if no base URL was set,
            // and create() validates the interface's annotations as each method is first used.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Config.gson))
                .baseUrl(AppUtil.getBaseUrl())
                .client(Config.client)
                .build()
                .create(ApiService::class.java)
        }

        // This points at the public OpenWeatherMap data API. requestUpdate's relative path weather
        // resolves there, with lat, lon and appid sent as query parameters. Calling app-server
        // methods on this instance would send them to the weather host.
        fun createWeather(): ApiService {
            // This uses the same converter and client as create(), so interceptors on
            // Config.client also run for weather requests.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Config.gson))
                .baseUrl("http://api.openweathermap.org/data/2.5/")
                .client(Config.client)
                .build()
                .create(ApiService::class.java)
        }

        // The base URL comes from the JVM system property fpm.baseUrlCheckerUrl, with a built-in
        // default. checkRunningBaseUrl resolves against it on this instance.
        fun createBaseUrlChecker(): ApiService {
            // System.getProperty returns the default only when the property is absent. A property
            // set to a URL without a trailing slash makes the builder throw instead of falling
            // back.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Config.gson))
                .baseUrl(System.getProperty("fpm.baseUrlCheckerUrl", "https://app.company.example/apps/groupexpense/"))
                .client(Config.client)
                .build()
                .create(ApiService::class.java)
        }
    }


    //******************************************************  *****************************************************  *****************************************************
     /*                                                              NATIONAL DOCTOR TAGGING                                    */
    //******************************************************  *****************************************************  *****************************************************

    @GET("national-doctor/supporting-data")
    fun getFormDataForNationalDoctorTagging(
        @Header("Authorization") authorization: String
    ): Call<NatDoctorFormDataResponseModel>

    @POST("national-doctor/filtered-doctor-list")
    @Headers("Content-Type: application/json")
    fun getNationalDoctorList(
        @Header("Authorization") authorization: String,
        @Body natDoctorFilterUploadModel: NatDoctorFilterUploadModel
    ): Call<NatDoctorResponseModel>

    /**
     * The List body is serialized as a JSON array, one object per NatDoctorUploadModel. An empty
     * list sends an empty array.
     */
    @POST("national-doctor/add-national-doctor")
    @Headers("Content-Type: application/json")
    fun addNationalDoctorTagging(
        @Header("Authorization") authorization: String,
        @Body natDoctorUploadModel: List<NatDoctorUploadModel>
    ): Call<GeneralResponse>


    //******************************************************  *****************************************************  *****************************************************
     /*                                                              AH DATA COLLECTION                                    */
    //******************************************************  *****************************************************  *****************************************************

    @GET("doctor-category-speciality")
    fun getAhDoctorCategoryAndSpeciality(
        @Header("Authorization") authorization: String
    ): Call<AhDocCatAndSpecialityResponseModel>

    /**
     * Status is a non-null query value, so Status= is always present in the URL and is URL-encoded
     * by Retrofit.
     */
    @GET("doctor-info")
    fun getAhDoctorList(
        @Header("Authorization") authorization: String,
        @Query("Status") status: String
    ): Call<AhDoctorListResponseModel>

    /**
     * The AhDoctorListModel is written by Gson as the JSON body, with the Authorization value
     * passed by the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("store-doctor-info")
    fun postAhDoctorData(
        @Header("Authorization") authorization: String,
        @Body ahDoctorListModel: AhDoctorListModel
    ): Call<GeneralResponse>

    /**
     * This GET sends only the Authorization header and parses AhFarmCatSubCatResponseModel.
     */
    @GET("firm-category-subcategory")
    fun getAhFarmCategoryAndSubCategory(
        @Header("Authorization") authorization: String
    ): Call<AhFarmCatSubCatResponseModel>

    /**
     * This has the same Status query pattern as getAhDoctorList, parsed into
     * AhFarmListResponseModel.
     */
    @GET("firm-master-info")
    fun getAhFarmList(
        @Header("Authorization") authorization: String,
        @Query("Status") status: String
    ): Call<AhFarmListResponseModel>

    /**
     * The AhFarmDataUploadModel becomes the JSON body, and the reply is a plain GeneralResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("store-firm-master-info")
    fun postAhFarmData(
        @Header("Authorization") authorization: String,
        @Body ahFarmDataUploadModel: AhFarmDataUploadModel
    ): Call<GeneralResponse>


    //******************************************************  *****************************************************  *****************************************************
     /*                                                              CREDIT PROPOSAL EXTENSION                                    */
    //******************************************************  *****************************************************  *****************************************************

    @GET("all-credit-proposal-extension")
    fun getCreditProposalExtensionList(
        @Header("Authorization") authorization: String
    ): Call<CreditProposalExtensionResponseModel>

    /**
     * The reply type, CreditProposalSubmitResponseModel, is shared with addNewCreditProposal, so
     * both submissions parse through one model.
     */
    @POST("add-credit-proposal-extension")
    @Headers("Content-Type: application/json")
    fun addCreditProposalExtension(
        @Header("Authorization") authorization: String,
        @Body creditProposalExtensionUploadModel: CreditProposalExtensionUploadModel
    ): Call<CreditProposalSubmitResponseModel>

    /**
     * An approval posts three required form fields with the header. The key here is
     * ProposalExtensionID, while approveNewCreditProposal uses ProposalID.
     */
    @FormUrlEncoded
    @POST("approve-credit-proposal-extension")
    fun approveCreditProposalExtension(
        @Header("Authorization") authorization: String,
        @Field("ProposalExtensionID") proposalExtensionID: String,
        @Field("Status") status: String,
        @Field("Comment") comment: String
    ): Call<GeneralResponse>

    //******************************************************  *****************************************************  *****************************************************
     /*                                                              NEW CREDIT PROPOSAL                                    */
    //******************************************************  *****************************************************  *****************************************************

    @GET("all-credit-proposal")
    fun getNewCreditProposalList(
        @Header("Authorization") authorization: String
    ): Call<NewCreditProposalResponseModel>

    /**
     * The NewCreditProposalUploadModel is serialized by Gson as the JSON body with an explicit
     * application/json header.
     */
    @POST("add-credit-proposal")
    @Headers("Content-Type: application/json")
    fun addNewCreditProposal(
        @Header("Authorization") authorization: String,
        @Body newCreditProposalUploadModel: NewCreditProposalUploadModel
    ): Call<CreditProposalSubmitResponseModel>

    /**
     * This mirrors approveCreditProposalExtension: the same Status and Comment keys, with the id
     * sent as ProposalID.
     */
    @FormUrlEncoded
    @POST("approve-credit-proposal")
    fun approveNewCreditProposal(
        @Header("Authorization") authorization: String,
        @Field("ProposalID") proposalID: String,
        @Field("Status") status: String,
        @Field("Comment") comment: String
    ): Call<GeneralResponse>





}
