/*
 * Zero-argument function object that returns a new AlmanacAdapter on every invocation.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.AlmanacAdapter

internal object CalendarDetailOnlyAlmanacAdapterFactory : () -> AlmanacAdapter {
    override fun invoke(): AlmanacAdapter = AlmanacAdapter()
}
