/*
 * When invoked with a non-negative result, builds the doctor list to store from a successful sync
 * response: every doctor as received, plus an extra copy of each doctor whose practiceType is
 * "Guest", given a doctorId from asGuestDoctorId, a "Guest-" code prefix and isinstitute "Guest".
 * The combined list is inserted on a new thread and DoctorsSyncResultHandler reports on the main
 * thread.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.asGuestDoctorId

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DoctorsSyncTask(val res: Resource<SyncData>, val activity: MainActivity) : Function1<Int, Unit> {
    override fun invoke(result: Int) {
        if (result >= 0) {
            val doctorList = ArrayList<Doctor>()
            // Originals go in first, so guest copies follow them in list order.
            doctorList.addAll((res as Resource.Success<SyncData>).response.doctors!!)

            // Any exception while building copies, such as a null doctorId, is swallowed: copies
            // added before it stay and the rest are skipped, and the originals are still stored.
            try {
                val guestDoctors = res.response.doctors!!.filter { it.practiceType == "Guest" }
                for (guestDoctor in guestDoctors) {
                    val doctor = Doctor()
                    // The copy's doctorId is asGuestDoctorId applied to the original's doctorId
                    // converted with toInt.
                    doctor.doctorId = activity.asGuestDoctorId(guestDoctor.doctorId!!.toInt())
                    doctor.doctorCode = "Guest-" + guestDoctor.doctorCode
                    doctor.mioDoctorcode = guestDoctor.mioDoctorcode
                    doctor.isinstitute = "Guest"
                    doctor.speciality = guestDoctor.speciality
                    doctor.monthlyPatient = guestDoctor.monthlyPatient
                    doctor.noOfPatient = guestDoctor.noOfPatient
                    doctor.workingDays = guestDoctor.workingDays
                    doctor.doctorAddress = guestDoctor.doctorAddress
                    doctor.doctorName = guestDoctor.doctorName
                    doctor.allocation = guestDoctor.allocation
                    doctor.allocationAsGuest = guestDoctor.allocationAsGuest
                    doctor.checked = guestDoctor.checked
                    doctor.targetDoctor = guestDoctor.targetDoctor
                    // The copy keeps the original's id field unchanged.
                    doctor.id = guestDoctor.id
                    doctor.prioritySl = guestDoctor.prioritySl
                    doctor.practiceType = guestDoctor.practiceType
                    doctorList.add(doctor)
                }
            } catch (e: Exception) {
            }

            activity.disposable.add(
                Single.fromCallable {
                    activity.db.doctorDao().addDoctors(doctorList)
                }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DoctorsSyncResultHandler(activity))
            )
        }
    }
}
