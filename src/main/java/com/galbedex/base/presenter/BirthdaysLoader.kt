/*
 * Reuses a caller-held birthday list when it has entries, else fetches one from the view model.
 */
package com.galbedex.base.presenter

import android.content.Context
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.BirthdayDetailJson

/**
 * 加载生日（temp 非空则复用）。
 */
suspend fun loadBirthdays(
    vm: MainGlobalVM,
    birthdayTemp: List<BirthdayDetailJson>?,
    context: Context
): List<BirthdayDetailJson>? {
    SmLogger.i("任务，birthdays")
    // Null and empty caches both fall through to the fetch.
    return if (!birthdayTemp.isNullOrEmpty()) birthdayTemp else vm.getBirthday(context)
}
