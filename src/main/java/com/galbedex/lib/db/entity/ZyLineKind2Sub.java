package com.galbedex.lib.db.entity;

public class ZyLineKind2Sub {
    private String tag;
    private Integer num;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
