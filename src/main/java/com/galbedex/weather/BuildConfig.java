package com.galbedex.weather;

/**
 * Compile-time constants, so any code using them keeps inlined copies until it is rebuilt.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbedex.weather";
  public static final String BUILD_TYPE = "release";
}
