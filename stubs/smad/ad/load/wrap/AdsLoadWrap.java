// Stand-in for the ad-loading wrapper of the ad SDK, which no registry serves: it spaces out the
// reloads of a page's ads, allowing one refresh per interval.
package smad.ad.load.wrap;

import android.os.SystemClock;

public class AdsLoadWrap {
    private static final long REFRESH_INTERVAL = 30 * 1000L;
    private long lastRefresh;

    /**
     * True for the first call and then at most once per interval.
     */
    public boolean canRefresh() {
        long now = SystemClock.elapsedRealtime();
        if (lastRefresh != 0 && now - lastRefresh < REFRESH_INTERVAL) {
            return false;
        }
        lastRefresh = now;
        return true;
    }
}
