package com.galbedex.lib.db.entity;

import java.util.List;

public class WeatherJson {
    private String updatetime;
    private String wd;
    private String tq;
    private String kq;
    private String fj;
    private String sd;
    private String wdqj;
    private String ld;
    private String rcsj;
    private String rlsj;
    private String imgbg;
    private String area;
    private Integer lowWea;
    private Integer heightWea;
    private List<Weather> nearweather;
    private List<WeatherAirJson> wltqlist;
    private List<WeatherWarmJson> weawarmlist;

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getTq() {
        return tq;
    }

    public void setTq(String tq) {
        this.tq = tq;
    }

    public String getKq() {
        return kq;
    }

    public void setKq(String kq) {
        this.kq = kq;
    }

    public String getFj() {
        return fj;
    }

    public void setFj(String fj) {
        this.fj = fj;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getWdqj() {
        return wdqj;
    }

    public void setWdqj(String wdqj) {
        this.wdqj = wdqj;
    }

    public String getLd() {
        return ld;
    }

    public void setLd(String ld) {
        this.ld = ld;
    }

    public String getRcsj() {
        return rcsj;
    }

    public void setRcsj(String rcsj) {
        this.rcsj = rcsj;
    }

    public String getRlsj() {
        return rlsj;
    }

    public void setRlsj(String rlsj) {
        this.rlsj = rlsj;
    }

    public String getImgbg() {
        return imgbg;
    }

    public void setImgbg(String imgbg) {
        this.imgbg = imgbg;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Integer getLowWea() {
        return lowWea;
    }

    public void setLowWea(Integer lowWea) {
        this.lowWea = lowWea;
    }

    public Integer getHeightWea() {
        return heightWea;
    }

    public void setHeightWea(Integer heightWea) {
        this.heightWea = heightWea;
    }

    public List<Weather> getNearweather() {
        return nearweather;
    }

    public void setNearweather(List<Weather> nearweather) {
        this.nearweather = nearweather;
    }

    public List<WeatherAirJson> getWltqlist() {
        return wltqlist;
    }

    public void setWltqlist(List<WeatherAirJson> wltqlist) {
        this.wltqlist = wltqlist;
    }

    public List<WeatherWarmJson> getWeawarmlist() {
        return weawarmlist;
    }

    public void setWeawarmlist(List<WeatherWarmJson> weawarmlist) {
        this.weawarmlist = weawarmlist;
    }

    public static class Weather {
        private String time;
        private String timeSub1;
        private String timeSub2;
        private String temp;
        private String weatherImage;
        private String weatherIcon;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTimeSub1() {
            return timeSub1;
        }

        public void setTimeSub1(String timeSub1) {
            this.timeSub1 = timeSub1;
        }

        public String getTimeSub2() {
            return timeSub2;
        }

        public void setTimeSub2(String timeSub2) {
            this.timeSub2 = timeSub2;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getWeatherImage() {
            return weatherImage;
        }

        public void setWeatherImage(String weatherImage) {
            this.weatherImage = weatherImage;
        }

        public String getWeatherIcon() {
            return weatherIcon;
        }

        public void setWeatherIcon(String weatherIcon) {
            this.weatherIcon = weatherIcon;
        }
    }
}
