package com.galbedex.lib.db.entity;

/**
 * 宜忌查询到的一天: 日期 (yyyy-MM-dd) 与当天的宜、忌 (空格分隔)
 */
public class YijiDetailItemJson {
    private String date;
    private String yi;
    private String ji;

    public YijiDetailItemJson() {
    }

    public YijiDetailItemJson(String date, String yi, String ji) {
        this.date = date;
        this.yi = yi;
        this.ji = ji;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
