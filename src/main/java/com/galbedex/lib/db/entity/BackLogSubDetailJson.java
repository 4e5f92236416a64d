package com.galbedex.lib.db.entity;

public class BackLogSubDetailJson {
    private String text;
    private int isDone;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }
}
