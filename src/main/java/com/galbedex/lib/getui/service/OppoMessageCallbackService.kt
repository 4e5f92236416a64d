/*
 * Receives heytap push data messages through the compatible callback service and only passes each
 * one to the base implementation.
 */
package com.galbedex.lib.getui.service

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService

class OppoMessageCallbackService : CompatibleDataMessageCallbackService() {
    override fun processMessage(context: Context?, message: DataMessage?) {
        super.processMessage(context, message)
    }
}
