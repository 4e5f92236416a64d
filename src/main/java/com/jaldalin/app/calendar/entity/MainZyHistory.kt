package com.jaldalin.app.calendar.entity

import com.galbedex.lib.db.entity.MainInfoJson

/**
 * 历史上的今天，path 为"更多"的链接
 */
class MainZyHistory {
    var list: List<MainInfoJson>? = null
    var path: String? = null
}
