/*
 * Holds one tour as a mutable record: start and end addresses and times, the distances entered and
 * the distances from the system, allowance amounts, remarks, image paths and integer save and sync
 * flags. It can be created empty and filled through its properties, or filled all at once through
 * the full constructor.
 */
package com.velrinex.fpm.model

class TourModel {
    var id: Long = 0
    var startAddress: String? = null
    var endAddress: String? = null
    var isTraveledWithSuper = false
    var traveledDistance = 0.0
    var traveledDistanceBySystem = 0.0
    var mcAllowance = 0.0
    var trAllowance = 0.0
    var conveyance = 0.0
    /**
     * This value is stored as given and is not computed here from the three allowance fields.
     */
    var totalAllowance = 0.0
    var remarks: String? = null
    var startTime: String? = null
    var endTime: String? = null
    /**
     * The list starts non-null, so both constructors begin with an empty list.
     */
    var imagePaths = ArrayList<String>()
    var ifSaved = 0
    var ifReadyForSync = 0
    var ifSynced = 0
    var tourEndByUser = 0

    constructor()

    constructor(
        id: Long,
        startAddress: String,
        endAddress: String,
        traveledWithSuper: Boolean,
        traveledDistance: Double,
        traveledDistanceBySystem: Double,
        mcAllowance: Double,
        trAllowance: Double,
        conveyance: Double,
        totalAllowance: Double,
        remarks: String,
        startTime: String,
        endTime: String,
        imagePaths: ArrayList<String>,
        isSaved: Int,
        isReadyForSync: Int,
        isSynced: Int
    ) {
        this.id = id
        this.startAddress = startAddress
        this.endAddress = endAddress
        isTraveledWithSuper = traveledWithSuper
        this.traveledDistance = traveledDistance
        this.traveledDistanceBySystem = traveledDistanceBySystem
        this.mcAllowance = mcAllowance
        this.trAllowance = trAllowance
        this.conveyance = conveyance
        this.totalAllowance = totalAllowance
        this.remarks = remarks
        this.startTime = startTime
        this.endTime = endTime
        ifSaved = isSaved
        ifReadyForSync = isReadyForSync
        ifSynced = isSynced
        // The full constructor takes no value for this flag, so it always starts at 0.
        tourEndByUser = 0
        // The given paths are copied into this object's own list, so later changes to the caller's
        // list do not show here.
        this.imagePaths.addAll(imagePaths)
    }
}
