package com.jaldalin.lib.ad.baidu;

/**
 * An express (feed) ad; Baidu delivers none, so binding one only reports a render failure.
 */
public class ExpressAd {
}
