/*
 * Supplies Gson with the runtime type for a string-to-string map.
 */
package com.galbedex.apis.calendar

import com.google.gson.reflect.TypeToken

class StringMapTypeToken internal constructor() : TypeToken<Map<String, String>?>()
