package com.galbedex.lib.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtil {
    private static final String SP_NAME = "sm_device";
    private static final String KEY_ID = "device_id";

    /**
     * The ANDROID_ID; when there is none and create is true, a random id generated once and kept
     * in preferences.
     */
    public static String getDeviceId(Context context, boolean create) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id) || !create) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        id = sp.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
