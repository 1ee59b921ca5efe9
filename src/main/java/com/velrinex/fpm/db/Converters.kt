/*
 * Turns values Room cannot store directly into column types and back again. Gson handles string
 * lists and lists of resource, doctor-resource, literature, gift and sample models, and there is a
 * Date/Long pair. Each type has one method per direction, and Room chooses by parameter and return
 * type, so each pair must stay type-symmetric. Model-list readers turn a null column into an empty
 * list instead of null.
 */
package com.velrinex.fpm.db

import androidx.room.TypeConverter
import com.velrinex.fpm.model.httpResponse.Gifts
import com.velrinex.fpm.model.httpResponse.Literatures
import com.velrinex.fpm.model.httpResponse.Samples
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

// Room type converters: model lists are stored as JSON strings, dates as epoch millis.
class Converters {
    /**
     * One Gson instance is reused by the model-list converters; a Gson instance can be shared
     * across threads.
     */
    val gson: Gson = Gson()

    @TypeConverter
    fun fromString(value: String): ArrayList<String> {
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>): String {
        // Example: a list holding a and b is stored as ["a","b"]; an empty list is stored as [].
        return Gson().toJson(list)
    }

    internal var df: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault())

    @TypeConverter
    fun stringToResourceList(data: String?): List<ResourceModel> {
        if (data == null) {
            return Collections.emptyList()
        }
        // The anonymous TypeToken subclass keeps the generic element type at runtime. Without it,
        // Gson would build generic maps instead of ResourceModel objects.
        val listType = object : TypeToken<List<ResourceModel>>() {}.type
        return gson.fromJson<List<ResourceModel>>(data, listType)
    }

    @TypeConverter
    fun ResourceToString(objects: List<ResourceModel>): String {
        return gson.toJson(objects)
    }

    @TypeConverter
    fun stringToDoctorResourceList(data: String?): List<DoctorResourceModel> {
        if (data == null) {
            return Collections.emptyList()
        }
        val listType = object : TypeToken<List<DoctorResourceModel>>() {}.type
        return gson.fromJson<List<DoctorResourceModel>>(data, listType)
    }

    @TypeConverter
    fun DoctorResourceToString(objects: List<DoctorResourceModel>): String {
        return gson.toJson(objects)
    }

    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<Literatures> {
        if (data == null) {
            return Collections.emptyList()
        }
        val listType = object : TypeToken<List<Literatures>>() {}.type
        return gson.fromJson<List<Literatures>>(data, listType)
    }

    @TypeConverter
    fun someObjectListToString(someObjects: List<Literatures>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToGiftsObjectList(data: String?): List<Gifts> {
        if (data == null) {
            return Collections.emptyList()
        }
        val listType = object : TypeToken<List<Gifts>>() {}.type
        return gson.fromJson<List<Gifts>>(data, listType)
    }

    @TypeConverter
    fun giftsObjectListToString(someObjects: List<Gifts>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToSamplesObjectList(data: String?): List<Samples> {
        if (data == null) {
            return Collections.emptyList()
        }
        val listType = object : TypeToken<List<Samples>>() {}.type
        return gson.fromJson<List<Samples>>(data, listType)
    }

    @TypeConverter
    fun samplesObjectListToString(someObjects: List<Samples>): String {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return if (timestamp == null) null else Date(timestamp)
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        // Date.time counts milliseconds since the epoch, so millisecond precision is kept and no
        // time zone is stored.
        return date?.time
    }
}
