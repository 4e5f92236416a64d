/*
 * Two int constants, 0 and 1, naming ad types.
 */
package com.jaldalin.module.adcommon;

public class AdTypes {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
}
