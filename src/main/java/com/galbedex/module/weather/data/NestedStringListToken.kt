/*
 * Captures List<List<String>> as a Gson TypeToken, so generics are kept during deserialization.
 */
package com.galbedex.module.weather.data

import com.google.gson.reflect.TypeToken

class NestedStringListToken : TypeToken<List<List<String>>>()
