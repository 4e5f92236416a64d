package com.galbedex.lib.db.entity;

public class DailyScItemJson {
    private String lunarTime;
    private boolean isJi;
    private String numTime;
    private String chong;
    private String shen;
    private String yi;
    private String ji;

    public String getLunarTime() {
        return lunarTime;
    }

    public void setLunarTime(String lunarTime) {
        this.lunarTime = lunarTime;
    }

    public boolean isJi() {
        return isJi;
    }

    public void setJi(boolean isJi) {
        this.isJi = isJi;
    }

    public String getNumTime() {
        return numTime;
    }

    public void setNumTime(String numTime) {
        this.numTime = numTime;
    }

    public String getChong() {
        return chong;
    }

    public void setChong(String chong) {
        this.chong = chong;
    }

    public String getShen() {
        return shen;
    }

    public void setShen(String shen) {
        this.shen = shen;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }
}
