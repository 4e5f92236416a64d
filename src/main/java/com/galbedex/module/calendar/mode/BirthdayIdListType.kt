package com.galbedex.module.calendar.mode

import com.google.gson.reflect.TypeToken

/**
 * 生日
 */
class BirthdayIdListType : TypeToken<List<Long>>()
