package com.galbedex.lib.db.entity;

import java.util.Objects;

public class ScheduleRemindJson {
    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Equal when every field is equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleRemindJson)) return false;
        ScheduleRemindJson that = (ScheduleRemindJson) o;
        return Objects.equals(type, that.type)
                && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, title);
    }
}
