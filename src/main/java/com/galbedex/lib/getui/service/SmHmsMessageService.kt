/*
 * Huawei HMS push service that registers each new token with SmPushManager under the Huawei type,
 * logs send failures, and on a token failure logs it and calls SmPushManager.startService with
 * true.
 */
package com.galbedex.lib.getui.service

import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.galbedex.lib.getui.SmPushManager

class SmHmsMessageService : HmsMessageService() {

    override fun onNewToken(s: String?) {
        // The token may be null and is forwarded as received.
        SmPushManager.bindToken(baseContext, s, SmPushManager.TYPE_HUAWEI)
    }

    override fun onSendError(s: String?, e: Exception?) {
        super.onSendError(s, e)
        Log.i("[PUSH]", "onSendError:${e?.localizedMessage}")
    }

    override fun onTokenError(e: Exception?) {
        super.onTokenError(e)
        Log.i("[PUSH]", "华为token error：${e?.localizedMessage}")
        SmPushManager.startService(baseContext,true)
    }

}
