package com.galbedex.lib.db.entity;

/**
 * 一天的星相：time 为当天零点的毫秒，content 为当天事件的 JSON 列表
 */
public class SkyDayJson {
    private long time;
    private String content;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
