package com.galbedex.module.test;

/**
 * The BuildConfig class provides a compile-time constant to everything
 * compiled in the application module.
 */
public final class BuildConfig {
  /**
   * The Java package name of the application module
   * in which this BuildConfig class was generated.
   */
  public static final String APPLICATION_ID = "com.galbedex.module.test";

  /**
   * The build type used to generate this BuildConfig.
   */
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
