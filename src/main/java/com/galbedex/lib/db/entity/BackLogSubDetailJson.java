package com.galbedex.lib.db.entity;

import java.util.Objects;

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

    /**
     * Equal when every field is equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackLogSubDetailJson)) return false;
        BackLogSubDetailJson that = (BackLogSubDetailJson) o;
        return Objects.equals(text, that.text)
                && Objects.equals(isDone, that.isDone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, isDone);
    }
}
