package com.galbedex.module.calendar.mode

import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.google.gson.reflect.TypeToken

/**
 * 服务器返回的生日列表
 */
class BirthdayListType : TypeToken<List<BirthdayDetailJson>>()
