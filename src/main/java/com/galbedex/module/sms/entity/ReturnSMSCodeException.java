/*
 * IOException that carries a ReturnSMSJson holding a code and a message. It is built from a
 * message (with code 0 or a given code), or from an existing JSON object whose message becomes the
 * exception text. A null or empty message in that object becomes an empty string.
 */
package com.galbedex.module.sms.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ReturnSMSCodeException extends IOException {
    private ReturnSMSJson mJson;

    public ReturnSMSCodeException(String message) {
        super(message);

        mJson=new ReturnSMSJson();
        mJson.setCode(0);
        mJson.setMsg(message);

    }

    @Nullable
   public ReturnSMSJson getReturnJson(){
        return mJson;
   }

   public ReturnSMSCodeException(ReturnSMSJson returnJson){
        super(TextUtils.isEmpty(returnJson.getMsg())?"":returnJson.getMsg());
        this.mJson=returnJson;
    }

    public ReturnSMSCodeException(String message, int code) {
        super(message);

        mJson=new ReturnSMSJson();
        mJson.setCode(code);
        mJson.setMsg(message);
    }
}
