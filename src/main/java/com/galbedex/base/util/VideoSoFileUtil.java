package com.galbedex.base.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.lib.net.base.OkHttpUtil;
import com.galbedex.lib.net.retrofit.RetrofitManager;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放器的动态库：按服务器给的列表下载到应用目录并加载，完成后回调
 */
public class VideoSoFileUtil {

    public enum LibraryType {
        PLAY
    }

    public interface LoadLibraryCallback {
        void onSuccess();

        void onError(Throwable throwable);
    }

    public static void checkAndLoadVideoPlayLibrary(final Activity activity, final LibraryType type, final LoadLibraryCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final File dir = new File(activity.getFilesDir(), "video_so_" + type.name().toLowerCase());
        new Thread(() -> {
            try {
                Map<String, String> params = SmHttpClient.getInitParamsMap();
                params.put("type", type.name().toLowerCase());
                StringBuilder url = new StringBuilder(RetrofitManager.BASE_URL + "videoso?");
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    url.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
                }
                String body;
                try (Response response = OkHttpUtil.getOkHttpClient().newCall(new Request.Builder().url(url.toString()).build()).execute()) {
                    body = response.body() == null ? "" : response.body().string();
                }
                List<Map<String, String>> files = RetrofitManager.<List<Map<String, String>>>dispatchResponse(body,
                        new TypeToken<List<Map<String, String>>>() {
                        }.getType()).getData();
                dir.mkdirs();
                if (files != null) {
                    for (Map<String, String> so : files) {
                        File file = new File(dir, so.get("name"));
                        if (!file.exists()) {
                            download(so.get("url"), file);
                        }
                    }
                }
                IjkMediaPlayer.loadLibrariesOnce(libName -> System.load(new File(dir, libName).getAbsolutePath()));
                handler.post(callback::onSuccess);
            } catch (Throwable e) {
                handler.post(() -> callback.onError(e));
            }
        }).start();
    }

    private static void download(String url, File file) throws Exception {
        File tmp = new File(file.getPath() + ".tmp");
        try (Response response = OkHttpUtil.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
             InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("rename failed: " + file.getName());
        }
    }
}
