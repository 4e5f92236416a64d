package com.galbedex.lib.db.entity;

import java.util.List;

public class ScData {
    private List<DailyScItemJson> sc;
    private String scyj;

    public List<DailyScItemJson> getSc() {
        return sc;
    }

    public void setSc(List<DailyScItemJson> sc) {
        this.sc = sc;
    }

    public String getScyj() {
        return scyj;
    }

    public void setScyj(String scyj) {
        this.scyj = scyj;
    }
}
