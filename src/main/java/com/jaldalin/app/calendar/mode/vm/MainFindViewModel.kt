/*
 * Loads the main find screen data from the calendar model client, passing a cache flag, and posts
 * each response to mResult. Before posting, items in the bottom section are copied into Smmaintip
 * objects and stored back as that section's list, so observers read tips rather than raw items.
 */
package com.jaldalin.app.calendar.mode.vm

import androidx.lifecycle.MutableLiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.MainFindJson
import com.galbedex.lib.db.entity.Smmaintip
import com.galbedex.lib.net.retrofit.ResponseData
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.info.CalendarApi

class MainFindViewModel : BaseViewModel() {

    /**
     * Passed to getMainFind on each loadData call; setUseCache changes it for later loads only.
     */
    private var useCache = true
    val mResult: MutableLiveData<ResponseData<MainFindJson>> = MutableLiveData()

    override fun loadData(page: Int) {
        super.loadData(page)
        (AppCalendarModule.getInstance().modelClient as CalendarApi)
            .getMainFind(useCache).observeForever { data ->
                // Convert the bottom items into tips only when there are any
                if (!data.data?.bottom?.items.isNullOrEmpty()) {
                    val test2 = ArrayList<Smmaintip>()
                    data.data?.bottom?.items?.forEach { item ->
                        Smmaintip().apply {
                            title = item.name
                            content = item.content
                            imgurl = item.imgurl
                            weburi = item.path
                            id = item.id
                        }.also { test2.add(it) }
                    }
                    // Replaces the bottom list on the same response object that is posted next, so
                    // mResult observers see the converted tips.
                    data.data?.bottom?.list = test2
                }
                mResult.value = data
            }
    }

    fun getUseCache() = useCache

    fun setUseCache(useCache: Boolean) {
        this.useCache = useCache
    }
}
