package com.galbedex.lib.net;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.lib.net.loader.ImageLoader;
import com.galbedex.lib.net.retrofit.RetrofitManager;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Entry of the network layer: the two base URLs, the debug flag, the network-error upload and the
 * image loader.
 * <p>
 * Hosts setting: when the system property {@link #HOSTS_PROPERTY} holds a base URL such as
 * "http://127.0.0.1:8080/", every request to a "*.example" host, the WeChat API host or a fixed IP
 * address goes to that server instead (scheme, host and port replaced, path and query kept). Without it the URLs stand.
 */
public class NetLib {
    public static final String HOSTS_PROPERTY = "galbedex.hosts";

    public static boolean DEBUG = false;
    private static Context context;
    private static String mainUrl;
    private static String secondUrl;
    private static OnUploadNetworkErrorCallback uploadNetworkErrorCallback;

    public static void init(Context ctx, String mainBaseUrl, String secondBaseUrl) {
        context = ctx.getApplicationContext();
        mainUrl = mainBaseUrl;
        secondUrl = secondBaseUrl;
        RetrofitManager.BASE_URL = mainBaseUrl;
        RetrofitManager.BASE_URL_TEMP = secondBaseUrl;
    }

    public static Context getContext() {
        return context;
    }

    public static String getMainUrl() {
        return mainUrl;
    }

    public static String getSecondUrl() {
        return secondUrl;
    }

    public static void initImageLoader(ImageLoader imageLoader) {
        ImageLoader.setInstance(imageLoader);
    }

    public static void setOnUploadNetworkErrorCallback(OnUploadNetworkErrorCallback callback) {
        uploadNetworkErrorCallback = callback;
    }

    /**
     * Hands the text of a failed request to the upload callback, if one is set.
     */
    public static void sendNetworkError(String info) {
        OnUploadNetworkErrorCallback callback = uploadNetworkErrorCallback;
        if (callback != null) {
            callback.onUpload(info);
        }
    }

    public interface OnUploadNetworkErrorCallback {
        void onUpload(String info);
    }

    /**
     * The local server named by the hosts setting, or null when none is set.
     */
    public static String getLocalServer() {
        String value = System.getProperty(HOSTS_PROPERTY);
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * The URL that a request for url really goes to: see the hosts setting above.
     */
    public static String toLocalUrl(String url) {
        String server = getLocalServer();
        if (server == null || url == null) {
            return url;
        }
        try {
            URI uri = new URI(url);
            if (!isAppHost(uri.getHost())) {
                return url;
            }
            String prefix = uri.getScheme() + "://" + uri.getRawAuthority();
            if (!url.startsWith(prefix)) {
                return url;
            }
            URI local = new URI(server);
            return local.getScheme() + "://" + local.getRawAuthority() + url.substring(prefix.length());
        } catch (URISyntaxException e) {
            return url;
        }
    }

    /**
     * "*.example" hosts, the WeChat API host and IPv4 literals other than loopback.
     */
    public static boolean isAppHost(String host) {
        if (host == null) {
            return false;
        }
        if (host.endsWith(".example") || host.equals("example") || host.equals("api.weixin.qq.com")) {
            return true;
        }
        return host.matches("\\d{1,3}(\\.\\d{1,3}){3}") && !host.startsWith("127.");
    }
}
