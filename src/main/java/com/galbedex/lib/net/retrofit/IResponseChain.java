package com.galbedex.lib.net.retrofit;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * One way of reading a response body. map is the body parsed as a JSON object (null when it is
 * not one). Returns true when this chain has filled responseData, false to let the next one try.
 */
public interface IResponseChain {
    <T> boolean onHandle(String originalResponse, Map<String, Object> map, ResponseData<T> responseData, Type classOfT);
}
