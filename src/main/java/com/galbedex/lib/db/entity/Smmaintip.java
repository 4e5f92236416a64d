package com.galbedex.lib.db.entity;

public class Smmaintip {
    private int id;
    private String title;
    private String content;
    private String imgurl;
    private String weburi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getWeburi() {
        return weburi;
    }

    public void setWeburi(String weburi) {
        this.weburi = weburi;
    }
}
