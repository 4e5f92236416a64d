/*
 * Forwards a tap on the hour card to SmClickAgentListener for the ACTIVITY_CALENDAR_SHICHEN route,
 * with today's date attached under the map key "data".
 */
package com.jaldalin.app.calendar.adapter

import android.view.View
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.lib.common.util.StringUtil
import org.joda.time.LocalDate
import java.util.LinkedHashMap

internal object ShichenClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // A new agent is built on each tap, so every click carries the date current at that
        // moment.
        val clickListener =
            SmClickAgentListener(RouterUrl.get().ACTIVITY_CALENDAR_SHICHEN)
        val currentDate = LocalDate.now()
        // The date text is year, month and day joined by hyphens, with month and day passed
        // through StringUtil.addZero.
        val sdf = currentDate.getYear()
            .toString() + "-" + StringUtil.addZero(currentDate.getMonthOfYear()) + "-" + StringUtil.addZero(
            currentDate.getDayOfMonth()
        )
        val map = LinkedHashMap<String, String>()
        map["data"] = sdf
        clickListener.setTagTitle("首页黄历-时辰宜忌")
        clickListener.key = "main_home_shichen"
        clickListener.map = map
        clickListener.onClick(v)
    }

}
