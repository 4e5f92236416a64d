package com.galbedex.calendar.wxapi;

import com.galbedex.lib.thirdshare.WXCallbackActivity;

/**
 * The WeChat SDK finds this class by package and name, so keep both. All behaviour comes from
 * WXCallbackActivity.
 */
public class WXEntryActivity extends WXCallbackActivity {
}
