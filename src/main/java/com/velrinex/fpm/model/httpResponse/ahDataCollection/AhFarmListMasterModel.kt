/*
 * Holds one farm master record with owner and manager contacts, depot and customer codes, and
 * location and entry data, all kept as strings, plus the farm's detail rows.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

import java.io.Serializable

/**
 * Only FirmAddress and Remarks may be null, and only farmMasterDetails can be reassigned; Java
 * serialization of this object also requires every element in that list to be serializable.
 */
data class AhFarmListMasterModel(
    val FirmID: String,
    val NameOfFarm: String,
    val FirmClassID: String,
    val NameOfFarmOwner: String,
    val MobileNo: String,
    val EmailAddress: String,
    val FacebookID: String,
    val NameOfFarmManager: String,
    val ManagerMobileNo: String,
    val ManagerEmailAddress: String,
    val ManagerFacebookID: String,
    val Target: String,
    val DepotCode: String,
    val TTYCode: String,
    val IsACICustomer: String,
    val CustomerCode: String,
    val CustomerName: String,
    val LocationName: String,
    val LocationLat: String,
    val LocationLon: String,
    val EntryBy: String,
    val EntryDate: String,
    val FirmAddress: String?,
    val Remarks: String?,
    val Active: String,
    var farmMasterDetails: List<AhFarmListMasterDetailsModel>
) : Serializable
