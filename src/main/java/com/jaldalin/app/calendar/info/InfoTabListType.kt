/*
 * Keeps List<MainViewInfoTabJson> past type erasure for InfoTabLiveData's buildWithType call.
 */
package com.jaldalin.app.calendar.info

import com.google.gson.reflect.TypeToken
import com.jaldalin.app.calendar.entity.MainViewInfoTabJson

class InfoTabListType : TypeToken<List<MainViewInfoTabJson>>() {
}
