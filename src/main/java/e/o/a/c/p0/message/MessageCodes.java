/*
 * Integer constants for ChatMessage's type and code fields: message kinds, status, and the control
 * codes of the VoIP, live and signal groups. MessageFactory.createVoipMessage attaches server
 * details only for CODE_VOIP and CODE_VOIP_EXT.
 */
package e.o.a.c.p0.message;

import androidx.annotation.Keep;

@Keep
public class MessageCodes {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    /**
     * The status values share 0 and 1 with TYPE_TEXT and TYPE_IMAGE, so the field a value comes
     * from decides what it means.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = 1;
    public static final int CODE_VOIP = 1000;
    public static final int CODE_VOIP_EXT = 1100;
    public static final int CODE_VOIP_CANCEL = 1001;
    public static final int CODE_VOIP_REFUSE = 1002;
    public static final int CODE_VOIP_BUSY = 1003;
    public static final int CODE_VOIP_ACCEPT = 1004;
    public static final int CODE_LIVE = 2000;
    public static final int CODE_LIVE_JOIN = 2002;
    public static final int CODE_LIVE_LEAVE = 2004;
    public static final int CODE_SIGNAL = 2100;
    public static final int CODE_SIGNAL_ACK = 2102;
    public static final int CODE_SIGNAL_NACK = 2104;
    public static final int CODE_SIGNAL_PING = 2106;
    public static final int CODE_SIGNAL_PONG = 2200;
}
