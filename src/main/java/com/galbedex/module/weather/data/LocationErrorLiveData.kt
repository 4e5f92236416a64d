/*
 * Carries a response with code 0 and a ReturnJsonCodeException. Whenever the LiveData gains its
 * first active observer, it posts a fresh copy of that error.
 */
package com.galbedex.module.weather.data

import androidx.lifecycle.LiveData

import com.galbedex.lib.db.entity.ZyWeatherDetailJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.retrofit.ResponseData

class LocationErrorLiveData : LiveData<ResponseData<ZyWeatherDetailJson>>() {
    override fun onActive() {
        val data = ResponseData<ZyWeatherDetailJson>()
        data.setCode(0)
        data.setError(ReturnJsonCodeException("定位不到城市"))
        this.postValue(data)
    }
}
