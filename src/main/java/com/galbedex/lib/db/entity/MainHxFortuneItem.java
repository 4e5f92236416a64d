package com.galbedex.lib.db.entity;

public class MainHxFortuneItem {
    private String title;
    private String subtitle;
    private String path;
    private MainSm6GpFortune data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public MainSm6GpFortune getData() {
        return data;
    }

    public void setData(MainSm6GpFortune data) {
        this.data = data;
    }
}
