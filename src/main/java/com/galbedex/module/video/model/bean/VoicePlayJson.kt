package com.galbedex.module.video.model.bean

/**
 * 要播放的一段语音
 */
class VoicePlayJson {
    var voiceurl: String? = null
}
