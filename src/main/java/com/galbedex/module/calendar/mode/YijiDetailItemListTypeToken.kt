package com.galbedex.module.calendar.mode

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.YijiDetailItemJson

/**
 * YijiDetailItemJson列表Typetoken
 */
class YijiDetailItemListTypeToken: TypeToken<List<YijiDetailItemJson>>()
