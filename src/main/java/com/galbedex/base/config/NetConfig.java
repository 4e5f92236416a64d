/*
 * Network constants: the user-name prefixes for each third-party login, and base addresses for the
 * main API, static resources, media and uploads.
 */
package com.galbedex.base.config;

public class NetConfig {
	// 第三方登录用户名前缀
	public static final String LongInName_TWITTER = "twitter__";
	public static final String LongInName_FACEBOOK  = "fb__";
	public static final String LongInName_WX = "wxsm__";
	public static final String LongInName_SINA = "xlsm__";
	public static final String LongInName_TX = "txsm__";
	public static final String versionName = "2.289";
	/** 综合 */
	public static String GET_URL_NEW = "http://api.example/";// 综合

	/**
	 * Same address as GET_URL_NEW, but final, so it does not follow runtime changes to that field.
	 */
	@Deprecated
	public static final String GET_URL_NEW_NET = "http://api.example/";// 综合
	/** 静态资源获取 */
	public static final String GET_URL_RESOURCE = "http://resource.example/";
	public static final String GET_URL_MEDIA = "http://resource.example/media/";
	/** 文件上传 */
	public static final String GET_URL_UPLOAD = "http://upload.example/sm/";
}
