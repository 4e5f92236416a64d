package com.galbedex.lib.db.entity;

import java.util.List;

public class ZyLineKind2 {
    private String tip;
    private List<ZyLineKind2Sub> list;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<ZyLineKind2Sub> getList() {
        return list;
    }

    public void setList(List<ZyLineKind2Sub> list) {
        this.list = list;
    }
}
