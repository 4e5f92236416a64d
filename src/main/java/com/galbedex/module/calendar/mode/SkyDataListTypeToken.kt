/*
 * Captures the full generic type List<SkyDataJson>, so Gson can deserialize a JSON array into that
 * list.
 */
package com.galbedex.module.calendar.mode

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.SkyDataJson

class SkyDataListTypeToken : TypeToken<List<SkyDataJson>>()
