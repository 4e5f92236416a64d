package com.galbedex.lib.db.entity;

import java.util.List;

public class CalendarAskAdvert {
    private String title;
    private String icon;
    private List<SmAdvert> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<SmAdvert> getList() {
        return list;
    }

    public void setList(List<SmAdvert> list) {
        this.list = list;
    }
}
