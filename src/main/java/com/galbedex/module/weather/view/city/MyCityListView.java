package com.galbedex.module.weather.view.city;

import com.galbedex.base.views.impl.IBaseListView;
import com.galbedex.lib.db.entity.WeatherCityJson;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
/**
 * 我的城市列表
 */

public interface MyCityListView extends IBaseListView {

    //获取我的城市列表结果
    void onGetMyCitiesResult(List<WeatherCityJson> result, boolean isloaded);

    //删除城市结果
    void onDeletedMyCitySuccess(@Nullable String msg,int position);

    //删除城市失败
    void onDeletedMyCityFailed(@NotNull Throwable ex);

    //获取城市
    void onCityWeatherResult(@NotNull WeatherCityJson result);

    //城市排序结果
    void onSortCityResult(boolean success);
}
