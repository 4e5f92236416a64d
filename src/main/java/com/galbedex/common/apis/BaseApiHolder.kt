/*
 * Common base for API holders, each initialised through initApi with a Context.
 */
package com.galbedex.common.apis

import android.content.Context

interface BaseApiHolder {
    fun initApi(context: Context)
}
