package app.media;

import app.media.bitmap.LogHelper;
import app.media.callback.StringPairCallback;

/**
 * Logs the result of the landscape SPS/PPS probe encoder.
 */
class LandscapeEncoderCallback implements StringPairCallback {
    @Override
    public void onStringResult(boolean success, String first, String second) {
        LogHelper.logInfo("SPSPPS", "landscape probe " + success + " " + first);
    }
}
