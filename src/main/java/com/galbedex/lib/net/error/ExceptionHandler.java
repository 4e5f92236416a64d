package com.galbedex.lib.net.error;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.lib.db.exception.ReturnJsonCodeException;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns any error of a load into the text shown to the user.
 */
public class ExceptionHandler {

    public static String catchTheError(Context context, Throwable e) {
        if (e == null) {
            return "未知错误";
        }
        if (e instanceof SmErrorException) {
            return TextUtils.isEmpty(e.getMessage())
                    ? ((SmErrorException) e).getSmError().getMessage() : e.getMessage();
        }
        if (e instanceof ReturnJsonCodeException) {
            return e.getMessage();
        }
        if (e instanceof IOException || e instanceof HttpException) {
            return SmError.ERROR_NETWORK.getMessage();
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        return TextUtils.isEmpty(e.getMessage()) ? "未知错误" : e.getMessage();
    }
}
