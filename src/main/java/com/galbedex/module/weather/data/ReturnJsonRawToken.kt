/*
 * Gives Gson the ReturnJson type as a TypeToken for parsing raw JSON.
 */
package com.galbedex.module.weather.data

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.ReturnJson

class ReturnJsonRawToken : TypeToken<ReturnJson>()
