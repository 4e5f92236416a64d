/*
 * Gson type token for deserializing a list of CalendarServerJson.
 */
package com.galbedex.module.calendar.mode

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.CalendarServerJson

class CalendarServerListType : TypeToken<List<CalendarServerJson>>()
