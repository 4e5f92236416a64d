package com.galbedex.lib.common.util;

/**
 * Disk-cache keys from URLs.
 */
public class MD5Util {
    public static String hashKeyForDisk(String key) {
        String md5 = StringUtil.md5(key);
        return md5 != null ? md5 : String.valueOf(key == null ? 0 : key.hashCode());
    }
}
