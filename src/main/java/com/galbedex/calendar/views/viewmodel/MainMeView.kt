package com.galbedex.calendar.views.viewmodel

import com.galbedex.lib.db.entity.SmMainMeJson

/**
 * 我的页面：展示工具列表
 */
interface MainMeView {
    fun showToolList(json: SmMainMeJson)
}
