/*
 * Zero-argument function object returning a new ItemAdapter5 on every invocation.
 */
package com.galbedex.module.calendar.view.activity

import com.galbedex.module.calendar.view.adapter.ItemAdapter5

internal object CalendarDetailOnlyItemAdapter5Factory : () -> ItemAdapter5 {
    override fun invoke(): ItemAdapter5 = ItemAdapter5()
}
