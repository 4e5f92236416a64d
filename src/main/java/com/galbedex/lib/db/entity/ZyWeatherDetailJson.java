package com.galbedex.lib.db.entity;

public class ZyWeatherDetailJson {
    private Zy24HourKind6 hours;
    private ZyLineKind2 air;

    public Zy24HourKind6 getHours() {
        return hours;
    }

    public void setHours(Zy24HourKind6 hours) {
        this.hours = hours;
    }

    public ZyLineKind2 getAir() {
        return air;
    }

    public void setAir(ZyLineKind2 air) {
        this.air = air;
    }
}
