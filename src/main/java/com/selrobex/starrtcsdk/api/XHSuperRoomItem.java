package com.selrobex.starrtcsdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Name and type of a super room to create.
 */
@Keep
public class XHSuperRoomItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SuperRoomItemCreator();
    private String superRoomName;
    private XHConstants.XHSuperRoomType superRoomType;

    public XHSuperRoomItem() {
    }

    XHSuperRoomItem(Parcel in) {
        superRoomName = in.readString();
        int type = in.readInt();
        superRoomType = type < 0 ? null : XHConstants.XHSuperRoomType.values()[type];
    }

    public String getSuperRoomName() {
        return superRoomName;
    }

    public void setSuperRoomName(String superRoomName) {
        this.superRoomName = superRoomName;
    }

    public XHConstants.XHSuperRoomType getSuperRoomType() {
        return superRoomType;
    }

    public void setSuperRoomType(XHConstants.XHSuperRoomType superRoomType) {
        this.superRoomType = superRoomType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(superRoomName);
        dest.writeInt(superRoomType == null ? -1 : superRoomType.ordinal());
    }
}
