package com.galbedex.lib.db.entity;

public class ForbiddenCardDetail {
    private String today;
    private String tommorow;
    private String url;

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTommorow() {
        return tommorow;
    }

    public void setTommorow(String tommorow) {
        this.tommorow = tommorow;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
