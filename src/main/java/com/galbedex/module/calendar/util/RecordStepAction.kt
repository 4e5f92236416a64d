/*
 * Records one sensor event into the step counter, then detaches the shared sensor listener and
 * reports completion. Recording runs on the default dispatcher under a class-level lock, and only
 * after that finishes is the listener stored on StepCounter unregistered and cleared, with the
 * callback invoked last on the main thread.
 */
package com.galbedex.module.calendar.util

import android.hardware.SensorEvent
import android.hardware.SensorManager
import com.galbedex.module.calendar.util.StepCounterManager.StepCompletionCallback
import com.galbedex.module.calendar.util.StepCounterManager.StepCountJobService
import com.galbedex.module.calendar.util.StepCounterManager.StepCounter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordStepAction(
    private val counter: StepCounter,
    private val event: SensorEvent,
    private val callback: StepCompletionCallback?,
    private val sensorManager: SensorManager
) {

    suspend fun execute() {
        withContext(Dispatchers.Default) {
            // Locking the StepCountJobService class object makes this record exclusive with any
            // other block synchronized on that same object.
            synchronized(StepCountJobService::class.java) {
                counter.record(event, callback)
            }
        }

        // The listener is unregistered before being nulled, so it is not left attached with no
        // stored reference.
        StepCounter.sensorListener?.let {
            sensorManager.unregisterListener(it)
            StepCounter.sensorListener = null
        }
        withContext(Dispatchers.Main) {
            callback?.onComplete()
        }
    }
}
