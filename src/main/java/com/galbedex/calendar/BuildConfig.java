package com.galbedex.calendar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mr.zmcalendar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zmcalendar";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
  public static final String HOST = "app.example";
  public static final String PRODUCT_NAME = "zmcalendar";
}
