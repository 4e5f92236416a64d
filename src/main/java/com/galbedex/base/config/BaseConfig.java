/*
 * Holds app-wide settings: fixed keys, regular expressions and defaults, values read from the
 * app's manifest metadata, and a lookup that scans the market_info XML resource. Metadata-backed
 * fields are filled once, when the class first initializes, through
 * SmApplication.getBaseContext(). Only the default channel is re-read later, using a context the
 * caller passes in.
 */
package com.galbedex.base.config;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.galbedex.base.R;
import com.galbedex.base.SmApplication;
import com.galbedex.lib.common.util.AppUtil;

import org.xmlpull.v1.XmlPullParser;

public class BaseConfig {
	public static final String META_BUGLY_APP_ID = "META_BUYLG_APPID";
	public static final String META_BUGLY_APP_KEY = "META_BUYLG_APP_KEY";

	private static String META_KEY_DEFAULT_CHANNEL = "DEFAULT_CHANNEL";

	public static final String META_KEY_WX_APPID = "WX_APPID";
	public static final String META_KEY_WX_KEY = "WX_KEY";
	public static final String META_KEY_QQ_APPID = "QQ_APPID";
	public static final String META_KEY_QQ_KEY = "QQ_KEY";
	public static final String META_KEY_SINA_APPID = "SINA_APPID";
	public static final String META_KEY_SINA_KEY = "SINA_KEY";

	/**
	 * Matches a bracketed run that holds no brackets and captures what is inside. For example,
	 * "[smile]" yields "smile", and in "[[a]]" only "[a]" matches.
	 */
	public static final String ZHENGZE_EXPRESSION_CN = "\\[([^\\[\\]]*)\\]";
	/**
	 * Matches f, then 0 and two digits, or f, then 10 and one digit. That covers f000 through
	 * f109: "f042" and "f105" match, "f110" does not.
	 */
	public static final String ZHENGZE_EXPRESSION = "f0[0-9]{2}|f10[0-9]";
	/**
	 * Group 1 holds a code-style match and group 2 a bracketed match; the bracketed match's inner
	 * text is in group 3.
	 */
	public static final String ZHENGZE_EXPRESSION_ALL = "(" + ZHENGZE_EXPRESSION + ")|(" + ZHENGZE_EXPRESSION_CN + ")";

	/** 昵称验证正则 */
	public static final String ZHENGZE_NICK_NAME = "^[\\u4E00-\\u9FA5A-Za-z0-9_]+$";

	public static class BroadCastCode {
		public static final String RECORDER_SERVICE_BROADCAST_NAME = "com.galbedex.sm_sm";
	}

	/**
	 * Read once at class load; if the result is null or empty, getDefaultChannel tries again.
	 */
	private static String DEFAULT_CHANNEL = AppUtil.getAppMetaData(SmApplication.getBaseContext(),
			META_KEY_DEFAULT_CHANNEL);

	/**
	 * Keeps re-reading the metadata with the given context while the cached value is null or
	 * empty. Once a non-empty value is found, it is reused on later calls.
	 */
	public static String getDefaultChannel(Context context) {
		if (TextUtils.isEmpty(DEFAULT_CHANNEL))
			DEFAULT_CHANNEL = AppUtil.getAppMetaData(context, META_KEY_DEFAULT_CHANNEL);
		return DEFAULT_CHANNEL;
	}

	public static final String DEFAULT_PARTNER = "YOUR_PARTNER_ID"; // 合作身份者id，以2088开头的16位纯数字
	public static final String CUSTOM_QQ = "123456789"; // 客服qq

	public static String DEFAULT_CITY = "北京市";
	public static String DEFAULT_CITY_NAME_CODE = "101010100";
	public static final String PT_APP_ID = "YOUR_PT_APP_ID"; // 应用ID
	/**
	 * This field and the other metadata-backed ids and secrets below are read only at class
	 * initialization. They are public and non-final, so other code can overwrite them.
	 */
	public static String WX_APP_ID = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_WX_APPID);
	public static String WX_APP_SECRET = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_WX_KEY);

	public static String QQ_APP_ID = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_QQ_APPID);
	public static String QQ_APP_SECRET = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_QQ_KEY);

	public static String SINA_APP_ID = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_SINA_APPID);
	public static String SINA_APP_SECRET = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_SINA_KEY);

	/**
	 * Walks parser events up to END_DOCUMENT and returns the package_name of the first market tag
	 * whose id equals marketId in decimal, e.g. 7 is compared with "7". Returns null if no tag
	 * matches, or if parsing throws.
	 */
	public static String getMarketPackageName(Context context, int marketId) {
		Resources r = context.getResources();
		XmlResourceParser xml = r.getXml(R.xml.market_info);
		try {
			for (int i = xml.getEventType(); i != XmlPullParser.END_DOCUMENT; i = xml.next()) {
				if (i == XmlPullParser.START_TAG) {
					String tag = xml.getName();
					if (tag.equals("market")) {
						if ((String.valueOf(marketId)).equals(xml.getAttributeValue(null, "id"))) {
							return xml.getAttributeValue(null, "package_name");
						}
					}
				}
			}
		} catch (Exception e) {
			// 解析失败时返回 null
		} finally {
			// Runs on every exit, including the early return on a match, so the parser is always
			// closed.
			xml.close();
		}

		return null;
	}

	public static void startLogoutService(Context context) {
	}
}
