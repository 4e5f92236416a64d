package com.galbedex.thirdshare;

/**
 * Compile-time constants, so any code using them keeps inlined copies until it is rebuilt.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbedex.thirdshare";
  public static final String BUILD_TYPE = "release";
}
