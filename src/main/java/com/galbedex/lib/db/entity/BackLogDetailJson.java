package com.galbedex.lib.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.util.List;
import java.util.Objects;

@DatabaseTable(tableName = "backlog_detail")
public class BackLogDetailJson {
    @DatabaseField(generatedId = true)
    private Integer _id;
    @DatabaseField
    private Long uid;
    @DatabaseField
    private Long idfromserver;
    @DatabaseField
    private String text;
    @DatabaseField
    private String time;
    @DatabaseField
    private long timelong;
    @DatabaseField
    private String timestr;
    @DatabaseField
    private int islunar;
    @DatabaseField
    private int isDone;
    @DatabaseField
    private int isImportant;
    @DatabaseField
    private String subjson;
    private List<BackLogSubDetailJson> subArr;
    private int isDoneNum;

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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimelong() {
        return timelong;
    }

    public void setTimelong(long timelong) {
        this.timelong = timelong;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public int getIslunar() {
        return islunar;
    }

    public void setIslunar(int islunar) {
        this.islunar = islunar;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public int getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(int isImportant) {
        this.isImportant = isImportant;
    }

    public String getSubjson() {
        return subjson;
    }

    public void setSubjson(String subjson) {
        this.subjson = subjson;
    }

    public List<BackLogSubDetailJson> getSubArr() {
        return subArr;
    }

    public void setSubArr(List<BackLogSubDetailJson> subArr) {
        this.subArr = subArr;
    }

    public int getIsDoneNum() {
        return isDoneNum;
    }

    public void setIsDoneNum(int isDoneNum) {
        this.isDoneNum = isDoneNum;
    }

    /**
     * Equal when every field but the row id is equal, so an edited copy can be told from the
     * stored one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackLogDetailJson)) return false;
        BackLogDetailJson that = (BackLogDetailJson) o;
        return Objects.equals(uid, that.uid)
                && Objects.equals(idfromserver, that.idfromserver)
                && Objects.equals(text, that.text)
                && Objects.equals(time, that.time)
                && Objects.equals(timelong, that.timelong)
                && Objects.equals(timestr, that.timestr)
                && Objects.equals(islunar, that.islunar)
                && Objects.equals(isDone, that.isDone)
                && Objects.equals(isImportant, that.isImportant)
                && Objects.equals(subjson, that.subjson)
                && Objects.equals(subArr, that.subArr)
                && Objects.equals(isDoneNum, that.isDoneNum);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, idfromserver, text, time, timelong, timestr, islunar, isDone, isImportant, subjson, subArr, isDoneNum);
    }
}
