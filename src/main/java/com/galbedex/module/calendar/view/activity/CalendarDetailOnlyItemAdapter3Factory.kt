/*
 * Zero-argument function object returning a new ItemAdapter3 on every invocation.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.ItemAdapter3

internal object CalendarDetailOnlyItemAdapter3Factory : () -> ItemAdapter3 {
    override fun invoke(): ItemAdapter3 = ItemAdapter3()
}
