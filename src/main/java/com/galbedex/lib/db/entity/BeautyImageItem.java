package com.galbedex.lib.db.entity;

public class BeautyImageItem {
    private int num;
    private int looknum;
    private String title;
    private String imgurl;
    private int wpid;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLooknum() {
        return looknum;
    }

    public void setLooknum(int looknum) {
        this.looknum = looknum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getWpid() {
        return wpid;
    }

    public void setWpid(int wpid) {
        this.wpid = wpid;
    }
}
