/*
 * Parses the activity's string intent extra as JSON into the given type, returning null if the
 * extra is missing or empty.
 */
package com.galbedex.base.mvvm

import android.app.Activity
import android.text.TextUtils
import com.galbedex.common.GsonSingleton
import java.lang.reflect.Type

fun <T> Activity.getInstanceExtra(key: String, jsonClass: Type): T? {
    val dataJson = this.intent.getStringExtra(key)
    if (!TextUtils.isEmpty(dataJson)) {
        return  GsonSingleton.getInstance().fromJson(dataJson,jsonClass)
    }
    return null
}
