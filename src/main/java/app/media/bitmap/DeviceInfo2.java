package app.media.bitmap;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Device identifiers that need a Context; the Build values are in DeviceInfo.
 */
public final class DeviceInfo2 {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Made once per install and kept in the SDK prefs.
     */
    public static String getUuid(Context context) {
        SharedPreferences sp = context.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }
}
