package com.galbedex.module.calendar;

/**
 * Variable ids of this module's bindings (the BR of the data-binding compiler).
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int all = _all;
    public static final int data = 1;
    public static final int holidayItem = 2;
}
