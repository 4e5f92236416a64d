package com.galbedex.lib.db.entity;

import java.util.List;

public class CalendarAdvert2 {
    private String title;
    private List<CalendarAskAdvert> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CalendarAskAdvert> getList() {
        return list;
    }

    public void setList(List<CalendarAskAdvert> list) {
        this.list = list;
    }
}
