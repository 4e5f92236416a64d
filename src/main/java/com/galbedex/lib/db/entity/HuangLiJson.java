package com.galbedex.lib.db.entity;

public class HuangLiJson {
    private String jrsy;
    private String jrsj;
    private String bznf;
    private String weekday;
    private String chongsha;
    private String caishen;
    private String xishen;

    public String getJrsy() {
        return jrsy;
    }

    public void setJrsy(String jrsy) {
        this.jrsy = jrsy;
    }

    public String getJrsj() {
        return jrsj;
    }

    public void setJrsj(String jrsj) {
        this.jrsj = jrsj;
    }

    public String getBznf() {
        return bznf;
    }

    public void setBznf(String bznf) {
        this.bznf = bznf;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getChongsha() {
        return chongsha;
    }

    public void setChongsha(String chongsha) {
        this.chongsha = chongsha;
    }

    public String getCaishen() {
        return caishen;
    }

    public void setCaishen(String caishen) {
        this.caishen = caishen;
    }

    public String getXishen() {
        return xishen;
    }

    public void setXishen(String xishen) {
        this.xishen = xishen;
    }
}
