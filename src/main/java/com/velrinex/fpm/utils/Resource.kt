/*
 * Wraps an outcome. Success carries the response; Failure carries a network flag, an HTTP code, an
 * error body and a message; DBFailure carries a database error. Because the class is abstract
 * rather than sealed, a when over it needs an else branch.
 */
package com.velrinex.fpm.utils

import okhttp3.ResponseBody

abstract class Resource<out T> {
    data class Success<out T>(val response: T) : Resource<T>()

    data class Failure<out T>(
        val isNetWorkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?,
        val errorMessage: String?
    ) : Resource<T>()

    /**
     * Typed as Resource<Nothing>, so through the out variance it fits wherever any Resource<T> is
     * expected.
     */
    data class DBFailure(val isDBError: Boolean, val message: String?) : Resource<Nothing>()
}
