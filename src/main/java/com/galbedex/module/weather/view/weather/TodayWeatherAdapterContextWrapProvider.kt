/*
 * On each invoke, returns what SmContextWrap.obtain gives for the adapter's fragment; nothing is
 * cached here.
 */
package com.galbedex.module.weather.view.weather

import com.galbedex.lib.db.entity.SmContextWrap

class TodayWeatherAdapterContextWrapProvider(private val adapter: WeatherDetailCCFragment.TodayWeatherAdapter) :
    Function0<SmContextWrap> {
    override fun invoke(): SmContextWrap {
        return SmContextWrap.obtain(adapter.fragment)
    }
}
