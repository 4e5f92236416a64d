/*
 * Shows one city's weather page: current conditions, a four-column link grid, hourly and weekly
 * forecasts, index cards, a top banner ad, two side ad slots, and a tabbed shop list whose items
 * play a video ad before opening their path. Weather arrives through WeatherViewModel LiveData.
 * loadWeather runs on first visibility or pull-to-refresh, the weatherResult observer calls
 * bindWeatherDetail, and that fills the views, posts the ad loads, then renders cached shop data
 * or asks the model for it 500 ms later. Ad results come back through the expressAdReady and
 * bannerAdResult observers. The shop list is built once per view, and titleAdapters ties list
 * scroll position to tab selection. videoAdMap holds preloaded video ads and is shared by
 * loadVideoAd and showShopAd.
 */
package com.galbedex.module.weather.view.weather

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.google.android.material.appbar.AppBarLayout
import com.galbedex.base.adapter.EmptyItemAdapter
import com.galbedex.base.adapter.HomeShopItemAdapter
import com.galbedex.base.bindView
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.util.ColorUtils
import com.galbedex.base.util.HttpStringUtil
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.base.views.widget.SmColorTransitionPagerTitleView
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.IconGridAdapter
import com.galbedex.base.views.widget.rv.PtrSmLoadingHeader
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.entity.AdConfig
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.MainHomeShopJson
import com.galbedex.lib.db.entity.MainWeatherDetailJson
import com.galbedex.lib.db.entity.ShopListJson
import com.galbedex.lib.db.entity.SmAdvert
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherAirJson
import com.galbedex.lib.db.entity.WeatherJson
import com.galbedex.lib.db.entity.WeatherWarmJson
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.citymanage.WeatherViewModel
import com.galbedex.weather.R
import com.galbedex.weather.binding.WeatherMainWhiteBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashMap
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import smad.ad.load.wrap.AdsLoadWrap

/**
 * Pages are created through newInstance so the city travels in the arguments; mViewModel is
 * nullable here, so every model call goes through a safe call.
 */
class WeatherDetailCCFragment : BaseVmFragment<WeatherMainWhiteBinding,WeatherViewModel>() {

    companion object {
        /**
         * The only shown way to hand a city to the page; area reads it back from the same "area"
         * key.
         */
        fun newInstance(city: SmLocationJson): WeatherDetailCCFragment {
            val fragment = WeatherDetailCCFragment()
            // kept in the arguments so a page the system recreates loads its city again
            fragment.arguments = Bundle().apply { putSerializable("area", city) }
            return fragment
        }
    }


    /**
     * Read from the arguments on every access. It is null when the fragment was built without
     * newInstance or the stored value is not a SmLocationJson, and loadWeather then receives null.
     */
    private val area: SmLocationJson? get() = arguments?.getSerializable("area") as? SmLocationJson

    /**
     * Set by bindWeatherDetail to the weather part of the latest model; it stays null until the
     * first successful result.
     */
    private var weatherJson: WeatherJson? = null

    override fun getLayoutId(): Int = R.layout.fragment_weather_main_white

 //region 首次可见回调
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // Passes true here and false on pull-to-refresh; what the flag changes is decided inside
        // WeatherViewModel.
        mViewModel?.loadWeather(area,true)
    }
    //endregion

    override fun onResume() {
        super.onResume()
        // Ads refresh on resume only when this page is the visible one, a weather result with data
        // exists, and smAdWrap.canRefresh() allows it.
        if (userVisibleHint){
            val bind = mViewModel?.weatherResult?.value?.data
            if(bind != null ) {
                if ( smAdWrap.canRefresh() ) {
                    loadSideAds()
                    loadTopAd()
                }
            }
        }


    }

    /**
     * Wires pull-to-refresh, the two shop-list scroll listeners and the app bar listener, then
     * registers the LiveData observers.
     */
    override fun onSmViewCreated(view: View) {
        //region 初始化UI控件：refreshLayout
        CommonUISetUtil.initPtrFrameLayout(mBinding.weatherScrollPtr, Runnable {
            // A manual pull reloads the same city with false, unlike the first load's true.
            mViewModel?.loadWeather(area,false)
        })
        // Tinting applies only when the refresh header is a PtrSmLoadingHeader; any other header
        // keeps its own look.
        if (mBinding.weatherScrollPtr.headerView is PtrSmLoadingHeader) {
            val header = mBinding.weatherScrollPtr.headerView as PtrSmLoadingHeader
            context?.run {
                // Text and loading icon share line_f2 so the header reads as one color.
                val lineF2 = R.color.line_f2
                header.setTextColor(ContextCompat.getColor(this, lineF2))
                header.setImageDrawable(
                    ColorUtils.setTintColorRes(
                        context,
                        R.drawable.weather_icon_dialog_loading,
                        lineF2
                    )
                )
            }
        }
        //endregion

        //region 初始化UI控件：tip
        mBinding.todayWeatherRefreshTip.text = ""
        //endregion

        /** 商品列表的图片加载 */
        mBinding.shoppingRv.addOnScrollListener(
            SmCompat.getImageLoadScrollListener(
                SmContextWrap.obtain(
                    this
                )
            )
        )
        //region 商品列表：滚动，联动Tab选中
        mBinding.shoppingRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Maps the first visible row to a tab by walking titleAdapters from last to first and
            // selecting the first section that starts at or before that row. Example: sections
            // start at 0, 5 and 12 and row 7 is first visible; index 2 fails because 7 < 12, and
            // index 1 matches, so tab 1 is selected.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With any other layout manager the tabs are left as they are.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    val first = layoutManager.findFirstVisibleItemPosition()
                    for (index in titleAdapters.indices.reversed()) {
                        val adapter: WeatherDetail2Fragment.TitleAdapter = titleAdapters[index]
                        if (first >= adapter.getStartPosition()) {
                            mBinding.indicator.onPageSelected(index)
                            break
                        }
                    }
                }
            }
        })
        //endregion

        //region 控制下拉刷新是否可用
        mBinding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0); any
            // collapse gives a negative offset and disables it.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                mBinding.weatherScrollPtr.isEnabled = verticalOffset == 0
            }
        })
        //endregion
        observeViewModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Same gate as onResume, for when a pager switches this page into view.
        if (isVisibleToUser) {
            val bind = mViewModel?.weatherResult?.value?.data
            if(bind != null ) {
                if ( smAdWrap.canRefresh() ) {
                    loadSideAds()
                    loadTopAd()
                }
            }
        }
    }

    /**
     * shop list
     */
    private val itemClickListener: HomeShopItemAdapter.OnItemClickListener = object : HomeShopItemAdapter.OnItemClickListener{
        override fun onClick(view: View, data: MainHomeShopJson) {
            val adConfig = AdConfig()
            adConfig.kind = data.advertidkind
            adConfig.advertcode = data.advertid

            showShopAd(data.path, adConfig, data.adverttype)
        }
    }

    /**
     * Only its canRefresh() answer is used here, as the gate for refreshing ads on resume or
     * visibility.
     */
    private val smAdWrap = AdsLoadWrap()
    /**
     * Rebuilt by each loadSideAds call with the two side slots in order; bindSideAds fills them in
     * that order.
     */
    private val adAdapterList = ArrayList<FrameLayout>()
    /**
     * Per key (advertcode + kind): missing or null means no ad and a load may start, "" means a
     * load is in flight, and any other value is the loaded ad object passed to the bind calls.
     */
    private val videoAdMap: MutableMap<String, Any?> = LinkedHashMap()


    private val smContextWrap by lazy {
        SmContextWrap.obtain(this)
    }
    private val todayWeatherAdapter by lazy {
        TodayWeatherAdapter()
    }
    private val zhishuItemAdapter by lazy {
        ZhishuAdapter()
    }
    /**
     * One entry per shop section that has items, in list order. That is the same filter and order
     * as the tab titles, so tab index i and titleAdapters[i] refer to the same section.
     */
    private var titleAdapters = ArrayList<WeatherDetail2Fragment.TitleAdapter>()

    /**
     * Runs on every successful weather result, refreshes included. It rebinds all text, the grid
     * and the lists from the model, then starts the ad and shop steps.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWeatherDetail(model: MainWeatherDetailJson) {

        weatherJson = model.weather

        // toString() on a null value gives the text "null", so a missing updatetime shows that
        // word inside the tip.
        mBinding.todayWeatherRefreshTip.text = getString(R.string.tip_weather_update_time, weatherJson?.updatetime.toString())

        mBinding.todayTemperature.text = weatherJson?.wd.toString()
        // kq is turned into an integer with 0 as the default passed in, and the resulting level's
        // name is looked up for display.
        mBinding.todayWeather.text =
            ("${weatherJson?.tq}｜空气${WeatherModule.getInstance().getAirQualityName(StringUtil.integerValueOf(weatherJson?.kq, 0))}")
        mBinding.todayBodyFeeling.text = weatherJson?.tq
        with(mBinding.todayBodyWind){
            text = weatherJson?.fj
            // A selected TextView is what lets marquee ellipsizing scroll, if the layout sets it.
            isSelected = true
        }
        mBinding.todayBodyWet.text = weatherJson?.sd.toString()


        // 顶部宫格
        run {
            // Four icons per row, built from the model's advert1 list.
            mBinding.gridLayout.layoutManager = GridLayoutManager(context,4)
            val iconGridAdapter: IconGridAdapter<SmAdvert> =
                object : IconGridAdapter<SmAdvert>(SmContextWrap.obtain(this@WeatherDetailCCFragment),model.advert1) {
                    override fun getItemTitle(data: SmAdvert): CharSequence {
                        return data.title ?: ""
                    }

                    override fun getClickListener(data: SmAdvert): View.OnClickListener? {
                        // Each icon carries its url, plus a tag title and key for click tracking
                        // built from the item. For example, id 7 gives the key "weather_top_7".
                        return SmClickAgentListener(data.url).apply {
                            this.setTagTitle("天气-顶部宫格-" + data.title)
                            this.key = "weather_top_" + data.id
                        }
                    }

                    override fun getItemIcon(data: SmAdvert): String {
                        return data.img ?: ""
                    }
                }
            // Keeps the grid from taking part in nested scrolling so the outer scroll view handles
            // drags.
            mBinding.gridLayout.isNestedScrollingEnabled = false
            iconGridAdapter.setTextColor(Color.WHITE)
            iconGridAdapter.setTextSize(13f)
            mBinding.gridLayout.adapter = iconGridAdapter
        }


        // Each section is bound only when its list is non-null; a null list leaves whatever the
        // previous result bound.
        weatherJson?.nearweather?.run {
            bindTodayWeather(this)
        }
        weatherJson?.wltqlist?.run {
            bindWeekWeather(this)
        }
        weatherJson?.weawarmlist?.run {
            bindZhishu(this)
        }

        // Posted so the ad slots have been laid out first. Both loads compute ad widths from
        // measuredWidth, which is 0 before layout. A page replaced before then loads none.
        mBinding.root.post {
            if (!isAdded) return@post
            loadSideAds()
            loadTopAd()
        }


        //商品的逻辑
        if(mViewModel?.shopListResult?.value?.data !=null){
            // renderShopList returns at once if the list already has an adapter, so refreshes do
            // not rebuild the shop list.
            renderShopList( mViewModel?.shopListResult?.value?.data!!)
        }else{
            //商品数据还没有返回时，延迟请求商品列表
            mBinding.weatherScrollPtr.postDelayed(Runnable { mViewModel?.loadShoppingList() },500L)
        }

    }

    /**
     * 绑定广告数据
     */
    private fun bindSideAds() {

        // Fetches the ad API, then takes one ad from the view model for each slot. When takeNextAd
        // returns null, that slot is skipped and keeps the state loadSideAds left it in.
        val smAdHolderHolder: IAdHolder =
            ApiManager.getInstance().getApi(
                context,
                IAdHolder::class.java
            ) as IAdHolder

        for (frameLayout in adAdapterList) {

            val adContent = mViewModel?.takeNextAd()   //获取具体的广告

            adContent?.run {
                // The callback is given this slot and ad, so render results only change their own
                // frame.
                smAdHolderHolder.bindAdListener(activity, ad, adConfig?.kind,
                    AdRenderCallback(frameLayout,adContent,this@WeatherDetailCCFragment,smAdHolderHolder))
            }
        }
    }

    /**
     * Plain nested class that receives everything through its constructor. Only frameLayout and
     * adContent are used in the callbacks shown.
     */
    class AdRenderCallback(private val frameLayout: FrameLayout,
                           private val adContent:AdContent,
                           private val weatherDetailCCFragment: WeatherDetailCCFragment,
                           private val smAdHolderHolder: IAdHolder):IAdHolder.AdListener{

        override fun onAdClosed() {
            // A closed ad collapses its slot entirely rather than leaving blank space.
            frameLayout.visibility = View.GONE
        }

        override fun onRenderFail(
            adView: View?,
            msg: String,
            code: Int
        ) {
            frameLayout.visibility = View.GONE

        }

        override fun onRenderSuccess(
            adView: View,
            width: Float,
            height: Float
        ) {
            adView.run {
                // The slot's tag records which ad it shows. removeAllViews makes a re-render
                // replace the old ad instead of stacking a second one.
                frameLayout.tag = adContent
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                frameLayout.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Either binds ads the view model already holds or asks it to load more. When loading
     * finishes, the expressAdReady observer calls this method again, and it binds once getAdCount
     * reaches the slot count.
     */
    private fun loadSideAds() {

        // Cleared first so repeated calls do not keep adding the same two slots.
        adAdapterList.clear()
        adAdapterList.add(mBinding.adLayout1)
        adAdapterList.add(mBinding.adLayout2)

        // Empty slots become INVISIBLE, keeping their space until the render callback sets VISIBLE
        // or GONE; slots that already hold an ad keep showing it.
        if(mBinding.adLayout1.childCount == 0){
            mBinding.adLayout1.visibility = View.INVISIBLE
        }
        if(mBinding.adLayout2.childCount == 0){
            mBinding.adLayout2.visibility = View.INVISIBLE
        }
        // One ad per slot is needed: with 2 slots, a count of 2 or more binds, while 0 or 1
        // requests a load. A null view model counts as 0, and then the null check below skips the
        // load.
        if((mViewModel?.getAdCount()?:0) >= adAdapterList.size){
            SmLogger.i("天气广告，bind")
            bindSideAds()
        }
        else{
            SmLogger.i("天气广告，load")
            // Ad width is the slot width less 10 dp on each side. Example: a 1080 px slot at 3x
            // density loses 2 × 30 px, giving 1020 px.
            val expressImgWidth = mBinding.adLayout1.measuredWidth - ScreenUtils.dp2px(
                context, 10f) * 2
            val mContext = this.context
            if (mContext != null && mViewModel != null) {
                mViewModel!!.loadExpressAds(mContext, expressImgWidth)
            }
        }
    }

//region 广告加载
    /**
     * 加载顶部广告
     */
    private fun loadTopAd() {
        // Banner width is the slot width less 20 dp on each side. For a 1080 px slot at 3x that is
        // 1080 − 120 = 960 px.
        val width = mBinding.adLayout0.measuredWidth - ScreenUtils.dp2px(context,
            20f) * 2
        context?.run {
            mViewModel?.loadBannerAd(this,width)
        }
    }

    /**
     * 加载视频广告
     */
    private fun loadVideoAd(adConfig: AdConfig, type: Int) {
        // Same key formula as showShopAd, so a preload and a later show find the same entry.
        val key: String = adConfig.advertcode + adConfig.kind
        // Returns early while a load is in flight ("") or an ad is already held.
        if (videoAdMap[key] != null) {
            return
        }
        val smAdHolderHolder = ApiManager.getInstance().getApi(
            context,
            IAdHolder::class.java
        ) as IAdHolder
        // Marks the key as in flight before the asynchronous call, so a second call for the same
        // key returns early. onError resets it to null, which allows a retry.
        videoAdMap[key] = ""
        // Type 1 loads a reward video and type 2 a full-screen video.
        if (type == 1) {
            smAdHolderHolder.loadRewardVideoAd(
                context, "", adConfig, "", true,
                object : IAdHolder.RewardVideoLoadListener{
                    override fun onError(code: Int, message: String?) {
                        SmLogger.i(message)
                        videoAdMap[key] = null
                    }

                    override fun onAdLoaded(data: Any?) {
                        videoAdMap[key] = data
                    }

                    // Runs the given task right away on this thread and returns true.
                    override fun interceptLoad(behaviorTask: Runnable?): Boolean {
                        behaviorTask?.run()
                        return true
                    }
                })
        } else if (type == 2) {
            // activity!! throws if the fragment is no longer attached to an activity when this
            // runs.
            smAdHolderHolder.loadFullScreenVideoAd(activity!!, adConfig, true, 2,
                object : IAdHolder.FullScreenVideoLoadListener{
                    override fun onError(code: Int, message: String?) {
                        SmLogger.i(message)
                        videoAdMap[key] = null
                    }

                    override fun onAdLoaded(video: Any?) {
                        videoAdMap[key] = video
                    }
                })
        }
    }

//endregion

    private fun bindZhishu(list: List<WeatherWarmJson>) {
        // Three index cards per row inside the outer scroll, with nested scrolling and overscroll
        // glow off. The layout settings are reapplied on every rebind.
        mBinding.todayZhishuRv.layoutManager = GridLayoutManager(context,3)
        mBinding.todayZhishuRv.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.todayZhishuRv.isNestedScrollingEnabled = false
        mBinding.todayZhishuRv.setHasFixedSize(true)
        mBinding.todayZhishuRv.adapter = zhishuItemAdapter
        zhishuItemAdapter.setData(list)
    }

    /**
     * Clears the adapter before the empty check, so an empty list shows no hours rather than the
     * previous ones.
     */
    private fun bindTodayWeather(list: List<WeatherJson.Weather>) {
        val linearLayoutManager1 =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

         mBinding.todayWeatherRv.layoutManager = linearLayoutManager1
         mBinding.todayWeatherRv.adapter = todayWeatherAdapter
        todayWeatherAdapter.clearData()
        if (list.isEmpty()) {
            return
        }

        // Only the day of the month is passed with the list to handleWeatherFrom24, which produces
        // the entries that are shown.
        val nowDate = Calendar.getInstance()
        nowDate.timeInMillis = System.currentTimeMillis()
        val hour = nowDate.get(Calendar.HOUR_OF_DAY)
        val day  = nowDate.get(Calendar.DAY_OF_MONTH)

        val realData = WeatherModule.getInstance().handleWeatherFrom24(list,day)
        todayWeatherAdapter.setData(realData)
    }

    private fun bindWeekWeather(weeksList: List<WeatherAirJson>) {
        val linearLayoutManager2 =
            LinearLayoutManager(context)

        mBinding.weekWeatherRv.layoutManager = linearLayoutManager2
        mBinding.weekWeatherRv.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.weekWeatherRv.adapter = weatherItemAdapter
        weatherItemAdapter.setData(weeksList)
    }

    /**
     * Created on first use in bindWeekWeather and reused across refreshes.
     */
    private val weatherItemAdapter by lazy {
        WeatherItemAdapter()
    }

    /**
     * Inner class so it can reach the fragment to build its SmContextWrap for image loading.
     */
    inner class WeatherItemAdapter : BaseRVAdapter<WeatherAirJson>() {

        val fragment: WeatherDetailCCFragment
            get() = this@WeatherDetailCCFragment

        init {
            unShowFooterView()
        }

        val mContextWrap: Lazy<SmContextWrap> = lazy {
            SmContextWrap.obtain(this@WeatherDetailCCFragment)
        }

        override fun onBindItemViewHolder(
            viewHolder: SparseArrayViewHolder?,
            position: Int,
            viewType: Int
        ) {
            val model = data[position]
            viewHolder?.setText(R.id.weather_item_time, model.time)?.setText(
                R.id.weather_item_data,
                model.time
            )?.setText(
                R.id.weather_item_weather, model.wea
            )?.setText(
                R.id.weather_item_top,
                model.height.toString()
            )?.setText(
                    R.id.weather_item_wind_low,
                    model.low.toString()
                )

            // formatTime is preferred when it is non-empty; otherwise the raw time set just above
            // stays in weather_item_data.
            if (TextUtils.isEmpty(model.formatTime)) {
                viewHolder?.setText(R.id.weather_item_data, model.time)
            } else {
                viewHolder?.setText(R.id.weather_item_data, model.formatTime)
            }
            // The image path is resolved to a full URL first, then loaded into the row's icon
            // through the fragment's context wrap.
            ImageLoader.getInstance().load(mContextWrap.value,HttpStringUtil.getImageRealUrl(model.img), viewHolder?.getView<ImageView>(R.id.weather_item_icon))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SparseArrayViewHolder {
            return SparseArrayViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_weather_week_item,
                    parent,
                    false
                )
            )
        }

    }


    /**
     * Nested rather than inner, so it holds no fragment reference. It supplies its layout through
     * getItemLayoutIds instead of overriding onCreateViewHolder.
     */
    class ZhishuAdapter : BaseRVAdapter<WeatherWarmJson>() {

        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(position: Int): Int {
            return R.layout.item_weather_zhishu_item
        }

        override fun onBindItemViewHolder(
            viewHolder: SparseArrayViewHolder?,
            position: Int,
            viewType: Int
        ) {
            val model = data[position]
            viewHolder?.setText(R.id.zhishu_item_content, model.zs)
            viewHolder?.setText(
                R.id.zhishu_item_level,
                model.level
            )
        }

    }

    /**
     * Horizontal hourly strip. Inner so it can use the fragment's context for sizing and image
     * loading.
     */
    inner class TodayWeatherAdapter : BaseRVAdapter<WeatherJson.Weather>() {

        val fragment: WeatherDetailCCFragment
            get() = this@WeatherDetailCCFragment

        val mContextWrap: Lazy<SmContextWrap> = lazy {
            SmContextWrap.obtain(this@WeatherDetailCCFragment)
        }

        /**
         * Computed once when the adapter is created: a sixth of the screen width, so about six
         * hours fit across. A 1080 px screen gives 180 px cells.
         */
        var itemWidth = ScreenUtils.getWidth(context) / 6

        init {
            unShowFooterView()
        }

        override fun onBindItemViewHolder(
            viewHolder: SparseArrayViewHolder,
            position: Int,
            viewType: Int
        ) {
            val model = data[position]
            // Position 0 always gets the fixed label; every other cell shows timeSub1 followed by
            // timeSub2.
            if (position == 0) {
                viewHolder.setText(R.id.today_weather_item_time, "现在")
            } else {
                viewHolder.setText(R.id.today_weather_item_time, model.timeSub1 + model.timeSub2)
            }

            ImageLoader.getInstance().load(mContextWrap.value,
                    HttpStringUtil.getImageRealUrl(model.weatherImage),
                    viewHolder.getView<ImageView>(
                        R.id.today_weather_item_weather
                    )
                )

            viewHolder.setText(R.id.today_weather_item_temperature, model.temp.toString())

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SparseArrayViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_main_today_24_weather,
                parent,
                false
            )
            // Inflating with a parent and attachToRoot false gives the view LayoutParams, so the
            // width can be forced here.
            itemView.layoutParams.width = itemWidth
            return SparseArrayViewHolder(itemView)
        }

    }


    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with the next view.
     */
    private fun observeViewModel(){

        //region 天气主页Tab数据获取
        mViewModel?.also {
            it.weatherResult?.observe(viewLifecycleOwner,object : Observer<ResponseData<MainWeatherDetailJson>> {
                override fun onChanged(weatherDetailJson: ResponseData<MainWeatherDetailJson>) {
                    // The refresh spinner stops before the error check, so it ends on failure too.
                    mBinding.weatherScrollPtr.refreshComplete()
                    // On error a toast is shown and the views keep the previously bound data.
                    if (weatherDetailJson.error != null) {
                        SmToast.showToast(
                            context,
                            ExceptionHandler.catchTheError(context, weatherDetailJson.error)
                        )
                        return
                    }

                    bindWeatherDetail(weatherDetailJson.data)
                }
            })
        }
        //endregion


        mViewModel?.also {
            it.expressAdReady?.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(b: Boolean) {
                    // Only a true value triggers a rebind attempt; loadSideAds checks the ad count
                    // again itself.
                    if(b){
                        loadSideAds()
                    }
                }
            })
        }


        // The banner slot starts hidden but keeps its space until the first banner result arrives.
        mBinding.adLayout0.visibility = View.INVISIBLE
        /**
         * 顶部广告观察者
         */
        mViewModel?.also {
            it.bannerAdResult?.observe(viewLifecycleOwner, object : Observer<ResponseData<AdContent>> {
                override fun onChanged(b: ResponseData<AdContent>) {
                    // Every result first collapses the slot, including ones with null data; only a
                    // successful render shows it again.
                    mBinding.adLayout0.visibility = View.GONE
                    if (b.data != null) {
                        val smAdHolderHolder: IAdHolder =
                            ApiManager.getInstance()
                                .getApi(
                                    context,
                                    IAdHolder::class.java
                                ) as IAdHolder

                        val ad = b.data?.ad
                        val adConfig = b.data?.adConfig

                        smAdHolderHolder.bindAdListener(activity, ad, adConfig?.kind,
                            object : IAdHolder.AdListener{
                                override fun onAdClosed() {
                                    // 隐藏
                                    mBinding.adLayout0.visibility = View.GONE
                                }

                                override fun onRenderFail(
                                    adView: View?,
                                    msg: String,
                                    code: Int
                                ) {
                                    //加载失败
                                    mBinding.adLayout0.visibility = View.GONE
                                }

                                override fun onRenderSuccess(
                                    adView: View,
                                    width: Float,
                                    height: Float
                                ) {
                                    mBinding.adLayout0.run {
                                        // Tags the slot with the AdContent it shows, then replaces
                                        // any older banner view.
                                        tag = b.data
                                        removeAllViews()
                                        addView(adView)
                                        visibility = View.VISIBLE
                                    }
                                }

                            })

                    }
                }

            })
        }


        /**
         * 商品列表观察者
         */
        mViewModel?.also {
            it.shopListResult?.observe(viewLifecycleOwner,object :Observer<ResponseData<ShopListJson>>{
                override fun onChanged(data: ResponseData<ShopListJson>) {
                    // Results that arrive while the fragment is hidden are dropped here; a later
                    // bindWeatherDetail can still render them from the cached value.
                    if(!isVisible){
                        return
                    }

                    // The real shop list appears only with data and when
                    // ApiManager.consumeAuditMode(false) returns false. Otherwise the tabs are
                    // hidden and the list shows ColorImageAdapter.
                    if(data.data != null && !ApiManager.consumeAuditMode(false)){
                        mBinding.indicator.visibility = View.VISIBLE
                        mBinding.shoppingRv.visibility = View.VISIBLE

                        renderShopList(data.data)
                    }else{
                        mBinding.indicator.visibility = View.GONE
                        mBinding.shoppingRv.visibility = View.VISIBLE

                        // Setting this adapter means any later renderShopList call finds a
                        // non-null adapter and returns without building the shop list.
                        mBinding.shoppingRv.layoutManager = LinearLayoutManager(context)
                        mBinding.shoppingRv.adapter = ColorImageAdapter()
                    }

                }
            })
        }
    }


    /**
     * Plays the preloaded video for a shop item. The item's path is opened only after a reward
     * finishes, or after a full-screen video is skipped or closed.
     */
    private fun showShopAd(
        path: String?,
        adConfig: AdConfig,
        type: Int
    ) {

        val key: String = adConfig.advertcode + adConfig.kind
        val smAdHolderHolder: IAdHolder =
            ApiManager.getInstance().getApi(
                context,
                IAdHolder::class.java
            ) as IAdHolder

        // Type 1 uses the reward flow; every other type uses the full-screen flow.
        if (type == 1) {
            SmClickAgent.onEvent(
                context,
                "shop_list_video",
                "商品列表-激励视频-开始播放"
            )
            // videoAdMap[key] is passed as found: null, "" while loading, or the loaded ad object.
            smAdHolderHolder.bindRewardVideo(
                activity!!,
                videoAdMap[key],
                adConfig.kind,
                object : IAdHolder.RewardVideoListener{
                    override fun onVideoError() {
                        // The failed ad is destroyed and its entry cleared, which lets the
                        // loadVideoAd guard pass so a fresh ad is fetched for the next tap.
                        smAdHolderHolder.destroyAd(videoAdMap[key])
                        videoAdMap[key] = null
                        SmToast.showToast(context, "视频广告加载中，请稍后重试")
                        loadVideoAd(adConfig, type)
                    }

                    override fun onRewardFinished() {
                        smAdHolderHolder.destroyAd(videoAdMap[key])
                        videoAdMap[key] = null
                        SmClickAgent.onEvent(
                            context,
                            "shop_list_shop_complete",
                            "商品列表-激励视频-播放完毕"
                        )
                        // Navigation happens only after the reward completes; a new ad is then
                        // preloaded for the same key.
                        ActivityRouter.handleUrl(path)
                        loadVideoAd(adConfig, type)
                    }
                })
        } else {
            SmClickAgent.onEvent(
                context,
                "shop_list_video_1",
                "商品列表-普通视频-开始播放"
            )
            smAdHolderHolder.bindFullScreenVideoAd(
                activity!!,
                videoAdMap[key],
                adConfig.kind,
                object : IAdHolder.FullScreenVideoListener {
                    override fun onSkippedVideo() {
                        SmClickAgent.onEvent(
                            context,
                            "shop_list_video_skip",
                            "商品列表-普通视频-跳过"
                        )
                        // The entry is cleared here and a new load is started for this key.
                        smAdHolderHolder.destroyAd(videoAdMap[key])
                        videoAdMap[key] = null
                        loadVideoAd(adConfig, type)
                        ActivityRouter.handleUrl(path)
                    }

                    // Closing reuses the skip path, so a close logs both the close and skip
                    // events, then reloads and navigates.
                    override fun onAdClose() {
                        SmClickAgent.onEvent(
                            context,
                            "shop_list_video_close",
                            "商品列表-普通视频-关闭"
                        )
                        onSkippedVideo()
                    }
                })
        }
    }

    /**
     * Builds the tab bar and the sectioned list once per view, using the early return below.
     */
    @SuppressLint("SetTextI18n")
    private fun renderShopList(bind: ShopListJson) {
        if (mBinding.shoppingRv.adapter != null) {
            //商品列表只渲染一次
            return
        }

        //region 商品列表：初始化Tab指示器，tabs
        /** Tabs */
        val mTitleDataList: MutableList<String?> = ArrayList<String?>()

        // Only sections with a non-null itemlist get a tab. onCreate uses the same filter, which
        // keeps tab indices and titleAdapters aligned.
        bind.list?.run {
            forEach {
                if (it.itemlist != null) mTitleDataList.add(it.title)
            }
        }

        mBinding.indicator.let {
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitleDataList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = WrapPagerIndicator(context)
                    indicator.fillColor =
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    // The indicator is a rounded pill padded 10 dp horizontally and 5 dp
                    // vertically around its title.
                    indicator.horizontalPadding =
                        ScreenUtils.dp2px(context, 10f)
                    indicator.verticalPadding =
                        ScreenUtils.dp2px(context, 5f)
                    indicator.roundRadius =
                        ScreenUtils.dp2px(
                            context,
                            30f
                        ).toFloat()
                    return indicator
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    val titleView =
                        SmColorTransitionPagerTitleView(context)
                    val padding = ScreenUtils.dp2px(context, 10f)
                    titleView.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    titleView.setNormalTextSize(15f)
                    titleView.setSelectedTextSize(16f)
                    titleView.setBoldSelected(true)

                    val titleColor = SmCompat.getThemeColor(
                        context,
                        R.attr.smTitleColor
                    )
                    titleView.normalColor = titleColor
                    titleView.selectedColor =
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        )
                    titleView.text = mTitleDataList[index]
                    // Selects the tab, then finds the title adapter whose single item equals this
                    // tab's title and scrolls its header to the top. With duplicate titles, the
                    // first match wins.
                    titleView.setOnClickListener {
                        SmClickAgent.onEvent(
                            it.context,
                            "shop_list_tab_$index",
                            "商品列表-tab-$index"
                        )
                        mBinding.indicator.onPageSelected(index)
                        for (i in titleAdapters.indices) {
                            val adapter: WeatherDetail2Fragment.TitleAdapter =
                                titleAdapters[i]
                            if (adapter.getData()
                                    .isNotEmpty() && adapter.getData()[0] == mTitleDataList[index]
                            ) {
                                val layoutManager: LinearLayoutManager =
                                    mBinding.shoppingRv.layoutManager as LinearLayoutManager
                                layoutManager.scrollToPositionWithOffset(
                                    adapter.getStartPosition(),
                                    0
                                )
                                break
                            }
                        }
                    }
                    return titleView
                }

            }
            // With adjust mode off, tabs keep their own widths and can scroll instead of being
            // stretched to share the bar.
            commonNavigator.isAdjustMode = false
            mBinding.indicator.navigator = commonNavigator
        }
        //endregion

        //region 商品列表：小标题Adapter
        RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.shoppingRv)
            .setLayoutManager(LinearLayoutManager(context))
            .setOnCreateAdaptersListener(object :
                RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                // For each section with items, adds a title adapter and then a shop item adapter,
                // so each section's header row comes before its items. An EmptyItemAdapter is
                // appended at the very end.
                override fun onCreate(adapters: MutableList<MultilItemAdapter<out Any?>>) {
                    // Cleared so a rebuild does not keep adapters from an earlier build.
                    titleAdapters.clear()
                    bind.list?.run {
                        forEach {  model ->
                            val itemlist = model.itemlist
                            if (itemlist != null) {
                                val titleAdapter =
                                    WeatherDetail2Fragment.TitleAdapter()
                                // The single title item is what the tab click handler compares
                                // against mTitleDataList.
                                titleAdapter.setDataList(
                                    Collections.singletonList(
                                        model.title
                                    )
                                )
                                adapters.add(titleAdapter)
                                titleAdapters.add(titleAdapter)

                                val shopItemAdapter = HomeShopItemAdapter(SmContextWrap.obtain(this@WeatherDetailCCFragment))
                                shopItemAdapter.onItemClickListener = itemClickListener //商品的点击事件
                                // 预加载商品对应的视频广告
                                itemlist.run {

                                    // Starts a video preload for each item so one is ready when
                                    // the item is tapped; items that share a key load only once
                                    // because of the guard in loadVideoAd.
                                    forEach{

                                        val adConfig = AdConfig()
                                        adConfig.kind = it.advertidkind
                                        adConfig.advertcode = it.advertid
                                        loadVideoAd(adConfig, it.adverttype)
                                    }

                                }
                                shopItemAdapter.setDataList(itemlist)
                                adapters.add(shopItemAdapter)
                            }
                        }
                    }
                    // Always added last, after every section.
                    adapters.add(EmptyItemAdapter())
                }

            }).build()

    }

}
