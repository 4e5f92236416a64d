/*
 * Fetches the almanac entry for the selected date from the weather module, keyed by helper.
 */
package com.jaldalin.app.calendar.mode.vm

import com.galbedex.lib.db.entity.HuangLiJson
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.model.WeatherModelApi

internal suspend inline fun DateBySelectedDataDBInternal.huangLi(): HuangLiJson? {
    // A null or empty helper returns an empty HuangLiJson without any lookup.
    if (helper == null || helper.isEmpty()) {
        return HuangLiJson()
    }
    val weatherModule = WeatherModule.getInstance()
    val weatherModelApi = weatherModule.modelClient as WeatherModelApi
    return weatherModelApi.getAlmanacByDateAsync(helper, data)
}
