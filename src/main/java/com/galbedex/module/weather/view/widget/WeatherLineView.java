/*
 * Draws one column of a two-line temperature chart: a high point and a low point at the horizontal
 * center, each joined by straight lines toward optional left and right neighbour values placed one
 * view width away, with optional gradient fills under each line and optional degree labels.
 * Callers supply values and colours through setters. onDraw refreshes paints through initPaints,
 * then maps each value to a y coordinate with computeYPosition over the shared max/min range. It
 * draws the top line and its fill, the bottom line and its fill, and finally the two points above
 * them. onMeasure records the sizes that this geometry depends on, and nothing is drawn until max,
 * min, high and low are all set.
 */
package com.galbedex.module.weather.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 温度折线视图，绘制高低点及其两侧折线
 */
public class WeatherLineView extends View {

    /**
     * 左上线、右上线、左下线、右下线颜色
     */
    private int leftTopLineColor;
    /**
     * Line paints are created once in initPaints; their colour and shadow are reapplied on every
     * draw, while their stroke width changes only through setLineSize.
     */
    private Paint leftTopLinePaint;
    
    private int rightTopLineColor;
    private Paint rightTopLinePaint;
    
    private int leftBottomLineColor;
    private Paint leftBottomLinePaint;
    
    private int rightBottomLineColor;
    private Paint rightBottomLinePaint;
    
    /**
     * 上点、下点颜色
     */
    private int topPointColor;
    private Paint topPointPaint;
    
    private int bottomPointColor;
    private Paint bottomPointPaint;
    
    /**
     * 高点数值、低点数值颜色
     */
    private int highTextColor;
    private TextPaint highTextPaint;
    
    private int lowTextColor;
    private TextPaint lowTextPaint;

    /**
     * 上半段、下半段渐变填充颜色
     */
    private int leftGradientStartColor;
    private int leftGradientEndColor;

    private int rightGradientStartColor;
    private int rightGradientEndColor;

    /**
     * 高点数值距离点的距离
     */
    private int textOffset = 15;
    
    /**
     * 高点、低点大小
     */
    private int pointRadius = 5;
    
    /**
     * 折线宽度
     */
    private int lineWidth = 3;

    /**
     * Raw sizes from the last measure specs; viewWidth sets the center and the one-width offset to
     * neighbour points, viewHeight the vertical plot range.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * 文字的宽度、高度
     */
    int textWidth;
    /**
     * Set in onDraw before any computeYPosition call, which reserves one text height above and
     * below the plot band for labels.
     */
    int textHeight;

    /**
     * Shared by both gradient fills; its shader is replaced before each drawPath.
     */
    private Paint gradientPaint = new Paint();

    /**
     * 是否显示阴影
     */
    private boolean showShadow = true;

    /**
     * 阴影范围
     * 阴影偏移坐标x
     * 阴影偏移坐标y
     * 阴影颜色透明度 0~255
     */
    private int shadowRadius = 5;
    private int shadowDx = 5;
    private int shadowDy = 5;
    /**
     * Replaces the alpha of a line colour in shadowColor; 90 of 255 is about 35% opacity.
     */
    private int shadowAlpha = 90;

    /**
     * 背景路径
     */
    private Path path = new Path();

    /**
     * 高点、低点
     */
    private Integer highValue;
    /**
     * High and low are required: onDraw draws nothing while either is null.
     */
    private Integer lowValue;

    /**
     * 最大值、最小值
     */
    private Integer maxValue;
    /**
     * Range used to map values to y; the max lands at the top of the plot band and the min at its
     * bottom.
     */
    private Integer minValue;

    /**
     * 左边、右边相邻点的数值
     */
    private Integer leftTopValue;
    /**
     * Neighbour values; a null one turns that side into a flat line at the current point's height
     * that ends at the view edge.
     */
    private Integer leftBottomValue;

    private Integer rightTopValue;
    private Integer rightBottomValue;

    /**
     * 用于测量文字尺寸的布局
     */
    private StaticLayout textLayout;

    /**
     * Labels are off unless setShowText(true) is called.
     */
    private boolean showText = false;

    public WeatherLineView(Context context) {
        super(context);
        // setShadowLayer 需要软件层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public WeatherLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public WeatherLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    @RequiresApi(api = 21)
    public WeatherLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 计算y坐标
     * @param maxMin 最大值与最小值的差
     * @param y 数值
     * @return y坐标，数值为空时返回0
     */
    private int computeYPosition(int maxMin,Integer y){
        // Returns 0 for null, but onDraw checks each neighbour value for null before calling, so
        // this branch is not reached from there.
        if(y == null)
            return 0;
        // Linear mapping with integer division: the plot band is viewHeight minus two text heights
        // and both paddings, and maxValue sits at its top. Example: viewHeight 200, textHeight 20,
        // no padding, max 30, min 10: value 20 gives 20 + 160*10/20 = 100, value 30 gives 20,
        // value 10 gives 180. When max equals min, the divisor becomes 1 to avoid division by
        // zero, and a value equal to max maps to the top.
        return textHeight+getPaddingTop()+(viewHeight - textHeight*2 -getPaddingTop()-getPaddingBottom())*(maxValue-y)/(maxMin==0? 1:maxMin);
                
    }

    /**
     * 返回带阴影透明度的颜色
     * @param color 颜色，0时按白色处理
     * @return 阴影颜色
     */
    private int shadowColor(int color){
        // Colour 0 is treated as white, the same fallback the paints use, so an unset colour still
        // casts a visible shadow; the result keeps the RGB and takes shadowAlpha as its alpha.
        if (color == 0)
            color = Color.WHITE;

        return Color.argb(shadowAlpha,Color.red(color),Color.green(color),Color.blue(color));
    }

    /**
     * 初始化画笔并更新颜色与阴影
     */
    public void initPaints() {

        // Each paint is created only on the first call. The code after each creation block runs on
        // every call, so colour and shadow follow the current fields, while the stroke width and
        // style set inside the block are not reapplied.
        if (leftTopLinePaint == null) {
            leftTopLinePaint = new Paint();
            leftTopLinePaint.setAntiAlias(true);
            leftTopLinePaint.setStrokeWidth(lineWidth);
            leftTopLinePaint.setStyle(Paint.Style.FILL);
        }
        if (!showShadow) {
            leftTopLinePaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        }else{
            leftTopLinePaint.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor(this.leftTopLineColor));
        }
        // A stored colour of 0 falls back to white here; the setters write the raw value to the
        // paint, but this line overrides it on the next draw.
        leftTopLinePaint.setColor(leftTopLineColor == 0 ? Color.WHITE : leftTopLineColor);

        if (rightTopLinePaint == null) {
            rightTopLinePaint = new Paint();
            rightTopLinePaint.setAntiAlias(true);
            rightTopLinePaint.setStrokeWidth(lineWidth);
            rightTopLinePaint.setStyle(Paint.Style.FILL);
        }
        rightTopLinePaint.setColor(rightTopLineColor == 0 ? Color.WHITE : rightTopLineColor);
        if (!showShadow) {
            rightTopLinePaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        }else{
            rightTopLinePaint.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor(this.rightTopLineColor));
        }


        if (leftBottomLinePaint == null) {
            leftBottomLinePaint = new Paint();
            leftBottomLinePaint.setStyle(Paint.Style.FILL);
            leftBottomLinePaint.setAntiAlias(true);
            leftBottomLinePaint.setStrokeWidth(lineWidth);
        }
        if (!showShadow) {
            leftBottomLinePaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        }else{
            leftBottomLinePaint.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor(this.leftBottomLineColor));
        }
        leftBottomLinePaint.setColor(leftBottomLineColor == 0 ? Color.WHITE : leftBottomLineColor);
        

        if (rightBottomLinePaint == null) {
            rightBottomLinePaint = new Paint();
            rightBottomLinePaint.setStyle(Paint.Style.FILL);
            rightBottomLinePaint.setAntiAlias(true);
            rightBottomLinePaint.setStrokeWidth(lineWidth);
        }
        if (!showShadow) {
            rightBottomLinePaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        }else{
            rightBottomLinePaint.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor(this.rightBottomLineColor));
        }
        rightBottomLinePaint.setColor(rightBottomLineColor == 0 ? Color.WHITE : rightBottomLineColor);

        // The top point paint gets no shadow layer, unlike the bottom point paint.
        if (topPointPaint == null) {
            topPointPaint = new Paint();
            topPointPaint.setStyle(Paint.Style.FILL);
            topPointPaint.setAntiAlias(true);
            topPointPaint.setStrokeWidth(pointRadius);
        }
        topPointPaint.setColor(topPointColor == 0 ? Color.WHITE : topPointColor);

        if (bottomPointPaint == null) {
            bottomPointPaint = new Paint();
            bottomPointPaint.setStyle(Paint.Style.FILL);
            bottomPointPaint.setAntiAlias(true);
            bottomPointPaint.setStrokeWidth(pointRadius);
        }
        if (!showShadow) {
            bottomPointPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
        }else{
            bottomPointPaint.setShadowLayer(shadowRadius,shadowDx,shadowDy,shadowColor(this.leftBottomLineColor));
        }
        bottomPointPaint.setColor(bottomPointColor == 0 ? Color.WHITE : bottomPointColor);

        // Falls back to system resources when there is no context, for the 12 sp to pixel
        // conversion below.
        Resources resources = getContext()
                ==null?Resources.getSystem():getContext().getResources();
        // Text colours are applied only when the text paints are created, not on later calls.
        if (highTextPaint == null) {

            highTextPaint = new TextPaint();
            highTextPaint.setAntiAlias(true);
            highTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    12, resources.getDisplayMetrics()));
            highTextPaint.setStrokeWidth(5);
            highTextPaint.setColor(highTextColor == 0 ? Color.WHITE : highTextColor);
        }

        if (lowTextPaint == null) {
            lowTextPaint = new TextPaint();
            lowTextPaint.setAntiAlias(true);
            lowTextPaint.setStrokeWidth(5);
            lowTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, resources.getDisplayMetrics()));
            lowTextPaint.setColor(lowTextColor == 0 ? Color.WHITE : lowTextColor);
        }

        if(textLayout == null)
        {
            // A one-character layout of "0" with width 10 serves as a measuring stick: onDraw
            // takes its height as the text height and its width as the per-character width.
            textLayout = new StaticLayout("0", highTextPaint, 10,
                    Layout.Alignment.ALIGN_CENTER,1.0f,1.0f, true);
        }
    }

    /**
     * 设置高低点，在onDraw之前执行
     * @param low 低点
     * @param high 高点
     */
    public void setHighLowValues(Integer low,Integer high){
        // Only stores the values, which are read on the next onDraw. Note the low-then-high
        // parameter order.
        this.highValue = high;
        this.lowValue = low;
    }

    /**
     * 上半段渐变填充颜色
     * @param start 起始颜色
     * @param end 结束颜色
     */
    public void setLeftGradientColors(int start, int end) {
        leftGradientStartColor = start;
        leftGradientEndColor = end;
    }

    /**
     * Bottom comes first, then top; bottom feeds the lower line and top the upper line toward the
     * left neighbour.
     */
    public void setLeftValues(Integer bottom,Integer top){
        leftTopValue = top;
        leftBottomValue = bottom;
    }

    /**
     * 最大值/最小值
     * @param min 最小值
     * @param max 最大值
     */
    public void setMaxMinValues(Integer min,Integer max){
        // Min comes first, then max; onDraw also needs both to be non-null.
        this.minValue = min;
        this.maxValue = max;
    }

    /**
     * 下半段渐变填充颜色
     * @param start 起始颜色
     * @param end 结束颜色
     */
    public void setRightGradientColors(int start, int end) {
        rightGradientStartColor = start;
        rightGradientEndColor = end;
    }

    /**
     * Same order as setLeftValues, for the right neighbour.
     */
    public void setRightValues(Integer bottom,Integer top){
        rightTopValue = top;
        rightBottomValue = bottom;
    }

    public void setShowText(boolean show)
    {
        this.showText = show;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs before the null check, so the paints exist and carry current colours even on frames
        // that draw nothing; the point paints are used later without a null check.
        initPaints();
        /**
         * view宽度的中点，以此为界分左右两段绘制
         */
        int centerX = viewWidth / 2;

        // Without all four values there is no range or no points to map, so the view stays blank.
        if(maxValue == null || minValue == null || lowValue==null || highValue==null )
            return;

        /**
         * 数值转换为字符串
         */
        String highTextStr = highValue +"°";

        /**
         * 测量文字宽度
         */
        textWidth = highTextStr.length() * textLayout.getWidth();
        // textWidth is an estimate: a label such as "25°" has length 3, giving 3 * 10 = 30, so
        // labels start 15 px left of center. The high label's baseline sits textOffset above the
        // high point and the low label's baseline one text height below the low point. textHeight
        // must be set here before computeYPosition reads it.
        textHeight = textLayout.getHeight();

        String lowTextStr = lowValue +"°";

        /**
         * 最大值与最小值的差
         */
        int maxMin = (maxValue - minValue);

        /***
         * 高点Y坐标
         */
        int centerYTop = computeYPosition(maxMin,highValue);

        /**
         * 低点Y坐标
         */
        int centerYBottom = computeYPosition(maxMin,lowValue);

        /**
         * 绘制高点数值
         */
        if(showText)
            canvas.drawText(highTextStr, centerX-textWidth/2, centerYTop-textOffset, highTextPaint);

        /**
         * 绘制低点数值
         */

        if(showText)
            canvas.drawText(lowTextStr,centerX-textWidth/2,textHeight+centerYBottom,lowTextPaint);

        // translateLeft stays 0 when there is no left neighbour, so the fill path below closes at
        // x 0.
        int translateLeft  = 0;
        int leftTopY ;
        path.reset();
        if(leftTopValue != null){
            leftTopY = computeYPosition(maxMin,leftTopValue);
            // The neighbour point sits one view width left of this center, at x = centerX -
            // viewWidth, which gives the slope between two equal-width columns; with width 100
            // this is -50, so only the half from 0 to 50 lies inside the view.
            translateLeft = centerX - viewWidth;
            path.moveTo(translateLeft,leftTopY);
            canvas.drawLine(translateLeft,leftTopY,centerX,centerYTop,leftTopLinePaint);
        }else {
            leftTopY = centerYTop;
            // No left neighbour: a flat segment from the left edge at the high point's height.
            path.moveTo(0,centerYTop);
            canvas.drawLine(0,centerYTop,centerX,centerYTop,leftTopLinePaint);
        }
        path.lineTo(centerX,centerYTop);

        /**
         * 绘制上半段的折线
         */
        int translateRight = 0;
        if(rightTopValue != null){

            int rightTopY = computeYPosition(maxMin,rightTopValue);
            // Mirrors the left side: centerX + viewWidth, for example 150 for width 100.
            translateRight = centerX + viewWidth;
            path.lineTo(translateRight,rightTopY);
            canvas.drawLine(translateRight,rightTopY,centerX,centerYTop,rightTopLinePaint);
        }else{
            // With no right neighbour, the flat segment ends at the measured width rather than at
            // viewWidth.
            translateRight = getMeasuredWidth();
            path.lineTo(translateRight,centerYTop);
            canvas.drawLine(getMeasuredWidth(),centerYTop,centerX,centerYTop,rightTopLinePaint);
        }
        // The fill is drawn only when both left gradient colours are non-zero; the path is then
        // closed down to the bottom of the view and back to its starting point.
        if(leftGradientStartColor != 0 && leftGradientEndColor != 0) {
            /**
             * 上半段折线渐变
             */
            path.lineTo(translateRight, getMeasuredHeight());
            path.lineTo(translateLeft, getMeasuredHeight());
            path.lineTo(translateLeft, leftTopY);

            // The gradient starts at the y of maxValue, the top of the plot band, and runs to the
            // bottom of the view; MIRROR repeats it reflected above that start.
            int baseY = computeYPosition(maxMin,maxValue);
            LinearGradient shader = new LinearGradient(0,baseY,0,getMeasuredHeight(),
                    leftGradientStartColor,
                    leftGradientEndColor,
                    Shader.TileMode.MIRROR);

            gradientPaint.setShader(shader);
            gradientPaint.setStrokeWidth(50);
            canvas.drawPath(path,gradientPaint);
        }
        // Cleared so that the bottom line's path starts fresh.
        path.reset();

        /**
         * 绘制下半段的折线
         * 当前点是低点
         */
        int l  = 0;
        int leftBottomY ;
        // The bottom half repeats the top half's geometry for the low value, with l and r as the
        // path's left and right x.
        if(leftBottomValue != null)
        {
            leftBottomY = computeYPosition(maxMin,leftBottomValue);
            l = centerX - viewWidth;
            path.moveTo(l,leftBottomY);
            canvas.drawLine(l,leftBottomY,centerX,centerYBottom,leftBottomLinePaint);
        }else
        {
            leftBottomY = centerYBottom;
            path.moveTo(0,centerYBottom);
            canvas.drawLine(0,centerYBottom,centerX,centerYBottom,leftBottomLinePaint);
        }

        path.lineTo(centerX,centerYBottom);
        int r = 0;

        if(rightBottomValue != null) {
            int bottomY = computeYPosition(maxMin,rightBottomValue);
            r = centerX + viewWidth;
            path.lineTo(r,bottomY);
            canvas.drawLine(r,bottomY,centerX,centerYBottom,rightBottomLinePaint);
        }else{
            r = getMeasuredWidth();
            path.lineTo(r,centerYBottom);
            canvas.drawLine(r,centerYBottom,centerX,centerYBottom,rightBottomLinePaint);
        }

        /**
         * 下半段折线填充渐变
         */
        if(rightGradientStartColor != 0 && rightGradientEndColor !=0) {
            // The bottom fill uses the right gradient colours and also reaches the view bottom, so
            // it is painted over the lower part of the top fill.
            path.lineTo(r, getMeasuredHeight());
            path.lineTo(l, getMeasuredHeight());
            path.lineTo(l, leftBottomY);

            int baseY = computeYPosition(maxMin,maxValue);
            LinearGradient shader = new LinearGradient(0,baseY, 0, getMeasuredHeight(),
                    rightGradientStartColor,
                    rightGradientEndColor,
                    Shader.TileMode.MIRROR);

            gradientPaint.setShader(shader);
            gradientPaint.setStrokeWidth(50);
            canvas.drawPath(path, gradientPaint);
        }
        // Points are drawn last so they sit above the lines and fills. Each point is a white
        // filled disk followed by a stroked circle of the same radius in the saved colour, with
        // stroke width pointRadius/1.5, for example 5 / 1.5 ≈ 3.33.
        int color_top = topPointPaint.getColor();
        /**
         * 绘制Top点
         */
        topPointPaint.setColor(Color.WHITE);
        topPointPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX,centerYTop, pointRadius,topPointPaint);
        topPointPaint.setStyle(Paint.Style.STROKE);
        topPointPaint.setColor(color_top);
        topPointPaint.setStrokeWidth((float) (pointRadius/1.5));
        canvas.drawCircle(centerX,centerYTop,pointRadius,topPointPaint);

        /**
         * 绘制Bottom点
         */
        int color_bottom = bottomPointPaint.getColor();
        bottomPointPaint.setColor(Color.WHITE);
        bottomPointPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX,centerYBottom, pointRadius,bottomPointPaint);

        // Style is left as STROKE after this; the next onDraw sets FILL again before drawing the
        // disk.
        bottomPointPaint.setStyle(Paint.Style.STROKE);
        bottomPointPaint.setColor(color_bottom);
        bottomPointPaint.setStrokeWidth((float) (pointRadius/1.5));
        canvas.drawCircle(centerX,centerYBottom, pointRadius,bottomPointPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the spec sizes, not the measured ones; onDraw relies on these for the center and
        // the plot height.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    public void setBothBottomLineColor(@ColorInt int color) {
        setLeftBottomLineColor(color);
        setRightBottomLineColor(color);
    }

    public void setBothLineColor(@ColorInt int color) {
        setLeftTopLineColor(color);
        setLeftBottomLineColor(color);
        setRightTopLineColor(color);
        setRightBottomLineColor(color);
    }

    public void setBothPointColor(@ColorInt int color) {
        setBottomPointColor(color);
        setTopPointColor(color);
    }

    public void setBothTopLineColor(@ColorInt int color) {
        setLeftTopLineColor(color);
        setRightTopLineColor(color);
    }

    /**
     * Paint updates made here last only until initPaints reapplies the stored field on the next
     * onDraw, where 0 becomes white.
     */
    public void setBottomPointColor(@ColorInt int color) {
        this.bottomPointColor = color;
        if (bottomPointPaint != null)
            bottomPointPaint.setColor(color);

    }

    public void setLeftBottomLineColor(@ColorInt int color) {
        this.leftBottomLineColor = color;
        if (leftBottomLinePaint != null)
            leftBottomLinePaint.setColor(color);

    }

    public void setLeftTopLineColor(@ColorInt int color) {
        this.leftTopLineColor = color;
        if (leftTopLinePaint != null)
            leftTopLinePaint.setColor(color);

    }

    /**
     * The only way to change the line stroke width once the paints exist, since initPaints sets it
     * only on creation.
     */
    public void setLineSize(int lineWidth) {
        this.lineWidth = lineWidth;
        if (leftTopLinePaint != null)
            leftTopLinePaint.setStrokeWidth(lineWidth);
        if (rightBottomLinePaint != null)
            rightBottomLinePaint.setStrokeWidth(lineWidth);
        if (leftBottomLinePaint != null)
            leftBottomLinePaint.setStrokeWidth(lineWidth);
        if (rightTopLinePaint != null)
            rightTopLinePaint.setStrokeWidth(lineWidth);
    }

    /**
     * The stroke width set here is replaced by pointRadius/1.5 in onDraw before the ring is drawn;
     * the radius field also sizes both circles.
     */
    public void setPointSize(int pointRadius) {
        this.pointRadius = pointRadius;
        if (topPointPaint != null)
            topPointPaint.setStrokeWidth(pointRadius);
        if (bottomPointPaint != null)
            bottomPointPaint.setStrokeWidth(pointRadius);
    }

    public void setRightBottomLineColor(@ColorInt int color) {
        this.rightBottomLineColor = color;
        if (rightBottomLinePaint != null)
            rightBottomLinePaint.setColor(color);

    }

    public void setRightTopLineColor(@ColorInt int color) {
        this.rightTopLineColor = color;
        if (rightTopLinePaint != null)
            rightTopLinePaint.setColor(color);
    }

    /**
     * Read by initPaints on the next draw; this setter does not trigger a redraw.
     */
    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;

    }

    public void setTopPointColor(@ColorInt int color) {
        this.topPointColor = color;
        if (topPointPaint != null)
            topPointPaint.setColor(color);

    }
}
