/*
 * Captures Map<String, String> as a Gson TypeToken, so the generic key and value types are kept.
 */
package com.galbedex.module.weather.data

import com.google.gson.reflect.TypeToken

class StringMapToken : TypeToken<Map<String, String>>()
