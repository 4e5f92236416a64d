/*
 * Saves or deletes one birthday record (editJson) through the local database session, first
 * calling the server when the user or record needs it. session and editJson must be set before
 * save() or deleteBirthday() is called. Each path ends by publishing a ResponseData to mSaveResult
 * or mDelResult: code 1 with a message on success, code 0 with the error on failure.
 */
package com.galbedex.module.calendar.mvp

import androidx.lifecycle.MutableLiveData

import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.error.SmErrorException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.calendar.CalendarModule

class BirthdayEditVM : BaseViewModel() {
    var session: DBCommonSession<BirthdayDetailJson>? = null
    /**
     * save() dereferences this with !!, so a null record throws on the caller's thread instead of
     * producing a code-0 result.
     */
    var editJson: BirthdayDetailJson? = null
    var mSaveResult: MutableLiveData<ResponseData<String>> = MutableLiveData()
    var mDelResult: MutableLiveData<ResponseData<String>> = MutableLiveData()

    private fun delFromDB() {
        val data = ResponseData<String>()
        launchOnIO {
            try {
                // A missing session becomes a thrown error so the catch below reports it as code 0
                // through mDelResult.
                if (session == null) {
                    SmError.ERROR_CUSTOM.message = "删除失败"
                    throw SmErrorException(SmError.ERROR_CUSTOM)
                }
                session?.delete(editJson)
                data.code = 1
                data.data = "删除成功"
                // Runs only after delete returns normally; a record without _id cancels with -1.
                CalendarModule.getInstance().cancelScheduleAlarmManager(
                    editJson?._id?.toLong() ?: -1L,
                    3
                )
                // postValue is required because this runs on the IO dispatcher.
                mDelResult.postValue(data)
            } catch (e: Exception) {
                data.code = 0
                data.error = e
                mDelResult.postValue(data)
            }
        }
    }

    fun deleteBirthday() {
        // A record with no uid is checked as 0 to decide whether deleting it only needs the local
        // database.
        val uid = editJson?.uid ?: 0L
        //本地数据,直接断数据库删除
        if (CalendarScheduleUtil.checkJustDelFromDB(uid)) {
            delFromDB()
            return
        }
        //需要删除服务器
        CalendarModule.getInstance().modelClient.delSchedule(
            UserDataManager.getInstance().userId,
            3,
            editJson?.idfromserver ?: -1L
        ).observeForever {
            if (it.code == 1) {
                // The uid is stamped with the current user before the local delete runs.
                editJson?.uid = UserDataManager.getInstance().userId
                delFromDB()
            } else {
                val data = ResponseData<String>()
                data.code = 0
                data.error = it.error
                // Uses setValue, so this callback must arrive on the main thread.
                mDelResult.value = data
            }
        }
    }

    fun save() {
        // A user who may not edit this birthday gets code 0 and nothing is written.
        if (!CalendarScheduleUtil.checkBirthdayCanEditByUser(editJson!!)) {
            val data = ResponseData<String>()
            data.code = 0
            data.error = CalendarScheduleUtil.getNotCorrectUser()
            mSaveResult.postValue(data)
            return
        }
        // With no user system, the record is saved locally and the server is skipped.
        if (UserDataManager.getInstance().userSystem == null) {
            saveDB()
        } else {
            val modelClient = CalendarModule.getInstance().modelClient
            modelClient.updateSchedule(
                UserDataManager.getInstance().userId,
                3,
                editJson!!
            ).observeForever {
                // Success also needs a non-empty data list, whose first element becomes the
                // record's server id before the local save.
                if (it.code == 1 && it.data.isNotEmpty()) {
                    editJson?.uid = UserDataManager.getInstance().userId
                    editJson?.idfromserver = it.data[0]
                    saveDB()
                } else {
                    val data = ResponseData<String>()
                    data.code = 0
                    data.error = it.error
                    mSaveResult.value = data
                }
            }
        }
    }

    private fun saveDB() {
        val data = ResponseData<String>()
        launchOnIO {
            try {
                if (session == null) {
                    SmError.ERROR_CUSTOM.message = "保存失败"
                    throw SmErrorException(SmError.ERROR_CUSTOM)
                }
                session?.insertOrUpdate(editJson)
                data.code = 1
                data.data = "保存成功"
                mSaveResult.postValue(data)
            } catch (e: Exception) {
                data.code = 0
                data.error = e
                mSaveResult.postValue(data)
            }
        }
    }
}
