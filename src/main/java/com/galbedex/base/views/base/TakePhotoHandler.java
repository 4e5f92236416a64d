package com.galbedex.base.views.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.galbedex.base.mvvm.view.ITakePhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照、从相册选图，结果回调给所在页面的 ITakePhotoView
 */
public class TakePhotoHandler {
    public static final int REQUEST_TAKE_PHOTO = 0x701;
    public static final int REQUEST_SELECT_PHOTO = 0x702;
    private static final String KEY_PHOTO_PATH = "take_photo_path";

    private Fragment fragment;
    private Activity activity;
    /**
     * 拍照时图片的保存路径，页面重建后从 savedInstanceState 恢复
     */
    private String photoPath;

    public TakePhotoHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public TakePhotoHandler(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
        }
    }

    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putString(KEY_PHOTO_PATH, photoPath);
    }

    /**
     * 打开相机拍照，图片存到应用缓存目录（经 FileProvider 的 content 地址交给相机写）
     */
    public void takePhoto() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "photo_" + System.currentTimeMillis() + ".jpg");
        photoPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * 从相册选一张图片
     */
    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_SELECT_PHOTO);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> photos = new ArrayList<>();
        if (requestCode == REQUEST_TAKE_PHOTO && photoPath != null) {
            photos.add(photoPath);
        } else if (requestCode == REQUEST_SELECT_PHOTO && data != null && data.getData() != null) {
            photos.add(data.getData().toString());
        } else {
            return;
        }
        ITakePhotoView view = getTakePhotoView();
        if (view != null) {
            view.onGetPhoto(photos);
        }
    }

    private void startActivityForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private Context getContext() {
        return fragment != null ? fragment.getContext() : activity;
    }

    private ITakePhotoView getTakePhotoView() {
        Object owner = fragment != null ? fragment : activity;
        return owner instanceof ITakePhotoView ? (ITakePhotoView) owner : null;
    }
}
