/*
 * Turns emoticon codes in text into inline image spans. A static block reads text codes and
 * drawable field names from an XML resource into two maps. getExpressionString and both
 * analyticEmoticonToTextView methods wrap the text in a SpannableString and pass it to
 * dealExpression. That method finds pattern matches, resolves each to an R.drawable id by
 * reflection and attaches an image span sized from the display height. The analytic variants run
 * that parse inside an RxAsyncHandler and hand the result to a callback, or back to the TextView
 * if it still holds the same text.
 */
package com.galbedex.base.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galbedex.base.R;
import com.galbedex.base.SmApplication;
import com.galbedex.base.views.widget.VerticalImageSpan;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.impl.RxAsyncHandler;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExpressionUtil {

    public static class ExpressionBean implements Serializable {
        public String key;
        public int value;
    }

    /**
     * FACE_MAP_NAME_FIELD maps a text code to an R.drawable field name, and FACE_MAP_FIELD_NAME
     * holds the reverse. Both are filled only by the static block, and when a name or field
     * repeats, the later face element wins.
     */
    public static Map<String, String> FACE_MAP_NAME_FIELD = new ArrayMap<String, String>();
    public static Map<String, String> FACE_MAP_FIELD_NAME = new ArrayMap<String, String>();

    static {
        // Runs once, on first use of the class, so SmApplication.getBaseContext() must already
        // return a context by then. A parse error is printed and leaves the maps holding the faces
        // read before it; the finally block closes the parser either way.
        XmlResourceParser parser = SmApplication.getBaseContext().getResources().getXml(R.xml.face_info);
        int eventType;
        try {
            eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName;
                if (eventType == XmlPullParser.START_TAG) {
                    tagName = parser.getName();
                    if (tagName.equals("face")) {
                        String name = null, field = null;
                        int attrCount = parser.getAttributeCount();
                        // Only attributes named exactly name or field are kept; if one appears
                        // twice on a tag, the later value is used.
                        for (int i = 0; i < attrCount; i++) {
                            String attrName = parser.getAttributeName(i);
                            if (!TextUtils.isEmpty(attrName) && TextUtils.equals(attrName, "name")) {
                                name = parser.getAttributeValue(i);
                            } else if (!TextUtils.isEmpty(attrName) && TextUtils.equals(attrName, "field")) {
                                field = parser.getAttributeValue(i);
                            }
                        }

                        // A face missing either attribute, or with an empty one, is left out of
                        // both maps.
                        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(field)) {
                            FACE_MAP_NAME_FIELD.put(name, field);
                            FACE_MAP_FIELD_NAME.put(field, name);
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
    }

    //解析系列 ↓↓↓----------------------------------------------------------
    /**
     * 调整表情图片在TextView展示时的大小
     */
    private static int adjustImageSize(Context context) {
        Display display =((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        @SuppressWarnings("deprecation") int viewHeight = display.getHeight();

        // Picks a square icon size in pixels from the display height: up to 480 gives 40, up to
        // 854 gives 50, up to 1280 gives 55, and anything taller gives 65. A 1920-pixel display
        // gets 65, and one of the branches always replaces the initial 50.
        int imageSize = 50;
        if (viewHeight <= 480) {
            imageSize = 40;
        } else if (viewHeight > 480 && viewHeight <= 854){
            imageSize = 50;
        } else if (viewHeight > 854 && viewHeight <= 1280) {
            imageSize = 55;
        } else {
            imageSize = 65;
        }
        return imageSize;
    }

    /**
     * 解析大师表情，并加载TextView的显示文本中
     * @param str 字符串
     * @return 处理后的SpannableString
     */
    public static SpannableString getExpressionString(Context context, String str) {
        // Matches f000 to f099 and f100 to f109, case-insensitively, or any square-bracketed run
        // with no bracket inside, such as [abc]. The brackets are part of the match.
        String zhengze = "(f0[0-9]{2}|f10[0-9])|(\\[([^\\[\\]]*)\\])";

        // Null or empty input returns an empty SpannableString without running the pattern.
        if (TextUtils.isEmpty(str)) return new SpannableString("");

        SpannableString sprintStr = new SpannableString(str);

        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, sprintStr, sinaPatten, 0);

        } catch (Exception e) {
            // If dealExpression throws, spans set before the failure stay on the returned string.
            Log.e("dealExpression", e.getMessage());
        }
        return sprintStr;
    }

    public static SpannableString getExpressionString(Context context, String str, String zhengze) {
        if (TextUtils.isEmpty(str)) return new SpannableString("");

        SpannableString sprintStr = new SpannableString(str);

        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, sprintStr, sinaPatten, 0);

        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return sprintStr;
    }


    public static void dealExpression(Context context,
                                      SpannableString sprintStr, Pattern patten, int start)
            throws SecurityException, NoSuchFieldException,
            IllegalArgumentException, IllegalAccessException {

        // A null context returns with no spans set.
        if(context == null){
            return;
        }
        String symbol_key,symbol_name;
        ImageSpan span;
        int symbol;
        // The matcher always scans from index 0 and skips matches that begin before start, so each
        // recursive call re-scans the part already handled.
        Matcher matcher = patten.matcher(sprintStr);

        while (matcher.find()) {
            symbol_key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            //获取匹配对应表情字符
            symbol_name = FACE_MAP_NAME_FIELD.get(symbol_key);

            // Text absent from the map is tried as a drawable field name itself. Lookups are
            // case-sensitive although the pattern is not. A bracketed match can only resolve
            // through the map, because brackets cannot appear in a Java field name.
            if(TextUtils.isEmpty(symbol_name)){
                symbol_name = symbol_key;
            }

            //获取表情索引
            Field field;
            try {
                field = R.drawable.class.getDeclaredField(symbol_name);
            } catch (NoSuchFieldException e) {
                continue;
            }
            // A key with no drawable is skipped, so the loop moves on to the next match.
            symbol = Integer.parseInt(field.get(null).toString());
            // A resolved id of zero is skipped like a missing field, since zero is not a valid
            // resource id.
            if (symbol == 0) {
                continue;
            }
            //获取表情图片
            span = getImageSpanForTextView(context, symbol);
            // Spans one match, recurses from its end, then breaks. Each call therefore handles one
            // emoticon and leaves the rest to the next call, so call depth grows by one per
            // emoticon. No recursion happens when the match ends the string.
            int end = matcher.start() + symbol_key.length();
            sprintStr.setSpan(span, matcher.start(), end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (end < sprintStr.length()) {
                dealExpression(context, sprintStr, patten, end);
            }
            break;
        }
    }

    @NonNull
    public static ImageSpan getImageSpanForTextView(Context context, int symbol) {
        Drawable d;
        ImageSpan span;
        if (Build.VERSION.SDK_INT >= 21) {
            d = context.getDrawable(symbol);
        } else {
            d = context.getResources().getDrawable(symbol);
        }
        // Every emoticon gets the same square bounds from adjustImageSize, so all show at one size
        // on a given display.
        int iconWidth = adjustImageSize(context);
        d.setBounds(0, 0, iconWidth, iconWidth);
        span = new VerticalImageSpan(d);
        return span;
    }

    public interface EmoticonToTextViewCallback {
        void onResult(SpannableString result);
    }
    /**
     * 解析大师表情，并加载TextView的显示文本中
     * - 异步处理，防止卡顿
     * @param contextWrap 实现生命周期wrapper
     * @param str 字符串
     */
    public static void analyticEmoticonToTextView(final SmContextWrap contextWrap, final String str,
                                                  final EmoticonToTextViewCallback callback) {
        //noinspection unchecked
        RxAsyncHandler handler = new RxAsyncHandler<SpannableString>(contextWrap) {

            // Repeats getExpressionString's parse using contextWrap.getContext(). Its return value
            // is what onNext receives, and execute() below starts the handler.
            @Override
            public SpannableString doSomethingBackground() {

                if (TextUtils.isEmpty(str)) return new SpannableString("");

                SpannableString sprintStr = new SpannableString(str);

                String zhengze = "(f0[0-9]{2}|f10[0-9])|(\\[([^\\[\\]]*)\\])";
                Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
                try {
                    dealExpression(contextWrap.getContext(), sprintStr, sinaPatten, 0);

                } catch (Exception e) {
                    Log.e("dealExpression", e.getMessage());
                }

                return sprintStr;
            }

            @Override
            public void onNext(SpannableString spannableString) {
                if (callback != null) {
                    callback.onResult(spannableString);
                }
            }
        };
        handler.execute();
    }


    /**
     * 解析大师表情，并加载TextView的显示文本中
     * - 异步处理，防止卡顿
     */
    public static void analyticEmoticonToTextView(final SmContextWrap contextWrap, final TextView tv, final String str) {
        // Shows the plain text at once and records str as the tag. onNext compares against this
        // tag, so if the TextView gets another string before parsing ends, the stale result is
        // discarded.
        tv.setTag(str);
        tv.setText(str);

        //noinspection unchecked
        RxAsyncHandler handler = new RxAsyncHandler<SpannableString>(contextWrap) {

            @Override
            public SpannableString doSomethingBackground() {

                if (TextUtils.isEmpty(str)) return new SpannableString("");

                SpannableString sprintStr = new SpannableString(str);

                String zhengze = "(f0[0-9]{2}|f10[0-9])|(\\[([^\\[\\]]*)\\])";
                Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
                try {
                    dealExpression(contextWrap.getContext(), sprintStr, sinaPatten, 0);

                } catch (Exception e) {
                    Log.e("dealExpression", e.getMessage());
                }

                return sprintStr;
            }

            @Override
            public void onNext(SpannableString spannableString) {
                // 只在TextView仍显示同一文本时更新
                Object o = tv.getTag();
                if(o instanceof String && TextUtils.equals((String)o, str)) {
                    // Spacing of 3 extra pixels and a 1.5 multiplier is set only together with the
                    // spanned text, so the plain text shown first keeps the view's own spacing.
                    tv.setLineSpacing(3, 1.5f);
                    tv.setText(spannableString);
                }
            }
        };

        handler.execute();
    }
}
