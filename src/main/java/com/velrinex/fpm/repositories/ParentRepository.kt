/*
 * Wraps network and database calls so callers receive a Resource instead of an exception: each
 * helper runs the lambda on Dispatchers.IO and maps any thrown Throwable to a failure variant.
 * Subclasses call these helpers from a coroutine.
 */
package com.velrinex.fpm.repositories

import com.velrinex.fpm.utils.Resource

import java.net.ConnectException
import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

abstract class ParentRepository {
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                // HTTP errors keep the status code and error body, with the first flag false.
                // Connection and timeout errors become the fixed "No internet connection" message,
                // with the flag true. Any other error passes its own message, which may be null.
                when (throwable) {
                    is HttpException -> {
                        Resource.Failure(
                            false,
                            throwable.code(),
                            throwable.response()?.errorBody(),
                            null
                        )
                    }
                    is ConnectException, is SocketTimeoutException -> {
                        Resource.Failure(true, null, null, "No internet connection")
                    }
                    else -> {
                        Resource.Failure(true, null, null, throwable.message)
                    }
                }
            }
        }
    }

    suspend fun <T> safeDbCall(dbCall: suspend () -> T): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(dbCall.invoke())
            } catch (throwable: Throwable) {
                // Only IllegalStateException keeps its own message; every other Throwable is
                // reported with the generic database error text.
                when (throwable) {
                    is IllegalStateException -> {
                        Resource.DBFailure(true, throwable.message)
                    }
                    else -> {
                        Resource.DBFailure(true, "A database error occurred")
                    }
                }
            }
        }
    }
}
