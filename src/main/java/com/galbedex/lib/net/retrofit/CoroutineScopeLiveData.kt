/*
 * LiveData that runs onBackGround on the IO dispatcher each time it becomes active and posts the
 * outcome wrapped in ResponseData: code 1 with data on success, or the exception with a code
 * derived from it. Going inactive cancels the running job, so every new activation starts the work
 * again.
 */
package com.galbedex.lib.net.retrofit

import androidx.lifecycle.LiveData
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.error.SmErrorException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.CancellationException

abstract class CoroutineScopeLiveData<T> : LiveData<ResponseData<T>>() {

    var job: Deferred<ResponseData<T>>? = null

    abstract suspend fun onBackGround(): T

    override fun onActive() {
        job = GlobalScope.async(Dispatchers.IO) {
            try {
                val data = onBackGround()
                val responseData = ResponseData<T>()
                responseData.data = data
                responseData.code = 1
                postValue(responseData)
                return@async responseData
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val responseData = ResponseData<T>()
                responseData.error = e
                // Exceptions other than the two known types get code 0.
                responseData.code = when (e) {
                    is SmErrorException -> e.getSmError().errorCode
                    is ReturnJsonCodeException -> e.code
                    else -> 0
                }
                postValue(responseData)
                return@async responseData
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
    }
}
