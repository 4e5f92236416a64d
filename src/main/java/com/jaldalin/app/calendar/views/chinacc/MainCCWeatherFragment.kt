/*
 * Shows the weather for the user's cities as swipeable pages with a row of indicator dots, and can
 * put the device's current location first. The city list comes from UserDataManager, or from
 * buildCityList when the list is empty or the load fails, and goes through updateCityPages. That
 * method fills mDataList, makes one WeatherDetailCCFragment per city and selects a page through
 * onCityChanged. Page changes, indicator marks and the title all read mDataList and
 * currentCityName. The city-manager screen's result either reloads with a new location fix or
 * jumps to a named city, and a location fix rebuilds the list with that place first.
 */
package com.jaldalin.app.calendar.views.chinacc

import android.Manifest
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
import com.galbedex.base.UserDataManager
import com.galbedex.base.config.BaseConfig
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
import com.galbedex.module.weather.citymanage.WeatherViewModel
import com.galbedex.module.weather.view.weather.WeatherDetailCCFragment
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.WeatherDetailFragmentBinding
import app.map.location.core.LocationManager

class MainCCWeatherFragment : BaseVmFragment<WeatherDetailFragmentBinding, WeatherViewModel>(),
    View.OnClickListener {
    /**
     * Latest fix delivered by the LocationManager observer. It is null until a fix arrives and is
     * reset to null on a refresh; while set, buildCityList uses it instead of the stored last
     * location.
     */
    private var mLocationJson: SmLocationJson? = null
    /**
     * One-shot flag that is set before a list load that should ask for location permission;
     * updateCityPages clears it once the request has started.
     */
    private var needLocation = false
    private var isLocating = false
    /**
     * Backs both the pager pages and the indicator dots and is replaced as a whole in
     * updateCityPages; onPageSelected indexes it by page position, so its order must match the
     * page fragments.
     */
    private val mDataList = mutableListOf<WeatherCityJson>()
    private val mAdapter by lazy {
        CityIndicatorAdapter()
    }
    /**
     * Name last applied by onCityChanged, which skips a repeat of it; callers set it to "" to
     * force the next selection to be applied again.
     */
    private var currentCityName =""

    override fun getLayoutId(): Int {
        return R.layout.fragment_cc_detail_weather
    }

    override fun onSmViewCreated(view: View) {
        setCutOutAndStatusMaxHeightToView(view.findViewById(R.id.status_bar))

        mBinding.proBar.visibility = View.VISIBLE
        mBinding.cityName.setOnClickListener(this)
        mBinding.backgroundImage.setOnClickListener(this)
        // Queued on the UI thread so the first list load starts after view creation has finished;
        // clearing activityResultCity makes that load select the first city.
        mBinding.backgroundImage.post {
            needLocation = true
            activityResultCity = ""
            UserDataManager.getInstance()
                .getMyCityList(false, onGetMyCityListCallback)
        }

    }

    /**
     * Forwards visibility to the page on screen by asking the pager adapter for the fragment at
     * the current item; it does nothing before any cities have been loaded.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && mDataList.isNotEmpty()) {
            val pagerAdapter = mBinding.vp.adapter
            val obj = pagerAdapter?.instantiateItem(mBinding.vp, mBinding.vp.currentItem)
            if(obj is Fragment){
                obj.userVisibleHint = true
            }
        }

    }

    /**
     * Always returns a one-entry list. With no fix yet it uses the stored last location, or a new
     * SmLocationJson holding only BaseConfig.DEFAULT_CITY, and sets fullName only when addr is not
     * empty. With a fix it always sets fullName, e.g. district "A" and street "B" give "A\tB".
     */
    private fun buildCityList(): List<WeatherCityJson> {
        val manager = UserDataManager.getInstance()
        var smLocationJson: SmLocationJson? = manager.lastLocationCity
        if (smLocationJson == null) {
            val city = BaseConfig.DEFAULT_CITY
            smLocationJson = SmLocationJson()
            smLocationJson.city = city
        }
        var json: WeatherCityJson? = null
        val mutableListOf: MutableList<WeatherCityJson>
        if (mLocationJson == null) {
            mutableListOf = ArrayList<WeatherCityJson>()
            json = WeatherCityJson()
            json.name = smLocationJson.city
            json.location = smLocationJson
            if (!TextUtils.isEmpty(smLocationJson.addr)) {
                json.fullName = smLocationJson.district + "\t" + smLocationJson.street
            }
            mutableListOf.add(json)
        } else {
            mutableListOf = ArrayList<WeatherCityJson>()
            json = WeatherCityJson()
            json.name = mLocationJson?.city
            json.location = mLocationJson
            json.fullName = mLocationJson!!.district + "\t" + mLocationJson!!.street
            mutableListOf.add(json)
        }
        return mutableListOf
    }

    private fun setupIndicator() {
        // The adapter check makes the layout manager and adapter be attached only on the first
        // call, though the city list may load many times.
        if (mBinding.indicator.adapter == null) {
            mBinding.indicator.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.indicator.isNestedScrollingEnabled = false
            mBinding.indicator.adapter = mAdapter
        }
    }

    /**
     * cityName may be either a city's name or its fullName, because both are used as selection
     * keys.
     */
    private fun onCityChanged(cityName: String) {
        SmLogger.i("onCurrentPageSelected->cityName:$cityName,currentCityName:$currentCityName")
        // Setting currentCityName before the posted setCurrentItem means the onPageSelected
        // callback that follows normally comes back here with the same name and returns early.
        if(TextUtils.equals(cityName,currentCityName) && mAdapter.data.size == mDataList.size){
            return
        }
        // With no cities loaded there is nothing to select, so the list is requested again and
        // this selection is dropped.
        if (mDataList.isEmpty()) {
            UserDataManager.getInstance()
                .getMyCityList(false, onGetMyCityListCallback)
            return
        }
        mAdapter.data = mDataList
        val pageChangeIndex = markSelectedCity(cityName)
        currentCityName = cityName
        mBinding.cityName.text = cityName
        // The page switch is posted and runs without a scroll animation, after the indicator and
        // title have been updated.
        mBinding.vp.post {
            SmLogger.i("onCurrentPageSelected："+pageChangeIndex)
            mBinding.vp.setCurrentItem(pageChangeIndex, false)
        }

    }

    private val onGetMyCityListCallback by lazy {
        object : UserDataManager.OnGetMyCityListCallback {
            /**
             * An empty list falls back to the one built city. The update is posted to the pager,
             * which also moves calls from startLocating onto the same queue.
             */
            override fun onCities(list: List<WeatherCityJson>) {
                val dataList = if (list.isEmpty()) {
                    buildCityList()
                } else {
                    list
                }
                mBinding.vp.post {
                    updateCityPages(dataList, needLocation)
                }
            }

            /**
             * A ReturnJsonCodeException, or any failure while no city is loaded yet, falls back to
             * the built single city. Other failures leave the pages as they are.
             */
            override fun onFailed(e: Throwable?) {
                if (e is ReturnJsonCodeException || mDataList.isEmpty()) {
                    val cityList = buildCityList()
                    mBinding.vp.post {
                        updateCityPages(cityList, needLocation)
                    }
                }
            }
        }
    }

    /**
     * A posted call can run after the fragment is detached, hence the isAdded guard. The
     * needLocation parameter is the value read when the call was posted, while this.needLocation
     * is the field it clears.
     */
    private fun updateCityPages(list: List<WeatherCityJson>, needLocation: Boolean) {
        if (!isAdded) return
        mBinding.proBar.visibility = View.GONE
        mDataList.clear()
        mDataList.addAll(list)
        setupIndicator()
        // Keeps up to three pages on each side of the current one alive.
        mBinding.vp.offscreenPageLimit = 3
        var currentName = ""
        // Only the first load attaches the adapter and the page listener. A later load selects
        // activityResultCity when the city-manager result left one, and otherwise falls back to
        // the first city.
        if (mBinding.vp.adapter == null) {
            mBinding.vp.adapter = mVpAdapter
            mBinding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val smCityJson = mDataList[position]
                    val selectedName = if (!TextUtils.isEmpty(smCityJson.fullName))
                        smCityJson.fullName
                    else smCityJson.name
                    onCityChanged(selectedName)
                }
            })
        } else if (!TextUtils.isEmpty(activityResultCity)) {
            currentName = activityResultCity
        }
        // A new fragment is made for every city on each load, keyed only by its location.
        val subFragments = mutableListOf<Fragment>()
        for (city in mDataList) {
            subFragments.add(
                WeatherDetailCCFragment.newInstance(
                    city.location
                )
            )
        }
        mVpAdapter.fragments = subFragments
        // Posted so that the selection runs after the adapter has taken the new fragments. A city
        // name from the result wins; otherwise the first city's fullName, or its name if fullName
        // is empty, is used.
        mBinding.vp.post {
            //默认第一个
            if (TextUtils.isEmpty(currentName) && !mDataList.isNullOrEmpty()) {
                val smCityJson = mDataList[0]
                currentName = if (!TextUtils.isEmpty(smCityJson.fullName))
                    smCityJson.fullName
                else smCityJson.name
            }
            onCityChanged(currentName)
        }
        if (needLocation) {
            this.needLocation = false
            // A refused permission hides the locating text; a granted one starts a location
            // lookup.
            PermissionUtil.checkAndRequestPermissions(
                activity,
                true,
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
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }


    /**
     * City name returned by the city-manager screen. A reload consumes it in updateCityPages; when
     * there is no reload it is applied at once and cleared.
     */
    private var activityResultCity = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1011 is the request code that onClick uses to open the city manager.
        if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getStringExtra("need_refresh")
                // Any non-empty need_refresh other than "0" asks for a reload with relocation: "1"
                // reloads, while "0" or a missing extra does not.
                val isRefresh = !TextUtils.isEmpty(result) && "0" != result
                val cityName = data?.getStringExtra("city") ?: ""
                activityResultCity = cityName
                //是否重新定位
                if (isRefresh) {
                    needLocation  = true
                    mLocationJson = null
                    currentCityName=""
                    UserDataManager.getInstance()
                        .getMyCityList(true, onGetMyCityListCallback)
                } else if (!TextUtils.isEmpty(cityName)) {
                    // Clearing currentCityName makes onCityChanged apply the city even when its
                    // name matches the one already shown.
                    currentCityName= ""
                    onCityChanged(activityResultCity)
                    activityResultCity = ""
                }

            }
        }
    }

    /**
     * Both the background and the title open the city manager, but only while the fragment is
     * attached to an activity.
     */
    override fun onClick(v: View?) {
        if (v == mBinding.backgroundImage || v == mBinding.cityName) {
            val intent =
                ActivityRouter.getIntent(context, RouterUrl.get().ACTIVITY_WEATHER_CITY_MANAGER)
            if (activity != null) {
                startActivityForResult(intent, 1011)
            }

        }

    }


    /**
     * Built on childFragmentManager, so the page fragments are children of this fragment.
     */
    private val mVpAdapter by lazy {
        NotifyFragmentPagerAdapter(childFragmentManager)
    }


    /**
     * Clears every dot's mark, then marks each item whose name or fullName equals cityName; the
     * last match gives the index, and 0 is returned if nothing matches. For example, with items
     * [X, Y] and cityName equal to Y's fullName, it returns 1 and marks Y.
     */
    private fun markSelectedCity(cityName: String): Int {

        var indicatorIndex = 0
        for (i in 0 until mAdapter.data.size) {
            val item = mAdapter.data[i]
            item.isSelected = false
            if (item.name == cityName || item.fullName == cityName) {
                indicatorIndex = i
                item.isSelected = true
            }
        }
       mBinding.indicator.adapter?.notifyDataSetChanged()
        return indicatorIndex

    }

    /**
     * The text is hidden first, so it stays hidden if the permission is missing.
     */
    private fun startLocating() {

        mBinding.locatingTv.visibility = View.GONE
        if (!PermissionUtil.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            return
        }
        mBinding.locatingTv.visibility = View.VISIBLE
        mBinding.locatingTv.text = "正在定位..."
        val liveData = LocationManager.locationLiveData
        // Removing this fragment's old observers stops repeated calls from stacking observers that
        // would each rebuild the list.
        liveData.removeObservers(this)
        liveData.observe(this, Observer<ResponseData<SmLocationJson>> { locationResponseData ->
            mBinding.locatingTv.visibility = View.GONE
            isLocating = false
            // A fix with the same addr as the previous one is ignored when some loaded city
            // already has that addr, so an unchanged position does not rebuild the pages.
            if (mLocationJson != null) {
                if (mLocationJson!!.addr == locationResponseData.data?.addr) {

                    for (locationJson in mDataList) {
                        if (locationJson.location.addr == mLocationJson?.addr) {
                            return@Observer
                        }
                    }
                }
            }
            mLocationJson = locationResponseData.data
            // With no cities loaded, the one built city, now based on this fix, becomes the list.
            if (this.mDataList.isEmpty()) {
                onGetMyCityListCallback.onCities(buildCityList())
            } else if (mLocationJson != null) {
                // Entries without a namecode are dropped, and a new entry for this fix is put
                // first. The result goes through onCities, so it reaches updateCityPages through a
                // post.
                val list = mutableListOf<WeatherCityJson>()
                for (locationJson in this.mDataList) {
                    if (!TextUtils.isEmpty(locationJson.namecode)) {
                        list.add(locationJson)
                    }
                }
                val city1 = WeatherCityJson()
                city1.name = mLocationJson!!.city
                city1.fullName = mLocationJson!!.district + "\t" + mLocationJson!!.street
                city1.location = mLocationJson
                list.add(0, city1)
                onGetMyCityListCallback.onCities(list)
            }
        })

        // Starts the lookup whose result reaches the observer registered above.
        LocationManager.getInstance().findMyLocation(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Draws one small image per city in the indicator row and shows the selected one in a
     * different icon.
     */
    open class CityIndicatorAdapter : BaseRVAdapter<WeatherCityJson>() {
        init {
            // The dots are the only rows; onCreateViewHolder makes every row a dot, so no footer.
            unShowFooterView()
        }

        /**
         * Each row is an 8dp ImageView given the id zhishu_item_icon, which lets
         * onBindItemViewHolder find it through holder.getView.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SparseArrayViewHolder {
            val imageView = ImageView(parent.context)
            val size = ScreenUtils.dip2px(parent.context, 8f)
            imageView.layoutParams = RecyclerView.LayoutParams(size,size)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.id = R.id.zhishu_item_icon
            return SparseArrayViewHolder(imageView)
        }

        override fun onBindItemViewHolder(
            holder: SparseArrayViewHolder,
            dataPosition: Int,
            viewType: Int
        ) {
            val imageView = holder.getView<ImageView>(com.jaldalin.app.calendar.R.id.zhishu_item_icon)
            // Every row is reset to the plain dot first, because holders are reused and could
            // still show a selected icon.
            imageView.setImageResource(com.jaldalin.app.calendar.R.drawable.icon_main_weather_main_indicator_normal)
            val item = data[dataPosition]
            if (item != null) {
                if (item.isSelected) {
                    // The selected row becomes a white pin when its city has a location addr, and
                    // a white selected dot otherwise.
                    if (!TextUtils.isEmpty(item.location?.addr)) {
                        imageView.setImageDrawable(
                            ColorUtils.setTintVectorDrawableColorRes(
                                holder.itemView.context,
                                com.jaldalin.app.calendar.R.drawable.ic_location_on_white_24dp,
                                android.R.color.white
                            )
                        )
                    } else {
                        imageView.setImageDrawable(
                            ColorUtils.setTintVectorDrawableColorRes(
                                holder.itemView.context,
                                com.jaldalin.app.calendar.R.drawable.icon_main_weather_main_indicator,
                                android.R.color.white
                            )
                        )
                    }
                }
            }
        }

    }


}
