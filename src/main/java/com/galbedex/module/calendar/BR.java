package com.galbedex.module.calendar;

/**
 * Variable ids of this module's bindings (the BR of the data-binding compiler).
 */
public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int holidayItem = 2;
}
