package com.galbedex.lib.db.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "weather_city")
public class WeatherCityJson {
    @DatabaseField(generatedId = true)
    private Integer _id;
    @DatabaseField
    private Long id;
    @DatabaseField
    private String name;
    @DatabaseField
    private String fullName;
    @DatabaseField
    private String namecode;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private SmLocationJson location;
    @DatabaseField
    private String tq;
    @DatabaseField
    private String wd;
    @DatabaseField
    private String img;
    @DatabaseField
    private int sort;
    public boolean selected;

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNamecode() {
        return namecode;
    }

    public void setNamecode(String namecode) {
        this.namecode = namecode;
    }

    public SmLocationJson getLocation() {
        return location;
    }

    public void setLocation(SmLocationJson location) {
        this.location = location;
    }

    public String getTq() {
        return tq;
    }

    public void setTq(String tq) {
        this.tq = tq;
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
