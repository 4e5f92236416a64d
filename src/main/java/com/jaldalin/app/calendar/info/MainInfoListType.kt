/*
 * Keeps List<MainInfoJson> past type erasure for getMainInfoList's buildWithType call.
 */
package com.jaldalin.app.calendar.info

import com.google.gson.reflect.TypeToken
import com.galbedex.lib.db.entity.MainInfoJson

class MainInfoListType
    : TypeToken<List<MainInfoJson>>() {
}
