package com.galbedex.module.weather.view.city;

import com.galbedex.base.views.impl.IBaseView;
import com.galbedex.lib.db.entity.WeatherCityJson;

import java.util.List;

import n.c.a.d_2;
import n.c.a.e_2;

/**
 * 城市管理
 */

public interface CityManageView extends IBaseView {
    //获取我当前拥有的城市列表结果
    void ongetMyCitiesResult(@d_2 WeatherCityJson curentCity, @e_2 List<WeatherCityJson> myCities);

    //搜索城市结果
    void onSearchCitiesResult(@d_2 List<WeatherCityJson> result);

    //搜索城市出错结果
    void onSearchCitiesFailed(@d_2 Throwable ex);

    //获取热门城市列表结果
    void onGetHotCitiesResult(@d_2 List<WeatherCityJson> result);

    //添加城市结果
    void onAddCitySuccess(WeatherCityJson weatherCityJson, @e_2 String msg);

    //添加城市失败结果
    void onAddCityFailed(@d_2 Throwable ex);
}
