package com.galbedex.lib.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 一次计步记录: 记录时间 (yyyy-MM-dd HH:mm) 与计步传感器当时的读数 (开机以来的步数)
 */
@DatabaseTable(tableName = "user_native_step")
public class UserNativeStep {
    @DatabaseField(generatedId = true)
    private Integer _id;
    @DatabaseField
    private String time;
    @DatabaseField
    private long step;

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getStep() {
        return step;
    }

    public void setStep(long step) {
        this.step = step;
    }
}
