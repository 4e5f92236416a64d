package com.galbedex.lib.db.entity;

import org.joda.time.LocalDate;

import java.util.List;

public class YellowMainJson {
    /**
     * The day this almanac is for; set by the screen that loads it, not part of the json.
     */
    private transient LocalDate date;
    private String time;
    private String zytime;
    private String weekday;
    private String bznf;
    private String csw;
    private String xsw;
    private String fsw;
    private String ygr1;
    private String ygr2;
    private String jrsy;
    private String jrsj;
    private String pzbj;
    private String jsyq;
    private String xsyj;
    private String zs;
    private String xc;
    private String xs;
    private String wx;
    private String ses;
    private String jrts;
    private String ly;
    private String jryygszw;
    private String scyj;
    private String jx;
    private String zcqszljstr;
    private List<AlmanacDetailJson> zcqszList;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getZytime() {
        return zytime;
    }

    public void setZytime(String zytime) {
        this.zytime = zytime;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getBznf() {
        return bznf;
    }

    public void setBznf(String bznf) {
        this.bznf = bznf;
    }

    public String getCsw() {
        return csw;
    }

    public void setCsw(String csw) {
        this.csw = csw;
    }

    public String getXsw() {
        return xsw;
    }

    public void setXsw(String xsw) {
        this.xsw = xsw;
    }

    public String getFsw() {
        return fsw;
    }

    public void setFsw(String fsw) {
        this.fsw = fsw;
    }

    public String getYgr1() {
        return ygr1;
    }

    public void setYgr1(String ygr1) {
        this.ygr1 = ygr1;
    }

    public String getYgr2() {
        return ygr2;
    }

    public void setYgr2(String ygr2) {
        this.ygr2 = ygr2;
    }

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

    public String getPzbj() {
        return pzbj;
    }

    public void setPzbj(String pzbj) {
        this.pzbj = pzbj;
    }

    public String getJsyq() {
        return jsyq;
    }

    public void setJsyq(String jsyq) {
        this.jsyq = jsyq;
    }

    public String getXsyj() {
        return xsyj;
    }

    public void setXsyj(String xsyj) {
        this.xsyj = xsyj;
    }

    public String getZs() {
        return zs;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public String getXc() {
        return xc;
    }

    public void setXc(String xc) {
        this.xc = xc;
    }

    public String getXs() {
        return xs;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getSes() {
        return ses;
    }

    public void setSes(String ses) {
        this.ses = ses;
    }

    public String getJrts() {
        return jrts;
    }

    public void setJrts(String jrts) {
        this.jrts = jrts;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public String getJryygszw() {
        return jryygszw;
    }

    public void setJryygszw(String jryygszw) {
        this.jryygszw = jryygszw;
    }

    public String getScyj() {
        return scyj;
    }

    public void setScyj(String scyj) {
        this.scyj = scyj;
    }

    public String getJx() {
        return jx;
    }

    public void setJx(String jx) {
        this.jx = jx;
    }

    public String getZcqszljstr() {
        return zcqszljstr;
    }

    public void setZcqszljstr(String zcqszljstr) {
        this.zcqszljstr = zcqszljstr;
    }

    public List<AlmanacDetailJson> getZcqszList() {
        return zcqszList;
    }

    public void setZcqszList(List<AlmanacDetailJson> zcqszList) {
        this.zcqszList = zcqszList;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }
}
