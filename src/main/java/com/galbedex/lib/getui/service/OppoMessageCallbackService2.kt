/*
 * Receives heytap push data messages through the non-compatible callback service, handing each one
 * straight to the superclass unchanged.
 */
package com.galbedex.lib.getui.service

import android.content.Context
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService

class OppoMessageCallbackService2 : DataMessageCallbackService() {
    override fun processMessage(context: Context?, message: DataMessage?) {
        super.processMessage(context, message)
    }
}
