/*
 * Response-chain handler that claims a raw response only when its parsed map has code, content and
 * tip keys, then re-parses it as ReturnContentBeanJson and fills responseData. A code other than 1
 * becomes an error; code 1 yields data either as text for String targets or deserialized into
 * classOfT. Returning false leaves the response unclaimed and responseData untouched.
 */
package com.galbedex.lib.net.retrofit

import android.text.TextUtils
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.ReturnContentBeanJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.error.SmErrorException
import java.lang.reflect.Type

class ReturnContentBeanJsonChain : IResponseChain {
    override fun <T : Any?> onHandle(
        originalResponse: String,
        map: MutableMap<String, Any>?,
        responseData: ResponseData<T>,
        classOfT: Type
    ): Boolean {
        if (map != null && map.containsKey("code") && map.containsKey("content") && map.containsKey("tip")) {
            val bean =
                GsonSingleton.getInstance()
                    .fromJson(originalResponse, ReturnContentBeanJson::class.java)
            // For a failure code, the bean's code is kept and the message is tip, else content if
            // content is a String. For example, code 5 with an empty tip and content "busy" gives
            // ReturnJsonCodeException("busy", 5).
            if (bean.code != 1) {
                responseData.code = bean.code
                var message = bean.tip
                val content = bean.content
                if (TextUtils.isEmpty(message) && content is String) {
                    message = content
                }
                if (TextUtils.isEmpty(message)) {
                    message = bean.tip
                }
                // With no usable message, the server code is replaced by the no-data error code.
                if (TextUtils.isEmpty(message)) {
                    responseData.code = SmError.ERROR_NO_DATA.errorCode
                    responseData.error = SmErrorException(SmError.ERROR_NO_DATA)
                } else {
                    responseData.error = ReturnJsonCodeException(message, bean.code)
                }

            } else {
                // The comparison uses toString, so only the plain String class takes this branch.
                // Content falls back to tip, and non-String content is serialized back to JSON
                // text.
                if (classOfT.toString() == String::class.java.toString()) {
                    responseData.code = 1
                    var data: Any? = bean.content
                    if (data == null) {
                        data = bean.tip
                    }
                    if (data == null) {
                        responseData.code = SmError.ERROR_NO_DATA.errorCode
                        responseData.error = SmErrorException(SmError.ERROR_NO_DATA)
                    } else if (data !is String) {
                        responseData.data = GsonSingleton.getInstance().toJson(data) as? T
                    } else {
                        responseData.data = data as? T
                    }
                } else {
                    // Without content, a present tip becomes a code-0 ReturnJsonCodeException
                    // carrying that tip.
                    if (bean.content == null) {
                        if (bean.tip != null) {
                            responseData.code = 0
                            responseData.error = ReturnJsonCodeException(bean.tip)
                        } else {
                            responseData.code = SmError.ERROR_NO_DATA.errorCode
                            responseData.error = SmErrorException(SmError.ERROR_NO_DATA)
                        }

                    } else {
                        val content = bean.content
                        // String content is treated as JSON text; any other content is
                        // re-serialized so that Gson can parse it into classOfT.
                        val json = if (content is String) content else {
                            GsonSingleton.getInstance().toJson(content)
                        }
                        val result = GsonSingleton.getInstance().fromJson<T>(json, classOfT)
                        // Gson returns null for empty input, which is reported as no data.
                        if (result != null) {
                            responseData.code = 1
                            responseData.data = result
                        } else {
                            responseData.code = SmError.ERROR_NO_DATA.errorCode
                            responseData.error = SmErrorException(SmError.ERROR_NO_DATA)
                        }
                    }
                }
            }
            return true
        } else {
            return false
        }


    }

}
