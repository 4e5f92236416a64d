/*
 * Opens the backlog edit screen for one entry. It logs a click event first, then passes the whole
 * bean, serialized to JSON by Gson, as the "data" route parameter. Because the bean is captured by
 * reference, the JSON reflects its state at click time, including in-place changes made after
 * binding.
 */
package com.galbedex.module.calendar.view.adapter

import android.view.View

import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.net.analyze.SmClickAgent

import java.util.LinkedHashMap

internal class BackLogItemClickListener(private val uncompleteBean: BackLogDetailJson) :
    View.OnClickListener {
    override fun onClick(view: View) {
        SmClickAgent.onEvent(view.context, "need_backlog_item", "待办-条目点击")
        val url: String = RouterUrl.get().ACTIVITY_BACKLOG_EDIT
        val param: MutableMap<String, String> = LinkedHashMap()
        val json: String = GsonSingleton.getInstance().toJson(uncompleteBean)
        param["data"] = json
        ActivityRouter.startActivity(view.context, url, param)
    }

}
