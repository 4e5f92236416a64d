package com.galbedex.base.util;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;

/**
 * 黄历显示用的配色
 */
public class AlmanacUtil {

    /**
     * 紫白九星的颜色
     *
     * @param star 星名，如 一白、五黄、九紫
     * @return first 为背景色，second 为文字色
     */
    public static Pair<Integer, Integer> getAlmanacColor(Context context, String star) {
        if (star != null) {
            if (star.contains("白")) {
                return new Pair<>(Color.parseColor("#EEEEEE"), Color.BLACK);
            } else if (star.contains("黑")) {
                return new Pair<>(Color.BLACK, Color.WHITE);
            } else if (star.contains("碧")) {
                return new Pair<>(Color.parseColor("#2E8BC0"), Color.WHITE);
            } else if (star.contains("绿")) {
                return new Pair<>(Color.parseColor("#3C9D4E"), Color.WHITE);
            } else if (star.contains("黄")) {
                return new Pair<>(Color.parseColor("#E8B923"), Color.BLACK);
            } else if (star.contains("赤")) {
                return new Pair<>(Color.parseColor("#D03F3F"), Color.WHITE);
            } else if (star.contains("紫")) {
                return new Pair<>(Color.parseColor("#7B3F98"), Color.WHITE);
            }
        }
        return new Pair<>(Color.BLACK, Color.WHITE);
    }
}
