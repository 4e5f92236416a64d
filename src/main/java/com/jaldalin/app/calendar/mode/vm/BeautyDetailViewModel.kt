package com.jaldalin.app.calendar.mode.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.net.retrofit.ResponseData
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.entity.MainBeautyJson

/**
 * 美图详情：按页加载美图列表，设了 wpid 时加载该图集的图片；空项去掉
 */
class BeautyDetailViewModel : BaseViewModel() {
    private val beautyData = MutableLiveData<ResponseData<List<MainBeautyJson>>>()

    fun getBeautyData(): LiveData<ResponseData<List<MainBeautyJson>>> = beautyData

    /**
     * 图集 id，美图详情页设置
     */
    var wpid = 0

    override fun loadData(currentPage: Int) {
        super.loadData(currentPage)
        val client = AppCalendarModule.getInstance().modelClient
        mapPage(if (wpid > 0) client.loadBeautyDetail(wpid) else client.getBeauties(currentPage))
            .observeForever {
                beautyData.value = ResponseData<List<MainBeautyJson>>().apply {
                    code = it.code
                    error = it.error
                    page = it.page
                    data = it.data?.filterNotNull()
                }
            }
    }
}
