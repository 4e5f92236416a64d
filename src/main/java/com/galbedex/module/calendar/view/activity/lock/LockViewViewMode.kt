package com.galbedex.module.calendar.view.activity.lock

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.UserNativeStep
import com.galbedex.module.calendar.mode.entity.LockStepJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * 锁屏的步数: 由计步记录算出今天、昨天走的步数
 */
class LockViewViewMode : ViewModel() {
    private val stepLiveData = MutableLiveData<LockStepJson>()

    fun getStepLiveData(): LiveData<LockStepJson> = stepLiveData

    /**
     * 一天的步数为当天相邻两次读数之差的和; 读数变小 (重新开机) 时计入新的读数
     */
    fun loadStepData(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val session = DBCommonSession(context.applicationContext, UserNativeStep::class.java)
            val records = try {
                session.selectAll() ?: emptyList()
            } finally {
                session.releaseHelper()
            }
            val steps = HashMap<String, Long>()
            records.sortedBy { it.time }.zipWithNext().forEach { (previous, current) ->
                val day = current.time.substring(0, 10)
                if (previous.time.substring(0, 10) == day) {
                    val delta = current.step - previous.step
                    steps[day] = (steps[day] ?: 0L) + if (delta >= 0) delta else current.step
                }
            }
            val today = LocalDate.now()
            stepLiveData.postValue(
                LockStepJson(
                    steps[today.toString()] ?: 0L,
                    steps[today.minusDays(1).toString()] ?: 0L,
                    records.map { it.time.substring(0, 10) }.distinct().size
                )
            )
        }
    }

    /**
     * 未走到目标 (activity 0) 时离目标还差的步数
     */
    fun getStepMessage(steps: Int, activity: Int): String {
        val left = ONE_DAY_STEP - steps
        return if (left > 0) "今日目标${ONE_DAY_STEP}步\n还差${left}步" else "今日目标${ONE_DAY_STEP}步\n已完成"
    }

    /**
     * 走到目标后的打败比例: 从 50% 起每多 100 步加 1%, 至多 99%
     */
    fun getBeatPercent(steps: Int, dayIndex: Int): Int =
        (50 + (steps - ONE_DAY_STEP).coerceAtLeast(0) / 100).coerceAtMost(99)

    companion object {
        private const val ONE_DAY_STEP = 6000
    }
}
