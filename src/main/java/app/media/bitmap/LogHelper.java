package app.media.bitmap;

import androidx.annotation.Keep;
import app.media.RtcCore;

/**
 * Each level sends the same "tag|msg" string to a different RtcCore call.
 */
@Keep
public class LogHelper {

    public static void logError(String tag, String msg){
        RtcCore.getInstance().joinGroup(tag+"|"+msg);
    }

    public static void logWarning(String tag, String msg){
        RtcCore.getInstance().quitGroup(tag+"|"+msg);
    }

    public static void logInfo(String tag, String msg){
        RtcCore.getInstance().stopPushStream(tag+"|"+msg);
    }
}
