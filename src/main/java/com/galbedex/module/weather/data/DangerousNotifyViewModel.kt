package com.galbedex.module.weather.data

import androidx.lifecycle.MutableLiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.AdvisoryDetail
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.model.WeatherModelApi

/**
 * 城市的天气预警和天气资讯，资讯分页加载
 */
class DangerousNotifyViewModel : BaseViewModel() {
    private var cityCode = ""
    val advisoryDetailLiveData = MutableLiveData<ResponseData<AdvisoryDetail>>()

    fun setCityCode(cityCode: String) {
        this.cityCode = cityCode
    }

    override fun loadData(currentPage: Int) {
        super.loadData(currentPage)
        val modelApi = WeatherModule.getInstance().modelClient as WeatherModelApi
        mapPage(modelApi.getAdvisoryDetail(cityCode, currentPage)).observeForever {
            advisoryDetailLiveData.value = it
        }
    }
}
