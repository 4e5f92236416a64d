/*
 * Captures List<WeatherWarmJson> as a Gson TypeToken, so the element type is kept.
 */
package com.galbedex.module.weather.data

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.WeatherWarmJson

class WeatherWarmListToken : TypeToken<List<WeatherWarmJson>>()
