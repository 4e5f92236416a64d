package sm.ad.sdk.wrapper;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells when an ad container that already shows an ad is due for a new one: once per
 * REFRESH_INTERVAL for each container, counted from the first time it is asked about.
 */
public class SmAdWrapper {
    public static final long REFRESH_INTERVAL = 60 * 1000L;
    private final Map<String, WeakHashMap<View, Long>> shownSince = new HashMap<>();

    public boolean shouldRefresh(String key, View container) {
        WeakHashMap<View, Long> times = shownSince.get(key);
        if (times == null) {
            times = new WeakHashMap<>();
            shownSince.put(key, times);
        }
        long now = SystemClock.elapsedRealtime();
        Long since = times.get(container);
        if (since == null) {
            times.put(container, now);
            return false;
        }
        if (now - since >= REFRESH_INTERVAL) {
            times.put(container, now);
            return true;
        }
        return false;
    }
}
