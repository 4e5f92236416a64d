/*
 * Holds two integer constants, 0 and 1, and no logic.
 */
package com.galbedex.jaldalin.umeng;

public class UmengConstants {

    public static final int VALUE_FIRST=0;
    public static final int VALUE_SECOND=1;
}
