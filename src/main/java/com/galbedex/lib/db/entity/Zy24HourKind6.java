package com.galbedex.lib.db.entity;

import java.util.List;

public class Zy24HourKind6 {
    private String daytag;
    private String time;
    private List<ZyKind6Sub> list;

    public String getDaytag() {
        return daytag;
    }

    public void setDaytag(String daytag) {
        this.daytag = daytag;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ZyKind6Sub> getList() {
        return list;
    }

    public void setList(List<ZyKind6Sub> list) {
        this.list = list;
    }
}
