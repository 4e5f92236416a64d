package com.jaldalin.app.calendar.mode.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.net.retrofit.ResponseData
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.entity.MainBeautyJson

/**
 * 美图详情：按页加载美图列表，空项去掉
 */
class BeautyDetailViewModel : BaseViewModel() {
    private val beautyData = MutableLiveData<ResponseData<List<MainBeautyJson>>>()

    fun getBeautyData(): LiveData<ResponseData<List<MainBeautyJson>>> = beautyData

    override fun loadData(currentPage: Int) {
        super.loadData(currentPage)
        mapPage(AppCalendarModule.getInstance().modelClient.getBeauties(currentPage))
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
