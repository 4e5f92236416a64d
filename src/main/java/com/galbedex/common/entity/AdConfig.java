package com.galbedex.common.entity;

/**
 * One ad slot from the server's ad config: the page path and sort it belongs to, the ad network
 * (kind) and that network's code.
 */
public class AdConfig {
    private String path;
    private int sort;
    private Integer kind;
    private String advertcode;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Integer getKind() {
        return kind;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public String getAdvertcode() {
        return advertcode;
    }

    public void setAdvertcode(String advertcode) {
        this.advertcode = advertcode;
    }
}
