package com.jaldalin.app.calendar.views.zhouyi

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.module.weather.citymanage.WeatherViewModel
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.WeatherDetailBinding
import com.jaldalin.app.calendar.views.zhouyi.adapters.Hourly24Adapter
import com.jaldalin.app.calendar.views.zhouyi.adapters.LineKindAdapter

/**
 * 周易版天气的一页：一个城市的逐小时天气和空气质量
 */
class ZyWeatherDetailFragment : BaseVmFragment<WeatherDetailBinding, WeatherViewModel>() {
    private val hourlyAdapter by lazy { Hourly24Adapter(SmContextWrap.obtain(this)) }
    private val airAdapter = LineKindAdapter()
    private var comboAdapter: RvComboAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_zy_weather_detail

    override fun onSmViewCreated(contentView: View) {
        val location = GsonSingleton.getInstance().fromJson(arguments?.getString(KEY_LOCATION), SmLocationJson::class.java)
        comboAdapter = RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.recyclerView)
            .build()
        mViewModel?.zyWeatherResult?.observe(viewLifecycleOwner, Observer {
            val detail = it.data
            if (it.code != 1 || detail == null) {
                return@Observer
            }
            // 两张卡片各只有一项，有数据时才加入列表
            val items = mutableListOf<MultilItemAdapter<*>>()
            detail.hours?.let { hours ->
                hourlyAdapter.setDataList(listOf(hours))
                items.add(hourlyAdapter)
            }
            detail.air?.let { air ->
                airAdapter.setDataList(listOf(air))
                items.add(airAdapter)
            }
            comboAdapter?.setMultiItems(items)
        })
        mViewModel?.loadZyWeather(location)
    }

    companion object {
        private const val KEY_LOCATION = "location"

        fun newInstance(location: SmLocationJson?): ZyWeatherDetailFragment {
            val fragment = ZyWeatherDetailFragment()
            val bundle = Bundle()
            bundle.putString(KEY_LOCATION, GsonSingleton.getInstance().toJson(location))
            fragment.arguments = bundle
            return fragment
        }
    }
}
