package com.galbedex.module.video.model.bean

/**
 * 短视频：发布者、视频地址与时长（秒）、封面及其尺寸、点赞数与播放数
 */
class SmVideoJson {
    var id: Long = 0
    var uid: Long = 0
    var title: String? = null
    var content: String? = null
    var videourl: String? = null
    var videolength: Long = 0
    var imgurl: String? = null
    var imgwidth: Int = 0
    var imgheight: Int = 0
    var userhead: String? = null
    var czcount: Int = 0
    var lookcount: Int = 0
}
