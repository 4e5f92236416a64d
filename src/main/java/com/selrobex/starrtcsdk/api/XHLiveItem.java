package com.selrobex.starrtcsdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Name and type of a live to create.
 */
@Keep
public class XHLiveItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LiveItemCreator();
    private String liveName;
    private XHConstants.XHLiveType liveType;

    public XHLiveItem() {
    }

    XHLiveItem(Parcel in) {
        liveName = in.readString();
        int type = in.readInt();
        liveType = type < 0 ? null : XHConstants.XHLiveType.values()[type];
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public XHConstants.XHLiveType getLiveType() {
        return liveType;
    }

    public void setLiveType(XHConstants.XHLiveType liveType) {
        this.liveType = liveType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(liveName);
        dest.writeInt(liveType == null ? -1 : liveType.ordinal());
    }
}
