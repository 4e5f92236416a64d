package com.galbedex.lib.db.entity;

import java.util.List;

public class CalendarAdvert {
    private String title;
    private List<SmAdvert> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SmAdvert> getList() {
        return list;
    }

    public void setList(List<SmAdvert> list) {
        this.list = list;
    }
}
