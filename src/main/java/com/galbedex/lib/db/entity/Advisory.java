package com.galbedex.lib.db.entity;

public class Advisory {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
