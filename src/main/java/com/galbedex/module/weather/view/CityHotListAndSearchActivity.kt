package com.galbedex.module.weather.view

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.bindView
import com.galbedex.base.util.annotation.Presenter
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.base.views.widget.simplelistener.SimpleTextWatcher
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.citymanage.WeatherPresenter
import com.galbedex.module.weather.model.WeatherModelImpl
import com.galbedex.module.weather.view.city.CityManageView
import com.galbedex.weather.R

/**
 * 添加城市：热门城市和城市搜索，点击城市添加到我的城市
 */
@Presenter(WeatherPresenter::class)
class CityHotListAndSearchActivity : BaseActivity<WeatherPresenter>(), CityManageView {

    private val searchEt: EditText by bindView(R.id.city_search_et)
    private val tipTv: TextView by bindView(R.id.city_search_tip_tv)
    private val cityRv: RecyclerView by bindView(R.id.city_search_rv)
    private val mAdapter: CityAdapter by lazy { CityAdapter() }
    private var hotCities: List<WeatherCityJson> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_city_hot_list_and_search
    }

    override fun onSmViewCreated() {
        setStatusBar(Color.WHITE, true)
        setToolBarTitle("添加城市")
        cityRv.layoutManager = GridLayoutManager(this, 3)
        cityRv.adapter = mAdapter
        searchEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                //没有输入时显示热门城市
                if (TextUtils.isEmpty(s)) {
                    showCities("热门城市", hotCities)
                } else {
                    presenter.searchCity(s.toString())
                }
            }
        })
        presenter.loadHotCities()
    }

    private fun showCities(tip: String, cities: List<WeatherCityJson>) {
        tipTv.text = tip
        mAdapter.setData(cities)
    }

    override fun onGetHotCitiesResult(result: List<WeatherCityJson>) {
        hotCities = result
        if (TextUtils.isEmpty(searchEt.text)) {
            showCities("热门城市", result)
        }
    }

    override fun onSearchCitiesResult(result: List<WeatherCityJson>) {
        if (TextUtils.isEmpty(searchEt.text)) {
            return
        }
        showCities("搜索结果", result)
    }

    override fun onSearchCitiesFailed(ex: Throwable) {
        if (TextUtils.isEmpty(searchEt.text)) {
            return
        }
        showCities(ExceptionHandler.catchTheError(this, ex).toString(), ArrayList())
    }

    override fun ongetMyCitiesResult(curentCity: WeatherCityJson, myCities: List<WeatherCityJson>?) {
        //已经添加过的城市不再添加
        if (myCities?.any { it.namecode == curentCity.namecode } == true) {
            SmToast.showToast(this, "城市已添加")
            return
        }
        presenter.addCity(loginUser?.uid ?: -1, curentCity)
    }

    override fun onAddCitySuccess(weatherCityJson: WeatherCityJson?, msg: String?) {
        SmToast.showToastRight(this, msg)
        //天气首页切换到新添加的城市（与保存的城市同样）
        (WeatherModule.getInstance().changeSelectedCity as MutableLiveData).value =
            ResponseData<WeatherCityJson>().apply {
                code = 1
                data = WeatherModelImpl.savedCity(weatherCityJson?.name, weatherCityJson?.namecode)
            }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onLoadDataFailed(e: Throwable?) {
        SmToast.showToast(this, ExceptionHandler.catchTheError(this, e))
    }

    override fun onAddCityFailed(ex: Throwable) {
        SmToast.showToast(this, ExceptionHandler.catchTheError(this, ex))
    }

    inner class CityAdapter : BaseRVAdapter<WeatherCityJson>() {

        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_city_search
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val city = data[dataPosition]
            holder.setText(R.id.city_item_name, if (TextUtils.isEmpty(city.fullName)) city.name else city.fullName)
            holder.itemView.setOnClickListener(View.OnClickListener {
                presenter.loadMyCities(city)
            })
        }
    }
}
