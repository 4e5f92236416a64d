package com.galbedex.lib.db.entity;

public class YijiTypeJson {
    private String typestr;

    public String getTypestr() {
        return typestr;
    }

    public void setTypestr(String typestr) {
        this.typestr = typestr;
    }
}
