/*
 * Receives a login reply parsed by Gson, where @SerializedName maps each JSON key to a field, and
 * some keys differ from the property names. Every field is nullable and stays null when its key is
 * missing. Only token carries @Expose, which matters only if the Gson instance excludes fields
 * that lack that annotation.
 */
package com.velrinex.fpm.model

import com.velrinex.fpm.model.httpResponse.Levels
import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.velrinex.fpm.model.httpResponse.Usermanager
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("token")
    var token: Token? = null

    @SerializedName("msgtype")
    var msgtype: String? = null

    @SerializedName("subbusiness")
    var subBusiness: String? = null

    @SerializedName("subbusinessList")
    var subBusinessList: List<Subbusiness>? = null

    @SerializedName("levels")
    var levels: List<Levels>? = null
    @SerializedName("usermanager")
    var usermanager: List<Usermanager>? = null

    @SerializedName("designation")
    var designation: String? = null

    @SerializedName("business")
    var business: String? = null
    @SerializedName("sbid")
    var sbid: String? = null

    /**
     * The JSON key is capitalized, and Gson matches it case-sensitively against this name.
     */
    @SerializedName("DCRSubBusiness")
    var dCRSubBusiness: List<DCRSubBusiness>? = null

    @SerializedName("hotline")
    var hotlines: List<Hotline>? = null

    @SerializedName("levelcode")
    var levelcode: String? = null

    @SerializedName("userlevel")
    var userlevel: String? = null

    @SerializedName("username")
    var username: String? = null

}
