/*
 * Gathers every field of the new credit proposal form into one upload model, along with the
 * customer, sub-business, attachments and Base64 images held by the activity. It posts that model
 * through ApiService.addNewCreditProposal with the auth token. While the request runs, the form is
 * hidden behind a progress bar, and both callbacks restore it. On an accepted response the
 * activity hands the print URL back to its caller and closes. Other outcomes keep it open with a
 * toast, except 401, which also closes it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import android.app.Activity
import android.content.Intent
import android.view.View
import com.velrinex.fpm.model.httpResponse.creditProposal.CreditProposalSubmitResponseModel
import com.velrinex.fpm.model.httpResponse.creditProposal.NewCreditProposalUploadModel
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.hideKeyboard
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The request is sent with enqueue, so this returns as soon as the call is queued, and the outcome
 * is handled later in the callback rather than by the caller.
 */
suspend fun submitCreditProposal(activity: NewCreditProposalActivity) {
    activity.hideKeyboard()
    // The form stays hidden until onResponse or onFailure swaps the visibility back, so only the
    // progress bar shows while the request is in flight.
    activity.binding.scrollView.visibility = View.GONE
    activity.binding.progressbar.visibility = View.VISIBLE


    val attachments = activity.prepareAttachmentData()
    // customer, its code and its name must all be set before submitting; if any is null, a
    // NullPointerException is thrown here, before any request is made.
    val customerCode = activity.customer!!.customercode!!
    val customerName = activity.customer!!.customername!!
    val address = activity.binding.addressEt.text.toString()
    val natureOfOrganization = activity.binding.natureOfOrganizationExposedDropdown.text.toString()
    val natureOfBusiness = activity.binding.natureOfBusinessExposedDropdown.text.toString()
    val diYearOfEstablishment = activity.binding.yearOfEstablishmentEt.text.toString()
    val diHowHeIsGettingSupplies =
        activity.binding.howHeIsGettingSuppliesExposedDropdown.text.toString()
    val proposedCreditType = activity.binding.proposedCreditTypeExposedDropdown.text.toString()
    val diPotentialMonthlyBusiness =
        activity.binding.potentialMonthlyPurchaseEt.text.toString().toDouble()
    val suggestedCreditLimit = activity.binding.suggestedCreditLimitEt.text.toString().toDouble()
    val diPreferredPeriodOfCredit =
        activity.binding.recPeriodOfCreditExposedDropdown.text.toString()
    val diBusiness1Company = activity.binding.supplyOnCreditEt1.text.toString()
    val diBusiness2Company = activity.binding.supplyOnCreditEt2.text.toString()
    val diBusiness3Company = activity.binding.supplyOnCreditEt3.text.toString()
    val diTelephoneNo = activity.binding.telephoneNoEt.text.toString()
    val diCellNo = activity.binding.cellNoEt.text.toString()
    val diFaxNo = activity.binding.faxNoEt.text.toString()
    val diEMail = activity.binding.emailEt.text.toString()
    val diHOAddress = activity.binding.headOfficeEt.text.toString()
    val diLatestAddress = activity.binding.permanentAddressEt.text.toString()
    val bankName = activity.binding.bankNameEt.text.toString()
    val branchName = activity.binding.branchNameEt.text.toString()
    // subBusiness itself must be non-null, but a null productSubBusiness is sent as an empty
    // string.
    val diSubBusiness = activity.subBusiness!!.productSubBusiness ?: ""

    val diPropName = activity.binding.proprietorNameEt.text.toString()
    val diPropPresentAddress = activity.binding.residenceAddressEt.text.toString()
    val diCurrentlySupply = activity.binding.natureOfProductsEt.text.toString()
    // The Base64 images are sent as they stand; shopImage is filled by saveShopImage after a
    // picture is picked.
    val diNidFrontImage64 = activity.frontFileBase64
    val diNidBackImage64 = activity.backFileBase64
    val diShopImage64 = activity.shopImage


    val newCreditProposalUploadModel = NewCreditProposalUploadModel(
        CustomerCode = customerCode,
        CustomerName = customerName,
        BusinessAddress = address,
        NatureOfOrganization = natureOfOrganization,
        NatureOfBusiness = natureOfBusiness,
        Establishment = diYearOfEstablishment,
        WayOfGettingSupply = diHowHeIsGettingSupplies,
        ProposedCreditType = proposedCreditType,
        PotentialAmountForMonthlyPurchase = diPotentialMonthlyBusiness,
        SuggestedCreditLimit = suggestedCreditLimit,
        RecommandedPeriodOfCredit = diPreferredPeriodOfCredit,
        OtherCreditOrganization1 = diBusiness1Company,
        OtherCreditOrganization2 = diBusiness2Company,
        OtherCreditOrganization3 = diBusiness3Company,
        PhoneNo = diTelephoneNo,
        MobileNo = diCellNo,
        FaxNo = diFaxNo,
        Email = diEMail,
        HeadOfficeAddress = diHOAddress,
        PermanentAddress = diLatestAddress,
        BankName = bankName,
        BranchName = branchName,
        NameOfProprietor = diPropName,
        ResidenceAddress = diPropPresentAddress,
        SubBusiness = diSubBusiness,
        NatureofProductsRequired = diCurrentlySupply,
        NidFrontImage = diNidFrontImage64,
        NidBackImage = diNidBackImage64,
        ShopImage = diShopImage64,
        attachments = attachments
    )


    val prodInterface: ApiService =
        ApiService.create()
    val call: Call<CreditProposalSubmitResponseModel> = prodInterface.addNewCreditProposal(
        activity.getAuthToken(),
        newCreditProposalUploadModel
    )
    // Retrofit delivers both callbacks on the Android main thread, so they can change views
    // directly.
    call.enqueue(object : Callback<CreditProposalSubmitResponseModel> {
        override fun onResponse(
            call: Call<CreditProposalSubmitResponseModel>,
            response: Response<CreditProposalSubmitResponseModel>
        ) {

            activity.binding.progressbar.visibility = View.GONE
            activity.binding.scrollView.visibility = View.VISIBLE

            // This branches on the raw HTTP status, so only exactly 200 takes the success path;
            // other 2xx codes fall to the else branch.
            when (response.raw().code) {
                200 -> {
                    // A 200 still needs success == 1 in the body; any other value, such as 0,
                    // keeps the form open and shows the server's message.
                    if (response.body()!!.success == 1) {
                        Utility.showLongToast(
                            activity.mContext, "Successfully added new credit proposal"
                        )

                        // The caller receives the print URL under CREDIT_PRINT_URL together with
                        // RESULT_OK, and finish then returns control to it.
                        val resultIntent = Intent()
                        resultIntent.putExtra(
                            "CREDIT_PRINT_URL",
                            response.body()!!.data.PrintUrl
                        )
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()

                    } else {
                        Utility.showLongToast(activity.mContext, response.body()!!.message)
                    }

                }

                // Closes the screen without setting a result first.
                401 -> {
                    Utility.showLongToast(activity.mContext, "Please log in again.")
                    activity.finish();
                }

                else -> {
                    // For non-2xx codes Retrofit leaves body() null, so the fixed fallback text is
                    // shown; a server message appears here only for 2xx codes other than 200.
                    Utility.showLongToast(
                        activity.mContext,
                        response.body()?.message ?: "Something went wrong in server!!!"
                    )
                }
            }

        }

        // This is called for network errors or a response that cannot be converted; the form is
        // shown again so the user can retry.
        override fun onFailure(call: Call<CreditProposalSubmitResponseModel>, t: Throwable) {

            activity.binding.progressbar.visibility = View.GONE
            activity.binding.scrollView.visibility = View.VISIBLE
            activity.errorToast("Error : " + t.message)

        }
    })

}
