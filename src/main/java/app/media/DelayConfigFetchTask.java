package app.media;

import app.media.callback.StringPairCallback;

/**
 * Hands the stored AEC delay setting to the callback.
 */
class DelayConfigFetchTask implements Runnable {
    final StringPairCallback callback;

    DelayConfigFetchTask(StringPairCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onStringResult(true, "AECConfigDelay", "" + RtcCore.readIntPref("AECConfigDelay", 0));
    }
}
