package com.jaldalin.app.calendar.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.galbedex.module.calendar.mode.entity.CalendarModernBean
import com.jaldalin.app.calendar.R

/**
 * 黄历条目的解释：每个条目的标题，及其下各项的名称与说明
 */
class CalendarExplainDialog(context: Context) : Dialog(context) {
    private var data: List<CalendarModernBean> = emptyList()

    fun setData(data: List<CalendarModernBean>) {
        this.data = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_calendar_explain)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.content_tv)!!.text = buildText()
        findViewById<TextView>(R.id.close_tv)!!.setOnClickListener { dismiss() }
    }

    private fun buildText(): CharSequence {
        val sb = SpannableStringBuilder()
        data.forEach { bean ->
            if (sb.isNotEmpty()) sb.append("\n\n")
            val start = sb.length
            sb.append(bean.title ?: "")
            sb.setSpan(StyleSpan(Typeface.BOLD), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            bean.list?.forEach { content ->
                if (!TextUtils.isEmpty(content.tag)) sb.append("\n【").append(content.tag).append("】")
                content.childlist?.forEach { child ->
                    sb.append("\n").append(child.title ?: "")
                    if (!TextUtils.isEmpty(child.content)) sb.append("：").append(child.content)
                }
            }
        }
        return sb
    }
}
