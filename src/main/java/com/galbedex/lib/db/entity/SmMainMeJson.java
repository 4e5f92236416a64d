package com.galbedex.lib.db.entity;

import java.util.List;

public class SmMainMeJson {
    private List<Smmaintip> list;

    public List<Smmaintip> getList() {
        return list;
    }

    public void setList(List<Smmaintip> list) {
        this.list = list;
    }
}
