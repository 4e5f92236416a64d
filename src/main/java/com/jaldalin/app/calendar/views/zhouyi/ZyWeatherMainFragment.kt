/*
 * Shows weather for several cities as swipeable pages, with a row of dots marking the current page
 * and a title naming the selected city. The saved city list from UserDataManager goes through
 * onGetMyCityListCallback into refreshCityList, which replaces mDataList, rebuilds one
 * ZyWeatherDetailFragment per entry and selects a page. When needLocation is set, that refresh
 * also asks for the location permission and starts locating. A location result rewrites the list
 * with the located city first and passes it back through the same callback. Returning from the
 * city manager with request code 1011 either reloads and relocates, or only selects the returned
 * city.
 */
package com.jaldalin.app.calendar.views.zhouyi

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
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
import com.galbedex.base.util.ColorUtils
import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.permission.PermissionUtil
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.retrofit.ResponseData
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.FragmentWeatherZyMainBinding

class ZyWeatherMainFragment : BaseVmFragment<FragmentWeatherZyMainBinding, BaseViewModel>(),
    View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_weather_zy_main

    private var needLocation = false//是否需要定位功能，每次使用定位后会解开开关
    private var mLocationJson: SmLocationJson? = null
    private var isLocating = false

    private val mDataList = arrayListOf<WeatherCityJson>()

    private val mAdapter by lazy {
        IndicatorAdapter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1011 is the request code that onClick passes to startActivityForResult.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            val needRefresh: String? =
                if (data != null) data.getStringExtra("need_refresh") else null
            // Any non-empty need_refresh other than "0", such as "1", reloads and relocates; a
            // missing value or "0" only changes the selected page.
            val isReq = !TextUtils.isEmpty(needRefresh) && "0" != needRefresh
            // Kept past the reload branch so that refreshCityList, once the pager already has an
            // adapter, selects this city instead of the first page.
            activityResultCity = data?.getStringExtra("city") ?: ""
            if (isReq) {
                //重新开始定位的场景，重新定位并加载
                needLocation = true
                // Clearing the last fix makes buildCityList fall back to the cached location, and
                // stops the observer's same-address check in startLocating from skipping the new
                // result.
                mLocationJson = null
                currentCityName = ""
                UserDataManager.getInstance().getMyCityList(true, onGetMyCityListCallback)
            } else {
                if (!TextUtils.isEmpty(activityResultCity)) {
                    // Emptied so onCurrentPageSelected cannot return early when the same city is
                    // picked again.
                    currentCityName = ""
                    onCurrentPageSelected(activityResultCity)
                    activityResultCity = ""
                }
            }

        }
    }

    private var currentCityName = ""
    private var activityResultCity = ""//从天气城市管理返回时，选择的页面

    override fun onSmViewCreated(view: View) {
        val statusBarView = view.findViewById<View>(R.id.status_bar)
        setCutOutAndStatusMaxHeightToView(statusBarView)

        mBinding.cityName.setOnClickListener(this)
        mBinding.addCity.setOnClickListener(this)

        // Deferred with post so the first load runs after the view is attached; clearing
        // activityResultCity makes that first refresh select page 0.
        mBinding.addCity.post {
            needLocation = true
            activityResultCity = ""
            UserDataManager.getInstance().getMyCityList(false, onGetMyCityListCallback)
        }
    }

    private fun startLocating() {
        mBinding.locatingTv.visibility = View.GONE
        // Without the permission the label stays hidden and no request is made.
        if (!PermissionUtil.hasPermissions(context, "android.permission.ACCESS_FINE_LOCATION")) {//是否没有权限
            return
        }
        mBinding.locatingTv.visibility = View.VISIBLE
        mBinding.locatingTv.text = "正在定位..."
        LocationManager.locationLiveData.run {
            // Dropping earlier observers first means repeated calls leave a single observer, so
            // one fix is not handled twice.
            removeObservers(this@ZyWeatherMainFragment)
            observe(this@ZyWeatherMainFragment, object : Observer<ResponseData<SmLocationJson>> {
                override fun onChanged(resp: ResponseData<SmLocationJson>) {
                    mBinding.locatingTv.visibility = View.GONE
                    isLocating = false
                    // If the new fix has the same addr as the last one and a listed city already
                    // carries that addr, return leaves onChanged through the inline run and
                    // nothing changes.
                    if (mLocationJson != null && mLocationJson!!.addr == resp.data?.addr) {
                        mDataList.firstOrNull {
                            it.location.addr == mLocationJson?.addr
                        }?.run {
                            return
                        }
                    }

                    mLocationJson = resp.data

                    // With an empty list, buildCityList now sees the fix stored above and yields
                    // one entry for it.
                    if (mDataList.isEmpty()) {
                        onGetMyCityListCallback.onCities(buildCityList())
                    } else if (mLocationJson != null && !TextUtils.isEmpty(mLocationJson?.areacode)) {
                        //将"我的"城市列表里面更新新的定位地址
                        val localList = arrayListOf<WeatherCityJson>()
                        // Saved cities with a non-empty namecode are kept; entries with an empty
                        // namecode are dropped, and the located entry built below sets none of its
                        // own.
                        mDataList.filterTo(localList) {
                            !TextUtils.isEmpty(it.namecode)
                        }
                        val localCityWeather =
                            WeatherCityJson().apply {
                                name = mLocationJson!!.city
                                // A district and street joined by a tab form the key that
                                // findCityIndex and the page listener compare against.
                                fullName = "${mLocationJson!!.district}\t${mLocationJson!!.street}"
                                location = mLocationJson
                            }
                        // Index 0 makes the located city the first page. By now refreshCityList
                        // has already cleared needLocation, so this refresh does not locate again.
                        localList.add(0, localCityWeather)

                        onGetMyCityListCallback.onCities(localList)
                    }
                }
            })
        }
        LocationManager.getInstance().findMyLocation(null)
    }


    private val onGetMyCityListCallback: UserDataManager.OnGetMyCityListCallback by lazy {
        object : UserDataManager.OnGetMyCityListCallback {
            override fun onCities(list: List<WeatherCityJson>) {
                // An empty saved list becomes the single fallback entry from buildCityList.
                val datas = if (list.isEmpty()) {
                    //如果我的城市中没有数据，则使用本地缓存或者定位数据兜底
                    buildCityList()
                } else list
                // Posted to the pager so the rebuild happens on its message queue, after any
                // layout that is pending.
                mBinding.vp.post {
                    refreshCityList(datas, needLocation)
                }
            }

            override fun onFailed(e: Throwable?) {
                // A server return-code error, or any failure while no city is loaded yet, falls
                // back to a built list. Other failures leave the pager as it is.
                if (e is ReturnJsonCodeException || mDataList.isEmpty()) {
                    //如果我的城市中没有数据，则使用本地缓存或者定位数据兜底
                    val datas = buildCityList()
                    mBinding.vp.post {
                        refreshCityList(datas, needLocation)
                    }
                }
            }
        }
    }

    /**
     * Always returns exactly one city. With no current fix it uses the cached last location or,
     * failing that, the default city, and sets fullName only when that location has an addr; with
     * a fix it uses the fix and always sets fullName.
     */
    private fun buildCityList(): List<WeatherCityJson> {

        val data = UserDataManager.getInstance()
        val locationJson = data.getLastLocationCity() ?: run {
            //如果缓存中也没有定位的简单数据，则使用默认城市兜底
            SmLocationJson().apply {
                areacode = BaseConfig.DEFAULT_CITY_NAME_CODE
                city = BaseConfig.DEFAULT_CITY
            }
        }

        return if (mLocationJson == null) {

            arrayListOf(
                WeatherCityJson().apply {
                    name = locationJson.city
                    location = locationJson
                    if (!TextUtils.isEmpty(locationJson.addr)) {
                        fullName = "${locationJson.district}\t${locationJson.street}"
                    }
                }
            )
        } else arrayListOf(
            WeatherCityJson().apply {
                name = mLocationJson?.city
                location = mLocationJson
                fullName = "${mLocationJson!!.district}\t${mLocationJson!!.street}"
            }
        )

    }


    private val mVpAdapter by lazy {
        NotifyFragmentPagerAdapter(childFragmentManager)
    }

    private fun setupIndicator() {
        // The layout manager and adapter are attached only on the first refresh; later refreshes
        // reuse them.
        if (mBinding.indicator.adapter == null) {
            mBinding.indicator.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.indicator.isNestedScrollingEnabled = false
            mBinding.indicator.adapter = mAdapter
        }
    }

    private fun onCurrentPageSelected(cityName: String) {
        SmLogger.i("onCurrentPageSelected->cityName:$cityName,currentCityName:$currentCityName")
        // The size check lets a replaced list of a different length get through even when the city
        // name is unchanged.
        if (TextUtils.equals(cityName, currentCityName) && mAdapter.data.size == mDataList.size) {
            //已经选中该城市
            return
        }
        if (mDataList.isEmpty()) {
            // An empty list triggers a fetch whose callback refreshes and selects again.
            UserDataManager.getInstance().getMyCityList(false, onGetMyCityListCallback)
            return
        }
        mAdapter.setData(mDataList)
        val index = findCityIndex(cityName)
        currentCityName = cityName
        mBinding.cityName.text = cityName
        mBinding.vp.post {
            SmLogger.i("onCurrentPageSelected：$index")
            // Called without smooth scrolling; if this raises onPageSelected for the same city,
            // the early return above ends the cycle.
            mBinding.vp.setCurrentItem(index, false)
        }
    }

    /**
     * Clears every isSelected flag and marks each row whose name or fullName equals cityName; the
     * last match wins and the result is 0 when none match. For names "A", "B", "B", passing "B"
     * gives 2.
     */
    private fun findCityIndex(cityName: String): Int {
        var index = 0
        for (i in 0 until mAdapter.data.size) {
            val cityWeather = mAdapter.data[i]
            cityWeather.isSelected = false
            if (cityWeather.name == cityName || cityWeather.fullName == cityName) {
                index = i
                cityWeather.isSelected = true
            }
        }
        mBinding.indicator.adapter?.notifyDataSetChanged()
        return index
    }

    override fun onClick(v: View?) {
        // The title and the add button both open the city manager, and its result comes back to
        // onActivityResult.
        if (v == mBinding.addCity || v == mBinding.cityName) {
            val intent = ActivityRouter.getIntent(context, RouterUrl.get().ACTIVITY_WEATHER_CITY_MANAGER)
            if (activity != null) {
                startActivityForResult(intent, 1011)
            }
        }
    }

    private fun refreshCityList(list: List<WeatherCityJson>, needLocation: Boolean) {
        // Refreshes arrive through posted runnables, so the fragment may already be detached when
        // one runs.
        if (!isAdded) {
            return
        }
        mBinding.proBar.visibility = View.GONE
        mDataList.clear()
        mDataList.addAll(list)

        setupIndicator()

        // Keeps up to three pages on each side of the current one alive.
        mBinding.vp.offscreenPageLimit = 3
        var selectCityName = ""
        if (mBinding.vp.adapter == null) {
            mBinding.vp.adapter = mVpAdapter
            mBinding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The selection key is fullName when set and name otherwise, the same rule
                    // used for the first page below.
                    val cityWeather = mDataList[position]
                    onCurrentPageSelected(
                        if (!TextUtils.isEmpty(cityWeather.fullName)) cityWeather.fullName else cityWeather.name
                    )
                }
            })
        } else {
            if (!TextUtils.isEmpty(activityResultCity)) {
                selectCityName = activityResultCity
            }
        }

        // A new detail fragment is made for every entry on each refresh, even for cities that were
        // already shown.
        val fragmentList = mutableListOf<Fragment>()
        mDataList.forEach {
            val fragment = ZyWeatherDetailFragment.newInstance(it.location)
            fragmentList.add(fragment)
        }
        mVpAdapter.fragments = fragmentList
        mBinding.vp.post {
            // On the first refresh selectCityName is still empty, so the first page is selected;
            // for example, a located entry with fullName "X\tY" is selected by that string.
            if (TextUtils.isEmpty(selectCityName) && mDataList.isNotEmpty()) {
                //未指定要选中的城市时，将第一页选中
                selectCityName =
                    if (!TextUtils.isEmpty(mDataList[0].fullName)) mDataList[0].fullName
                    else mDataList[0].name
            }
            onCurrentPageSelected(selectCityName)
        }

        if (needLocation) {
            // The field is cleared before the request, so the refreshes that a location result
            // triggers pass false and do not locate again.
            this.needLocation = false
            PermissionUtil.checkAndRequestPermissions(
                activity, true,
                object : PermissionUtil.SimpleOnPermissionRequestCallback() {
                    override fun onFailed() {
                        super.onFailed()
                        mBinding.locatingTv.visibility = View.GONE
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        startLocating()
                    }
                },
                "android.permission.ACCESS_FINE_LOCATION"
            )
        }
    }

    class IndicatorAdapter : BaseRVAdapter<WeatherCityJson>() {
        init {
            // The dots are the only rows; onCreateViewHolder makes every row a dot, so no footer.
            unShowFooterView()
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val icon = holder.getView<ImageView>(R.id.zhishu_item_icon)
            // Rows are recycled, so every bind resets to the plain dot before the selected icon is
            // applied.
            icon.setImageResource(R.drawable.ic_weathe_zy_indicator_normal)

            data[dataPosition]?.run {
                if (isSelected) {
                    // A selected row whose location has an addr, such as the located entry, shows
                    // a pin; other selected rows show the main indicator icon, both tinted the
                    // same.
                    if (!TextUtils.isEmpty(this.location?.addr)) {
                        icon.setImageDrawable(
                            ColorUtils.setTintVectorDrawableColorRes(
                                holder.itemView.context,
                                R.drawable.ic_location_on_white_24dp,
                                R.color.color_471e0b
                            )
                        )
                    } else {
                        icon.setImageDrawable(
                            ColorUtils.setTintVectorDrawableColorRes(
                                holder.itemView.context,
                                R.drawable.icon_main_weather_main_indicator,
                                R.color.color_471e0b
                            )
                        )
                    }
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            // Each row is an 8dp square ImageView given the id that onBindItemViewHolder looks up.
            val icon = ImageView(parent.context).apply {
                val size = ScreenUtils.dip2px(parent.context, 8f)
                layoutParams = RecyclerView.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                id = R.id.zhishu_item_icon
            }

            return SparseArrayViewHolder(icon)
        }

    }

}
