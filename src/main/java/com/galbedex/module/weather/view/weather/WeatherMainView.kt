package com.galbedex.module.weather.view.weather

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdConfig

/**
 * 天气首页：承载每个城市的天气页，页面的刷新状态、滚动和广告请求都交给它
 */
interface WeatherMainView {

    /**
     * 首页的viewModel，天气页共用
     */
    fun getViewModelForBase(): BaseViewModel?

    /**
     * 信息流广告，多个页面的请求合并成一次
     */
    fun loadAd(
        holder: IAdHolder?,
        mconfig: AdConfig?,
        width: Float,
        height: Float,
        count: Int,
        listener: IAdHolder.ExpressAdLoadListener
    )

    /**
     * 同loadAd，另一个广告位
     */
    fun loadAd178(
        holder: IAdHolder?,
        mconfig: AdConfig?,
        width: Float,
        height: Float,
        count: Int,
        listener: IAdHolder.ExpressAdLoadListener
    )

    fun showUpdateTime(updatetime: String)

    fun showError(e: Throwable?)

    fun startRefresh()

    /**
     * 下拉刷新的拖动进度
     */
    fun onRefreshDragging(
        isRefreshing: Boolean,
        percent: Float,
        movingDistance: Int,
        headerContentLength: Int,
        headerHeight: Int
    )

    /**
     * 天气页滚动：滚动的距离和当前天气卡片顶部的位置
     */
    fun onScrollChanged(fragment: Fragment, scrollYDistance: Int, currentLayoutTop: Int)

    /**
     * 当前页的滚动距离，新页面从这里开始
     */
    fun getWeatherScrollData(): LiveData<Int>
}
