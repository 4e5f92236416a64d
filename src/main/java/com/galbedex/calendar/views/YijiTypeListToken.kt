/*
 * Keeps the generic type List<YijiTypeJson> available at runtime for parsing.
 */
package com.galbedex.calendar.views

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.YijiTypeJson

class YijiTypeListToken : TypeToken<List<YijiTypeJson>>()
