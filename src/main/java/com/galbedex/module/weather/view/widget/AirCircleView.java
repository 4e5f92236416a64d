/*
 * Draws a round air-quality badge: a filled outer disc with a stroked ring inside it, both centred
 * in the view. onMeasure fixes the centre and radius, the setters store colours and widths, and
 * onDraw builds one Paint lazily and restyles it for each circle in turn.
 */
package com.galbedex.module.weather.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import com.galbedex.lib.common.util.ScreenUtils;

/**
 * 空气质量显示的圆形ui：外圈为填充圆，内圈为描边圆环
 */

public class AirCircleView extends View {
    //画笔
    private Paint paint;
    // : 外圈线的颜色
    private int outLineColor;
    //: 内圈线的颜色
    private int innerLineColor;
    // : 外圈线的线宽
    private int outLineWidth;
    //: 内圈线的线宽
    private int innerLineWidth;

    //圆心坐标
    private Point center = new Point();
    //半径儿
    private int radius;


    public AirCircleView(Context context) {
        super(context);
    }

    public AirCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AirCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs only while the paint is still null. Any colour or width that is still 0 at that point
     * falls back to black for the inner ring, white for the outer disc, and 2dp for both widths.
     * Setter values take effect on the next draw.
     */
    private void initPaint() {
        if (this.paint == null) {
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.STROKE);
            if (innerLineColor == 0) {
                innerLineColor = Color.BLACK;
            }
            int defaultLineWidth = ScreenUtils.dp2px(getContext(), 2.0F);
            if (innerLineWidth == 0) {
                innerLineWidth = defaultLineWidth;
            }
            if (outLineColor == 0) {
                outLineColor = Color.WHITE;
            }

            if (outLineWidth == 0) {
                outLineWidth = defaultLineWidth;
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();

        //1 dwar out line
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        // The stroke straddles the path, so shrinking by half the width keeps the outer edge on
        // the radius. With radius 50 and width 4, the circle is drawn at 48 and reaches 50.
        canvas.drawCircle(center.x, center.y, radius - outLineWidth / 2, paint);

        //2 dwar inner line
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerLineWidth);
        paint.setColor(innerLineColor);
        // The ring sits just inside the outer stroke. With radius 50, outer width 4 and inner
        // width 2, it is drawn at 45 and covers 44 to 46.
        canvas.drawCircle(center.x, center.y, radius - outLineWidth - innerLineWidth / 2, paint);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller side is used so both circles fit a view that is not square.
        radius = Math.min(viewWidth, viewHeight) / 2;
        center.x = viewWidth / 2;
        center.y = viewHeight / 2;
    }

    /**
     * 设置内环线颜色
     */
    public void setInnerLineColor(int color) {
        this.innerLineColor = color;
    }

    /**
     * 内环线环宽
     */
    public void setInnerLineWidth(int width) {
        this.innerLineWidth = width;
    }

    /**
     * 外环线颜色
     */
    public void setOutLineColor(int color) {
        this.outLineColor = color;
    }

    /*
     * 外环线环宽
     *
     */
    public void setOutLineWidth(int width) {
        this.outLineWidth = width;
    }

}
