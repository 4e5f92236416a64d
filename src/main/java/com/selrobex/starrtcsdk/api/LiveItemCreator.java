/*
 * Parcelable creator for XHLiveItem. The untyped createFromParcel and newArray overrides delegate
 * to typed helpers that build an item from the parcel or an array of the requested size.
 */
package com.selrobex.starrtcsdk.api;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveItemCreator implements Parcelable.Creator
{
    
    public XHLiveItem createItem(Parcel source) {
        return new XHLiveItem(source);
    }
    
    
    public XHLiveItem[] createArray(int size) {
        return new XHLiveItem[size];
    }
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createItem(parcel);
    }
    
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
