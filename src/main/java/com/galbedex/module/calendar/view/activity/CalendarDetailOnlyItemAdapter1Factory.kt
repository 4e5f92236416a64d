/*
 * Zero-argument function object returning a new ItemAdapter1 on every invocation.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.ItemAdapter1

internal object CalendarDetailOnlyItemAdapter1Factory : () -> ItemAdapter1 {
    override fun invoke(): ItemAdapter1 = ItemAdapter1()
}
