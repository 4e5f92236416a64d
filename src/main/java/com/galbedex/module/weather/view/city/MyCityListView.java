package com.galbedex.module.weather.view.city;

import com.galbedex.base.views.impl.IBaseListView;
import com.galbedex.lib.db.entity.WeatherCityJson;

import java.util.List;

import n.c.a.d_2;
import n.c.a.e_2;

/**
 * 我的城市列表
 */

public interface MyCityListView extends IBaseListView {

    //获取我的城市列表结果
    void onGetMyCitiesResult(List<WeatherCityJson> result, boolean isloaded);

    //删除城市结果
    void onDeletedMyCitySuccess(@e_2 String msg,int position);

    //删除城市失败
    void onDeletedMyCityFailed(@d_2 Throwable ex);

    //获取城市
    void onCityWeatherResult(@d_2 WeatherCityJson result);

    //城市排序结果
    void onSortCityResult(boolean success);
}
