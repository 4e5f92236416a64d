package com.galbedex.lib.common.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * A null, empty or non-numeric string gives def.
     */
    public static int integerValueOf(String str, int def) {
        if (TextUtils.isEmpty(str)) return def;
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long longValueOf(String str, long def) {
        if (TextUtils.isEmpty(str)) return def;
        try {
            return Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * 个位数前补0，如 5 -> "05"
     */
    public static String addZero(int num) {
        return num < 10 && num >= 0 ? "0" + num : String.valueOf(num);
    }

    /**
     * 个位数字符串前补0，如 "5" -> "05"
     */
    public static String autoGenericCode(String code) {
        return addZero(integerValueOf(code, 0));
    }

    /**
     * Turns \\uXXXX escapes into their characters; everything else is kept. Null gives null.
     */
    public static String decodeUnicode(String str) {
        if (str == null) return null;
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(str);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String md5(String str) {
        if (str == null) return null;
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 11位中国大陆手机号
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }
}
