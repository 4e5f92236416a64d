/*
 * Handles a tap on an advert item: it records an analytics event, then routes the advert's URL.
 */
package com.galbedex.module.calendar.view.activity

import android.view.View
import com.galbedex.base.router.ActivityRouter
import com.galbedex.lib.db.entity.SmAdvert
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.module.calendar.view.adapter.AdvertItemClickListener

class AdvertClickListener : AdvertItemClickListener {
    override fun onStartClick(view: View, json: SmAdvert, position: Int) {
        // Position 3 yields the event id main_calendar_tool_3, and the label carries the advert
        // title.
        SmClickAgent.onEvent(view.context, "main_calendar_tool_$position", "黄历-工具-${json.title}")
        json.url.let { ActivityRouter.handleUrl(json.url) }
    }
}
