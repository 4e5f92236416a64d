package com.galbedex.module.calendar.util

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.galbedex.common.apis.IStepHolder
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.UserNativeStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

/**
 * 计步: 读一次计步传感器 (开机以来的步数) 存为 UserNativeStep, 并由 StepCountJobService 每 15 分钟再读一次
 */
class StepCounterManager private constructor() : IStepHolder {
    companion object {
        private const val JOB_ID = 1301
        private val instance = StepCounterManager()

        @JvmStatic
        fun getInstance(): StepCounterManager = instance
    }

    override fun initApi(context: Context) {
    }

    /**
     * 设备有计步传感器
     */
    fun isStepCounterEnabled(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)

    /**
     * 读一次步数; focus 为 true 时不论定时任务是否已排上都重新排
     */
    override fun registerStepCounter(context: Context?, focus: Boolean) {
        context ?: return
        if (!isStepCounterEnabled(context)) {
            return
        }
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        if (focus || scheduler.getPendingJob(JOB_ID) == null) {
            scheduler.schedule(
                JobInfo.Builder(JOB_ID, ComponentName(context, StepCountJobService::class.java))
                    .setPeriodic(15 * 60 * 1000L)
                    .setPersisted(true)
                    .build()
            )
        }
        readOnce(context.applicationContext, null)
    }

    /**
     * 注册一次性的传感器监听, 收到读数后记录并注销
     */
    fun readOnce(context: Context, callback: StepCompletionCallback?) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (sensor == null || StepCounter.sensorListener != null) {
            callback?.onComplete()
            return
        }
        val counter = StepCounter(context)
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                CoroutineScope(Dispatchers.Main).launch {
                    RecordStepAction(counter, event, callback, sensorManager).execute()
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        StepCounter.sensorListener = listener
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * 把一次传感器读数存入数据库
     */
    class StepCounter(private val context: Context) {
        companion object {
            /**
             * 正在等读数的监听, 记录后注销并置空
             */
            var sensorListener: SensorEventListener? = null
        }

        fun record(event: SensorEvent, callback: StepCompletionCallback?) {
            val session = DBCommonSession(context, UserNativeStep::class.java)
            try {
                val step = UserNativeStep()
                step.time = StepCounterDateFormat().format(Date())
                step.step = event.values[0].toLong()
                session.insert(step)
            } finally {
                session.releaseHelper()
            }
        }
    }

    interface StepCompletionCallback {
        fun onComplete()
    }

    /**
     * 定时读一次步数 (也用作记录时的锁)
     */
    class StepCountJobService : JobService() {
        override fun onStartJob(params: JobParameters): Boolean {
            getInstance().readOnce(applicationContext, object : StepCompletionCallback {
                override fun onComplete() {
                    jobFinished(params, false)
                }
            })
            return true
        }

        override fun onStopJob(params: JobParameters): Boolean = true
    }
}
