/*
 * Picks the highest-priority holiday of the first day that has any, or returns a default
 * HolidayItem when no day does.
 */
package com.galbedex.module.weather.view.widget

import com.galbedex.lib.db.entity.HolidayDay

import io.reactivex.functions.Function

internal object PriorityHolidaySelector : Function<List<HolidayDay>, HolidayDay.HolidayItem> {
    override fun apply(it: List<HolidayDay>) =
        it.firstOrNull { !it.holidays.isNullOrEmpty() }?.holidays?.fold<HolidayDay.HolidayItem, HolidayDay.HolidayItem?>(
            null
        ) { acc, item ->
            if (acc == null || acc.priority < item.priority) {
                item
            } else {
                acc
            }
        } ?: HolidayDay.HolidayItem()
}
