package com.galbedex.base.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.galbedex.base.SmApplication;
import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.lib.db.entity.BeautyImageItem;
import com.galbedex.lib.db.entity.MainInfoJson;
import com.galbedex.lib.db.entity.MainSchedulingBean;
import com.galbedex.lib.db.entity.ShopListJson;
import com.galbedex.lib.net.retrofit.ResponseData;
import com.galbedex.lib.net.retrofit.RetrofitManager;
import com.google.gson.reflect.TypeToken;

import org.joda.time.LocalDate;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 公共模块数据：美图、资讯、商品
 */
public class CommonModeImpl implements ICommonMode {

    interface Api {
        @GET("beautyimages")
        LiveData<ResponseData<List<BeautyImageItem>>> loadBeautyImages(@QueryMap Map<String, String> params);

        @GET("infolist")
        Observable<String> getMainInfoList(@QueryMap Map<String, String> params);

        @GET("shoplist")
        LiveData<ResponseData<ShopListJson>> loadShoppingList(@QueryMap Map<String, String> params);
    }

    private Api api() {
        return RetrofitManager.createApi(Api.class);
    }

    @Override
    public LiveData<ResponseData<List<BeautyImageItem>>> loadBeautyImages(int page) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        params.put("page", String.valueOf(page));
        return api().loadBeautyImages(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getMainInfoList(int id, boolean useCache, int page, ResultUICallback<List<MainInfoJson>> callback) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        params.put("typeid", String.valueOf(id));
        params.put("page", String.valueOf(page));
        api().getMainInfoList(params)
                .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(), new TypeToken<List<MainInfoJson>>() {
                }.getType()))
                .subscribe(callback);
    }

    @Override
    public LiveData<ResponseData<ShopListJson>> loadShoppingList(int acid) {
        Map<String, String> params = SmHttpClient.getInitParamsMap();
        params.put("acid", String.valueOf(acid));
        return api().loadShoppingList(params);
    }

    @Override
    public List<MainSchedulingBean> getSchedule(Context context, LocalDate start, LocalDate end, int kind, boolean refresh) {
        return SmApplication.getInstance().getMainGlobalVM().getSchedules(context, start, end);
    }
}
