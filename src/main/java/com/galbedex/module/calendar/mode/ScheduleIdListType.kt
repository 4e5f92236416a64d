package com.galbedex.module.calendar.mode

import com.google.gson.reflect.TypeToken

/**
 * 日程表
 */
class ScheduleIdListType : TypeToken<List<Long>>()
