/*
 * Zero-argument function object that returns a new GuirenItemAdapter on every invocation.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.GuirenItemAdapter

internal object CalendarDetailOnlyGuirenItemAdapterFactory : () -> GuirenItemAdapter {
    override fun invoke(): GuirenItemAdapter = GuirenItemAdapter()
}
