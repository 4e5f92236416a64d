package com.galbedex.base.model.cacheproviders;

import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.lib.db.entity.YijiTypeMainJson;
import com.galbedex.lib.net.retrofit.RetrofitManager;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 黄历相关的服务器数据
 */
public class SmDataProvider {
    private static final SmDataProvider instance = new SmDataProvider();

    public static SmDataProvider getInstance() {
        return instance;
    }

    interface Api {
        @GET("jrtitle")
        Observable<String> loadJrTitle(@QueryMap Map<String, String> params);
    }

    /**
     * 择吉的类型列表
     *
     * @param life 请求绑定的生命周期对象，可为 null
     */
    public void loadJrTitle(Object life, ResultUICallback<YijiTypeMainJson> callback) {
        RetrofitManager.createApi(Api.class).loadJrTitle(SmHttpClient.getInitParamsMap())
                .compose(RetrofitManager.rxTransformer(life != null ? life : callback.getBindLifeObject(), YijiTypeMainJson.class))
                .subscribe(callback);
    }
}
