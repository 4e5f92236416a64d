package com.galbedex.lib.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.Objects;

@DatabaseTable(tableName = "birthday_detail")
public class BirthdayDetailJson {
    @DatabaseField(generatedId = true)
    private Integer _id;
    @DatabaseField
    private Long uid;
    @DatabaseField
    private Long idfromserver;
    @DatabaseField
    private String name;
    @DatabaseField
    private int year;
    @DatabaseField
    private int kind;
    @DatabaseField
    private String birthTime;
    @DatabaseField
    private String remindTime;
    @DatabaseField
    private String remindjson;
    @DatabaseField
    private String remark;
    @DatabaseField
    private int ignoreYear;
    @DatabaseField
    private long birthdaylong;
    private ScheduleRemindJson remind;
    private long nextBirthdayLog;

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getIdfromserver() {
        return idfromserver;
    }

    public void setIdfromserver(Long idfromserver) {
        this.idfromserver = idfromserver;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public String getRemindjson() {
        return remindjson;
    }

    public void setRemindjson(String remindjson) {
        this.remindjson = remindjson;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIgnoreYear() {
        return ignoreYear;
    }

    public void setIgnoreYear(int ignoreYear) {
        this.ignoreYear = ignoreYear;
    }

    public long getBirthdaylong() {
        return birthdaylong;
    }

    public void setBirthdaylong(long birthdaylong) {
        this.birthdaylong = birthdaylong;
    }

    public ScheduleRemindJson getRemind() {
        return remind;
    }

    public void setRemind(ScheduleRemindJson remind) {
        this.remind = remind;
    }

    public long getNextBirthdayLog() {
        return nextBirthdayLog;
    }

    public void setNextBirthdayLog(long nextBirthdayLog) {
        this.nextBirthdayLog = nextBirthdayLog;
    }

    /**
     * Equal when every field but the row id is equal, so an edited copy can be told from the
     * stored one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BirthdayDetailJson)) return false;
        BirthdayDetailJson that = (BirthdayDetailJson) o;
        return Objects.equals(uid, that.uid)
                && Objects.equals(idfromserver, that.idfromserver)
                && Objects.equals(name, that.name)
                && Objects.equals(year, that.year)
                && Objects.equals(kind, that.kind)
                && Objects.equals(birthTime, that.birthTime)
                && Objects.equals(remindTime, that.remindTime)
                && Objects.equals(remindjson, that.remindjson)
                && Objects.equals(remark, that.remark)
                && Objects.equals(ignoreYear, that.ignoreYear)
                && Objects.equals(birthdaylong, that.birthdaylong)
                && Objects.equals(remind, that.remind)
                && Objects.equals(nextBirthdayLog, that.nextBirthdayLog);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, idfromserver, name, year, kind, birthTime, remindTime, remindjson, remark, ignoreYear, birthdaylong, remind, nextBirthdayLog);
    }
}
