package com.galbedex.base.model.net;

import androidx.lifecycle.LiveData;

import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.model.net.callback.SimpleSubscriber;
import com.galbedex.common.GsonSingleton;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.lib.db.entity.MainFindJson;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.db.entity.SmMainMeJson;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.db.entity.YellowMainAdJson;
import com.galbedex.lib.net.retrofit.ResponseData;
import com.galbedex.lib.net.retrofit.RetrofitManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 公共接口：查询（GetMode）与提交（PostModel）
 */
public class HttpManager {
    private static final GetMode getMode = new GetMode();
    private static final PostModel postModel = new PostModel();

    public static GetMode getGetModeImpl() {
        return getMode;
    }

    public static PostModel getPostModelImpl() {
        return postModel;
    }

    interface Api {
        @FormUrlEncoded
        @POST("checkonline")
        Observable<String> checkOnline(@FieldMap Map<String, String> params);

        @GET("adconfig")
        LiveData<ResponseData<List<AdConfig>>> getAdConfig(@QueryMap Map<String, String> params);

        @GET("mainfind")
        LiveData<ResponseData<MainFindJson>> getMainFindData(@QueryMap Map<String, String> params);

        @GET("metools")
        Observable<String> getMainMeToolList(@QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST("uploadneterror")
        Observable<String> uploadNetworkError(@FieldMap Map<String, String> params);

        @GET("yellowcalendar")
        Observable<String> getYellowCalendarData(@QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST("saveuser")
        Observable<String> postUserSaveToServer(@FieldMap Map<String, String> params);
    }

    private static Api api() {
        return RetrofitManager.createApi(Api.class);
    }

    private static <T> void subscribe(Observable<String> observable, Class<T> type, SimpleSubscriber<T> callback) {
        SimpleSubscriber<T> subscriber = callback == null ? new SimpleSubscriber<>() : callback;
        observable.compose(RetrofitManager.rxTransformer(subscriber.getBindLifeObject(), type)).subscribe(subscriber);
    }

    public static class GetMode {

        /**
         * 审核模式检查：成功返回即处于审核模式，返回错误为非审核模式
         *
         * @param showLoading 是否显示加载框（由 callback 决定，此处保留）
         */
        public void checkOnline(boolean showLoading, ResultUICallback<String> callback) {
            subscribe(api().checkOnline(SmHttpClient.getInitParamsMap()), String.class, callback);
        }

        /**
         * 广告位配置
         *
         * @param kind     广告位类别，0 为全部
         * @param useCache 保留参数
         */
        public LiveData<ResponseData<List<AdConfig>>> getAdConfig(int kind, boolean useCache) {
            Map<String, String> params = SmHttpClient.getInitParamsMap();
            params.put("kind", String.valueOf(kind));
            return api().getAdConfig(params);
        }

        /**
         * 发现页数据
         */
        public LiveData<ResponseData<MainFindJson>> getMainFindData(boolean useCache) {
            return api().getMainFindData(SmHttpClient.getInitParamsMap());
        }

        /**
         * “我的”页面工具列表
         */
        public void getMainMeToolList(ResultUICallback<SmMainMeJson> callback) {
            subscribe(api().getMainMeToolList(SmHttpClient.getInitParamsMap()), SmMainMeJson.class, callback);
        }

        /**
         * 黄历
         *
         * @param time 日期，yyyy-MM-dd
         */
        public void getYellowCalendarData(String time, ResultUICallback<YellowMainAdJson> callback) {
            Map<String, String> params = SmHttpClient.getInitParamsMap();
            params.put("time", time);
            subscribe(api().getYellowCalendarData(params), YellowMainAdJson.class, callback);
        }

        /**
         * 上报网络错误，不关心结果
         */
        public void uploadNetworkError(long userId, String info) {
            Map<String, String> params = SmHttpClient.getInitParamsMap();
            params.put("uid", String.valueOf(userId));
            params.put("info", info);
            subscribe(api().uploadNetworkError(params), String.class, null);
        }
    }

    public static class PostModel {

        /**
         * 保存用户资料到服务器，带上手机号码（为空时用 user 的）和完善信息状态
         */
        public void postUserSaveToServer(UserSystem user, String phone, int perfectInfo, ResultUICallback<ReturnJson> callback) {
            Map<String, String> params = SmHttpClient.getInitParamsMap();
            JsonObject json = GsonSingleton.getInstance().toJsonTree(user).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                if (entry.getValue().isJsonPrimitive()) {
                    params.put(entry.getKey(), entry.getValue().getAsString());
                }
            }
            if (!phone.isEmpty()) {
                params.put("phone", phone);
            }
            params.put("perfectinfo", String.valueOf(perfectInfo));
            subscribe(api().postUserSaveToServer(params), ReturnJson.class, callback);
        }
    }
}
