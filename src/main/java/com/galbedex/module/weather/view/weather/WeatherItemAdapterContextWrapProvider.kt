/*
 * On each invoke, returns what SmContextWrap.obtain gives for the adapter's fragment; nothing is
 * cached here.
 */
package com.galbedex.module.weather.view.weather

import com.galbedex.lib.db.entity.SmContextWrap

class WeatherItemAdapterContextWrapProvider(private val adapter: WeatherDetailCCFragment.WeatherItemAdapter) :
    Function0<SmContextWrap> {
    override fun invoke(): SmContextWrap {
        return SmContextWrap.obtain(adapter.fragment)
    }
}
