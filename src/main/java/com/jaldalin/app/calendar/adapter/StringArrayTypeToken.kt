/*
 * Gson type token for reading a JSON array of strings into Array<String>.
 */
package com.jaldalin.app.calendar.adapter

import com.google.gson.reflect.TypeToken

internal class StringArrayTypeToken() : TypeToken<Array<String>>() {

}
