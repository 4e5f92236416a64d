package com.galbedex.lib.db.entity;

public class MainViewWeatherJson {
    private String area;
    private String wd;
    private String wdqj;
    private String tq;
    private String img;
    private String weatherIcon;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getWdqj() {
        return wdqj;
    }

    public void setWdqj(String wdqj) {
        this.wdqj = wdqj;
    }

    public String getTq() {
        return tq;
    }

    public void setTq(String tq) {
        this.tq = tq;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }
}
