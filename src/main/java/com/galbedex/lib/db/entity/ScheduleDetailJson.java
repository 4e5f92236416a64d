package com.galbedex.lib.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.Objects;

@DatabaseTable(tableName = "schedule_detail")
public class ScheduleDetailJson {
    @DatabaseField(generatedId = true)
    private Integer _id;
    @DatabaseField
    private Long uid;
    @DatabaseField
    private Long idfromserver;
    @DatabaseField
    private int kind;
    @DatabaseField
    private String title;
    @DatabaseField
    private int allday;
    @DatabaseField
    private String starttime;
    @DatabaseField
    private String endtime;
    @DatabaseField
    private long starttimelong;
    @DatabaseField
    private long endtimelong;
    @DatabaseField
    private int islunar;
    @DatabaseField
    private String remark;
    @DatabaseField
    private String remindjson;
    @DatabaseField
    private int fromSystemSchedule;
    @DatabaseField
    private String calendar_id;
    private ScheduleRemindJson remain;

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

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAllday() {
        return allday;
    }

    public void setAllday(int allday) {
        this.allday = allday;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public long getStarttimelong() {
        return starttimelong;
    }

    public void setStarttimelong(long starttimelong) {
        this.starttimelong = starttimelong;
    }

    public long getEndtimelong() {
        return endtimelong;
    }

    public void setEndtimelong(long endtimelong) {
        this.endtimelong = endtimelong;
    }

    public int getIslunar() {
        return islunar;
    }

    public void setIslunar(int islunar) {
        this.islunar = islunar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemindjson() {
        return remindjson;
    }

    public void setRemindjson(String remindjson) {
        this.remindjson = remindjson;
    }

    public int getFromSystemSchedule() {
        return fromSystemSchedule;
    }

    public void setFromSystemSchedule(int fromSystemSchedule) {
        this.fromSystemSchedule = fromSystemSchedule;
    }

    public String getCalendar_id() {
        return calendar_id;
    }

    public void setCalendar_id(String calendar_id) {
        this.calendar_id = calendar_id;
    }

    public ScheduleRemindJson getRemain() {
        return remain;
    }

    public void setRemain(ScheduleRemindJson remain) {
        this.remain = remain;
    }

    /**
     * Equal when every field but the row id is equal, so an edited copy can be told from the
     * stored one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleDetailJson)) return false;
        ScheduleDetailJson that = (ScheduleDetailJson) o;
        return Objects.equals(uid, that.uid)
                && Objects.equals(idfromserver, that.idfromserver)
                && Objects.equals(kind, that.kind)
                && Objects.equals(title, that.title)
                && Objects.equals(allday, that.allday)
                && Objects.equals(starttime, that.starttime)
                && Objects.equals(endtime, that.endtime)
                && Objects.equals(starttimelong, that.starttimelong)
                && Objects.equals(endtimelong, that.endtimelong)
                && Objects.equals(islunar, that.islunar)
                && Objects.equals(remark, that.remark)
                && Objects.equals(remindjson, that.remindjson)
                && Objects.equals(fromSystemSchedule, that.fromSystemSchedule)
                && Objects.equals(calendar_id, that.calendar_id)
                && Objects.equals(remain, that.remain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, idfromserver, kind, title, allday, starttime, endtime, starttimelong, endtimelong, islunar, remark, remindjson, fromSystemSchedule, calendar_id, remain);
    }
}
