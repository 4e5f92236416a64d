/*
 * Shows the weather for one city picked from a horizontal city header: current conditions, an
 * hourly strip, a multi-day list with joined temperature lines, a three-column index grid, sun
 * times and a yuzhan block. The city list comes from UserDataManager through
 * onGetMyCityListCallback into updateCityList, which may first call observeLocation and wait for a
 * location fix; it then calls updateCityHeader and asks the view model to loadWeather for mArea.
 * The weatherResult observer feeds each result to bindWeatherDetail. cityList, currentIndex,
 * currentCityName, mLocationJson and mArea are shared by the arrows, the city manager result
 * (request code 1011) and the location observer, so each of them must leave currentIndex pointing
 * into cityList.
 */
package com.galbedex.module.weather.view.weather

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.location.core.LocationManager
import com.galbedex.base.IUserDataCallback
import com.galbedex.base.UserDataManager
import com.galbedex.base.bindView
import com.galbedex.base.config.BaseConfig
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.HttpStringUtil
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.entity.MainViewWeatherJson
import com.galbedex.lib.db.entity.MainWeatherDetailJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherAirJson
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.db.entity.WeatherJson
import com.galbedex.lib.db.entity.WeatherWarmJson
import com.galbedex.lib.db.entity.YuZhanJson
import com.galbedex.lib.db.exception.ExceptionUtl
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.lib.net.loader.glide.ImageCallback
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.data.WeatherHomeViewModel
import com.galbedex.module.weather.view.widget.SunAnimationView
import com.galbedex.module.weather.view.widget.WeatherLineView
import com.galbedex.weather.R
import com.galbedex.weather.binding.FragmentOldWeatherMainBinding
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class OldMainWeatherDetailFragment : BaseVmFragment<FragmentOldWeatherMainBinding, WeatherHomeViewModel>() {

    private val temperatureTv: TextView by bindView(R.id.today_temperature)
    private val todayWeatherTv: TextView by bindView(R.id.today_weather)
    private val todayBodyFeelTv: TextView by bindView(R.id.today_body_feeling)
    private val todayWindTv: TextView by bindView(R.id.today_body_wind)
    private val todayWedTv: TextView by bindView(R.id.today_body_wet)
    private val todayWarmTv: TextView by bindView(R.id.today_body_warming)
    private val todayAirTv: TextView by bindView(R.id.today_body_air)
    private val todayWeatherRv: RecyclerView by bindView(R.id.today_weather_rv)
    /**
     * Created on first use; bindHourlyWeather attaches it to todayWeatherRv on every call and then
     * refills it.
     */
    private val todayWeatherAdapter: TodayWeatherAdapter by lazy {
        TodayWeatherAdapter()
    }
    private val weatherItemRv: RecyclerView by bindView(R.id.week_weather_rv)
    private val refreshTipTv: TextView by bindView(R.id.today_weather_refresh_tip)
    private val zhishuItemRv: RecyclerView by bindView(R.id.today_zhishu_rv)
    private val zhishuItemAdapter: ZhishuGridItemAdapter by lazy {
        ZhishuGridItemAdapter()
    }
    private val sunView: SunAnimationView by bindView(R.id.main_sun_view)
    private val yuzhanTitleTv: TextView by bindView(R.id.title_yuzhan)
    private val yuzhanContentTv: TextView by bindView(R.id.today_yuzhan_tv)
    private val ad3BlurIv: ImageView by bindView(R.id.main_weather_detail_ad3_bg)
    private val errorTv: TextView by bindView(R.id.weather_error_info)
    private val weatherItemAdapter: WeatherItemAdapter by lazy { WeatherItemAdapter() }
    private val mAdapter: WeatherMainFragment.CityIndicatorAdapter by lazy { WeatherMainFragment.CityIndicatorAdapter() }
    /**
     * Last location fix, set only by the observer in observeLocation. Null means no fix yet.
     * Several places build a "district\tstreet" name from it, and updateCityHeader compares that
     * name with the shown name to decide on the location icon.
     */
    var mLocationJson: SmLocationJson? = null
    /**
     * Set when a location response carries no data. Once true, updateCityList no longer calls
     * observeLocation, and this class never sets it back to false.
     */
    var isLocationFailed: Boolean = false
    /**
     * Set to true before each city list request. observeLocation clears it on a successful fix, or
     * when the list is not empty but no fix exists.
     */
    var needLocation: Boolean = false
    /**
     * Entries in header order. currentIndex indexes into this list, and updateCityHeader expects
     * it to hold at least one entry.
     */
    var cityList: List<WeatherCityJson>? = null
    private var mWeather: MainWeatherDetailJson? = null
    private var mArea: SmLocationJson? = null
    private var mWeatherJson: WeatherJson? = null
    /**
     * Changed by the arrows, selectCityByName, updateCityList and the location observer. The
     * arrows keep it within 0 until cityList.size.
     */
    private var currentIndex: Int = 0
    /**
     * Passed to loadWeather and cleared only by selectLocation, so every other load reuses its
     * current value.
     */
    private var isFirstLoad: Boolean = true
    //当前选中的城市
    private var currentCityName = ""
    //加载我的城市
    private val onGetMyCityListCallback by lazy {
        object : IUserDataCallback<List<SmLocationJson>> {

            override fun requestFail() {

            }

            override fun checkNotLogin() {
                updateCityList(getDefaultCityList(), true)
            }

            override fun onSuccess(value: List<SmLocationJson>) {
                val ret = ArrayList<WeatherCityJson>()
                if (value.isEmpty()) {//空列表，使用默认城市
                    updateCityList(getDefaultCityList(), true)
                } else {
                    for (v in value) {
                        ret.add(WeatherCityJson().apply {
                            location = v
                            name = v.city
                            // This tab-joined form is built the same way in updateCityList,
                            // observeLocation, getDefaultCityList and updateCityHeader, because
                            // entries are matched by plain string equality.
                            fullName = "${v.district}\t${v.street}"
                        })
                    }
                    updateCityList(ret, false)
                }
            }

            override fun beforeRequest() {

            }

            override fun dataNotAvailable() {

            }
        }
    }

    companion object {
        fun newInstance(): OldMainWeatherDetailFragment {
            return OldMainWeatherDetailFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_old_weather_main
    }


    /**
     * Each entry's time is read as "<day>日<hour>时", and only entries at or after the start of the
     * current hour are kept. A null list returns before any adapter is set. An empty list clears
     * the adapter and returns. Example: on the 15th at 14:37 the reference is 14:00. "15日13时"
     * gives 13:00 and is dropped. "15日14时" equals the reference and is kept. "16日02时" is moved to
     * tomorrow at 02:00 and is kept. "14日23时" falls inside the window, so it is placed on today's
     * date at 23:00 and is kept.
     */
    private fun bindHourlyWeather(weatherList: List<WeatherJson.Weather>?) {
        if (weatherList == null) {
            return
        }
        todayWeatherRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        todayWeatherRv.adapter = todayWeatherAdapter
        todayWeatherAdapter.clearData()
        if (weatherList.isEmpty()) {
            return
        }
        val currentCal = Calendar.getInstance()
        currentCal.timeInMillis = System.currentTimeMillis()
        // Zeroing minutes, seconds and milliseconds lets the entry for the current hour compare
        // equal to the reference and survive the >= test.
        currentCal[Calendar.MINUTE] = 0
        currentCal[Calendar.SECOND] = 0
        currentCal[Calendar.MILLISECOND] = 0
        val currentHour = currentCal[Calendar.HOUR_OF_DAY]
        val currentDay = currentCal[Calendar.DAY_OF_MONTH]
        val ret = ArrayList<WeatherJson.Weather>()
        for (w in weatherList) {
            val index = w.time.indexOf("日")
            val hourIndex = w.time.indexOf("时")
            // An entry is skipped if either marker is missing, if 日 comes after 时, or if the day
            // is not a positive number (an unparsable day turns into -1). An unparsable hour
            // becomes 0.
            if (index == -1 || hourIndex == -1) {
                continue
            }
            if (index > hourIndex) {
                continue
            }
            val day = StringUtil.integerValueOf(w.time.subSequence(0, index).toString(), -1)
            if (day <= 0) {
                continue
            }
            val hour = StringUtil.integerValueOf(w.time.subSequence(index + 1, hourIndex).toString(), 0)
            // Entries outside the window from two days ago to today are taken as the next day,
            // one day on from today. Month or year boundaries are not recognised.
            val cal = Calendar.getInstance()
            cal.timeInMillis = currentCal.timeInMillis
            if (day < currentDay - 2 || day > currentDay) {
                //这里按日期判断是否跨天，无法识别跨月和跨年的天气信息
                cal.set(Calendar.DAY_OF_YEAR, cal[Calendar.DAY_OF_YEAR] + 1)
            }
            cal[Calendar.HOUR_OF_DAY] = hour
            // The comparison is inclusive, so the current hour stays in the list; the adapter
            // labels position 0 with a fixed text instead of its time.
            if (cal.timeInMillis >= currentCal.timeInMillis) {
                ret.add(w)
            }
        }
        todayWeatherAdapter.setData(ret)
    }

    /**
     * The grid has three columns and is refilled in place. Nested scrolling is off and the size is
     * fixed; the layout manager is replaced on each call.
     */
    private fun bindZhishu(zhiShus: List<WeatherWarmJson>) {
        val gridLayoutManager = GridLayoutManager(context, 3)
        zhishuItemRv.layoutManager = gridLayoutManager
        zhishuItemRv.isNestedScrollingEnabled = false
        zhishuItemRv.setHasFixedSize(true)
        zhishuItemRv.adapter = zhishuItemAdapter
        zhishuItemAdapter.setData(zhiShus)
    }

    /**
     * Multi-day items are laid out horizontally. WeatherItemAdapter reads mWeatherJson while
     * binding, so mWeatherJson must be assigned before this runs, as bindWeatherDetail does.
     */
    private fun bindWeatherItems(weathers: List<WeatherAirJson>) {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        weatherItemRv.layoutManager = linearLayoutManager
        weatherItemRv.adapter = weatherItemAdapter
        weatherItemAdapter.setData(weathers)
    }

    /**
     * Called for each non-null weather result. It also stores the background url in the
     * WeatherModule singleton, so other users of that singleton see the url of the most recently
     * bound city. The background is loaded blurred with radius 5, and bg_weather_cloud is the
     * placeholder.
     */
    fun bindWeatherDetail(weather: MainWeatherDetailJson) {
        WeatherModule.getInstance().weatherBackGroundUrl = weather.weather.imgbg
        ImageLoader.getInstance().loadBlur(SmContextWrap.obtain(this), weather.weather.imgbg, 5
                , mBinding.bgIv, R.drawable.bg_weather_cloud)
        errorTv.visibility = View.GONE
        // Set before the sub-lists are bound, because WeatherItemAdapter reads lowWea and
        // heightWea from this field.
        mWeatherJson = weather.weather
        refreshTipTv.text = "${mWeatherJson?.updatetime}更新"
        temperatureTv.text = "${mWeatherJson?.wd}°"
        todayWeatherTv.text = mWeatherJson?.tq?.replace(" ", "")
        todayBodyFeelTv.text = mWeatherJson?.tq
        val cal = Calendar.getInstance()
        cal.time = Date(System.currentTimeMillis())
        val h = StringUtil.autoGenericCode(cal[Calendar.HOUR_OF_DAY].toString())
        val m = StringUtil.autoGenericCode(cal[Calendar.MINUTE].toString())
        val timeStr = "$h:$m"
        // rcsj and rlsj are passed through unchanged. The third argument is the current wall-clock
        // time as "h:m", with each part passed through StringUtil.autoGenericCode.
        sunView.setSunTimes(mWeatherJson?.rcsj, mWeatherJson?.rlsj, timeStr)
        todayWindTv.text = mWeatherJson?.fj
        todayWedTv.text = "湿" + mWeatherJson?.sd
        // An empty wdqj uses INVISIBLE, which keeps its space in the layout. An empty ld below
        // uses GONE, which collapses it.
        if (!TextUtils.isEmpty(mWeatherJson?.wdqj)) {
            todayWarmTv.text = mWeatherJson?.wdqj
            todayWarmTv.visibility = View.VISIBLE
        } else {
            todayWarmTv.visibility = View.INVISIBLE
        }
        if (!TextUtils.isEmpty(mWeatherJson?.ld)) {
            todayAirTv.text = mWeatherJson?.ld
            todayAirTv.visibility = View.VISIBLE
        } else {
            todayAirTv.visibility = View.GONE
        }
        mWeatherJson?.apply {
            bindHourlyWeather(nearweather)
            bindWeatherItems(wltqlist)
            bindZhishu(weawarmlist)
        }
        // Title and content share one visibility, taken from whether the content is empty, so a
        // title with no content is hidden as well.
        yuzhanTitleTv.visibility = if (TextUtils.isEmpty(weather.yuzhan?.content)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        yuzhanContentTv.visibility = yuzhanTitleTv.visibility
        yuzhanTitleTv.text = weather.yuzhan?.title
        yuzhanContentTv.text = weather.yuzhan?.content
        ImageLoader.getInstance().load(SmContextWrap.obtain(this), weather.yuzhan?.img, 0, object : ImageCallback() {
            override fun onSuccess(resource: Any) {
            }
        })
        // One listener serves both yuzhan views. It carries the detail route and a "data" entry
        // holding the yuzhan object serialised by Gson, built from this result only.
        val yuzhanClick = SmClickAgentListener(RouterUrl.get().ACTIVITY_WEATHER_YUZHAN_DETAIL)
        yuzhanClick.tagTitle = "天气详情-雨占"
        yuzhanClick.key = "main_weather_yuzhan"
        val map = LinkedHashMap<String, String>()
        val yuzhan: YuZhanJson? = weather.yuzhan
        val yuzhanStr = GsonSingleton.getInstance().toJson(yuzhan)
        map["data"] = yuzhanStr
        yuzhanClick.map = map
        yuzhanTitleTv.setOnClickListener(yuzhanClick)
        yuzhanContentTv.setOnClickListener(yuzhanClick)
        val w = weather.weather
        if (w.area == UserDataManager.getCurrentCity()) {
            val mainWeatherJson = MainViewWeatherJson()
            mainWeatherJson.area = w.area
            mainWeatherJson.wd = w.wd
            mainWeatherJson.wdqj = w.wdqj
            mainWeatherJson.tq = w.tq
            if (w.nearweather != null && w.nearweather.isNotEmpty()) {
                mainWeatherJson.img = w.nearweather[0].weatherImage
                mainWeatherJson.weatherIcon = w.nearweather[0].weatherIcon
            }
        }
    }

    /**
     * Only the first call sends isFirstLoad as true; later calls send false.
     */
    fun selectLocation(city: SmLocationJson) {
        mArea = city
        mViewModel?.loadWeather(city, isFirstLoad)
        isFirstLoad = false
    }


    /**
     * The item width is one sixth of the screen width, worked out once when the adapter is built,
     * so six items fill a row. For example, a 1080 px screen gives 180 px items.
     */
    inner class TodayWeatherAdapter : BaseRVAdapter<WeatherJson.Weather>() {

        /**
         * Obtained once per adapter on first bind and reused for every image load.
         */
        val mContextWrap: Lazy<SmContextWrap> = lazy { SmContextWrap.obtain(this@OldMainWeatherDetailFragment) }

        var itemWidth = ScreenUtils.getWidth(this@OldMainWeatherDetailFragment.context) / 6

        init {
            unShowFooterView()
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val weather = data[dataPosition]
            if (dataPosition == 0) {
                holder.setText(R.id.today_weather_item_time, "现在")
            } else {
                holder.setText(R.id.today_weather_item_time, weather.time)
            }
            val iv = holder.getView<ImageView>(R.id.today_weather_item_weather)
            // The raw weatherImage value goes through HttpStringUtil.getImageRealUrl before it is
            // loaded.
            ImageLoader.getInstance().load(mContextWrap.value, HttpStringUtil.getImageRealUrl(weather.weatherImage), iv)
            holder.setText(R.id.today_weather_item_temperature, weather.temp.toString())
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_wather_main_today_item, parent, false)
            itemView.layoutParams.width = itemWidth
            return SparseArrayViewHolder(itemView)
        }
    }

    /**
     * Each row draws one piece of a temperature line. The scale comes from the whole forecast
     * (lowWea/heightWea, 0 when absent), and the neighbours' values let pieces next to each other
     * join. With three items, row 0 gets only right values, row 2 only left values and row 1 both.
     * The separate high and low text views are hidden on each bind.
     */
    inner class WeatherItemAdapter : BaseRVAdapter<WeatherAirJson>() {

        val mContextWrap: Lazy<SmContextWrap> = lazy { SmContextWrap.obtain(this@OldMainWeatherDetailFragment) }

        var itemWidth = ScreenUtils.getWidth(this@OldMainWeatherDetailFragment.context) / 6

        init {
            unShowFooterView()
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder?, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            holder?.getView<View>(R.id.weather_item_temp_height)?.visibility = View.GONE
            holder?.getView<View>(R.id.weather_item_temp_low)?.visibility = View.GONE
            holder?.setText(R.id.weather_item_time, item.time)
                    ?.setText(R.id.weather_item_data, item.time)
                    ?.setText(R.id.weather_item_weather, item.wea)
                    ?.setText(R.id.weather_item_wind, item.wind1)
                    ?.setText(R.id.weather_item_wind_level, item.wind?.replace("\n", ""))
                    ?.setText(R.id.weather_item_air, item.air)
            // This replaces the weather_item_data text set in the chain above: formatTime wins
            // when present, otherwise time stays.
            if (TextUtils.isEmpty(item.formatTime)) {
                holder?.setText(R.id.weather_item_data, item.time)
            } else {
                holder?.setText(R.id.weather_item_data, item.formatTime)
            }
            val iconView = holder?.getView<ImageView>(R.id.weather_item_icon)
            ImageLoader.getInstance().load(mContextWrap.value, HttpStringUtil.getImageRealUrl(item.img), iconView)
            val lineView = holder?.getView<WeatherLineView>(R.id.weather_item_temperature_line)
            lineView?.setPointSize(12)
            lineView?.setLineSize(6)
            val topColor = ContextCompat.getColor(lineView!!.context, R.color.line_fdc654)
            lineView.setBothTopLineColor(topColor)
            lineView.setTopPointColor(topColor)
            val bottomColor = ContextCompat.getColor(lineView.context, R.color.text_75b7c3)
            lineView.setBothBottomLineColor(bottomColor)
            lineView.setBottomPointColor(bottomColor)
            lineView.setMaxMinValues(mWeatherJson?.lowWea ?: 0, mWeatherJson?.heightWea ?: 0)
            lineView.setHighLowValues(item.low, item.height)
            if (dataPosition > 0) {
                val lastItem = data[dataPosition - 1]
                lineView.setLeftValues(lastItem.low, lastItem.height)
            }
            // The range is true for every row except the last, which has no next item. It is false
            // for every row when data is empty.
            if (dataPosition in 0 until data.size - 1) {
                val nextItem = data[dataPosition + 1]
                lineView.setRightValues(nextItem.low, nextItem.height)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder {
            val itemView: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.activity_weather_main_item, parent, false)
            itemView.layoutParams.width = itemWidth
            return SparseArrayViewHolder(itemView)
        }
    }

    /**
     * Only the layout id is supplied here, unlike the other two adapters, which inflate their own
     * views. Each cell shows zs, level and an icon.
     */
    inner class ZhishuGridItemAdapter : BaseRVAdapter<WeatherWarmJson>() {
        val mContextWrap: Lazy<SmContextWrap> = lazy { SmContextWrap.obtain(this@OldMainWeatherDetailFragment) }

        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.fragment_weather_main_zhishu_item
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder?, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            holder?.setText(R.id.zhishu_item_content, item.zs)
            holder?.setText(R.id.zhishu_item_level, item.level)
            val iconView = holder?.getView<ImageView>(R.id.zhishu_item_icon)
            ImageLoader.getInstance().load(mContextWrap.value, HttpStringUtil.getImageRealUrl(item.img), iconView)
        }

    }

    /**
     * 1011 is the request code used by loadMyCityList. need_refresh counts as false when it is
     * absent, empty or "0". A non-empty city name replaces currentCityName before either branch,
     * so a later updateCityList can restore the index from it. With no refresh and an existing
     * fix, only the selection changes. Otherwise the list is fetched again and location is
     * requested again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            val refresh = data?.getStringExtra("need_refresh")
            val needRefresh = !TextUtils.isEmpty(refresh) && "0" != refresh
            var cityName = data?.getStringExtra("city") ?: ""
            if (!TextUtils.isEmpty(cityName)) {
                currentCityName = cityName
            }
            if (!needRefresh && mLocationJson != null) {
                selectCityByName(currentCityName)
            } else {
                needLocation = true//重新定位
                UserDataManager.getInstance().getMyCityList(true, onGetMyCityListCallback)
            }
        }
    }


    /**
     * Right arrow: nothing happens at the last index, or when cityList is null (the size counts as
     * 0), so cityList!! below is reached only with a list. The name shown is fullName when set,
     * otherwise name. This arrow loads with true, while the left arrow loads with false.
     */
    override fun onSmViewCreated(rootView: View) {
        rootView.findViewById<View>(R.id.right_arrow)?.setOnClickListener {
            var next = currentIndex + 1
            if (next >= (cityList?.size ?: 0)) {
                return@setOnClickListener
            }
            currentIndex = next
            val newCity = cityList!![currentIndex]
            currentCityName = if (TextUtils.isEmpty(newCity.fullName)) {
                newCity.name
            } else {
                newCity.fullName
            }
            cityList?.let {
                for (city in it) {
                    // newCity and city are the same entry on this branch, so exactly one entry
                    // ends up selected.
                    if (city == newCity) {
                        newCity.selected = true
                    } else {
                        city.selected = false
                    }
                }
            }
            mArea = newCity.location
            updateCityHeader()
            mViewModel?.loadWeather(mArea, true)
        }

        rootView.findViewById<View>(R.id.left_arrow)?.setOnClickListener {
            var last = currentIndex - 1
            if (last < 0) {
                return@setOnClickListener
            }
            currentIndex = last
            val newCity = cityList!![currentIndex]
            currentCityName = if (TextUtils.isEmpty(newCity.fullName)) {
                newCity.name
            } else {
                newCity.fullName
            }
            cityList?.let {
                for (city in it) {
                    if (city == newCity) {
                        newCity.selected = true
                    } else {
                        city.selected = false
                    }
                }
            }
            mArea = newCity.location
            updateCityHeader()
            mViewModel?.loadWeather(mArea, false)
        }
        errorTv.visibility = View.GONE
        // Non-null data is stored and bound. A failure shows the error text only while nothing has
        // been bound yet, so after one success, later failures leave the old content on screen.
        // Retry reloads mArea with the current isFirstLoad.
        mViewModel?.weatherResult?.observe(this, Observer { result ->
            val detail = result.data
            if (detail != null) {
                mWeather = detail
                bindWeatherDetail(detail)
            } else if (mWeather == null) {
                showError(result.error) {
                    mViewModel?.loadWeather(mArea, isFirstLoad)
                }
            }
        })
        refreshTipTv.text = ""
        loadMyCityList()
    }

    /**
     * 选择指定的城市
     */
    private fun selectCityByName(cityName: String) {
        // Matches on location.city only, not on name or fullName. If several entries match, the
        // last one decides currentIndex and mArea, though each match is flagged selected. With no
        // match the header is still refreshed, but currentIndex stays unchanged and nothing is
        // loaded.
        var selectLocation: SmLocationJson? = null
        cityList?.forEachIndexed { index, city ->
            if (city.location.city == cityName) {
                currentIndex = index
                city.selected = true
                selectLocation = city.location
            } else {
                city.selected = false
            }
        }
        updateCityHeader()
        selectLocation?.let {
            mArea = it
            mViewModel?.loadWeather(it, false)
        }
    }

    private fun updateCityHeader() {
        // The indicator list is configured once; on later calls the adapter is only given the new
        // list.
        if (mBinding.indicatorRv.adapter == null) {//第一次绑定
            mBinding.indicatorRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.indicatorRv.setHasFixedSize(true)
            mBinding.indicatorRv.isNestedScrollingEnabled = false
            mBinding.indicatorRv.adapter = mAdapter
        }
        // An empty name falls back to the first entry, which needs a non-empty cityList. The
        // selection flags of other entries are left as they are.
        if (TextUtils.isEmpty(currentCityName)) {
            cityList!![0].selected = true
            currentCityName = if (TextUtils.isEmpty(cityList!![0].fullName)) {
                cityList!![0].name
            } else {
                cityList!![0].fullName
            }
            currentIndex = 0
        }
        val cityName = currentCityName
        mAdapter.setData(cityList)
        mBinding.cityName.setText(cityName)
        // The icon is shown only when the shown name equals the tab-joined district and street of
        // the current fix. With no fix, that string holds "null" for both parts.
        if (cityName == "${mLocationJson?.district}\t${mLocationJson?.street}") {
            mBinding.cityName.setCompoundDrawables(null, null, getLocationIcon(mBinding.cityName.context), null)
        } else {
            mBinding.cityName.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * 点击重试
     */
    private class RetryClickListener(private val retryMethod: (() -> Unit)) : View.OnClickListener {

        /**
         * Runs the stored retry lambda on each click. showError installs a new listener each time,
         * replacing the previous one.
         */
        override fun onClick(v: View?) {
            retryMethod.invoke()
        }

    }

    /**
     * The message text comes from ExceptionUtl.catchTheError. The view stays visible until
     * bindWeatherDetail or onSmViewCreated hides it.
     */
    private fun showError(e: Throwable?, function: () -> Unit) {
        errorTv.visibility = View.VISIBLE
        errorTv.text = ExceptionUtl.catchTheError(e)
        errorTv.setOnClickListener(RetryClickListener(function))
    }

    private fun loadMyCityList() {
        //定位以及我的城市
        val listener = View.OnClickListener {
            val intent = ActivityRouter.getIntent(context, RouterUrl.get().ACTIVITY_WEATHER_CITY_MANAGER)
            activity?.let {
                startActivityForResult(intent, 1011)
            }
        }
        mBinding.cityName.setOnClickListener(listener)
        mBinding.weatherAddIv.setOnClickListener(listener)
        mBinding.cityLocating.setOnClickListener(listener)
        needLocation = true
        // Here the first argument is false, whereas the reload after the city manager passes true.
        UserDataManager.getInstance().getMyCityList(false, onGetMyCityListCallback)
    }

    /**
     * An empty list is swapped for the default list and treated as a location list, so no extra
     * entry is added to it. When the input is non-empty, this.cityList is the same object, so
     * inserting the located city at index 0 also changes this.cityList. While a fix is still
     * needed and not yet failed, observeLocation is started and the current list is shown in the
     * meantime; the location observer calls back in here once a response arrives.
     */
    private fun updateCityList(cityList: MutableList<WeatherCityJson>, isLocationParam: Boolean) {
        var hasLocationParam = isLocationParam
        val fixedList = if (cityList.isEmpty()) {
            hasLocationParam = true
            getDefaultCityList()
        } else {
            cityList
        }
        this.cityList = fixedList
        if (needLocation && !isLocationFailed && mLocationJson == null) {
            observeLocation()
        } else {
            if (!hasLocationParam && mLocationJson != null) { //有定位且不在列表中，添加到最前面
                val city = WeatherCityJson().apply {
                    this.name = mLocationJson!!.city
                    this.fullName = "${mLocationJson!!.district}\t${mLocationJson!!.street}"
                    this.location = mLocationJson
                }
                cityList.add(0, city)
            }
            // Restores the index only for non-location lists. If several entries match, the last
            // match wins.
            if (!TextUtils.isEmpty(currentCityName) && !hasLocationParam) {
                for ((index, city) in cityList.withIndex()) {
                    if (city.fullName == currentCityName || city.name == currentCityName) {
                        currentIndex = index
                    }
                }
            }
        }
        updateCityHeader()
        // getOrNull turns an index past the end into a null mArea, which is still passed to
        // loadWeather.
        mArea = this.cityList?.getOrNull(currentIndex)?.location
        mViewModel?.loadWeather(mArea, isFirstLoad)
    }

    /**
     * Removing this fragment's earlier observers keeps repeated calls from stacking observers.
     * findMyLocation at the end asks UserDataManager for a new fix after the observer is in place.
     * A failed response only sets isLocationFailed and then falls through to the list rebuild
     * below.
     */
    private fun observeLocation() {//重新定位
        val liveData = LocationManager.locationLiveData
        liveData.removeObservers(this)
        liveData.observe(this, Observer { response ->
            if (response?.data == null) {
                isLocationFailed = true
            } else {
                // A new fix at the same addr as the located entry ends the observer with no change
                // to the list. Otherwise the old located entry is removed from a copy, and
                // cityList is reassigned while forEach keeps walking the old list.
                if (mLocationJson != null && cityList != null) {
                    cityList!!.forEach { city ->
                        if (city.location == mLocationJson && city.location.addr == response.data.addr) {
                            return@Observer  //定位和城市相同，就不改变城市列表
                        }
                        // Only the entry of the old location is dropped; the saved cities stay.
                        if (city.location == mLocationJson) {
                            var ret = cityList?.toMutableList()
                            ret?.remove(city)
                            cityList = ret
                        }
                    }
                }
                //定位成功，重新加载列表
                mLocationJson = response.data!!
                mBinding.cityLocating.visibility = View.GONE
                needLocation = false
            }
            // A null or empty list, and a list with no fix, both go back to the default list
            // through updateCityList.
            if (cityList.isNullOrEmpty()) {
                updateCityList(ArrayList<WeatherCityJson>(), true)
            } else {
                if (mLocationJson == null) {//没有定位，使用默认列表
                    needLocation = false
                    updateCityList(ArrayList<WeatherCityJson>(), true)
                    return@Observer
                }
                // Works on a copy with all selections cleared. The new located entry goes in at
                // index 0, is selected, and currentIndex and currentCityName are set to point at
                // it before updateCityList runs.
                val oldCityList = cityList?.toMutableList() ?: ArrayList()
                oldCityList.forEach { it.selected = false }
                val locationCity = WeatherCityJson()
                locationCity.name = mLocationJson!!.city
                locationCity.fullName = "${mLocationJson!!.district}\t${mLocationJson!!.street}"
                locationCity.location = mLocationJson
                oldCityList.add(0, locationCity)
                currentCityName = locationCity.fullName
                currentIndex = 0
                locationCity.selected = true
                updateCityList(oldCityList, true)
            }
        })
        UserDataManager.getInstance().findMyLocation(null)
    }

    /**
     * 获取默认的城市列表
     */
    private fun getDefaultCityList(): MutableList<WeatherCityJson> {
        // The city name is taken from the current city, then the last location city in the user
        // settings, then BaseConfig.DEFAULT_CITY. A location fix takes over from all of these.
        // Either way the list has exactly one entry. The fallback entry has no fullName, so the
        // header shows its name.
        var currentCity = UserDataManager.getCurrentCity()
        if (TextUtils.isEmpty(currentCity)) {
            currentCity = UserDataManager.getInstance().getUserSetting(context).getLastLocationCity()
        }
        if (TextUtils.isEmpty(currentCity)) {
            currentCity = BaseConfig.DEFAULT_CITY
        }
        if (mLocationJson == null) {//没有定位，使用默认城市
            val ret = ArrayList<WeatherCityJson>()
            ret.add(WeatherCityJson().apply {
                name = currentCity
                location = SmLocationJson().apply {
                    city = currentCity
                }
            })
            return ret
        } else {//有定位数据，优先使用定位数据
            var ret = ArrayList<WeatherCityJson>()
            var city = WeatherCityJson().apply {
                this.name = mLocationJson?.city
                this.location = mLocationJson
                this.fullName = "${mLocationJson!!.district}\t${mLocationJson!!.street}"
            }
            ret.add(city)
            return ret
        }
    }

    private fun getLocationIcon(context: Context): Drawable? {
        // 20 dp is converted to pixels. The bounds must be set because setCompoundDrawables draws
        // using the bounds it is given.
        val width = ScreenUtils.dp2px(context, 20f)
        val result = ContextCompat.getDrawable(context, R.drawable.ic_location_on_white_24dp)
        result?.setBounds(0, 0, width, width)
        return result
    }

}
