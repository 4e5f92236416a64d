package com.jaldalin.module.ruler.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.jaldalin.module.ruler.data.entity.Luban

/**
 * 按实际长度画的尺子：上方厘米刻度，下方每把尺子一行，每个字再分小格；点按处画出读数线
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var lubans: List<Luban> = emptyList()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var typeface: Typeface? = null
        set(value) {
            field = value
            textPaint.typeface = value
            invalidate()
        }

    /**
     * 点按位置（厘米）
     */
    var onPositionSelected: ((Float) -> Unit)? = null

    private val pxPerCm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, resources.displayMetrics)
    private val scaleHeight = dp(36f)
    private val bandHeight = dp(64f)
    private var selectedCm = -1f

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#5C3A1E")
        strokeWidth = dp(1f)
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = dp(12f)
    }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1E88E5")
        strokeWidth = dp(2f)
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /**
     * 最长那把尺子的长度（厘米）
     */
    fun lengthCm() = lubans.maxOfOrNull { (it.unit?.value ?: 0f) * (it.unit?.size ?: 0) } ?: 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (lengthCm() * pxPerCm).toInt() + paddingLeft + paddingRight
        val height = (scaleHeight + bandHeight * lubans.size).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        // 毫米刻度，逢 5 毫米、1 厘米加长，整厘米标数字
        textPaint.color = linePaint.color
        textPaint.textSize = dp(10f)
        for (mm in 0..(lengthCm() * 10).toInt()) {
            val x = left + mm * pxPerCm / 10
            val length = scaleHeight * (if (mm % 10 == 0) 0.45f else if (mm % 5 == 0) 0.3f else 0.18f)
            canvas.drawLine(x, top, x, top + length, linePaint)
            if (mm % 10 == 0) {
                canvas.drawText((mm / 10).toString(), x, top + scaleHeight * 0.85f, textPaint)
            }
        }
        lubans.forEachIndexed { row, luban ->
            val unit = luban.unit ?: return@forEachIndexed
            val groups = luban.groups ?: return@forEachIndexed
            if (groups.isEmpty()) return@forEachIndexed
            val bandTop = top + scaleHeight + row * bandHeight
            val groupWidth = unit.value / groups.size * pxPerCm
            for (cycle in 0 until unit.size) {
                groups.forEachIndexed { index, group ->
                    val x0 = left + cycle * unit.value * pxPerCm + index * groupWidth
                    // 吉字红底，凶字深色底
                    fillPaint.color = if (group.type == 1) Color.parseColor("#C62828") else Color.parseColor("#4E4E4E")
                    canvas.drawRect(x0, bandTop, x0 + groupWidth, bandTop + bandHeight / 2, fillPaint)
                    textPaint.color = Color.WHITE
                    textPaint.textSize = dp(14f)
                    canvas.drawText(group.name ?: "", x0 + groupWidth / 2, bandTop + bandHeight / 4 + dp(5f), textPaint)
                    val items = group.ruler.orEmpty()
                    textPaint.color = linePaint.color
                    textPaint.textSize = dp(10f)
                    items.forEachIndexed { i, item ->
                        val itemWidth = groupWidth / items.size
                        val ix = x0 + i * itemWidth
                        canvas.drawLine(ix, bandTop + bandHeight / 2, ix, bandTop + bandHeight, linePaint)
                        canvas.drawText(item.name ?: "", ix + itemWidth / 2, bandTop + bandHeight * 0.8f, textPaint)
                    }
                    canvas.drawLine(x0, bandTop, x0, bandTop + bandHeight, linePaint)
                }
            }
            canvas.drawLine(left, bandTop + bandHeight, left + unit.size * unit.value * pxPerCm, bandTop + bandHeight, linePaint)
        }
        if (selectedCm >= 0) {
            val x = left + selectedCm * pxPerCm
            canvas.drawLine(x, top, x, height.toFloat(), markPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                selectedCm = ((event.x - paddingLeft) / pxPerCm).coerceIn(0f, lengthCm())
                invalidate()
                onPositionSelected?.invoke(selectedCm)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
