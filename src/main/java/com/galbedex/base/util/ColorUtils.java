/*
 * Color helpers for views: ColorStateLists keyed on the pressed or selected state, blending two
 * ARGB colors by a fraction, testing whether a color resource is dark, and tinting drawables. The
 * resource-based tint methods load a Drawable, mutate it and wrap it, then apply a tint or tint
 * list through DrawableCompat. The Drawable overload wraps the given drawable without mutating it.
 */
package com.galbedex.base.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import org.jetbrains.annotations.NotNull;
public class ColorUtils {
    @NotNull
    public static ColorStateList getColorStateList(int normalColor, int pressedColor) {

        // ColorStateList uses the color of the first state set that matches, so order matters.
        // Pressed gives pressedColor, not-pressed gives normalColor, and the empty set is the
        // fallback for any other state.
        return new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_pressed},
                new int[]{}
        }, new int[]{

                pressedColor,
                normalColor,
                normalColor

        });

    }

    /**
     * 根据当前比例获取颜色
     *
     * @return 颜色
     */

    public static int getCurrentColor(float currentPositionOffset, int beginColor, int endColor) {

        int redCurrent;

        int blueCurrent;

        int greenCurrent;

        int alphaCurrent;

        //获取起始颜色的RGB值和透明度

        int redBegin = Color.red(beginColor);

        int blueBegin = Color.blue(beginColor);

        int greenBegin = Color.green(beginColor);

        int alphaBegin = Color.alpha(beginColor);

        //获取结束颜色的RGB值和透明度

        int redEnd = Color.red(endColor);

        int blueEnd = Color.blue(endColor);

        int greenEnd = Color.green(endColor);

        int alphaEnd = Color.alpha(endColor);

        //颜色差值

        int redDifference = redEnd - redBegin;

        int blueDifference = blueEnd - blueBegin;

        int greenDifference = greenEnd - greenBegin;

        int alphaDifference = alphaEnd - alphaBegin;

        //根据比例，算出当前颜色的RGB值和透明度

        redCurrent = (int) (redBegin + redDifference * currentPositionOffset);

        // Each channel moves linearly from begin to end, and the cast truncates toward zero; red
        // from 0 to 200 at offset 0.25 gives 50. Offsets outside 0..1 give channel values outside
        // 0..255, which Color.argb does not range-check, so keep the offset in that range.
        blueCurrent = (int) (blueBegin + blueDifference * currentPositionOffset);

        greenCurrent = (int) ((greenBegin + greenDifference * currentPositionOffset));

        alphaCurrent = (int) ((alphaBegin + alphaDifference * currentPositionOffset));

        //获得当前颜色

        return Color.argb(alphaCurrent, redCurrent, greenCurrent, blueCurrent);

    }

    public static boolean isDarkColor(Context context, @ColorRes int color) {
        int c = ContextCompat.getColor(context, color);

        // Averages red, green and blue and ignores alpha. For 0xFF808080 the average is 128, so
        // the color counts as dark; white averages 255 and does not.
        float value = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3.0f;

        // The cutoff is inclusive on the light side: an average of exactly 192 is not dark.
        return !(value >= 192.0f);
    }

    /**
     * Drawable着色
     *
     * @param drawableRes   drawable id
     * @param colorInRes    颜色值
     */
    public static Drawable setTintColor(Context context, @DrawableRes int drawableRes, @ColorInt int colorInRes) {
        // mutate() gives this Drawable its own state, so the tint does not spread to other
        // drawables from the same resource that share state with it.
        Drawable drawable = context.getResources().getDrawable(drawableRes).mutate();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, colorInRes);
        return drawable;
    }

    /**
     * Drawable着色
     *
     * @param drawableRes   drawable id
     * @param colorInRes    color id
     */
    public static Drawable setTintColorRes(Context context, @DrawableRes int drawableRes, @ColorRes int colorInRes) {
        Drawable drawable = context.getResources().getDrawable(drawableRes).mutate();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context,colorInRes));
        return drawable;
    }

    /**
     * Drawable 着色, tint list
     */
    public static Drawable setTintList(Context context, @DrawableRes int drawableRes,
                                       @ColorRes int colorInRes, @ColorRes int colorInResSelect) {
        Drawable drawable = context.getResources().getDrawable(drawableRes).mutate();
        drawable = DrawableCompat.wrap(drawable);

        // The selected state maps to colorInResSelect's color; unselected and the empty fallback
        // set both map to colorInRes's color.
        int colorIn = ContextCompat.getColor(context, colorInResSelect);
        int color = ContextCompat.getColor(context, colorInRes);

        ColorStateList csl = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{-android.R.attr.state_selected},
                        new int[]{}
                },
                new int[]{
                        colorIn,
                        color,
                        color
                }
        );
        DrawableCompat.setTintList(drawable, csl);
        return drawable;
    }

    /**
     * 矢量资源，着色
     */
    public static Drawable setTintVectorDrawableColorRes(Context context,@DrawableRes int vectorResId, @ColorRes int colorInRes) {
        Drawable drawable = VectorDrawableCompat.create(context.getResources(), vectorResId, null);
        // VectorDrawableCompat.create can return null; null is then returned untinted, so callers
        // must check.
        if(drawable != null) {
            drawable = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorInRes));
        }
        return drawable;
    }

    public static ColorStateList getColorStateList(Context context,
                                                   @ColorRes int unselectResId, @ColorRes int selectResdId) {
        // A resource id of 0 names no resource, so it is swapped for transparent before resolving.
        // Here color holds the selected color and colorIn the unselected one, the reverse of the
        // names in setTintList.
        int select = selectResdId == 0 ? android.R.color.transparent : selectResdId;
        int unselect = unselectResId == 0 ? android.R.color.transparent : unselectResId;

        int color = ContextCompat.getColor(context, select);
        int colorIn = ContextCompat.getColor(context, unselect);

        ColorStateList csl = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{-android.R.attr.state_selected},
                        new int[]{}
                },
                new int[]{
                        color,
                        colorIn,
                        colorIn
                }
        );

        return csl;
    }

    public static Drawable setTintColor(Context context, Drawable drawable, @ColorInt int colorInRes) {
        // Unlike the resource overloads, this does not call mutate. Tinting a drawable that shares
        // state with others can therefore change them too.
        Drawable drawa = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawa, colorInRes);
        return drawa;
    }

    public static int eval(float fraction, int startValue, int endValue) {
        // Same blend as getCurrentColor, but it unpacks channels with shifts and truncates the
        // scaled difference before adding it. 0xFF000000 to 0xFFFFFFFF at 0.5 gives 0xFF7F7F7F.
        // For a falling channel the two methods differ by one: 255 to 0 at 0.5 gives 128 here but
        // 127 in getCurrentColor.
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        return (startA + (int)(fraction * (endA - startA))) << 24 |
                (startR + (int)(fraction * (endR - startR))) << 16 |
                (startG + (int)(fraction * (endG - startG))) << 8 |
                (startB + (int)(fraction * (endB - startB)));
    }

}
