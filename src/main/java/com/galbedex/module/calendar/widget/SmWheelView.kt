package com.galbedex.module.calendar.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * 时间选择的滚轮: 显示 items, 选中项为 currentItem
 */
class SmWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {
    var items: List<String> = emptyList()
        private set

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * 更换显示项, 选中项移到 index
     */
    fun setItems(items: List<String>, index: Int) {
        this.items = items
        displayedValues = null
        minValue = 0
        maxValue = (items.size - 1).coerceAtLeast(0)
        displayedValues = if (items.isEmpty()) null else items.toTypedArray()
        value = index.coerceIn(minValue, maxValue)
    }

    var currentItem: Int
        get() = value
        set(index) {
            value = index.coerceIn(minValue, maxValue)
        }
}
