/*
 * Draws a horizontal baseline near the bottom with a centre tick and an optional label, and above
 * it up to three wave curves, each stroked in its own colour. Callers supply data through
 * setCurves, setColors, setRange, setBaseLineColor and setBaseLineText, and onDraw draws nothing
 * until setRange has been called. initPaints builds the paints lazily on every draw, and the
 * colour setters null the affected paints so the next draw rebuilds them with the new colour.
 * Width comes from onMeasure and height from getMeasuredHeight.
 */
package com.galbedex.module.test.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class BodyLineView extends View {



	int labelOffset;
	int textHeight;
	private Path curvePath;
	private CurveData firstCurve;
	private Paint firstFillPaint;
	private Paint firstStrokePaint;
	private int firstColor;
	private CurveData secondCurve;
	private Paint secondFillPaint;
	private Paint secondStrokePaint;
	private int secondColor;
	private CurveData thirdCurve;
	private Paint thirdFillPaint;
	private Paint thirdStrokePaint;
	private int thirdColor;
	private int viewWidth;
	private int viewHeight;
	private Integer maxValue;
	private Integer minValue;
	private Paint baseLinePaint;
	private int baseLineColor;
	private TextPaint textPaint;
	/**
	 * One-character layout ("0", width 10) used only as a size reference: its height sets the
	 * label band, its width the assumed width of each label character.
	 */
	private StaticLayout textLayout;
	private int textOffset;
	private String baseLineText;
	private int minPadding=10;
	public BodyLineView(Context context) {
		super(context);
		
	}

	/**
	 * Runs on every draw but only creates objects that are still null, so later frames reuse them;
	 * textOffset is reset to 20 each time.
	 */
	public void initPaints() {
		if (firstFillPaint  == null) {
			firstFillPaint = new Paint();
			firstFillPaint.setAntiAlias(true);
			firstFillPaint.setStrokeWidth(8);
			firstFillPaint.setStyle(Paint.Style.FILL);
			firstFillPaint.setColor(firstColor);
		}
		if (secondFillPaint  == null) {
			secondFillPaint = new Paint();
			secondFillPaint.setAntiAlias(true);
			secondFillPaint.setStrokeWidth(8);
			secondFillPaint.setStyle(Paint.Style.FILL);
			secondFillPaint.setColor(secondColor);
		}
		if (thirdFillPaint  == null) {
			thirdFillPaint = new Paint();
			thirdFillPaint.setAntiAlias(true);
			thirdFillPaint.setStrokeWidth(8);
			thirdFillPaint.setStyle(Paint.Style.FILL);
			thirdFillPaint.setColor(thirdColor);
		}
		if (firstStrokePaint  == null) {
			firstStrokePaint = new Paint();
			firstStrokePaint.setAntiAlias(true);
			firstStrokePaint.setStrokeWidth(5);
			firstStrokePaint.setStyle(Paint.Style.STROKE);
			firstStrokePaint.setColor(firstColor);
		}
		if (secondStrokePaint  == null) {
			secondStrokePaint = new Paint();
			secondStrokePaint.setAntiAlias(true);
			secondStrokePaint.setStrokeWidth(5);
			secondStrokePaint.setStyle(Paint.Style.STROKE);
			secondStrokePaint.setColor(secondColor);
		}
		if (thirdStrokePaint  == null) {
			thirdStrokePaint = new Paint();
			thirdStrokePaint.setAntiAlias(true);
			thirdStrokePaint.setStrokeWidth(5);
			thirdStrokePaint.setStyle(Paint.Style.STROKE);
			thirdStrokePaint.setColor(thirdColor);
		}
		if(baseLinePaint==null){
			baseLinePaint=new Paint();
			baseLinePaint.setAntiAlias(true);
			baseLinePaint.setStrokeWidth(5);
			baseLinePaint.setStyle(Paint.Style.STROKE);
			baseLinePaint.setColor(baseLineColor);
		}
		if (curvePath == null) {
			curvePath = new Path();
		}
		Context context=getContext();
		// Without a context, the 8sp text size is converted with the system display metrics.
		Resources resources=context==null? Resources.getSystem():context.getResources();
		if(textPaint==null){
			textPaint=new TextPaint();
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,8,resources.getDisplayMetrics()));
			textPaint.setStrokeWidth(5);
			textPaint.setColor(Color.GRAY);
		}
		if(textLayout==null){
			textLayout=new StaticLayout("0",textPaint,10, Layout.Alignment.ALIGN_CENTER,1,1,true);
		}
		this.textOffset = 20;
	}


	/**
	 * Schedules a redraw through postInvalidate.
	 */
	public void setCurves(CurveData firstCurve, CurveData secondCurve, CurveData thirdCurve) {
		this.firstCurve = firstCurve;
		this.secondCurve = secondCurve;
		this.thirdCurve = thirdCurve;
		postInvalidate();
	}

	/**
	 * Discards all six curve paints so the next initPaints builds them in the new colours, then
	 * schedules a redraw.
	 */
	public void setColors(@ColorInt int firstColor, @ColorInt int secondColor, @ColorInt int thirdColor) {
		this.firstColor = firstColor;
		this.secondColor = secondColor;
		this.thirdColor = thirdColor;
		firstFillPaint = null;
		secondFillPaint = null;
		thirdFillPaint = null;
		firstStrokePaint = null;
		secondStrokePaint = null;
		thirdStrokePaint = null;
		postInvalidate();
	}

	/**
	 * max must exceed min, because their difference divides each curve's shift. No redraw is
	 * requested here, so a new range shows on the next draw.
	 */
	public void setRange(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		initPaints();
		// 原点
		float currentX;
		float currentY;
		// 数值范围
		float valueRange;
		// 总范围
		float totalRange;
		// 控件中间轴的X坐标
		float centerX = viewWidth / 2;
		float baseRate;
		float height;
		float width;
		float maxY;
		float startX;
		float cell;
		if(maxValue==null||minValue==null){
			return;
		}
		// The baseline sits textOffset plus one text height above the bottom, leaving the label
		// band below; currentY is then reused as the plot height for every curve.
		canvas.drawLine(0, currentY =getMeasuredHeight()-(textOffset+textLayout.getHeight()), viewWidth, currentY, baseLinePaint);
		currentX = viewWidth / 2 - baseLinePaint.getStrokeWidth() / 2;
		if(!TextUtils.isEmpty(this.baseLineText)){
			textHeight=textLayout.getHeight();
			canvas.drawLine(currentX,currentY,currentX,currentY+textOffset,baseLinePaint);
			// The label is centred by assuming each character is 10 px wide: in a 400 px view a
			// 4-character label starts at x = 200 - 10*4/2 = 180, with its text baseline on the
			// bottom edge.
			canvas.drawText(baseLineText,viewWidth/ 2-textLayout.getWidth()*baseLineText.length()/ 2, getMeasuredHeight(), textPaint);
		}else{
			// Without a label the tick is half as long.
			canvas.drawLine(currentX,currentY,currentX,currentY+textOffset/2,baseLinePaint);
		}
		valueRange = maxValue - minValue;
		totalRange = valueRange + 1;
		// totalRange * cell equals currentY, so the vertical maths below depends only on currentY
		// and cell.
		cell = currentY / totalRange;
		if (firstCurve != null) {
			// 坐标原点
			startX = centerX - firstStrokePaint.getStrokeWidth() / 2;
			// 高度占比
			baseRate = firstCurve.height * firstCurve.ratio / 2/ valueRange;
			// The shift is a fraction of the view width: height 0.5, ratio 3 and range 9 give
			// 0.5*3/2/9 ≈ 0.083, or 0.5 - 0.083 ≈ 0.417 when not inverted, which moves the curve
			// left about 167 px in a 400 px view.
			if (!firstCurve.inverted) {
				baseRate = firstCurve.height - baseRate;
			}
			// 当前坐标系原点
			startX = startX - baseRate * viewWidth;
			// 曲线中线的Y坐标
			height = totalRange * cell / 2;
			// 曲线的宽度
			width = firstCurve.height * viewWidth / 4;
			curvePath.reset();
			// Control points alternate between -currentY/2 + cell and 1.5*currentY around the
			// centre line at currentY/2, so each segment peaks at y = cell/2 or dips to the
			// baseline; with currentY 200 and range 0..9, cell is 20, the peak y is 10 and the
			// trough y is 200.
			maxY = -totalRange * cell / 2 + cell;
			// Each of the four segments spans 2*width, so the path runs from startX - 3w to startX
			// + 5w, giving two full waves over 2*height view widths.
			curvePath.moveTo(startX - width * 3, height);
			curvePath.quadTo(startX - width * 2, maxY, startX - width, height);
			curvePath.quadTo(startX, totalRange * cell - maxY + cell, startX + width, height);
			curvePath.quadTo(startX + width * 2, maxY, startX + width * 3, height);
			curvePath.quadTo(startX + width * 4, totalRange * cell - maxY + cell, startX + width * 5, height);
			canvas.drawPath(curvePath, firstStrokePaint);
		}
		// The second and third curves repeat the first curve's maths with their own data and
		// stroke paint.
		if (secondCurve != null) {
			startX = centerX - secondStrokePaint.getStrokeWidth() / 2;
			baseRate = secondCurve.height * secondCurve.ratio / 2 / valueRange;
			if (!secondCurve.inverted) {
				baseRate = secondCurve.height - baseRate;
			}
			startX = startX - baseRate * viewWidth;
			height = totalRange * cell / 2;
			width = secondCurve.height * viewWidth / 4;
			curvePath.reset();
			maxY = -totalRange * cell / 2 + cell;
			curvePath.moveTo(startX - width * 3, height);
			curvePath.quadTo(startX - width * 2, maxY, startX - width, height);
			curvePath.quadTo(startX, totalRange * cell - maxY + cell, startX + width, height);
			curvePath.quadTo(startX + width * 2, maxY, startX + width * 3, height);
			curvePath.quadTo(startX + width * 4, totalRange * cell - maxY + cell, startX + width * 5, height);
			canvas.drawPath(curvePath, secondStrokePaint);
		}
		if (thirdCurve != null) {
			startX = centerX - thirdStrokePaint.getStrokeWidth() / 2;
			baseRate = thirdCurve.height * thirdCurve.ratio / 2 / valueRange;
			if (!thirdCurve.inverted) {
				baseRate = thirdCurve.height - baseRate;
			}
			startX = startX - baseRate * viewWidth;
			height = totalRange * cell / 2;
			width = thirdCurve.height * viewWidth / 4;
			curvePath.reset();
			maxY = -totalRange * cell / 2 + cell;
			curvePath.moveTo(startX - width * 3, height);
			curvePath.quadTo(startX - width * 2, maxY, startX - width, height);
			curvePath.quadTo(startX, totalRange * cell - maxY + cell, startX + width, height);
			curvePath.quadTo(startX + width * 2, maxY, startX + width * 3, height);
			curvePath.quadTo(startX + width * 4, totalRange * cell - maxY + cell, startX + width * 5, height);
			canvas.drawPath(curvePath, thirdStrokePaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The spec sizes are stored as given; viewWidth drives every horizontal position in
		// onDraw.
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
	}

	/**
	 * Per-curve input: height scales both wave length and shift, ratio scales the shift, and
	 * inverted chooses whether the shift is taken directly or subtracted from height.
	 */
	public static class CurveData {
		public boolean inverted;
		public float ratio;
		public float height;
	}
	/**
	 * Nulls the paint so initPaints rebuilds it in the new colour; no redraw is requested.
	 */
	public void setBaseLineColor(@ColorInt int baseLineColor){
		this.baseLineColor=baseLineColor;
		baseLinePaint=null;
	}

	public void setBaseLineText(String baseLineText) {
		this.baseLineText = baseLineText;
	}

	public BodyLineView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public BodyLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public BodyLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
