/*
 * Five ways a StarPlayer fits video to its view; initView defaults to CENTER.
 */
package com.selrobex.starrtcsdk.core.player;

import androidx.annotation.Keep;

/**
 *  图像显示的样式
 *
 */
@Keep
public enum StarPlayerScaleType {
    DRAW_TYPE_TOP,
    DRAW_TYPE_BOTTOM,
    DRAW_TYPE_CENTER,
    DRAW_TYPE_STRETCH,
    DRAW_TYPE_TOTAL_GRAPH
}
