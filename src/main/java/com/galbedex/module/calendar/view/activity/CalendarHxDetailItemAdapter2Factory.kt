/*
 * Zero-argument function object that returns a new HxItemAdapter2 on every invocation.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.HxItemAdapter2

internal object CalendarHxDetailItemAdapter2Factory : () -> HxItemAdapter2 {
    override fun invoke(): HxItemAdapter2 = HxItemAdapter2()
}
