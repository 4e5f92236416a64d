package com.galbedex.lib.net.retrofit;

public class SmUrlConfiguration {
    /**
     * 短视频接口
     */
    public static final String URL_API_DDZNZJ = "http://video.example/";
}
