package com.galbedex.lib.db.entity;

import java.util.List;

public class SmAdvertMain2Json {
    private List<SmAdvert> list;

    public List<SmAdvert> getList() {
        return list;
    }

    public void setList(List<SmAdvert> list) {
        this.list = list;
    }
}
