/*
 * Zero-argument function object that constructs a new HxGuirenItemAdapter each time it is invoked.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.HxGuirenItemAdapter

internal object CalendarHxDetailGuirenItemAdapterFactory : () -> HxGuirenItemAdapter {
    override fun invoke(): HxGuirenItemAdapter = HxGuirenItemAdapter()
}
