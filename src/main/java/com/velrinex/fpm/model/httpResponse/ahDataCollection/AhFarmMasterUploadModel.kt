/*
 * Holds one farm record: its name and class, owner and manager contacts, depot and territory
 * codes, customer link, location, address, remarks and active status, plus the farm's detail rows
 * in firm_details.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

/**
 * Only FirmID, CustomerCode, CustomerName and Remarks accept null; every other field must be given
 * a non-null value. Flags such as IsACICustomer and Active, and the coordinates LocationLat and
 * LocationLon, are held as strings, not booleans or numbers. Data-class equality compares
 * firm_details element by element, while copy() reuses the same list rather than duplicating it.
 */
data class AhFarmMasterUploadModel(val FirmID: String?,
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
                                   val CustomerCode: String?,
                                   val CustomerName: String?,
                                   val LocationName: String,
                                   val LocationLat: String,
                                   val LocationLon: String,
                                   val FirmAddress: String,
                                   val Remarks: String?,
                                   val Active: String,
                                   val firm_details: List<AhFarmMasterDetailsUploadModel>)
