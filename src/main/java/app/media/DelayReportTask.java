package app.media;

import app.media.bitmap.LogHelper;
import app.media.callback.StringPairCallback;

/**
 * Reports the measured AEC delay with the stored audio source and AEC support, and logs the
 * outcome.
 */
class DelayReportTask implements Runnable, StringPairCallback {
    final int delay;

    DelayReportTask(int delay) {
        this.delay = delay;
    }

    @Override
    public void run() {
        new DelayReportTask2(delay, RtcCore.readIntPref("AudioSource", 1), RtcCore.readIntPref("AECNativeSuport", 0), this).run();
    }

    @Override
    public void onStringResult(boolean success, String first, String second) {
        LogHelper.logInfo("reportDelayOnline", "report " + success + " " + second);
    }
}
