package app.media.bitmap;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Keep;

import java.util.UUID;

/**
 * Android-based devices.
 */
@Keep
public final class DeviceInfo {

  /**
   * Thin getters over android.os.Build constants, which stay fixed for the process; getSdkVersion
   * returns the API level as an int.
   */
  public static String getId() {
    return Build.ID;
  }

  public static String getBrand() {
    return Build.BRAND;
  }

  public static String getReleaseVersion() {
    return Build.VERSION.RELEASE;
  }

  public static String getBuildType() {
    return Build.TYPE;
  }

  public static String getDevice() {
    return Build.DEVICE;
  }

  public static String getManufacturer() {
    return Build.MANUFACTURER;
  }

  public static String getModel() {
    return Build.MODEL;
  }

  public static String getProduct() {
    return Build.PRODUCT;
  }

  public static int getSdkVersion() {
    return Build.VERSION.SDK_INT;
  }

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
