package com.galbedex.base.util;

import android.text.TextUtils;

import com.galbedex.base.config.NetConfig;

/**
 * 接口地址字符串处理
 */
public class HttpStringUtil {

    /**
     * 图片地址：完整地址原样返回，相对路径补上静态资源服务器地址
     */
    public static String getImageRealUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
        return NetConfig.GET_URL_RESOURCE + url;
    }
}
