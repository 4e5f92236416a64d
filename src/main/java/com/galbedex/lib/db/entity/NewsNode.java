package com.galbedex.lib.db.entity;

import java.util.List;

public class NewsNode {
    private String subtitle;
    private String path;
    private List<MainInfoJson> list;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<MainInfoJson> getList() {
        return list;
    }

    public void setList(List<MainInfoJson> list) {
        this.list = list;
    }
}
