package com.galbedex.base.model.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.galbedex.base.SmApplication;
import com.galbedex.base.UserDataManager;
import com.galbedex.base.config.BaseConfig;
import com.galbedex.base.config.NetConfig;
import com.galbedex.common.GsonSingleton;
import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.net.base.OkHttpUtil;
import com.galbedex.lib.net.loader.file.file.OnSmFileDownloadListener;
import com.meituan.android.walle.WalleChannelReader;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 接口公共参数
 */
public class SmHttpClient {
    private static String channel;
    private static String versionName;

    /**
     * 渠道：安装包写入的渠道，没有时取清单里的默认渠道；都没有时为空串
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel) && context != null) {
            channel = WalleChannelReader.getChannel(context.getApplicationContext());
            if (TextUtils.isEmpty(channel)) {
                channel = BaseConfig.getDefaultChannel(context);
            }
        }
        return channel == null ? "" : channel;
    }

    private static String getVersionName(Context context) {
        if (versionName == null && context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (Exception e) {
                versionName = "";
            }
        }
        return versionName == null ? "" : versionName;
    }

    /**
     * 每个请求都带的参数：用户 id、渠道、版本、平台
     */
    public static Map<String, String> getInitParamsMap() {
        Context context = SmApplication.getBaseContext();
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserDataManager.getInstance().getUserId()));
        params.put("channel", getChannel(context));
        params.put("version", getVersionName(context));
        params.put("platform", "android");
        return params;
    }

    /**
     * 下载文件到 path
     */
    public static SmFileDownloadManager download(String url, String path, OnSmFileDownloadListener listener) {
        return new SmFileDownloadManager(url, path, listener);
    }

    /**
     * 上传文件，成功时 ReturnJson 的 tip 为文件地址；结果在主线程回调
     */
    public static void uploadFile(byte[] bytes, String fileName, final SimpleOnFileUploadListener listener) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(bytes, MediaType.parse("application/octet-stream")))
                .build();
        Request request = new Request.Builder().url(NetConfig.GET_URL_UPLOAD + "upload").post(body).build();
        final Handler handler = new Handler(Looper.getMainLooper());
        OkHttpUtil.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ReturnJson json = new ReturnJson();
                json.setTip("上传失败");
                handler.post(() -> listener.onError(json));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                ReturnJson json;
                try {
                    json = GsonSingleton.getInstance().fromJson(text, ReturnJson.class);
                } catch (RuntimeException e) {
                    json = null;
                }
                final ReturnJson result = json == null ? new ReturnJson() : json;
                if (result.getCode() == 1) {
                    handler.post(() -> listener.onSuccess(result));
                } else {
                    if (result.getTip() == null) {
                        result.setTip("上传失败");
                    }
                    handler.post(() -> listener.onError(result));
                }
            }
        });
    }

    public interface SimpleOnFileUploadListener {
        void onSuccess(ReturnJson returnJson);

        void onError(ReturnJson returnJson);
    }

    /**
     * 上传本地文件（视频等），成功时回调文件地址；七牛存储服务不可用，文件交给应用自己的上传接口
     */
    public static void uploadQiniuFile(Context context, String path, final SimpleOnQiniuFileUploadListener listener) {
        final File file = new File(path);
        byte[] bytes;
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            listener.error(e);
            return;
        }
        uploadFile(bytes, file.getName(), new SimpleOnFileUploadListener() {
            @Override
            public void onSuccess(ReturnJson returnJson) {
                JSONObject response = new JSONObject();
                try {
                    response.put("key", file.getName());
                    response.put("url", returnJson.getTip());
                } catch (JSONException ignored) {
                }
                listener.complete(returnJson.getTip(), null, response);
            }

            @Override
            public void onError(ReturnJson returnJson) {
                listener.error(new IOException(returnJson.getTip()));
            }
        });
    }

    public abstract static class SimpleOnQiniuFileUploadListener implements UpCompletionHandler {
        public abstract void error(Exception e);
    }
}
