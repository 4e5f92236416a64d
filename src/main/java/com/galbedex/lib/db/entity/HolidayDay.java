package com.galbedex.lib.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.List;

@DatabaseTable(tableName = "holiday_day")
public class HolidayDay {
    @DatabaseField(generatedId = true)
    private Integer _id;
    @DatabaseField
    private String date;
    @DatabaseField
    private long time;
    @DatabaseField
    private String holidayjson;
    private List<HolidayItem> holidays;

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getHolidayjson() {
        return holidayjson;
    }

    public void setHolidayjson(String holidayjson) {
        this.holidayjson = holidayjson;
    }

    public List<HolidayItem> getHolidays() {
        return holidays;
    }

    public void setHolidays(List<HolidayItem> holidays) {
        this.holidays = holidays;
    }

    public static class HolidayItem {
        private String name;
        private String content;
        private int priority;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }
    }
}
