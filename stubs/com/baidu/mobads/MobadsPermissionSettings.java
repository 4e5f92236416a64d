// Stand-in for the Baidu mobads SDK (com.baidu.mobads), which no registry serves: what the SDK may
// read on the device. No ad is ever requested, so the switches have nothing to govern.
package com.baidu.mobads;

public class MobadsPermissionSettings {
    public static void setPermissionAppList(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }
}
