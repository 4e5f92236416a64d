package com.jaldalin.module.ruler.data.model

/**
 * 尺子字体文件的下载地址
 */
class RulerFontItem {
    var url: String? = null
}
