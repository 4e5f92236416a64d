package app.media.bitmap;

import app.media.callback.StringPairCallback;

import java.net.InetAddress;
import java.net.UnknownHostException;

class HostLookupTask implements Runnable {
    final HostCache cache;
    final String host;
    final StringPairCallback callback;

    HostLookupTask(HostCache cache, String host, StringPairCallback callback) {
        this.cache = cache;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void run() {
        String ipStr;
        String url;
        String ip;

        // A value of 0 means no time was ever stored, so the host takes the fresh-lookup branch.
        long lastupdate = cache.getLastUpdated(host);
        long current = System.currentTimeMillis();
        try {
            // A cached address is reused for 24 h (86,400,000 ms) after the last stored lookup.
            if (lastupdate != 0
                    && current - lastupdate <= 24 * 60 * 60 * 1000
            ) {
                ipStr = cache.getHost(host);
                // An empty string is the stored default, so an entry inside the window but with no
                // address is resolved again.
                if (ipStr.isEmpty()) {
                    //强制添加更新时间，保证时间窗口
                    InetAddress inetAddress = InetAddress.getByName(host);
                    ip = inetAddress.getHostAddress();
                    cache.putHost(host, ip);
                    cache.putLastUpdated(host);
                    url = ip;
                } else {
                    url = ipStr;
                }
            } else {
                if (!cache.isHostname(host)) {
                    callback.onStringResult(true, "data", host);
                    return;
                }
                InetAddress inetAddress = InetAddress.getByName(host);
                ip = inetAddress.getHostAddress();
                cache.putHost(host, ip);
                cache.putLastUpdated(host);
                url = ip;
            }
            callback.onStringResult(true, "data", url);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            callback.onStringResult(false, "data", host);
        }
    }
}
