package com.galbedex.module.weather.view.city;

import com.galbedex.base.views.impl.IBaseView;
import com.galbedex.lib.db.entity.WeatherCityJson;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
/**
 * 城市管理
 */

public interface CityManageView extends IBaseView {
    //获取我当前拥有的城市列表结果
    void ongetMyCitiesResult(@NotNull WeatherCityJson curentCity, @Nullable List<WeatherCityJson> myCities);

    //搜索城市结果
    void onSearchCitiesResult(@NotNull List<WeatherCityJson> result);

    //搜索城市出错结果
    void onSearchCitiesFailed(@NotNull Throwable ex);

    //获取热门城市列表结果
    void onGetHotCitiesResult(@NotNull List<WeatherCityJson> result);

    //添加城市结果
    void onAddCitySuccess(WeatherCityJson weatherCityJson, @Nullable String msg);

    //添加城市失败结果
    void onAddCityFailed(@NotNull Throwable ex);
}
