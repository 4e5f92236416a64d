package com.galbedex.lib.db.entity;

/**
 * 一天的节气或佛教节日：time 为当天零点的毫秒，name 为名称
 */
public class FoAlmanacJson {
    private long time;
    private String name;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
