package app.media.bitmap;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import app.media.callback.StringPairCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps resolved addresses in private shared preferences under "host_"+name, and the lookup time
 * under "host_time_"+name.
 */
@Keep
public class HostCache {
    private Context context;
    private StringPairCallback listener;
    public HostCache(Context context) {
        // Holds the application context so that a passed Activity is not retained.
        this.context = context.getApplicationContext();
    }

    final boolean isHostname(String str){
        String reg = ".*[a-zA-Z]+.*";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public void lookup(String url, StringPairCallback listener) {
        this.listener = listener;
        // Each call starts a new thread, and the callback runs on that thread.
        new Thread(new HostLookupTask(HostCache.this, url, listener)).start();
    }

    public String getHost(String host) {
        SharedPreferences preferences = context.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        return preferences.getString("host_" + host, "");
    }

    public long getLastUpdated(String host) {
        SharedPreferences preferences = context.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        return preferences.getLong("host_time_" + host, 0);
    }

    public void putHost(String url, String host) {
        SharedPreferences preferences = context.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("host_" + url, host);
        editor.commit();
    }

    public void putLastUpdated(String host) {
        SharedPreferences preferences = context.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("host_time_" + host, System.currentTimeMillis());
        editor.commit();
    }
}
