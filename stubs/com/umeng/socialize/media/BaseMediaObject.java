// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: what every
// shared medium carries. Nothing is ever sent, so only the title is kept.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
