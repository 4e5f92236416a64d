/*
 * Zero-argument function object returning a new ItemAdapter2 on every invocation.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.ItemAdapter2

internal object CalendarDetailOnlyItemAdapter2Factory : () -> ItemAdapter2 {
    override fun invoke(): ItemAdapter2 = ItemAdapter2()
}
