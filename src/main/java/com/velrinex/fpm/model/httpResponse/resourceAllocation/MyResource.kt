/*
 * Holds one response: gift, ppm, sample and plan lists, plus a message and an integer success
 * code.
 */
package com.velrinex.fpm.model.httpResponse.resourceAllocation

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so Gson maps each JSON key to the property of
 * the same name.
 */
data class MyResource(
	@SerializedName("giftlist") val giftlist: List<Gift>,
	@SerializedName("message") val message: String,
	@SerializedName("ppmlist") val ppmlist: List<Ppm>,
	@SerializedName("samplelist") val samplelist: List<Sample>,
	@SerializedName("resourceplan") val resourceplan: List<DoctorResourcePlan>,
	@SerializedName("success") val success: Int
)
