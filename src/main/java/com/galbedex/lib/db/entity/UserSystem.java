package com.galbedex.lib.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "user_system")
public class UserSystem {
    @DatabaseField(generatedId = true)
    private Integer _id;
    @DatabaseField
    private Long uid;
    @DatabaseField
    private String username;
    @DatabaseField
    private String userhead;
    @DatabaseField
    private String account;
    @DatabaseField
    private String phone;
    @DatabaseField
    private String glbirthday;
    @DatabaseField
    private String getuiId;
    @DatabaseField
    private Long zmuid;

    public Integer get_id() {
        return _id;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGlbirthday() {
        return glbirthday;
    }

    public void setGlbirthday(String glbirthday) {
        this.glbirthday = glbirthday;
    }

    public String getGetuiId() {
        return getuiId;
    }

    public void setGetuiId(String getuiId) {
        this.getuiId = getuiId;
    }

    public Long getZmuid() {
        return zmuid;
    }

    public void setZmuid(Long zmuid) {
        this.zmuid = zmuid;
    }
}
