package com.galbedex.base.views.widget.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 横线：画在每项下方（竖直列表）
     */
    public static final int HORIZONTAL_LINE = 0;
    /**
     * 竖线：画在每项右侧（水平列表）
     */
    public static final int VERTICAL_LINE = 1;

    private final int orientation;
    private final int lineSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation HORIZONTAL_LINE 或 VERTICAL_LINE
     * @param colorRes    线的颜色
     * @param lineSize    线宽（px）
     */
    public RecyclerViewItemDecoration(Context context, int orientation, int colorRes, int lineSize) {
        this.orientation = orientation;
        this.lineSize = lineSize;
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == HORIZONTAL_LINE) {
            outRect.set(0, 0, 0, lineSize);
        } else {
            outRect.set(0, 0, lineSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == HORIZONTAL_LINE) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + lineSize, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineSize, child.getBottom(), paint);
            }
        }
    }
}
