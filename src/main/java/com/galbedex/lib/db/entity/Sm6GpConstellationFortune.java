package com.galbedex.lib.db.entity;

public class Sm6GpConstellationFortune {
    private String time;
    private String tip;
    private String imgUrl;
    private String duanping;
    private String number;
    private String colour;
    private int aqStars;
    private int syStars;
    private int cfStars;
    private int jkStars;
    private String zonghe;
    private String aiqing;
    private String shiye;
    private String caifu;
    private String jiankang;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDuanping() {
        return duanping;
    }

    public void setDuanping(String duanping) {
        this.duanping = duanping;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public int getAqStars() {
        return aqStars;
    }

    public void setAqStars(int aqStars) {
        this.aqStars = aqStars;
    }

    public int getSyStars() {
        return syStars;
    }

    public void setSyStars(int syStars) {
        this.syStars = syStars;
    }

    public int getCfStars() {
        return cfStars;
    }

    public void setCfStars(int cfStars) {
        this.cfStars = cfStars;
    }

    public int getJkStars() {
        return jkStars;
    }

    public void setJkStars(int jkStars) {
        this.jkStars = jkStars;
    }

    public String getZonghe() {
        return zonghe;
    }

    public void setZonghe(String zonghe) {
        this.zonghe = zonghe;
    }

    public String getAiqing() {
        return aiqing;
    }

    public void setAiqing(String aiqing) {
        this.aiqing = aiqing;
    }

    public String getShiye() {
        return shiye;
    }

    public void setShiye(String shiye) {
        this.shiye = shiye;
    }

    public String getCaifu() {
        return caifu;
    }

    public void setCaifu(String caifu) {
        this.caifu = caifu;
    }

    public String getJiankang() {
        return jiankang;
    }

    public void setJiankang(String jiankang) {
        this.jiankang = jiankang;
    }
}
