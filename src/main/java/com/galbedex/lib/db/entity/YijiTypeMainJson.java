package com.galbedex.lib.db.entity;

import java.util.List;

public class YijiTypeMainJson {
    private List<YijiTypeJson> list;

    public List<YijiTypeJson> getList() {
        return list;
    }

    public void setList(List<YijiTypeJson> list) {
        this.list = list;
    }
}
