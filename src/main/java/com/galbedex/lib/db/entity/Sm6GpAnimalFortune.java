package com.galbedex.lib.db.entity;

import java.util.List;

public class Sm6GpAnimalFortune {
    private String time;
    private String tip;
    private String imgUrl;
    private String wuxing;
    private String sxLuck;
    private String colourLuck;
    private String jewelry;
    private Integer numLuck;
    private String fwLuck;
    private List<String> yearArr;
    private String sy;
    private String cy;
    private String aq;
    private int syStars;
    private int cyStars;
    private int aqStars;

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

    public String getWuxing() {
        return wuxing;
    }

    public void setWuxing(String wuxing) {
        this.wuxing = wuxing;
    }

    public String getSxLuck() {
        return sxLuck;
    }

    public void setSxLuck(String sxLuck) {
        this.sxLuck = sxLuck;
    }

    public String getColourLuck() {
        return colourLuck;
    }

    public void setColourLuck(String colourLuck) {
        this.colourLuck = colourLuck;
    }

    public String getJewelry() {
        return jewelry;
    }

    public void setJewelry(String jewelry) {
        this.jewelry = jewelry;
    }

    public Integer getNumLuck() {
        return numLuck;
    }

    public void setNumLuck(Integer numLuck) {
        this.numLuck = numLuck;
    }

    public String getFwLuck() {
        return fwLuck;
    }

    public void setFwLuck(String fwLuck) {
        this.fwLuck = fwLuck;
    }

    public List<String> getYearArr() {
        return yearArr;
    }

    public void setYearArr(List<String> yearArr) {
        this.yearArr = yearArr;
    }

    public String getSy() {
        return sy;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }

    public String getCy() {
        return cy;
    }

    public void setCy(String cy) {
        this.cy = cy;
    }

    public String getAq() {
        return aq;
    }

    public void setAq(String aq) {
        this.aq = aq;
    }

    public int getSyStars() {
        return syStars;
    }

    public void setSyStars(int syStars) {
        this.syStars = syStars;
    }

    public int getCyStars() {
        return cyStars;
    }

    public void setCyStars(int cyStars) {
        this.cyStars = cyStars;
    }

    public int getAqStars() {
        return aqStars;
    }

    public void setAqStars(int aqStars) {
        this.aqStars = aqStars;
    }
}
