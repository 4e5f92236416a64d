package com.jaldalin.module.ruler;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 尺子字体：把下载好的字体文件加载为 Typeface 并记下路径，之后打开尺子直接使用
 */
public class RulerUtil {
    private static final String SP_NAME = "ruler_font";
    private static final String KEY_FONT_PATH = "font_path";
    private static Typeface typeface;

    /**
     * 下载地址最后一段作为本地文件名
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url.split("\\?")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 已加载过的字体，没有时为 null
     */
    public static Typeface getTypeface(Context context) {
        if (typeface == null) {
            String path = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_FONT_PATH, null);
            if (path != null && new File(path).exists()) {
                typeface = Typeface.createFromFile(path);
            }
        }
        return typeface;
    }

    /**
     * 在后台加载字体文件，成功后保存路径，结果在主线程回调
     */
    public static void loadFont(Context context, final String path, final FontLoadListener listener) {
        final SharedPreferences sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        Observable.fromCallable(() -> {
                    File file = new File(path == null ? "" : path);
                    if (!file.exists()) {
                        throw new FileNotFoundException(path);
                    }
                    return Typeface.createFromFile(file);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(font -> {
                    typeface = font;
                    sp.edit().putString(KEY_FONT_PATH, path).apply();
                    listener.onSuccess(path);
                }, listener::onFailure);
    }

    public interface FontLoadListener {
        void onFailure(Throwable throwable);

        void onSuccess(String path);
    }
}
