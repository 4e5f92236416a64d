package com.galbedex.lib.net.retrofit;

import android.text.TextUtils;

import com.galbedex.common.GsonSingleton;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.db.exception.ReturnJsonCodeException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * A ReturnJson target is the envelope itself ({code, msg, tip, content}): the whole body is read
 * as one. Code 1 is success; any other code is an error told by tip, else msg.
 */
public class ReturnJsonChain implements IResponseChain {
    @SuppressWarnings("unchecked")
    @Override
    public <T> boolean onHandle(String originalResponse, Map<String, Object> map, ResponseData<T> responseData, Type classOfT) {
        if (map == null || classOfT != ReturnJson.class) {
            return false;
        }
        ReturnJson json = GsonSingleton.getInstance().fromJson(originalResponse, ReturnJson.class);
        responseData.setCode(json.getCode());
        if (json.getCode() == 1) {
            responseData.setData((T) json);
        } else {
            String message = TextUtils.isEmpty(json.getTip()) ? json.getMsg() : json.getTip();
            responseData.setError(new ReturnJsonCodeException(message, json.getCode()));
        }
        return true;
    }
}
