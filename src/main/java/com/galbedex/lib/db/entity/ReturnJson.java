package com.galbedex.lib.db.entity;

/**
 * The server envelope read whole: code 1 is success; tip and msg tell the outcome.
 */
public class ReturnJson {
    private int code;
    private String msg;
    private String tip;
    private String content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
