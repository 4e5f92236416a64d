package com.galbedex.lib.db.entity;

import java.util.List;

public class MainWeatherDetailJson {
    private WeatherJson weather;
    private SmLocationJson area;
    private List<SmAdvert> advert1;
    private YuZhanJson yuzhan;

    public WeatherJson getWeather() {
        return weather;
    }

    public void setWeather(WeatherJson weather) {
        this.weather = weather;
    }

    public SmLocationJson getArea() {
        return area;
    }

    public void setArea(SmLocationJson area) {
        this.area = area;
    }

    public List<SmAdvert> getAdvert1() {
        return advert1;
    }

    public void setAdvert1(List<SmAdvert> advert1) {
        this.advert1 = advert1;
    }

    public YuZhanJson getYuzhan() {
        return yuzhan;
    }

    public void setYuzhan(YuZhanJson yuzhan) {
        this.yuzhan = yuzhan;
    }
}
