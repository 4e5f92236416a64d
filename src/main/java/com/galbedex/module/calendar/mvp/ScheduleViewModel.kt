package com.galbedex.module.calendar.mvp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.ScheduleDetailJson
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.error.SmErrorException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.calendar.CalendarModule

/**
 * Edits one schedule (kind 1). Saved locally, and first on the server when a user is logged in.
 * Results are posted with code 1 on success and 0 with an error on failure.
 */
class ScheduleViewModel : BaseViewModel() {
    var editJson: ScheduleDetailJson? = null
    var session: DBCommonSession<ScheduleDetailJson>? = null
    val deleteResult: MutableLiveData<ResponseData<String?>> = MutableLiveData()
    val submitResult: MutableLiveData<ResponseData<ReturnJson?>> = MutableLiveData()

    fun submit(context: Context) {
        // 没有用户系统时只存本地
        if (UserDataManager.getInstance().userSystem == null) {
            saveDB()
            return
        }
        CalendarModule.getInstance().modelClient.updateSchedule(
            UserDataManager.getInstance().userId,
            1,
            editJson!!
        ).observeForever {
            if (it.code == 1 && !it.data.isNullOrEmpty()) {
                editJson?.uid = UserDataManager.getInstance().userId
                editJson?.idfromserver = it.data[0]
                saveDB()
            } else {
                val data = ResponseData<ReturnJson?>()
                data.code = 0
                data.error = it.error
                submitResult.value = data
            }
        }
    }

    fun delete(context: Context) {
        val uid = editJson?.uid ?: 0L
        //本地数据,直接从数据库删除
        if (CalendarScheduleUtil.checkJustDelFromDB(uid)) {
            delFromDB()
            return
        }
        CalendarModule.getInstance().modelClient.delSchedule(
            UserDataManager.getInstance().userId,
            1,
            editJson?.idfromserver ?: -1L
        ).observeForever {
            if (it.code == 1) {
                delFromDB()
            } else {
                val data = ResponseData<String?>()
                data.code = 0
                data.error = it.error
                deleteResult.value = data
            }
        }
    }

    private fun saveDB() {
        launchOnIO {
            val data = ResponseData<ReturnJson?>()
            try {
                if (session == null) {
                    SmError.ERROR_CUSTOM.message = "保存失败"
                    throw SmErrorException(SmError.ERROR_CUSTOM)
                }
                session?.insertOrUpdate(editJson)
                val json = ReturnJson()
                json.code = 1
                json.tip = "保存成功"
                data.code = 1
                data.data = json
            } catch (e: Exception) {
                data.code = 0
                data.error = e
            }
            submitResult.postValue(data)
        }
    }

    private fun delFromDB() {
        launchOnIO {
            val data = ResponseData<String?>()
            try {
                if (session == null) {
                    SmError.ERROR_CUSTOM.message = "删除失败"
                    throw SmErrorException(SmError.ERROR_CUSTOM)
                }
                session?.delete(editJson)
                CalendarModule.getInstance().cancelScheduleAlarmManager(editJson?._id?.toLong() ?: -1L, 1)
                data.code = 1
                data.data = "删除成功"
            } catch (e: Exception) {
                data.code = 0
                data.error = e
            }
            deleteResult.postValue(data)
        }
    }
}
