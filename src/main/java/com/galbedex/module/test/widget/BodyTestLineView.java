package com.galbedex.module.test.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 生物节律折线图：三条节律线按天排开，纵坐标 yMin~yMax，点按某天选中并回调该天下标
 */
public class BodyTestLineView extends View {

	public static class Point {
		// 节律周期（天）
		public float period;
		public float value;
		public boolean isUp;
		// 横坐标标签
		public String label;
	}

	public interface OnViewClickListener {
		void onClick(int position);
	}

	private List<Point> point1s = new ArrayList<>();
	private List<Point> point2s = new ArrayList<>();
	private List<Point> point3s = new ArrayList<>();
	private int[] lineColors = {Color.RED, Color.GREEN, Color.BLUE};
	private int baseLineColor = Color.LTGRAY;
	private int minYIndex = 0;
	private int maxYIndex = 1;
	private boolean showBaseLineText;
	private int currentItem = -1;
	private OnViewClickListener onViewClickListener;

	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private final float textSize;
	private final float axisWidth;

	public BodyTestLineView(Context context) {
		this(context, null);
	}

	public BodyTestLineView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
		axisWidth = textSize * 2.5f;
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(textSize / 4);
		basePaint.setStrokeWidth(1);
		textPaint.setTextSize(textSize);
		textPaint.setColor(Color.GRAY);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setYRange(int min, int max) {
		this.minYIndex = min;
		this.maxYIndex = max;
		invalidate();
	}

	public int getMaxYIndex() {
		return maxYIndex;
	}

	public void setShowBaseLineText(boolean showBaseLineText) {
		this.showBaseLineText = showBaseLineText;
		invalidate();
	}

	public void setBaseLineColor(@ColorInt int baseLineColor) {
		this.baseLineColor = baseLineColor;
		invalidate();
	}

	public void setLineColors(@ColorInt int color1, @ColorInt int color2, @ColorInt int color3) {
		lineColors = new int[]{color1, color2, color3};
		invalidate();
	}

	public void setPoints(List<Point> point1s, List<Point> point2s, List<Point> point3s) {
		this.point1s = point1s;
		this.point2s = point2s;
		this.point3s = point3s;
		invalidate();
	}

	public List<Point> getPoint1s() {
		return point1s;
	}

	public List<Point> getPoint2s() {
		return point2s;
	}

	public List<Point> getPoint3s() {
		return point3s;
	}

	public void setCurrentItem(int currentItem) {
		this.currentItem = currentItem;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
		this.onViewClickListener = onViewClickListener;
	}

	private int getCount() {
		return Math.max(point1s.size(), Math.max(point2s.size(), point3s.size()));
	}

	private float getItemWidth() {
		int count = getCount();
		return count <= 1 ? 0 : (getWidth() - axisWidth - getPaddingRight()) / (count - 1);
	}

	private float getX(int index) {
		return axisWidth + index * getItemWidth();
	}

	private float getY(float value) {
		float top = getPaddingTop() + textSize;
		float bottom = getHeight() - getPaddingBottom() - textSize * 2;
		float range = maxYIndex - minYIndex == 0 ? 1 : maxYIndex - minYIndex;
		return bottom - (value - minYIndex) / range * (bottom - top);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 纵坐标基线：最低、中间、最高
		basePaint.setColor(baseLineColor);
		textPaint.setTextAlign(Paint.Align.RIGHT);
		float middle = (minYIndex + maxYIndex) / 2f;
		for (float value : new float[]{minYIndex, middle, maxYIndex}) {
			float y = getY(value);
			canvas.drawLine(axisWidth, y, getWidth() - getPaddingRight(), y, basePaint);
			if (showBaseLineText) {
				canvas.drawText(value == (int) value ? String.valueOf((int) value) : String.valueOf(value), axisWidth - textSize / 2, y + textSize / 3, textPaint);
			}
		}
		// 选中的那一天
		if (currentItem >= 0 && currentItem < getCount()) {
			float x = getX(currentItem);
			canvas.drawLine(x, getY(maxYIndex), x, getY(minYIndex), basePaint);
		}
		// 横坐标标签：首尾、选中日和每隔 5 天
		textPaint.setTextAlign(Paint.Align.CENTER);
		List<Point> labels = point1s;
		for (int i = 0; i < labels.size(); i++) {
			if (i == 0 || i == labels.size() - 1 || i == currentItem || i % 5 == 4) {
				canvas.drawText(labels.get(i).label == null ? "" : labels.get(i).label, getX(i), getHeight() - getPaddingBottom() - textSize / 2, textPaint);
			}
		}
		drawLine(canvas, point1s, lineColors[0]);
		drawLine(canvas, point2s, lineColors[1]);
		drawLine(canvas, point3s, lineColors[2]);
	}

	private void drawLine(Canvas canvas, List<Point> points, int color) {
		if (points == null || points.isEmpty()) {
			return;
		}
		path.reset();
		for (int i = 0; i < points.size(); i++) {
			float x = getX(i);
			float y = getY(points.get(i).value);
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		linePaint.setColor(color);
		canvas.drawPath(path, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP && getCount() > 0) {
			float itemWidth = getItemWidth();
			int position = itemWidth == 0 ? 0 : Math.round((event.getX() - axisWidth) / itemWidth);
			position = Math.max(0, Math.min(getCount() - 1, position));
			setCurrentItem(position);
			if (onViewClickListener != null) {
				onViewClickListener.onClick(position);
			}
			performClick();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
