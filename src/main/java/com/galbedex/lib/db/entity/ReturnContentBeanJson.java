package com.galbedex.lib.db.entity;

/**
 * The server envelope: code 1 is success, tip the message, content the payload.
 */
public class ReturnContentBeanJson {
    private int code;
    private String tip;
    private Object content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
