/*
 * Step holder contract: registers a step counter, with a nullable Context and a focus flag.
 */
package com.galbedex.common.apis

import android.content.Context

interface IStepHolder : BaseApiHolder {
    fun registerStepCounter(context: Context?, focus: Boolean)
}
