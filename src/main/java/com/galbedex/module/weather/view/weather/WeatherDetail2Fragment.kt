package com.galbedex.module.weather.view.weather

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.google.android.material.appbar.AppBarLayout
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.bindView
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.HttpStringUtil
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.base.views.widget.rv.AutoScrollRecyclerView
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.IconGridAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.entity.Advisory
import com.galbedex.lib.db.entity.MainWeatherDetailJson
import com.galbedex.lib.db.entity.SmAdvert
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherAirJson
import com.galbedex.lib.db.entity.WeatherJson
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.data.WeatherHomeViewModel
import com.galbedex.module.weather.model.WeatherModelApi
import com.galbedex.weather.R
import com.galbedex.weather.binding.ItemWeather24HourBinding
import com.galbedex.weather.binding.ItemWeatherLiveNumBinding
import com.galbedex.weather.binding.ItemWeatherSunRaiseBinding
import com.galbedex.weather.binding.ItemWeatherWeekBinding
import com.galbedex.weather.binding.FragmentWeatherDetail2Binding
import com.galbedex.weather.binding.WeatherYuzhanItemBinding
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrUIHandler
import `in`.srain.cube.views.ptr.indicator.PtrIndicator
import java.util.Calendar

/**
 * 一个城市的天气页：当前天气、今明两天、预警、24小时、一周、生活指数、日出日落和雨占。
 * 数据、刷新状态和广告都通过天气首页（WeatherMainView）
 */
class WeatherDetail2Fragment : BaseVmFragment<FragmentWeatherDetail2Binding, BaseViewModel>() {

    companion object {
        private const val SECTION_HOUR = 1
        private const val SECTION_WEEK = 2
        private const val SECTION_SUN = 3
        private const val SECTION_ZHISHU = 4
        private const val SECTION_YUZHAN = 5

        /**
         * @param topHeight 首页顶部城市栏的高度，内容从它下面开始
         * @param scroll 首页当前的滚动距离
         */
        fun newInstance(location: SmLocationJson, topHeight: Int, scroll: Int): WeatherDetail2Fragment {
            val fragment = WeatherDetail2Fragment()
            // kept in the arguments so a page the system recreates loads its city at the same offsets
            fragment.arguments = Bundle().apply {
                putSerializable("area", location)
                putInt("topHeight", topHeight)
                putInt("scroll", scroll)
            }
            return fragment
        }
    }

    private val area: SmLocationJson? get() = arguments?.getSerializable("area") as? SmLocationJson
    private val topHeight: Int get() = arguments?.getInt("topHeight") ?: 0
    private val initScroll: Int get() = arguments?.getInt("scroll") ?: 0
    private val sectionAdapter: SectionAdapter by lazy { SectionAdapter() }
    private val refreshPtr: PtrFrameLayout by bindView(R.id.weather_scroll_ptr)

    private val mainView: WeatherMainView?
        get() = parentFragment as? WeatherMainView

    private val homeViewModel: WeatherHomeViewModel?
        get() = mainView?.getViewModelForBase() as? WeatherHomeViewModel

    override fun getLayoutId(): Int = R.layout.fragment_weather_detail_2

    override fun onSmViewCreated(contentView: View) {
        mBinding.imageHeightView.layoutParams.height = topHeight + getCutOutAndStatusMaxHeight()
        mBinding.loadingInclude.statusBarBg.layoutParams.height = mBinding.imageHeightView.layoutParams.height
        RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.mainRecycler)
            .setLayoutManager(LinearLayoutManager(context))
            .setOnCreateAdaptersListener(object : RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                override fun onCreate(adapters: MutableList<MultilItemAdapter<out Any?>>) {
                    adapters.add(sectionAdapter)
                }
            }).build()

        //下拉刷新，刷新状态显示在首页顶部
        CommonUISetUtil.initPtrFrameLayout(refreshPtr, Runnable {
            mainView?.startRefresh()
            homeViewModel?.loadWeather(area, false)
        })
        refreshPtr.addPtrUIHandler(object : PtrUIHandler {
            override fun onUIReset(frame: PtrFrameLayout?) {}

            override fun onUIRefreshPrepare(frame: PtrFrameLayout?) {}

            override fun onUIRefreshBegin(frame: PtrFrameLayout?) {}

            override fun onUIRefreshComplete(frame: PtrFrameLayout?) {}

            override fun onUIPositionChange(frame: PtrFrameLayout, isUnderTouch: Boolean, status: Byte, ptrIndicator: PtrIndicator) {
                mainView?.onRefreshDragging(frame.isRefreshing, ptrIndicator.currentPercent, ptrIndicator.currentPosY,
                    ptrIndicator.offsetToRefresh, ptrIndicator.headerHeight)
            }
        })
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // 只有展开时才能下拉刷新
            refreshPtr.isEnabled = verticalOffset == 0
            mainView?.onScrollChanged(this, -verticalOffset, mBinding.currentLayout.top + verticalOffset)
        })
        // 新的页面和当前页滚动到同一位置
        if (initScroll > 0) {
            mBinding.appBar.post {
                val behavior = (mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
                (behavior as? AppBarLayout.Behavior)?.topAndBottomOffset = -initScroll
            }
        }

        homeViewModel?.weatherResult?.observe(viewLifecycleOwner, Observer {
            // 首页所有城市共用一个结果，只处理本页的城市
            if (it.data?.area != area) {
                return@Observer
            }
            refreshPtr.refreshComplete()
            if (it.code == 1) {
                bindWeather(it.data)
            } else {
                showError(it.error)
            }
        })
        homeViewModel?.weatherCache?.get(area)?.let { bindWeather(it) }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        homeViewModel?.loadWeather(area, true)
        loadDangerous()
    }

    private fun bindWeather(detail: MainWeatherDetailJson) {
        val weather = detail.weather ?: return
        mBinding.loadingInclude.root.visibility = View.GONE
        if (userVisibleHint) {
            mainView?.showUpdateTime(weather.updatetime ?: "")
        }
        ImageLoader.getInstance().load(SmContextWrap.obtain(this), weather.imgbg, mBinding.backgroundImage)
        mBinding.currentTempText.text = "${weather.wd}°"
        mBinding.currentWeatherText.text = weather.tq
        mBinding.windText.text = weather.fj
        mBinding.bodyFeelText.text = "湿度 ${weather.sd}"
        // kq为空气质量指数
        val aqi = StringUtil.integerValueOf(weather.kq, 0)
        val module = WeatherModule.getInstance()
        mBinding.currentAirCircle.setOutLineColor(module.getAirQualityColor(aqi))
        mBinding.currentAirText.text = module.getAirQualityName(aqi)

        //今天、明天
        val days = weather.wltqlist ?: ArrayList()
        mBinding.textView1.text = "今天"
        mBinding.textView2.text = "明天"
        days.getOrNull(0)?.let {
            bindDay(it, mBinding.todayWeatherIcon, mBinding.todayBetweenTempText, mBinding.todayAirText, mBinding.todayWeatherText)
        }
        days.getOrNull(1)?.let {
            bindDay(it, mBinding.tomorrowWeatherIcon, mBinding.tomorrowBetweenTempText, mBinding.tomorrowAirText, mBinding.tomorrowWeatherText)
        }

        bindTopGrid(detail.advert1)
        val sections = arrayListOf(SECTION_HOUR, SECTION_WEEK, SECTION_SUN, SECTION_ZHISHU)
        if (!TextUtils.isEmpty(detail.yuzhan?.content)) {
            sections.add(SECTION_YUZHAN)
        }
        sectionAdapter.detail = detail
        sectionAdapter.setDataList(sections)
        mBinding.root.post { loadAds() }
    }

    /**
     * 还没有天气时在加载页上显示错误，点击重试
     */
    private fun showError(error: Throwable?) {
        if (userVisibleHint) {
            mainView?.showError(error)
        }
        if (mBinding.loadingInclude.root.visibility != View.VISIBLE) {
            return
        }
        mBinding.loadingInclude.loadingPb.visibility = View.GONE
        mBinding.loadingInclude.loadingTv.text = "${ExceptionHandler.catchTheError(context, error)},请点击刷新"
        mBinding.loadingInclude.loadingTv.setOnClickListener {
            mBinding.loadingInclude.loadingPb.visibility = View.VISIBLE
            mBinding.loadingInclude.loadingTv.text = getString(R.string.rv_footer_loading)
            homeViewModel?.loadWeather(area, false)
        }
    }

    private fun bindDay(day: WeatherAirJson, iconIv: ImageView, tempTv: android.widget.TextView, airTv: android.widget.TextView, weatherTv: android.widget.TextView) {
        ImageLoader.getInstance().load(SmContextWrap.obtain(this), HttpStringUtil.getImageRealUrl(day.img), iconIv)
        tempTv.text = "${day.low}~${day.height}°"
        airTv.text = day.air
        weatherTv.text = day.wea
    }

    private fun bindTopGrid(adverts: List<SmAdvert>?) {
        if (adverts.isNullOrEmpty()) {
            mBinding.topGridLayout.visibility = View.GONE
            return
        }
        mBinding.topGridLayout.visibility = View.VISIBLE
        mBinding.topGridRecycler.layoutManager = GridLayoutManager(context, 4)
        mBinding.topGridRecycler.isNestedScrollingEnabled = false
        val adapter = object : IconGridAdapter<SmAdvert>(SmContextWrap.obtain(this), adverts) {
            override fun getItemTitle(data: SmAdvert): CharSequence = data.title ?: ""

            override fun getItemIcon(data: SmAdvert): String = data.img ?: ""

            override fun getClickListener(data: SmAdvert): View.OnClickListener? {
                return SmClickAgentListener(data.url).apply {
                    this.setTagTitle("天气-顶部宫格-" + data.title)
                    this.key = "weather_top_" + data.id
                }
            }
        }
        adapter.setTextColor(Color.WHITE)
        mBinding.topGridRecycler.adapter = adapter
    }

    /**
     * 城市的天气预警，点击进入预警详情
     */
    private fun loadDangerous() {
        val cityCode = area?.areacode
        if (TextUtils.isEmpty(cityCode)) {
            return
        }
        val modelApi = WeatherModule.getInstance().modelClient as WeatherModelApi
        modelApi.getAdvisoryDetail(cityCode!!, 0).observe(this, Observer {
            val advisories = it.data?.advisories
            if (advisories.isNullOrEmpty()) {
                mBinding.dangerousRecycler.visibility = View.GONE
                return@Observer
            }
            mBinding.dangerousRecycler.visibility = View.VISIBLE
            mBinding.dangerousRecycler.setShowItemCount(1)
            mBinding.dangerousRecycler.layoutManager = LinearLayoutManager(context)
            val adapter = object : AutoScrollRecyclerView.Adapter<Advisory>() {
                override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_weather_dangerous

                override fun onBindView(holder: SparseArrayViewHolder, position: Int, item: Advisory) {
                    holder.setText(R.id.dangerous_item_tv, item.content)
                    holder.itemView.setOnClickListener {
                        ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_WEATHER_DANGEROUS_NOTIFY,
                            mapOf("city" to cityCode), false, 0)
                    }
                }
            }
            mBinding.dangerousRecycler.adapter = adapter
            adapter.setData(advisories)
        })
    }

    /**
     * 两个小广告位和一个大广告位，由首页合并请求
     */
    private fun loadAds() {
        val context = context ?: return
        val adHolder = ApiManager.getInstance().getApi(context, IAdHolder::class.java) as IAdHolder
        val width = mBinding.root.measuredWidth.toFloat()
        val adConfig = adHolder.getAdId(RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT, "hx_1", "express_1_78")
        mainView?.loadAd(adHolder, adConfig, width / 2, 0f, 2, AdSlotListener(mBinding.adOneLayout, adHolder))
        mainView?.loadAd(adHolder, adConfig, width / 2, 0f, 2, AdSlotListener(mBinding.adTwoLayout, adHolder))
        val adConfig178 = adHolder.getAdId(RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT, "hx_2", "express_1_78")
        mainView?.loadAd178(adHolder, adConfig178, width, 0f, 1, AdSlotListener(mBinding.thirdAdLayout, adHolder))
    }

    /**
     * 广告加载完成后渲染到广告位，没有广告时广告位隐藏
     */
    inner class AdSlotListener(private val layout: FrameLayout, private val adHolder: IAdHolder) : IAdHolder.ExpressAdLoadListener {
        override fun onError(code: Int, message: String?) {
            layout.visibility = View.GONE
        }

        override fun onNativeExpressAdLoad(ads: MutableList<Any?>?) {
            val ad = ads?.firstOrNull() ?: return
            adHolder.bindAdListener(activity, ad, null, object : IAdHolder.AdListener {
                override fun onRenderFail(view: View?, message: String?, code: Int) {
                    layout.visibility = View.GONE
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    layout.removeAllViews()
                    layout.addView(view)
                    layout.visibility = View.VISIBLE
                }

                override fun onAdClosed() {
                    layout.visibility = View.GONE
                }
            })
        }
    }

    /**
     * 天气页的各个卡片，每种卡片一个viewType
     */
    inner class SectionAdapter : MultilItemAdapter<Int>() {
        var detail: MainWeatherDetailJson? = null

        override fun getItemLayoutIds(viewType: Int): Int = 0

        override fun getItemViewType(position: Int): Int = getData()[position]

        override fun getItemMatchType(): Int = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = when (viewType) {
                SECTION_HOUR -> ItemWeather24HourBinding.inflate(inflater, parent, false)
                SECTION_WEEK -> ItemWeatherWeekBinding.inflateWithParent(inflater, parent, false)
                SECTION_SUN -> ItemWeatherSunRaiseBinding.inflateViewWithParent(inflater, parent, false)
                SECTION_ZHISHU -> ItemWeatherLiveNumBinding.inflateViewWithParent(inflater, parent, false)
                else -> WeatherYuzhanItemBinding.inflateLayout(inflater, parent, false)
            }
            return RvComboAdapter.ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            val weather = detail?.weather ?: return
            when (val binding = holder.binding) {
                is ItemWeather24HourBinding -> {
                    binding.hourTextView.text = "24小时预报"
                    binding.hourRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val hourAdapter = HourAdapter()
                    binding.hourRecyclerView.adapter = hourAdapter
                    // 只显示当前小时以后的
                    val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    hourAdapter.setData(WeatherModule.getInstance().handleWeatherFrom24(weather.nearweather ?: ArrayList(), day))
                }
                is ItemWeatherWeekBinding -> {
                    binding.weekTextView.text = "多日预报"
                    binding.weekRecyclerView.layoutManager = LinearLayoutManager(context)
                    binding.weekRecyclerView.isNestedScrollingEnabled = false
                    val weekAdapter = WeekAdapter()
                    binding.weekRecyclerView.adapter = weekAdapter
                    weekAdapter.setData(weather.wltqlist)
                }
                is ItemWeatherSunRaiseBinding -> {
                    binding.sunRiseTextView.text = "日出日落"
                    val now = Calendar.getInstance()
                    val time = StringUtil.autoGenericCode(now[Calendar.HOUR_OF_DAY].toString()) + ":" +
                            StringUtil.autoGenericCode(now[Calendar.MINUTE].toString())
                    binding.sunAnimationView.setSunTimes(weather.rcsj, weather.rlsj, time)
                }
                is ItemWeatherLiveNumBinding -> {
                    binding.topTip.text = "生活指数"
                    binding.todayZhishuRv.layoutManager = GridLayoutManager(context, 3)
                    binding.todayZhishuRv.isNestedScrollingEnabled = false
                    val zhishuAdapter = ZhishuItemAdapterFactory.invoke()
                    binding.todayZhishuRv.adapter = zhishuAdapter
                    zhishuAdapter.setData(weather.weawarmlist)
                }
                is WeatherYuzhanItemBinding -> {
                    val yuzhan = detail?.yuzhan
                    binding.titleTv.text = yuzhan?.title
                    binding.todayTv.text = yuzhan?.content
                    val click = SmClickAgentListener(RouterUrl.get().ACTIVITY_WEATHER_YUZHAN_DETAIL)
                    click.tagTitle = "天气详情-雨占"
                    click.key = "main_weather_yuzhan"
                    click.map = linkedMapOf("data" to GsonSingleton.getInstance().toJson(yuzhan))
                    holder.itemView.setOnClickListener(click)
                }
            }
        }
    }

    inner class HourAdapter : BaseRVAdapter<WeatherJson.Weather>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_main_today_24_weather

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val weather = data[dataPosition]
            holder.setText(R.id.today_weather_item_time, if (dataPosition == 0) "现在" else weather.timeSub1 + weather.timeSub2)
                .setText(R.id.today_weather_item_temperature, "${weather.temp}°")
            ImageLoader.getInstance().load(SmContextWrap.obtain(this@WeatherDetail2Fragment),
                HttpStringUtil.getImageRealUrl(weather.weatherImage), holder.getView<ImageView>(R.id.today_weather_item_weather))
        }
    }

    inner class WeekAdapter : BaseRVAdapter<WeatherAirJson>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_weather_week_item

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val day = data[dataPosition]
            holder.setText(R.id.weather_item_data, if (TextUtils.isEmpty(day.formatTime)) day.time else day.formatTime)
                .setText(R.id.weather_item_weather, day.wea)
                .setText(R.id.weather_item_wind_low, "${day.low}°")
                .setText(R.id.weather_item_top, "${day.height}°")
            ImageLoader.getInstance().load(SmContextWrap.obtain(this@WeatherDetail2Fragment),
                HttpStringUtil.getImageRealUrl(day.img), holder.getView<ImageView>(R.id.weather_item_icon))
        }
    }

    /**
     * 商品列表的分组标题，记着自己在列表里开始的位置
     */
    class TitleAdapter : MultilItemAdapter<String>() {
        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_weather_shop_title

        override fun getItemMatchType(): Int = 1

        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            holder.setText(R.id.shop_title_tv, getData()[position] ?: "")
        }
    }
}
