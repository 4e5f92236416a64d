/*
 * Gson type token for reading JSON into a list of untyped elements.
 */
package com.jaldalin.app.calendar.adapter

import com.google.gson.reflect.TypeToken

internal class ListTypeToken : TypeToken<List<Any>>() {

}
