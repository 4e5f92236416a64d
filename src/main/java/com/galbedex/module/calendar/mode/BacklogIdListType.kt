package com.galbedex.module.calendar.mode

import com.google.gson.reflect.TypeToken

/**
 * 备忘录
 */
class BacklogIdListType : TypeToken<List<Long>>()
