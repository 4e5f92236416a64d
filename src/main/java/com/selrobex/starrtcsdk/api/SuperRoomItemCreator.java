/*
 * A Parcelable creator that rebuilds XHSuperRoomItem instances through their Parcel constructor.
 * Typed helpers back the untyped interface methods.
 */
package com.selrobex.starrtcsdk.api;

import android.os.Parcel;
import android.os.Parcelable;

final class SuperRoomItemCreator implements Parcelable.Creator {

    public XHSuperRoomItem readItem(Parcel in) {
        return new XHSuperRoomItem(in);
    }

    public XHSuperRoomItem[] newItemArray(int size) {
        return new XHSuperRoomItem[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readItem(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newItemArray(i);
    }
}
