/*
 * Draws an image clipped to a square with four rounded corners. initAttributes sets the corner
 * radii and builds two paints. draw renders the normal image into an offscreen bitmap. Each corner
 * helper then erases the area outside a quarter-ellipse with a DST_OUT paint, and the result is
 * copied to the real canvas. onMeasure makes the height equal to the measured width.
 */
package com.galbedex.module.video.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.galbedex.module.video.R;

/**
 * 正方形 四个角都是圆形的view
 */
public class RoundSquareView extends AppCompatImageView {
    /**
     * DST_OUT keeps the destination only where this paint is transparent, so filling with opaque
     * white erases the pixels under each corner path.
     */
    private Paint  cornerPaint;

    /**用于绘制图片的画笔*/
    private Paint  bitmapPaint;

    /**
     * Corner radii in pixels along x and y. When built from code the 5 is scaled by density; when
     * attributes are given, 5 is used as a raw pixel fallback for missing values.
     */
    private int cornerWidth = 5, cornerHeight = 5;

    public RoundSquareView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public RoundSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public RoundSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.QuViewRoundAngleImageView);

            cornerWidth = typedArray.getDimensionPixelSize(
                    R.styleable.QuViewRoundAngleImageView_roundWidth, cornerWidth);

            cornerHeight = typedArray.getDimensionPixelSize(
                    R.styleable.QuViewRoundAngleImageView_roundHeight, cornerHeight);
            typedArray.recycle();
        } else {
            // Created from code with no attributes: the default 5 is treated as dp, e.g. density
            // 3.0 gives 15 px radii.
            float density = context.getResources().getDisplayMetrics().density;
            cornerWidth = (int) (density * cornerWidth);
            cornerHeight = (int) (density * cornerHeight);
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    /**
     * 绘制左下角的圆角
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        // The path runs from the point on the left edge down to the corner, then along the bottom.
        // An arc over 90 to 180 degrees of the ellipse in the 2*cornerWidth by 2*cornerHeight box
        // bends back toward the start. The closed shape is only the area outside the rounded
        // corner.
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerHeight);
        path.lineTo(0, getHeight());
        path.lineTo(cornerWidth, getHeight());
        path.arcTo(new RectF(0, getHeight() - cornerHeight * 2, 0 + cornerWidth * 2, getHeight()),
                90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * 绘制右上角的圆角
     */
    private void drawTopRightCorner(Canvas canvas) {
        // Same shape at the top right: the arc starts at -90 degrees (top edge) and sweeps 90
        // degrees clockwise to the right edge.
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        path.arcTo(
                new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), 0 + cornerHeight * 2)
                , -90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * 绘制左上角的圆角
     */
    private void drawTopLeftCorner(Canvas canvas) {
        // The arc starts at the top (-90 degrees) and sweeps counterclockwise by 90 degrees to the
        // left edge, ending back at (0, cornerHeight).
        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        path.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2)
                , -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    /**
     * 绘制右下角的圆角
     */
    private void drawBottomRightCorner(Canvas canvas) {
        // The arc sweeps from 0 degrees (right edge) to 90 degrees (bottom edge), ending back at
        // the starting point on the bottom.
        Path path = new Path();
        path.moveTo(getWidth() - cornerWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerHeight);
        path.arcTo(
                new RectF(getWidth() - cornerWidth * 2, getHeight() - cornerHeight * 2, getWidth(),
                        getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing offscreen makes DST_OUT erase only this view's own pixels, not what is already
        // on the window canvas. The bitmap matches the current view size.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        super.draw(c);

        // super.draw must run first so the corners are erased from the finished image.
        drawTopLeftCorner(c);
        drawTopRightCorner(c);
        drawBottomLeftCorner(c);
        drawBottomRightCorner(c);

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // A new bitmap is made on every draw, so each one is recycled as soon as it has been
        // copied.
        bitmap.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, then the height is set to the measured
        // width, e.g. 200 px wide gives 200x200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        final int ms = getMeasuredWidth();
        setMeasuredDimension(ms,ms);
    }
}
