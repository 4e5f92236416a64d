package com.galbedex.base.model.net;

import android.os.Handler;
import android.os.Looper;

import com.galbedex.lib.db.entity.ReturnJson;
import com.galbedex.lib.net.base.OkHttpUtil;
import com.galbedex.lib.net.loader.file.file.OnSmFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一次文件下载：保存到指定路径，进度与结果在主线程回调，可中途停止
 */
public class SmFileDownloadManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Call call;

    SmFileDownloadManager(String url, final String path, final OnSmFileDownloadListener listener) {
        call = OkHttpUtil.getOkHttpClient().newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(listener, call.isCanceled() ? "下载已停止" : "下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    if (body != null) {
                        body.close();
                    }
                    postError(listener, "下载失败：" + response.code());
                    return;
                }
                File file = new File(path);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                final long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        final long progress = current;
                        handler.post(() -> listener.onProgress(path, total, progress));
                    }
                } catch (IOException e) {
                    file.delete();
                    postError(listener, call.isCanceled() ? "下载已停止" : "下载失败");
                    return;
                }
                final ReturnJson json = new ReturnJson();
                json.setCode(1);
                json.setContent(path);
                handler.post(() -> listener.onSuccess(json));
            }
        });
    }

    private void postError(final OnSmFileDownloadListener listener, String message) {
        final ReturnJson json = new ReturnJson();
        json.setCode(0);
        json.setMsg(message);
        handler.post(() -> listener.onError(json));
    }

    public void stop() {
        call.cancel();
    }
}
