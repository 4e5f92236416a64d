/*
 * A stateless singleton that builds a new ZhishuAdapter on every invoke.
 */
package com.galbedex.module.weather.view.weather

object ZhishuItemAdapterFactory : Function0<WeatherDetailCCFragment.ZhishuAdapter> {
    override fun invoke(): WeatherDetailCCFragment.ZhishuAdapter {
        return WeatherDetailCCFragment.ZhishuAdapter()
    }
}
