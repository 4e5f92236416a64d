package app.media;

import app.media.bitmap.LogHelper;
import e.o.a.c.p0.message.MessageFactory;
import java.util.TimerTask;

/**
 * When the timer expires, it sends code 1002 to callPeerId and stops watching that peer. It then
 * reports the timeout, in that order.
 */
class P2pTimeoutTask extends TimerTask {

    final RtcCore host;

    P2pTimeoutTask(RtcCore rtcCore) {
        host = rtcCore;
    }

    public void run() {
        String strMsg = MessageFactory.createCodeMessage(host.userId, host.callPeerId, 1002, null).encode();
        LogHelper.logError(host.logTag, "sendVoipP2PMessage:" + strMsg);
        host.sendMsgDataToFar(strMsg, strMsg.length());
        host.stopWatch(BusinessIndexUtils.getIndex(host.callPeerId), false);
        if (host.voipP2PListener != null) {
            host.voipP2PListener.onError("p2p connection timeout");
        }
    }

}
