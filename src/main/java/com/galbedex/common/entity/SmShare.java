package com.galbedex.common.entity;

import android.graphics.Bitmap;

/**
 * What to share: text, a web page (url) or an image (shareBitmap, else imgurl).
 */
public class SmShare {
    private String content;
    private String title;
    private String url;
    private String imgurl;
    private Bitmap shareBitmap;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }
}
