package com.galbedex.lib.common.util;

public class TimeUtil {
    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String getFormatTime(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return h + ":" + StringUtil.addZero((int) m) + ":" + StringUtil.addZero((int) s);
        }
        return StringUtil.addZero((int) m) + ":" + StringUtil.addZero((int) s);
    }
}
