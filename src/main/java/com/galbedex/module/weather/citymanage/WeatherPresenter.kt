/*
 * Connects the city-management screen to the weather model client and the user's stored city list.
 * Each public method starts one asynchronous request and hands the result to the attached
 * CityManageView through a callback. The view is read with a safe call every time, so a result
 * that arrives after the view is gone is silently dropped.
 */
package com.galbedex.module.weather.citymanage

import com.galbedex.base.UserDataManager
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.model.WeatherModelApi
import com.galbedex.module.weather.view.city.CityManageView

class WeatherPresenter : BasePresenter<CityManageView>() {

    /**
     * The failure path calls the same view method with a null list. The view can therefore handle
     * success and failure in one place. In both cases nowCity is passed back unchanged.
     */
    fun loadMyCities(nowCity: WeatherCityJson) {
        UserDataManager.getInstance().getMyCityList(true, object : UserDataManager.OnGetMyCityListCallback{
            override fun onCities(list: List<WeatherCityJson>?) {
                view?.ongetMyCitiesResult(nowCity, list)
            }

            override fun onFailed(e: Throwable?) {
                view?.ongetMyCitiesResult(nowCity, null)
            }
        })
    }

    fun searchCity(key: String?) {
        val api = WeatherModule.getInstance().modelClient
        // Spaces are stripped before searching, so "New York" is sent as "NewYork". A null key
        // becomes an empty string.
        api.searchCities(key?.replace(" ", "") ?: "", object : ResultUICallback<List<WeatherCityJson>>(view) {
            override fun onError(t: Throwable) {
                super.onError(t)
                view?.onSearchCitiesFailed(t)
            }

            override fun onNext(t: List<WeatherCityJson>) {
                super.onNext(t)
                // The server may return an empty list without an error. That case is turned into a
                // search failure with a fixed message, so the view never receives an empty result
                // list.
                if (t.isEmpty()) {
                    view?.onSearchCitiesFailed(ReturnJsonCodeException("未查询到城市"))
                } else {
                    view?.onSearchCitiesResult(t)
                }
            }
        }.unShowDefaultMessage())
    }

    /**
     * 添加城市
     */
    fun addCity(uid: Long, city: WeatherCityJson?) {
        val api = WeatherModule.getInstance().modelClient
        // A null city is sent as an empty name and code. On success the view gets back the
        // original city object together with the server's msg.
        api.addMyCity(uid, city?.name ?: "", city?.namecode ?: "", object : ResultUICallback<ReturnJson>(view, true, false) {

            override fun onError(t: Throwable) {
                super.onError(t)
                view?.onAddCityFailed(t)
            }

            override fun onNext(t: ReturnJson) {
                super.onNext(t)
                view?.onAddCitySuccess(city, t.msg)
            }

        })

    }

    fun loadHotCities() {
        val api = WeatherModule.getInstance().modelClient
        api.getHotCities(object : ResultUICallback<List<WeatherCityJson>>(view) {

            // Only onNext is overridden here. Errors are handled by the base callback alone, and
            // the view receives no failure call for hot cities.
            override fun onNext(t: List<WeatherCityJson>) {
                super.onNext(t)
                view?.onGetHotCitiesResult(t)
            }

        }.unShowDefaultMessage())
    }
}
