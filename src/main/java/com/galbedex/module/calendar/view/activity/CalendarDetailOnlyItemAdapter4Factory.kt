/*
 * Zero-argument function object returning a new ItemAdapter4 on every invocation.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.ItemAdapter4

internal object CalendarDetailOnlyItemAdapter4Factory : () -> ItemAdapter4 {
    override fun invoke(): ItemAdapter4 = ItemAdapter4()
}
