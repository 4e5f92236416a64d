// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: share options,
// which nothing here acts on since no share is ever sent.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isOpenShareEditActivity(boolean open) {
        return this;
    }

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }

    public UMShareConfig setFacebookAuthType(int type) {
        return this;
    }

    public UMShareConfig setSinaAuthType(int type) {
        return this;
    }
}
