package com.galbedex.lib.db.entity;

public class YellowMainAdJson {
    private YellowMainJson hl;

    public YellowMainJson getHl() {
        return hl;
    }

    public void setHl(YellowMainJson hl) {
        this.hl = hl;
    }
}
