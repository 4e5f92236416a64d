package com.galbedex.common.entity;

public enum ShareMedia {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    SINA,
    FACEBOOK,
    DROPBOX
}
