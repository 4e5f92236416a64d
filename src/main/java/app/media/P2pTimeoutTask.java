package app.media;

import app.media.bitmap.LogHelper;
import e.o.a.c.p0.message.MessageCodes;
import e.o.a.c.p0.message.MessageFactory;
import java.util.TimerTask;

/**
 * When the timer expires, it sends code 1002 to pendingPeerId and stops watching that peer. It then
 * reports the timeout, in that order.
 */
class P2pTimeoutTask extends TimerTask {

    final RtcCore host;

    P2pTimeoutTask(RtcCore rtcCore) {
        host = rtcCore;
    }

    public void run() {
        String strMsg = MessageFactory.createCodeMessage(host.userId, host.pendingPeerId, MessageCodes.CODE_VOIP_REFUSE, null).toJson();
        LogHelper.logError(host.logTag, "sendVoipP2PMessage:" + strMsg);
        host.sendMsgDataToFar(strMsg, strMsg.length());
        host.stopP2PCall(BusinessIndexUtils.getIndex(host.pendingPeerId), false);
        if (host.voipP2PListener != null) {
            host.voipP2PListener.onP2PError("p2p connection timeout");
        }
    }

}
