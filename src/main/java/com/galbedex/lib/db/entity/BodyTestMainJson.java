package com.galbedex.lib.db.entity;

import java.util.List;

public class BodyTestMainJson {
    private String birth;
    private String testday;
    private int between;
    private List<BodyTestJson> list;

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getTestday() {
        return testday;
    }

    public void setTestday(String testday) {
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
