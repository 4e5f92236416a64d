package com.galbedex.module.weather.view.dangerous

import android.widget.TextView
import com.galbedex.weather.R

/**
 * 预警的防御指南：第一次显示时记下全文的行数，之后换成新的内容；收起时最多显示两行
 */
class AgainstContentRunnable(
    private val activity: DangerousNotifyActivity,
    private val close: Boolean,
    private val content: String
) : Runnable {
    override fun run() {
        val contentTv = activity.findViewById<TextView>(R.id.against_content_tv) ?: return
        if (activity.isFirstShowContent) {
            activity.isFirstShowContent = false
            activity.originalTotalLine = contentTv.lineCount
        } else {
            contentTv.text = content
        }
        contentTv.maxLines = if (close && activity.originalTotalLine > 2) 2 else Int.MAX_VALUE
    }
}
