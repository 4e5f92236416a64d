package com.galbedex.module.fortune.net.entity

import com.galbedex.lib.db.entity.SmAdvert

/**
 * 运势条目：标题、内容、星级（0 表示不显示星级）与条目下的推广
 */
class Sm6GpFortuneItem {
    var title: String? = null
    var content: String? = null
    var step: Int = 0
    var advert: SmAdvert? = null
}
