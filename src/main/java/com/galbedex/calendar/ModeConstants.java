/*
 * Two int constants that name an on flag as 1 and an off flag as 0.
 */
package com.galbedex.calendar;

public class ModeConstants {

    public static final int FLAG_ON = 1;

    public static final int FLAG_OFF = 0;

}
