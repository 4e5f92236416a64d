package com.jaldalin.app.calendar;

/**
 * Ids of the bindable properties seen by this module's bindings; 0 means every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
