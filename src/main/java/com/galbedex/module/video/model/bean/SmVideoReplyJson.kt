package com.galbedex.module.video.model.bean

/**
 * 短视频的一条评论
 */
class SmVideoReplyJson {
    var id: Long = 0
    var uid: Long = 0
    var content: String? = null
    var czcount: Int = 0
}
