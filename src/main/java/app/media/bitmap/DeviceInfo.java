package app.media.bitmap;

import android.os.Build;

import androidx.annotation.Keep;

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
}
