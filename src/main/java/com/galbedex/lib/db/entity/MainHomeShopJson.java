package com.galbedex.lib.db.entity;

public class MainHomeShopJson {
    private String id;
    private String title;
    private String imgurl;
    private String pricestr;
    private String oldpricestr;
    private String path;
    private String advertid;
    private Integer advertidkind;
    private int adverttype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPricestr() {
        return pricestr;
    }

    public void setPricestr(String pricestr) {
        this.pricestr = pricestr;
    }

    public String getOldpricestr() {
        return oldpricestr;
    }

    public void setOldpricestr(String oldpricestr) {
        this.oldpricestr = oldpricestr;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAdvertid() {
        return advertid;
    }

    public void setAdvertid(String advertid) {
        this.advertid = advertid;
    }

    public Integer getAdvertidkind() {
        return advertidkind;
    }

    public void setAdvertidkind(Integer advertidkind) {
        this.advertidkind = advertidkind;
    }

    public int getAdverttype() {
        return adverttype;
    }

    public void setAdverttype(int adverttype) {
        this.adverttype = adverttype;
    }
}
