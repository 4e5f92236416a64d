package com.jaldalin.module.adcommon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaldalin.module.adcommon";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR = "csj";
}
