/*
 * Deletes or saves the backlog item held in editJson, first calling the server through the
 * calendar module's client when needed and then writing to the local database on a background
 * handler. Outcomes reach observers only through mDelResult and mSaveResult as ResponseData, with
 * code 1 for success and 0 for failure. editJson must be set before saveBackLog is called, since
 * it is dereferenced with !!. A server call hands its result to the private database methods,
 * which publish the final result.
 */
package com.galbedex.module.calendar.mvp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.impl.RxAsyncHandler
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.calendar.CalendarModule

class BackLogEditViewModel : BaseViewModel() {
    /**
     * The item shared by every method. Successful server paths overwrite its uid with the current
     * user id, and on save also its idfromserver, before the local write.
     */
    var editJson: BackLogDetailJson? = null
    /**
     * The request's from value is copied into extra on every result after the user check, so
     * observers can tell which caller started the save.
     */
    var mSaveResult: MutableLiveData<ResponseData<String>> = MutableLiveData()
    var mDelResult: MutableLiveData<ResponseData<String>> = MutableLiveData()

    fun deleteBackLog(context: Context) {
        val longValue = editJson?.uid ?: 0L
        // A null editJson gives uid 0L here. When this check passes, only the local row is removed
        // and the server is not contacted.
        if (CalendarScheduleUtil.checkJustDelFromDB(longValue)) {
            deleteFromDatabase(context)
        } else {
            CalendarModule.getInstance().modelClient.delSchedule(
                UserDataManager.getInstance().userId,
                2,
                editJson?.idfromserver ?: -1L
            ).observeForever { longResponseData ->
                if (longResponseData.code == 1) {
                    // The uid is set to the user id before the local delete, so the entity passed
                    // to the session carries that value.
                    editJson?.uid = UserDataManager.getInstance().userId
                    deleteFromDatabase(context)
                } else {
                    // On server failure the local row is kept, and the server's error is passed on
                    // with code 0.
                    val responseData = ResponseData<String>()
                    responseData.code = 0
                    responseData.error = longResponseData.error
                    mDelResult.value = responseData
                }
            }
        }

    }

    private fun deleteFromDatabase(context: Context) {
        object : RxAsyncHandler<ReturnJson>() {
            /**
             * Failures are returned as a ReturnJson with code 0 instead of being thrown, so they
             * arrive in onNext rather than onError.
             */
            override fun doSomethingBackground(): ReturnJson {
                val result = ReturnJson()
                if (editJson == null) {
                    result.code = 0
                    result.tip = "删除失败"
                    return result
                }
                var dbCommonSession: DBCommonSession<BackLogDetailJson>? = null
                try {
                    dbCommonSession = DBCommonSession(context, BackLogDetailJson::class.java)
                    dbCommonSession.delete(editJson)
                    result.code = 1
                    result.tip = "删除成功"
                } catch (e: Exception) {
                    SmLogger.d(e.localizedMessage)
                    result.code = 0
                    result.tip = "删除失败"
                } finally {
                    // Runs even when delete throws. The null check covers a failing session
                    // constructor.
                    dbCommonSession?.releaseHelper()
                }
                return result
            }

            /**
             * Maps code 0 to a ReturnJsonCodeException built from the tip. Any other code puts the
             * tip in data.
             */
            override fun onNext(data: ReturnJson) {
                val responseData = ResponseData<String>()
                responseData.code = data.code
                if (data.code == 0) {
                    // 失败
                    responseData.error = ReturnJsonCodeException(data.tip)
                } else {
                    // 成功
                    responseData.data = data.tip
                }
                mDelResult.value = responseData
                if (data.code == 0) {
                    // 失败
                } else {
                    // 成功
                }

            }

            /**
             * Only reached for errors raised outside the try block in the background work, or by
             * the handler itself.
             */
            override fun onError(e: Throwable?) {
                super.onError(e)
                val responseData = ResponseData<String>()
                responseData.code = 0
                responseData.error = e
                mDelResult.value = responseData
            }
        }.execute()
    }

    /**
     * 保存待办：未接入用户系统时直接存本地，否则先同步到服务器再存本地
     */
    fun saveBackLog(context: Context, from: String?) {
        // On a user mismatch, code 0 is posted and the method stops before any server or database
        // work.
        if (!CalendarScheduleUtil.checkBacklogUser(editJson!!)) {
            // 日程与用户不匹配,不正确的数据请求
            val responseData = ResponseData<String>()
            responseData.code = 0
            responseData.error = CalendarScheduleUtil.getNotCorrectUser()
            mSaveResult.postValue(responseData)
            return
        }
        // Without a user system, the item is stored locally only.
        if (UserDataManager.getInstance().userSystem == null) {
            saveToDatabase(context, from)
        } else {
            CalendarModule.getInstance().modelClient.updateSchedule(
                UserDataManager.getInstance().userId,
                2,
                editJson!!
            ).observeForever { result ->
                if (result.code == 1 && result.data.isNotEmpty()) {
                    editJson?.uid = UserDataManager.getInstance().userId
                    editJson?.idfromserver = result.data[0]
                    saveToDatabase(context, from)
                } else {
                    val responseData = ResponseData<String>()
                    responseData.code = 0
                    responseData.error = result.error
                    responseData.extra = from
                    mSaveResult.value = responseData
                }

            }
        }
    }

    /**
     * 将待办保存到本地数据库
     */
    private fun saveToDatabase(context: Context, from: String?) {
        object : RxAsyncHandler<String>() {
            /**
             * Failures are signalled by throwing, so they reach onError, while the success text
             * goes to onNext.
             */
            override fun doSomethingBackground(): String {
                if (editJson == null) {
                    throw ReturnJsonCodeException("保存失败")
                }
                var dbCommonSession: DBCommonSession<BackLogDetailJson>? = null

                try {
                    dbCommonSession = DBCommonSession(context, BackLogDetailJson::class.java)
                    dbCommonSession.insertOrUpdate(editJson)
                    return "保存成功"
                } catch (e: Exception) {
                    // The original exception is only logged. Control falls through to the generic
                    // throw below, so onError receives that exception instead.
                    SmLogger.d(e.localizedMessage)
                } finally {
                    dbCommonSession?.releaseHelper()
                }
                throw ReturnJsonCodeException("保存失败")
            }

            override fun onNext(data: String) {
                val responseData = ResponseData<String>()
                responseData.code = 1
                responseData.data = data
                responseData.extra = from
                mSaveResult.value = responseData
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                val responseData = ResponseData<String>()
                responseData.code = 0
                responseData.error = e
                responseData.extra = from
                mSaveResult.value = responseData
            }

        }.execute()
    }
}
