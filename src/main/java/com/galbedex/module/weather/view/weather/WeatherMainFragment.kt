/*
 * Shows a swipeable pager of weather detail pages, one per saved or located city, with a dot
 * indicator, a city title, a pull-to-refresh header and shared ad caches. The view is created,
 * then a posted call fetches the city list into onGetMyCityListCallback, which passes it to
 * setupPages. setupPages fills mDataList, rebuilds all pages and posts selectCity; when
 * needLocation is set it also asks for location permission, and requestLocation feeds a rebuilt
 * list with the located city at index 0 back into the same callback. State shared across these
 * steps is mDataList, currentCityName, activityResultCity, needLocation and mLocationJson, and the
 * city manager screen re-enters the flow through request code 1011. loadAd and loadAd178 each
 * allow one ad request in flight, queue waiting listeners and cache leftover ads.
 */
package com.galbedex.module.weather.view.weather

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.map.location.core.LocationManager
import com.galbedex.base.UserDataManager
import com.galbedex.base.config.BaseConfig
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.entity.AdConfig
import com.galbedex.lib.common.permission.PermissionUtil
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.data.WeatherHomeViewModel
import com.galbedex.weather.R
import com.galbedex.weather.binding.WeatherTopContainerBinding
import java.util.Collections

/**
 * Child pages report scrolling, refresh dragging, update times and errors to this fragment, and
 * request ads through it; onScrollChanged ignores any fragment that is not the current page.
 */
class WeatherMainFragment : BaseVmFragment<WeatherTopContainerBinding, WeatherHomeViewModel>(), WeatherMainView,
    View.OnClickListener {

    /**
     * Last located position, kept only in memory. When it is null, buildDefaultCityList falls back
     * to a city name; onActivityResult clears it on a full refresh.
     */
    var mLocationJson: SmLocationJson? = null
    /**
     * Set when a location result carries no data.
     */
    var isLocationFailed = false
    /**
     * Full-screen loading overlay added by addLoadingView and removed the first time setupPages
     * runs; showLoadError writes its error text into it.
     */
    var mLoadingLayout: ViewGroup? = null
    /**
     * Passed to setupPages as changeVpItem. True makes setupPages request permission and location
     * once, and it is reset there so rebuilds driven by location results do not ask again.
     */
    var needLocation = false
    /**
     * Created once. Its existence tells setupPages that the call is a rebuild, and only rebuilds
     * pick up activityResultCity.
     */
    private var onScrollListener: ViewPager.SimpleOnPageChangeListener? = null
    private var mAlphaAnimator: ValueAnimator? = null
    private var translateYAnim: ValueAnimator? = null
    private var animatorRunnable: Runnable? = null
    /**
     * True from startRefresh until showUpdateTime or showError; while set, drag callbacks are
     * ignored.
     */
    private var isStartLoading = false
    /**
     * False at the start of each drag gesture. The first drag event uses it to place the progress
     * bar just above the text.
     */
    private var isDragMoving = false

    /**
     * Scroll offset of the current page, exposed through getWeatherScrollData. Pages created in
     * setupPages start at this value.
     */
    val mWeatherScroll: MutableLiveData<Int> = MutableLiveData<Int>()

    //来自于 城市管理的返回
    private var activityResultCity: String? = ""

    /**
     * Lazy, so one instance is passed to getMyCityList, reused by the retry in onFailed and called
     * directly from the location observer.
     */
    private val onGetMyCityListCallback by lazy {
        object : UserDataManager.OnGetMyCityListCallback {
            override fun onCities(result: MutableList<WeatherCityJson>) {
                var mCity = result
                // An empty saved list still yields one page, built from the default city.
                if (result.isEmpty()) {
                    mCity = buildDefaultCityList()
                }
                setupPages(mCity, needLocation)
            }

            override fun onFailed(error: Throwable?) {
                // A ReturnJsonCodeException falls back to the default city. Any other error shows
                // the overlay error, whose retry forces a fresh fetch with true; here this is the
                // callback object itself.
                if (error is ReturnJsonCodeException) {
                    setupPages(buildDefaultCityList(), needLocation)
                } else {
                    showLoadError(error?.message ?: "") {
                        UserDataManager.getInstance().getMyCityList(true, this)
                    }
                }
            }
        }
    }


    /**
     * Cities backing the pager, in page order; onPageSelected reads a page's city by its position.
     */
    private val mDataList: MutableList<WeatherCityJson> = mutableListOf()
    private val mAdapter: CityIndicatorAdapter by lazy { CityIndicatorAdapter() }
    /**
     * Name currently shown. selectCity skips when this is unchanged; callers set it to "" to force
     * a reselect.
     */
    private var currentCityName: String? = ""
    /**
     * Built on childFragmentManager, so the pages belong to this fragment.
     */
    private val mVpAdapter: NotifyFragmentPagerAdapter by lazy { NotifyFragmentPagerAdapter(childFragmentManager) }


    /**
     * Guards loadAd so only one request is in flight at a time.
     */
    private var isLoading = false
    private var is178Loading = false
    private val TV_ALPHA = 0.8f
    /**
     * Ads left over from a batch; each is handed to a later loadAd caller before any new request
     * starts.
     */
    private val mAdList = arrayListOf<Any>()
    /**
     * Listeners waiting for the in-flight request, in arrival order.
     */
    private val onAdLoadCompleteListeners = arrayListOf<IAdHolder.ExpressAdLoadListener>()

    /**
     * A cached ad is served first, one per call. Otherwise the listener is queued and, if no
     * request is in flight, a batch is requested. For example, with one queued listener and a
     * batch of three ads, that listener gets one and two are cached; with three queued and a batch
     * of two, the third stays queued.
     */
    override fun loadAd(
        holder: IAdHolder?,
        mconfig: AdConfig?,
        width: Float,
        height: Float,
        count: Int,
        listener: IAdHolder.ExpressAdLoadListener
    ) {
        if (mAdList.isNotEmpty()) {
            val first = mAdList[0]
            mAdList.remove(first)
            listener.onNativeExpressAdLoad(Collections.singletonList(first))
            return
        }
        // A listener that calls twice is queued only once.
        if (!onAdLoadCompleteListeners.contains(listener)) {
            onAdLoadCompleteListeners.add(listener)
        }
        // A request is already running, and its result will reach this queued listener.
        if (isLoading) {
            return
        }
        isLoading = true
        holder?.loadExpressAd(context, mconfig, width, height, count, object : IAdHolder.ExpressAdLoadListener {
            override fun onNativeExpressAdLoad(list: MutableList<*>?) {
                isLoading = false
                val copyList = list!!.toMutableList()
                // Up to one queued listener per returned ad, oldest first; they are removed before
                // they are called.
                val served = onAdLoadCompleteListeners.take(copyList.size)
                onAdLoadCompleteListeners.removeAll(served)
                served.forEach {
                    val first = copyList[0]
                    it.onNativeExpressAdLoad(Collections.singletonList(first))
                    copyList.remove(first)
                }
                // Ads with no waiting listener go to the cache for the next callers.
                copyList.forEach {
                    mAdList.add(it!!)
                }
            }

            // Only the listener whose call started the request is told of the error; other queued
            // listeners stay in the list.
            override fun onError(code: Int, message: String?) {
                isLoading = false
                listener.onError(code, message)
            }
        })
    }

    /**
     * Forwards visibility to the page shown now. The view check keeps mBinding from being used
     * before the view exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (view != null && mBinding.weatherVp.adapter?.count ?: 0 > 0) {
            val item =
                mBinding.weatherVp.adapter?.instantiateItem(mBinding.weatherVp, mBinding.weatherVp.currentItem)
            if (item is Fragment) {
                item.userVisibleHint = isVisibleToUser
            }
        }
    }


    /**
     * Replaces all pages with one WeatherDetail2Fragment per city in mingCityList. The title and
     * indicator are updated in a posted step, and changeVpItem starts the location flow.
     */
    private fun setupPages(mingCityList: List<WeatherCityJson>, changeVpItem: Boolean) {
        // When the fragment is not attached, nothing changes and the list is dropped.
        val context = if (isAdded) {
            context
        } else {
            return

        }
        if (mLoadingLayout != null) {
            (rootView as ViewGroup).removeView(mLoadingLayout)
            mLoadingLayout = null
        }
        mDataList.clear()
        mDataList.addAll(mingCityList)
        setupIndicatorRecycler()

        // Gap of 2dp between pages.
        mBinding.weatherVp.pageMargin = ScreenUtils.dp2px(context, 2f)
        mBinding.weatherVp.offscreenPageLimit = 3
        var cityName: String? = ""
        if (onScrollListener == null) {
            // Swiping already moved the pager, so selectCity is called with false to update only
            // the title and indicator.
            onScrollListener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val weatherCityJson = mDataList[position]
                    // fullName is preferred over name; the posted selection and the
                    // changeSelectedCity observer use the same rule.
                    val tempName: String = if (!TextUtils.isEmpty(weatherCityJson.fullName)) {
                        weatherCityJson.fullName
                    } else {
                        weatherCityJson.name
                    }
                    selectCity(tempName, false)
                }
            }
            mBinding.weatherVp.addOnPageChangeListener(onScrollListener!!)
        } else {
            // A city chosen in the city manager, or through changeSelectedCity, becomes the page
            // to show after this rebuild.
            if (!TextUtils.isEmpty(activityResultCity)) {
                cityName = activityResultCity
            }
        }
        mBinding.weatherVp.offscreenPageLimit = 1
        if (mBinding.weatherVp.adapter == null) {
            mBinding.weatherVp.adapter = mVpAdapter
        }
        // The whole page set is rebuilt on every call rather than updated per city.
        val fragments = arrayListOf<Fragment>()
        //准备好 Fragment Array

        for (weatherCityJson in mDataList) {
            // A saved city without a location is asked for by its name and code. New pages start
            // at the current shared scroll offset and the measured height of the top layout.
            fragments.add(
                WeatherDetail2Fragment.newInstance(
                    weatherCityJson.location ?: SmLocationJson().apply {
                        city = weatherCityJson.name
                        areacode = weatherCityJson.namecode
                    },
                    mBinding.weatherTopLayout.measuredHeight,
                    mWeatherScroll.value ?: 0
                )
            )
        }
        //设置 Fragment 集合
        mBinding.weatherVp.post {
            // Posted, so the adapter gets the new pages after the current layout pass.
            mVpAdapter.setFragments(fragments)
        }
        // Posted after setFragments on the same view, so it runs once the new pages exist. With no
        // chosen city it falls back to the first city; for example, a first entry with an empty
        // fullName and name "X" selects "X".
        mBinding.weatherVp.post {
            if (TextUtils.isEmpty(cityName) && mDataList.isNotEmpty()) {
                cityName = if (!TextUtils.isEmpty(mDataList[0].fullName)) {
                    mDataList[0].fullName
                } else {
                    mDataList[0].name
                }
            }
            // True moves the pager to the selected city's page.
            selectCity(cityName, true)
        }
        if (changeVpItem) {
            // Cleared before the async permission result, so a rebuild started from
            // requestLocation does not request permission again.
            needLocation = false
            PermissionUtil.checkAndRequestPermissions(activity, true,
                object : PermissionUtil.SimpleOnPermissionRequestCallback() {
                    override fun onSuccess() {
                        super.onSuccess()
                        requestLocation()
                    }

                    // When permission is denied, the locating text is hidden and the pages stay as
                    // built.
                    override fun onFailed() {
                        super.onFailed()
                        mBinding.locatingTv.visibility = View.GONE
                    }

                    override fun onShowCustomDialog(
                        deniedList: List<String>?,
                        listener: PermissionUtil.OnCustomPermissionDialogListener?
                    ): Boolean {
                        // The denied-permission dialog is shown through SmCompat, and true is
                        // returned to PermissionUtil.
                        SmCompat.showCustomPermissionCheckDialog(deniedList, listener)
                        return true
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Marks the city matching by name or fullName as selected and clears the others, then returns
     * its index; with no match the index stays 0, and with several matches the last one wins. The
     * location icon appears only when the name equals the first city's fullName, which is the form
     * given to the located entry.
     */
    private fun updateIndicator(currentCityName: String?): Int {
        var i = 0
        var index = 0
        val size = mAdapter.data.size
        while (i < size) {
            val weatherCityJson = mAdapter.data[i]
            weatherCityJson.isSelected = false
            if (weatherCityJson.name == currentCityName || weatherCityJson.fullName == currentCityName) {
                weatherCityJson.isSelected = true
                index = i
            }
            i++
        }
        mBinding.indicatorRv.adapter?.notifyDataSetChanged()

        if (currentCityName == mDataList[0].fullName) {
            val context = mBinding.cityName.context
            mBinding.cityName.setCompoundDrawables(null, null, createLocationDrawable(context), null)
        } else {
            mBinding.cityName.setCompoundDrawables(null, null, null, null)
        }
        return index
    }

    /**
     * Does nothing when the overlay is already gone. Otherwise the text becomes the error plus a
     * tap-to-refresh hint, and a tap restores the spinner and loading text before calling onRetry.
     */
    private fun showLoadError(error: String, onRetry: () -> Unit) {
        val errorTv: TextView? = mLoadingLayout?.findViewById(R.id.loading_tv)
        errorTv?.text = "$error,请点击刷新"
        val pb: ProgressBar? = mLoadingLayout?.findViewById(R.id.loading_pb)
        pb?.visibility = View.GONE
        errorTv?.setOnClickListener {
            pb?.visibility = View.VISIBLE
            errorTv.text = getString(R.string.rv_footer_loading)
            onRetry()
        }

    }

    /**
     * Inflated against rootView for layout params, then added on top of it; its status bar view is
     * sized to the cutout and status bar height.
     */
    private fun addLoadingView() {
        val inflater = LayoutInflater.from(context)
        mLoadingLayout =
            inflater.inflate(R.layout.include_weather_loading, rootView as ViewGroup, false) as ViewGroup
        val statusBar = mLoadingLayout?.findViewById<View?>(R.id.status_bar_bg)
        setCutOutAndStatusMaxHeightToView(statusBar)
        (rootView as ViewGroup).addView(mLoadingLayout)
    }


    /**
     * Always returns one city. With no location it takes the current city, then the last located
     * city, then BaseConfig.DEFAULT_CITY. With a location it builds the entry from mLocationJson
     * and sets fullName to district, a tab and street.
     */
    private fun buildDefaultCityList(): MutableList<WeatherCityJson> {
        var defaultCityName = UserDataManager.getCurrentCity()
        if (TextUtils.isEmpty(defaultCityName)) {
            defaultCityName = UserDataManager.getInstance().getUserSetting(context).getLastLocationCity()
        }
        if (TextUtils.isEmpty(defaultCityName)) {
            defaultCityName = BaseConfig.DEFAULT_CITY
        }
        val list = arrayListOf<WeatherCityJson>()
        if (mLocationJson == null) {
            val locationCityJson = WeatherCityJson()
            locationCityJson.name = defaultCityName
            val location = SmLocationJson()
            location.city = defaultCityName
            locationCityJson.location = location
            list.add(locationCityJson)
        } else {
            val defaultLocationCity = WeatherCityJson()
            defaultLocationCity.name = mLocationJson?.city
            defaultLocationCity.location = mLocationJson
            defaultLocationCity.fullName = mLocationJson!!.district + "\t" + mLocationJson!!.street
            list.add(defaultLocationCity)
        }
        return list
    }

    /**
     * Without fine location permission it returns with the locating text hidden. Otherwise it
     * shows that text and observes location results, then starts the lookup.
     */
    private fun requestLocation() {
        mBinding.locatingTv.visibility = View.GONE
        if (!com.galbedex.lib.common.permission.PermissionUtil.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            return
        }
        mBinding.locatingTv.visibility = View.VISIBLE
        mBinding.locatingTv.text = "正在定位..."

        val weatherLoadLocationResult = LocationManager.locationLiveData
        // Clears earlier observers first, so repeated calls leave one observer and the list is not
        // rebuilt twice per result.
        weatherLoadLocationResult.removeObservers(this)
        weatherLoadLocationResult.observe(this, Observer {
            mBinding.locatingTv.visibility = View.GONE
            // On failure the previous mLocationJson is kept and still used for the rebuild below.
            val locationFailed = it.data == null
            if (locationFailed) {
                isLocationFailed = true
            } else {
                // The same address as before, already shown by a page, ends the handling here
                // without a rebuild.
                if (mLocationJson != null) {
                    //已经存储有定位的时候 比较一下是否需要更新
                    if (mLocationJson!!.addr == it.data.addr) {
                        //没啥更新的 有缓存数据了 就不刷新了.
                        for (cityJson in mDataList) {
                            if (cityJson.location?.addr == mLocationJson?.addr) {
                                return@Observer
                            }
                        }
                    }
                }

                //更新临时变量，不需要存储到文件
                mLocationJson = it.data
            }
            // With no pages yet, the default list is built, using the new location if there is
            // one.
            if (mDataList.isEmpty()) {
                onGetMyCityListCallback.onCities(buildDefaultCityList())
            } else {
                //先看有没有缓存的定位数据
                if (mLocationJson != null) {
                    // Only cities with a namecode are kept. Entries built in this file from a
                    // location are not given one, so the old located entry is replaced by the new
                    // one inserted at index 0.
                    val cityJsonList = arrayListOf<WeatherCityJson>()
                    //每次定位只修改第0个位置作为当前城市
                    for (cityJson in mDataList) {
                        if (!TextUtils.isEmpty(cityJson.namecode)) {
                            cityJsonList.add(cityJson)
                        }
                    }
                    val locationCityJson = WeatherCityJson()
                    locationCityJson.name = mLocationJson!!.city
                    locationCityJson.fullName = mLocationJson!!.district + "\t" + mLocationJson!!.street
                    locationCityJson.location = mLocationJson
                    // A fresh location becomes the current name only when nothing is selected yet.
                    if (TextUtils.isEmpty(currentCityName)) {
                        currentCityName = locationCityJson.fullName
                    }
                    cityJsonList.add(0, locationCityJson)
                    onGetMyCityListCallback.onCities(cityJsonList)
                }
            }
        })
        // Started after the observer is attached.
        UserDataManager.getInstance().findMyLocation(null)
    }

    override fun getViewModelForBase(): BaseViewModel? {
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_top_container
    }

    /**
     * setCompoundDrawables draws a drawable with the bounds it already has, so they are set here
     * to 20dp.
     */
    private fun createLocationDrawable(context: Context): Drawable? {
        val size = ScreenUtils.dp2px(context, 20f)
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_location_on_white_24dp)
        drawable?.setBounds(0, 0, size, size)
        return drawable
    }

    /**
     * Set up once, on the first setupPages call.
     */
    private fun setupIndicatorRecycler() {
        if (mBinding.indicatorRv.adapter == null) {
            mBinding.indicatorRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.indicatorRv.setHasFixedSize(true)
            mBinding.indicatorRv.isNestedScrollingEnabled = false
            mBinding.indicatorRv.adapter = mAdapter
        }
    }


    /**
     * Returns early when the name is unchanged and the indicator already has one dot per city. An
     * empty list triggers a city fetch instead. Otherwise it refreshes the dots and title and,
     * when changeItem is set, jumps the pager without animation.
     */
    private fun selectCity(cityName: String?, changeItem: Boolean) {
        SmLogger.i("onCurrentPageSelected->cityName:" + cityName + "," + "currentCityName:" + currentCityName)
        if (TextUtils.equals(cityName, currentCityName) && mAdapter.data.size == mDataList.size) {
            return
        }

        if (mDataList.isEmpty()) {
            UserDataManager.getInstance().getMyCityList(false, onGetMyCityListCallback)
            return
        }

        mAdapter.setData(mDataList)
        val currentIndex = updateIndicator(cityName)
        currentCityName = cityName
        mBinding.cityName.text = cityName
        if (changeItem) {
            mBinding.weatherVp.post {
                SmLogger.i("onCurrentPageSelected：$currentIndex")
                mBinding.weatherVp.setCurrentItem(currentIndex, false)
            }
        }
    }

    /**
     * Shows the update time at alpha 0.8, waits 1000ms, then fades it to 0 over 500ms. Cancelling
     * the old fade and removing the pending start lets each call restart this timing.
     */
    override fun showUpdateTime(updatetime: String) {
        isDragMoving = false
        isStartLoading = false
        mBinding.loadingPb.visibility = View.INVISIBLE
        mBinding.loadingTv.visibility = View.VISIBLE
        mBinding.loadingTv.setTextColor(Color.WHITE)
        mBinding.loadingTv.alpha = TV_ALPHA
        mBinding.loadingTv.text = "$updatetime" + "更新"

        mAlphaAnimator?.cancel()
        mAlphaAnimator = ValueAnimator.ofFloat(TV_ALPHA, 0f)
        mAlphaAnimator?.duration = 500L
        mAlphaAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            mBinding.loadingTv.alpha = value
            // At the last frame the text is hidden and its alpha restored, so the next call starts
            // visible at 0.8.
            if (value == 0f) {
                mBinding.loadingTv.visibility = View.GONE
                mBinding.loadingTv.alpha = TV_ALPHA
            }
        }
        mBinding.loadingTv.removeCallbacks(animatorRunnable)
        animatorRunnable = Runnable {
            mAlphaAnimator?.start()
        }
        mBinding.loadingTv.postDelayed(animatorRunnable, 1000)
    }

    override fun showError(e: Throwable?) {
        isDragMoving = false
        isStartLoading = false
        mBinding.loadingPb.visibility = View.INVISIBLE
        mBinding.loadingTv.visibility = View.VISIBLE
        val error = ExceptionHandler.catchTheError(context, e)
        mBinding.loadingTv.setTextColor(ContextCompat.getColor(context!!, R.color.text_b54400))
        mBinding.loadingTv.text = error.toString()
        // The error text stays up: any pending or running fade is dropped.
        mBinding.loadingTv.removeCallbacks(animatorRunnable)
        animatorRunnable = null
        mAlphaAnimator?.cancel()
        mBinding.loadingTv.alpha = TV_ALPHA
    }


    /**
     * One 8dp dot per city. The id lets SparseArrayViewHolder find the ImageView in bind.
     */
    open class CityIndicatorAdapter : BaseRVAdapter<WeatherCityJson>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            val ivIndicator = ImageView(parent.context)
            val indicatorWidthHeight = ScreenUtils.dip2px(parent.context, 8f)
            ivIndicator.layoutParams = RecyclerView.LayoutParams(indicatorWidthHeight, indicatorWidthHeight)
            ivIndicator.scaleType = ImageView.ScaleType.CENTER_INSIDE
            ivIndicator.id = R.id.zhishu_item_icon
            return SparseArrayViewHolder(ivIndicator)
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, indicator: Int) {
            val indicatorIv = holder.getView<ImageView>(R.id.zhishu_item_icon)
            // Reset to the normal dot first, because recycled views keep their last image.
            indicatorIv.setImageResource(R.drawable.icon_main_weather_main_indicator_normal)
            val weatherCityJson = data[dataPosition]
            if (weatherCityJson != null && weatherCityJson.isSelected) {
                indicatorIv.setImageResource(R.drawable.icon_main_weather_main_indicator)
            }
        }
    }


    /**
     * Marks the refresh as started, which stops drag handling, and slides the progress bar back to
     * 0 over 200ms.
     */
    override fun startRefresh() {
        isStartLoading = true
        translateYAnim?.cancel()
        translateYAnim = ValueAnimator.ofFloat(mBinding.loadingPb.translationY, 0f)
        translateYAnim?.duration = 200
        translateYAnim?.addUpdateListener {
            mBinding.loadingPb.translationY = it.animatedValue as Float
        }
        translateYAnim?.start()

        mBinding.loadingTv.text = "正在刷新..."
        mBinding.loadingPb.visibility = View.VISIBLE
        mBinding.loadingPb.translationY = 0f
        isDragMoving = false
    }

    /**
     * Moves the progress bar with the drag, capped at the text's bottom. For example, with text
     * bottom 60 and header height 200, a drag of 50 gives 50*60/100 = 30 and translation -30; a
     * drag of 150 gives 90, which is capped, so translation is 0.
     */
    override fun onRefreshDragging(
        isRefreshing: Boolean,
        percent: Float,
        movingDistance: Int,
        headerContentLength: Int,
        headerHeight: Int
    ) {
        if (isStartLoading) {
            // 已经进入刷新状态 不在进入这个地方
            return
        }
        if (!isDragMoving) {
            mBinding.loadingPb.translationY = -mBinding.loadingTv.bottom.toFloat()
        }
        mBinding.loadingPb.visibility = View.VISIBLE
        isDragMoving = true

        // The progress bar follows the drag and stops once it reaches the bottom of the text
        val translationY = movingDistance * mBinding.loadingTv.bottom / (headerHeight / 2)
        val maxHeight = mBinding.loadingTv.bottom
        if (translationY <= maxHeight) {
            mBinding.loadingPb.translationY = (translationY - mBinding.loadingTv.bottom).toFloat()
        } else {
            mBinding.loadingPb.translationY = (maxHeight - mBinding.loadingTv.bottom).toFloat()
        }
    }

    /**
     * Only the current page updates the shared scroll. The toolbar background is opaque once the
     * page's layout top is at or above the bottom of weatherTopLayout.
     */
    override fun onScrollChanged(fragment: Fragment, scrollYDistance: Int, currentLayoutTop: Int) {
        if (isAdded && mVpAdapter.getCount() > 0) {
            val fragment1 = mVpAdapter.instantiateItem(mBinding.weatherVp, mBinding.weatherVp.currentItem)
            if (fragment1 == fragment) {
                mWeatherScroll.value = scrollYDistance
                mBinding.toolbarColor.alpha = if (currentLayoutTop > mBinding.weatherTopLayout.bottom) 0f else 1f
            }
        }
    }

    override fun getWeatherScrollData(): LiveData<Int> {
        return mWeatherScroll
    }


    /**
     * need_refresh that is non-empty and not "0" reloads the whole list with location, and the
     * returned city is applied by the rebuild in setupPages. Otherwise a returned city is selected
     * directly, with currentCityName cleared so selectCity does not skip it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            val response = data?.getStringExtra("need_refresh")
            val refresh = !TextUtils.isEmpty(response) && "0" != response
            activityResultCity = data?.getStringExtra("city") ?: ""
            if (refresh) {
                needLocation = true
                mLocationJson = null
                currentCityName = ""
                UserDataManager.getInstance().getMyCityList(true, onGetMyCityListCallback)
            } else if (!TextUtils.isEmpty(activityResultCity)) {
                currentCityName = ""
                selectCity(activityResultCity, true)
                activityResultCity = ""
            }

        }
    }

    /**
     * Both the add icon and the city title open the city manager for a result with code 1011.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.weatherAddIv, mBinding.cityName -> {
                val intent = ActivityRouter.getIntent(context, RouterUrl.get().ACTIVITY_WEATHER_CITY_MANAGER)
                if (null != activity) {
                    startActivityForResult(intent, 1011)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Separate cache and waiting queue for loadAd178, so its ads never mix with those from loadAd.
     */
    private val mAd178List = arrayListOf<Any>()
    private val on178AdLoadCompleteListeners = arrayListOf<IAdHolder.ExpressAdLoadListener>()
    /**
     * Uses the same serve, queue and cache rules as loadAd, with its own flag, queue and cache.
     */
    override fun loadAd178(
        holder: IAdHolder?,
        mconfig: AdConfig?,
        width: Float,
        height: Float,
        count: Int,
        listener: IAdHolder.ExpressAdLoadListener
    ) {
        if (mAd178List.isNotEmpty()) {
            val first = mAd178List[0]
            mAd178List.remove(first)
            listener.onNativeExpressAdLoad(Collections.singletonList(first))
            return
        }
        if (!on178AdLoadCompleteListeners.contains(listener)) {
            on178AdLoadCompleteListeners.add(listener)
        }
        if (is178Loading) {
            return
        }
        is178Loading = true
        holder?.loadExpressAd(context, mconfig, width, height, count, object : IAdHolder.ExpressAdLoadListener {
            override fun onNativeExpressAdLoad(list: MutableList<*>?) {
                is178Loading = false
                val copyList = list!!.toMutableList()
                val served = on178AdLoadCompleteListeners.take(copyList.size)
                on178AdLoadCompleteListeners.removeAll(served)
                served.forEach {
                    val first = copyList[0]
                    it.onNativeExpressAdLoad(Collections.singletonList(first))
                    copyList.remove(first)
                }
                copyList.forEach {
                    mAd178List.add(it!!)
                }
            }

            override fun onError(code: Int, message: String?) {
                is178Loading = false
                listener.onError(code, message)
            }
        })
    }

    /**
     * Cached ads are destroyed through the IAdHolder from ApiManager before the view is torn down.
     */
    override fun onDestroyView() {
        val adHolder = ApiManager.getInstance().getApi(
            context,
            IAdHolder::class.java
        ) as IAdHolder
        // Only ads still cached in mAdList and mAd178List are released here.
        for (o in mAdList) {
            adHolder.destroyAd(o)
        }
        for (o in mAd178List) {
            adHolder.destroyAd(o)
        }
        mAd178List.clear()
        super.onDestroyView()
    }

    /**
     * City loading is posted on weatherTopLayout so that it runs after layout. That gives its
     * measuredHeight a value when setupPages passes it to new pages.
     */
    override fun onSmViewCreated(view: View) {
        setCutOutAndStatusMaxHeightToView(view.findViewById(R.id.weather_status))
        mBinding.toolbarColor.alpha = 0f
        addLoadingView()
        mBinding.cityName.setOnClickListener(this)
        mBinding.weatherAddIv.setOnClickListener(this)
        mBinding.weatherTopLayout.post {
            needLocation = true
            UserDataManager.getInstance().getMyCityList(false, onGetMyCityListCallback)
        }

        // A city selected elsewhere is only recorded here; it is shown at the next page rebuild.
        WeatherModule.getInstance().changeSelectedCity.observe(this, Observer {
            activityResultCity = ""
            if (it.data != null) {
                activityResultCity = if (!TextUtils.isEmpty(it.data.fullName)) {
                    it.data.fullName
                } else {
                    it.data.name
                }
            }
        })
    }
}
