package app.media.bitmap;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class ContextUtils {

  private static final String TAG = "ContextUtils";
  private static Context appContext;

  public static Context getContext() {
    return appContext;
  }

  /**
   * A second call logs a warning and replaces the stored context, and a null context is rejected.
   * getContext returns null until this runs.
   */
  public static void initialize(Context applicationContext) {
    if (appContext != null) {
      LogHelper.logWarning(TAG, "Calling ContextUtils.initialize multiple times, this "
              + "will crash in the future!");
    }
    if (applicationContext == null) {
      throw new RuntimeException("Application context cannot be null for ContextUtils.initialize.");
    }
    appContext = applicationContext;
  }
}
