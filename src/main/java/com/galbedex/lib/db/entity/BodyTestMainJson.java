package com.galbedex.lib.db.entity;

import java.util.List;

public class BodyTestMainJson {
    private long birth;
    private long testday;
    private int between;
    private List<BodyTestJson> list;

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public long getTestday() {
        return testday;
    }

    public void setTestday(long testday) {
        this.testday = testday;
    }

    public int getBetween() {
        return between;
    }

    public void setBetween(int between) {
        this.between = between;
    }

    public List<BodyTestJson> getList() {
        return list;
    }

    public void setList(List<BodyTestJson> list) {
        this.list = list;
    }
}
