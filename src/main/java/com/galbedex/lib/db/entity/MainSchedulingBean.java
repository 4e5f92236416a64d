package com.galbedex.lib.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "main_scheduling")
public class MainSchedulingBean {
    @DatabaseField(generatedId = true)
    private Integer _id;
    @DatabaseField
    private long longDate;
    /**
     * 当天的日程（不存库）
     */
    private List<CalendarEvent> list;

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public long getLongDate() {
        return longDate;
    }

    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public List<CalendarEvent> getList() {
        return list;
    }

    public void setList(List<CalendarEvent> list) {
        this.list = list;
    }
}
