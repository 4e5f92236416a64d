/*
 * Draws a sunrise-to-sunset arc: a dashed circle clipped above a horizontal baseline, a
 * translucent fill under the arc up to the sun, the sun bitmap on the arc, and time labels at both
 * ends. onMeasure derives the circle, the baseline and the start angle from the width and the
 * sunrise label length. setSunTimes turns the three times into a daylight percentage and animates
 * progress from 0 to it, moving the sun and redrawing on each frame.
 */
package com.galbedex.module.weather.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import com.galbedex.lib.common.util.ScreenUtils;
import com.galbedex.weather.R;

import java.text.DecimalFormat;

/**
 * 日出 日落
 */

public class SunAnimationView extends View {
    //日出左坐标
    private Point sunriseLeftPoint = new Point();
    //日落右坐标
    private Point sunsetRightPoint = new Point();
    //第一条直线启点坐标
    private Point lineStartPoint = new Point();
    //第一条直线结束点坐标
    private Point lineEndPoint = new Point();

    //虚线绘画画笔
    private Paint dashPaint;
    //实线绘画画笔
    private Paint linePaint;
    //填充画笔
    private Paint fillPaint;
    private TextPaint textPaint;
    //文字布局
    private StaticLayout textLayout;

    //颜色
    private int circleColor;
    private int fontColor;
    //左右边距
    private int margin;
    //控件宽度
    private int viewWidth;
    //字体大小
    private float fontSize;
    //圆形半径
    private int radius;
    //中心坐标
    private Point centerPoint = new Point();
    //虚线路径
    private Path arcPath;
    //填充路径
    private Path arcFillPath;
    //圆弧所在的矩形
    private RectF arcRect;
    //日出点对应的起始角度
    private double angle;
    //日出
    private String sunriseText = "日出 00:00";
    private String sunrise;
    //日落
    private String sunsetText = "日落 00:00";
    private String sunset;

    private Point sunPosition = new Point();
    private Bitmap sunBitmap;
    /**
     * Replaced on each setSunTimes call, and the previous animator is cancelled first, so two
     * animations never write progress at once.
     */
    ValueAnimator animator;
    /**
     * Share of the visible arc covered, from 0 to 100. It is written by the animator and read by
     * getSunPoint and drawSunArc.
     */
    private int progress;
    /**
     * 日出到日落的总分钟数
     */
    private float daylightMinutes;
    /**
     * 经历的分钟数
     */
    private float elapsedMinutes;
    /**
     * 比例
     */
    private float sunPercent;
    /**
     * 当前时间
     */
    private String currentTime;

    public SunAnimationView(Context context) {
        this(context, null);
    }

    //某段时间的时间差（分钟数）
    private float getMinutesBetween(String start, String end) {
        // Expects "HH:mm" strings; a missing colon or a non-number throws, and setSunTimes catches
        // it. The result equals (endHour - startHour) * 60 + endMinute - startMinute, so 06:30 to
        // 18:45 gives 10 * 60 + 30 + 45 = 735. An end before the start gives a negative value.
        String[] splitstart = start.split(":");
        String[] spiltend = end.split(":");
        float startHour = Float.parseFloat(splitstart[0]);
        float startMunite = Float.parseFloat(splitstart[1]);
        float endHour = Float.parseFloat(spiltend[0]);
        float endMunite = Float.parseFloat(spiltend[1]);
        return (endHour - startHour - 1) * 60 + (60 - startMunite) + endMunite;
    }

    /**
     * 比较起始时间和日出日落时间拿出结果它所表示的时间点位于日出负值前还是日落正值后
     */
    private int compareWithDaylight(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || !start.contains(":") || !end.contains(":")) {
            return 0;
        } else {
            String[] splitstart = start.split(":");
            String[] spiltend = end.split(":");
            float startHour = Float.parseFloat(splitstart[0]);
            float startMunite = Float.parseFloat(splitstart[1]);
            float endHour = Float.parseFloat(spiltend[0]);
            float endMunite = Float.parseFloat(spiltend[1]);
            //开始时间早于日出或结束时间晚于日落，超出范围
            if (startHour < Float.parseFloat(this.sunrise.split(":")[0]) || endHour > Float.parseFloat(this.sunset.split(":")[0])) {
                return 1;
            } else if (startHour == Float.parseFloat(this.sunrise.split(":")[0]) && startMunite < Float.parseFloat(this.sunrise.split(":")[1])) {
                return -1;
            } else if (startHour == Float.parseFloat(this.sunset.split(":")[0]) && endMunite > Float.parseFloat(this.sunset.split(":")[1])) {
                return 1;
            } else {
                return startHour < 0.0F || endHour < 0.0F || startHour > 23.0F || endHour > 23.0F || startMunite < 0.0F || endMunite < 0.0F || startMunite > 60.0F || endMunite > 60.0F ? -1 : 0;
            }
        }
    }

    private void drawTimeLabels(Canvas canvas) {
        textPaint.setColor(fontColor);
        textPaint.setTextSize(fontSize);
        // The layout from initPaints is 10 pixels wide, so each label is sized at 10 pixels per
        // character. The sunrise label ends at the sunrise point, and both labels sit one layout
        // height below the baseline.
        int leftStringWidth = textLayout.getWidth() * sunriseText.length();
        canvas.drawText(sunriseText, (float) (sunriseLeftPoint.x - leftStringWidth), (float) (sunriseLeftPoint.y + textLayout.getHeight()), textPaint);
        canvas.drawText(sunsetText, (float) sunsetRightPoint.x, (float) (sunsetRightPoint.y + textLayout.getHeight()), textPaint);
    }

    /**
     * 绘制虚线圈 && 填充阴阳点
     */
    private void drawSunArc(Canvas canvas) {
        arcRect.left = centerPoint.x - radius;
        arcRect.right = centerPoint.x + radius;
        arcRect.top = centerPoint.y - radius;
        arcRect.bottom = centerPoint.y + radius;
        arcPath.reset();
        arcFillPath.reset();
        //圆阶段，角度从180到360度
        arcPath.arcTo(arcRect, 180, 180);
        canvas.save();
        // The clip keeps the band from the sunrise x to the right edge and from the top down to
        // the baseline, which hides the circle below the horizon line. When that band is empty,
        // clipRect returns false and nothing is drawn.
        if (canvas.clipRect(sunriseLeftPoint.x, 0, viewWidth, sunriseLeftPoint.y)) {
            canvas.drawPath(arcPath, dashPaint);
            // This is the same angle getSunPoint uses, so the fill ends exactly at the sun. With
            // angle 66.4 and progress 50, 66.4 + 50 * 47.2 / 100 = 90 degrees, which is the top.
            double sweepangle = angle + progress * (180 - 2 * angle) / 100;
            arcFillPath.arcTo(arcRect, 180, (float) sweepangle);
            // From the sun the outline drops vertically to the centre height, then returns to the
            // sunrise point. The clip cuts it at the baseline, leaving the area under the arc
            // between sunrise and the sun filled.
            arcFillPath.lineTo(sunPosition.x, sunPosition.y);
            arcFillPath.lineTo(sunPosition.x, centerPoint.y);
            arcFillPath.lineTo(sunriseLeftPoint.x, sunriseLeftPoint.y);
            canvas.drawPath(arcFillPath, fillPaint);
        }
        canvas.restore();
        //画实线
        canvas.drawLine(lineStartPoint.x, lineStartPoint.y, lineEndPoint.x, lineEndPoint.y, linePaint);
    }

    private void drawSunBitmap(Canvas c) {
        int left = sunPosition.x - sunBitmap.getWidth() / 2;
        int top = sunPosition.y - sunBitmap.getHeight() / 2;
        c.drawBitmap(sunBitmap, left, top, dashPaint);
    }


    /**
     * 格式化比率
     */
    private String formatPercent(float splitCount, float length) {
        // A zero total or a negative elapsed time gives "0.00", and an elapsed time beyond the
        // total is capped at "1.00". Otherwise the ratio is formatted to two decimals, so 367.5 of
        // 735 minutes gives "0.50".
        if (splitCount != 0 && !(length < 0)) {
            if (length > splitCount) {
                return "1.00";
            }
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(length / splitCount);
        } else {
            return "0.00";
        }
    }

    private Point getSunPoint(int percent) {
        // Maps 0 to 100 linearly from angle at sunrise to 180 - angle at sunset. Percent 50 is
        // placed directly at the top of the circle. The shared sunPosition point is updated in
        // place and returned.
        double sweepangle = angle + (180 - 2 * angle) * percent / 100;
        if (percent == 50) {
            sunPosition.x = centerPoint.x;
            sunPosition.y = centerPoint.y - radius;
        } else {
            sunPosition.x = (int) getPointX(sweepangle, centerPoint);
            sunPosition.y = (int) getPointY(sweepangle, centerPoint);
        }
        return sunPosition;
    }

    public SunAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.arcPath = new Path();
        this.arcFillPath = new Path();
        this.arcRect = new RectF();
        this.initAttributes(context, attrs);
    }

    /**
     * 角度转成坐标
     */
    private double getPointX(double degrees, Point point) {
        // Degrees count from the left end of the horizontal diameter: 0 gives centre - radius, 90
        // gives the centre, and 180 gives centre + radius.
        return point.x - radius * Math.cos((Math.PI * degrees) / 180);
    }

    private double getPointY(double degrees, Point point) {
        // The sine is subtracted because screen y grows downward, so angles between 0 and 180 lie
        // above the centre.
        return point.y - radius * Math.sin((Math.PI * degrees) / 180);
    }

    //初始化画笔
    private void initPaints() {
        if (dashPaint == null) {
            //画笔消除锯齿
            dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            //设置画笔内部的填充的样式 圆形虚线圈
            DashPathEffect pathEffect = new DashPathEffect(new float[]{10, 5}, 10);
            dashPaint.setPathEffect(pathEffect);
            //设置绘图样式
            dashPaint.setStyle(Paint.Style.STROKE);
            //防抖动 抗锯齿
            dashPaint.setAntiAlias(true);
            //画笔的宽度
            dashPaint.setStrokeWidth(2);
        }
        // Colours are applied outside the null checks so that setCircleColor and setFontColor can
        // recolour paints that already exist.
        dashPaint.setColor(circleColor);

        if (linePaint == null) {
            //线条画笔
            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setStrokeWidth(2);
            linePaint.setAntiAlias(true);
            linePaint.setStyle(Paint.Style.STROKE);
        }
        linePaint.setColor(circleColor);

        if (fillPaint == null) {
            //填充的画笔
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setAntiAlias(true);
            fillPaint.setAlpha(150);

        }
        fillPaint.setColor(circleColor);
        // setColor also replaces the alpha with the colour's own, so 150 has to be set again after
        // every recolour.
        fillPaint.setAlpha(150);
        if (textPaint == null) {
            Resources resources;
            Context context = getContext();
            if (context == null) {
                resources = Resources.getSystem();
            } else {
                resources = context.getResources();
            }
            //画字体
            textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, resources.getDisplayMetrics()));
            textPaint.setStrokeWidth(5);
        }
        textPaint.setColor(fontColor == 0 ? Color.WHITE : fontColor);
        if (textLayout == null) {
            //文本布局
            textLayout = new StaticLayout("0", textPaint, 10, Layout.Alignment.ALIGN_CENTER, 1, 1, true);
        }
    }


    //初始化所需要的数据  颜色  字体大小
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SunAnimationView);
        //小太阳周围线的颜色
        this.circleColor = typedArray.getColor(R.styleable.SunAnimationView_sun_circle_color, getContext().getResources().getColor(android.R.color.white));
        //字体颜色
        this.fontColor = typedArray.getColor(R.styleable.SunAnimationView_sun_font_color, getContext().getResources().getColor(android.R.color.white));
        //字体大小
        this.fontSize = typedArray.getDimension(R.styleable.SunAnimationView_sun_font_size, ScreenUtils.dp2px(getContext(), 12.0F));
        typedArray.recycle();
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_weather_sun);
        //初始化画笔
        this.initPaints();
    }

    private void startAnimation(int percent, int time) {
        if (animator != null) {
            animator.cancel();
        }
        // Each frame stores progress, moves the sun and schedules a redraw.
        animator = ValueAnimator.ofInt(0, percent);
        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (int) animation.getAnimatedValue();
                sunPosition = getSunPoint(progress);
                invalidate();
            }
        });
        animator.start();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc and fill are drawn first, so the sun bitmap, drawn last, sits on top of them.
        drawSunArc(canvas);
        canvas.drawLine(lineStartPoint.x, lineStartPoint.y, lineEndPoint.x, lineEndPoint.y, linePaint);
        drawTimeLabels(canvas);
        drawSunBitmap(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        margin = ScreenUtils.dip2px(getContext(), 20.0F);
        //圆形的半径
        this.radius = this.viewWidth / 2;
        //圆形的中心坐标
        this.centerPoint.x = this.viewWidth / 2;
        this.centerPoint.y = this.viewWidth / 2 + margin;
        //日出点的x = 左边距 + 文字宽度
        this.sunriseLeftPoint.x = margin + textLayout.getWidth() * this.sunriseText.length();
        // The start angle is where the circle crosses the sunrise x. For width 400 (radius 200),
        // margin 40 and an 8-character label at 10 pixels each, sunrise x is 120; (200 - 120) /
        // 200 = 0.4, and acos gives about 66.4 degrees.
        this.angle = Math.acos((float) (this.radius - this.sunriseLeftPoint.x) / (float) this.radius) * 180.0D / 3.141592653589793D;
        //日出点、日落点和直线两端位于同一高度
        this.lineStartPoint.y = this.sunriseLeftPoint.y = this.sunsetRightPoint.y = this.lineEndPoint.y = (int) this.getPointY(this.angle,this.centerPoint);
        //虚线圆右边的坐标
        this.sunsetRightPoint.x = (int)this.getPointX((double)180 - this.angle,centerPoint);
        //距离屏幕左边的距离
        this.lineStartPoint.x = margin;
        lineEndPoint.x = viewWidth - margin;
        // Recomputes the sun for the new geometry, so a remeasure keeps the current progress in
        // place.
        getSunPoint(this.progress);
        // The required height is the baseline plus one label line and a bottom margin. When that
        // exceeds the offered height, it is forced as an exact spec.
        int viewHeightAll = sunriseLeftPoint.y + textLayout.getHeight() + margin;
        if (viewHeightAll > viewHeight) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeightAll, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setSunTimes(String sunrise, String sunset, String currentTime) {
        try {
            // A trailing "</span>" is stripped from the times. Any failure, including a null
            // argument, is caught and printed before a new animation starts, though the labels may
            // already have changed.
            this.sunrise = sunrise.replace("</span>", "");
            this.sunset = sunset.replace("</span>", "");
            this.currentTime = currentTime;
            this.sunriseText = "日出 " + (TextUtils.isEmpty(this.sunrise) ? "00:00" : this.sunrise);
            this.sunsetText = "日落 " + (TextUtils.isEmpty(this.sunset) ? "00:00" : this.sunset);
            //设置总的分钟数
            this.daylightMinutes = this.getMinutesBetween(this.sunrise, this.sunset);
            //设置当前运行的分钟数
            this.elapsedMinutes = this.getMinutesBetween(this.sunrise, this.currentTime);
            String percentStr = this.formatPercent(this.daylightMinutes, this.elapsedMinutes);
            sunPercent = Float.parseFloat(percentStr);
            //将百分比乘以100
            int showPercent = (int) (sunPercent * 100);
            // The percentage also scales the duration, with a full day taking 5000 ms. A ratio of
            // 0.50 gives 50 and 2500 ms.
            int time = showPercent * 5000 / 100;
            startAnimation(showPercent, time);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        this.initPaints();
        this.invalidate();
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
        this.initPaints();
        this.invalidate();
    }

}
