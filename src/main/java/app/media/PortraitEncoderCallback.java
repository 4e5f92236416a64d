package app.media;

import app.media.bitmap.LogHelper;
import app.media.callback.StringPairCallback;

/**
 * Logs the result of the portrait SPS/PPS probe encoder.
 */
class PortraitEncoderCallback implements StringPairCallback {
    @Override
    public void onStringResult(boolean success, String first, String second) {
        LogHelper.logInfo("SPSPPS", "portrait probe " + success + " " + first);
    }
}
