package com.galbedex.base.mvvm.view;

import com.galbedex.base.views.base.TakePhotoHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以拍照、选图的页面
 */
public interface ITakePhotoView {

    TakePhotoHandler getTakePhotoHandler();

    /**
     * 拍照或选图完成
     *
     * @param photos 图片地址
     */
    void onGetPhoto(List<String> photos);

    /**
     * 图片修改（裁剪）完成
     */
    void onModifyPhoto(ArrayList<String> photos);
}
